/*
 * Two states for the top bar action button; being sealed, a when over them needs no else branch.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewState

sealed interface ChangeCredentialViewState : BaseComposeViewState {
    data object HideTopBarActionButton : ChangeCredentialViewState

    data object DisplayTopBarActionButton : ChangeCredentialViewState
}
