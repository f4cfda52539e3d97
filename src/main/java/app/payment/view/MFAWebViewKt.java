/*
 * Static forwarder that passes every argument unchanged to MFAWebView.MFAWebView, including the
 * composer, changed and defaults words, and adds no logic of its own. The private constructor
 * keeps it from being instantiated.
 */
package app.payment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import verifysms.state.WebViewState;

/**
 * The MFA web view composable under the file-class name the MFA screen calls it by.
 */
public final class MFAWebViewKt {

    private MFAWebViewKt() {
    }

    public static void MFAWebView(Modifier modifier, WebViewState uiViewState, Function0<Unit> onTopBarIconClick,
                                  Function1<? super String, Unit> onSuccessfulVerification, Composer composer, int changed, int defaults) {
        MFAWebView.MFAWebView(modifier, uiViewState, onTopBarIconClick, onSuccessfulVerification, composer, changed, defaults);
    }
}
