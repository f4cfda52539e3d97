/*
 * Holds four update flags and the current BccUserV2 for the profile screen, and maps them to a
 * ProfileUpdateState. New values come from the main constructor, from the masked constructor that
 * can force flags to false, from copy, or from copyWithDefaults, which keeps chosen fields from an
 * existing state. The user passes unchanged into every view state, so whatever toViewState picks,
 * getUser on the result returns this holder's user.
 */
package app.account.state;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileViewModelState implements ViewStateConverter<ProfileUpdateState> {

    private final boolean isNameUpdate;
    private final boolean isContactUpdate;
    private final boolean isProfilePicUpdate;
    private final boolean isCredentialUpdated;
    /**
     * May be null; no constructor checks it, and it is forwarded as is to each ProfileUpdateState.
     */
    private final BccUserV2 user;

    public UserProfileViewModelState(boolean isNameUpdate, boolean isContactUpdate, boolean isProfilePicUpdate, boolean isCredentialUpdated, BccUserV2 user) {
        this.isNameUpdate = isNameUpdate;
        this.isContactUpdate = isContactUpdate;
        this.isProfilePicUpdate = isProfilePicUpdate;
        this.isCredentialUpdated = isCredentialUpdated;
        this.user = user;
    }

    // Each set bit of defaultsMask replaces the matching flag with false.
    public UserProfileViewModelState(boolean isNameUpdate, boolean isContactUpdate, boolean isProfilePicUpdate, boolean isCredentialUpdated, BccUserV2 user, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 1 to 8 are read, so the user always comes from the argument. For example, mask
        // 5 clears isNameUpdate and isProfilePicUpdate and keeps the other two flags as passed.
        // The marker argument is not read.
        this((defaultsMask & 1) != 0 ? false : isNameUpdate, (defaultsMask & 2) != 0 ? false : isContactUpdate,
                (defaultsMask & 4) != 0 ? false : isProfilePicUpdate, (defaultsMask & 8) != 0 ? false : isCredentialUpdated,
                user);
    }

    // Each set bit of defaultsMask keeps the matching value of state instead of the given one.
    public static UserProfileViewModelState copyWithDefaults(UserProfileViewModelState state, boolean isNameUpdate, boolean isContactUpdate, boolean isProfilePicUpdate, boolean isCredentialUpdated, BccUserV2 user, int defaultsMask, Object unused) {
        // Bit 0x10 covers the user: mask 0x10 keeps state's user while all four flags come from
        // the arguments. The final parameter is ignored.
        return state.copy((defaultsMask & 1) != 0 ? state.isNameUpdate : isNameUpdate,
                (defaultsMask & 2) != 0 ? state.isContactUpdate : isContactUpdate,
                (defaultsMask & 4) != 0 ? state.isProfilePicUpdate : isProfilePicUpdate,
                (defaultsMask & 8) != 0 ? state.isCredentialUpdated : isCredentialUpdated,
                (defaultsMask & 0x10) != 0 ? state.user : user);
    }

    public final UserProfileViewModelState copy(boolean isNameUpdate, boolean isContactUpdate, boolean isProfilePicUpdate, boolean isCredentialUpdated, BccUserV2 user) {
        return new UserProfileViewModelState(isNameUpdate, isContactUpdate, isProfilePicUpdate, isCredentialUpdated, user);
    }

    public final BccUserV2 getUser() {
        return user;
    }

    /**
     * Each branch requires exactly one flag true and the other three false. Any other mix, such as
     * no flags or name and contact together, ends in DisplayUserDetails, so setting two flags
     * shows the plain details rather than either editor.
     */
    public ProfileUpdateState toViewState() {
        if (isNameUpdate && !isContactUpdate && !isProfilePicUpdate && !isCredentialUpdated) {
            return new ProfileUpdateState.UpdateUserNameDetails(user);
        }

        if (!isNameUpdate && isContactUpdate && !isProfilePicUpdate && !isCredentialUpdated) {
            return new ProfileUpdateState.UpdatePhoneNumberState(user);
        }

        if (!isNameUpdate && !isContactUpdate && isProfilePicUpdate && !isCredentialUpdated) {
            return new ProfileUpdateState.UpdateUserProfilePicDetails(user);
        }

        if (!isNameUpdate && !isContactUpdate && !isProfilePicUpdate && isCredentialUpdated) {
            return new ProfileUpdateState.UpdateCredentialState(user);
        }

        return new ProfileUpdateState.DisplayUserDetails(user);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserProfileViewModelState)) {
            return false;
        }
        UserProfileViewModelState other = (UserProfileViewModelState) o;
        return isNameUpdate == other.isNameUpdate
                && isContactUpdate == other.isContactUpdate
                && isProfilePicUpdate == other.isProfilePicUpdate
                && isCredentialUpdated == other.isCredentialUpdated
                && Intrinsics.areEqual(user, other.user);
    }

    @Override
    public int hashCode() {
        // Folds the four flags and the user with the usual 31 multiplier; with only the name flag
        // true and a null user, the steps give 1, 31, 961, 29791, then 923521.
        int result = isNameUpdate ? 1 : 0;
        result = result * 31 + (isContactUpdate ? 1 : 0);
        result = result * 31 + (isProfilePicUpdate ? 1 : 0);
        result = result * 31 + (isCredentialUpdated ? 1 : 0);
        return result * 31 + (user == null ? 0 : user.hashCode());
    }

    @Override
    public String toString() {
        return "UserProfileViewModelState(isNameUpdate=" + isNameUpdate + ", isContactUpdate=" + isContactUpdate
                + ", isProfilePicUpdate=" + isProfilePicUpdate + ", isCredentialUpdated=" + isCredentialUpdated
                + ", user=" + user + ")";
    }
}
