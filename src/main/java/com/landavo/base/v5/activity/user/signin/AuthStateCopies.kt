/*
 * Four extension functions forward named arguments positionally to each Java state class's own
 * copy method. They hold no state and add no logic of their own.
 */
package com.landavo.base.v5.activity.user.signin

import app.compose.EditFieldViewModelState
import auth.viewmodel.AuthUpdateViewModelState
import auth.viewmodel.AuthViewModelState
import auth.viewmodel.ProgressViewModelState
import com.landavo.api.ro.BccBooking
import com.landavo.api.ro.BccUserV2

// The sign-in view model copies its Java state classes with named arguments, which only Kotlin
// functions take: these pass them on to the classes' own copy methods.

fun AuthUpdateViewModelState.copy(
    isSuccess: Boolean,
    isFailure: Boolean,
    isNewAppVersionDetected: Boolean,
    isInternetError: Boolean,
    shouldNavigateToHome: Boolean,
    isPasswordResetSuccessful: Boolean,
    identity: String?,
    bccBooking: BccBooking?,
    user: BccUserV2?,
    errorMessage: String?,
): AuthUpdateViewModelState = copy(
    isSuccess, isFailure, isNewAppVersionDetected, isInternetError, shouldNavigateToHome,
    isPasswordResetSuccessful, bccBooking, user, errorMessage, identity
)

/**
 * Kotlin picks a member over an extension with the same parameters, so each inner copy call
 * reaches the class's method rather than recursing. In the first function above, identity is moved
 * after errorMessage because the class's copy takes it last. Its seventh argument being a
 * BccBooking also keeps that call from matching the extension itself.
 */
fun EditFieldViewModelState.copy(errorMessage: String?, isValid: Boolean): EditFieldViewModelState =
    copy(errorMessage, isValid)

fun ProgressViewModelState.copy(showProgress: Boolean): ProgressViewModelState = copy(showProgress)

fun AuthViewModelState.copy(shouldEnable: Boolean): AuthViewModelState = copy(shouldEnable)
