/*
 * Holds an edit field's validation data, a nullable error message and a validity flag, and turns
 * it into an EditFieldState for display through toViewState. Instances are immutable; copy builds
 * a new one with both values replaced.
 */
package app.compose;

import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EditFieldViewModelState implements ViewStateConverter<EditFieldState> {

    private final String errorMessage;
    private final boolean isValid;

    public EditFieldViewModelState(String errorMessage, boolean isValid) {
        this.errorMessage = errorMessage;
        this.isValid = isValid;
    }

    public final EditFieldViewModelState copy(String errorMessage, boolean isValid) {
        return new EditFieldViewModelState(errorMessage, isValid);
    }

    @Override
    public EditFieldState toViewState() {
        // A non-blank error message wins over the validity flag.
        String errorMessage = this.errorMessage;
        // Worked cases: ("Too short", false) gives InvalidState; (null, true) and ("  ", true)
        // give ValidState; (null, false) gives EditingState.
        return errorMessage != null && !StringsKt.isBlank(errorMessage) ? new EditFieldState.InvalidState(this.errorMessage) : this.isValid ? EditFieldState.ValidState.INSTANCE : EditFieldState.EditingState.INSTANCE;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditFieldViewModelState)) {
            return false;
        }
        EditFieldViewModelState other = (EditFieldViewModelState) obj;
        return Intrinsics.areEqual(this.errorMessage, other.errorMessage) && this.isValid == other.isValid;
    }

    public int hashCode() {
        String errorMessage = this.errorMessage;
        // A null message hashes as 0, so (null, true) hashes to 0 * 31 + 1 = 1; this stays
        // consistent with equals, which compares the same two fields.
        int result = (errorMessage == null ? 0 : errorMessage.hashCode()) * 31;
        int validHash = this.isValid ? 1 : 0;
        if (validHash != 0) {
            validHash = 1;
        }
        return result + validHash;
    }

    public String toString() {
        return "EditFieldViewModelState(errorMessage=" + this.errorMessage + ", isValid=" + this.isValid + ')';
    }
}
