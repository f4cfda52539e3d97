/*
 * Runs GoogleRouteTask and RouteWithVehicleTask against the test Backend's directions endpoint,
 * with a URL built by RouteUrlBuilder. Each task reports once to a Results listener, whose await()
 * pumps the main looper until that report arrives. The Backend makes its route from the
 * straight-line distance times routeDetour, driven at routeSpeedKmh. The vehicle task sets the
 * selected flag only when the route's speed is high enough.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.landavo.base.v5.global.AsyncTaskType;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booking.PendingSelection;
import app.route.RouteUrlBuilder;
import app.route.SearchAddress;
import stubs.backend.Backend;

/**
 * The route between pickup and destination (GoogleRouteTask) and the route checked against the
 * car's average speed (RouteWithVehicleTask), read from the backend stand-in's directions answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTasksTest {

    /**
     * These points are about 6.7 km apart in a straight line, which sets the distance range the
     * first test expects.
     */
    private static final LatLng GEORGE_ST = new LatLng(-33.8688, 151.2093);
    private static final LatLng BONDI = new LatLng(-33.8915, 151.2767);

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * The null last argument is passed through to RouteUrlBuilder as is.
     */
    private String directions(LatLng origin, LatLng destination) {
        return RouteUrlBuilder.build(backend.baseUrl() + "maps/api/directions/json", origin, destination, null);
    }

    /**
     * Records the result, task type and error flag of every onResult call in order, so get(0) is
     * the first report.
     */
    private static final class Results implements BookingTaskListener {
        final List<Object> results = new ArrayList<>();
        final List<AsyncTaskType> types = new ArrayList<>();
        final List<Boolean> errors = new ArrayList<>();

        @Override
        public void onError2(String message) {
        }

        @Override
        public void onResult(Object result, AsyncTaskType taskType, boolean withError) {
            results.add(result);
            types.add(taskType);
            errors.add(withError);
        }

        /**
         * Same wait as the cancel test: up to 500 × 10 ms, idling the main looper so the task's
         * callback can run. It returns with empty lists on a timeout.
         */
        void await() throws InterruptedException {
            for (int i = 0; i < 500 && results.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void theRouteBetweenPickupAndDestinationIsRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Results results = new Results();
        new GoogleRouteTask(results, context).execute(directions(GEORGE_ST, BONDI));
        results.await();

        assertEquals(AsyncTaskType.GET_GOOGLE_ROUTE, results.types.get(0));
        assertFalse(results.errors.get(0));
        SearchAddress route = (SearchAddress) results.results.get(0);
        // about 6.7 km in a straight line, 1.3 times that by road
        assertTrue(route.distanceMetres > 8000 && route.distanceMetres < 9500);
        // Duration is the distance driven at 40 km/h (40 / 3.6 ≈ 11.11 m/s). For example, 8700 m
        // gives 8700 / 11.11 ≈ 783 s, with a tolerance of 1 s.
        assertEquals(Math.round(route.distanceMetres / (40 / 3.6)), route.durationSeconds, 1);
        // The route has just two points, start and end, so index 1 is the destination.
        assertEquals(2, route.points.size());
        assertEquals(BONDI.latitude, route.points.get(1).latitude, 1e-4);
        assertEquals(GEORGE_ST.longitude, route.start.longitude, 1e-6);
    }

    @Test
    public void aRouteThatCannotBeFoundIsAnError() throws Exception {
        Results results = new Results();
        // Empty destination and an unknown origin, so the endpoint finds no route; the task still
        // reports once, with a null result and the error flag set.
        new GoogleRouteTask(results, RuntimeEnvironment.getApplication())
                .execute(backend.baseUrl() + "maps/api/directions/json?origin=nowhere&destination=");
        results.await();

        assertTrue(results.errors.get(0));
        assertNull(results.results.get(0));
    }

    @Test
    public void theSelectionIsFlaggedOnlyWhenTheRouteIsDrivenAtMotorwaySpeed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Results slow = new Results();
        // The search text and index are passed through unchanged into the PendingSelection.
        new RouteWithVehicleTask(slow, "Bondi", 2, GEORGE_ST, BONDI, context).execute(directions(GEORGE_ST, BONDI));
        slow.await();

        assertEquals(AsyncTaskType.GET_GOOGLE_ROUTE_WITH_VEHICLE_ID, slow.types.get(0));
        assertFalse(slow.errors.get(0));
        PendingSelection selection = (PendingSelection) slow.results.get(0);
        assertEquals("Bondi", selection.searchText);
        assertEquals(2, selection.selectedIndex);
        // At the default detour and speed, the route is not flagged.
        assertFalse(selection.selected);
        assertTrue(selection.address.distanceMetres > 0);

        // With no detour and 130 km/h, the same trip comes back fast enough for the task to mark
        // the selection.
        backend.booking.routeDetour = 1.0;
        backend.booking.routeSpeedKmh = 130;
        Results fast = new Results();
        new RouteWithVehicleTask(fast, "Bondi", 2, GEORGE_ST, BONDI, context).execute(directions(GEORGE_ST, BONDI));
        fast.await();

        assertTrue(((PendingSelection) fast.results.get(0)).selected);
    }
}
