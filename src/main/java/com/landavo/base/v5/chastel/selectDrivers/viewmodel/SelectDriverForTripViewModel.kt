/*
 * Keeps the driver-selection state in a MutableStateFlow and shows the UI only the effect carried
 * by each state. updateDrivers stores the given list and hands reduce a copy step that marks the
 * data as updated with that list. The private flow and collector pair re-emit each state's effect,
 * and stateIn turns this into a StateFlow that is collected in viewModelScope from construction.
 */
package com.landavo.base.v5.chastel.selectDrivers.viewmodel

import androidx.lifecycle.viewModelScope
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.base.v5.base.BaseViewModel
import selectdriver.SelectDriverEffect
import selectdriver.SelectDriverState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class SelectDriverForTripViewModel: BaseViewModel<SelectDriverEffect, SelectDriverState>() {
    private val mutableSelectDriversState: MutableStateFlow<SelectDriverState> =
        MutableStateFlow(SelectDriverState(isDataUpdated = false, null))
    override val state: MutableStateFlow<SelectDriverState>
        get() = mutableSelectDriversState
    /**
     * Eagerly starts collecting without waiting for a UI subscriber, and the effect of the initial
     * state seeds the value, so getUiState has an effect before any update.
     */
    private val selectDriverState: StateFlow<SelectDriverEffect> = DriverStateFlow(state).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        state.value.effect
    )
    override fun getUiState(): StateFlow<SelectDriverEffect>
        = selectDriverState
    private var drivers: List<DriverDetails>? = null
    fun updateDrivers(drivers: List<DriverDetails>?) {
        this.drivers = drivers
        // A null list still sets isDataUpdated to true, with null as the drivers value.
        reduce { state -> state.copy(isDataUpdated = true, this.drivers) }
    }

    // Maps every state emitted by the source to its effect.
    private class DriverStateFlow(private val source: Flow<SelectDriverState>) :
        Flow<SelectDriverEffect>{
        override suspend fun collect(collector: FlowCollector<SelectDriverEffect>) {
            source.collect(DriverStateCollector(collector))
        }

    }
    private class DriverStateCollector(private val collector: FlowCollector<SelectDriverEffect>) :
        FlowCollector<SelectDriverState> {
        /**
         * Only the effect goes downstream, so a change to other state fields alone reaches the UI
         * only if the effect differs.
         */
        override suspend fun emit(value: SelectDriverState) {
            collector.emit(value.effect)
        }

    }
}
