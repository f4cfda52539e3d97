/*
 * Holds the sign-in screen's state as six flags and four payload values; the object is immutable,
 * and copy yields a changed one. toViewState and resolveUpdate each collapse the state into one
 * AuthUpdate by the same fixed precedence: internet error, success, failure, new version, go home,
 * then prefill after a password reset, otherwise UnknownState. Nothing keeps the flags mutually
 * exclusive, so that precedence decides whenever several are set. toViewState fulfils the
 * ViewStateConverter contract with the first family of AuthUpdate classes, and resolveUpdate
 * answers with the second.
 */
package auth.viewmodel;

import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthUpdateViewModelState implements ViewStateConverter<AuthUpdate> {
    /**
     * Each payload is read only by the branch whose flag selects it. bccBooking goes with
     * shouldNavigateToHome, user with isSuccess, errorMessage with isFailure, and identity with
     * isPasswordResetSuccessful.
     */
    private final BccBooking bccBooking;
    private final String errorMessage;
    private final String identity;
    private final boolean isFailure;
    private final boolean isInternetError;
    private final boolean isNewAppVersionDetected;
    private final boolean isPasswordResetSuccessful;
    private final boolean isSuccess;
    private final boolean shouldNavigateToHome;
    private final BccUserV2 user;

    public AuthUpdateViewModelState() {
        // 1023 is 2^10 - 1, which sets all ten mask bits. Every flag therefore becomes false and
        // every payload null, and the null marker only selects the overload.
        this(false, false, false, false, false, false, null, null, null, null, 1023, null);
    }

    public AuthUpdateViewModelState(boolean isSuccess, boolean isFailure, boolean isNewAppVersionDetected, boolean isInternetError, boolean shouldNavigateToHome, boolean isPasswordResetSuccessful, BccBooking bccBooking, BccUserV2 user, String errorMessage, String identity) {
        this.isSuccess = isSuccess;
        this.isFailure = isFailure;
        this.isNewAppVersionDetected = isNewAppVersionDetected;
        this.isInternetError = isInternetError;
        this.shouldNavigateToHome = shouldNavigateToHome;
        this.isPasswordResetSuccessful = isPasswordResetSuccessful;
        this.bccBooking = bccBooking;
        this.user = user;
        this.errorMessage = errorMessage;
        this.identity = identity;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AuthUpdateViewModelState(boolean isSuccess, boolean isFailure, boolean isNewAppVersionDetected, boolean isInternetError, boolean shouldNavigateToHome, boolean isPasswordResetSuccessful, BccBooking bccBooking, BccUserV2 user, String errorMessage, String identity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits follow parameter order: 1 isSuccess, 2 isFailure, 4 isNewAppVersionDetected, 8
        // isInternetError, 16 shouldNavigateToHome, 32 isPasswordResetSuccessful, 64 bccBooking,
        // 128 user, 256 errorMessage, 512 identity. For example, mask 6 resets only isFailure and
        // isNewAppVersionDetected.
        this((mask & 1) != 0 ? false : isSuccess, (mask & 2) != 0 ? false : isFailure, (mask & 4) != 0 ? false : isNewAppVersionDetected, (mask & 8) != 0 ? false : isInternetError, (mask & 16) != 0 ? false : shouldNavigateToHome, (mask & 32) != 0 ? false : isPasswordResetSuccessful, (mask & 64) != 0 ? null : bccBooking, (mask & 128) != 0 ? null : user, (mask & 256) != 0 ? null : errorMessage, (mask & 512) != 0 ? null : identity);
    }

    /**
     * copy has no defaults, so a caller must also pass every value it wants to keep. It builds a
     * new state and leaves this one as it was.
     */
    public final AuthUpdateViewModelState copy(boolean isSuccess, boolean isFailure, boolean isNewAppVersionDetected, boolean isInternetError, boolean shouldNavigateToHome, boolean isPasswordResetSuccessful, BccBooking bccBooking, BccUserV2 user, String errorMessage, String identity) {
        return new AuthUpdateViewModelState(isSuccess, isFailure, isNewAppVersionDetected, isInternetError, shouldNavigateToHome, isPasswordResetSuccessful, bccBooking, user, errorMessage, identity);
    }

    @Override // com.landavo.base.v5.base.ViewStateConverter
    public AuthUpdate toViewState() {
        // The internet error is checked first and hides every other flag. For example,
        // isInternetError and isSuccess both true yields InternetError.
        if (this.isInternetError) {
            return AuthUpdate.InternetError.INSTANCE;
        }
        // Success outranks failure: if both flags are set, AuthSuccess is returned and
        // errorMessage is ignored.
        if (this.isSuccess) {
            return new AuthUpdate.AuthSuccess(this.user);
        }
        if (this.isFailure) {
            return new AuthUpdate.AuthFailed(this.errorMessage);
        }
        if (this.isNewAppVersionDetected) {
            return AuthUpdate.NewVersionDetected.INSTANCE;
        }
        if (this.shouldNavigateToHome) {
            return new AuthUpdate.NavigateToHomeScreen(this.bccBooking);
        }
        String identity = this.identity;
        // All three conditions must hold: the reset flag, a non-null identity, and an identity
        // that is not blank. An identity of "  " fails isBlank and falls through to UnknownState.
        if (this.isPasswordResetSuccessful && identity != null && !StringsKt.isBlank(identity)) {
            return new AuthUpdate.UpdatedView(this.identity);
        }
        // The default state, with every flag false, ends here.
        return AuthUpdate.UnknownState.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthUpdateViewModelState)) {
            return false;
        }
        AuthUpdateViewModelState authUpdateViewModelState = (AuthUpdateViewModelState) obj;
        // All ten fields are compared, the four references with null-tolerant equality. Two states
        // that differ only in a payload their flags ignore are therefore still unequal.
        return this.isSuccess == authUpdateViewModelState.isSuccess && this.isFailure == authUpdateViewModelState.isFailure && this.isNewAppVersionDetected == authUpdateViewModelState.isNewAppVersionDetected && this.isInternetError == authUpdateViewModelState.isInternetError && this.shouldNavigateToHome == authUpdateViewModelState.shouldNavigateToHome && this.isPasswordResetSuccessful == authUpdateViewModelState.isPasswordResetSuccessful && Intrinsics.areEqual(this.bccBooking, authUpdateViewModelState.bccBooking) && Intrinsics.areEqual(this.user, authUpdateViewModelState.user) && Intrinsics.areEqual(this.errorMessage, authUpdateViewModelState.errorMessage) && Intrinsics.areEqual(this.identity, authUpdateViewModelState.identity);
    }

    @Override
    public int hashCode() {
        // Fields are folded in parameter order as result = (result + part) * 31. A boolean
        // contributes 1 or 0, and a null reference contributes 0.
        boolean success = this.isSuccess;
        int successBit = success ? 1 : 0;
        if (success) {
            successBit = 1;
        }
        int result = successBit * 31;
        boolean failure = this.isFailure;
        int failureBit = failure ? 1 : 0;
        if (failure) {
            failureBit = 1;
        }
        result = (result + failureBit) * 31;
        boolean newAppVersionDetected = this.isNewAppVersionDetected;
        int newAppVersionBit = newAppVersionDetected ? 1 : 0;
        if (newAppVersionDetected) {
            newAppVersionBit = 1;
        }
        result = (result + newAppVersionBit) * 31;
        boolean internetError = this.isInternetError;
        int internetErrorBit = internetError ? 1 : 0;
        if (internetError) {
            internetErrorBit = 1;
        }
        result = (result + internetErrorBit) * 31;
        boolean navigateToHome = this.shouldNavigateToHome;
        int navigateToHomeBit = navigateToHome ? 1 : 0;
        if (navigateToHome) {
            navigateToHomeBit = 1;
        }
        result = (result + navigateToHomeBit) * 31;
        boolean passwordResetSuccessful = this.isPasswordResetSuccessful;
        int passwordResetBit = passwordResetSuccessful ? 1 : 0;
        if (passwordResetSuccessful) {
            passwordResetBit = 1;
        }
        result = (result + passwordResetBit) * 31;
        BccBooking bccBooking = this.bccBooking;
        result = (result + (bccBooking == null ? 0 : bccBooking.hashCode())) * 31;
        BccUserV2 user = this.user;
        result = (result + (user == null ? 0 : user.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String identity = this.identity;
        // The last field is added without the final multiply. A state with only identity set
        // therefore hashes to identity.hashCode(), because every earlier term is 0.
        return result + (identity != null ? identity.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuthUpdateViewModelState(isSuccess=" + this.isSuccess + ", isFailure=" + this.isFailure + ", isNewAppVersionDetected=" + this.isNewAppVersionDetected + ", isInternetError=" + this.isInternetError + ", shouldNavigateToHome=" + this.shouldNavigateToHome + ", isPasswordResetSuccessful=" + this.isPasswordResetSuccessful + ", bccBooking=" + this.bccBooking + ", user=" + this.user + ", errorMessage=" + this.errorMessage + ", identity=" + this.identity + ")";
    }

    /**
     * The update the sign-in view acts on: the same order of precedence as toViewState, under the
     * names that view reads (Success, Failure, NewVersionAvailable, NavigateToHome, Prefill).
     */
    public final AuthUpdate resolveUpdate() {
        // This returns the same InternetError and UnknownState singletons as toViewState, so those
        // two outcomes are identical objects whichever method produced them.
        if (this.isInternetError) {
            return AuthUpdate.InternetError.INSTANCE;
        }
        if (this.isSuccess) {
            return new AuthUpdate.Success(this.user);
        }
        if (this.isFailure) {
            return new AuthUpdate.Failure(this.errorMessage);
        }
        if (this.isNewAppVersionDetected) {
            return AuthUpdate.NewVersionAvailable.INSTANCE;
        }
        if (this.shouldNavigateToHome) {
            return new AuthUpdate.NavigateToHome(this.bccBooking);
        }
        String identity = this.identity;
        if (this.isPasswordResetSuccessful && identity != null && !StringsKt.isBlank(identity)) {
            // Passes the local copy, which holds the same value as this.identity.
            return new AuthUpdate.Prefill(identity);
        }
        return AuthUpdate.UnknownState.INSTANCE;
    }
}
