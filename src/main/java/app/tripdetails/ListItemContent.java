/*
 * Row content for the LazyColumn built in TripsListSection: for a given index it draws the
 * TripItem of that booking followed by a ListDivider. It captures the booking list, the click
 * callback and the section's changed flags at construction, and reads the list by index on each
 * call. The index must therefore be below the count handed to items().
 */
package app.tripdetails;

import com.landavo.api.ro.BccBookingSummary;

import kotlin.Unit;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class ListItemContent extends Lambda implements Function4 {
    final List items;
    final Function1 onClickItem;
    final int changedFlags;

    public ListItemContent(List items, Function1 onClickItem, int changedFlags) {
        super(4);
        this.items = items;
        this.onClickItem = onClickItem;
        this.changedFlags = changedFlags;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope itemScope, int index, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        // Slot 0 (bits 1-3) is the item scope. If the caller left it uncertain, it is compared
        // now, giving 4 for changed or 2 for same. Slot 1 (bits 4-6) does the same for the index,
        // with 32 or 16.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 0x2db keeps the force bit and the same and stability bits of the slots. The body is
        // skipped only when the masked value is 146, which includes 2 for a same scope and 16 for
        // a same index, and the composer allows skipping.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // changedFlags & 0x380 is the click callback's slot in the section's flags. It stays
            // at bits 7-9 because onClickItem is also TripItem's third argument. The trailing 1
            // defaults TripItem's modifier.
            TripsListViewsKt.TripItem(null, (BccBookingSummary) items.get(index), onClickItem, composer,
                    changedFlags & 0x380 | 0x40, 1);
            TripsListViewsKt.access$ListDivider(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((androidx.compose.foundation.lazy.LazyItemScope) o, ((Number) o1).intValue(), (androidx.compose.runtime.Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
