/*
 * Robolectric test that opens SelectDriver with two parcelled DriverDetails, taps a row, and reads
 * the result the activity set. open builds a new activity each time. row idles the main looper so
 * the RecyclerView has bound its holders before lookup. chosen asserts RESULT_OK and unwraps the
 * SELECT_DRIVER extra. Picasso's singleton is prepared before each test because the rows bind
 * their pictures through it.
 */
package com.landavo.base.v5.chastel.selectDrivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import defaults.DriverDefaults;

/**
 * The older select-a-driver screen: the caller's preferred drivers and one "any driver" row; the
 * row tapped goes back to the caller as its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SelectDriverScreenTest {

    @Before
    public void picasso() {
        // AndroidManifest.xml declares Picasso's provider, which sets this up; Robolectric does not create it at start.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // Set up already (by its provider or an earlier test).
        }
    }

    /**
     * Sets only the fields a row shows; the city is always Sydney.
     */
    private static DriverDetails driver(String number, String name) {
        DriverDetails driver = new DriverDetails();
        driver.dispatch_driver_number = number;
        driver.driver_name = name;
        driver.driver_city = "Sydney";
        // A photo that is not there: the row falls back to the empty profile picture, fetching nothing.
        driver.driver_profile_image_url = "file:///driver-" + number + ".jpg";
        return driver;
    }

    private static SelectDriver open() {
        ArrayList<DriverDetails> drivers = new ArrayList<>();
        drivers.add(driver("101", "alex brown"));
        drivers.add(driver("303", "sam lee"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectDriver.class)
                .putExtra(SelectDriver.SelectDriverArgs.LOCAL_DRIVERS.name(), Parcels.wrap(drivers));
        return Robolectric.buildActivity(SelectDriver.class, intent).setup().get();
    }

    private static View row(SelectDriver screen, int listId, int position) {
        // Idling first matters because findViewHolderForAdapterPosition returns null for a
        // position not yet laid out, and reading itemView on it would throw.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static DriverDetails chosen(SelectDriver screen) {
        // Fails unless the screen called setResult with RESULT_OK; the extra is a Parcels-wrapped
        // DriverDetails.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return Parcels.unwrap(shadowOf(screen).getResultIntent().getParcelableExtra(SelectDriver.SelectDriverResult.SELECT_DRIVER.name()));
    }

    @Test
    public void theDriverTappedOrAnyDriverGoesBackToTheCaller() {
        SelectDriver screen = open();
        // Two local drivers give two items in this list; the any-driver row lives in the separate
        // my_recycler_view11x list.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
        // The finger lands on the driver's name, inside the row's tap target.
        tap(row(screen, R.id.my_recycler_view, 1).findViewById(R.id.driver_name_one));
        assertEquals("303", chosen(screen).dispatch_driver_number);

        // A new screen, since the first one has already set its result.
        screen = open();
        tap(row(screen, R.id.my_recycler_view11x, 0).findViewById(R.id.main_layout_2_any));
        // The any-driver row is matched by its preferred_driver_id against DriverDefaults' value.
        assertEquals(DriverDefaults.anyProfessionalDriver().preferred_driver_id, chosen(screen).preferred_driver_id);
    }
}
