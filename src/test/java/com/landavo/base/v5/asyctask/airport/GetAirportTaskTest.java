/*
 * Runs GetAirportTask against a fresh Backend for each test, with AppSettings pointing the app at
 * it and a logged-in BccUser saved to shared preferences beforehand. The task reports through
 * AsyncTaskCallback. The test collects each result in a list and polls that list while idling the
 * main looper.
 */
package com.landavo.base.v5.asyctask.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.airport.AirportResult;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;
import trips.AppSettings;

/**
 * The airport list the airport screen shows: GetAirportTask through the legacy location client,
 * against the backend stand-in (the production option points at it for the test).
 */
@RunWith(RobolectricTestRunner.class)
public class GetAirportTaskTest {

    /**
     * A new Backend for each test, unlike the class-wide ones elsewhere, so no airports carry
     * over.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        AppSettings.pointAt(backend);
        BccUser user = new BccUser();
        user.username = "ann@example.com";
        user.password = "secret1";
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).setLoggedInUser(user);
    }

    @After
    public void stopBackend() {
        AppSettings.clear();
        backend.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAirportsOfTheStateAreListed() throws Exception {
        // Two NSW airports and one VIC airport are added. The VIC one tests that the task lists
        // only the airports of the state asked for.
        backend.address.airport("Sydney Airport", 4100, "Mascot", "2020", "NSW", -33.9399, 151.1753);
        backend.address.airport("Melbourne Airport", 4200, "Tullamarine", "3045", "VIC", -37.6690, 144.8410);
        backend.address.airport("Newcastle Airport", 4300, "Williamtown", "2318", "NSW", -32.7950, 151.8340);

        List<Object> results = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        new GetAirportTask(context, new AsyncTaskCallback() {
            @Override
            public void handleCallback(Object result, AsyncTaskType taskType, boolean hasError) {
                assertEquals(AsyncTaskType.GET_AIRPORTS, taskType);
                assertFalse(hasError);
                results.add(result);
            }

            @Override
            public void setErrorMsg(String errorMsg) {
            }
        }).execute("NSW", 10);
        // At most 500 passes of 10 ms, about 5 seconds. If nothing arrives, results.get(0) below
        // fails the test.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The callback hands back an Object, so the list is cast to airport results.
        List<AirportResult> airports = (List<AirportResult>) results.get(0);
        assertEquals(2, airports.size());
        // The NSW airports come back in the order they were added. Newcastle Airport is the second
        // one, with suburb Williamtown.
        assertEquals("Sydney Airport", airports.get(0).placeName);
        assertEquals("Williamtown", airports.get(1).suburbName);
    }
}
