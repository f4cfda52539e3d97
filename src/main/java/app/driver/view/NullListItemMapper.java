package app.driver.view;

import vn.u_2;

import un.l_2;

/**
 * Mapper that returns null for any item; a single instance is shared.
 */
public final class NullListItemMapper extends u_2 implements l_2 {
    public static final NullListItemMapper INSTANCE = new NullListItemMapper();

    public NullListItemMapper() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
