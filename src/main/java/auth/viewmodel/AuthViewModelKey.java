package auth.viewmodel;

import km.b_2;

import hn.a_2;

/**
 * Key taken from the class name string, not from a class literal.
 */
public final class AuthViewModelKey implements a_2 {

    public static String getKey() {
        return b_2.c(AuthViewModelClassName.getViewModelClassName());
    }
}
