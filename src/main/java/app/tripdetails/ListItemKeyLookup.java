package app.tripdetails;

import java.util.List;

import un.l_2;

import vn.u_2;

/**
 * Turns a list index into contentType's value for that item. The index must lie within items.
 */
public final class ListItemKeyLookup extends u_2 implements l_2 {
    final l_2 contentType;
    final List items;

    public ListItemKeyLookup(l_2 contentType, List items) {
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
