package app.viewmodel.names;

import hn.a_2;

import km.b_2;

/**
 * The name is passed through b_2.c before it is returned.
 */
public final class MyDriverViewModelLookup implements a_2 {
    public static String getName() {
        return b_2.c(MyDriverViewModelName.getClassName());
    }
}
