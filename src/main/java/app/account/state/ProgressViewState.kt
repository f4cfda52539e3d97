/*
 * Two singleton states; distinct from viewstate.ProgressViewState, which shares the simple name.
 */
package app.account.state

/** Whether a preference screen's progress dialog shows (a save is under way) or not. */
sealed interface ProgressViewState {
    data object Show : ProgressViewState
    data object Hide : ProgressViewState
}
