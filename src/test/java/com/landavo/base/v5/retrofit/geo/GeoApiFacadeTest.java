/*
 * Exercises GeoApiFacade against a local Backend through the client chain the app builds. That
 * chain is ApiModule's Retrofit over an OkHttpClient carrying CustomRequestInterceptor, which
 * reads the signed-in user that startBackend saves in shared preferences. Each test seeds
 * backend.address, calls a facade method with a collecting callback, and waits for the single
 * answer. Setup order matters: the user is registered with the backend and saved locally, and the
 * base-URL property is set, before ApiModule builds the Retrofit.
 */
package com.landavo.base.v5.retrofit.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.AddressEndpoints;
import stubs.backend.Backend;

/**
 * The geo calls the address screens make, through the facade the graph gives them, signed in as a
 * passenger the way the app signs its requests.
 */
@RunWith(RobolectricTestRunner.class)
public class GeoApiFacadeTest {

    /**
     * A fresh backend is made per test, and stopBackend closes it.
     */
    private Backend backend;
    private GeoApiFacade facade;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        // The backend gets the same credentials that are saved below, so requests signed for this
        // user match an account it knows.
        backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        Context context = RuntimeEnvironment.getApplication();
        BccUser user = new BccUser();
        user.username = "ann@example.com";
        user.password = "secret1";
        new SharedPreferencesHelper(context).setLoggedInUser(user);
        // Set before createBccRetrofit so the Retrofit points at this backend. It is cleared again
        // in stopBackend.
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        ApiModule module = new ApiModule();
        // Only this client carries the interceptor. Without it, the user-scoped calls in the last
        // test would carry no credentials.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CustomRequestInterceptor(context)).build();
        facade = new GeoApiFacade(module.createGeoApiService(module.createBccRetrofit(client, new Gson())));
    }

    @After
    public void stopBackend() {
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        backend.close();
    }

    /**
     * Idles the paused main looper every 10 ms for up to 500 passes, then asserts that exactly one
     * answer arrived.
     */
    private static <T> RestApiResponse<T> awaitOne(List<RestApiResponse<T>> results) throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void aPointInACuratedZoneListsItsAddressesAndTheChoiceIsReported() throws Exception {
        // Zone 7 is seeded with a centre point and two addresses, 71 and 72. The query point below
        // is some tens of metres from that centre.
        backend.address.zones.add(new AddressEndpoints.Zone(7, "Sydney Airport", "Pick up at a rank", -33.9399, 151.1753, 800)
                .address(71, "T1 International rank", -33.9361, 151.1660)
                .address(72, "T2 Domestic rank", -33.9333, 151.1800));

        List<RestApiResponse<QueryObleVio>> results = new ArrayList<>();
        facade.checkCuratedLocation(new QueryCuratedLocationRequest(-33.9400, 151.1750, "place-1", true), response -> {
            results.add(response);
            return Unit.INSTANCE;
        });
        RestApiResponse<QueryObleVio> response = awaitOne(results);

        assertTrue(response instanceof RestApiOKResponse);
        QueryObleVio zone = response.getResponse();
        // The point fell inside the zone, so the answer carries the zone's description and both of
        // its addresses.
        assertTrue(zone.isLocationZone());
        assertEquals("Pick up at a rank", zone.getZoneDescription());
        assertEquals(2, zone.getAddresses().size());
        // Addresses keep their seeding order, so index 1 is address 72, T2.
        Address rank = zone.getAddresses().get(1);
        assertEquals("T2 Domestic rank", rank.getDisplayName());

        List<RestApiResponse<?>> feedback = new ArrayList<>();
        // The chosen address's zone ID and address ID are sent back as feedback. The backend
        // records each request body it gets.
        facade.feedbackCuratedLocation(new FeedbackCuratedLocationRequest(rank.getZoneId(), rank.getLocationAddressId()), response2 -> {
            feedback.add(response2);
            return Unit.INSTANCE;
        });
        // awaitOne takes a List<RestApiResponse<T>>, and a list of wildcard responses cannot bind
        // T, so the wait is written out here. It asserts nothing itself; the backend checks below
        // do that.
        for (int i = 0; i < 500 && feedback.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, backend.address.curatedFeedback.size());
        // The recorded body names address 72, the one picked above.
        assertEquals(72, backend.address.curatedFeedback.get(0).get("locationAddressId").getAsInt());
    }

    @Test
    public void aPointOutsideEveryZoneIsNoZone() throws Exception {
        backend.address.zones.add(new AddressEndpoints.Zone(7, "Sydney Airport", "Pick up at a rank", -33.9399, 151.1753, 800));

        List<RestApiResponse<QueryObleVio>> results = new ArrayList<>();
        // This point is roughly 9 km from the zone's centre.
        facade.checkCuratedLocation(new QueryCuratedLocationRequest(-33.8650, 151.2094, "place-2", true), response -> {
            results.add(response);
            return Unit.INSTANCE;
        });

        // A point outside every zone still gets an answer, not a failure. The response holds a
        // QueryObleVio whose isLocationZone is false.
        assertFalse(awaitOne(results).getResponse().isLocationZone());
    }

    @Test
    public void theSignedInPassengersPreviousLocationsAndSavedPointsComeBack() throws Exception {
        // Previous locations are keyed by the login saved in setup. userLocations takes no user
        // argument, so the backend has to tell the user from the request.
        backend.address.previousLocations.put("ann@example.com", new ArrayList<>(List.of(
                AddressEndpoints.address("10", "George", "St", 4021, "Sydney", "2000", -33.8650, 151.2094))));

        List<RestApiResponse<UserLocations>> locations = new ArrayList<>();
        facade.userLocations(response -> {
            locations.add(response);
            return Unit.INSTANCE;
        });
        RestApiResponse<UserLocations> previous = awaitOne(locations);
        assertTrue(previous instanceof RestApiOKResponse);
        // The short form joins the seed's number, street name, street type and suburb: "10",
        // "George", "St" and "Sydney" give "10 George St, Sydney".
        assertEquals("10 George St, Sydney", previous.getResponse().getPreviousLocations().get(0).toShortAddressString());

        // The point is parsed by Gson from the same JSON shape the backend serves addresses in,
        // then given a name.
        BccAddress home = new Gson().fromJson(AddressEndpoints.address("5", "Oak", "Ave", 4100, "Bondi", "2026", -33.89, 151.27), BccAddress.class);
        home.name = "Home";
        List<RestApiResponse<String>> saved = new ArrayList<>();
        facade.saveUserAddressPoints(home, response -> {
            saved.add(response);
            return Unit.INSTANCE;
        });
        // Only the save's success is checked. Its effect is read back through userAddressPoints
        // below.
        assertTrue(awaitOne(saved) instanceof RestApiOKResponse);

        List<RestApiResponse<List<BccAddress>>> points = new ArrayList<>();
        facade.userAddressPoints(response -> {
            points.add(response);
            return Unit.INSTANCE;
        });
        List<BccAddress> list = awaitOne(points).getResponse();
        // The backend holds just the one point saved above.
        assertEquals(1, list.size());
        assertEquals("Home", list.get(0).name);
        // This is the ID the backend gave the first point saved.
        assertEquals(1, list.get(0).addressPointID);
    }
}
