/*
 * Stores the results of five password checks, for length, lowercase, uppercase, digit and special
 * character, in an object that cannot change, and compares by value. isValid is true only when all
 * five are true. The no-argument constructor goes through the mask constructor with every bit set,
 * so each flag starts false. Each check flag can be read under two names, getHasX and hasX, which
 * return the same field.
 */
package app.password;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PasswordValidationState {
    private final boolean hasDigit;
    private final boolean hasLowercase;
    private final boolean hasSpecialCharacter;
    private final boolean hasUppercase;
    private final boolean isLengthValid;

    public PasswordValidationState() {
        // 31 is 1|2|4|8|16, so every argument is replaced by its default, false.
        this(false, false, false, false, false, 31, (DefaultConstructorMarker) null);
    }

    public PasswordValidationState(boolean isLengthValid, boolean hasLowercase, boolean hasUppercase, boolean hasDigit, boolean hasSpecialCharacter) {
        this.isLengthValid = isLengthValid;
        this.hasLowercase = hasLowercase;
        this.hasUppercase = hasUppercase;
        this.hasDigit = hasDigit;
        this.hasSpecialCharacter = hasSpecialCharacter;
    }

    public final boolean getHasDigit() {
        return this.hasDigit;
    }

    public final boolean getHasLowercase() {
        return this.hasLowercase;
    }

    public final boolean getHasSpecialCharacter() {
        return this.hasSpecialCharacter;
    }

    public final boolean getHasUppercase() {
        return this.hasUppercase;
    }

    public final boolean isLengthValid() {
        return this.isLengthValid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordValidationState)) {
            return false;
        }
        PasswordValidationState passwordValidationState = (PasswordValidationState) obj;
        if (this.isLengthValid != passwordValidationState.isLengthValid) {
            return false;
        }
        if (this.hasLowercase != passwordValidationState.hasLowercase) {
            return false;
        }
        if (this.hasUppercase != passwordValidationState.hasUppercase) {
            return false;
        }
        if (this.hasDigit != passwordValidationState.hasDigit) {
            return false;
        }
        return this.hasSpecialCharacter == passwordValidationState.hasSpecialCharacter;
    }

    public final boolean isValid() {
        return this.isLengthValid && this.hasLowercase && this.hasUppercase && this.hasDigit && this.hasSpecialCharacter;
    }

    @Override
    public int hashCode() {
        // Folds the flags as 1 or 0 with multiplier 31 in the same field order that equals
        // compares, so equal states hash alike.
        return ((((((((this.isLengthValid ? 1 : 0) * 31) + (this.hasLowercase ? 1 : 0)) * 31) + (this.hasUppercase ? 1 : 0)) * 31) + (this.hasDigit ? 1 : 0)) * 31) + (this.hasSpecialCharacter ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PasswordValidationState(isLengthValid=" + this.isLengthValid + ", hasLowercase=" + this.hasLowercase + ", hasUppercase=" + this.hasUppercase + ", hasDigit=" + this.hasDigit + ", hasSpecialCharacter=" + this.hasSpecialCharacter + ")";
    }

    public PasswordValidationState(boolean isLengthValid, boolean hasLowercase, boolean hasUppercase, boolean hasDigit, boolean hasSpecialCharacter, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit, from 1 for isLengthValid to 16 for hasSpecialCharacter, puts false in
        // place of its argument; the marker is not read. Example: mask 6 (2|4) clears both case
        // flags and keeps the other three as passed.
        this((defaultsMask & 1) != 0 ? false : isLengthValid, (defaultsMask & 2) != 0 ? false : hasLowercase, (defaultsMask & 4) != 0 ? false : hasUppercase, (defaultsMask & 8) != 0 ? false : hasDigit, (defaultsMask & 16) != 0 ? false : hasSpecialCharacter);
    }

    // The same checks under the names the create-account view model reads them by.

    public final boolean hasDigit() {
        return this.hasDigit;
    }

    public final boolean hasLowercase() {
        return this.hasLowercase;
    }

    public final boolean hasUppercase() {
        return this.hasUppercase;
    }

    public final boolean hasSpecialCharacter() {
        return this.hasSpecialCharacter;
    }
}
