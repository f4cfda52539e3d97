/*
 * Holds one flag for whether the permission dialog should show. It maps that flag to one of the
 * two PermissionDialogViewState objects for the UI.
 */
package com.landavo.base.v5.compose

import com.landavo.base.v5.base.BaseComposeViewModelState

data class PermissionDialogViewModelState(val shouldDisplay: Boolean) : BaseComposeViewModelState<PermissionDialogViewState> {
    override fun toUIState(): PermissionDialogViewState {
        return if (shouldDisplay) {
            PermissionDialogViewState.DisplayPermissionDialog
        } else {
            PermissionDialogViewState.HidePermissionDialog
        }
    }
}
