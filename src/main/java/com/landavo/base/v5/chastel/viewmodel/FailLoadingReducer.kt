/*
 * Stateless reducer that ends loading and sets the error flag, copying every other state field
 * unchanged.
 */
package com.landavo.base.v5.chastel.viewmodel

import app.driver.state.MyDriverViewModelState

internal object FailLoadingReducer : (MyDriverViewModelState) -> MyDriverViewModelState {
    override fun invoke(state: MyDriverViewModelState): MyDriverViewModelState {
        return state.copy(isLoading = false, isError = true)
    }
}
