/*
 * Builds BookingRepositoryImpl on ApiModule's Retrofit and BookingApiService, pointed at a test
 * Backend through the base URL system property. The fare, promo-code and active-booking use cases
 * run through it and are read with blockingFirst. Each test makes its own Backend, sets the promo
 * codes or users it needs, and chooses the OkHttp client, which lets the active-bookings test add
 * Basic authentication.
 */
package bookingrepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.GsonBuilder;
import com.landavo.api.global.DispatchStatus;
import com.landavo.api.newmodels.BccFareV4;
import com.landavo.api.newmodels.PromoDetail;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.di.GsonExtKt;
import com.landavo.base.v5.retrofit.RestApi418FailedReason;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.booking.BookingApiService;
import com.landavo.base.v5.retrofit.booking.FleetHint;
import com.landavo.base.v5.retrofit.booking.Location;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.booking.request.DiscountCodeRequest;
import app.booking.request.FareEstimateRequest;
import bookingusecase.ActiveBookingsUseCase;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/** The fare, promo code and active-booking requests the home screen and sign-in run, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingRepositoryTest {

    private Backend backend;

    /**
     * Clears the base URL property so no later test inherits this Backend's address. The null
     * check covers a test that failed before creating its Backend.
     */
    @After
    public void stopBackend() {
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        if (backend != null) {
            backend.close();
        }
    }

    private BookingRepositoryImpl repositoryOnBackend(OkHttpClient client) throws Exception {
        // The property is set before the module builds its Retrofit, and it is reset for each
        // repository built.
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        ApiModule module = new ApiModule();
        BookingApiService api = module.createBookingApiService(
                module.createBccRetrofit(client, GsonExtKt.buildGson(new GsonBuilder(), RuntimeEnvironment.getApplication())));
        return new BookingRepositoryImpl(api);
    }

    /**
     * The same trip as the route tests, with an optional discount code; null means the request
     * carries no promo.
     */
    private static Map<String, Object> fareRequest(String promoCode) {
        Map<String, Object> request = new HashMap<>();
        request.put("fleet_hint_id", new FleetHint(4021, 7));
        request.put("locations_id", Arrays.asList(new Location(-33.8688, 151.2093, null), new Location(-33.8915, 151.2767, null)));
        request.put("discount_code_id", promoCode);
        return request;
    }

    @Test
    public void aKnownPromoCodeTakesItsDiscountOffTheFixedFare() throws Exception {
        backend = new Backend();
        // The code is registered in upper case, while the tests send "save5". This shows the
        // Backend matches codes regardless of case.
        backend.booking.promoCodes.put("SAVE5", 5.0);
        FareEstimateRequest fares = new FareEstimateRequest(repositoryOnBackend(new OkHttpClient()));

        BccFareV4 plain = fares.execute(fareRequest(null)).blockingFirst().getResponse();
        // Both requests go through one FareEstimateRequest, so the only difference between the two
        // quotes is the discount code.
        BccFareV4 promo = fares.execute(fareRequest("save5")).blockingFirst().getResponse();

        double full = plain.getEstimateFareList().get("Sedan").getFixedFare().getTotalAmount();
        // The promo takes exactly its registered amount off the Sedan fixed fare. For example, a
        // 50.00 total becomes 45.00, with a discountAmount of 5.00.
        assertEquals(full - 5.0, promo.getEstimateFareList().get("Sedan").getFixedFare().getTotalAmount(), 0.001);
        assertEquals(5.0, promo.getEstimateFareList().get("Sedan").getFixedFare().getDiscountAmount(), 0.001);
        assertTrue(promo.getDiscountCodeAcceptance().isSuccess());
        // The two points are about 6.7 km apart, so a road distance over 6000 m shows the route
        // was really computed.
        assertTrue(plain.getRoute().getDistanceInMeters() > 6000);
    }

    @Test
    public void anUnknownPromoCodeIsRefusedWithTheBackendsReason() throws Exception {
        backend = new Backend();
        backend.booking.promoCodes.put("SAVE5", 5.0);
        DiscountCodeRequest verify = new DiscountCodeRequest(repositoryOnBackend(new OkHttpClient()));

        // A known code comes back as RestApiOKResponse carrying the code in its registered
        // upper-case form.
        RestApiResponse<PromoDetail> known = verify.execute("save5").blockingFirst();
        RestApiResponse<PromoDetail> unknown = verify.execute("NOPE").blockingFirst();

        assertTrue(known instanceof RestApiOKResponse);
        assertEquals("SAVE5", known.getResponse().getCode());
        assertTrue(unknown instanceof RestApi418FailedReason);
        // An unknown code arrives as RestApi418FailedReason, whose message is the Backend's own
        // refusal text.
        assertEquals("The promo code NOPE is not valid", unknown.getMessage());
    }

    @Test
    public void activeBookingsAreTheSignedInPassengersUnfinishedOnes() throws Exception {
        backend = new Backend();
        Backend.User ann = backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        // Every request through this client, including the raw POST below, carries Basic
        // credentials for the registered user.
        OkHttpClient signedIn = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", Credentials.basic(ann.email, ann.password)).build())).build();
        BookingRepositoryImpl repository = repositoryOnBackend(signedIn);
        // The booking is made with a raw POST to the same Backend, so the use case reads a booking
        // it did not create.
        okhttp3.Response made = signedIn.newCall(new okhttp3.Request.Builder().url(backend.baseUrl() + "Booking/")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                        "{\"TimeMode\":\"NextAvailable\",\"Locations\":[{\"LocationType\":\"Pickup\",\"Address\":{\"Geopoint\":{\"Latitude\":-33.8,\"Longitude\":151.2}}},"
                                + "{\"LocationType\":\"DropOff\",\"Address\":{\"Geopoint\":{\"Latitude\":-33.9,\"Longitude\":151.3}}}]}")).build()).execute();
        // Closing the response releases its connection back to the client's pool.
        made.close();
        // The Backend holds only this one booking, so the first key is its id.
        long bookingId = backend.booking.bookings.keySet().iterator().next();

        List<BccBookingSummary> active = new ActiveBookingsUseCase(repository).execute(null).blockingFirst().getResponse();
        assertEquals(1, active.size());
        assertEquals(bookingId, active.get(0).bookingID);
        assertEquals(DispatchStatus.DISPATCHING, active.get(0).status);

        // Moving the booking to status 7 leaves the use case with an empty list.
        backend.booking.moveTo(bookingId, 7);
        assertTrue(new ActiveBookingsUseCase(repository).execute(null).blockingFirst().getResponse().isEmpty());
    }
}
