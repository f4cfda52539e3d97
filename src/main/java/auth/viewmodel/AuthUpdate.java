/*
 * Models each outcome the sign-in flow can report as one type, so a caller branches with
 * instanceof on a single value. Two families implement it. AuthFailed, AuthSuccess, InternetError,
 * NavigateToHomeScreen, NewVersionDetected, UnknownState and UpdatedView override equals, hashCode
 * and toString, and AuthUpdateViewModelState.toViewState returns them. Success, Failure,
 * NewVersionAvailable, NavigateToHome and Prefill are bare holders that resolveUpdate returns.
 * Both resolvers return the same InternetError and UnknownState instances. Outcomes without data
 * are singletons reached through INSTANCE, while outcomes with data are built anew on each
 * resolution.
 */
package auth.viewmodel;

import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccUserV2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface AuthUpdate {

    /**
     * A failed sign-in with the message to show. The message may be null, either from the
     * no-argument constructor or because the state held none. Two instances are equal when their
     * messages are equal, with null counted as a value.
     */
    public static final class AuthFailed implements AuthUpdate {
        private final String errorMessage;

        /**
         * Passes mask 1 to the defaulting constructor, so the null argument is discarded and
         * errorMessage ends up null.
         */
        public AuthFailed() {
            this(null, 1, null);
        }

        public AuthFailed(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        // Bit 1 of mask drops the argument in favour of the null default.
        public AuthFailed(String errorMessage, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : errorMessage);
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AuthFailed)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so new AuthFailed() equals new
            // AuthFailed(null).
            return Intrinsics.areEqual(this.errorMessage, ((AuthFailed) obj).errorMessage);
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0, which keeps hashCode in step with the null-tolerant
            // equals above.
            String errorMessage = this.errorMessage;
            if (errorMessage == null) {
                return 0;
            }
            return errorMessage.hashCode();
        }

        @Override
        public String toString() {
            return "AuthFailed(errorMessage=" + this.errorMessage + ")";
        }
    }

    /**
     * A successful sign-in holding whatever user the state supplied, which may be null. Equality
     * and hashing depend on that user alone.
     */
    public static final class AuthSuccess implements AuthUpdate {
        private final BccUserV2 user;

        public AuthSuccess() {
            this(null, 1, null);
        }

        public AuthSuccess(BccUserV2 bccUserV2) {
            this.user = bccUserV2;
        }

        // Bit 1 of mask drops the argument in favour of the null default.
        public AuthSuccess(BccUserV2 bccUserV2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : bccUserV2);
        }

        public final BccUserV2 getUser() {
            return this.user;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AuthSuccess)) {
                return false;
            }
            // Equality is delegated to the user object's own equals. Two AuthSuccess values are
            // equal only as far as BccUserV2 defines equality.
            return Intrinsics.areEqual(this.user, ((AuthSuccess) obj).user);
        }

        @Override
        public int hashCode() {
            BccUserV2 bccUserV2 = this.user;
            if (bccUserV2 == null) {
                return 0;
            }
            return bccUserV2.hashCode();
        }

        @Override
        public String toString() {
            return "AuthSuccess(user=" + this.user + ")";
        }
    }

    /**
     * The payload-free network-failure outcome. Only INSTANCE exists, so equals reduces to a type
     * check, and a fixed hash constant still satisfies the equals contract.
     */
    public static final class InternetError implements AuthUpdate {
        public static final InternetError INSTANCE = new InternetError();

        /**
         * The constructor is private, so INSTANCE stays the sole object and a reference comparison
         * with it is reliable.
         */
        private InternetError() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof InternetError;
        }

        @Override
        public int hashCode() {
            return -783716681;
        }

        @Override
        public String toString() {
            return "InternetError";
        }
    }

    /**
     * Tells the caller to open the home screen and carries the active booking. The booking is null
     * when the state had none or when the no-argument constructor is used.
     */
    public static final class NavigateToHomeScreen implements AuthUpdate {
        private final BccBooking activeBooking;

        public NavigateToHomeScreen() {
            this(null, 1, null);
        }

        public NavigateToHomeScreen(BccBooking bccBooking) {
            this.activeBooking = bccBooking;
        }

        // Bit 1 of mask drops the argument in favour of the null default.
        public NavigateToHomeScreen(BccBooking bccBooking, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : bccBooking);
        }

        public final BccBooking getActiveBooking() {
            return this.activeBooking;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToHomeScreen)) {
                return false;
            }
            // Equality follows the booking's own equals, with two null bookings counted as equal.
            return Intrinsics.areEqual(this.activeBooking, ((NavigateToHomeScreen) obj).activeBooking);
        }

        @Override
        public int hashCode() {
            BccBooking bccBooking = this.activeBooking;
            if (bccBooking == null) {
                return 0;
            }
            return bccBooking.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToHomeScreen(activeBooking=" + this.activeBooking + ")";
        }
    }

    /**
     * The payload-free new-version outcome. Like the other singletons, its equals is a type check
     * and its hash a fixed constant.
     */
    public static final class NewVersionDetected implements AuthUpdate {
        public static final NewVersionDetected INSTANCE = new NewVersionDetected();

        private NewVersionDetected() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NewVersionDetected;
        }

        @Override
        public int hashCode() {
            return 1002933322;
        }

        @Override
        public String toString() {
            return "NewVersionDetected";
        }
    }

    /**
     * The fallback that both toViewState and resolveUpdate return when no flag picks another
     * outcome. This includes a password reset whose identity is null or blank.
     */
    public static final class UnknownState implements AuthUpdate {
        public static final UnknownState INSTANCE = new UnknownState();

        private UnknownState() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof UnknownState;
        }

        @Override
        public int hashCode() {
            return 681059575;
        }

        @Override
        public String toString() {
            return "UnknownState";
        }
    }

    /**
     * Carries the identity to show after a successful password reset. Of the data-bearing classes
     * in the first family, only this one rejects a null value.
     */
    public static final class UpdatedView implements AuthUpdate {
        private final String identity;

        public UpdatedView(String identity) {
            // A null identity is refused with an exception here, so no instance ever holds null.
            Intrinsics.checkNotNullParameter(identity, "identity");
            this.identity = identity;
        }

        public final String getIdentity() {
            return this.identity;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatedView)) {
                return false;
            }
            return Intrinsics.areEqual(this.identity, ((UpdatedView) obj).identity);
        }

        @Override
        public int hashCode() {
            // No null branch is needed, because the constructor has already rejected null.
            return this.identity.hashCode();
        }

        @Override
        public String toString() {
            return "UpdatedView(identity=" + this.identity + ")";
        }
    }

    // What the sign-in view (AuthViewKt) acts on, as AuthUpdateViewModelState.resolveUpdate gives it.

    /** Signed in: the user the server gave. */
    final class Success implements AuthUpdate {
        /**
         * Success does not override equals or hashCode, so two Success objects with the same user
         * are still unequal. To compare them, compare getUser() instead.
         */
        private final BccUserV2 user;

        public Success(BccUserV2 user) {
            this.user = user;
        }

        public BccUserV2 getUser() {
            return user;
        }
    }

    /** Not signed in, with the reason (may be empty). */
    final class Failure implements AuthUpdate {
        /**
         * This holds errorMessage exactly as resolveUpdate passes it, so it can be null as well as
         * empty. Equality is by reference, since there is no equals override.
         */
        private final String message;

        public Failure(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /** A newer app version must be installed first. */
    final class NewVersionAvailable implements AuthUpdate {
        /**
         * resolveUpdate returns this where toViewState returns NewVersionDetected. The two are
         * distinct classes and never equal each other.
         */
        public static final NewVersionAvailable INSTANCE = new NewVersionAvailable();

        private NewVersionAvailable() {
        }
    }

    /** Signed in and ready: home opens, on the passenger's active booking if there is one. */
    final class NavigateToHome implements AuthUpdate {
        /**
         * Null when the state held no booking. Like the other holders in this family, equality is
         * by reference.
         */
        private final BccBooking booking;

        public NavigateToHome(BccBooking booking) {
            this.booking = booking;
        }

        public BccBooking getBooking() {
            return booking;
        }
    }

    /** The e-mail field shows this identity. */
    final class Prefill implements AuthUpdate {
        /**
         * resolveUpdate builds a Prefill only for a non-blank identity, but this constructor
         * itself accepts null, unlike UpdatedView.
         */
        private final String identity;

        public Prefill(String identity) {
            this.identity = identity;
        }

        public String getIdentity() {
            return identity;
        }
    }
}
