/*
 * Item content lambda for a lazy list of search results. For each index it draws the
 * SearchMultipleDrivers at that position with AddDriverViewKt.addDriverItemWithCity and passes the
 * click callback along. renderItem first folds into the change mask whether the scope and the
 * index changed, then either draws the item or skips the group.
 */
package app.driver.view;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class SearchDriverItemContent extends Lambda implements Function4 {
    final int $$dirty$inlined;
    final List $items$inlined;
    final kotlin.jvm.functions.Function1 $onItemClick$inlined;

    public SearchDriverItemContent(List list, kotlin.jvm.functions.Function1 function1, int i) {
        super(4);
        this.$items$inlined = list;
        this.$onItemClick$inlined = function1;
        this.$$dirty$inlined = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope $this$items, int index, Composer composer, int $changed) {
        int $changed2;
        int $changed1 = $changed;
        // Records which arguments changed so the composer can skip an unchanged item
        if (($changed1 & 14) == 0) {
            // Bits are added only when the caller left that slot at zero: 4 if the scope changed
            // and 2 if it did not; the index below uses 32 and 16 the same way.
            $changed1 |= composer.changed($this$items) ? 4 : 2;
        }
        if (($changed1 & 112) == 0) {
            $changed2 = $changed1 | (composer.changed(index) ? 32 : 16);
        } else {
            $changed2 = $changed1;
        }
        // Example: $changed = 128 with scope and index unchanged gives 128 | 2 | 16 = 146, which
        // matches and permits skipping; $changed = 0 gives 18, so the item always draws.
        if (($changed2 & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $changed2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // Example: $$dirty$inlined = 7168 gives (7168 >> 3) & 896 = 896, and then 896 | 64 =
            // 960.
            AddDriverViewKt.addDriverItemWithCity(null, (SearchMultipleDrivers) this.$items$inlined.get(index), this.$onItemClick$inlined, composer, ((this.$$dirty$inlined >> 3) & 896) | 64, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
