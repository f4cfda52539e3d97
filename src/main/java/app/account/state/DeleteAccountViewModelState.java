/*
 * Keeps the progress, success and failure flags plus an error message for account deletion, and
 * converts them to a DeleteAccountState for the view. Instances are immutable; changes go through
 * copy or through copyWithDefaults, which keeps chosen fields from an existing state. toViewState
 * reports a non-initial state only when exactly one flag is set.
 */
package app.account.state;

import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountViewModelState implements ViewStateConverter<DeleteAccountState> {

    private final boolean isProgress;
    private final boolean isSuccess;
    private final boolean isFailure;
    private final String errorMessage;

    public DeleteAccountViewModelState(boolean isProgress, boolean isSuccess, boolean isFailure, String errorMessage) {
        this.isProgress = isProgress;
        this.isSuccess = isSuccess;
        this.isFailure = isFailure;
        this.errorMessage = errorMessage;
    }

    // Each set bit of defaultsMask keeps the matching value of state instead of the given one.
    public static DeleteAccountViewModelState copyWithDefaults(DeleteAccountViewModelState state, boolean isProgress, boolean isSuccess, boolean isFailure, String errorMessage, int defaultsMask, Object unused) {
        // Bits 1, 2, 4 and 8 map to isProgress, isSuccess, isFailure and errorMessage. Mask 9
        // keeps state's isProgress and errorMessage and takes the other two from the arguments.
        // The last parameter is not read.
        return state.copy((defaultsMask & 1) != 0 ? state.isProgress : isProgress,
                (defaultsMask & 2) != 0 ? state.isSuccess : isSuccess,
                (defaultsMask & 4) != 0 ? state.isFailure : isFailure,
                (defaultsMask & 8) != 0 ? state.errorMessage : errorMessage);
    }

    public final DeleteAccountViewModelState copy(boolean isProgress, boolean isSuccess, boolean isFailure, String errorMessage) {
        return new DeleteAccountViewModelState(isProgress, isSuccess, isFailure, errorMessage);
    }

    /**
     * Each branch demands exactly one flag true. Any other mix, such as all false or isProgress
     * and isSuccess together, falls through to InitialState; errorMessage reaches the view only in
     * the failure case.
     */
    public DeleteAccountState toViewState() {
        if (isProgress && !isSuccess && !isFailure) {
            return DeleteAccountState.DeleteProgressState.INSTANCE;
        }
        if (!isProgress && isSuccess && !isFailure) {
            return DeleteAccountState.DeleteAccountSuccess.INSTANCE;
        }
        if (!isProgress && !isSuccess && isFailure) {
            // A fresh DeleteAccountFailed is built on each call, while the other branches return
            // shared instances.
            return new DeleteAccountState.DeleteAccountFailed(errorMessage);
        }
        return DeleteAccountState.InitialState.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteAccountViewModelState)) {
            return false;
        }
        DeleteAccountViewModelState other = (DeleteAccountViewModelState) o;
        return isProgress == other.isProgress
                && isSuccess == other.isSuccess
                && isFailure == other.isFailure
                && Intrinsics.areEqual(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        int result = isProgress ? 1 : 0;
        result = result * 31 + (isSuccess ? 1 : 0);
        result = result * 31 + (isFailure ? 1 : 0);
        return result * 31 + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public String toString() {
        return "DeleteAccountViewModelState(isProgress=" + isProgress + ", isSuccess=" + isSuccess + ", isFailure="
                + isFailure + ", errorMessage=" + errorMessage + ")";
    }
}
