/*
 * Carries the message text and dispatch number for sharing a preferred driver, as the view state
 * built by SharePreferredDriverModelState.toViewState. It is a single immutable variant, and both
 * fields may be null; both are null when the source message was null or blank. equals and hashCode
 * look at the message first and then the number.
 */
package app.driver.state;

import kotlin.jvm.internal.Intrinsics;

public interface ShareDriverState {

    final class ShareDriverDetails implements ShareDriverState {
        private final String message;
        /**
         * Set only when the source message is non-blank; otherwise it is null.
         */
        private final String dispatchDriverNumber;

        public ShareDriverDetails(String message, String dispatchDriverNumber) {
            this.message = message;
            this.dispatchDriverNumber = dispatchDriverNumber;
        }

        public final String getDispatchDriverNumber() {
            return this.dispatchDriverNumber;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ShareDriverState.ShareDriverDetails)) {
                return false;
            } else {
                ShareDriverState.ShareDriverDetails that = (ShareDriverState.ShareDriverDetails)other;
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.dispatchDriverNumber, that.dispatchDriverNumber);
                }
            }
        }

        public int hashCode() {
            String field = this.message;
            int messageHash;
            if (field == null) {
                messageHash = 0;
            } else {
                messageHash = field.hashCode();
            }

            field = this.dispatchDriverNumber;
            int numberHash;
            if (field == null) {
                numberHash = 0;
            } else {
                numberHash = field.hashCode();
            }

            // Null fields count as 0; for example, a null message and a null number hash to 0 * 31
            // + 0 = 0, the same as the empty details built from a blank message.
            return messageHash * 31 + numberHash;
        }

        public String toString() {
            return "ShareDriverDetails(message=" + this.message + ", dispatchDriverNumber=" + this.dispatchDriverNumber + ")";
        }
    }
}
