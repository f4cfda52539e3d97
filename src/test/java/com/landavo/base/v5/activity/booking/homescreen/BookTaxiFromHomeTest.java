package com.landavo.base.v5.activity.booking.homescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ExtraKeys;
import app.booking.LoginProvider;

import booking.state.BookingState;

import com.cabs.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landavo.api.global.CarType;
import com.landavo.api.global.Condition;
import com.landavo.api.newmodels.MeteredEstimate;
import com.landavo.api.newmodels.base.BasePlaceItem;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.booking.NewDispatchActivity;
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity;
import com.landavo.base.v5.activity.carselector.CarSelector;
import com.landavo.base.v5.activity.carselector.MaxiCapacityDialog;
import com.landavo.base.v5.activity.carselector.MaxiCarSelector;
import com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.chastel.selectDrivers.SelectDriverActivity;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.APP_FEATURE;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.backend.BookingEndpoints;
import stubs.backend.PaymentEndpoints;
import trips.AppSettings;
import trips.Composed;

/**
 * Book a taxi now: on the home screen a signed-in passenger with a pickup and a
 * destination taps the book button; the booking panel saves the booking with the backend stand-in
 * and opens the dispatch screen for it. The rest of the panel: book later (time and
 * driver), car type, the payment chosen for the booking, and Google Pay not available.
 * What the passenger is shown of those choices, after a booking for later and of suburbs.
 * On a 1080×1920 screen the sheets' rows and buttons are tapped where a passenger's finger goes.
 * After the stand-in accepts a booking made from the launcher, the tracking screen shows
 * the driver who is coming and calls that driver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BookTaxiFromHomeTest {

    private static final int SUBURB = 3000;

    private static Backend backend;
    private Backend.User passenger;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application exists, so the graph's services reach the stand-in.
        backend = new Backend();
        AppSettings.pointAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        AppSettings.clear();
        backend.close();
    }

    @Before
    public void signIn() {
        backend.booking.bookings.clear();
        backend.requests.clear();
        backend.features.clear();
        backend.booking.paymentSystemAvailable = true;
        backend.booking.wheelchairsByPhoneOnly = false;
        HomeBookingState.INSTANCE.setPendingSync(false);
        // Kept from an earlier test's application: the card, the drivers and the car types it had.
        BookingState.INSTANCE.setCardToDisplay(null);
        BookingState.INSTANCE.setPreferredDrivers(Collections.emptyList());
        BookingState.INSTANCE.setVehicleTypes(Collections.emptyList());
        passenger = backend.addUser("rider@mail.example", "secret-1", "Ria", "Rider", "0400000001");
        backend.booking.vehicleConditions.put(SUBURB, Collections.singletonList(Condition.SEDAN.id));

        Application application = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(application);
        BccUser credentials = new BccUser();
        credentials.username = passenger.email;
        credentials.password = passenger.password;
        preferences.saveUser(credentials);
        preferences.setLoginProvider(LoginProvider.BCC);
        BccUserV2 user = new BccUserV2();
        user.userId = passenger.id;
        user.firstName = passenger.firstName;
        user.lastName = passenger.lastName;
        user.contactEmail = passenger.email;
        user.contactPhone = passenger.phone;
        // The session the splash screen signs in again with.
        user.password = passenger.password;
        preferences.setUserV2(user);
    }

    @Test
    public void bookNowSavesTheBookingAndOpensItsDispatch() {
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home);
        // The notes come back from the driver-notes screen as its result.
        panel.onActivityResult(HomeFragment.ActivityRequest.DRIVER_NOTES.getValue(), android.app.Activity.RESULT_OK,
                new Intent().putExtra(ExtraKeys.NOTES_TO_DRIVER.key, "At the side gate"));
        assertEquals("At the side gate", panel.getBinding().driverNotesText.getText().toString());

        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> nextDispatch(home) != null, Duration.ofSeconds(20));

        assertNotNull(nextDispatch(home));
        assertEquals(1, backend.booking.bookings.size());
        BookingEndpoints.Booking booking = backend.booking.bookings.values().iterator().next();
        assertEquals(passenger.id, booking.user.id);
        assertTrue(booking.isNextAvailable());
        JsonObject pickup = booking.pickup();
        assertEquals("At the side gate", pickup.get("Remark").getAsString());
        assertEquals(2, booking.locations().size());
    }

    /** The panel's notes row opens the driver-notes screen; the note typed there and saved shows on the panel. */
    @Test
    public void aNoteTypedOnTheDriverNotesScreenComesBackToThePanel() {
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home);
        // As on the phone, a screen the manifest does not declare can't be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(panel.getBinding().driverNotesButton);
        ShadowActivity.IntentForResult opened = startedForResult(home, DriverNotesActivity.class);
        DriverNotesActivity notes = Robolectric.buildActivity(DriverNotesActivity.class, opened.intent).setup().get();
        ((TextView) notes.findViewById(R.id.driver_note_editText)).setText("At the side gate");
        tap(notes.findViewById(R.id.driver_note_save));

        assertTrue(notes.isFinishing());
        shadowOf(home).receiveResult(opened.intent, shadowOf(notes).getResultCode(), shadowOf(notes).getResultIntent());
        assertEquals("At the side gate", panel.getBinding().driverNotesText.getText().toString());
    }

    /**
     * A booking the server may still hold (the last save's answer was lost) is cancelled before the
     * new one is saved.
     */
    @Test
    public void aPendingSyncCancelsTheActiveBookingBeforeBookingAgain() {
        BookingEndpoints.Booking earlier = backend.booking.add(passenger, new JsonObject(), BookingEndpoints.DISPATCHING);
        HomeBookingState.INSTANCE.setPendingSync(true);
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home);

        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> nextDispatch(home) != null, Duration.ofSeconds(20));

        assertNotNull(nextDispatch(home));
        assertEquals(BookingEndpoints.CANCELLED, earlier.status);
        assertEquals(2, backend.booking.bookings.size());
        assertFalse(HomeBookingState.INSTANCE.isPendingSync());
    }

    /** A booking the server refuses (no destination) opens no dispatch screen and closes the progress. */
    @Test
    public void aRefusedBookingOpensNoDispatchAndClosesTheProgress() {
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home);
        BookingHomeScreenKt.showAddresses(panel, Collections.emptyList());

        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> backend.requests.contains("POST Booking/"), Duration.ofSeconds(20));
        runUntil(() -> !panel.getProgressDialog().isAdded(), Duration.ofSeconds(5));

        assertTrue(backend.requests.contains("POST Booking/"));
        assertTrue(backend.booking.bookings.isEmpty());
        assertFalse(panel.getProgressDialog().isAdded());
        assertNull(nextDispatch(home));
    }

    /** With pickup and destination set the panel asks the stand-in for the trip's fare and shows it. */
    @Test
    public void pickupAndDestinationBringTheFareEstimate() {
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home);

        BookingHomeScreenKt.refreshPrices(panel);
        runUntil(() -> panel.getFare() != null, Duration.ofSeconds(20));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(panel.getFare());
        assertTrue(backend.requests.contains("POST 2/fare/GetFareV4"));
        String shown = panel.getContentBinding().fareAmountText.getText().toString();
        assertTrue(shown, shown.startsWith("$") && !shown.equals("$-"));
    }

    /**
     * Book later: the panel's book-later row opens the picker, where a pickup time (date, then
     * time) and a preferred driver are chosen; Done hands both to the panel, whose fare is then
     * quoted for that time, and the booking reaches the stand-in for then, asking for that driver.
     */
    @Test
    public void aBookingForLaterGoesWithItsTimeAndTheChosenDriver() {
        // What the splash screen keeps: preferred drivers are on, and the passenger's own.
        BookingState.INSTANCE.saveOptions(Collections.singletonList(APP_FEATURE.MyDriver.getValue()));
        DriverDetails alex = new DriverDetails("7");
        alex.driver_name = "alex brown";
        alex.dispatch_driver_number = "D1042";
        alex.master_fleet_id = "1";
        alex.driver_city = "Sydney";
        BookingState.INSTANCE.setPreferredDrivers(Collections.singletonList(alex));
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home);

        tap(panel.getBinding().bookLaterButtonLinear);
        View window = shown(panel.getChildFragmentManager(), PickerBottomSheet.class).getDialog().getWindow().getDecorView();
        Calendar later = pickTimeInTwoDays(window);

        tap(window, Composed.clickableWith(Composed.rootIn(window), "Another professional driver"));
        ShadowActivity.IntentForResult opened = startedForResult(home, SelectDriverActivity.class);
        SelectDriverActivity drivers = Robolectric.buildActivity(SelectDriverActivity.class, opened.intent).setup().get();
        tap(drivers.getWindow().getDecorView(), Composed.clickableWith(Composed.rootOf(drivers), "Alex Brown"));
        shadowOf(home).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(drivers).getResultIntent());
        tap(window, Composed.clickableWith(Composed.rootIn(window), "Done"));
        String quotedFor = " at " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(later.getTime());
        runUntil(() -> panel.getFare() != null && panel.getFare().getEstimateFareList().get("Sedan").getId().contains(quotedFor), Duration.ofSeconds(20));

        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> !backend.booking.bookings.isEmpty(), Duration.ofSeconds(20));

        BookingEndpoints.Booking booking = backend.booking.bookings.values().iterator().next();
        assertFalse(booking.isNextAvailable());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(later.getTime()), booking.request.get("Time").getAsString());
        assertEquals("D1042", booking.request.get("RequestedDriverNumber").getAsString());
        assertTrue(booking.request.get("FixedFareId").getAsString().contains(quotedFor));
    }

    /**
     * Car type: the card's vehicle row opens the car selector over the suburb's vehicle types; a
     * maxi picked with its seats and confirmed gives the panel the maxi's fare, and the booking
     * asks for that maxi (its seats' condition, the passengers at the pickup, the maxi's quote).
     * Drawn with real text sizes, the types fill more than the screen: Confirm stays on it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMaxiChosenWithItsSeatsGoesWithTheFareAndTheBooking() {
        backend.booking.vehicleConditions.put(SUBURB + 1, Arrays.asList(Condition.SEDAN.id, Condition.FIVE_SEATER.id, Condition.SEVEN_SEATER.id,
                Condition.SUV.id, Condition.ONE_WHEELCHAIR.id, Condition.PARCELS.id));
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home, SUBURB + 1);
        BookingHomeScreenKt.refreshPrices(panel);
        runUntil(() -> panel.getFare() != null, Duration.ofSeconds(20));

        CarSelector selector = tapCarType(panel, CarType.MAXI);
        tap(shown(selector.getChildFragmentManager(), MaxiCapacityDialog.class).getDialog().findViewById(R.id.error_dialog_button));
        MaxiCarSelector seats = shown(selector.getChildFragmentManager(), MaxiCarSelector.class);
        tap(rowWith(seats.getDialog().findViewById(R.id.recyclerView_maxi_car_selector), R.id.maxi_car_selector_textview, "7 seats")
                .findViewById(R.id.main_view_car_selector));
        tap(selector.getConfirmButton());
        shadowOf(Looper.getMainLooper()).idle();

        MeteredEstimate maxi = panel.getFare().getEstimateFareList().get("Maxi").getMeteredFare();
        assertEquals("$" + maxi.getMinAmount() + "-$" + maxi.getMaxAmount(), panel.getContentBinding().fareAmountText.getText().toString());
        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> !backend.booking.bookings.isEmpty(), Duration.ofSeconds(20));

        BookingEndpoints.Booking booking = backend.booking.bookings.values().iterator().next();
        JsonElement condition = booking.request.getAsJsonArray("Conditions").get(0);
        assertEquals(Condition.SEVEN_SEATER.id, condition.getAsJsonObject().get("ID").getAsInt());
        assertEquals(7, booking.pickup().get("Pax").getAsInt());
        assertTrue(booking.request.get("FixedFareId").getAsString().startsWith("maxi-"));
    }

    /** Car type: a wagon chosen in the car selector shows the wagon's fare, not the "Any" range. */
    @Test
    public void aWagonChosenShowsTheWagonsFare() {
        backend.booking.vehicleConditions.put(SUBURB + 2, Arrays.asList(Condition.SEDAN.id, Condition.WAGON.id));
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home, SUBURB + 2);
        BookingHomeScreenKt.refreshPrices(panel);
        runUntil(() -> panel.getFare() != null, Duration.ofSeconds(20));

        CarSelector selector = tapCarType(panel, CarType.WAGON);
        tap(selector.getConfirmButton());
        shadowOf(Looper.getMainLooper()).idle();

        MeteredEstimate wagon = panel.getFare().getEstimateFareList().get("Wagon").getMeteredFare();
        assertEquals("$" + wagon.getMinAmount() + "-$" + wagon.getMaxAmount(), panel.getContentBinding().fareAmountText.getText().toString());
    }

    /**
     * A wheelchair taxi the backend books by phone only: its refusal opens the dialog to call.
     * Once the screen is rotated no such dialog is left up whose Call does nothing.
     */
    @Test
    public void theCallDialogOfARefusedWheelchairBookingIsNotLeftWithoutItsCallAfterRotation() {
        backend.booking.wheelchairsByPhoneOnly = true;
        backend.booking.vehicleConditions.put(SUBURB + 3, Arrays.asList(Condition.SEDAN.id, Condition.ONE_WHEELCHAIR.id));
        ActivityController<CenteredHomeScreen> controller = Robolectric.buildActivity(CenteredHomeScreen.class).setup();
        HomeFragment panel = panelWithTrip(controller.get(), SUBURB + 3);
        BookingHomeScreenKt.refreshPrices(panel);
        runUntil(() -> panel.getFare() != null, Duration.ofSeconds(20));
        CarSelector selector = tapCarType(panel, CarType.ONE_WHEELCHAIR);
        tap(selector.getConfirmButton());
        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> shows(panel.getChildFragmentManager(), XmasWATDialog.class), Duration.ofSeconds(20));
        assertTrue(shows(panel.getChildFragmentManager(), XmasWATDialog.class));

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse("The call dialog is back without its call",
                shows(controller.get().getHomeFragment().getChildFragmentManager(), XmasWATDialog.class));
    }

    /**
     * The payment for a booking: the panel's payment row opens the card list to pick this
     * booking's payment; the card tapped there comes back to the panel's payment row and goes with
     * the booking.
     */
    @Test
    public void theCardTappedForTheBookingGoesWithIt() {
        // What the splash screen keeps: card payments are on.
        BookingState.INSTANCE.saveOptions(Collections.singletonList(APP_FEATURE.PaymentV2.getValue()));
        PaymentEndpoints.SavedCard card = workAndHomeCards()[1];
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home);
        BookingHomeScreenKt.refreshPrices(panel);
        runUntil(() -> panel.getFare() != null, Duration.ofSeconds(20));

        choosePayment(home, panel, "Home");

        assertEquals(card.cardId, panel.getSelectedCard().cardId);
        assertEquals("Master ****4444", panel.getContentBinding().paymentText.getText().toString());
        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> !backend.booking.bookings.isEmpty(), Duration.ofSeconds(20));
        assertEquals(card.cardId, backend.booking.bookings.values().iterator().next().request.get("PaymentCardId").getAsString());
    }

    /**
     * Cash after a card: the card list the payment row opens offers paying the driver; chosen
     * after a card, it comes back to the payment row and the booking goes without a card.
     * So does cash chosen after Google Pay.
     */
    @Test
    public void cashChosenAfterACardBooksWithNoCard() {
        // What the splash screen keeps: a card on the booking is pre-authorised for the fare.
        BookingState.INSTANCE.saveOptions(Collections.singletonList(APP_FEATURE.MeteredFareCNPPreAuth.getValue()));
        workAndHomeCards();
        CenteredHomeScreen home = homeFromSplash();
        HomeFragment panel = panelWithTrip(home);
        BookingHomeScreenKt.refreshPrices(panel);
        runUntil(() -> panel.getFare() != null, Duration.ofSeconds(20));
        choosePayment(home, panel, "Home");
        assertEquals("Master ****4444", panel.getContentBinding().paymentText.getText().toString());

        choosePayment(home, panel, "Paying the Driver Directly");

        assertNull(panel.getSelectedCard());
        assertEquals(home.getString(R.string.label_cash_eftpos), panel.getContentBinding().paymentText.getText().toString());

        choosePayment(home, panel, "Google Pay");
        assertEquals(home.getString(R.string.google_payment_display), panel.getContentBinding().paymentText.getText().toString());
        choosePayment(home, panel, "Paying the Driver Directly");

        assertNull(panel.getSelectedCard());
        assertEquals(home.getString(R.string.label_cash_eftpos), panel.getContentBinding().paymentText.getText().toString());
        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> !backend.booking.bookings.isEmpty(), Duration.ofSeconds(20));
        JsonObject booking = backend.booking.bookings.values().iterator().next().request;
        assertEquals("", booking.get("PaymentCardId").getAsString());
        assertFalse(booking.get("PaymentPreAuthOptIn").getAsBoolean());
    }

    /**
     * The passenger's default card, which the splash screen keeps for the booking, is on
     * the payment row from the moment home opens and after the fare comes, and Book sends it.
     * So with home built as soon as the splash screen starts it.
     */
    @Test
    public void theDefaultCardIsOnThePaymentRowFromTheStartAndGoesWithTheBooking() {
        // What the splash screen keeps: card payments are on.
        BookingState.INSTANCE.saveOptions(Collections.singletonList(APP_FEATURE.PaymentV2.getValue()));
        PaymentEndpoints.SavedCard card = workAndHomeCards()[0];
        CenteredHomeScreen home = homeFromSplash();
        HomeFragment panel = home.getHomeFragment();
        assertEquals("Visa ****1111", panel.getContentBinding().paymentText.getText().toString());

        panelWithTrip(home);
        BookingHomeScreenKt.refreshPrices(panel);
        runUntil(() -> panel.getFare() != null, Duration.ofSeconds(20));
        assertEquals("Visa ****1111", panel.getContentBinding().paymentText.getText().toString());
        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> !backend.booking.bookings.isEmpty(), Duration.ofSeconds(20));
        assertEquals(card.cardId, backend.booking.bookings.values().iterator().next().request.get("PaymentCardId").getAsString());
    }

    /**
     * Google Pay tapped in the card list reads "Google Pay" on the payment row, not "****".
     * After a new start the stored choice reads Google Pay there too, not the server's
     * default card, and Book goes to Google Pay. Google Pay takes the default from the
     * server's card, so cash chosen after it is what a new start shows and Book sends.
     */
    @Test
    public void googlePayChosenReadsGooglePayOnThePaymentRow() {
        PaymentEndpoints.SavedCard work = workAndHomeCards()[0];
        CenteredHomeScreen home = homeFromSplash();
        HomeFragment panel = panelWithTrip(home);

        choosePayment(home, panel, "Google Pay");

        assertEquals(home.getString(R.string.google_payment_display), panel.getContentBinding().paymentText.getText().toString());
        assertFalse("the server's old default card", work.isDefault);

        // A new start: what the app held in memory is gone; the stored choice and the server's cards stay.
        BookingState.INSTANCE.setCardToDisplay(null);
        CenteredHomeScreen again = homeFromSplash();
        HomeFragment next = again.getHomeFragment();
        assertEquals(home.getString(R.string.google_payment_display), next.getContentBinding().paymentText.getText().toString());
        panelWithTrip(again);
        BookingHomeScreenKt.refreshPrices(next);
        runUntil(() -> next.getFare() != null, Duration.ofSeconds(20));
        assertEquals(home.getString(R.string.google_payment_display), next.getContentBinding().paymentText.getText().toString());
        tap(next.getBinding().readyButton.getInnerBtn());
        runUntil(() -> !next.isBookingPending(), Duration.ofSeconds(5));
        // The Google Pay stand-in answers that it cannot pay.
        Dialog told = ShadowDialog.getLatestDialog();
        assertEquals("Google Pay Error", firstWordsOf(told));
        assertFalse(backend.requests.contains("POST Booking/"));
        runUntil(() -> !told.isShowing(), Duration.ofSeconds(10));

        choosePayment(again, next, "Paying the Driver Directly");
        BookingState.INSTANCE.setCardToDisplay(null);
        CenteredHomeScreen cash = homeFromSplash();
        HomeFragment last = panelWithTrip(cash);
        assertEquals(home.getString(R.string.label_cash_eftpos), last.getContentBinding().paymentText.getText().toString());
        tap(last.getBinding().readyButton.getInnerBtn());
        runUntil(() -> !backend.booking.bookings.isEmpty(), Duration.ofSeconds(20));
        assertEquals("", backend.booking.bookings.values().iterator().next().request.get("PaymentCardId").getAsString());
    }

    /**
     * Book later with a card, the card tapped in the list and a pickup time two days on;
     * the screen the booking opens reads "Booking scheduled" and the card, not "booking_scheduled"
     * and "Cash/EFTPOS".
     */
    @Test
    public void aBookingForLaterShowsItsStatusInWordsAndTheCardItCarries() {
        // What the splash screen keeps: card payments are on.
        BookingState.INSTANCE.saveOptions(Collections.singletonList(APP_FEATURE.PaymentV2.getValue()));
        PaymentEndpoints.SavedCard card = workAndHomeCards()[1];
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home);
        choosePayment(home, panel, "Home");

        tap(panel.getBinding().bookLaterButtonLinear);
        View window = shown(panel.getChildFragmentManager(), PickerBottomSheet.class).getDialog().getWindow().getDecorView();
        pickTimeInTwoDays(window);
        tap(window, Composed.clickableWith(Composed.rootIn(window), "Done"));
        runUntil(() -> panel.getFare() != null && panel.getFare().getEstimateFareList().get("Sedan").getId().contains(" at "), Duration.ofSeconds(20));

        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> !backend.booking.bookings.isEmpty(), Duration.ofSeconds(20));
        Intent next = startedForResult(home, WhereIsMyCabWithConfirmedActivity.class).intent;
        WhereIsMyCabWithConfirmedActivity booked = Robolectric.buildActivity(WhereIsMyCabWithConfirmedActivity.class, next).setup().get();
        runUntil(() -> "Master ****4444".contentEquals(booked.nMyBookingDetailsPaymentText.getText()), Duration.ofSeconds(20));

        assertEquals(card.cardId, backend.booking.bookings.values().iterator().next().request.get("PaymentCardId").getAsString());
        assertEquals("Booking scheduled", booked.bookingDetailsCabTitle.getText().toString());
        assertEquals("Master ****4444", booked.nMyBookingDetailsPaymentText.getText().toString());
    }

    /**
     * Once the stand-in accepts the booking, the tracking screen shows the driver who is
     * coming, by the name the stand-in's driver details give, with the driver's photo.
     */
    @Test
    public void theTrackingScreenShowsTheDriverWhoAcceptedTheBooking() {
        WhereIsMyCabWithConfirmedActivity tracking = trackingOfABookingTheStandInAccepts();
        TextView name = tracking.getDriverInBookingBinding().driverNameText;
        runUntil(() -> name.isShown() && name.getHeight() > 0 && "Sam Driver".contentEquals(name.getText()), Duration.ofSeconds(20));

        assertEquals("Sam Driver", name.getText().toString());
        assertTrue(name.isShown() && name.getHeight() > 0);
        assertTrue(tracking.getDriverInBookingBinding().driverImage.isShown() && tracking.getDriverInBookingBinding().driverImage.getHeight() > 0);
        assertEquals("Sam Driver", tracking.getBookingBinding().driverNameText.getText().toString());
    }

    /** Call driver on the tracking screen dials the driver's number the status answer carries. */
    @Test
    public void callDriverDialsTheNumberOfTheStatusAnswer() {
        WhereIsMyCabWithConfirmedActivity tracking = trackingOfABookingTheStandInAccepts();
        // The passenger calls once the driver who is coming is shown.
        runUntil(() -> tracking.getDriverInBookingBinding().acceptedDriverView.isShown(), Duration.ofSeconds(20));

        tap(tracking.callText);

        Intent dial = null;
        for (Intent next; dial == null && (next = shadowOf(tracking).getNextStartedActivity()) != null; ) {
            dial = Intent.ACTION_DIAL.equals(next.getAction()) ? next : null;
        }
        assertNotNull("Call driver starts no dial", dial);
        // The stand-in's status answer carries its driver's number as DriverNumber.
        assertEquals("tel:D1042", dial.getDataString());
    }

    /**
     * A trip in the suburb the passenger books from, where the stand-in switches on the
     * drivers and card features: once the suburb's answer is in, the panel tells of no restriction.
     */
    @Test
    public void aTripThePassengerMayBookShowsNoRestrictionNotice() {
        backend.features.add(APP_FEATURE.MyDriver.getValue());
        backend.features.add(APP_FEATURE.PaymentV2.getValue());
        // A suburb of its own, so its answer is not yet kept by an earlier test's lookups.
        backend.booking.vehicleConditions.put(SUBURB + 101, Collections.singletonList(Condition.SEDAN.id));
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home, SUBURB + 101);
        runUntil(() -> backend.requests.contains("GET App/features"), Duration.ofSeconds(10));
        long answered = System.nanoTime() + Duration.ofSeconds(1).toNanos();
        runUntil(() -> System.nanoTime() > answered, Duration.ofSeconds(2));

        assertTrue(backend.requests.contains("GET App/features"));
        TextView warning = panel.getBinding().warningText;
        assertNotEquals(home.getString(R.string.suburb_restriction_notice), warning.getText().toString());
        assertTrue(panel.getBinding().warningBox.getVisibility() != View.VISIBLE || warning.getText().length() == 0);
    }

    /**
     * Google Pay chosen where it is not available (the stand-in's answer): Book tells the passenger
     * Google Pay's message, books nothing, and leaves the panel ready to book again.
     */
    @Test
    public void googlePayNotAvailableIsToldAndNothingIsBooked() {
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).setGooglePayDefault(true);
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home);
        BookingHomeScreenKt.refreshPrices(panel);
        runUntil(() -> panel.getFare() != null, Duration.ofSeconds(20));

        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> !panel.isBookingPending(), Duration.ofSeconds(5));

        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told.isShowing());
        assertEquals("Google Pay Error", firstWordsOf(told));
        assertFalse(panel.isBookingPending());
        assertFalse(backend.requests.contains("POST Booking/"));
    }

    /**
     * The passenger's card is a pass that caps each trip's amount, and the fare for the car has no
     * fixed price, only a metered range: Book books the trip.
     */
    @Test
    public void aPassCappedPerTripBooksAFareWithNoFixedPrice() {
        // What the splash screen keeps: fares are paid in the app.
        BookingState.INSTANCE.saveOptions(Collections.singletonList(APP_FEATURE.FixedFare.getValue()));
        backend.payment.cardsOf(passenger.id).clear();
        PaymentEndpoints.SavedCard pass = backend.payment.addCard(passenger.id, "DIGITALPASS", "Ria's pass", "0007", null, true);
        pass.paymentType = "DigitalProduct";
        pass.digitalProduct = passCappedPerTrip(40);
        backend.booking.paymentSystemAvailable = false;
        CenteredHomeScreen home = homeFromSplash();
        HomeFragment panel = panelWithTrip(home);
        BookingHomeScreenKt.refreshPrices(panel);
        runUntil(() -> panel.getFare() != null, Duration.ofSeconds(20));

        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> !backend.booking.bookings.isEmpty(), Duration.ofSeconds(20));

        assertEquals(1, backend.booking.bookings.size());
    }

    /** A digital pass, as the pass service describes it, that pays at most the dollars given a trip. */
    private static JsonObject passCappedPerTrip(int maxAmount) {
        JsonObject rules = new JsonObject();
        rules.addProperty("expiry", "2099-01-01T00:00:00");
        rules.addProperty("remainingTrips", 10);
        rules.addProperty("maxAmount", maxAmount);
        rules.addProperty("isDefaultMaxAmount", false);
        JsonObject pass = new JsonObject();
        pass.addProperty("productIdentifier", "PASS-7");
        pass.addProperty("productType", "DIGITALPASS");
        pass.addProperty("productStatus", "VALID");
        pass.addProperty("productDisplayIdentifier", "PASS-0007");
        pass.add("rules", rules);
        return pass;
    }

    /** The text the dialog shows first, as the Google Pay error dialog puts its title. */
    private static String firstWordsOf(Dialog dialog) {
        return ((TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    /**
     * Taps the panel's payment row and, on the card list it opens, the row of that name; the
     * list's answer goes back to home.
     */
    private static void choosePayment(CenteredHomeScreen home, HomeFragment panel, String name) {
        tap(panel.getContentBinding().paymentSelector);
        ShadowActivity.IntentForResult opened = startedForResult(home, PaymentCardListActivity.class);
        PaymentCardListActivity cards = Robolectric.buildActivity(PaymentCardListActivity.class, opened.intent).setup().get();
        RecyclerView list = cards.findViewById(R.id.payment_card_list);
        runUntil(() -> rowWith(list, R.id.card_list_row_name, name) != null, Duration.ofSeconds(20));
        tap(rowWith(list, R.id.card_list_row_name, name).findViewById(R.id.card_list_panel));
        runUntil(cards::isFinishing, Duration.ofSeconds(20));
        assertTrue(name + " left the card list open", cards.isFinishing());
        shadowOf(home).receiveResult(opened.intent, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
    }

    /**
     * In the book-later sheet's window: taps the time row, and picks two days on at 14:30 in the
     * date and time pickers it opens; returns that time.
     */
    private static Calendar pickTimeInTwoDays(View window) {
        tap(window, Composed.clickableWith(Composed.rootIn(window), "Now"));
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 2);
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dates.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        tap(dates.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog times = (TimePickerDialog) ShadowDialog.getLatestDialog();
        times.updateTime(14, 30);
        tap(times.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        later.set(Calendar.HOUR_OF_DAY, 14);
        later.set(Calendar.MINUTE, 30);
        later.set(Calendar.SECOND, 0);
        return later;
    }

    /**
     * From the launcher: Splash moves the signed-in passenger on to home, where Book is tapped for
     * a trip; the dispatch screen it opens hands the booking, once the stand-in accepts it, to the
     * tracking screen.
     */
    private WhereIsMyCabWithConfirmedActivity trackingOfABookingTheStandInAccepts() {
        // AndroidManifest.xml declares Picasso's provider, which sets this up; Robolectric does not create it at start.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // Set up already (by an earlier test).
        }
        CenteredHomeScreen home = homeFromSplash();
        HomeFragment panel = panelWithTrip(home);
        tap(panel.getBinding().readyButton.getInnerBtn());
        runUntil(() -> nextDispatch(home) != null, Duration.ofSeconds(20));
        NewDispatchActivity dispatch = Robolectric.buildActivity(NewDispatchActivity.class, nextDispatch(home)).setup().get();

        backend.booking.moveTo(backend.booking.bookings.keySet().iterator().next(), BookingEndpoints.ACCEPTED);
        Intent tracking = startedForResult(dispatch, WhereIsMyCabWithConfirmedActivity.class).intent;
        return Robolectric.buildActivity(WhereIsMyCabWithConfirmedActivity.class, tracking).setup().get();
    }

    /** The screen of the class the home screen (or its panel) started for a result. */
    private static ShadowActivity.IntentForResult startedForResult(Activity home, Class<? extends Activity> screen) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        runUntil(() -> {
            ShadowActivity.IntentForResult next;
            while (found[0] == null && (next = shadowOf(home).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && screen.getName().equals(next.intent.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, Duration.ofSeconds(20));
        assertTrue(screen.getSimpleName() + " is not started", found[0] != null);
        return found[0];
    }

    /** Opens the panel's car selector and taps the row of the car type; the selector is returned. */
    private static CarSelector tapCarType(HomeFragment panel, CarType type) {
        tap(panel.getBinding().llVehicleContainer);
        CarSelector selector = shown(panel.getChildFragmentManager(), CarSelector.class);
        tap(rowWith(selector.getDialog().findViewById(R.id.recyclerView_car_selector_New), R.id.nextAvailableTextView_New, type.toString())
                .findViewById(R.id.ll_vehicle_row));
        return selector;
    }

    /** The fragment of the type the manager shows, once the main looper has run. */
    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** Whether the manager holds a fragment of the type. */
    private static boolean shows(FragmentManager manager, Class<? extends Fragment> type) {
        return manager.getFragments().stream().anyMatch(type::isInstance);
    }

    /** The row of the list whose view of the given id shows the text, or null. */
    static View rowWith(RecyclerView list, int textId, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(textId);
            if (text.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The passenger's cards at the stand-in: Visa "Work" (the default) and MasterCard "Home", in that order. */
    private PaymentEndpoints.SavedCard[] workAndHomeCards() {
        backend.payment.cardsOf(passenger.id).clear();
        return new PaymentEndpoints.SavedCard[] {
                backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true),
                backend.payment.addCard(passenger.id, "MasterCard", "Home", "4444", "01/30", false)};
    }

    /** Home as the launcher opens it for the signed-in passenger: the splash screen signs in again and moves on. */
    static CenteredHomeScreen homeFromSplash() {
        // No booking of an earlier test for the splash screen to follow instead.
        BookingState.INSTANCE.setLastBookingId(-1L);
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        shadowOf((LocationManager) application.getSystemService(LocationManager.class)).setLocationEnabled(true);
        // What earlier screens started is not this start's.
        while (shadowOf(application).getNextStartedActivity() != null) {
            // Dropped.
        }
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // One main-looper task at a time, so home is seen in the task that starts it.
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (shadowOf(splash).peekNextStartedActivity() == null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CenteredHomeScreen.class.getName(), next.getComponent().getClassName());
        // Built at once, as the phone does; the splash screen stays up a second behind it.
        return Robolectric.buildActivity(CenteredHomeScreen.class, next).setup().get();
    }

    /** The home screen's panel with a pickup and a destination set, vehicle types loaded. */
    private static HomeFragment panelWithTrip(CenteredHomeScreen home) {
        return panelWithTrip(home, SUBURB);
    }

    /** The same in a suburb of its own (the app keeps each suburb's vehicle conditions it was told). */
    private static HomeFragment panelWithTrip(CenteredHomeScreen home, int suburb) {
        HomeFragment panel = home.getHomeFragment();
        assertNotNull(panel);
        BookingHomeScreenKt.showPickupAddress(panel, address("1 George St", -33.8610, 151.2100, suburb));
        BookingHomeScreenKt.showAddresses(panel, Collections.singletonList(address("100 Oxford St", -33.8790, 151.2200, suburb)));
        runUntil(() -> HomeBookingState.INSTANCE.getVehicleTypes() != null && !HomeBookingState.INSTANCE.getVehicleTypes().isEmpty(), Duration.ofSeconds(10));
        return panel;
    }

    private Intent dispatch;

    /** The dispatch screen the panel opened once the booking was saved, if it has. */
    private Intent nextDispatch(CenteredHomeScreen home) {
        Intent started;
        while (dispatch == null && (started = shadowOf(home).getNextStartedActivity()) != null) {
            if (started.getComponent() != null && NewDispatchActivity.class.getName().equals(started.getComponent().getClassName())) {
                dispatch = started;
            }
        }
        return dispatch;
    }

    private static BccAddress address(String street, double latitude, double longitude, int suburb) {
        BccAddress address = new BccAddress();
        address.shortAddress = street;
        address.place = new BasePlaceItem();
        address.place.name = street;
        address.geoPoint = new GeoPoint();
        address.geoPoint.latitude = latitude;
        address.geoPoint.longitude = longitude;
        address.suburb = new Suburb();
        address.suburb.id = suburb;
        address.suburb.name = "Sydney";
        address.suburb.state = "NSW";
        address.suburb.postcode = "2000";
        address.suburb.isServiceable = true;
        address.fleetId = 1;
        return address;
    }

    /** Lets the main looper's delays pass, and the stand-in answer, until the condition holds. */
    private static void runUntil(BooleanSupplier condition, Duration limit) {
        long end = System.nanoTime() + limit.toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
