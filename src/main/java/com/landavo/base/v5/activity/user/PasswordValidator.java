/*
 * Checks a password against five separate rules (at least eight characters, and at least one
 * lower-case letter, upper-case letter, digit and special character) and packs the results into a
 * PasswordValidationState; isValid(String) runs that check and asks the state for the verdict.
 * Besides this stateless check, each instance also keeps mutable per-form state through plain
 * getters and setters, which evaluateStrength never reads or writes.
 */
package com.landavo.base.v5.activity.user;

import kotlin.text.StringsKt;

import app.password.PasswordValidationState;

public final class PasswordValidator {

    public static final PasswordValidator INSTANCE;
    /**
     * Matched character by character, so the backslashes written into the literal count as special
     * characters too.
     */
    private static final String SPECIAL_CHARACTERS = "!@#$%^&*()\\-_=+\\[\\]{}|;:'\",.<>?/^~";

    static {
        PasswordValidator validator = new PasswordValidator();
        INSTANCE = validator;
    }

    public PasswordValidator() {
    }

    public final PasswordValidationState evaluateStrength(String password) {
        // A null password is checked as the empty string, which fails every rule.
        String safe = password != null ? password : "";
        // Length is counted in UTF-16 chars: "Abc1!xyz" has eight and passes, while a seven-char
        // password would not.
        boolean minLength = safe.length() >= 8;

        int i = 0;
        boolean hasLower = false;
        while (i < safe.length()) {
            // Each scan stops at the first match; the Character tests are Unicode-aware, so
            // letters or digits outside ASCII also count.
            if (Character.isLowerCase(safe.charAt(i))) {
                hasLower = true;
                break;
            }
            i++;
        }

        int j = 0;
        boolean hasUpper = false;
        while (j < safe.length()) {
            if (Character.isUpperCase(safe.charAt(j))) {
                hasUpper = true;
                break;
            }
            j++;
        }

        int k = 0;
        boolean hasDigit = false;
        while (k < safe.length()) {
            if (Character.isDigit(safe.charAt(k))) {
                hasDigit = true;
                break;
            }
            k++;
        }

        int l = 0;
        boolean hasSpecial = false;
        while (true) {
            if (l < safe.length()) {
                char cc = safe.charAt(l);
                if (StringsKt.contains(SPECIAL_CHARACTERS, cc, false)) {
                    hasSpecial = true;
                    break;
                }
                l++;
            } else {
                break;
            }
        }

        // Argument order is length, lower, upper, digit, special.
        return new PasswordValidationState(minLength, hasLower, hasUpper, hasDigit, hasSpecial);
    }

    public final boolean isValid(String password) {
        // Which combination of the five flags passes is decided by
        // PasswordValidationState.isValid, not here.
        PasswordValidationState state = evaluateStrength(password);
        return state.isValid();
    }

    // The state one password pair form keeps (ChangePasswordForm has its own validator): whether
    // the pair passed the last check, which fields were edited and focused, and their errors.

    public boolean valid;
    private boolean passwordEdited;
    private boolean confirmPasswordEdited;
    private int focusedField;
    private String passwordError = "";
    private String confirmPasswordError = "";

    /**
     * Returns the stored flag only; unlike isValid(String) it checks nothing.
     */
    public boolean isValid() {
        return valid;
    }

    public boolean isPasswordEdited() {
        return passwordEdited;
    }

    public void setPasswordEdited(boolean passwordEdited) {
        this.passwordEdited = passwordEdited;
    }

    public boolean isConfirmPasswordEdited() {
        return confirmPasswordEdited;
    }

    public void setConfirmPasswordEdited(boolean confirmPasswordEdited) {
        this.confirmPasswordEdited = confirmPasswordEdited;
    }

    public int getFocusedField() {
        return focusedField;
    }

    public void setFocusedField(int focusedField) {
        this.focusedField = focusedField;
    }

    public String getPasswordError() {
        return passwordError;
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
    }

    public String getConfirmPasswordError() {
        return confirmPasswordError;
    }

    public void setConfirmPasswordError(String confirmPasswordError) {
        this.confirmPasswordError = confirmPasswordError;
    }
}
