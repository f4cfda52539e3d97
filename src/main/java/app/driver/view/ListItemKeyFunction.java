/*
 * Turns a list index into the wrapped function's result for the element at that index.
 * DriverListView passes it as the content-type argument of items(), wrapping NullKeyFunction, so
 * every row's content type is null.
 */
package app.driver.view;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemKeyFunction extends Lambda implements Function1 {
    final Function1 keyFunction;
    final List list;

    public ListItemKeyFunction(Function1 keyFunction, List list) {
        super(1);
        this.keyFunction = keyFunction;
        this.list = list;
    }

    /**
     * list.get throws for an index outside 0 to size - 1.
     */
    public final Object invoke(int index) {
        return keyFunction.invoke(list.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
