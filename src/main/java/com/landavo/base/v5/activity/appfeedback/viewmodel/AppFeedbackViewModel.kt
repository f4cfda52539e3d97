/*
 * Each form interaction becomes one AppFeedbackState passed to updateView, and submitFeedback
 * builds a FeedbackRequest and hands it to TripSelectionUseCase. The request is put together on
 * the calling thread, the use case runs on a scheduler built from the thread executor, and its
 * answer is handled on the post-execution thread's scheduler.
 */
package com.landavo.base.v5.activity.appfeedback.viewmodel

import com.landavo.base.v5.base.BaseViewModel2
import com.landavo.base.v5.entities.feedback.FeedbackRequest
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.retrofit.RestApiOKResponse
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.schedulers.Schedulers
import states.AppFeedbackState
import tripusecase.TripSelectionUseCase

/**
 * The contact-us form: each tap becomes the state the form draws next, and the enquiry (subject,
 * comment and the trip it is about) is sent with the signed-in passenger's name and contact
 * details. The form closes once the server has taken it; a failed send leaves the form open.
 */
class AppFeedbackViewModel(
    private val preferencesHelper: SharedPreferencesHelper,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val tripSelectionUseCase: TripSelectionUseCase
) : BaseViewModel2<AppFeedbackState>() {

    /** The form opens. */
    fun onClosed() = updateView(AppFeedbackState.Initial)

    /** The subject selector was tapped: the subject list opens or closes. */
    fun onStarted() = updateView(AppFeedbackState.ToggleDropdown)

    /**
     * The chosen subject becomes the form's state; submitFeedback takes it back as the request's
     * only tag.
     */
    fun onEnquirySelected(text: String) = updateView(AppFeedbackState.Subject(text))

    /** The trip selector was tapped. */
    fun onRetried() = updateView(AppFeedbackState.OpenTripSelector)

    /** "Add a comment" was tapped. */
    fun onOpened() = updateView(AppFeedbackState.ShowCommentInput)

    fun submitFeedback(subject: String, comment: String, bookingId: Long?) {
        val request = FeedbackRequest()
        val user = preferencesHelper.userV2
        // With no stored user the request goes out without name, email or phone.
        if (user != null) {
            // Missing name parts are dropped: a first name with no last name gives just the first
            // name, with no trailing space.
            request.setName(listOfNotNull(user.firstName, user.lastName).joinToString(" "))
            request.setEmail(user.contactEmail ?: "")
            request.setPhoneNumber(user.contactPhone ?: "")
        }
        request.setTags(arrayListOf(subject))
        // With comment "Late" and booking 42 the description is "Late", a blank line, then
        // "Booking ID: 42"; with no trip the comment goes alone.
        request.setDescription(if (bookingId != null) "$comment\n\nBooking ID: $bookingId" else comment)
        subscriptions.add(
            tripSelectionUseCase.execute(request)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    if (response is RestApiOKResponse) {
                        // Only a RestApiOKResponse counts as taken; any other response type leaves
                        // the state as it was.
                        updateView(AppFeedbackState.Finish)
                    }
                }, { })
        )
    }
}
