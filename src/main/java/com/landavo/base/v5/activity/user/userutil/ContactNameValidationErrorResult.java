/*
 * Holds the validation state of a single full-name field: an error message, whether the field has
 * been edited, which field is being edited and whether the next step is allowed. It only stores
 * values; callers decide them.
 */
package com.landavo.base.v5.activity.user.userutil;

public class ContactNameValidationErrorResult {
    public static final int NONE = 0;
    public static final int FULL_NAME = 1;

    public boolean isNextEnable;
    public String fullNameError;
    private boolean fullNameHasBeenEdited;
    /**
     * Starts at NONE and is meant to hold one of the class constants, NONE or FULL_NAME.
     */
    private int currentlyEditedField = NONE;

    public boolean isNextEnable() {
        return isNextEnable;
    }

    public void setNextEnable(boolean nextEnable) {
        isNextEnable = nextEnable;
    }

    public String getFullNameError() {
        return fullNameError;
    }

    public void setFullNameError(String firstNameError) {
        this.fullNameError = firstNameError;
    }

    public boolean isFullNameHasBeenEdited() {
        return fullNameHasBeenEdited;
    }

    public void setFullNameHasBeenEdited(boolean firstNameHasBeenEdited) {
        this.fullNameHasBeenEdited = firstNameHasBeenEdited;
    }

    public int getCurrentlyEditedField() {
        return currentlyEditedField;
    }

    public void setCurrentlyEditedField(int currentlyEditedField) {
        this.currentlyEditedField = currentlyEditedField;
    }
}
