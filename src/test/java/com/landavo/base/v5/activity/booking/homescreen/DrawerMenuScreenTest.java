/*
 * Drives the home screen's drawer under Robolectric the way a finger would. Each test signs a
 * passenger in through the shared ScreenJobs and builds the home screen. It opens the drawer by
 * tapping the menu button and drawing frames until the drawer settles. It then taps a row and
 * checks either the Intent that row starts or the backend state it changes. Screens the drawer
 * starts are not launched for the test: their Intent is read with ScreenJobs.nextStarted, and the
 * test builds that activity itself from it. One ScreenJobs and its backend serve the whole class,
 * so tests clear or add their own data before building screens.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.cabs.R;
import com.google.gson.JsonObject;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.appfeedback.AppFeedbackForm;
import com.landavo.base.v5.activity.booking.bookinghistory.BookingHistoryComposeActivity;
import com.landavo.base.v5.activity.help.HelpListActivity;
import com.landavo.base.v5.activity.legal.LegalActivity;
import com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity;
import com.landavo.base.v5.activity.payment.cardlist.PaymentCardListTest;
import com.landavo.base.v5.activity.user.WinPage;
import com.landavo.base.v5.activity.user.update.UserProfileActivity;
import com.landavo.base.v5.chastel.MyDriverListActivity;
import com.landavo.base.v5.getaddress.ScreenJobs;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.widget.CustomEditText;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.AddressEndpoints;
import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;

/**
 * On a 1080×1920 screen the home screen's menu button opens the drawer, and each of its
 * rows shows its word and opens its screen when a finger taps it; Close closes the drawer.
 * The drawer's Payment is the passenger's own cards, not a booking's picker.
 * The feedback and promotions screens the drawer opens can be used by finger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DrawerMenuScreenTest {

    /**
     * Created once before the first test and closed after the last, so every test in the class
     * works against the same backend object.
     */
    private static ScreenJobs jobs;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void eachDrawerRowOpensTheScreenItNames() {
        CenteredHomeScreen home = signedInHome();
        // Each entry is {row view id, string id of the word the row must show, activity class the
        // tap must start}; all entries are checked in order on one home screen, reopening the
        // drawer for each.
        Object[][] rows = {
                {R.id.rl_profile, R.string.menu_profile, UserProfileActivity.class},
                {R.id.nav_view_rlayout_history, R.string.menu_trips, BookingHistoryComposeActivity.class},
                {R.id.nav_view_rlayout_driver, R.string.menu_my_drivers, MyDriverListActivity.class},
                {R.id.nav_view_rlayout_payment, R.string.menu_payment, PaymentCardListActivity.class},
                {R.id.nav_view_rlayout_help, R.string.menu_help, HelpListActivity.class},
                {R.id.nav_view_rlayout_promo, R.string.menu_promotions, WinPage.class},
                {R.id.nav_view_rlayout_app_feedback, R.string.menu_feedback, AppFeedbackForm.class},
                {R.id.nav_view_rlayout_profile, R.string.menu_legal, LegalActivity.class},
        };
        for (Object[] row : rows) {
            // openDrawerAt first waits for the drawer to be shut, so it does not matter whether
            // the previous row's tap left it open or sliding.
            View item = openDrawerAt(home, (Integer) row[0], (Integer) row[1]);
            tap(item);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) row[2];
            // nextStarted waits up to two seconds for an Intent naming that activity; a null
            // result fails with the screen's simple name in the message.
            assertNotNull(screen.getSimpleName() + " opened", ScreenJobs.nextStarted(home, screen, Duration.ofSeconds(2)));
        }

        // Call is kept out of the table because it starts a dial Intent rather than an app
        // activity, so its Intent is read straight from the shadow's queue of started activities.
        tap(openDrawerAt(home, R.id.ll_call, R.string.menu_call));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());

        // Close is checked last; closed() draws frames until the drawer is no longer visible, and
        // the assertion then reads that drawer.
        tap(openDrawerAt(home, R.id.rl_close, R.string.menu_close));
        assertFalse(closed(home).isDrawerVisible(GravityCompat.START));
    }

    /**
     * Reached from the launcher, the drawer's Payment lists the passenger's own cards,
     * with no row for paying the driver; a card tapped there becomes the default at the stand-in,
     * and the list stays open.
     */
    @Test
    public void theDrawersPaymentMakesATappedCardTheDefault() {
        Backend.User passenger = jobs.signIn();
        // Clearing first leaves exactly the two cards added below, with Work as the starting
        // default.
        jobs.backend.payment.cardsOf(passenger.id).clear();
        PaymentEndpoints.SavedCard work = jobs.backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true);
        PaymentEndpoints.SavedCard card = jobs.backend.payment.addCard(passenger.id, "MasterCard", "Home", "4444", "01/30", false);
        // Home is reached through the splash screen rather than built directly, matching a start
        // from the launcher.
        CenteredHomeScreen home = homeFromSplash(passenger);

        tap(openDrawerAt(home, R.id.nav_view_rlayout_payment, R.string.menu_payment));
        Intent opened = ScreenJobs.nextStarted(home, PaymentCardListActivity.class, Duration.ofSeconds(2));
        // Building from the started Intent runs the card list's own create, start and resume path
        // with the extras the drawer gave it.
        PaymentCardListActivity cards = Robolectric.buildActivity(PaymentCardListActivity.class, opened).setup().get();
        RecyclerView list = cards.findViewById(R.id.payment_card_list);
        // The cards arrive after setup, so the lookups below wait until a row named "Home" exists;
        // otherwise indexOf could return -1.
        ScreenJobs.runUntil(() -> PaymentCardListTest.rows(list, R.id.card_list_row_name).contains("Home"), Duration.ofSeconds(20));
        List<String> names = PaymentCardListTest.rows(list, R.id.card_list_row_name);
        assertFalse(names.toString(), names.contains("Paying the Driver Directly"));
        tap(list.getChildAt(names.indexOf("Home")).findViewById(R.id.card_list_panel));
        // card is the backend's own record, so polling its isDefault checks what reached the
        // backend, not what the screen shows.
        ScreenJobs.runUntil(() -> card.isDefault, Duration.ofSeconds(20));

        assertTrue(card.isDefault);
        assertFalse(work.isDefault);
        // Choosing a default must leave the list open rather than finish it.
        assertFalse(cards.isFinishing());

        // Once the list shows the card as the default, one tap on Google Pay marks Google Pay
        // the default on screen, and the card at the stand-in no more.
        ScreenJobs.runUntil(() -> defaultShownOn(list, "Home"), Duration.ofSeconds(5));
        tap(BookTaxiFromHomeTest.rowWith(list, R.id.card_list_row_name, "Google Pay").findViewById(R.id.card_list_panel));
        ScreenJobs.runUntil(() -> defaultShownOn(list, "Google Pay"), Duration.ofSeconds(5));
        assertTrue(defaultShownOn(list, "Google Pay"));
        // Only one row may show Default at a time, so the earlier default must have lost its
        // label.
        assertFalse(defaultShownOn(list, "Home"));
        // The screen updates before the backend record is checked; the Home card's record is
        // polled until it drops its default flag.
        ScreenJobs.runUntil(() -> !card.isDefault, Duration.ofSeconds(20));
        assertFalse(card.isDefault);
    }

    /**
     * The feedback form reached from the drawer takes a general enquiry's comment, typed
     * into the comment box a finger can reach, and Send hands it to the backend.
     */
    @Test
    public void aCommentSentFromTheDrawersFeedbackIsKept() {
        CenteredHomeScreen home = signedInHome();
        tap(openDrawerAt(home, R.id.nav_view_rlayout_app_feedback, R.string.menu_feedback));
        Intent opened = ScreenJobs.nextStarted(home, AppFeedbackForm.class, Duration.ofSeconds(2));
        AppFeedbackForm form = Robolectric.buildActivity(AppFeedbackForm.class, opened).setup().get();
        // The subject must be picked from the selector before the comment button is used.
        tap(form.findViewById(R.id.subject_selector));
        tap(form.findViewById(R.id.first_subject_option));
        tap(form.findViewById(R.id.add_comment_button));
        // The form fits the comment box in after the keyboard's delay, then scrolls to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EditText comment = form.findViewById(R.id.contact_us_conments_edit);
        // Tapping focuses the box first, as a finger would, before text is appended to its
        // content.
        tap(comment);
        comment.getText().append("The app is easy to use");
        tap(form.findViewById(R.id.contact_us_send_btn));
        ScreenJobs.runUntil(form::isFinishing, Duration.ofSeconds(5));

        assertTrue(form.isFinishing());
        // This is the only test that sends an enquiry, so the first one recorded is this comment,
        // held in its Description field.
        assertEquals("The app is easy to use", jobs.backend.trips.enquiries.get(0).get("Description").getAsString());
    }

    /** The promotions page reached from the drawer names itself, and Apply says its word. */
    @Test
    public void thePromotionsPageShowsItsTitleAndApplies() {
        // The code is stored as SAVE5 but typed below as save5, so the RESULT_OK check requires
        // the apply path to match it without regard to case.
        jobs.backend.booking.promoCodes.put("SAVE5", 5.0);
        CenteredHomeScreen home = signedInHome();
        tap(openDrawerAt(home, R.id.nav_view_rlayout_promo, R.string.menu_promotions));
        Intent opened = ScreenJobs.nextStarted(home, WinPage.class, Duration.ofSeconds(2));
        WinPage page = Robolectric.buildActivity(WinPage.class, opened).setup().get();
        assertEquals(home.getString(R.string.menu_promotions), ((TextView) page.findViewById(R.id.title_tool_bar)).getText().toString());
        TextView apply = page.findViewById(R.id.apply_button);
        assertEquals(home.getString(R.string.promo_code_apply), apply.getText().toString());
        ((CustomEditText) page.findViewById(R.id.promo_code_input)).setText("save5");
        tap(apply);
        ScreenJobs.runUntil(page::isFinishing, Duration.ofSeconds(5));

        assertTrue(page.isFinishing());
        // The page must finish with RESULT_OK as the result it hands back.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    /**
     * Where the passenger stands, the suburb has its state but no number of its own: the drawer's
     * Call dials the app's number.
     */
    @Test
    public void theDrawersCallDialsTheAppsNumberWhereTheSuburbHasNone() {
        // Its latitude and longitude equal those passed to standAt below, which ties the
        // passenger's position to this address.
        JsonObject here = AddressEndpoints.address("1", "George", "St", 4000, "Sydney", "2000", -33.8688, 151.2093);
        here.getAsJsonObject("Suburb").addProperty("State", "NSW");
        // The empty NSPPhone is the case under test: the suburb has no number, so Call must use
        // the app_nsp_phone string.
        here.getAsJsonObject("Suburb").addProperty("NSPPhone", "");
        jobs.backend.address.addresses.add(here);
        ScreenJobs.standAt(-33.8688, 151.2093);
        Backend.User passenger = jobs.signIn();
        CenteredHomeScreen home = homeFromSplash(passenger);

        tap(openDrawerAt(home, R.id.ll_call, R.string.menu_call));

        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data is a tel: URI made from the app's own string, not from the suburb.
        assertEquals("tel:" + home.getString(R.string.app_nsp_phone), dial.getDataString());
    }

    /** Home as the launcher reaches it for the signed-in passenger, once its panel is in. */
    private static CenteredHomeScreen homeFromSplash(Backend.User passenger) {
        // The session the splash screen signs in again with.
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(RuntimeEnvironment.getApplication());
        // The stored user must exist, or this line throws; its password is replaced with the
        // passenger's and written back before the splash screen starts.
        BccUserV2 kept = preferences.getUserV2();
        kept.password = passenger.password;
        preferences.setUserV2(kept);
        return shown(BookTaxiFromHomeTest.homeFromSplash());
    }

    /** The home screen of a signed-in passenger, once its panel is in. */
    private static CenteredHomeScreen signedInHome() {
        // The passenger signIn returns is not needed here; the call is made for its effect on the
        // shared backend.
        jobs.signIn();
        return shown(Robolectric.buildActivity(CenteredHomeScreen.class).setup().get());
    }

    /**
     * The home screen once its panel is in, with the phone's task list the drawer reads to start
     * no screen twice: the home screen on top.
     */
    private static CenteredHomeScreen shown(CenteredHomeScreen home) {
        // Waits up to five seconds for the home fragment and its view, which the drawer and menu
        // lookups in the tests depend on.
        ScreenJobs.runUntil(() -> home.getHomeFragment() != null && home.getHomeFragment().getView() != null, Duration.ofSeconds(5));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = home.getComponentName();
        shadowOf(home.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        return home;
    }

    /** Taps the home screen's menu button, and returns the drawer's row once it shows its word. */
    private static View openDrawerAt(CenteredHomeScreen home, int id, int word) {
        closed(home);
        View menu = home.findViewById(R.id.hambuger_menu_container);
        // The word may sit on any text view inside the button's subtree, not only on the button
        // itself.
        assertTrue(saysWord(menu, home.getString(R.string.menu_button)));
        tap(menu);
        // frames stops after 100 frames without failing, so if the drawer never opens, the next
        // assertion reports it.
        frames(home, home::isDrawerOpen);
        assertTrue("drawer opens for " + home.getResources().getResourceEntryName(id), home.isDrawerOpen());
        // Rows are looked up across the whole activity; getResourceEntryName turns the id back
        // into its resource name for failure messages.
        View row = home.findViewById(id);
        assertTrue(home.getResources().getResourceEntryName(id) + " says " + home.getString(word),
                saysWord(row, home.getString(word)));
        return row;
    }

    /** The drawer once it has slid shut. */
    private static DrawerLayout closed(CenteredHomeScreen home) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // If the drawer is already shut, this still draws one frame and returns at once.
        frames(home, () -> !drawer.isDrawerVisible(GravityCompat.START));
        return drawer;
    }

    /**
     * Draws the screen frame by frame until the condition holds, and one frame more: the drawer
     * slides, and its shade fades, as the screen is drawn (the host's window draws nothing itself).
     */
    private static void frames(Activity screen, BooleanSupplier condition) {
        // The bitmap matches the screen in pixels under the class's qualifiers: 360dp and 640dp at
        // xxhdpi's factor of 3 give 1080 by 1920.
        Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Each pass advances the main looper by 16 ms, about one frame at 60 per second, then
        // draws. At most 100 passes cover 1.6 s of animation, and the loop ends as soon as the
        // condition holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.getWindow().getDecorView().draw(new Canvas(frame));
        }
        // The extra frame lets the state reached in the last pass be drawn, so callers read a
        // settled view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        screen.getWindow().getDecorView().draw(new Canvas(frame));
    }

    /**
     * Searches depth first: a TextView matches only on exactly equal text, a ViewGroup matches if
     * any descendant does, and any other view never matches. Visibility is not checked, so hidden
     * text still counts.
     */
    private static boolean saysWord(View view, String word) {
        if (view instanceof TextView) {
            // contentEquals compares characters with the CharSequence, so styled or spannable text
            // matches its plain string.
            return word.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (saysWord(((ViewGroup) view).getChildAt(i), word)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the row of that name shows "Default". */
    private static boolean defaultShownOn(RecyclerView list, String name) {
        // Only exactly VISIBLE counts; INVISIBLE and GONE both read as not showing Default.
        return BookTaxiFromHomeTest.rowWith(list, R.id.card_list_row_name, name).findViewById(R.id.item_detault_text).getVisibility() == View.VISIBLE;
    }
}
