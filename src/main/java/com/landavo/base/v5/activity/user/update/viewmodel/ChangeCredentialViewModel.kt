/*
 * Drives a change-password form. validateInput stores the new password and its confirmation as the
 * user types, updates a separate error flow for each field, and recomputes canSubmit on the shared
 * form state. updatePassword re-checks the stored values, including against the cached user's
 * password. It then runs the update use case and reports the outcome through submitState, writing
 * the new password into the cached user and saving it on success. Each private MutableStateFlow is
 * exposed as a read-only StateFlow mapped through toViewState and started eagerly. loadUser fills
 * user from preferences; until it runs, user is null.
 */
package com.landavo.base.v5.activity.user.update.viewmodel

import androidx.lifecycle.viewModelScope
import app.account.state.CredentialFormState
import app.account.state.CredentialUpdateResult
import app.account.state.CredentialUpdateViewModelState
import app.account.state.CredentialViewState
import app.compose.EditFieldState
import app.compose.EditFieldViewModelState
import com.landavo.api.global.LibUtilities
import com.landavo.api.ro.BccUserV2
import com.landavo.base.v5.activity.user.InputChecks
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiResponse
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import usecase.UpdatePasswordUseCase

class ChangeCredentialViewModel(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val preferencesHelper: SharedPreferencesHelper,
    private val updatePasswordUseCase: UpdatePasswordUseCase
) : BaseViewModel<CredentialViewState, CredentialFormState>() {

    /**
     * Starts with false, so the form begins unsubmittable until validateInput recomputes
     * canSubmit.
     */
    private val uiState = MutableStateFlow(CredentialFormState(false))

    // updateState works on the base's kept-state flow: it is this view model's uiState.
    init {
        setMutableStateFlow(uiState)
    }

    /**
     * state and uiState are the same object, so writes through either reach formState.
     */
    override val state: MutableStateFlow<CredentialFormState> get() = uiState

    /**
     * Seeding stateIn with uiState's current value under SharingStarted.Eagerly gives formState a
     * valid value from construction, before any collector appears.
     */
    override val formState: StateFlow<CredentialViewState> = uiState
        .map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, uiState.value.toViewState())

    /**
     * Starts as not successful, with no internet error and no message; only updatePassword changes
     * it.
     */
    private val submitState = MutableStateFlow(CredentialUpdateViewModelState(false, false, null))
    val submitStateFlow: StateFlow<CredentialUpdateResult> = submitState
        .map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, submitState.value.toViewState())

    /**
     * Both field error states start with no message and isValid false.
     */
    private val passwordErrorState = MutableStateFlow(EditFieldViewModelState(null, false))
    val passwordErrorFlow: StateFlow<EditFieldState> = passwordErrorState
        .map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, passwordErrorState.value.toViewState())

    private val confirmErrorState = MutableStateFlow(EditFieldViewModelState(null, false))
    val confirmErrorFlow: StateFlow<EditFieldState> = confirmErrorState
        .map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, confirmErrorState.value.toViewState())

    /**
     * Hold the latest typed values. updatePassword reads them instead of taking arguments, so
     * validateInput must have been called for each field first.
     */
    private var password: String? = null
    private var confirmPassword: String? = null
    private var user: BccUserV2? = null

    companion object {
        private val TAG = ChangeCredentialViewModel::class.java.simpleName
    }

    fun loadUser() {
        user = preferencesHelper.user
    }

    /**
     * isPassword picks which field the value belongs to. isActive only gates the weak-password
     * message: a weak value with isActive false gives errorMessage null but isValid false, marking
     * the field invalid silently.
     */
    fun validateInput(
        isPassword: Boolean,
        isActive: Boolean,
        value: String?
    ) {
        if (isPassword) {
            password = value
            if (!value.isNullOrBlank()) {
                val isStrong = LibUtilities.validateStrongPassword(password)
                passwordErrorState.update {
                    it.copy(
                        errorMessage = if (!isStrong)
                            "Password should contain the following".takeIf { isActive } else null,
                        isValid = isStrong
                    )
                }
            } else {
                passwordErrorState.update {
                    it.copy(
                        errorMessage = "Password is required",
                        isValid = false
                    )
                }
            }
            // Editing the password re-checks a confirmation already entered, so a mismatch shows
            // or clears without retyping the confirmation; a blank confirmation is left untouched.
            if (!confirmPassword.isNullOrBlank()) {
                val isSame = (password == confirmPassword)
                confirmErrorState.update {
                    it.copy(
                        errorMessage = if (!isSame) "Password do not match" else null,
                        isValid = isSame
                    )
                }
            }
        } else {
            confirmPassword = value
            if (!value.isNullOrBlank()) {
                val isSame = (password == confirmPassword)
                confirmErrorState.update {
                    it.copy(
                        errorMessage = if (!isSame) "Password do not match" else null,
                        isValid = isSame
                    )
                }
            } else {
                confirmErrorState.update {
                    it.copy(
                        errorMessage = "Password is required",
                        isValid = false
                    )
                }
            }
        }
        // canSubmit is rebuilt from the stored values on every call, not from the error flows: it
        // needs a strong password, a non-blank confirmation and the two strings equal.
        updateState { state ->
            val canSubmit = LibUtilities.validateStrongPassword(password) &&
                    !confirmPassword.isNullOrBlank() && password == confirmPassword
            state.copy(canSubmit = canSubmit)
        }
    }

    /**
     * The checks run in order and the first failure returns before any request is made: empty
     * password, empty confirmation, mismatch, then reuse of the cached password. The two
     * empty-field cases clear the message and only mark the field invalid.
     */
    fun updatePassword(isOffline: Boolean) {
        if (!InputChecks.hasText(password)) {
            passwordErrorState.update {
                it.copy(errorMessage = null, isValid = false)
            }
            return
        } else if (!InputChecks.hasText(confirmPassword)) {
            confirmErrorState.update {
                it.copy(errorMessage = null, isValid = false)
            }
            return
        } else if (!password.isNullOrBlank() && !confirmPassword.isNullOrBlank() && password != confirmPassword) {
            passwordErrorState.update {
                it.copy(
                    errorMessage = "New password and confirm new password not match",
                    isValid = false
                )
            }
            return
        } else if (user?.password == this.password) {
            passwordErrorState.update {
                it.copy(
                    errorMessage = "Your new password cannot be the same as your existing one",
                    isValid = false
                )
            }
            return
        }
        // The use case is subscribed on a scheduler built from threadExecutor and observed on
        // postExecutionThread's scheduler; the subscription goes into disposables.
        if (!isOffline) {
            disposables.add(
                updatePasswordUseCase.execute(password)
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(
                        { response: RestApiResponse<Any> ->
                            if (response is RestApiOKResponse) {
                                // Only a RestApiOKResponse updates the cached user and persists
                                // it, keeping the saved password in step with the accepted change.
                                user?.password = password
                                preferencesHelper.saveUser(user)
                                submitState.update {
                                    it.copy(isSuccess = true, isInternetError = false, errorMessage = null)
                                }
                            } else {
                                // For any other response, the server's message is shown if it is
                                // non-blank; otherwise the generic text is used.
                                submitState.update {
                                    it.copy(
                                        isSuccess = false,
                                        isInternetError = false,
                                        errorMessage = response.getMessage().takeIf { message ->
                                            !message.isNullOrBlank()
                                        } ?: "Unable to update password"
                                    )
                                }
                            }
                        },
                        {
                            // A stream error also leaves isInternetError false, so only the
                            // offline branch below reports a connection problem.
                            submitState.update { state ->
                                state.copy(
                                    isSuccess = false,
                                    isInternetError = false,
                                    errorMessage = "Unable to update password"
                                )
                            }
                        }
                    )
            )
        } else {
            // No connection: report it instead of sending the request
            submitState.update {
                it.copy(isSuccess = false, isInternetError = true, errorMessage = null)
            }
        }
    }

}
