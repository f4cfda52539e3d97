/*
 * Holds the optional address of the multi-factor web page and turns it into a WebViewState for the
 * view. Instances never change: withUrlToLoad builds a new state. Equality and hashing rest on the
 * address alone, with null allowed.
 */
package verifysms.state;

import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MfaWebViewModelState implements ViewStateConverter<WebViewState> {
    private final String urlToLoad;

    public MfaWebViewModelState() {
        this(null, 1, null);
    }

    public MfaWebViewModelState(String str) {
        this.urlToLoad = str;
    }

    /**
     * Kotlin default-argument bridge: when bit 1 of the mask is set, the given string is dropped
     * and null is used, so the no-argument constructor gives a state with no address.
     */
    public MfaWebViewModelState(String str, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : str);
    }

    public MfaWebViewModelState withUrlToLoad(String str) {
        return new MfaWebViewModelState(str);
    }

    @Override
    public WebViewState toViewState() {
        String str = this.urlToLoad;
        // A null or blank address yields OtherState; only the other addresses
        // reach UrlState.
        return (str == null || StringsKt.isBlank(str)) ? WebViewState.OtherState.INSTANCE : new WebViewState.UrlState(this.urlToLoad);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MfaWebViewModelState)) {
            return false;
        }
        return Intrinsics.areEqual(this.urlToLoad, ((MfaWebViewModelState) obj).urlToLoad);
    }

    /**
     * A null address hashes to 0, which matches equals treating two null addresses as equal.
     */
    public int hashCode() {
        String str = this.urlToLoad;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "MFAWebViewModelState(urlToLoad=" + this.urlToLoad + ")";
    }
}
