/*
 * Adapter from a list index to a mapped value: invoke unboxes the index, fetches that element of
 * the captured list and passes it to the captured mapper. Example: index 2 returns
 * mapper(items.get(2)), and an index outside the list fails in List.get.
 */
package app.driver.view;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ListItemMapper extends Lambda implements Function1 {
    final Function1 $mapper;
    final List $items$inlined;

    public ListItemMapper(Function1 function1, List list) {
        super(1);
        this.$mapper = function1;
        this.$items$inlined = list;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        return this.$mapper.invoke(this.$items$inlined.get(i));
    }
}
