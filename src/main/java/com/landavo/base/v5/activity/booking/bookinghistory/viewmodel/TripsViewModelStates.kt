/*
 * Kotlin-side helpers over the Java trips-list state; both only forward to its constructor and to
 * copyDefault.
 */
package com.landavo.base.v5.activity.booking.bookinghistory.viewmodel

import app.trips.TripsViewModelState
import com.landavo.api.ro.BccBookingSummary

/**
 * The trips list's state with Kotlin's named and default arguments, which its Java class (a
 * decompiled data class) cannot take: a new state with no bookings yet, and a copy that keeps what
 * is not given (through the class's own copyDefault mask: 1 loading, 2 bookings, 4 error).
 */
fun TripsViewModelState(isLoading: Boolean, isError: Boolean): TripsViewModelState =
    app.trips.TripsViewModelState(isLoading, null, isError)

fun TripsViewModelState.copy(
    isLoading: Boolean? = null,
    bookingList: List<BccBookingSummary>? = null,
    isError: Boolean? = null
): TripsViewModelState {
    // A null argument sets its bit and so keeps the current value, which also means bookingList
    // cannot be cleared here. For example, copy(isError = true) gives a mask of 1 or 2, which is
    // 3, keeping both the loading flag and the list.
    val mask = (if (isLoading == null) 1 else 0) or (if (bookingList == null) 2 else 0) or (if (isError == null) 4 else 0)
    return app.trips.TripsViewModelState.copyDefault(this, isLoading ?: false, bookingList, isError ?: false, mask, null)
}
