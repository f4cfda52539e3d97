/*
 * Holds the raw flags of a credential update and turns them into a CredentialUpdateResult for the
 * view. The holder is immutable, and a new state is made with copy. toViewState maps the flags to
 * one of the three singleton results and never reads errorMessage.
 */
package app.account.state;

import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialUpdateViewModelState implements ViewStateConverter<CredentialUpdateResult> {

    private final boolean isSuccess;
    private final boolean isInternetError;
    private final String errorMessage;

    public CredentialUpdateViewModelState(boolean isSuccess, boolean isInternetError, String errorMessage) {
        super();
        this.isSuccess = isSuccess;
        this.isInternetError = isInternetError;
        this.errorMessage = errorMessage;
    }

    public final CredentialUpdateViewModelState copy(boolean isSuccess, boolean isInternetError, String errorMessage) {
        return new CredentialUpdateViewModelState(isSuccess, isInternetError, errorMessage);
    }

    /**
     * The internet-error flag is tested first, so it wins over success: (isSuccess=true,
     * isInternetError=true) gives InternetError, and both false gives UnknownState whatever
     * errorMessage holds.
     */
    public CredentialUpdateResult toViewState() {
        if (isInternetError) return CredentialUpdateResult.InternetError.INSTANCE;
        else if (isSuccess) return CredentialUpdateResult.UpdateSuccessful.INSTANCE;
        else return CredentialUpdateResult.UnknownState.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CredentialUpdateViewModelState)) {
            return false;
        }
        CredentialUpdateViewModelState other = (CredentialUpdateViewModelState) o;
        return isSuccess == other.isSuccess
                && isInternetError == other.isInternetError
                && Intrinsics.areEqual(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier; for (true, false, null) the steps give
        // 1, then 31, then 961.
        int result = isSuccess ? 1 : 0;
        result = result * 31 + (isInternetError ? 1 : 0);
        return result * 31 + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public String toString() {
        return "CredentialUpdateViewModelState(isSuccess=" + isSuccess + ", isInternetError=" + isInternetError
                + ", errorMessage=" + errorMessage + ")";
    }
}
