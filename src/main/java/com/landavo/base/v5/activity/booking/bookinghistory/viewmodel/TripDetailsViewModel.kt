/*
 * Turns a booking summary into state for a trip details screen and starts up to three background
 * loads that each fill their own state holder. onTripSummaryLoaded publishes the mapped summary
 * right away, then picks the driver, card and booking requests from the summary's status, car
 * number and payment card. Each RxJava request runs on the executor, is observed on the
 * post-execution scheduler and is added to the inherited compositeDisposable. Successful bodies
 * land in driverState, cardState and bookingDetails, and failures are only logged. Button handlers
 * emit one-off values on eventFlow.
 */
package com.landavo.base.v5.activity.booking.bookinghistory.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landavo.api.global.DispatchStatus
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver
import com.landavo.api.ro.BccBookingSummary
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.retrofit.RestApiOKResponse
import app.trips.TripDetailsUiState
import app.trips.TripDriverState
import app.trips.TripPricingState
import trips.TripSummaryViewState
import app.booking.request.GetBookingRequest
import usecases.CardDetailUseCase
import usecases.DriverDetailsUseCase
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TripDetailsViewModel(
  private val executor: ThreadExecutor,
  private val postExecutionThread: PostExecutionThread,
  private val cardDetailUseCase: CardDetailUseCase,
  private val driverDetailsUseCase: DriverDetailsUseCase,
  private val bookingDetailsUseCase: GetBookingRequest,
  private val bookingSummaryTripSummaryViewState: TripSummaryViewState
) : BaseViewModel<TripDetailsUiState, TripDetailsUiState>() {

  /**
   * Created with no replay and no extra buffer, so a value emitted while nothing collects
   * eventFlow is dropped rather than delivered later.
   */
  private val events = MutableSharedFlow<TripDetailsState>()
  val eventFlow = events.asSharedFlow()

  /**
   * Stays null until onTripSummaryLoaded assigns the mapper's result.
   */
  private val mutableTripSummary = MutableStateFlow<TripDetailsUiState?>(null)
  val tripSummary: StateFlow<TripDetailsUiState?> = mutableTripSummary

  private val bookingDetailsLiveData = MutableLiveData<TripDetailsUiState.TripBookingHolder>()
  val bookingDetails: LiveData<TripDetailsUiState.TripBookingHolder>
    get() = bookingDetailsLiveData

  /**
   * Starts at Initial and is only ever moved to Loaded, so a failed or non-OK driver response
   * leaves it at Initial.
   */
  private val mutableDriverState = MutableStateFlow<TripDriverState>(TripDriverState.Initial)
  val driverState: StateFlow<TripDriverState> = mutableDriverState.asStateFlow()

  /**
   * Same pattern as the driver state: Initial until a card body arrives, with no error value.
   */
  private val mutableCardState = MutableStateFlow<TripPricingState>(TripPricingState.Initial)
  val cardState: StateFlow<TripPricingState> = mutableCardState.asStateFlow()

  private fun loadDriverDetails(bookingId: String) {
    // A response that is not a RestApiOKResponse, or an OK response with a null body, is ignored
    // without any state change.
    compositeDisposable.add(driverDetailsUseCase.execute(bookingId)
      .subscribeOn(Schedulers.from(executor))
      .observeOn(postExecutionThread.scheduler)
      .subscribe({ response ->
        if (response is RestApiOKResponse) {
          val driverDetailsSilver = response.response
          driverDetailsSilver?.apply {
            mutableDriverState.update {
              TripDriverState.Loaded(
                driverName = this.disName,
                imageUrl = this.imageUrl,
                imageByteArray = this.getDriverImageBytes()
              )
            }
          }
        }
      }, DriverDetailsErrorHandler))
  }

  // The photo bytes are only read when a base64 image was sent
  private fun GetDriverDetailsSilver.getDriverImageBytes(): ByteArray? {
    return if (!this.imageBase64.isNullOrBlank()) this.imageByteArray else null
  }

  private fun loadBookingDetails(bookingId: Long) {
    compositeDisposable.add(bookingDetailsUseCase.execute(bookingId)
      .subscribeOn(Schedulers.from(executor))
      .observeOn(postExecutionThread.scheduler)
      .subscribe({ response ->
        if (response is RestApiOKResponse) {
            response.response?.let {
              // The flag is true whenever the fixed fare's discountAmount is present at all, so a
              // discount of 0.0 still sets it, while a missing estimatedFare or fixedFare sets it
              // false.
              val data = TripDetailsUiState.TripBookingHolder(
                booking = it,
                isPayLaterBooking = it.estimatedFare?.fixedFare?.discountAmount != null
              )

              // LiveData.setValue only works on the main thread, so this relies on
              // postExecutionThread's scheduler being that thread.
              bookingDetailsLiveData.value = data

              println("fetchBookingDetails ${data.booking.bookingID}")
            }
        }
      }, BookingDetailsErrorHandler))
  }

  private fun loadCardDetails(bookingId: String) {
    compositeDisposable.add(cardDetailUseCase.execute(bookingId)
      .subscribeOn(Schedulers.from(executor))
      .observeOn(postExecutionThread.scheduler)
      .subscribe({ response ->
        if (response is RestApiOKResponse) {
          response.response?.let { card -> mutableCardState.update { TripPricingState.Loaded(card) } }
        }
      }, CardDetailsErrorHandler))
  }

  fun onTripSummaryLoaded(bookingSummary: BccBookingSummary?) {
    val mappedToUi = bookingSummaryTripSummaryViewState.mapToUiState(bookingSummary)
    mutableTripSummary.value = mappedToUi

    // Driver details are fetched only for a non-blank car number on a COMPLETED trip; a cancelled
    // trip with a car number skips this.
    bookingSummary?.carNumber?.let {
      if (!it.isBlank() && bookingSummary.status == DispatchStatus.COMPLETED) {
        loadDriverDetails(bookingSummary.bookingID.toString())
      }
    }

    // A null summary still publishes the mapped state above but starts no loads.
    bookingSummary?.let { summary ->
      if (summary.status != DispatchStatus.CANCELLED) {
        // The card lookup is keyed by the payment card id, not the booking id, and is skipped for
        // cancelled trips or a blank id.
        summary.paymentCardId?.let { cardId ->
          if (!cardId.isBlank()) {
            loadCardDetails(cardId)
          }
        }
      }

      // Booking details are requested for every non-null summary, whatever its status.
      loadBookingDetails(summary.bookingID)
    }
  }

  /**
   * Each of these handlers only emits one fixed TripDetailsState value on eventFlow; the collector
   * decides what that value means for the screen.
   */
  fun lostProperty() {
    viewModelScope.launch { events.emit(TripDetailsState.Failure) }
  }

  fun onFaqClicked() {
    viewModelScope.launch { events.emit(TripDetailsState.Content) }
  }

  fun reportIssue() {
    viewModelScope.launch { events.emit(TripDetailsState.Empty) }
  }

  fun starClicked() {
    viewModelScope.launch { events.emit(TripDetailsState.Closed) }
  }

  fun bookAgain() {
    viewModelScope.launch { events.emit(TripDetailsState.Loading) }
  }

  fun bookReturnTrip() {
    viewModelScope.launch { events.emit(TripDetailsState.Initial) }
  }

  /**
   * The error handlers only log the throwable's message, so the matching state keeps its previous
   * value.
   */
  private object CardDetailsErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
      Log.e(TAG, "card details response had error ${e.message}")
    }
  }

  private object DriverDetailsErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
      Log.e(TAG, "driver details response had error ${e.message}")
    }
  }

  private object BookingDetailsErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
      Log.e(TAG, "booking details response had error ${e.message}")
    }
  }

  companion object {

    private val TAG = TripDetailsViewModel::class.simpleName
  }
}
