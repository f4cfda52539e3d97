/*
 * Two singleton states for the save button, produced from SaveButtonViewModelState's enabled flag.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewState

sealed interface SaveButtonViewState : BaseComposeViewState {
    data object EnabledState : SaveButtonViewState
    data object DisabledState : SaveButtonViewState
}
