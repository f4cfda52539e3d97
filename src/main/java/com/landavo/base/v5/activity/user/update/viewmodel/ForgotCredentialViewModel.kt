/*
 * Runs a forgot-credential screen: typed emails are checked and stored, and submit either marks
 * the form confirmed or sends a reset request through the use case. Four MutableStateFlows (screen
 * state, progress, email field, form outcome) are each mapped to a view state and started eagerly
 * in viewModelScope, so each getter has a current value before any update. submit reads the stored
 * email, so onEmailChanged or onEmailEntered must run first. The reset request's response or
 * failure turns progress off and writes the form outcome.
 */
package com.landavo.base.v5.activity.user.update.viewmodel

import account.ForgotCredentialFormModelState
import account.ForgotCredentialFormState
import account.ForgotCredentialState
import com.landavo.base.v5.activity.user.update.viewstate.ForgotCredentialViewState
import androidx.lifecycle.viewModelScope
import com.landavo.api.global.LibUtilities
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.retrofit.RestApiOKResponse
import app.compose.EditFieldState
import app.compose.EditFieldViewModelState
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import auth.viewmodel.ProgressViewModelState
import auth.viewmodel.ProgressViewState
import usecase.ForgotCredentialUseCase

class ForgotCredentialViewModel constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val useCase: ForgotCredentialUseCase
) : BaseViewModel<ForgotCredentialViewState, ForgotCredentialState>() {

    companion object {
        private val TAG = ForgotCredentialViewModel::class.java.simpleName
    }

    /**
     * Holds the last email given to onEmailEntered, or the last non-blank one given to
     * onEmailChanged; submit and requestReset read it.
     */
    private var email: String? = null

    private val stateHolder = MutableStateFlow(ForgotCredentialState(false))
    /**
     * The initial value comes from the holder's current value, so getUiState returns a mapped
     * state before the first emission.
     */
    private val uiState = stateHolder.map { it.toViewState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = stateHolder.value.toViewState()
        )

    private val loadingHolder = MutableStateFlow(ProgressViewModelState(false))
    private val eventsFlow = loadingHolder.map { it.toViewState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = loadingHolder.value.toViewState()
        )

    private val emailHolder = MutableStateFlow(EditFieldViewModelState(null, false))
    private val resultFlow = emailHolder.map { it.toViewState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emailHolder.value.toViewState()
        )

    private val formHolder = MutableStateFlow(ForgotCredentialFormModelState())
    private val formFlow = formHolder.map { it.toViewState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = formHolder.value.toViewState()
        )

    /**
     * Returns the holder itself, not the mapped flow, so anything written through state also
     * reaches uiState.
     */
    override val state: MutableStateFlow<ForgotCredentialState> get() {
        return stateHolder
    }

    override fun getUiState(): StateFlow<ForgotCredentialViewState> {
        return uiState
    }

    override val formState: StateFlow<ForgotCredentialFormState> get() {
        return formFlow
    }

    fun getResult(): StateFlow<EditFieldState> {
        return resultFlow
    }

    fun getEvents(): StateFlow<ProgressViewState> {
        return eventsFlow
    }

    fun onEmailChanged(email: String?) {
        // Null or blank input changes nothing, neither the stored email nor the field error,
        // whereas onEmailEntered reports an empty field.
        if (!email.isNullOrBlank()) {
            this.email = email
            emailHolder.update { it.copy(err = null, isValid = LibUtilities.validateEmailAddress(email)) }
            this.reduce { it.copy(isEmailValid = LibUtilities.validateEmailAddress(email)) }
        }
    }

    /**
     * Calls the callback at once on the calling thread; it gets null if no email was stored.
     */
    fun withEmail(completion: (String?) -> Unit) {
        completion.invoke(email)
    }

    /**
     * The email is stored even when blank, so a later submit fails validation. suppressError only
     * hides the invalid-format message: "a@" with suppressError true gives err null and isValid
     * false, while blank input always gets the empty-field message.
     */
    fun onEmailEntered(suppressError: Boolean, email: String?) {
        this.email = email
        if (!email.isNullOrBlank()) {
            if (LibUtilities.validateEmailAddress(email)) emailHolder.update {
                it.copy(err = null, isValid = LibUtilities.validateEmailAddress(email))
            } else {
                emailHolder.update {
                    it.copy(
                        err = if (!suppressError) "Please enter a valid email address" else null,
                        isValid = LibUtilities.validateEmailAddress(email)
                    )
                }
            }
        } else {
            emailHolder.update { it.copy(err = "Please enter your email address", isValid = false) }
        }
        this.reduce { it.copy(isEmailValid = LibUtilities.validateEmailAddress(this.email)) }
    }

    /**
     * A confirmed submit makes no request; it only sets isConfirmed, and updateState's defaults
     * clear the other outcome fields.
     */
    fun submit(confirmed: Boolean) {
        if (!email.isNullOrBlank() && LibUtilities.validateEmailAddress(email)) {
            if (confirmed) {
                updateState(isConfirmed = true)
            } else {
                requestReset()
            }
        } else {
            // Null, blank or badly formed stored email always shows the invalid-address message
            // here, even for an empty field.
            emailHolder.update { it.copy(err = "Please enter a valid email address", isValid = false) }
            this.reduce { it.copy(isEmailValid = false) }
        }
    }

    private fun requestReset() {
        updateLoading(true)
        // The request runs on the threadExecutor scheduler and its result is handled on the
        // postExecutionThread scheduler.
        disposables.add(
            useCase.execute(email)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    updateLoading(false)
                    // Any response other than RestApiOKResponse is an error that carries the
                    // response message; success records the email as stored when the callback
                    // runs.
                    if (response is RestApiOKResponse) {
                        updateState(isSuccess = true, email = email)
                    } else {
                        updateState(isError = true, errorMessage = response.message)
                    }
                }, {
                    updateLoading(false)
                    // A thrown error leaves errorMessage null.
                    updateState(isError = true)
                })
        )
    }

    /**
     * Every call replaces all five outcome fields, and any omitted argument falls back to false or
     * null, so each call states a whole outcome.
     */
    private fun updateState(
        isSuccess: Boolean = false,
        isError: Boolean = false,
        isConfirmed: Boolean = false,
        email: String? = null,
        errorMessage: String? = null
    ) {
        formHolder.update {
            it.copy(
                isSuccess = isSuccess,
                isError = isError,
                isConfirmed = isConfirmed,
                email = email,
                errorMessage = errorMessage
            )
        }
    }

    private fun updateLoading(show: Boolean) {
        loadingHolder.update { it.copy(isProgressing = show) }
    }
}
