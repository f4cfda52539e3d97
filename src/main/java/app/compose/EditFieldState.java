/*
 * Describes the three states an edit field can show: valid, invalid with a message, or neither.
 * The interface is sealed with no permits clause, so these three nested classes are its only
 * implementations, and a switch over them can be exhaustive.
 */
package app.compose;

import kotlin.jvm.internal.Intrinsics;

public sealed interface EditFieldState {

    /**
     * Singleton for a field that passed validation; the private constructor keeps INSTANCE the
     * only object, so equality by type matches identity.
     */
    public static final class ValidState implements EditFieldState {
        public static final ValidState INSTANCE = new ValidState();

        private ValidState() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ValidState) && true;
        }

        public int hashCode() {
            return -1262445440;
        }

        public String toString() {
            return "ValidState";
        }
    }

    /**
     * Carries the text to show for a failed field; equality and hash follow the message, so
     * InvalidState("Required") equals any other InvalidState("Required").
     */
    public static final class InvalidState implements EditFieldState {

        private final String errorMessage;

        /**
         * The message must be non-null; checkNotNullParameter rejects null here.
         */
        public InvalidState(String errorMessage) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof InvalidState) && Intrinsics.areEqual(this.errorMessage, ((InvalidState) obj).errorMessage);
        }

        public int hashCode() {
            return this.errorMessage.hashCode();
        }

        public String toString() {
            return "InvalidState(errorMessage=" + this.errorMessage + ')';
        }
    }

    /**
     * Singleton for a field that has no error and is not marked valid; like ValidState, its
     * private constructor keeps INSTANCE unique.
     */
    public static final class EditingState implements EditFieldState {

        public static final EditingState INSTANCE = new EditingState();

        private EditingState() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof EditingState) && true;
        }

        public int hashCode() {
            return -910433884;
        }

        public String toString() {
            return "EditingState";
        }
    }
}
