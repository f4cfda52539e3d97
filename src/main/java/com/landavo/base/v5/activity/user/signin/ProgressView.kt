/*
 * Closed set of the two progress indicator states, produced from ProgressViewModelState's flag.
 */
package com.landavo.base.v5.activity.user.signin

import com.landavo.base.v5.base.BaseComposeViewState

internal sealed interface ProgressView : BaseComposeViewState {
    data object ShowProgressView : ProgressView
    data object HideProgressView : ProgressView

}
