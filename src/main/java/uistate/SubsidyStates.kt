/*
 * Gives the subsidy scheme screen short names for its state types and derives the save button and
 * progress view states from two booleans.
 */
package uistate

import app.account.state.IllustrationType
import app.account.state.SubsidyButtonState
import app.account.state.SubsidyEvent
import app.account.state.SubsidySchemeUiState
import viewstate.ProgressViewState
import viewstate.SaveButtonViewState

// The subsidy scheme view model's names for the screen's states.

typealias SchemeState = SubsidySchemeUiState
typealias SubsidyUiState = SubsidyEvent
typealias ButtonState = SubsidyButtonState
typealias LoaderState = IllustrationType

/** Whether the scheme choice differs from what is saved: saving is possible only then. */
data class SubmitState(val isChanged: Boolean) {
    /**
     * Recomputed on each read from isChanged: true gives Enabled and false gives Disabled.
     */
    val buttonState: ButtonState
        get() = if (isChanged) SaveButtonViewState.Enabled.INSTANCE else SaveButtonViewState.Disabled.INSTANCE
}

/** Whether schemes are being loaded or saved. */
data class LoadingState(val status: Boolean) {
    /**
     * Recomputed on each read: status true gives Visible and false gives Hidden.
     */
    val loaderState: LoaderState
        get() = if (status) ProgressViewState.Visible.INSTANCE else ProgressViewState.Hidden.INSTANCE
}
