/*
 * Exercises the Contact us form through its widgets against one local test Backend that the whole
 * class shares. The helper formWithPickedTrip signs a passenger in and stores their profile in
 * preferences. It then opens the form, chooses the second subject and picks a trip in
 * SelectATripActivity, whose result is handed back by hand. The tests go on from that form: one
 * sends a comment and checks what the server kept, the other checks that changing the subject
 * closes the comment box. The local await polls the main looper until a condition holds or about 5
 * s pass.
 */
package com.landavo.base.v5.activity.appfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.semantics.SemanticsNode;

import com.cabs.R;
import com.google.gson.JsonObject;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import trips.Bookings;
import trips.Composed;
import trips.SignedInApi;

/**
 * Contact us from its form: a subject, the trip it is about picked from the passenger's trips
 * (SelectATripActivity), a comment, and Send: the server keeps the enquiry and the form closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppFeedbackFormScreenTest {

    /**
     * Shared by both tests; each test adds its own user, so the enquiries list holds only what
     * that test's form sent.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application exists, so the graph's services reach the stand-in.
        backend = new Backend();
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // The property is cleared before the backend closes, so later test classes do not pick up
        // this backend's URL.
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        backend.close();
    }

    @Test
    public void anEnquiryAboutAPickedTripIsSentAndKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Backend.User pat = backend.addUser("pat@example.com", "secret", "Pat", "Lee", "0400000000");
        // The trip is booked as completed on the server; the trip list in SelectATripActivity
        // shows it, and its pickup is the row that formWithPickedTrip taps.
        long bookingId = Bookings.book(backend, pat, "2026-12-01T09:30:00", "Sydney", "Mascot", "1", BookingEndpoints.COMPLETED);
        AppFeedbackForm form = formWithPickedTrip(context, pat);

        // Add comment opens the comment box, and the idle lets that take effect before text goes
        // into the field.
        tap(form.findViewById(R.id.add_comment_button));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.contact_us_conments_edit)).setText("I left my umbrella on the back seat");
        tap(form.findViewById(R.id.contact_us_send_btn));
        // Send is asynchronous, so this waits for the form to finish, at most 500 rounds of 10 ms.
        await(() -> form.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(1, backend.trips.enquiries.size());
        JsonObject enquiry = backend.trips.enquiries.get(0);
        // The first tag is the lost-property subject string, the one chosen through
        // second_subject_option in formWithPickedTrip.
        assertEquals(form.getString(R.string.feedback_subject_lost_property), enquiry.getAsJsonArray("Tags").get(0).getAsString());
        String dispatchId = String.valueOf(backend.booking.bookings.get(bookingId).dispatchId);
        // The description is the comment, a blank line, then "Booking ID: " and the booking's
        // dispatch id, so the form sends the dispatch id and not bookingId.
        assertEquals("I left my umbrella on the back seat\n\nBooking ID: " + dispatchId, enquiry.get("Description").getAsString());
        // The email comes from the BccUserV2 that formWithPickedTrip saved in preferences.
        assertEquals("pat@example.com", enquiry.get("Email").getAsString());
    }

    /**
     * With a trip picked and the comment box open, the passenger picks another subject: the box
     * closes, and Add comment opens it again.
     */
    @Test
    public void anotherSubjectAfterTheCommentBoxOpenedLetsItOpenAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Backend.User sam = backend.addUser("sam@example.com", "secret", "Sam", "Ray", "0400000001");
        Bookings.book(backend, sam, "2026-12-02T09:30:00", "Sydney", "Mascot", "1", BookingEndpoints.COMPLETED);
        AppFeedbackForm form = formWithPickedTrip(context, sam);
        tap(form.findViewById(R.id.add_comment_button));
        shadowOf(Looper.getMainLooper()).idle();

        // A subject is chosen again, this time the third option, while the comment box is already
        // open.
        tap(form.findViewById(R.id.subject_selector));
        tap(form.findViewById(R.id.third_subject_option));
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a subject closes the box, so the comment field is gone from the layout.
        assertEquals(View.GONE, form.findViewById(R.id.contact_us_conments_edit).getVisibility());
        tap(form.findViewById(R.id.add_comment_button));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, form.findViewById(R.id.contact_us_conments_edit).getVisibility());
    }

    /** Signs the passenger in, opens the form, and picks "Lost property" and the trip from 1 George St, Sydney. */
    private static AppFeedbackForm formWithPickedTrip(Context context, Backend.User passenger) throws Exception {
        // Only the call's effect matters here; its return value is dropped.
        SignedInApi.retrofit(context, backend, passenger);
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        BccUserV2 user = new BccUserV2();
        user.firstName = passenger.firstName;
        user.lastName = passenger.lastName;
        user.contactEmail = passenger.email;
        // The form reads the passenger's name and email from this stored profile; the email check
        // in the first test depends on it.
        new SharedPreferencesHelper(context).setUserV2(user);

        AppFeedbackForm form = Robolectric.buildActivity(AppFeedbackForm.class).setup().get();
        tap(form.findViewById(R.id.subject_selector));
        tap(form.findViewById(R.id.second_subject_option));
        shadowOf(Looper.getMainLooper()).idle();
        tap(form.findViewById(R.id.trip_selector));
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the trip row starts SelectATripActivity for a result instead of opening it, so
        // the test builds that screen itself from the recorded intent.
        ShadowActivity.IntentForResult picking = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectATripActivity.class.getName(), picking.intent.getComponent().getClassName());

        SelectATripActivity select = Robolectric.buildActivity(SelectATripActivity.class, picking.intent).setup().get();
        // The trip list is composed after the server answers, so this waits until a clickable node
        // with the pickup text exists; the node is then looked up again because the lambda cannot
        // return it.
        await(() -> Composed.clickableWith(Composed.rootOf(select), "1 George St, Sydney") != null);
        SemanticsNode trip = Composed.clickableWith(Composed.rootOf(select), "1 George St, Sydney");
        assertNotNull(trip);
        tap(select.getWindow().getDecorView(), trip);
        // Picking a trip finishes the picker at once, with its result already set.
        assertTrue(select.isFinishing());
        // Robolectric does not pass results between activities built this way, so the picker's
        // result code and intent are delivered to the form by hand, then the looper runs the
        // form's handling.
        shadowOf(form).receiveResult(picking.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /**
     * Checks the condition first, then up to 500 rounds of 10 ms real sleep plus a main-looper
     * idle, about 5 s in all. On timeout it returns quietly, and the caller's assertions report
     * the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
