/*
 * Supplies the fully qualified AuthViewModel class name as a fixed string.
 */
package auth.viewmodel;

public final class AuthViewModelClassName {

    public static String getViewModelClassName() {
        return "com.landavo.base.v5.activity.user.signin.AuthViewModel";
    }
}
