/*
 * Runs the post-trip rating screen. When a finished booking arrives, it fetches the survey
 * questions for that booking and looks up the rated driver. It then collects a star rating, chosen
 * options and "Other" text from the view. completeRating submits the survey answers when any are
 * chosen and then saves the rating; after that, updateButtonState picks the follow-up action the
 * screen should take. Four MutableStateFlows back the public flows, each mapped to a view state
 * and shared eagerly in viewModelScope. Requests run through RxJava on the thread executor and
 * return on the post-execution scheduler. onTripCompleted must come first, because it sets the
 * booking id, driver limit and driver search that later calls read.
 */
package com.landavo.base.v5.activity.ratings.viewmodel

import androidx.lifecycle.viewModelScope
import booking.state.BookingState
import com.landavo.api.global.DispatchStatus
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers
import com.landavo.api.ro.BccBooking
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.survey.Option
import com.landavo.base.v5.retrofit.survey.Question
import driverusecase.AddDriverByBookingIdUseCase
import driverusecase.AddNonPreferredDriverUseCase
import driverusecase.SearchSingleDriverUseCase
import app.drivers.DriverGroupsKt.groupDriversByCity
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.booking.request.RatingSubmitRequest
import surveyusecase.FetchSurveyUseCase
import surveyusecase.SurveyUpdateUseCase
import app.tripstate.LimitationAction
import app.tripstate.LimitationViewState
import app.tripstate.ProgressState
import app.tripstate.ProgressViewModelState
import app.tripstate.RatingState
import app.tripstate.RatingViewModelState
import app.tripstate.SurveyQuestion
import app.tripstate.TripRatingState
import app.tripstate.TripRatingViewModelState

class TripRatingViewModel(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val fetchSurveyUseCase: FetchSurveyUseCase,
    private val updateSurveyUseCase: SurveyUpdateUseCase,
    private val saveRatingUseCase: RatingSubmitRequest,
    private val searchSingleDriverUseCase: SearchSingleDriverUseCase,
    private val addNonPreferredDriverUseCase: AddNonPreferredDriverUseCase,
    private val addDriverByBookingIDUseCase: AddDriverByBookingIdUseCase

) : BaseViewModel<TripRatingState, TripRatingViewModelState>() {
    /**
     * Set from the finished booking in onTripCompleted and null until then; every request map
     * sends whatever it holds at that moment.
     */
    private var bookingId: Long? = null
    /**
     * Survey id from the fetch response. It stays -1 until a response with a body arrives, and
     * submitSurvey sends whichever value it holds.
     */
    private var surveyId: Int = -1
    /**
     * Questions from the fetched survey template, appended in response order;
     * selectQuestionForRating picks from this list by rating value.
     */
    private val questions = mutableListOf<SurveyQuestion>()
    /**
     * The question matching the current rating. It is left unchanged while questions is empty, and
     * becomes null when the list has entries but none matches.
     */
    private var selectedQuestion: SurveyQuestion? = null
    /**
     * Options toggled on by selectOption. They are cleared whenever the rating changes, and
     * submitSurvey receives this same list, so the Other text it writes lands on these option
     * objects.
     */
    private var selectedOptions = mutableListOf<Option>()
    /**
     * Driver details from searchDriver. While this is null, updateButtonState takes the
     * rating-only branch and never offers the preferred-driver flow.
     */
    private var selectedDriver: SearchDriverDetailsModel? = null
    /**
     * Current rating, where 0 means none has been set. setRating compares floats exactly, and
     * updateButtonState matches whole values such as 5F and 2F.
     */
    private var rating = 0F
    /**
     * Maximum number of drivers per city, given to onTripCompleted and compared against
     * countDriversInCity.
     */
    private var driverCountLimit: Int? = null
    /**
     * Free text for an "Other" option; it is reset to null each time the rating changes.
     */
    private var otherText: String? = null

    override val initialState = MutableStateFlow(TripRatingViewModelState(null, null))

    // updateState works on the base's kept state: it is this one.
    init {
        mutableStateFlow = initialState
    }

    /**
     * Eager sharing starts collecting at once, so value stays current with no subscribers; the
     * seed comes from the starting state, so readers never wait for the first emission.
     */
    override val state: StateFlow<TripRatingState> = initialState
        .map { it.toViewState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialState.value.toViewState()
        )

    /**
     * Drives the question panel with the updated rating and the survey question chosen for it.
     */
    private val _questionState = MutableStateFlow(RatingViewModelState(null, null))
    val questionStateFlow: StateFlow<RatingState> = _questionState
        .map { it.toViewState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            _questionState.value.toViewState()
        )

    /**
     * Holds the follow-up action. updateButtonState sets its flags, and the add-driver methods and
     * hideButtons reset them to a plain finish.
     */
    private val _buttonsState = MutableStateFlow(LimitationViewState())
    val buttonsStateFlow: StateFlow<LimitationAction> = _buttonsState
        .map { it.toViewState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            _buttonsState.value.toViewState()
        )

    /**
     * Progress indicator: shown when completeRating or an add-driver call starts, and hidden by
     * updateButtonState or the add-driver results.
     */
    private val _loadingState = MutableStateFlow(ProgressViewModelState(false))
    val loadingStateFlow: StateFlow<ProgressState> = _loadingState
        .map { it.toViewState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            _loadingState.value.toViewState()
        )

    companion object {
        private val TAG: String = TripRatingViewModel::class.java.simpleName
    }

    /**
     * Checks whether the selected driver is among the filtered drivers
     */
    private fun isSelectedDriverDispatched(): Boolean {
        val filterDriversMap = BookingState.instance.filteredDrivers
        for (filterDriver in filterDriversMap) {
            // Compares dispatch driver numbers against each filtered driver in the shared
            // BookingState. The == true check makes the result false when selectedDriver or its
            // number is null.
            if (selectedDriver?.dispatchDriverNumber?.equals(filterDriver.dispatch_driver_number) == true)
                return true
        }
        return false
    }


    /**
     * Searches for the selected driver details using service
     */
    private fun searchDriver(fleetId: Int?, loginId: String?) {
        // Nothing is sent when loginId is null. A null fleetId is sent as the text "null", because
        // toString is called on the nullable value.
        loginId?.run {
            val bodyParams = mapOf(
                "login_id_key" to loginId,
                "fleet_id_key" to fleetId.toString()
            )
            compositeDisposable().add(
                searchSingleDriverUseCase.execute(bodyParams)
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({ kResponse ->
                        when (kResponse) {
                            is RestApiOKResponse -> {
                                // Only an OK response stores the driver; any other result leaves
                                // selectedDriver unchanged.
                                selectedDriver = kResponse.response
                            }
                            else -> {
                                TripRatingViewModel.TAG
                                kResponse.message
                            }
                        }
                    }, { t ->
                        TripRatingViewModel.TAG
                    })
            )
        }
    }

    /**
     * Converts the selected driver into a multiple drivers model
     */
    private fun toMultipleDrivers(): SearchMultipleDrivers? {
        // Returns null when no driver was found, which sends updateButtonState down its
        // rating-only branch.
        val driverDetails = selectedDriver ?: return null

        val driver = SearchMultipleDrivers()
        // driverId is copied only when it holds non-blank text; otherwise the new model keeps its
        // own default.
        if (!driverDetails.driverId.isNullOrBlank()) {
            driver.driverId = driverDetails.driverId
        }
        driver.dispatchDriverNumber = driverDetails.dispatchDriverNumber
        driver.disName = driverDetails.displayName
        driver.driverCity = driverDetails.driverCity
        driver.imageUrl = driverDetails.imageUrl
        driver.isPreferred = driverDetails.isPreferred
        return driver

    }

    /**
     * Fetches the survey and its questions for the booking
     */
    private fun loadSurvey(statusId: Int) {
        // Status id tells the service which survey to return; onTripCompleted passes the completed
        // status after setting bookingId.
        val bodyParams = mapOf("booking_id" to bookingId, "status_id" to statusId)
        compositeDisposable().add(
            fetchSurveyUseCase.execute(bodyParams)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { kResponse ->
                        when (kResponse) {
                            is RestApiOKResponse -> {
                                val response = kResponse.response
                                if (response != null) {
                                    // surveyId changes only when the response carries a body.
                                    surveyId = response.surveyId
                                }
                                // Each template question is appended as a SurveyQuestion keeping
                                // its order number, id, description (as header) and options.
                                response?.template?.questions?.run {
                                    forEach { quest ->
                                        questions.add(
                                            SurveyQuestion(
                                                orderNo = quest.orderNo,
                                                questionId = quest.questionId,
                                                headerValue = quest.description,
                                                options = quest.options
                                            )
                                        )
                                    }
                                }
                            }
                            else -> {
                                TAG
                            }
                        }
                    },
                    { t ->
                        TAG
                    }
                )
        )
    }

    /**
     * Updates Button State in view model
     */
    private fun updateButtonState() {
        // This is the end of completeRating's chain, so progress is hidden before any action is
        // chosen.
        _loadingState.update { it.copy(showProgress = false) }
        // With no driver details, 5 leads to the review prompt and 2 to the survey; every other
        // value, including 0, 1, 3, 4 and fractional ones such as 4.5, simply finishes.
        val driverDetails = toMultipleDrivers() ?: run {
            when (rating) {
                5F -> _buttonsState.update { it.copy(shouldLaunchGoogleReview = true) }
                2F -> _buttonsState.update { it.copy(shouldLaunchSurveyMonkey = true) }
                else -> _buttonsState.update { it.copy(shouldSimplyFinishView = true) }
            }
            return
        }
        // Example: limit 3, with three filtered drivers in the driver's city and this driver not
        // among them, sets isMaxLimitReached along with the driver so the view can show the limit
        // case.
        if (rating >= 3F) {
            val maximumCount = driverCountLimit
            val currentCount = countDriversInCity()
            if (maximumCount != null && currentCount >= maximumCount && !isSelectedDriverDispatched()) {
                _buttonsState.update {
                    it.copy(
                        isMaxLimitReached = true,
                        driver = driverDetails
                    )
                }
            } else {
                // An already-dispatched driver rated 5 leads to the review prompt; 3, 4 or a
                // fraction finishes. A driver who is not dispatched enters the preferred-driver
                // flow with the rating truncated, so 4.5 is sent as 4.
                if (isSelectedDriverDispatched()) {
                    // Driver is already among the filtered drivers
                    if (rating == 5F) {
                        _buttonsState.update { it.copy(shouldLaunchGoogleReview = true) }
                    } else {
                        _buttonsState.update { it.copy(shouldSimplyFinishView = true) }
                    }
                } else {
                    _buttonsState.update {
                        it.copy(
                            isPreferredDriverFlow = true,
                            driver = driverDetails,
                            ratingValue = rating.toInt()
                        )
                    }
                }
            }
        } else {
            // Below 3, only a dispatched driver rated exactly 2 goes to the survey; every other
            // case, such as 1, or 2 for a driver who is not dispatched, enters the
            // preferred-driver flow.
            if (isSelectedDriverDispatched() && rating == 2F) {
                _buttonsState.update {
                    it.copy(
                        shouldLaunchSurveyMonkey = true
                    )
                }
            } else {
                _buttonsState.update {
                    it.copy(
                        isPreferredDriverFlow = true,
                        driver = driverDetails,
                        ratingValue = rating.toInt()
                    )
                }

            }
        }
    }

    /**
     * Saves rating using service
     */
    private fun saveRating() {
        // Car rating is fixed at 1, and the driver rating is truncated to Int, so 3.5 is sent as
        // 3.
        val bodyParams = mapOf(
            "car_rating_key" to 1,
            "driver_rating_key" to rating.toInt(),
            "booking_id_key" to bookingId
        )
        compositeDisposable().add(
            saveRatingUseCase.execute(bodyParams).subscribeOn(
                Schedulers.from(
                    threadExecutor
                )
            )
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        // The follow-up is chosen on both success and error, so the screen moves
                        // on either way.
                        updateButtonState()
                    },
                    { t ->
                        TAG
                        updateButtonState()
                    }
                )
        )
    }

    /**
     * Submits User Selected Survey with Answers
     */
    private fun submitSurvey(
        question: SurveyQuestion,
        options: MutableList<Option>,
        onSubmitted: () -> Unit
    ) {
        // Only non-blank text is written, into the first option whose trimmed description equals
        // "Other" ignoring case; options without a description are skipped.
        otherText?.run {
            if (this.isNotBlank()) {
                options.firstOrNull { option -> option.description?.trim().equals("Other", true) }?.run other@
                {
                    this.value = otherText
                }
            }
        }
        // The single-question payload requires question.questionId to be non-null, because !!
        // throws otherwise.
        val updateBodyParams = mapOf(
            "booking_id_key" to bookingId,
            "survey_id_key" to surveyId,
            "questions_key" to listOf(
                Question(
                    question.questionId!!,
                    question.headerValue,
                    question.ratingValue,
                    null,
                    options
                )
            )
        )
        compositeDisposable().add(updateSurveyUseCase.execute(updateBodyParams)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe(
                {
                    // onSubmitted runs on both outcomes, so the rating is saved whether or not the
                    // survey update succeeds.
                    onSubmitted()
                },
                { t ->
                    TAG
                    onSubmitted()
                }
            )
        )

    }

    /**
     *  Helper function to count drivers in user city from fetched drivers.
     */
    private fun countDriversInCity(): Int {
        // Groups the filtered drivers by city and returns the size of the selected driver's group.
        // Example: if three filtered drivers share city "A", the result is 3. A null driver or
        // city looks up the empty key, and a missing group yields 0.
        val filterDriversMap = groupDriversByCity(BookingState.instance.filteredDrivers)
        return filterDriversMap[selectedDriver?.driverCity
            ?: ""]?.size ?: 0
    }

    /**
     * Picks the survey question for the current rating and resets the selection
     */
    private fun selectQuestionForRating() {
        // An empty list keeps the previous selectedQuestion, since the survey may not have loaded
        // yet.
        if (questions.isNotEmpty()) {
            selectedQuestion = questions.firstOrNull { it.ratingValue == rating.toInt() }
        }
        selectedOptions.clear()
        setOtherText(null)
        // Sends the new rating and question to the question panel together in one update.
        _questionState.update { it.copy(updatedRating = rating, surveyQuestion = selectedQuestion) }
    }

    /**
     * Adds non preferred driver for particular booking
     */
    fun addNonPreferredDriver() {
        // The booking id is sent as text, and the false flag separates this call from
        // addDriverByBookingId.
        val bodyParams = mapOf(
            "booking_id_key" to bookingId?.toString(),
            "should_add_driver_key" to false
        )
        _loadingState.update { it.copy(showProgress = true) }
        compositeDisposable().add(
            addNonPreferredDriverUseCase.execute(bodyParams)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    if (response !is RestApiOKResponse) {
                        TAG
                        response.message
                    }
                    // Whatever the response, progress is hidden and every flag is cleared except
                    // the finish flag, so no earlier action fires again.
                    _loadingState.update { it.copy(showProgress = false) }
                    _buttonsState.update {
                        it.copy(
                            isMaxLimitReached = false,
                            shouldLaunchSurveyMonkey = false,
                            shouldLaunchGoogleReview = false,
                            isPreferredDriverFlow = false,
                            shouldSimplyFinishView = true,
                            driver = null,
                            ratingValue = null
                        )
                    }
                }, { t ->
                    TAG
                    _buttonsState.update {
                        it.copy(
                            isMaxLimitReached = false,
                            shouldLaunchSurveyMonkey = false,
                            shouldLaunchGoogleReview = false,
                            isPreferredDriverFlow = false,
                            shouldSimplyFinishView = true,
                            driver = null,
                            ratingValue = null
                        )
                    }
                })
        )
    }

    /**
     * Adds preferred driver for particular booking
     */
    fun addDriverByBookingId() {
        // Like addNonPreferredDriver, but the add flag is true and a source value is included.
        val bodyParams = mapOf(
            "booking_id_key" to bookingId?.toString(),
            "is_add_driver_key" to true,
            "source_key" to "1"
        )
        _loadingState.update { it.copy(showProgress = true) }
        compositeDisposable().add(
            addDriverByBookingIDUseCase.execute(bodyParams)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    if (response !is RestApiOKResponse) {
                        TAG
                        response.message
                    }
                    // Both the success and error paths hide progress and reset to a plain finish.
                    _loadingState.update { it.copy(showProgress = false) }
                    _buttonsState.update {
                        it.copy(
                            isMaxLimitReached = false,
                            shouldLaunchSurveyMonkey = false,
                            shouldLaunchGoogleReview = false,
                            isPreferredDriverFlow = false,
                            shouldSimplyFinishView = true,
                            driver = null,
                            ratingValue = null
                        )
                    }
                }, { t ->
                    TAG
                    _loadingState.update { it.copy(showProgress = false) }
                    _buttonsState.update {
                        it.copy(
                            isMaxLimitReached = false,
                            shouldLaunchSurveyMonkey = false,
                            shouldLaunchGoogleReview = false,
                            isPreferredDriverFlow = false,
                            shouldSimplyFinishView = true,
                            driver = null,
                            ratingValue = null
                        )
                    }
                })
        )
    }

    /**
     * Hides button
     */
    fun hideButtons() {
        // Applies the same finish-only reset locally, without any network call.
        _buttonsState.update {
            it.copy(
                isMaxLimitReached = false,
                shouldLaunchSurveyMonkey = false,
                shouldLaunchGoogleReview = false,
                isPreferredDriverFlow = false,
                shouldSimplyFinishView = true,
                driver = null,
                ratingValue = null
            )
        }
    }


    /**
     * Initiates things to do when a trip was marked as completed
     * @param finishedBooking Object
     */
    fun onTripCompleted(
        finishedBooking: BccBooking?,
        driver: GetDriverDetailsSilver?,
        maxLimit: Int
    ) {
        // The limit is stored and the state updated even when finishedBooking is null; the survey
        // fetch and driver search run only with a booking.
        driverCountLimit = maxLimit
        updateState { it.copy(booking = finishedBooking, driver = driver) }
        finishedBooking?.run {
            bookingId = finishedBooking.bookingID
            loadSurvey(DispatchStatus.COMPLETED.statusID)
            // The driver's dispatch number is used as the login id. This request and the survey
            // fetch run independently, so either may finish first.
            driver?.let { searchDriver(finishedBooking.fleetID, it.dispatchDriverNumber) }
        }
    }

    /**
     * Allows to set/update user selected options
     * @param option
     */
    fun selectOption(option: Option) {
        // Toggles an option. An equal entry (same id, order number, type and description) is
        // removed along with any duplicates, and the method returns; otherwise the option is
        // added. Selecting the same option twice leaves it unselected.
        if (selectedOptions.isNotEmpty()) {
            selectedOptions.firstOrNull { localOption ->
                localOption.optionId == option.optionId &&
                        localOption.orderNo == option.orderNo &&
                        localOption.type == option.type &&
                        localOption.description.equals(option.description)
            }?.run {
                selectedOptions.removeIf { localOption ->
                    localOption.optionId == this.optionId &&
                            localOption.orderNo == this.orderNo &&
                            localOption.type == this.type &&
                            localOption.description.equals(this.description)
                }
                return
            }
        }

        selectedOptions.add(option)
    }

    /**
     * Allows to set/update user selected rating
     * @param ratingValue
     */
    fun setRating(ratingValue: Float) {
        // A repeated value does nothing, so tapping the same star again keeps the chosen options
        // and text.
        if (rating != ratingValue) {
            rating = ratingValue
            selectQuestionForRating()
        }
    }

    /**
     * Allows to set/update user Other text
     * @param text String
     */
    fun setOtherText(text: String?) {
        otherText = text
    }

    /**
     * Allows to save rating/ feedback for trip or update it
     * @param trackingClosure Closure invoked with the selected rating
     */
    fun completeRating(trackingClosure: (Int) -> Unit) {
        // The survey is submitted first and the rating saved only in its callback. The tracking
        // closure runs right away, before either request finishes, with the rating truncated to
        // Int.
        _loadingState.update { it.copy(showProgress = true) }
        val question = selectedQuestion
        if (selectedOptions.isNotEmpty() && question != null) {
            submitSurvey(question, selectedOptions) {
                saveRating()
            }
        } else {
            saveRating()
        }
        trackingClosure(rating.toInt())
    }

}
