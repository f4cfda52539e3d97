/*
 * T is bounded by BaseComposeViewState, so a view model can only hand its screen a declared screen
 * state type.
 */
package com.landavo.base.v5.base

/**
 * A Compose view model's internal state; toUIState gives the state the screen renders.
 */
interface BaseComposeViewModelState<T : BaseComposeViewState> {
    fun toUIState(): T
}
