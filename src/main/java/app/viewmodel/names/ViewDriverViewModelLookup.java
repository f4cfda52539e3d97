package app.viewmodel.names;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * The name is passed through Preconditions.c before it is returned.
 */
public final class ViewDriverViewModelLookup implements Factory {
    public static String getName() {
        return Preconditions.c(ViewDriverViewModelName.getClassName());
    }
}
