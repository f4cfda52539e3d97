/*
 * Composes one row of a city section in the driver list: the element at the given index of the
 * captured list, with a divider above and below it. DriverListView creates one instance per
 * section and passes it to items() with the section's size, so index runs from 0 to size - 1.
 */
package app.driver.view;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.ListDividerKt;

import com.landavo.api.newmodels.passenger.DriverDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class DriverItemContent extends Lambda implements Function4 {
    /**
     * The section's drivers, shared with the ListItemKeyFunction built for the same section.
     */
    final List list;
    final Function1 clickHandler;
    final int changed;

    public DriverItemContent(List list, Function1 clickHandler, int changed) {
        super(4);
        this.list = list;
        this.clickHandler = clickHandler;
        this.changed = changed;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int changedFlags) {
        int dirty;
        // A zero slot 0 means the caller could not say whether the scope changed, so the composer
        // compares it itself: 4 if it changed, 2 if it is the same.
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The mask reads the same bit of three slots plus the force bit. This method fills only
        // slots 0 and 1, so slot 2 must already be marked same in changedFlags for the body to be
        // skipped.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // The cast relies on the list holding DriverDetails; an index outside the list throws
            // here.
            DriverDetails driverDetails = (DriverDetails) list.get(index);
            ListDividerKt.ListDivider(null, composer, 0, 1);
            // changed & 0x380 passes the click handler's mark through unchanged, because it is the
            // third argument of both DriverListView and DriverItem. 0x40 sets the top bit of the
            // driver slot. Two neighbouring rows therefore show two dividers between them.
            MyDriverListViewKt.DriverItem(null, driverDetails, clickHandler, composer, changed & 0x380 | 0x40, 1);
            ListDividerKt.ListDivider(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object items, Object index, Object composer, Object changedFlags) {
        invoke((LazyItemScope) items, ((Number) index).intValue(), (Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
