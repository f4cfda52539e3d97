/*
 * States that enable or disable the sign-in button. Each is a singleton with a type-check equals
 * and a constant hash, which is valid because only INSTANCE exists.
 */
package auth.viewmodel;

public interface SignInButtonState {

    public static final class DisableSignInButton implements SignInButtonState {
        public static final DisableSignInButton INSTANCE = new DisableSignInButton();

        private DisableSignInButton() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DisableSignInButton;
        }

        @Override
        public int hashCode() {
            // A fixed constant is enough, since every DisableSignInButton is the one INSTANCE.
            return 2124408981;
        }

        @Override
        public String toString() {
            return "DisableSignInButton";
        }
    }

    public static final class EnableSignInButton implements SignInButtonState {
        public static final EnableSignInButton INSTANCE = new EnableSignInButton();

        private EnableSignInButton() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof EnableSignInButton;
        }

        @Override
        public int hashCode() {
            return -1950701666;
        }

        @Override
        public String toString() {
            return "EnableSignInButton";
        }
    }

    /**
     * A sign-in button that can be pressed, as the sign-in view tests for it: the form shows an
     * enabled button (EnableSignInButton) as this.
     */
    final class Enabled implements SignInButtonState {
        /**
         * Enabled has its own single instance and no equals override. It is therefore neither
         * equal to, nor an instance of, EnableSignInButton, and a check for one does not match the
         * other.
         */
        public static final Enabled INSTANCE = new Enabled();

        private Enabled() {
        }
    }
}
