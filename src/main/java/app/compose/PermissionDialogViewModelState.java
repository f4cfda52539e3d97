/*
 * Wraps one flag saying whether the permission dialog should show and maps it to the matching
 * PermissionDialogState singleton; copy returns a new instance because the field is final.
 */
package app.compose;

import com.landavo.base.v5.base.ViewStateConverter;

public final class PermissionDialogViewModelState implements ViewStateConverter<PermissionDialogState> {

    private final boolean shouldDisplay;

    public PermissionDialogViewModelState(boolean shouldDisplay) {
        this.shouldDisplay = shouldDisplay;
    }

    public final PermissionDialogViewModelState copy(boolean shouldDisplay) {
        return new PermissionDialogViewModelState(shouldDisplay);
    }

    @Override
    public PermissionDialogState toViewState() {
        // true maps to DisplayPermissionDialog and false to HidePermissionDialog, so each call
        // returns a shared instance rather than a new object.
        return this.shouldDisplay ? PermissionDialogState.DisplayPermissionDialog.INSTANCE : PermissionDialogState.HidePermissionDialog.INSTANCE;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof PermissionDialogViewModelState) && this.shouldDisplay == ((PermissionDialogViewModelState) obj).shouldDisplay);
    }

    /**
     * Returns 1 for true and 0 for false, consistent with equals, which compares only the flag.
     */
    public int hashCode() {
        boolean shouldDisplay = this.shouldDisplay;
        if (shouldDisplay) {
            return 1;
        }
        return shouldDisplay ? 1 : 0;
    }

    public String toString() {
        return "PermissionDialogViewModelState(shouldDisplay=" + this.shouldDisplay + ')';
    }
}
