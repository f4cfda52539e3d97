/*
 * Builds TripListViewModel by hand over a Retrofit service signed in as one passenger of a
 * per-test Backend. That backend holds the passenger's bookings in three statuses plus a completed
 * one for a second user. Once the view model's mapped state becomes Content, the test checks which
 * bookings remain, their order and their fields. It then composes TripsListView with that content,
 * clicks the row of the completed trip and records what the open-trip callback receives.
 */
package com.landavo.base.v5.activity.booking.bookinghistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsNode;

import app.tripdetails.TripsListViewsKt;
import app.trips.TripsUiState;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.activity.booking.bookinghistory.viewmodel.TripListViewModel;
import com.landavo.base.v5.retrofit.booking.BookingApiService;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import triprepository.TripRepositoryImpl;
import trips.Bookings;
import trips.Composed;
import trips.SignedInApi;
import tripusecase.TripListUseCase;

/**
 * Trip history: the passenger's finished bookings come from the backend through the trips list's
 * view model, the list shows them, and the one tapped is the one opened.
 */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryTest {

    @Test
    public void listsThePassengersTripsAndOpensTheTappedOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Backend backend = new Backend()) {
            Backend.User pat = backend.addUser("pat@example.com", "secret", "Pat", "Lee", "0400000000");
            // The second user's completed booking must stay out of this passenger's list.
            Backend.User other = backend.addUser("sam@example.com", "secret", "Sam", "Roe", "0400000001");
            long airport = Bookings.book(backend, pat, "2026-12-01T09:30:00", "Sydney", "Mascot", "1", BookingEndpoints.COMPLETED);
            long cancelled = Bookings.book(backend, pat, "2026-12-03T18:00:00", "Newtown", "Central", "1", BookingEndpoints.CANCELLED);
            // An accepted booking is not finished, so it is left out and the list holds two items
            // rather than three.
            Bookings.book(backend, pat, "2026-12-05T08:00:00", "Bondi", "Coogee", "1", BookingEndpoints.ACCEPTED);
            Bookings.book(backend, other, "2026-12-02T10:00:00", "Manly", "Mosman", "2", BookingEndpoints.COMPLETED);
            BookingApiService api = SignedInApi.retrofit(context, backend, pat).create(BookingApiService.class);

            // The real executors run the fetch off the test thread and post the result back
            // through the main looper drained below.
            TripListViewModel viewModel = new TripListViewModel(new ThreadExecutor(), new PostExecutionThread(),
                    new TripListUseCase(new TripRepositoryImpl(api)));

            viewModel.loadBookings();
            // Up to 500 passes of 10 ms. Each pass maps the current state with toViewState and
            // stops at the first Content. On timeout, the cast below throws ClassCastException.
            for (int i = 0; i < 500 && !(viewModel.getState().getValue().toViewState() instanceof TripsUiState.Content); i++) {
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            List<BccBookingSummary> trips = ((TripsUiState.Content) viewModel.getState().getValue().toViewState()).getBookings();
            assertEquals(2, trips.size());
            // The finished ones only, newest first, with the status and car the app reads.
            assertEquals(cancelled, trips.get(0).bookingID);
            // The cancelled booking's pickup time is two days after the completed one's, so it
            // comes first.
            assertEquals(DispatchStatus.CANCELLED, trips.get(0).status);
            assertEquals(airport, trips.get(1).bookingID);
            assertEquals(DispatchStatus.COMPLETED, trips.get(1).status);
            // Car number and pickup address are checked on the completed trip because those are
            // the fields the list row displays.
            assertEquals("TX1042", trips.get(1).carNumber);
            assertEquals("1 George St, Sydney", trips.get(1).puAddress);

            List<BccBookingSummary> opened = new ArrayList<>();
            // The first lambda is a no-op. The second records each trip the list reports as
            // opened, so the size check below counts the clicks that reached it.
            SemanticsNode list = Composed.root(composer -> TripsListViewsKt.TripsListView(false, new TripsUiState.Content(trips), null,
                    () -> Unit.INSTANCE, trip -> {
                        opened.add(trip);
                        return Unit.INSTANCE;
                    }, composer, 0, 4));
            List<String> texts = Composed.texts(list);
            assertTrue(texts.toString(), texts.contains("1 George St, Sydney"));
            assertTrue(texts.toString(), texts.contains("2 King St, Central"));
            // Clicks every clickable whose subtree contains the completed trip's pickup text. If
            // more than one node matched, opened would hold more than one entry and the size check
            // would fail.
            for (SemanticsNode node : Composed.clickables(list)) {
                if (Composed.texts(node).contains("1 George St, Sydney")) {
                    Composed.click(node);
                }
            }
            assertEquals(1, opened.size());
            // assertSame requires the callback to receive the very object from the content list.
            assertSame(trips.get(1), opened.get(0));
        }
    }
}
