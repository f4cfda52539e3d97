/*
 * Tests BookingApiFacade without screens, the calls the dispatch screen makes, against a local
 * test Backend. Each test builds a facade on a fresh backend through facadeOnBackend. It makes a
 * call whose Kotlin callback adds the response to a list, and awaitOne waits for exactly one
 * response to arrive. The backend's state is moved directly with moveTo between calls, and results
 * are checked both in the facade's answers and in the backend's own records. The @After method
 * closes the backend and clears the URL property.
 */
package com.landavo.base.v5.activity.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.TimeMode;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccLocation;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.di.GsonExtKt;
import com.landavo.base.v5.retrofit.RestApi403FailedResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.booking.BookingApiFacade;
import com.landavo.base.v5.retrofit.booking.BookingStatusResponse;

import com.landavo.api.global.Condition;
import com.landavo.api.newmodels.booking.DriverDetail;
import com.landavo.api.newmodels.booking.ShareBookingDetails;
import com.landavo.api.newmodels.base.V2ResponseModel;

import drivertrackingrepository.DriverTrackingRepositoryImpl;
import drivertrackingusecase.DriverTrackingUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import kotlin.Unit;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;

/**
 * Following a booking below the screens: the booking API facade the dispatch screen polls, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingFollowTest {

    /**
     * Set per test by facadeOnBackend; it stays null if a test fails before that call, hence the
     * null check below.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        // The property is cleared first, so a later test never builds services against a closed
        // backend's URL.
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        if (backend != null) {
            backend.close();
        }
    }

    /**
     * Builds the facade the way ApiModule wires it, with a plain OkHttpClient and the app's Gson;
     * the URL property is set before the module builds its Retrofit, so the calls go to this
     * test's backend.
     */
    private BookingApiFacade facadeOnBackend() throws Exception {
        backend = new Backend();
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        ApiModule module = new ApiModule();
        return new BookingApiFacade(RuntimeEnvironment.getApplication(), module.createBookingApiService(
                module.createBccRetrofit(new OkHttpClient(), GsonExtKt.buildGson(new GsonBuilder(), RuntimeEnvironment.getApplication()))));
    }

    /**
     * A booking with one pickup and one drop-off, both with coordinates. The pickup's latitude is
     * the base for the car position checked later, and its number, street and suburb make up the
     * short address checked in the first test.
     */
    static BccBooking booking(TimeMode timeMode) {
        BccBooking booking = new BccBooking();
        booking.timeMode = timeMode;
        booking.contactName = "Ann";
        booking.contactPhone = "0400000000";
        BccLocation pickup = new BccLocation(true);
        pickup.address.number = "10";
        pickup.address.street.name = "George St";
        pickup.address.suburb.name = "Sydney";
        pickup.address.geoPoint = new GeoPoint(-33.8688, 151.2093);
        BccLocation drop = new BccLocation(false);
        drop.address.number = "1";
        drop.address.street.name = "Bondi Rd";
        drop.address.suburb.name = "Bondi";
        drop.address.geoPoint = new GeoPoint(-33.8915, 151.2767);
        booking.puLocations.add(pickup);
        booking.destLocations.add(drop);
        return booking;
    }

    /**
     * Waits up to 500 rounds of 10 ms for a result. It asserts there is exactly one and removes
     * it, so the same list can collect the next call's result, as the cancel after a wrong pickup
     * does.
     */
    private static <T> T awaitOne(List<T> results) throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        return results.remove(0);
    }

    private BookingStatus poll(BookingApiFacade facade, long bookingId) throws InterruptedException {
        List<RestApiResponse<BookingStatusResponse>> polled = new ArrayList<>();
        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        facade.bookingStatusOf(bookingId, r -> { polled.add(r); return Unit.INSTANCE; });
        // Unwraps the OK response down to its BookingStatus; a failed poll makes this throw here,
        // not at the caller's assertion.
        return awaitOne(polled).getResponse().getResult();
    }

    @Test
    public void aBookingMadeNowIsDispatchedThenAcceptedAndReadsCancelledOnceCancelled() throws Exception {
        BookingApiFacade facade = facadeOnBackend();
        List<RestApiResponse<BookingStatus>> saved = new ArrayList<>();
        facade.saveBooking(booking(TimeMode.NEXT_AVAILABLE), r -> { saved.add(r); return Unit.INSTANCE; });
        RestApiResponse<BookingStatus> created = awaitOne(saved);
        assertTrue(created instanceof RestApiOKResponse);
        long bookingId = created.getResponse().bookingID;
        // A booking for now is already dispatching in the create call's own answer.
        assertEquals(DispatchStatus.DISPATCHING, created.getResponse().status);

        // The backend moves the booking itself; the app learns of it only through the poll that
        // follows.
        backend.booking.moveTo(bookingId, BookingEndpoints.ACCEPTED);
        BookingStatus accepted = poll(facade, bookingId);
        assertEquals(DispatchStatus.ACCEPTED, accepted.status);
        // The car number reported here is the one the tracking call later in this class asks for.
        assertEquals("TX1042", accepted.carNumber);

        List<RestApiResponse<BccBooking>> details = new ArrayList<>();
        facade.bookingDetailOf(bookingId, r -> { details.add(r); return Unit.INSTANCE; });
        BccBooking detail = awaitOne(details).getResponse();
        assertEquals(DispatchStatus.ACCEPTED, detail.status);
        // The short address joins number, street and suburb: "10", "George St" and "Sydney" give
        // "10 George St, Sydney".
        assertEquals("10 George St, Sydney", detail.puLocations.get(0).address.toShortAddressString());
        assertEquals(1, detail.destLocations.size());

        List<RestApiResponse<String>> cancelled = new ArrayList<>();
        facade.cancel(bookingId, r -> { cancelled.add(r); return Unit.INSTANCE; });
        assertTrue(awaitOne(cancelled) instanceof RestApiOKResponse);
        assertEquals(DispatchStatus.CANCELLED, poll(facade, bookingId).status);
    }

    @Test
    public void aBookingForLaterWaitsUndispatchedAtItsTime() throws Exception {
        BookingApiFacade facade = facadeOnBackend();
        BccBooking later = booking(TimeMode.SPECIFIC_TIME);
        later.pickupTime = new GregorianCalendar(2031, 4, 6, 18, 30, 0);
        List<RestApiResponse<BookingStatus>> saved = new ArrayList<>();
        facade.saveBooking(later, r -> { saved.add(r); return Unit.INSTANCE; });
        long bookingId = awaitOne(saved).getResponse().bookingID;

        assertEquals(DispatchStatus.NOT_DISPATCHED, poll(facade, bookingId).status);
        List<RestApiResponse<BccBooking>> details = new ArrayList<>();
        facade.bookingDetailOf(bookingId, r -> { details.add(r); return Unit.INSTANCE; });
        BccBooking detail = awaitOne(details).getResponse();
        assertEquals(TimeMode.SPECIFIC_TIME, detail.timeMode);
        // Epoch millis are compared, so the server must keep the exact instant, not just matching
        // field values.
        assertEquals(later.pickupTime.getTimeInMillis(), detail.pickupTime.getTimeInMillis());
    }

    @Test
    public void aBookingWithoutDestinationIsRefusedWithTheBackendsReason() throws Exception {
        BookingApiFacade facade = facadeOnBackend();
        BccBooking noDestination = booking(TimeMode.NEXT_AVAILABLE);
        // With no destination, the create call is refused with a 403, and the backend keeps
        // nothing.
        noDestination.destLocations.clear();
        List<RestApiResponse<BookingStatus>> saved = new ArrayList<>();
        facade.saveBooking(noDestination, r -> { saved.add(r); return Unit.INSTANCE; });
        RestApiResponse<BookingStatus> refused = awaitOne(saved);

        assertTrue(refused instanceof RestApi403FailedResponse);
        // The message is the backend's own reason text, passed through unchanged by the facade.
        assertEquals("A destination is needed to book", refused.getMessage());
        assertTrue(backend.booking.bookings.isEmpty());
    }

    /**
     * Creates a booking for now through the facade and returns the id the server gave it.
     */
    private long book(BookingApiFacade facade) throws InterruptedException {
        List<RestApiResponse<BookingStatus>> saved = new ArrayList<>();
        facade.saveBooking(booking(TimeMode.NEXT_AVAILABLE), r -> { saved.add(r); return Unit.INSTANCE; });
        return awaitOne(saved).getResponse().bookingID;
    }

    @Test
    public void aConfirmedBookingGivesItsDriverTheCarsPositionAndAShareLink() throws Exception {
        BookingApiFacade facade = facadeOnBackend();
        long bookingId = book(facade);
        backend.booking.moveTo(bookingId, BookingEndpoints.ACCEPTED);

        List<RestApiResponse<DriverDetail>> drivers = new ArrayList<>();
        facade.driverDetailsOf(bookingId, r -> { drivers.add(r); return Unit.INSTANCE; });
        DriverDetail driver = awaitOne(drivers).getResponse();
        assertEquals("Sam Driver", driver.displayName);
        assertEquals("D1042", driver.dispatchDriverNumber);

        List<RestApiResponse<ShareBookingDetails>> links = new ArrayList<>();
        facade.fetchShareTripDetails(bookingId, r -> { links.add(r); return Unit.INSTANCE; });
        ShareBookingDetails link = awaitOne(links).getResponse();
        assertEquals("Ok", link.status);
        // The share link ends with the booking's dispatch id, not with bookingId.
        assertEquals("https://track.example/trip/" + backend.booking.bookings.get(bookingId).dispatchId, link.result);

        // the car is 0.005 degrees north of the pickup once accepted
        ApiModule module = new ApiModule();
        DriverTrackingUseCase tracking = new DriverTrackingUseCase(new DriverTrackingRepositoryImpl(module.createDriverApiService(
                module.createBccRetrofit(new OkHttpClient(), GsonExtKt.buildGson(new GsonBuilder(), RuntimeEnvironment.getApplication())))));
        // Tracking is asked by car number; blockingFirst waits on this thread, so no looper idling
        // is needed.
        List<GeoPoint> car = tracking.execute("TX1042").blockingFirst().getResponse();
        assertEquals(1, car.size());
        // The pickup is at latitude -33.8688, and -33.8688 + 0.005 gives -33.8638, checked to
        // within 1e-6.
        assertEquals(-33.8638, car.get(0).latitude, 1e-6);
    }

    @Test
    public void notesReachTheDriverAndAWrongPickupEndsTheBooking() throws Exception {
        BookingApiFacade facade = facadeOnBackend();
        long bookingId = book(facade);
        backend.booking.moveTo(bookingId, BookingEndpoints.ACCEPTED);

        List<RestApiResponse<V2ResponseModel<Object>>> noted = new ArrayList<>();
        facade.saveNotes(bookingId, "At the side gate", r -> { noted.add(r); return Unit.INSTANCE; });
        assertTrue(awaitOne(noted) instanceof RestApiOKResponse);
        // The note is read straight from the backend's stored booking, not from a later poll.
        assertEquals("At the side gate", backend.booking.bookings.get(bookingId).notes);

        List<RestApiResponse<String>> ended = new ArrayList<>();
        facade.wrongPickup(bookingId, r -> { ended.add(r); return Unit.INSTANCE; });
        assertTrue(awaitOne(ended) instanceof RestApiOKResponse);
        assertTrue(backend.booking.bookings.get(bookingId).wrongPickup);
        // A wrong pickup both sets the flag and leaves the booking reading as cancelled.
        assertEquals(DispatchStatus.CANCELLED, poll(facade, bookingId).status);

        // an ended booking can't be cancelled again
        facade.cancel(bookingId, r -> { ended.add(r); return Unit.INSTANCE; });
        // The refusal lands in the same list; awaitOne removed the earlier result, so it again
        // holds exactly one item.
        assertFalse(awaitOne(ended) instanceof RestApiOKResponse);
    }

    @Test
    public void aBookingNoCarTakesReadsNoJobAndLeavesTheActiveList() throws Exception {
        BookingApiFacade facade = facadeOnBackend();
        long bookingId = book(facade);
        backend.booking.moveTo(bookingId, BookingEndpoints.NO_JOB);

        assertEquals(DispatchStatus.NO_JOB, poll(facade, bookingId).status);
        // The backend counts a no-job booking as finished, so it leaves the active list.
        assertTrue(backend.booking.bookings.get(bookingId).isFinished());
    }

    @Test
    public void theSuburbsVehicleConditionsAreListed() throws Exception {
        BookingApiFacade facade = facadeOnBackend();
        // The backend is given condition ids 1, 2 and 3 for suburb 7311; the assertion expects
        // them in that order as the three conditions listed.
        backend.booking.vehicleConditions.put(7311, Arrays.asList(1, 2, 3));

        List<RestApiResponse<List<Condition>>> listed = new ArrayList<>();
        facade.vehicleConditions(7311, r -> { listed.add(r); return Unit.INSTANCE; });
        assertEquals(Arrays.asList(Condition.SILVER_SERVICE, Condition.WAGON, Condition.ONE_WHEELCHAIR), awaitOne(listed).getResponse());
    }
}
