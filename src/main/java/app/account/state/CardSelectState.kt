/*
 * Two singleton states; sealed, so a when covering Selected and Unselected needs no else.
 */
package app.account.state

/**
 * Whether a selectable option card shows as selected.
 */
sealed interface CardSelectState {
    data object Selected : CardSelectState
    data object Unselected : CardSelectState
}
