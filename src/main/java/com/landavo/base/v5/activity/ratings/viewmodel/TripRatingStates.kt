/*
 * Kotlin-side builders and copy overloads for the rating screen's state classes. The
 * LimitationViewState copy turns named, optional arguments into the bit mask that copyWithDefaults
 * reads, so callers change only the fields they name.
 */
package com.landavo.base.v5.activity.ratings.viewmodel

import app.tripstate.LimitationViewState
import app.tripstate.ProgressViewModelState
import app.tripstate.RatingViewModelState
import app.tripstate.SurveyQuestion
import app.tripstate.TripRatingViewModelState
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers
import com.landavo.api.ro.BccBooking
import com.landavo.base.v5.retrofit.survey.Option

/**
 * The rating screen's states with Kotlin's named arguments, which their Java classes (decompiled
 * data classes) cannot take. A copy keeps what is not given.
 */
fun SurveyQuestion(orderNo: Int?, questionId: Int?, headerValue: String?, options: List<Option>?): SurveyQuestion =
    app.tripstate.SurveyQuestion(orderNo, questionId, headerValue, options)

/**
 * Passes both arguments straight on to the class's own copy.
 */
fun TripRatingViewModelState.copy(booking: BccBooking?, driver: GetDriverDetailsSilver?): TripRatingViewModelState =
    copy(booking, driver)

fun RatingViewModelState.copy(updatedRating: Float?, surveyQuestion: SurveyQuestion?): RatingViewModelState =
    copy(updatedRating, surveyQuestion)

fun ProgressViewModelState.copy(showProgress: Boolean): ProgressViewModelState = copy(showProgress)

/** Marks an argument not given, so that null can still be given. */
private val KEEP = Any()

/**
 * Through the class's own copyWithDefaults mask (1, 2, 4, 8, 16 for the flags in order, 32 the
 * driver, 64 the booking, 128 the rating).
 */
fun LimitationViewState.copy(
    isMaxLimitReached: Boolean? = null,
    shouldLaunchSurveyMonkey: Boolean? = null,
    shouldLaunchGoogleReview: Boolean? = null,
    isPreferredDriverFlow: Boolean? = null,
    shouldSimplyFinishView: Boolean? = null,
    driver: Any? = KEEP,
    booking: Any? = KEEP,
    ratingValue: Any? = KEEP
): LimitationViewState {
    // Every field left out sets its bit. For example, copy(isMaxLimitReached = true, driver =
    // null) sets 2, 4, 8, 16, 64 and 128, giving mask 222, so only the flag and the driver come
    // from the arguments.
    var mask = 0
    // A flag cannot be given as null through this function, because null here means the flag was
    // left out.
    if (isMaxLimitReached == null) mask = mask or 1
    if (shouldLaunchSurveyMonkey == null) mask = mask or 2
    if (shouldLaunchGoogleReview == null) mask = mask or 4
    if (isPreferredDriverFlow == null) mask = mask or 8
    if (shouldSimplyFinishView == null) mask = mask or 16
    // Compared by identity with KEEP rather than with null, so passing null clears the driver
    // while leaving the argument out keeps it.
    if (driver === KEEP) mask = mask or 32
    if (booking === KEEP) mask = mask or 64
    if (ratingValue === KEEP) mask = mask or 128
    // The false and null placeholders fill the slots whose bits are set. A given driver, booking
    // or rating of another type becomes null through as?, so a Long rating, for example, clears
    // the rating.
    return LimitationViewState.copyWithDefaults(
        this,
        isMaxLimitReached ?: false,
        shouldLaunchSurveyMonkey ?: false,
        shouldLaunchGoogleReview ?: false,
        isPreferredDriverFlow ?: false,
        shouldSimplyFinishView ?: false,
        driver as? SearchMultipleDrivers,
        booking as? BccBooking,
        ratingValue as? Int,
        mask,
        null
    )
}
