/*
 * Sealed set of three singleton states; a when over them needs no else branch.
 */
package app.account.state

/**
 * Whether the top bar's action of a credential screen can be used: Enabled (send) or Editable
 * (update) make it active; Disabled greys it out.
 */
sealed interface UiViewState {
    data object Enabled : UiViewState
    data object Editable : UiViewState
    data object Disabled : UiViewState
}
