/*
 * Describes what a user-profile screen should show or edit, with every variant carrying a
 * BccUserV2 exposed through getUser. There are five variants: plain display, and updates for name,
 * phone number, profile picture and credentials. Each stores the user reference as given and
 * compares by variant type plus user, so two variants holding the same user are never equal.
 * UserProfileViewModelState chooses the variant from its update flags.
 */
package app.account.state;

import com.landavo.api.ro.BccUserV2;

import kotlin.jvm.internal.Intrinsics;

public interface ProfileUpdateState {

    /**
     * Shared accessor, so callers can read the user without checking which variant they hold; the
     * value may be null, since the constructors do not check it.
     */
    BccUserV2 getUser();

    /**
     * Default variant, chosen when no single update flag is set.
     */
    final class DisplayUserDetails implements ProfileUpdateState {

        /**
         * Assigned only in the constructor; the class has no setter.
         */
        private BccUserV2 user;

        public DisplayUserDetails(BccUserV2 user) {
            this.user = user;
        }

        @Override
        public BccUserV2 getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DisplayUserDetails)) {
                return false;
            }
            DisplayUserDetails other = (DisplayUserDetails) o;
            // Null-safe comparison: two DisplayUserDetails with null users are equal, and
            // otherwise BccUserV2.equals decides.
            return Intrinsics.areEqual(user, other.user);
        }

        @Override
        public int hashCode() {
            // Hashes only the user, so different variants wrapping the same user share a hash yet
            // stay unequal; this is allowed, since equal objects still hash alike.
            return user == null ? 0 : user.hashCode();
        }

        @Override
        public String toString() {
            return "DisplayUserDetails(user=" + user + ")";
        }
    }

    /**
     * Chosen when only the name flag is set; equality, hash and text follow the DisplayUserDetails
     * pattern.
     */
    final class UpdateUserNameDetails implements ProfileUpdateState {

        private BccUserV2 user;

        public UpdateUserNameDetails(BccUserV2 user) {
            this.user = user;
        }

        @Override
        public BccUserV2 getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateUserNameDetails)) {
                return false;
            }
            UpdateUserNameDetails other = (UpdateUserNameDetails) o;
            return Intrinsics.areEqual(user, other.user);
        }

        @Override
        public int hashCode() {
            return user == null ? 0 : user.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateUserNameDetails(user=" + user + ")";
        }
    }

    /**
     * Chosen when only the contact flag is set.
     */
    final class UpdatePhoneNumberState implements ProfileUpdateState {

        private BccUserV2 user;

        public UpdatePhoneNumberState(BccUserV2 user) {
            this.user = user;
        }

        @Override
        public BccUserV2 getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdatePhoneNumberState)) {
                return false;
            }
            UpdatePhoneNumberState other = (UpdatePhoneNumberState) o;
            return Intrinsics.areEqual(user, other.user);
        }

        @Override
        public int hashCode() {
            return user == null ? 0 : user.hashCode();
        }

        @Override
        public String toString() {
            return "UpdatePhoneNumberState(user=" + user + ")";
        }
    }

    /**
     * Chosen when only the profile-picture flag is set.
     */
    final class UpdateUserProfilePicDetails implements ProfileUpdateState {

        private BccUserV2 user;

        public UpdateUserProfilePicDetails(BccUserV2 user) {
            this.user = user;
        }

        @Override
        public BccUserV2 getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateUserProfilePicDetails)) {
                return false;
            }
            UpdateUserProfilePicDetails other = (UpdateUserProfilePicDetails) o;
            return Intrinsics.areEqual(user, other.user);
        }

        @Override
        public int hashCode() {
            return user == null ? 0 : user.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateUserProfilePicDetails(user=" + user + ")";
        }
    }

    /**
     * Chosen when only the credential flag is set.
     */
    final class UpdateCredentialState implements ProfileUpdateState {

        private BccUserV2 user;

        public UpdateCredentialState(BccUserV2 user) {
            this.user = user;
        }

        @Override
        public BccUserV2 getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateCredentialState)) {
                return false;
            }
            UpdateCredentialState other = (UpdateCredentialState) o;
            return Intrinsics.areEqual(user, other.user);
        }

        @Override
        public int hashCode() {
            return user == null ? 0 : user.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateCredentialState(user=" + user + ")";
        }
    }

}
