package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewState

/**
 * A view state for the progress view.
 */
sealed interface ProgressView : BaseComposeViewState {

    /**
     * Shows the progress view.
     */
    data object ShowProgressView : ProgressView

    /**
     * Hides the progress view.
     */
    data object HideProgressView : ProgressView
}
