/*
 * Item content for the professional-driver LazyColumn in SelectDriverListView. For the row at
 * index it draws a SelectDriverItem flagged as professional, followed by a ListDivider. The
 * constructor captures the list, the click callback and the list view's own change flags; the
 * Compose change bits decide whether the row can be skipped.
 */
package app.driver.view;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.landavo.api.newmodels.passenger.DriverDetails;

import app.compose.ListDividerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ProfessionalDriverItem extends Lambda implements Function4 {
    final List drivers;
    final Function1 onItemClick;
    final int flags;

    public ProfessionalDriverItem(List drivers, Function1 onItemClick, int flags) {
        super(4);
        this.drivers = drivers;
        this.onItemClick = onItemClick;
        this.flags = flags;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Bits 1-3 (0xe) hold the item scope's change state. Only when the caller left them at
        // zero (uncertain) does the composer compare the scope, which gives 4 for different and 2
        // for same.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index slot (0x70) works the same way: 32 means a different index and 16 means the
        // same one.
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 0x2db keeps bit 0 and the low two bits of three slots, and the third slot is taken
        // as received. 146 means all three read same and nothing forces a rerun; for example 2 |
        // 16 | 128 gives 146.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // Shifting the list view's flags left by 3 moves its onItemClick slot (0x380) into
            // this call's fourth slot (0x1c00). 0x230 marks the literal true as static and sets
            // the high bit of the driver slot.
            SelectDriverForTripViewKt.SelectDriverItem(null, true, (DriverDetails) drivers.get(index), onItemClick, composer,
                    flags << 3 & 0x1c00 | 0x230, 1);
            // The divider is drawn after each row, including the last one.
            ListDividerKt.ListDivider(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
