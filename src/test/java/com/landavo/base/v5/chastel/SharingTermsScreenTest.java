/*
 * Robolectric test that opens ChastelPopup with a terms URL, taps accept, and polls the Backend
 * until Ann's agreement to terms 7 is recorded. setUp points AppSettings at a new Backend for each
 * test. tearDown clears AppSettings and the static saved terms on CenteredHomeScreen, then closes
 * the backend, so nothing carries into later tests. The saved terms object must be set before the
 * activity is built, because the test checks that same object's agreed flag at the end.
 */
package com.landavo.base.v5.chastel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static trips.Finger.tap;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cabs.R;
import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.TermsAndConditions;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.Set;

import stubs.backend.Backend;
import stubs.backend.TripEndpoints;
import trips.AppSettings;

/**
 * The sharing pop-up (ChastelPopup): the passenger accepts the terms the home screen fetched, and
 * the server keeps that they agreed to them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SharingTermsScreenTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        AppSettings.pointAt(backend);
    }

    @After
    public void tearDown() {
        AppSettings.clear();
        // Resets the static so this test's terms object, with its agreed flag set, does not reach
        // other tests.
        CenteredHomeScreen.Companion.setSavedTermsAndConditions(null);
        backend.close();
    }

    @Test
    public void acceptingTheTermsRecordsTheAgreement() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Backend.User ann = backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        BccUser user = new BccUser();
        user.username = ann.email;
        user.password = ann.password;
        // Saving Ann as the user is what makes the agreement land under her email, which agreed()
        // reads.
        new SharedPreferencesHelper(context).saveUser(user);
        // Terms id 7 here must match tncId below and the URL passed as the "TNC" extra.
        backend.trips.terms.add(new TripEndpoints.Terms(7, "Trip sharing", "https://terms.example/7"));
        TermsAndConditions terms = new TermsAndConditions();
        terms.tncId = 7;
        CenteredHomeScreen.Companion.setSavedTermsAndConditions(terms);

        ChastelPopup popup = Robolectric.buildActivity(ChastelPopup.class,
                new Intent(context, ChastelPopup.class).putExtra("TNC", "https://terms.example/7")).setup().get();
        tap(popup.findViewById(R.id.accept_btn));
        // The accept request is answered off the main thread, so this loop idles the main looper
        // and sleeps 20 ms until id 7 appears or 10 s pass. On a timeout it falls through to the
        // asserts, which then fail.
        long end = System.currentTimeMillis() + 10_000;
        while (!agreed().contains(7) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs main-thread work posted after the server answered, before
        // terms.agreed is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singleton(7), agreed());
        assertTrue(terms.agreed);
    }

    private Set<Integer> agreed() {
        // Reads under backend.trips's monitor while the request is handled elsewhere. A user with
        // no entry yields an empty set rather than null.
        synchronized (backend.trips) {
            return backend.trips.agreements.getOrDefault("ann@example.com", Collections.emptySet());
        }
    }
}
