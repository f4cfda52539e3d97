/*
 * Lists the states a delete-account screen can show: an initial state, progress, success, and a
 * failure carrying a message. The first three are payload-free singletons compared by type.
 * DeleteAccountFailed is a value type whose equality and hash depend only on its message, which
 * may be null. DeleteAccountViewModelState produces these states from its flags.
 */
package app.account.state;

import kotlin.jvm.internal.Intrinsics;

public interface DeleteAccountState {

    final class InitialState implements DeleteAccountState {

        public static final InitialState INSTANCE= new InitialState();

        private InitialState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Type-only equality; with the private constructor INSTANCE is the one object, so this
            // matches identity. The same holds for the next two variants.
            return o instanceof InitialState;
        }

        @Override
        public int hashCode() {
            return 197954457;
        }

        @Override
        public String toString() {
            return "InitialState";
        }
    }

    final class DeleteProgressState implements DeleteAccountState {

        public static final DeleteProgressState INSTANCE= new DeleteProgressState();

        private DeleteProgressState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof DeleteProgressState;
        }

        @Override
        public int hashCode() {
            return -304170739;
        }

        @Override
        public String toString() {
            return "DeleteProgressState";
        }
    }

    final class DeleteAccountSuccess implements DeleteAccountState {

        public static final DeleteAccountSuccess INSTANCE= new DeleteAccountSuccess();

        private DeleteAccountSuccess() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof DeleteAccountSuccess;
        }

        @Override
        public int hashCode() {
            return -91098227;
        }

        @Override
        public String toString() {
            return "DeleteAccountSuccess";
        }
    }

    /**
     * Unlike the singletons, a new object is built for each failure, so callers must compare with
     * equals, not ==, to match two failures with the same message.
     */
    final class DeleteAccountFailed implements DeleteAccountState {

        private final String message;

        public DeleteAccountFailed(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteAccountFailed)) {
                return false;
            }
            DeleteAccountFailed other = (DeleteAccountFailed) o;
            // Intrinsics.areEqual treats two null messages as equal and otherwise calls equals, so
            // DeleteAccountFailed(null) equals another DeleteAccountFailed(null), and both hash to
            // 0.
            return Intrinsics.areEqual(message, other.message);
        }

        @Override
        public int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "DeleteAccountFailed(message=" + message + ")";
        }
    }
}
