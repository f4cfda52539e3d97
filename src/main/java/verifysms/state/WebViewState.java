/*
 * Two cases: UrlState carries an address and compares by value, while OtherState is a single
 * shared instance that can only be compared by identity.
 */
package verifysms.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the verification web screen shows: a page to load, or nothing to load yet.
 */
public interface WebViewState {

    /**
     * A page to load; equal to any other UrlState with the same address.
     */
    public static final class UrlState implements WebViewState {
        private final String url;

        public UrlState(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual treats two null urls as equal, so UrlState(null) equals
            // UrlState(null).
            return obj instanceof UrlState && Intrinsics.areEqual(this.url, ((UrlState) obj).url);
        }

        @Override
        public int hashCode() {
            // A null url hashes to 0, which stays consistent with equals treating null urls as
            // equal.
            return this.url == null ? 0 : this.url.hashCode();
        }
    }

    /**
     * No address to load.
     */
    public static final class OtherState implements WebViewState {
        public static final OtherState INSTANCE = new OtherState();

        private OtherState() {
        }
    }
}
