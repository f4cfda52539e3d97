/*
 * Models whether a permission dialog is shown or hidden, as two stateless singletons that
 * PermissionDialogViewModelState.toViewState returns. Each class has a private constructor, so
 * INSTANCE is its only object and equality by type matches identity.
 */
package app.compose;

public interface PermissionDialogState {

    /**
     * State for the hidden dialog; hashCode returns a fixed value because every
     * HidePermissionDialog is equal to every other.
     */
    public static final class HidePermissionDialog implements PermissionDialogState {

        public static final HidePermissionDialog INSTANCE = new HidePermissionDialog();

        private HidePermissionDialog() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof HidePermissionDialog) && true;
        }

        public int hashCode() {
            return 1514005817;
        }

        public String toString() {
            return "HidePermissionDialog";
        }
    }

    /**
     * State for the shown dialog, using the same singleton pattern as HidePermissionDialog.
     */
    public static final class DisplayPermissionDialog implements PermissionDialogState {

        public static final DisplayPermissionDialog INSTANCE = new DisplayPermissionDialog();

        private DisplayPermissionDialog() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof DisplayPermissionDialog) && true;
        }

        public int hashCode() {
            return -1520618247;
        }

        public String toString() {
            return "DisplayPermissionDialog";
        }
    }
}
