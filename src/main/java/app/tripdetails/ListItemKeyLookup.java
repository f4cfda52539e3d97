/*
 * Adapts a per-item function to the index-based form that LazyListScope.items expects. For an
 * index it fetches that element from the captured list and returns the function's result.
 * TripsListSection passes it in the content-type position.
 */
package app.tripdetails;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ListItemKeyLookup extends Lambda implements Function1 {
    final Function1 contentType;
    final List items;

    public ListItemKeyLookup(Function1 contentType, List items) {
        super(1);
        this.contentType = contentType;
        this.items = items;
    }

    public final Object invoke(int index) {
        return contentType.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
