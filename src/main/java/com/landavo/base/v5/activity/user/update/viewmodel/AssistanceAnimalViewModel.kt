/*
 * Holds a user's assistance-animal preference and a loading flag for a screen, and sends
 * preference changes through a use case. Both values live in MutableStateFlows, and each is turned
 * into a derived flow (AnimalAssistance or ActionEvent) by a hand-written Flow and FlowCollector
 * pair. updatePreferences raises loading and runs the use case on the executor, with results
 * observed on the post-execution scheduler. An OK response writes the new value into state; every
 * outcome clears loading.
 */
package com.landavo.base.v5.activity.user.update.viewmodel

import androidx.lifecycle.viewModelScope
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.account.UserPreferenceParams
import executor.PostExecutionThread
import executor.ThreadExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.account.state.ActionEvent
import app.account.state.AnimalAssistance
import app.account.state.LoadingState
import app.account.state.ViewState
import usecase.UpdateUserPreferenceUseCase

class AssistanceAnimalViewModel(
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val updateUserPreferenceUseCase: UpdateUserPreferenceUseCase
) : BaseViewModel<Any, ViewState>() {

    //
    // Companion
    //

    companion object {
        private val TAG = AssistanceAnimalViewModel::class.java.simpleName
    }

    //
    // BaseViewModel
    //

    override val state = MutableStateFlow(ViewState(null))

    //
    // LocalState
    //

    private val loadingState = MutableStateFlow(LoadingState(false))

    //
    // Derived state
    //

    private val animalState = state.animalAssistance()
        .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.animalAssistance())

    /**
     * SharingStarted.Eagerly starts collecting at once, so actions holds a value even before
     * anyone subscribes; its first value maps the current loadingState directly.
     */
    val actions = loadingState.actionEvent()
        .stateIn(viewModelScope, SharingStarted.Eagerly, loadingState.value.actionEvent())

    //
    // State
    //

    fun setAssistanceAnimal(isAnimal: Boolean) {
        // update retries its lambda until the compare-and-set succeeds, so concurrent writers
        // don't overwrite each other; animalState then receives the mapped result.
        state.update { it.withAssistanceAnimal(isAnimal) }
    }

    //
    // Network
    //

    fun updatePreferences(animalAssistance: Boolean, hearingImpaired: Boolean) {
        // Loading is raised before the request starts, so actions reflects it for the whole call.
        loadingState.update { it.withLoading(true) }

        val parameters = UserPreferenceParams(animalAssistance, hearingImpaired)

        // subscribeOn / observeOn / subscribe of the bundled reactive library
        val disposable = updateUserPreferenceUseCase.execute(parameters)
            .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                // Only an OK response changes the stored preference; any other response leaves
                // state as it was but still ends loading.
                if (it is RestApiOKResponse) {
                    state.update { state -> state.withAssistanceAnimal(animalAssistance) }
                }
                loadingState.update { state -> state.withLoading(false) }
            }, {
                // On error the preference is left unchanged and only loading is cleared.
                loadingState.update { state -> state.withLoading(false) }
            })

        // The subscription is kept in the base class's disposables.
        disposables.add(disposable)
    }
}

//
// Mappers
//

private fun Flow<ViewState>.animalAssistance(): Flow<AnimalAssistance> {
    return AnimalStateMapper(this)
}

private fun Flow<LoadingState>.actionEvent(): Flow<ActionEvent> {
    return ActionMapper(this)
}

private class AnimalStateMapper(
    private val upstream: Flow<ViewState>
) : Flow<AnimalAssistance> {

    override suspend fun collect(collector: FlowCollector<AnimalAssistance>) {
        // Each collect wraps the downstream in a new collector and collects upstream again, so the
        // mapping runs once per collector.
        upstream.collect(AnimalStateMapperCollector(collector))
    }
}

private class AnimalStateMapperCollector(
    private val downstream: FlowCollector<AnimalAssistance>
) : FlowCollector<ViewState> {

    override suspend fun emit(value: ViewState) {
        // Every ViewState maps one-to-one, with repeated values passed on unfiltered.
        downstream.emit(value.animalAssistance())
    }
}

private class ActionMapper(
    private val upstream: Flow<LoadingState>
) : Flow<ActionEvent> {

    override suspend fun collect(collector: FlowCollector<ActionEvent>) {
        upstream.collect(ActionMapperCollector(collector))
    }
}

private class ActionMapperCollector(
    private val downstream: FlowCollector<ActionEvent>
) : FlowCollector<LoadingState> {

    override suspend fun emit(value: LoadingState) {
        // Every LoadingState emission becomes exactly one ActionEvent.
        downstream.emit(value.actionEvent())
    }
}
