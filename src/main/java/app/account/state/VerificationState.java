/*
 * Defines the states for verifying a contact number, all subclasses of one abstract BaseViewState.
 * Some carry data: the number and whether it is verified, a flag image name, a success number, or
 * the formatted number with region, user and a verify-only flag. The rest are singletons for the
 * idle, loading, timeout, cancelled and dismissed phases. Data-carrying states compare by their
 * fields, while the singletons rely on identity.
 */
package app.account.state;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.base.BaseViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

abstract public class VerificationState implements BaseViewState {

    /**
     * Takes a marker argument, ignores it and delegates to the private constructor.
     */
    public VerificationState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private, so only the nested classes below can call it directly.
     */
    private VerificationState() {}

    /**
     * Carries the contact number and its verification status for the screen's first setup; both
     * fields take part in equals and hashCode, and the number may be null.
     */
    public static final class Initialize extends VerificationState {

        private final boolean isContactNumberVerified;
        private final String userContactNumber;

        public Initialize(boolean isContactNumberVerified, String userContactNumber) {
            this.isContactNumberVerified = isContactNumberVerified;
            this.userContactNumber = userContactNumber;
        }

        public final boolean isContactNumberVerified() {
            return isContactNumberVerified;
        }

        public final String getUserContactNumber() {
            return userContactNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Initialize)) {
                return false;
            }
            Initialize other = (Initialize) o;
            // Two Initialize states are equal when their status matches and their numbers are
            // either equal or both null.
            return isContactNumberVerified == other.isContactNumberVerified
                    && Intrinsics.areEqual(userContactNumber, other.userContactNumber);
        }

        @Override
        public int hashCode() {
            int result = isContactNumberVerified ? 1 : 0;
            return result * 31 + (userContactNumber == null ? 0 : userContactNumber.hashCode());
        }

        @Override
        public String toString() {
            return "Initialize(isContactNumberVerified=" + isContactNumberVerified + ", userContactNumber="
                    + userContactNumber + ")";
        }
    }

    /**
     * Carries the name of a flag image to show; unlike the other states, its value is checked
     * against null.
     */
    public static final class UpdateFlagImage extends VerificationState {

        private final String flagImageName;

        public UpdateFlagImage(String flagImageName) {
            super();
            // Rejects a null name by throwing before the field is set, which is why hashCode below
            // can call flagImageName.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(flagImageName, "flagImageName");
            this.flagImageName = flagImageName;
        }

        public final String getFlagImageName() {
            return flagImageName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateFlagImage)) {
                return false;
            }
            UpdateFlagImage other = (UpdateFlagImage) o;
            return Intrinsics.areEqual(flagImageName, other.flagImageName);
        }

        @Override
        public int hashCode() {
            return flagImageName.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateFlagImage(flagImageName=" + flagImageName + ")";
        }
    }

    /**
     * Carries the mobile number to show after a successful verification; null is allowed and
     * hashes to 0.
     */
    public static final class DisplaySuccess extends VerificationState {

        private final String mobileNumber;

        public DisplaySuccess(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public final String getMobileNumber() {
            return mobileNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DisplaySuccess)) {
                return false;
            }
            DisplaySuccess other = (DisplaySuccess) o;
            return Intrinsics.areEqual(mobileNumber, other.mobileNumber);
        }

        @Override
        public int hashCode() {
            return mobileNumber == null ? 0 : mobileNumber.hashCode();
        }

        @Override
        public String toString() {
            return "DisplaySuccess(mobileNumber=" + mobileNumber + ")";
        }
    }

    /**
     * Carries the number in international format, the two-letter region name, the user and whether
     * the flow only verifies; the first three may be null, and all four affect equality.
     */
    public static final class DisplaySuccessVerifyScreen extends VerificationState {

        private final String internationFormat;
        private final String twoLetterRegionName;
        private final BccUserV2 user;
        private final boolean isVerifyOnly;

        public DisplaySuccessVerifyScreen(String internationFormat, String twoLetterRegionName, BccUserV2 user, boolean isVerifyOnly) {
            this.internationFormat = internationFormat;
            this.twoLetterRegionName = twoLetterRegionName;
            this.user = user;
            this.isVerifyOnly = isVerifyOnly;
        }

        /**
         * Plain getters; none of them copies or checks its field.
         */
        public final String getInternationFormat() { return internationFormat; }
        public final String getTwoLetterRegionName() { return twoLetterRegionName; }
        public final BccUserV2 getUser() { return user; }
        public final boolean isVerifyOnly() { return isVerifyOnly; }
        /** The same values under the names the change-number screen reads them by. */
        public final String getInternationalFormat() { return internationFormat; }
        public final String getRegionCode() { return twoLetterRegionName; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DisplaySuccessVerifyScreen)) {
                return false;
            }
            DisplaySuccessVerifyScreen other = (DisplaySuccessVerifyScreen) o;
            return Intrinsics.areEqual(internationFormat, other.internationFormat)
                    && Intrinsics.areEqual(twoLetterRegionName, other.twoLetterRegionName)
                    && Intrinsics.areEqual(user, other.user)
                    && isVerifyOnly == other.isVerifyOnly;
        }

        @Override
        public int hashCode() {
            // Folds the three references, each null counting as 0, and then the flag as 1 or 0,
            // using the usual 31 multiplier; reordering these steps would change every hash but
            // not equality.
            int result = internationFormat == null ? 0 : internationFormat.hashCode();
            result = result * 31 + (twoLetterRegionName == null ? 0 : twoLetterRegionName.hashCode());
            result = result * 31 + (user == null ? 0 : user.hashCode());
            return result * 31 + (isVerifyOnly ? 1 : 0);
        }

        @Override
        public String toString() {
            return "DisplaySuccessVerifyScreen(internationFormat=" + internationFormat + ", twoLetterRegionName="
                    + twoLetterRegionName + ", user=" + user + ", isVerifyOnly=" + isVerifyOnly + ")";
        }
    }

    /**
     * Holds the same data as Initialize in the opposite parameter order, as a separate type, so a
     * resumed view never equals an Initialize with the same values.
     */
    public static final class ViewResumed extends VerificationState {

        private final String userContactNumber;
        private final boolean isContactNumberVerified;

        public ViewResumed(String userContactNumber, boolean isContactNumberVerified) {
            this.userContactNumber = userContactNumber;
            this.isContactNumberVerified = isContactNumberVerified;
        }

        public final String getUserContactNumber() {
            return userContactNumber;
        }

        public final boolean isContactNumberVerified() {
            return isContactNumberVerified;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ViewResumed)) {
                return false;
            }
            ViewResumed other = (ViewResumed) o;
            // Equal when the numbers match, with two nulls counting as a match, and the verified
            // flags match.
            return Intrinsics.areEqual(userContactNumber, other.userContactNumber)
                    && isContactNumberVerified == other.isContactNumberVerified;
        }

        @Override
        public int hashCode() {
            int result = userContactNumber == null ? 0 : userContactNumber.hashCode();
            return result * 31 + (isContactNumberVerified ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ViewResumed(userContactNumber=" + userContactNumber + ", isContactNumberVerified="
                    + isContactNumberVerified + ")";
        }
    }

    /**
     * This and the following singleton states add no fields and keep Object's identity-based
     * equals and hashCode; that works because the private constructor leaves INSTANCE as the only
     * object of each type here.
     */
    public static final class VerificationIdle extends VerificationState {

        public static final VerificationIdle INSTANCE = new VerificationIdle();

        private VerificationIdle() {}
    }

    /**
     * Singleton for the loading phase; == and equals behave the same for it.
     */
    public static final class VerificationLoading extends VerificationState {

        public static final VerificationLoading INSTANCE = new VerificationLoading();

        private VerificationLoading() {}
    }

    /**
     * Singleton for the timeout phase, compared by identity like the others.
     */
    public static final class VerificationTimeout extends VerificationState {

        public static final VerificationTimeout INSTANCE = new VerificationTimeout();

        private VerificationTimeout() {}
    }

    /**
     * Singleton for the cancelled phase; its toString is Object's default, not a readable name.
     */
    public static final class VerificationCancelled extends VerificationState {

        public static final VerificationCancelled INSTANCE = new VerificationCancelled();

        private VerificationCancelled() {}
    }

    /**
     * Singleton for the dismissed phase, the last of the payload-free states.
     */
    public static final class VerificationDismissed extends VerificationState {

        public static final VerificationDismissed INSTANCE = new VerificationDismissed();

        private VerificationDismissed() {}
    }
}
