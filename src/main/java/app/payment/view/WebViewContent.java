/*
 * Draws the top bar inside the Surface that MFAWebView places in its scaffold. It holds the
 * parent's modifier, click callback and flags, and turns those flags into the ones MFATopBar
 * expects. The invoke method unpacks the composer and the flags as an integer, then hands them to
 * showTopBar.
 */
package app.payment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class WebViewContent extends Lambda implements Function2 {
    final Modifier modifier;

    final Function0<Unit> onTopBarIconClick;

    /**
     * Holds the parent MFAWebView's flags, not this lambda's own.
     */
    final int changed;

    WebViewContent(Modifier modifier, Function0<Unit> onTopBarIconClick, int changed) {
        super(2);
        this.modifier = modifier;
        this.onTopBarIconClick = onTopBarIconClick;
        this.changed = changed;
    }

    public final void showTopBar(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2042629842, i, -1, "com.landavo.base.v5.activity.payment.view.MFAWebView.<anonymous>.<anonymous> (MFAWebView.kt:128)");
            }
            Modifier modifier = this.modifier;
            Function0<Unit> onTopBarIconClick = this.onTopBarIconClick;
            // changed & 14 keeps the modifier slot in first position. (changed >> 3) & 112 moves
            // onTopBarIconClick from the parent's third slot to the second, which matches
            // onClickAction; for example, 256 becomes 32.
            MFAWebView.MFATopBar(modifier, onTopBarIconClick, composer, (changed >> 3) & 112 | changed & 14, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        showTopBar((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
