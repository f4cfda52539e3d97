/*
 * Sealed, so a when over these two dialog states needs no else branch.
 */
package com.landavo.base.v5.compose

import com.landavo.base.v5.base.BaseComposeViewState

sealed interface PermissionDialogViewState : BaseComposeViewState {
    data object HidePermissionDialog : PermissionDialogViewState
    data object DisplayPermissionDialog : PermissionDialogViewState
}
