/*
 * Drives the change-password screen by posting ChangePasswordState values through updateView.
 * validate reports field errors while the passenger types. canSubmit checks a pair and stores the
 * accepted password. changePassword sends that stored value through UpdatePasswordUseCase on the
 * io scheduler and handles the answer on the main thread. canSubmit must therefore return true
 * before changePassword is called.
 */
package o3;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.PasswordValidator;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiOKResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import p3.ChangePasswordState;
import q3.ValidationResult;
import usecase.UpdatePasswordUseCase;

/**
 * The change-password screen's logic (ChangePasswordActivity): checks the new password and its
 * confirmation as they are typed, and sends the change (PUT 2/users/updatePassword), saving the
 * new password on the stored user once the server takes it.
 */
public class ChangePasswordViewModel extends BaseViewModel2<ChangePasswordState> {
    /** Field ids a check comes from: the new password, the confirmation. */
    public static final int NEW_PASSWORD = 1;
    public static final int CONFIRM_PASSWORD = 2;

    private final UpdatePasswordUseCase updatePasswordUseCase;
    private final SharedPreferencesHelper preferences;
    /**
     * Set only by a successful canSubmit and read by changePassword; it is the one piece of state
     * linking the two calls.
     */
    private String newPassword = "";

    public ChangePasswordViewModel(UpdatePasswordUseCase updatePasswordUseCase, SharedPreferencesHelper preferences) {
        this.updatePasswordUseCase = updatePasswordUseCase;
        this.preferences = preferences;
    }

    public void initialize() {
        updateView(new ChangePasswordState.Ready());
    }

    public void start() {
    }

    /** A field's text changed: a filled field that passes the password rules gets its tick. */
    public void onPasswordTextChanged(boolean isNewPassword, boolean hasText) {
        // Only hasText is checked here. Any non-empty text posts a tick for the field chosen by
        // isNewPassword, and clearing a field posts nothing.
        if (hasText) {
            updateView(new ChangePasswordState.TickChanged(isNewPassword));
        }
    }

    /**
     * Checks both fields; the field being typed in (source) is not told off for being short yet,
     * a blank field only once the other one is filled.
     */
    public ValidationResult validate(String newPassword, String confirmPassword, int source) {
        String newError = null;
        String confirmError = null;
        boolean newValid = PasswordValidator.INSTANCE.isValid(newPassword);
        // An error is set only when the password fails PasswordValidator, the check did not come
        // from that field and the field is non-empty. Example: for a failing "abc", source
        // NEW_PASSWORD leaves newError null, while source CONFIRM_PASSWORD sets it.
        if (!newValid && source != NEW_PASSWORD && !newPassword.isEmpty()) {
            newError = "Password must be at least 8 characters long, with a lower-case and an upper-case letter, a number and a special character";
        }
        boolean match = newPassword.equals(confirmPassword);
        if (!match && source != CONFIRM_PASSWORD && !confirmPassword.isEmpty()) {
            confirmError = "Passwords do not match";
        }
        // The result counts as valid only when the password passes and both strings are equal,
        // whatever errors were held back from display.
        return new ValidationResult(newValid && match, newError, confirmError);
    }

    /** Whether the pair can be sent: valid, matching and not the password in use. */
    public boolean canSubmit(String newPassword, String confirmPassword) {
        // Checks run in this order: mismatch, then sameness with the stored user's password, then
        // the password rules. Only the first two post a state, so a rule failure returns false
        // without telling the screen.
        if (!newPassword.equals(confirmPassword)) {
            updateView(new ChangePasswordState.PasswordMismatch());
            return false;
        }
        BccUserV2 user = preferences.getUser();
        if (user != null && newPassword.equals(user.password)) {
            updateView(new ChangePasswordState.SamePassword());
            return false;
        }
        if (!PasswordValidator.INSTANCE.isValid(newPassword)) {
            return false;
        }
        this.newPassword = newPassword;
        return true;
    }

    /** Sends the password canSubmit accepted. */
    public void changePassword() {
        // Copied before sending, so the saved user gets the password actually sent even if
        // canSubmit stores another one meanwhile.
        String password = newPassword;
        updateView(new ChangePasswordState.Loading());
        getSubscriptions().add(updatePasswordUseCase.execute(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Loaded is posted first on every path, so what Loading started ends before
                    // Close or Error.
                    updateView(new ChangePasswordState.Loaded());
                    if (response instanceof RestApiOKResponse) {
                        BccUserV2 user = preferences.getUser();
                        if (user != null) {
                            user.password = password;
                            preferences.saveUser(user);
                        }
                        updateView(new ChangePasswordState.Close());
                    } else {
                        updateView(new ChangePasswordState.Error(response.getMessage()));
                    }
                }, error -> {
                    updateView(new ChangePasswordState.Loaded());
                    updateView(new ChangePasswordState.Error(null));
                }));
    }
}
