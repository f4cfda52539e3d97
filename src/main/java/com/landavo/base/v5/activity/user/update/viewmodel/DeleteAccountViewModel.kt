/*
 * Drives an account-deletion screen. deleteAccount first marks the state as loading. It then runs
 * the delete use case on a scheduler built from the thread executor and handles the result on the
 * post-execution thread's scheduler. Each outcome is applied through updateState as a small
 * reducer that copies DeleteAccountViewModelState with new flags. The mapped UI state then follows
 * from the mutable state flow. init registers that flow with the base so these reducers act on it.
 */
package com.landavo.base.v5.activity.user.update.viewmodel

import androidx.lifecycle.viewModelScope
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiResponse
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.account.state.DeleteAccountState
import app.account.state.DeleteAccountViewModelState
import usecase.DeleteAccountUseCase

/**
 * Starts with every flag false and no message; the three constructor dependencies are used only by
 * deleteAccount.
 */
class DeleteAccountViewModel(
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val useCase: DeleteAccountUseCase
) : BaseViewModel<DeleteAccountState, DeleteAccountViewModelState>() {

    companion object {
        val TAG: String = DeleteAccountViewModel::class.java.simpleName
    }

    override val mutableState =
        MutableStateFlow(
            DeleteAccountViewModelState(
                isProgress = false,
                isSuccess = false,
                isFailure = false,
                message = null
            )
        )

    // UI state derived from the view model state, shared eagerly in the view model scope
    override val state = viewModelState()
        .map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState().value.toViewState())

    // updateState works on the base's kept-state flow: it is this view model's mutableState.
    init {
        setMutableStateFlow(mutableState)
    }


    /**
     * Returns the very MutableStateFlow instance that the state property maps from, so writes here
     * reach the UI state.
     */
    override fun viewModelState(): MutableStateFlow<DeleteAccountViewModelState> {
        return mutableState
    }

    override fun uiState(): StateFlow<DeleteAccountState> {
        return state
    }

    /**
     * Loading is set before subscribing so the UI shows progress before the use case starts; the
     * subscription is added to the base's disposables() collection.
     */
    fun deleteAccount() {

        updateState(StartLoading)

        // The use case takes null as its parameter; subscribeOn moves its work onto the executor's
        // threads, while observeOn makes every updateState below run on the post-execution
        // scheduler.
        disposables().add(
            useCase.execute(
                null
            ).subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    { it ->
                        when (it) {
                            is RestApiOKResponse -> {
                                updateState(ShowSuccess)
                            }

                            is RestApiUnknownFailedResponse -> {
                                // Only this branch copies a message into state; every other
                                // failure sets message to null.
                                updateState(ShowError(it))
                            }

                            is RestApiNetworkErrorResponse -> {
                                // A network error yields the same state as a thrown error, so
                                // state alone cannot tell the two apart.
                                updateState(ShowNetworkError)
                            }
                            else -> {}
                        }
                    },
                    { err ->
                        updateState(ShowUnknownError)
                    },
                )
        )

    }

    /**
     * Unlike the result reducers, this keeps the existing message: after ShowError stored a
     * message, a retry gives isProgress true, isFailure false and that message still set.
     */
    private object StartLoading : ((DeleteAccountViewModelState) -> DeleteAccountViewModelState) {
        override fun invoke(state: DeleteAccountViewModelState): DeleteAccountViewModelState =
            state.copy(
                isProgress = true,
                isSuccess = false, isFailure = false
            )
    }

    private object ShowSuccess : ((DeleteAccountViewModelState) -> DeleteAccountViewModelState) {
        override fun invoke(state: DeleteAccountViewModelState): DeleteAccountViewModelState =
            state.copy(
                isProgress = false,
                isSuccess = true, isFailure = false,
                message = null
            )
    }

    /**
     * A class rather than an object because it carries the failed response; each failure builds a
     * new instance that reads response.message when applied.
     */
    private class ShowError(private val response: RestApiResponse<Any>) :
        ((DeleteAccountViewModelState) -> DeleteAccountViewModelState) {
        override fun invoke(state: DeleteAccountViewModelState): DeleteAccountViewModelState =
            state.copy(
                isProgress = false,
                isSuccess = false, isFailure = true,
                message = response.message
            )
    }

    private object ShowNetworkError : ((DeleteAccountViewModelState) -> DeleteAccountViewModelState) {
        override fun invoke(state: DeleteAccountViewModelState): DeleteAccountViewModelState =
            state.copy(
                isProgress = false,
                isSuccess = false, isFailure = true,
                message = null
            )
    }

    /**
     * Applied when the stream itself signals an error instead of emitting a response.
     */
    private object ShowUnknownError : ((DeleteAccountViewModelState) -> DeleteAccountViewModelState) {
        override fun invoke(state: DeleteAccountViewModelState): DeleteAccountViewModelState =
            state.copy(
                isProgress = false,
                isSuccess = false, isFailure = true,
                message = null
            )
    }

}
