/*
 * Stateless reducer that sets isLoading and keeps every other field, including any earlier error
 * flag, as it was.
 */
package com.landavo.base.v5.chastel.viewmodel

import app.driver.state.MyDriverViewModelState

internal object StartLoadingReducer : (MyDriverViewModelState) -> MyDriverViewModelState {
    override fun invoke(state: MyDriverViewModelState): MyDriverViewModelState {
        return state.copy(isLoading = true)
    }
}
