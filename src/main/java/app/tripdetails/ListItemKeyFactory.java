package app.tripdetails;

import un.l_2;

import vn.u_2;

/**
 * Returns null for every item, so all rows share the same value.
 */
public final class ListItemKeyFactory extends u_2 implements l_2 {
    public static final ListItemKeyFactory INSTANCE = new ListItemKeyFactory();

    public ListItemKeyFactory() {
        super(1);
    }

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
