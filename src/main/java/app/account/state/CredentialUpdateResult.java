/*
 * Defines the closed set of outcomes a credential update can report, each a stateless singleton
 * reached through its INSTANCE field. The private constructors mean each variant is created once
 * here, so callers compare results with equals or instanceof and get no payload.
 * CredentialUpdateViewModelState picks which one to expose.
 */
package app.account.state;

public interface CredentialUpdateResult {

    final class InternetError implements CredentialUpdateResult {

        public static final InternetError INSTANCE = new InternetError();

        private InternetError() {}

        @Override
        public boolean equals(Object o) {
            // Equality is by type alone: any InternetError equals any other, which matches the
            // single instance the private constructor allows.
            if (this == o) {
                return true;
            }
            return o instanceof InternetError;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with the type-only equals; the same
            // pattern repeats in the two variants below.
            return 760699346;
        }

        @Override
        public String toString() {
            return "InternetError";
        }
    }

    final class UpdateSuccessful implements CredentialUpdateResult {

        public static final UpdateSuccessful INSTANCE = new UpdateSuccessful();

        private UpdateSuccessful() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof UpdateSuccessful;
        }

        @Override
        public int hashCode() {
            return 237414872;
        }

        @Override
        public String toString() {
            return "UpdateSuccessful";
        }
    }

    final class UnknownState implements CredentialUpdateResult {

        public static final UnknownState INSTANCE = new UnknownState();

        private UnknownState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof UnknownState;
        }

        @Override
        public int hashCode() {
            return 1977805436;
        }

        @Override
        public String toString() {
            return "UnknownState";
        }
    }

}
