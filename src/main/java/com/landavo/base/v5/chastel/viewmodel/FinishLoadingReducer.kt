/*
 * Stateless reducer that ends loading and replaces the drivers list with BookingState's filtered
 * drivers, which are read each time it is invoked.
 */
package com.landavo.base.v5.chastel.viewmodel

import app.driver.state.MyDriverViewModelState
import booking.state.BookingState

internal object FinishLoadingReducer : (MyDriverViewModelState) -> MyDriverViewModelState {
    override fun invoke(state: MyDriverViewModelState): MyDriverViewModelState {
        return state.copy(isLoading = false, driversList = BookingState.instance.getFilteredDrivers())
    }
}
