/*
 * A Dagger Factory that hands out that class name string, through either the static getKey or get.
 */
package auth.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AuthViewModelKey implements Factory<String> {

    public static String getKey() {
        // This throws only if the value is null, which the constant never is.
        return Preconditions.checkNotNullFromProvides(AuthViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
