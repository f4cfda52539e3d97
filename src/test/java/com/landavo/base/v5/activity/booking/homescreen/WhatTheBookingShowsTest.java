package com.landavo.base.v5.activity.booking.homescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.LoginProvider;

import booking.state.BookingState;

import com.cabs.R;
import com.landavo.api.global.Condition;
import com.landavo.api.newmodels.base.BasePlaceItem;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity;
import com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.APP_FEATURE;

import java.time.Duration;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;
import trips.AppSettings;
import trips.Composed;

/**
 * Issue 28: what the passenger is shown of a booking. A booking for later, paid by the card picked
 * for it, opens a screen titled in words with that card as its payment; a trip the passenger may
 * book shows no suburb restriction notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WhatTheBookingShowsTest {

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
        // Kept from an earlier test's application: the card, the drivers and the car types it had.
        BookingState.INSTANCE.setCardToDisplay(null);
        BookingState.INSTANCE.setPreferredDrivers(Collections.emptyList());
        BookingState.INSTANCE.setVehicleTypes(Collections.emptyList());
        passenger = backend.addUser("rider@mail.example", "secret-1", "Ria", "Rider", "0400000001");
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(RuntimeEnvironment.getApplication());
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
        preferences.setUserV2(user);
    }

    /**
     * Book later with a card: the card tapped in the list and a pickup time two days on; the
     * screen the booking opens reads "Booking scheduled" and the card, not "booking_scheduled"
     * and "Cash/EFTPOS".
     */
    @Test
    public void aBookingForLaterShowsItsStatusInWordsAndTheCardItCarries() {
        // What the splash screen keeps: card payments are on.
        BookingState.INSTANCE.saveOptions(Collections.singletonList(APP_FEATURE.PaymentV2.getValue()));
        backend.payment.cardsOf(passenger.id).clear();
        backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true);
        PaymentEndpoints.SavedCard card = backend.payment.addCard(passenger.id, "MasterCard", "Home", "4444", "01/30", false);
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        HomeFragment panel = panelWithTrip(home, 3000);

        tap(panel.getContentBinding().paymentSelector);
        Intent list = startedForResult(home, PaymentCardListActivity.class).intent;
        PaymentCardListActivity cards = Robolectric.buildActivity(PaymentCardListActivity.class, list).setup().get();
        RecyclerView rows = cards.findViewById(R.id.payment_card_list);
        runUntil(() -> rowWith(rows, "Home") != null, Duration.ofSeconds(20));
        tap(rowWith(rows, "Home").findViewById(R.id.card_list_panel));
        runUntil(cards::isFinishing, Duration.ofSeconds(20));
        shadowOf(home).receiveResult(list, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());

        tap(panel.getBinding().bookLaterButtonLinear);
        PickerBottomSheet sheet = shown(panel, PickerBottomSheet.class);
        View window = sheet.getDialog().getWindow().getDecorView();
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
     * A trip in the suburb the passenger books from, where the stand-in switches on the drivers
     * and card features: once the suburb's answer is in, the panel tells of no restriction.
     */
    @Test
    public void aTripThePassengerMayBookShowsNoRestrictionNotice() {
        backend.features.add(APP_FEATURE.MyDriver.getValue());
        backend.features.add(APP_FEATURE.PaymentV2.getValue());
        backend.requests.clear();
        CenteredHomeScreen home = Robolectric.buildActivity(CenteredHomeScreen.class).setup().get();
        // A suburb of its own, so its answer is not yet kept by an earlier test's lookups.
        HomeFragment panel = panelWithTrip(home, 3101);
        runUntil(() -> backend.requests.contains("GET App/features"), Duration.ofSeconds(10));
        long answered = System.nanoTime() + Duration.ofSeconds(1).toNanos();
        runUntil(() -> System.nanoTime() > answered, Duration.ofSeconds(2));

        assertTrue(backend.requests.contains("GET App/features"));
        TextView warning = panel.getBinding().warningText;
        assertNotEquals(home.getString(R.string.suburb_restriction_notice), warning.getText().toString());
        assertTrue(panel.getBinding().warningBox.getVisibility() != View.VISIBLE || warning.getText().length() == 0);
    }

    /** The home screen's panel with a pickup and a destination in the suburb, vehicle types loaded. */
    private static HomeFragment panelWithTrip(CenteredHomeScreen home, int suburb) {
        backend.booking.vehicleConditions.put(suburb, Collections.singletonList(Condition.SEDAN.id));
        HomeFragment panel = home.getHomeFragment();
        BookingHomeScreenKt.showPickupAddress(panel, address("1 George St", -33.8610, 151.2100, suburb));
        BookingHomeScreenKt.showAddresses(panel, Collections.singletonList(address("100 Oxford St", -33.8790, 151.2200, suburb)));
        runUntil(() -> HomeBookingState.INSTANCE.getVehicleTypes() != null && !HomeBookingState.INSTANCE.getVehicleTypes().isEmpty(), Duration.ofSeconds(10));
        return panel;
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

    /** The sheet of the type the panel shows, once the main looper has run. */
    private static <T extends Fragment> T shown(HomeFragment panel, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : panel.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The card list's row of the card with the given name, once laid out; else null. */
    private static View rowWith(RecyclerView list, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.card_list_row_name);
            if (shown != null && name.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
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
