/*
 * Content of the Surface in TripsListView's top bar slot. It calls AppTopBar with the captured
 * modifier, select mode and icon click callback. dirtyFlags holds TripsListView's dirty flags, and
 * their argument slots are rearranged into AppTopBar's argument order before the call.
 */
package app.tripdetails;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

final class TripsListViewContent extends Lambda implements Function2 {
    final Modifier modifier;
    final boolean isSelectMode;
    final kotlin.jvm.functions.Function0<Unit> onTopBarIconClick;
    final int dirtyFlags;

    TripsListViewContent(Modifier modifier, boolean isSelectMode, kotlin.jvm.functions.Function0<Unit> onTopBarIconClick, int dirtyFlags) {
        super(2);
        this.modifier = modifier;
        this.isSelectMode = isSelectMode;
        this.onTopBarIconClick = onTopBarIconClick;
        this.dirtyFlags = dirtyFlags;
    }

    public final void invoke(Composer composer, int changed) {
        // This lambda has one slot to check, so (changed & 0xb) == 2 means it is neither forced
        // nor changed. A skipping composer then keeps the old bar.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(337743428, changed, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripsListView.<anonymous>.<anonymous> (TripsListViews.kt:431)");
            }
            Modifier barModifier = modifier;
            boolean selectMode = isSelectMode;
            kotlin.jvm.functions.Function0<Unit> onClick = onTopBarIconClick;
            int flags = dirtyFlags;
            TripsListViewsKt.AppTopBar(barModifier, selectMode, onClick, composer,
                    flags >> 6 & 0xe | flags << 3 & 0x70 | flags >> 3 & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
