/*
 * Wraps the driver states' positional constructors and copy methods in Kotlin functions with
 * named, sometimes defaulted, parameters. Most wrappers pass their arguments straight through.
 * MyDriverViewModelState.copy alone keeps omitted fields. A null Boolean, or the keepList sentinel
 * compared by identity, sets that field's bit in the mask (1 isLoading, 2 isError, 4 driversList),
 * and the false placed at that position is ignored. For example, copy(isLoading = true) sends mask
 * 6 and keeps isError and driversList, while driversList = null sets the list to null.
 * DeleteDriverState.copy instead maps each pair of names to one flag, and leaving out both names
 * sets that flag false.
 */
package com.landavo.base.v5.chastel.viewmodel

import app.compose.EditFieldViewModelState
import app.driver.state.AddDriverLimitationsState
import app.driver.state.AddDriverLoadingState
import app.driver.state.AddDriverStatusState
import app.driver.state.AddPreferredDriverState
import app.driver.state.DriverReplaceStatusState
import app.driver.state.MyDriverViewModelState
import app.driver.state.ReplaceDriverViewModelState
import app.driver.state.SharePreferredDriverModelState
import app.driver.state.ViewPreferredDriverModelState
import app.driver.view.DeleteDriverState
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.api.newmodels.passenger.NewDriverDetails
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers

/*
 * The driver view models build and copy their states with named arguments, as Kotlin data
 * classes allow; the states are Java classes, whose constructors and copy methods take none. These
 * functions give each state's constructor and copy the argument names the view models use, in
 * the states' own order.
 */

private val keepList = ArrayList<DriverDetails>()

/**
 * driversList defaults to null, not to keepList, so a new state starts with no list.
 */
internal fun MyDriverViewModelState(isLoading: Boolean, isError: Boolean, driversList: List<DriverDetails>? = null) =
    MyDriverViewModelState(isLoading, isError, driversList)

/** A named argument left out keeps the state's value (MyDriverViewModelState's copy$default). */
internal fun MyDriverViewModelState.copy(
    isLoading: Boolean? = null,
    isError: Boolean? = null,
    driversList: List<DriverDetails>? = keepList,
): MyDriverViewModelState = MyDriverViewModelState.`copy$default`(
    this, isLoading ?: false, isError ?: false, driversList,
    (if (isLoading == null) 1 else 0) or (if (isError == null) 2 else 0) or (if (driversList === keepList) 4 else 0), null,
)

/**
 * Every argument is required, so each copy restates all four fields.
 */
internal fun ReplaceDriverViewModelState.copy(isLoading: Boolean, isError: Boolean, cityName: String?, driversList: List<DriverDetails>?) =
    copy(isLoading, isError, cityName, driversList)

/**
 * A new delete state always starts with the success flag false.
 */
internal fun DeleteDriverState(isLoading: Boolean, isError: Boolean) = DeleteDriverState(isLoading, isError, false)

/** The replace screen names the flags isError and isSuccessful, the detail screen hasErrors and action. */
internal fun DeleteDriverState.copy(
    isLoading: Boolean,
    isError: Boolean? = null,
    isSuccessful: Boolean? = null,
    hasErrors: Boolean? = null,
    action: Boolean? = null,
) = copy(isLoading, isError ?: hasErrors ?: false, isSuccessful ?: action ?: false)

/**
 * All three fields must be given, and nothing is kept from this state.
 */
internal fun DriverReplaceStatusState.copy(isSuccess: Boolean, driverAdded: String?, driverReplaced: String?) =
    copy(isSuccess, driverAdded, driverReplaced)

/**
 * Takes the state's only field, so the copy depends on nothing in this state.
 */
internal fun ViewPreferredDriverModelState.copy(driverDetail: NewDriverDetails?) = copy(driverDetail)

/**
 * Both fields must be given on each copy.
 */
internal fun SharePreferredDriverModelState.copy(preferredNoteMessage: String?, sharePreferredNoteDriverId: String?) =
    copy(preferredNoteMessage, sharePreferredNoteDriverId)

internal fun AddPreferredDriverState(searchResult: String?, driver: SearchMultipleDrivers?, drivers: List<SearchMultipleDrivers>?) =
    AddPreferredDriverState(searchResult, driver, drivers)

/**
 * Every search field is required here too.
 */
internal fun AddPreferredDriverState.copy(searchResult: String?, driver: SearchMultipleDrivers?, drivers: List<SearchMultipleDrivers>?) =
    copy(searchResult, driver, drivers)

internal fun AddDriverLoadingState(isLoading: Boolean) = AddDriverLoadingState(isLoading)

internal fun AddDriverLoadingState.copy(isLoading: Boolean) = copy(isLoading)

internal fun AddDriverLimitationsState(isLimitReached: Boolean, driver: SearchMultipleDrivers?, isDriverAvailable: Boolean) =
    AddDriverLimitationsState(isLimitReached, driver, isDriverAvailable)

internal fun AddDriverLimitationsState.copy(isLimitReached: Boolean, driver: SearchMultipleDrivers?, isDriverAvailable: Boolean) =
    copy(isLimitReached, driver, isDriverAvailable)

/**
 * isAddSuccess is nullable, so null passes through as well as true or false.
 */
internal fun AddDriverStatusState(isAddSuccess: Boolean?, driverName: String?) = AddDriverStatusState(isAddSuccess, driverName)

internal fun EditFieldViewModelState(errorMsg: String?, isValid: Boolean) = EditFieldViewModelState(errorMsg, isValid)

/**
 * Both fields are required, so a copy that changes only isValid must pass errorMsg again.
 */
internal fun EditFieldViewModelState.copy(errorMsg: String?, isValid: Boolean) = copy(errorMsg, isValid)
