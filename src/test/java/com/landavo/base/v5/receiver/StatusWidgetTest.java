/*
 * Creates a status widget on the AppWidgetManager shadow and checks its sign-in prompt. It then
 * saves a user, books through the Backend and runs StatusWidgetUpdater against it. The updater's
 * lookups go through a Retrofit stack built by hand from ApiModule, pointed at the Backend by a
 * system property. The widget is then polled until its booking view shows. The booking number it
 * shows must be the dispatch id the Backend holds for the booking.
 */
package com.landavo.base.v5.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cabs.R;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.retrofit.booking.BookingApiFacade;
import com.landavo.base.v5.service.StatusWidgetUpdater;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import retrofit2.Retrofit;
import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import trips.Bookings;

/**
 * The home-screen status widget: signed out it asks the passenger to sign in; signed in it shows
 * the booking under way, as the server lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusWidgetTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        // Set before the application exists, so ApiModule's base URL setting reads the Backend's
        // URL.
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Cleared before the Backend closes, so later classes don't aim at it.
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        backend.close();
    }

    @Test
    public void theWidgetAsksToSignInThenShowsTheBookingUnderWay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = widgets.createWidget(MyStatusWidgetProvider.class, R.layout.widget_status_layout);
        // With no user saved, the provider's first update shows the sign-in prompt.
        assertEquals(View.VISIBLE, widgets.getViewFor(widgetId).findViewById(R.id.widget_tap_to_sign_in).getVisibility());

        Backend.User ann = backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        BccUser user = new BccUser();
        user.username = ann.email;
        user.password = ann.password;
        new SharedPreferencesHelper(context).saveUser(user);
        // The returned id keys the Backend's booking record read below.
        long bookingId = Bookings.book(backend, ann, "2026-12-01T09:30:00", "Sydney", "Mascot", "1", BookingEndpoints.ACCEPTED);
        ApiModule module = new ApiModule();
        // Assembled from ApiModule's factory methods: an OkHttp client with
        // CustomRequestInterceptor, then Retrofit with ApiModule's Gson, then the booking service.
        Retrofit retrofit = module.createBccRetrofit(module.createOkHttpClient(new CustomRequestInterceptor(context)), module.createGson(context));
        BookingApiFacade bookings = new BookingApiFacade(context, module.createBookingApiService(retrofit));

        // The result is polled for below rather than checked at once. The handler given runs on
        // the main looper, which the loop idles.
        new StatusWidgetUpdater(context, new AnalyticsTracker(), new Handler(Looper.getMainLooper()), bookings).updateWidgetStatus();
        View shown = widgets.getViewFor(widgetId);
        // Up to 10 s of real time. Each pass idles the main looper, sleeps 20 ms and fetches the
        // widget's view again, so a view replaced by a later update is the one checked.
        long end = System.currentTimeMillis() + 10_000;
        while (shown.findViewById(R.id.widget_booking_info).getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shown = widgets.getViewFor(widgetId);
        }

        assertEquals(View.VISIBLE, shown.findViewById(R.id.widget_booking_info).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.widget_tap_to_sign_in).getVisibility());
        long dispatchId;
        // Read while holding backend.booking's monitor, so the read does not interleave with code
        // that synchronizes on it.
        synchronized (backend.booking) {
            dispatchId = backend.booking.bookings.get(bookingId).dispatchId;
        }
        // The widget's booking number is the dispatch id, not the id that book returned.
        assertEquals(String.valueOf(dispatchId), ((TextView) shown.findViewById(R.id.widget_booking_number)).getText().toString());
    }
}
