package app.tripdetails;

import com.landavo.api.ro.BccBookingSummary;

import in.n0_2;

import j1.o_2;

import java.util.List;

import un.l_2;
import un.r;

import vn.u_2;

/**
 * Builds one list index: the TripItem for the booking at that index, followed by a ListDivider.
 */
public final class ListItemContent extends u_2 implements r {
    final List items;
    final l_2 onClickItem;
    final int changedFlags;

    public ListItemContent(List items, l_2 onClickItem, int changedFlags) {
        super(4);
        this.items = items;
        this.onClickItem = onClickItem;
        this.changedFlags = changedFlags;
    }

    public final void invoke(w0.b_2 itemScope, int index, j1.l_2 composer, int changed) {
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.R(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.c(index) ? 32 : 16;
        }
        // Same per-group skip test as elsewhere, over three groups of dirty: 146 = 2 + 16 + 128.
        if ((dirty & 0x2db) == 146 && composer.k()) {
            composer.J();
        } else {
            if (o_2.I()) {
                o_2.U(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // changedFlags & 0x380 keeps the onClickItem group from TripsListSection, which sits
            // in the same third slot of TripItem. 0x40 puts 4 in the booking slot, and $default 1
            // defaults the modifier.
            TripsListViewsKt.TripItem(null, (BccBookingSummary) items.get(index), onClickItem, composer,
                    changedFlags & 0x380 | 0x40, 1);
            TripsListViewsKt.access$ListDivider(null, composer, 0, 1);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    @Override
    public Object g(Object o, Object o1, Object o2, Object o3) {
        invoke((w0.b_2) o, ((Number) o1).intValue(), (j1.l_2) o2, ((Number) o3).intValue());
        return n0_2.a;
    }
}
