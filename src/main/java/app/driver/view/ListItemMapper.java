package app.driver.view;

import java.util.List;

import vn.u_2;

import un.l_2;

/**
 * Converts a list index into the mapped value of the item at that index.
 */
public final class ListItemMapper extends u_2 implements l_2 {
    final l_2 $mapper;
    final List $items$inlined;

    public ListItemMapper(l_2 function1, List list) {
        this.$mapper = function1;
        this.$items$inlined = list;
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // An index outside the list throws; no bounds check is made here.
        return this.$mapper.invoke(this.$items$inlined.get(i));
    }
}
