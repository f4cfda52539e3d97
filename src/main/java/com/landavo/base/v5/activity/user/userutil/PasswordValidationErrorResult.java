/*
 * Holds the validation state of a new-password form with a confirmation field: an error message
 * and an edited flag for each of the two fields, the field being edited and whether the update
 * action is allowed. It only stores values. Deciding whether the two entries match or are valid
 * happens wherever these setters are called.
 */
package com.landavo.base.v5.activity.user.userutil;

public class PasswordValidationErrorResult {
    public static final int NONE = 0;
    public static final int NEW_PASSWORD = 1;
    public static final int CONFIRM_NEW_PASSWORD = 2;

    /**
     * These public fields can be read or written directly as well as through the accessors.
     */
    public boolean isUpdateEnable;
    public String newPasswordError;
    public String confirmNewPasswordError;
    private boolean newPasswordHasBeenEdited;
    private boolean confirmNewPasswordHasBeenEdited;
    /**
     * Starts at NONE and is meant to hold one of NONE, NEW_PASSWORD or CONFIRM_NEW_PASSWORD.
     */
    private int currentlyEditedField = NONE;

    public boolean isUpdateEnable() {
        return isUpdateEnable;
    }

    public void setUpdateEnable(boolean updateEnable) {
        isUpdateEnable = updateEnable;
    }

    public String getNewPasswordError() {
        return newPasswordError;
    }

    public void setNewPasswordError(String newPasswordError) {
        this.newPasswordError = newPasswordError;
    }

    public String getConfirmNewPasswordError() {
        return confirmNewPasswordError;
    }

    public void setConfirmNewPasswordError(String confirmNewPasswordError) {
        this.confirmNewPasswordError = confirmNewPasswordError;
    }

    public boolean isNewPasswordHasBeenEdited() {
        return newPasswordHasBeenEdited;
    }

    public void setNewPasswordHasBeenEdited(boolean newPasswordHasBeenEdited) {
        this.newPasswordHasBeenEdited = newPasswordHasBeenEdited;
    }

    public boolean isConfirmNewPasswordHasBeenEdited() {
        return confirmNewPasswordHasBeenEdited;
    }

    public void setConfirmNewPasswordHasBeenEdited(boolean confirmNewPasswordHasBeenEdited) {
        this.confirmNewPasswordHasBeenEdited = confirmNewPasswordHasBeenEdited;
    }

    public int getCurrentlyEditedField() {
        return currentlyEditedField;
    }

    public void setCurrentlyEditedField(int currentlyEditedField) {
        this.currentlyEditedField = currentlyEditedField;
    }
}
