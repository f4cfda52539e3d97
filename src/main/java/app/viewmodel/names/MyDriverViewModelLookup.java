package app.viewmodel.names;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * The name is passed through Preconditions.checkNotNullFromProvides before it is returned.
 */
public final class MyDriverViewModelLookup implements Factory {
    @Override
    public Object get() {
        return getName();
    }

    public static String getName() {
        return Preconditions.checkNotNullFromProvides(MyDriverViewModelName.getClassName());
    }
}
