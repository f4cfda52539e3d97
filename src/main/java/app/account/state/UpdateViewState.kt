/*
 * Sealed set of credential request outcomes: five singletons and one Failure carrying a message.
 */
package app.account.state

/**
 * The outcome of a credential request: nothing sent yet, sending, done (Success, or LinkSent for a
 * reset link), or failed (Failure with the server's message, NoInternet without a connection).
 */
sealed interface UpdateViewState {
    data object Idle : UpdateViewState
    data object Loading : UpdateViewState
    data object Success : UpdateViewState
    data object LinkSent : UpdateViewState
    data object NoInternet : UpdateViewState
    /**
     * message is nullable, so a failure may arrive with no text to show.
     */
    data class Failure(val message: String?) : UpdateViewState
}
