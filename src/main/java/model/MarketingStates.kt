/*
 * Models the marketing screen's state. SaveState turns its isSaving flag into the progress
 * dialog's Show or Hide. IllustrationBinding exposes the saved choice as its view state and gives
 * Unit before any save. Both are immutable data classes whose with functions return changed
 * copies.
 */
package model

import app.account.state.ProgressViewState
import com.landavo.base.v5.base.ViewStateConverter

/** What a save does to the marketing screen: its progress dialog. */
typealias SaveEffect = ProgressViewState

/** Whether the marketing preference is being saved. */
data class SaveState(val isSaving: Boolean) {
    val effect: SaveEffect
        get() = if (isSaving) ProgressViewState.Show else ProgressViewState.Hide

    fun withSaving(saving: Boolean): SaveState = copy(isSaving = saving)
}

/**
 * The marketing screen's state: the marketing choice the server last took (null before any
 * save).
 */
data class IllustrationBinding(private val saved: Boolean?) : ViewStateConverter<Any> {
    /** The last saved choice, or Unit before any save. */
    val uiState: Any
        get() = saved ?: Unit

    fun withLoading(value: Boolean): IllustrationBinding = copy(saved = value)

    override fun toViewState(): Any = uiState
}
