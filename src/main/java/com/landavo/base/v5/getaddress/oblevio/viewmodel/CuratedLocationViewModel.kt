/*
 * Holds the curated location screen's state in one mutable flow and exposes it to observers as
 * effects derived from each state. updateAddresses changes that state through the base class's
 * reduce, and the effect flow follows every change.
 */
package com.landavo.base.v5.getaddress.oblevio.viewmodel

import androidx.lifecycle.viewModelScope
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.retrofit.geo.Address
import curatedlocation.CuratedLocationEffect
import curatedlocation.CuratedLocationState
import executor.PostExecutionThread
import executor.ThreadExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import usecase.AddressUseCase

class CuratedLocationViewModel(
  private val executor: ThreadExecutor,
  private val postExecutionThread: PostExecutionThread,
  private val useCase: AddressUseCase,
) :
    BaseViewModel<CuratedLocationEffect, CuratedLocationState>() {

  private val stateFlow = MutableStateFlow(
      CuratedLocationState(
        false,
        false,
        null,
        "",
        "",
    ))

  override val state: MutableStateFlow<CuratedLocationState>
    get() = stateFlow

  /**
   * Sharing starts eagerly, so effects tracks state from construction even before anyone collects.
   * Its first value is computed from the current state, so the two agree from the start.
   */
  override val effects: StateFlow<CuratedLocationEffect> = state.map {
    it.toEffect()
  }.stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toEffect())

  /** What the curated location screen shows, as it changes. */
  val curatedLocationState: StateFlow<CuratedLocationEffect>
    get() = effects

  fun updateAddresses(addresses: List<Address>, displayTitle: String, subDisplayName: String) {
    // Two reduces in a row. Because state flows conflate, a slow collector may see only the final
    // state and never the loading one.
    reduce { it.copy(isLoading = true) }
    reduce { it.copy(isLoading = false, addresses = addresses, displayTitle = displayTitle, subDisplayName = subDisplayName) }
  }

}
