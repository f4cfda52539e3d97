/*
 * Two singleton states; sealed, so a when over them needs no else branch.
 */
package app.account.state

/**
 * Whether an on/off preference row shows as checked.
 */
sealed interface AppearanceSelectState {
    data object Checked : AppearanceSelectState
    data object Unchecked : AppearanceSelectState
}
