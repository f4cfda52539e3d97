/*
 * Holds the validation state of a sign-in form with email and password: an error message and an
 * edited flag per field, the field currently being edited and whether sign-in is allowed. It only
 * stores values. Its fields and constants match the create-account holder one for one.
 */
package com.landavo.base.v5.activity.user.userutil;

public class SignInValidationErrorResult {
    public static final int NONE = 0;
    public static final int EMAIL = 1;
    public static final int PASSWORD = 2;

    /**
     * These public fields can be read or written directly as well as through the accessors.
     */
    public boolean isSignInEnable;
    public String emailError;
    public String passwordError;
    private boolean emailHasBeenEdited;
    private boolean passwordHasBeenEdited;
    /**
     * Starts at NONE and is meant to hold one of NONE, EMAIL or PASSWORD.
     */
    private int currentlyEditedField = NONE;

    public boolean isSignInEnable() {
        return isSignInEnable;
    }

    public void setSignInEnable(boolean signInEnable) {
        isSignInEnable = signInEnable;
    }

    public String getEmailError() {
        return emailError;
    }

    public void setEmailError(String emailError) {
        this.emailError = emailError;
    }

    public String getPasswordError() {
        return passwordError;
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
    }

    public boolean isEmailHasBeenEdited() {
        return emailHasBeenEdited;
    }

    public void setEmailHasBeenEdited(boolean emailHasBeenEdited) {
        this.emailHasBeenEdited = emailHasBeenEdited;
    }

    public boolean isPasswordHasBeenEdited() {
        return passwordHasBeenEdited;
    }

    public void setPasswordHasBeenEdited(boolean passwordHasBeenEdited) {
        this.passwordHasBeenEdited = passwordHasBeenEdited;
    }

    public int getCurrentlyEditedField() {
        return currentlyEditedField;
    }

    public void setCurrentlyEditedField(int currentlyEditedField) {
        this.currentlyEditedField = currentlyEditedField;
    }
}
