package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewModelState

/**
 * A view model view state that tracks the progress view state.
 * @property showProgress A boolean indicating whether the progress view should be shown.
 */
data class ProgressViewModelState(
    val showProgress: Boolean
) : BaseComposeViewModelState<ProgressView> {
    /**
     * Converts the view model state to the UI view state.
     * @return A [ProgressView] object.
     */
    override fun toUIState(): ProgressView {
        // Each boolean value maps to exactly one singleton, so the UI state is fully determined by
        // showProgress.
        return if (showProgress) {
            ProgressView.ShowProgressView
        } else {
            ProgressView.HideProgressView
        }
    }
}
