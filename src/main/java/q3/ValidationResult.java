/*
 * Holds three values fixed at construction, with no setters. valid is stored on its own rather
 * than derived from the two error strings, so whoever builds a result must keep the three
 * consistent.
 */
package q3;

/** The outcome of checking a new password and its confirmation: valid, or each field's error. */
public final class ValidationResult {
    private final boolean valid;
    private final String newPasswordError;
    private final String confirmPasswordError;

    public ValidationResult(boolean valid, String newPasswordError, String confirmPasswordError) {
        this.valid = valid;
        this.newPasswordError = newPasswordError;
        this.confirmPasswordError = confirmPasswordError;
    }

    public boolean isValid() {
        return valid;
    }

    public String getNewPasswordError() {
        return newPasswordError;
    }

    public String getConfirmPasswordError() {
        return confirmPasswordError;
    }
}
