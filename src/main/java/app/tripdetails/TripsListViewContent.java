package app.tripdetails;

import in.n0_2;

import j1.l_2;
import j1.o_2;

import un.p_2;

import vn.u_2;

import w1.g_2;

/**
 * Top bar content of TripsListView. It carries that call's dirty flags so AppTopBar receives each
 * parameter's group in its own order.
 */
final class TripsListViewContent extends u_2 implements p_2 {
    final g_2 modifier;
    final boolean isSelectMode;
    final un.a_2<n0_2> onTopBarIconClick;
    final int dirtyFlags;

    TripsListViewContent(g_2 modifier, boolean isSelectMode, un.a_2<n0_2> onTopBarIconClick, int dirtyFlags) {
        super(2);
        this.modifier = modifier;
        this.isSelectMode = isSelectMode;
        this.onTopBarIconClick = onTopBarIconClick;
        this.dirtyFlags = dirtyFlags;
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.J();
        } else {
            if (o_2.I()) {
                o_2.U(337743428, changed, -1,
                        "com.landavo.base.v5.activity.booking.bookinghistory.view.TripsListView.<anonymous>.<anonymous> (TripsListViews.kt:431)");
            }
            g_2 barModifier = modifier;
            boolean selectMode = isSelectMode;
            un.a_2<n0_2> onClick = onTopBarIconClick;
            int flags = dirtyFlags;
            // Regroups TripsListView's flags for AppTopBar. >> 6 & 0xe moves the modifier (0x380)
            // to slot one. << 3 & 0x70 moves isSelectMode (0xe) to slot two. >> 3 & 0x380 moves
            // onTopBarIconClick (0x1c00) to slot three.
            TripsListViewsKt.AppTopBar(barModifier, selectMode, onClick, composer,
                    flags >> 6 & 0xe | flags << 3 & 0x70 | flags >> 3 & 0x380, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    @Override
    public Object q(Object o, Object o1) {
        invoke((l_2) o, ((Number) o1).intValue());
        return n0_2.a;
    }
}
