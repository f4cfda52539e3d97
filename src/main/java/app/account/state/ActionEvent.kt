/*
 * Two singleton states; as data objects they print by their name.
 */
package app.account.state

/**
 * What the screen's progress dialog should do: show while a request runs, hide once it ended.
 */
sealed interface ActionEvent {
    data object Show : ActionEvent
    data object Hide : ActionEvent
}
