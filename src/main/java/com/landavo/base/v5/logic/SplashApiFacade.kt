/*
 * Runs the splash-screen start-up as a chain of asynchronous calls, each started from the previous
 * one's callback: sign in from stored credentials when app state has no user, check the app
 * version, fetch the latest booking statuses, then the booking's details, status and pickup
 * suburb. Every path ends in one call to the handler with an INITIALIZATION_STATUS. Failures are
 * also delivered as a RestApiOKResponse carrying a status such as NETWORK_ERROR or FAILED, so
 * callers branch on the status value and not on the response type. Along the way the chain writes
 * the lastBookingLoaded flag, ApplicationState's existingBooking and
 * CenteredHomeScreen.driverFeatureIsAvailable.
 */
package com.landavo.base.v5.logic

import android.app.Application

import com.landavo.api.global.DispatchStatus
import com.landavo.api.ro.BccBooking
import com.landavo.api.ro.BccBookingSummary
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.retrofit.ApplicationState
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiResponse
import com.landavo.base.v5.retrofit.account.AccountApiFacade
import com.landavo.base.v5.retrofit.app.AppApiFacade
import com.landavo.base.v5.retrofit.booking.BookingApiFacade
import app.util.CardTypeChecks
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen

import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
internal class SplashApiFacade private constructor() : SplashApi {
    companion object {
        /**
         * Both accessors hand out the one SplashApiFacade created by HOLDER, which is built on
         * first access.
         */
        val instance: SplashApi by lazy {
            HOLDER.INSTANCE
        }

        /** The same singleton for the callers that ask for it as a call. */
        @JvmName("instanceOf")
        fun getInstance(): SplashApi = instance
    }

    private object HOLDER {
        val INSTANCE = SplashApiFacade()
    }

    /**
     * Both injected fields must be set before initialise runs, because reading an unset lateinit
     * property throws.
     */
    @Inject
    lateinit var appState: ApplicationState

    @Inject
    lateinit var application: Application

    /**
     * Set once a latest-booking-status call succeeds; only reset() clears it.
     */
    private var lastBookingLoaded = false

    override fun reset() {
        lastBookingLoaded = false
    }

    override fun initialise(handler: (RestApiResponse<INITIALIZATION_STATUS>) -> Unit, progress: ((Float) -> Unit)?) {
        // A user already in app state skips sign-in and goes straight to the version check.
        if (appState.user != null) {
            checkAppVersion(handler, progress)
        } else {
            val sp = SharedPreferencesHelper(application)
            val user = sp.loggedInUserV2

            // Signs in with the email and password saved in shared preferences by an earlier
            // login.
            AccountApiFacade.instance.signIn(user.contactEmail, user.password) {
                if (it is RestApiOKResponse) {
                    progress?.invoke(0.4f)
                    checkAppVersion(handler, progress)
                } else {
                    // A network failure is reported as NETWORK_ERROR; any other failed sign-in is
                    // reported as AUTHENTICATION_FAILED.
                    if (it is RestApiNetworkErrorResponse) {
                        handler(RestApiOKResponse(INITIALIZATION_STATUS.NETWORK_ERROR))
                    } else {
                        handler(RestApiOKResponse(INITIALIZATION_STATUS.AUTHENTICATION_FAILED))
                    }
                }
            }
        }

    }

    private fun checkAppVersion(handler: (RestApiResponse<INITIALIZATION_STATUS>) -> Unit, progress: ((Float) -> Unit)?) {
        // A version already held in app state skips the server call.
        if (appState.appVersion != null) {
            checkExistingBooking(handler, progress)
        } else {
            AppApiFacade.instance.checkLatestAppVersion {
                when (it) {
                    is RestApiOKResponse -> {
                        progress?.invoke(0.2f)
                        // A positive comparison against "7.5.5" ends the chain here with
                        // NEW_APP_VERSION_DETECTED, so no booking is loaded.
                        if (CardTypeChecks.compareVersions(it.response?.latestAppVersion, "7.5.5") > 0) {
                            handler(RestApiOKResponse(INITIALIZATION_STATUS.NEW_APP_VERSION_DETECTED))
                        } else {
                            checkExistingBooking(handler, progress)
                        }
                    }
                    is RestApiNetworkErrorResponse -> {
                        handler(RestApiOKResponse(INITIALIZATION_STATUS.NETWORK_ERROR))
                    }
                    else -> {
                        handler(RestApiOKResponse(INITIALIZATION_STATUS.FAILED))
                    }
                }
            }
        }
    }

    private fun checkExistingBooking(handler: (RestApiResponse<INITIALIZATION_STATUS>) -> Unit, progress: ((Float) -> Unit)?) {
        val sp = SharedPreferencesHelper(application)

        BookingApiFacade.instance.latestBookingStatus {
            when (it) {
                is RestApiOKResponse -> {
                    progress?.invoke(0.6f)
                    lastBookingLoaded = true

                    if (it.response != null) {
                        // Only the first booking whose ID differs from the ignored cancelled one
                        // is followed: with IDs [5, 7] and 5 ignored, booking 7 is checked.
                        it.response.forEach {
                            if (it.bookingID != sp.getIgnoredCancelledBookingId()) {
                                checkBookingDetails(it, handler, progress)
                                // Leaves the whole callback so SUCCESS is not sent as well as the
                                // result of the booking check.
                                return@latestBookingStatus
                            }
                        }
                    }

                    // Reached when the response is null, empty or holds only the ignored booking.
                    handler(RestApiOKResponse(INITIALIZATION_STATUS.SUCCESS))
                }
                is RestApiNetworkErrorResponse -> {
                    handler(RestApiOKResponse(INITIALIZATION_STATUS.NETWORK_ERROR))
                }
                else -> {
                    handler(RestApiOKResponse(INITIALIZATION_STATUS.FAILED))
                }
            }
        }
    }

    private fun checkBookingDetails(bookingSummary: BccBookingSummary, handler: (RestApiResponse<INITIALIZATION_STATUS>) -> Unit, progress: ((Float) -> Unit)?) {
        BookingApiFacade.instance.bookingDetailOf(bookingSummary.bookingID) {
            when (it) {
                is RestApiOKResponse -> {
                    // The booking is stored in app state before its status is checked, so it stays
                    // set even when the status is COMPLETED.
                    ApplicationState.instance.existingBooking = it.response as BccBooking
                    checkBookingStatus(it.response, handler, progress)
                }
                is RestApiNetworkErrorResponse -> {
                    handler(RestApiOKResponse(INITIALIZATION_STATUS.NETWORK_ERROR))
                }
                else -> {
                    handler(RestApiOKResponse(INITIALIZATION_STATUS.FAILED))
                }
            }
        }
    }

    private fun checkBookingStatus(booking: BccBooking, handler: (RestApiResponse<INITIALIZATION_STATUS>) -> Unit, progress: ((Float) -> Unit)?) {
        progress?.invoke(0.8f)

        // A completed booking ends the chain without a suburb lookup.
        if (booking.status == DispatchStatus.COMPLETED) {
            handler(RestApiOKResponse(INITIALIZATION_STATUS.WITH_COMPLETED_BOOKING))
        } else {
            // Uses the suburb of the first pickup location; first() throws if the list is empty.
            val suburbId = booking.puLocations.first().address.suburb.id

            checkSuburbId(suburbId, handler, progress)
        }
    }

    private fun checkSuburbId(suburbId: Int, handler: (RestApiResponse<INITIALIZATION_STATUS>) -> Unit, progress: ((Float) -> Unit)?) {
        return AppApiFacade.instance.checkSuburbById(suburbId = suburbId, onComplete = {
            if (it is RestApiOKResponse) {
                // A null response makes the flag null rather than false. WITH_ACTIVE_BOOKING is
                // sent whether or not the suburb call succeeded.
                CenteredHomeScreen.driverFeatureIsAvailable = it.response?.contains("myDriver")
            }
            handler(RestApiOKResponse(INITIALIZATION_STATUS.WITH_ACTIVE_BOOKING))
        })
    }
}
