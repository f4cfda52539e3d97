/*
 * Drives the help list and the legal screens under Robolectric on a fixed small-phone
 * configuration. The help test reads topic titles and URLs from the same string arrays the screens
 * use, so its checks follow the resources. The legal test starts a local Backend, points
 * AppSettings at it and saves a signed-in user before LegalActivity is built. It first leaves the
 * server's terms list empty and expects an error snackbar, then adds one terms entry and expects
 * the terms page to open. AppSettings.clear in the finally block keeps later tests from reaching
 * the closed backend.
 */
package com.landavo.base.v5.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.activity.legal.LegalActivity;
import com.landavo.base.v5.activity.legal.PrivacyPolicyActivity;
import com.landavo.base.v5.getaddress.ScreenJobs;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.Backend;
import stubs.backend.TripEndpoints;
import trips.AppSettings;

/**
 * Help and the legal pages: the help list shows its topics and a tap opens that topic's page in
 * the web view; from the drawer's Legal menu the terms come from the server (with none there, the
 * page says it could not get them) and the privacy policy opens as a help page with its own close bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HelpAndLegalPagesTest {

    @Test
    public void aHelpTopicTappedOpensItsPage() {
        HelpListActivity list = Robolectric.buildActivity(HelpListActivity.class).setup().get();
        // Idling the main looper lets the RecyclerView lay out its rows before getChildAt reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView topics = list.findViewById(R.id.recycler_view_help_activity);
        String[] titles = list.getResources().getStringArray(R.array.help_topic_titles);
        assertEquals(titles.length, topics.getAdapter().getItemCount());
        // Row index 2 is used throughout, so the list needs at least three topics.
        assertEquals(titles[2], ((TextView) topics.getChildAt(2)).getText().toString());

        tap(topics.getChildAt(2));
        // getNextStartedActivity removes the intent from the shadow's queue, so it is read only
        // once.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), opened.getComponent().getClassName());

        // The page is built from the captured intent so it receives exactly the extras the list
        // put in it.
        HelpActivity page = Robolectric.buildActivity(HelpActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(titles[2], page.getTitle().toString());
        // Titles and URLs are parallel arrays: index 2 of each belongs to the same topic.
        assertEquals(list.getResources().getStringArray(R.array.help_topic_urls)[2],
                shadowOf((WebView) page.findViewById(R.id.help_web_view)).getLastLoadedUrl());
    }

    @Test
    public void theLegalMenuOpensTheServersTermsAndThePrivacyPolicy() throws Exception {
        // Try-with-resources shuts the backend even when an assertion fails.
        try (Backend backend = new Backend()) {
            AppSettings.pointAt(backend);
            Backend.User pat = backend.addUser("pat@example.com", "secret", "Pat", "Lee", "0400000000");
            BccUser user = new BccUser();
            user.username = pat.email;
            user.password = pat.password;
            // The user is saved before LegalActivity is built so the terms request is made as this
            // signed-in passenger.
            new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(user);

            LegalActivity legal = Robolectric.buildActivity(LegalActivity.class).setup().get();
            tap(legal.findViewById(R.id.legal_terms));
            // runUntil keeps working the screen's jobs until the snackbar exists, giving up after
            // ten seconds.
            ScreenJobs.runUntil(() -> legal.findViewById(R.id.snackbar_text) != null, Duration.ofSeconds(10));
            TextView message = legal.findViewById(R.id.snackbar_text);
            assertEquals(legal.getString(R.string.error_connection_error), message.getText().toString());
            // peek leaves the queue untouched; the failed fetch must not open any screen.
            assertNull(shadowOf(legal).peekNextStartedActivity());

            // With one terms entry present, the next fetch succeeds and this entry's URL becomes
            // the page's extra.
            backend.trips.terms.add(new TripEndpoints.Terms(4, "Passenger terms", "https://www.taxiservice.example/terms"));
            tap(legal.findViewById(R.id.legal_terms));
            // Polling with peek rather than get leaves the intent queued for the next line.
            ScreenJobs.runUntil(() -> shadowOf(legal).peekNextStartedActivity() != null, Duration.ofSeconds(10));
            Intent terms = shadowOf(legal).getNextStartedActivity();
            assertEquals(HelpActivity.class.getName(), terms.getComponent().getClassName());
            assertEquals("https://www.taxiservice.example/terms", terms.getStringExtra(HelpActivity.URL_KEY));
            // The recorded request proves the terms came from the server and not from local data.
            assertTrue(backend.requests.contains("GET User/tncAgreements"));

            // The privacy policy opens straight away with no server call, so no wait is needed
            // before reading the intent.
            tap(legal.findViewById(R.id.legal_privacy_policy));
            Intent policy = shadowOf(legal).getNextStartedActivity();
            assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
            PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, policy).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page.getString(R.string.privacy_policy_url),
                    shadowOf((WebView) page.findViewById(R.id.help_web_view)).getLastLoadedUrl());
            // The title sits in the action bar's custom view, not in the activity title.
            TextView bar = (TextView) page.getSupportActionBar().getCustomView().findViewById(R.id.title);
            assertEquals(page.getString(R.string.act_create_account_lbl_private_policy), bar.getText().toString());
            // The close bar's button finishes the page.
            tap(page.findViewById(R.id.webview_tv_close));
            assertTrue(page.isFinishing());
        } finally {
            AppSettings.clear();
        }
    }
}
