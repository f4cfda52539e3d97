/*
 * Robolectric test that opens DeleteDriverActivity with a Serializable NewDriverDetails for driver
 * 303, taps confirm through its view binding, and polls until the activity finishes. DriverBackend
 * is made for each test and closed after it. Afterwards the test checks that the list screen was
 * started and refetches the kept list from the server through PreferredDriversUseCase.
 */
package com.landavo.base.v5.chastel.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.content.Intent;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.NewDriverDetails;
import com.landavo.base.v5.chastel.DeleteDriverActivity;
import com.landavo.base.v5.chastel.MyDriverListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import databinding.ActivityDeleteDriverBinding;
import driverusecase.PreferredDriversUseCase;

/**
 * The delete confirmation (DeleteDriverActivity) opened for one kept driver: the passenger's yes
 * removes the driver at the server and goes back to the list, which no longer holds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DeleteDriverScreenTest {
    private DriverBackend drivers;

    @Before
    public void setUp() throws Exception {
        drivers = new DriverBackend();
    }

    @After
    public void tearDown() {
        drivers.close();
    }

    @Test
    public void aDriverConfirmedIsGoneFromTheNextList() throws Exception {
        // Two kept drivers, so removing one leaves a list that is not empty to compare.
        drivers.keep("101", "303");
        NewDriverDetails driver = new NewDriverDetails();
        // driver_id carries 303, the dispatch number the kept list is matched on.
        driver.driver_id = "303";
        driver.driverName = "sam lee";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteDriverActivity.class).putExtra("DriverDetails", driver);
        DeleteDriverActivity screen = Robolectric.buildActivity(DeleteDriverActivity.class, intent).setup().get();
        ActivityDeleteDriverBinding binding = screen.getBinding();
        // The prompt title-cases the name given as "sam lee".
        assertEquals("Remove Sam Lee from your preferred drivers?", binding.detailsText.getText().toString());

        tap(binding.confirmButton);
        // Polls up to 20 s, running DriverBackend's pending work between 20 ms sleeps, until the
        // screen finishes.
        long end = System.currentTimeMillis() + 20_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            drivers.idle();
            Thread.sleep(20);
        }

        assertEquals(MyDriverListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        List<String> kept = new ArrayList<>();
        for (DriverDetails each : new PreferredDriversUseCase(drivers.repository)
                .execute(Collections.singletonMap("force_update_key", true)).blockingFirst().getResponse()) {
            kept.add(each.dispatch_driver_number);
        }
        // Only 101 is left at the server.
        assertEquals(Arrays.asList("101"), kept);
    }
}
