/*
 * Robolectric test that seeds ApplicationState's preferred drivers, then launches ViewDriver with
 * no intent so it reads them from there. It checks that the list shows and counts the rows whose
 * city header is visible. It then taps the second row and checks for a ViewAddPreferredDriver
 * launch carrying a Serializable NewDriverDetails. ApplicationState is a process-wide singleton,
 * so @After empties its list to keep other tests unaffected. Picasso is prepared before each test.
 */
package com.landavo.base.v5.chastel.viewDrivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.NewDriverDetails;
import com.landavo.base.v5.chastel.addDriver.ViewAddPreferredDriver;
import com.landavo.base.v5.retrofit.ApplicationState;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * The older preferred-drivers list: the drivers the passenger keeps, each city under its header,
 * and a tap on a driver opens that driver's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ViewDriverScreenTest {

    private static DriverDetails driver(String number, String name, String city) {
        DriverDetails driver = new DriverDetails();
        driver.dispatch_driver_number = number;
        driver.driver_name = name;
        driver.driver_city = city;
        // A photo that is not there: the row falls back to the empty profile picture, fetching nothing.
        driver.driver_profile_image_url = "file:///driver-" + number + ".jpg";
        return driver;
    }

    @Before
    public void picasso() {
        // AndroidManifest.xml declares Picasso's provider, which sets this up; Robolectric does not create it at start.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // Set up already (by its provider or an earlier test).
        }
    }

    @After
    public void forget() {
        // The singleton outlives the test, so its drivers would otherwise show up in later screens
        // in the same JVM.
        ApplicationState.getInstance().setPreferredDrivers(Collections.emptyList());
    }

    @Test
    public void theKeptDriversShowByCityAndOpenTheirDetails() {
        // The two Sydney drivers are given apart, with Melbourne between them, so only grouping by
        // city yields two headers.
        ApplicationState.getInstance().setPreferredDrivers(Arrays.asList(
                driver("101", "alex brown", "Sydney"), driver("202", "jo smith", "Melbourne"), driver("303", "sam lee", "Sydney")));

        ViewDriver screen = Robolectric.buildActivity(ViewDriver.class).setup().get();
        // Lets the RecyclerView bind all three holders before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.activity_view_drivers_recycler_view);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_view_drivers_present).getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        // The drivers of a city stand together, and only the first of each carries the city header.
        int headers = 0;
        // Grouped, the three rows read Sydney, Sydney, Melbourne, or Melbourne, Sydney, Sydney.
        // Either way exactly two rows show a header, whereas the given order would show three.
        for (int i = 0; i < 3; i++) {
            if (list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.driver_linear_view_city).getVisibility() == View.VISIBLE) {
                headers++;
            }
        }
        assertEquals(2, headers);

        // The name at position 1 is read, not assumed, since grouping changes the order.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        String secondName = ((TextView) second.findViewById(R.id.driver_name_one)).getText().toString();
        // The finger lands on the driver's name, inside the row's tap target.
        tap(second.findViewById(R.id.driver_name_one));

        // Robolectric records the intent the tap started without launching the activity.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewAddPreferredDriver.class.getName(), opened.getComponent().getClassName());
        NewDriverDetails details = (NewDriverDetails) opened.getSerializableExtra("NewDriverDetails");
        assertEquals(secondName, details.driverName);
        // The row's driver_linear_name text must come through as driver_state.
        assertEquals(((TextView) second.findViewById(R.id.driver_linear_name)).getText().toString(), details.driver_state);
    }
}
