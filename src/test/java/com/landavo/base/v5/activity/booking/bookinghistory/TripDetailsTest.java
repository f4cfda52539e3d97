/*
 * Builds TripDetailsViewModel by hand from Retrofit services bound to a per-test Backend, instead
 * of through the app's graph. It feeds the view model one summary taken from the trip list use
 * case and waits until the booking, driver and card values are all filled. The three loads
 * complete independently, so the wait loop checks each of them. It then renders tripDetailsScreen
 * from those same values and checks the visible texts, so the composable is exercised with exactly
 * what the view model produced.
 */
package com.landavo.base.v5.activity.booking.bookinghistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import app.tripdetails.TripDetailsScreenKt;
import app.trips.TripDetailsUiState;
import app.trips.TripDriverState;
import app.trips.TripPricingState;

import bookingrepository.BookingRepositoryImpl;
import bookingusecase.BookingStatusUseCase;

import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.activity.booking.bookinghistory.viewmodel.TripDetailsViewModel;
import com.landavo.base.v5.retrofit.booking.BookingApiService;
import com.landavo.base.v5.retrofit.driver.DriverApiService;
import com.landavo.base.v5.retrofit.payment.MPSApiService;
import com.landavo.base.v5.retrofit.payment.PaymentApiService;

import drivertrackingrepository.DriverTrackingRepositoryImpl;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import paymentrepository.PaymentRepositoryImpl;
import retrofit2.Retrofit;
import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import stubs.backend.PaymentEndpoints;
import tripdetails.TripDetailsLinker;
import tripdetailsusecase.TripDriverUseCase;
import tripdetailsusecase.TripPaymentUseCase;
import triprepository.TripRepositoryImpl;
import trips.Bookings;
import trips.Composed;
import trips.SignedInApi;
import tripusecase.TripListUseCase;

/**
 * One trip's details and receipt: from the summary picked in the history, the screen's view model
 * fetches the booking in full, its driver and the card it was paid with, and the screen shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class TripDetailsTest {

    @Test
    public void aCompletedTripShowsItsDriverAndTheCardItWasPaidWith() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // try-with-resources closes the server even when an assertion fails.
        try (Backend backend = new Backend()) {
            Backend.User pat = backend.addUser("pat@example.com", "secret", "Pat", "Lee", "0400000000");
            // The saved card's id is used as the booking's payment reference, so the view model's
            // card lookup can resolve it back to this card.
            PaymentEndpoints.SavedCard card = backend.payment.addCard(pat.id, "VISA", "Work card", "4242", "12/29", true);
            long bookingId = Bookings.book(backend, pat, "2026-12-01T09:30:00", "Sydney", "Mascot", card.cardId, BookingEndpoints.COMPLETED);
            Retrofit retrofit = SignedInApi.retrofit(context, backend, pat);
            BookingApiService bookings = retrofit.create(BookingApiService.class);
            // blockingFirst waits for the list's first emission on the test thread. Only one
            // booking exists for this user, so element zero is that booking's summary.
            BccBookingSummary summary = new TripListUseCase(new TripRepositoryImpl(bookings)).execute(null).blockingFirst().getResponse().get(0);

            // The real executors run each load off the test thread and deliver results through the
            // main looper, which the loop below drains.
            TripDetailsViewModel viewModel = new TripDetailsViewModel(new ThreadExecutor(), new PostExecutionThread(),
                    new TripPaymentUseCase(new PaymentRepositoryImpl(retrofit.create(PaymentApiService.class), retrofit.create(MPSApiService.class))),
                    new TripDriverUseCase(new DriverTrackingRepositoryImpl(retrofit.create(DriverApiService.class))),
                    new BookingStatusUseCase(new BookingRepositoryImpl(bookings)), new TripDetailsLinker());
            viewModel.onTripSummaryLoaded(summary);
            // Up to 500 passes of 10 ms, about five seconds. The loop ends early once the booking
            // holder is set and the driver and card states have reached their Driver and Card
            // subtypes. On timeout, the casts below throw ClassCastException.
            for (int i = 0; i < 500 && (viewModel.getBookingDetails().getValue() == null
                    || !(viewModel.getDriverState().getValue() instanceof TripDriverState.Driver)
                    || !(viewModel.getCardState().getValue() instanceof TripPricingState.Card)); i++) {
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            // The cast throws ClassCastException if the summary state is any subtype other than
            // Loaded.
            TripDetailsUiState.Loaded loaded = (TripDetailsUiState.Loaded) viewModel.getTripSummary().getValue();
            assertEquals(Long.valueOf(bookingId), loaded.getBookingId());
            TripDetailsUiState.TripBookingHolder booking = viewModel.getBookingDetails().getValue();
            // The full booking fetched by the view model must carry the same id as the summary it
            // was handed.
            assertEquals(bookingId, booking.getBooking().bookingID);
            TripDriverState.Driver driver = (TripDriverState.Driver) viewModel.getDriverState().getValue();
            assertEquals("Sam Driver", driver.getName());
            TripPricingState.Card paid = (TripPricingState.Card) viewModel.getCardState().getValue();
            // Matching card ids show the lookup followed the booking's payment reference rather
            // than picking any saved card.
            assertEquals(card.cardId, paid.getCard().cardId);

            // One no-op callback fills all six click handlers the screen takes, since nothing is
            // tapped here.
            Function0<Unit> none = () -> Unit.INSTANCE;
            // Composed.root composes the screen outside any activity and returns its semantics
            // root; Composed.texts collects every text under it.
            List<String> texts = Composed.texts(Composed.root(composer -> TripDetailsScreenKt.tripDetailsScreen(loaded, driver, paid, booking,
                    none, none, none, none, none, none, composer, 0)));
            // Passing texts.toString() as the message prints everything rendered when an expected
            // text is missing.
            assertTrue(texts.toString(), texts.contains("1 George St, Sydney"));
            assertTrue(texts.toString(), texts.contains("2 King St, Mascot"));
            assertTrue(texts.toString(), texts.contains("Sam Driver"));
            assertTrue(texts.toString(), texts.contains("Cab - TX1042"));
            assertTrue(texts.toString(), texts.contains("Work card"));
        }
    }
}
