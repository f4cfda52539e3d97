/*
 * Maps a single enable flag to the sign-in button's view state. true gives
 * EnableSignInButton.INSTANCE and false gives DisableSignInButton.INSTANCE.
 */
package auth.viewmodel;

import com.landavo.base.v5.base.ViewStateConverter;

public final class AuthViewModelState implements ViewStateConverter<SignInButtonState> {
    private final boolean shouldEnable;

    public AuthViewModelState(boolean shouldEnable) {
        this.shouldEnable = shouldEnable;
    }

    /**
     * Returns a new state and leaves this one unchanged.
     */
    public final AuthViewModelState copy(boolean shouldEnable) {
        return new AuthViewModelState(shouldEnable);
    }

    @Override // com.landavo.base.v5.base.ViewStateConverter
    public SignInButtonState toViewState() {
        // The result is never SignInButtonState.Enabled, which is a different class from
        // EnableSignInButton.
        return this.shouldEnable ? SignInButtonState.EnableSignInButton.INSTANCE : SignInButtonState.DisableSignInButton.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthViewModelState)) {
            return false;
        }
        return this.shouldEnable == ((AuthViewModelState) obj).shouldEnable;
    }

    @Override
    public int hashCode() {
        // Yields 1 when enabled and 0 otherwise, matching equals, which compares only this flag.
        boolean shouldEnable = this.shouldEnable;
        if (shouldEnable) {
            return 1;
        }
        return shouldEnable ? 1 : 0;
    }

    @Override
    public String toString() {
        return "AuthViewModelState(shouldEnable=" + this.shouldEnable + ")";
    }
}
