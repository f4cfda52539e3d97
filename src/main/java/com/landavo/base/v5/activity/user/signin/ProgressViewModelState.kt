/*
 * Maps a single show-progress flag to a ProgressView state, the same way AuthViewModelState maps
 * its flag.
 */
package com.landavo.base.v5.activity.user.signin

import com.landavo.base.v5.base.BaseComposeViewModelState

internal data class ProgressViewModelState(val showProgress: Boolean) : BaseComposeViewModelState<ProgressView> {

    /**
     * Both results are data objects, so each call returns a shared singleton rather than a new
     * instance.
     */
    override fun toUIState(): ProgressView {
        return if (showProgress) {
            ProgressView.ShowProgressView
        } else {
            ProgressView.HideProgressView
        }
    }
}
