package app.driver.view;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import in.n0_2;

import j1.l_2;
import j1.o_2;

import w0.b_2;

import java.util.List;

import un.r;

import vn.u_2;

/**
 * Lazy-list item body that shows one driver row from the captured list at the given index.
 */
public final class SearchDriverItemContent extends u_2 implements r {
    final int $$dirty$inlined;
    final List $items$inlined;
    final un.l_2 $onItemClick$inlined;

    public SearchDriverItemContent(List list, un.l_2 function1, int i) {
        this.$items$inlined = list;
        this.$onItemClick$inlined = function1;
        this.$$dirty$inlined = i;
        super(4);
    }

    @Override
    public Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((b_2) obj, ((Number) obj2).intValue(), (l_2) obj3, ((Number) obj4).intValue());
        return n0_2.a;
    }

    public final void renderItem(b_2 $this$items, int index, l_2 composer, int $changed) {
        int $changed2;
        int $changed1 = $changed;
        // Records which arguments changed so the composer can skip an unchanged item
        if (($changed1 & 14) == 0) {
            $changed1 |= composer.R($this$items) ? 4 : 2;
        }
        // Same check for the index, using bits 32 for changed and 16 for unchanged.
        if (($changed1 & 112) == 0) {
            $changed2 = $changed1 | (composer.c(index) ? 32 : 16);
        } else {
            $changed2 = $changed1;
        }
        // The value 731 masks the change bits and 146 means both arguments are unchanged; only
        // then may the item skip.
        if (($changed2 & 731) != 146 || !composer.k()) {
            if (o_2.I()) {
                o_2.U(-632812321, $changed2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // Moves the click callback's change bits from the outer dirty value into the 896 slot;
            // 64 marks the item as stable.
            AddDriverViewKt.addDriverItemWithCity(null, (SearchMultipleDrivers) this.$items$inlined.get(index), this.$onItemClick$inlined, composer, ((this.$$dirty$inlined >> 3) & 896) | 64, 1);
            if (o_2.I()) {
                o_2.T();
                return;
            }
            return;
        }
        composer.J();
    }
}
