/*
 * Opens the older replace-driver list over a new Backend and checks which kept drivers it offers
 * for a new Sydney driver, and what tapping one records. setUp builds the client chain and a
 * Picasso singleton for the row photos. The test saves the new driver as the search object and
 * waits for the list's adapter. It then inspects each bound row's tap target; the tap leads to
 * DeleteDriverActivity with the chosen driver saved as the one to replace.
 */
package com.landavo.base.v5.chastel.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.base.v5.chastel.DeleteDriverActivity;
import com.landavo.base.v5.chastel.replaceDriver.DeleteDriverRecyclerView;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import stubs.backend.DriverEndpoints;

/**
 * The older list that picks the preferred driver to make way for a new one (DeleteDriverRecyclerView):
 * only the drivers of the new driver's city are offered, and the one tapped goes on to the delete
 * confirmation as the replaced driver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ReplaceDriverListScreenTest {
    private DriverBackend drivers;

    @Before
    public void setUp() throws Exception {
        drivers = new DriverBackend();
        Context context = RuntimeEnvironment.getApplication();
        ApiModule module = new ApiModule();
        Retrofit retrofit = module.createBccRetrofit(module.createOkHttpClient(new CustomRequestInterceptor(context)), module.createGson(context));
        new DriverApiFacade(module.createDriverApiService(retrofit));
        // AndroidManifest.xml declares Picasso's provider, which sets this up; Robolectric does not create it at start.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context).build());
        } catch (IllegalStateException alreadySet) {
            // Set up already (by its provider or an earlier test).
        }
    }

    @After
    public void tearDown() {
        drivers.close();
    }

    @Test
    public void onlyTheCitysDriversAreOfferedAndTheOneTappedIsReplaced() throws Exception {
        // 101 is in Sydney like the new driver; 202 is in Melbourne and must not be offered.
        drivers.keep("101", "202");
        // Photos that are not there: the rows fall back to the empty profile picture, fetching nothing.
        for (DriverEndpoints.Driver each : drivers.backend.drivers.drivers.values()) {
            each.imageUrl = "file:///driver-" + each.dispatchNumber + ".jpg";
        }
        SearchMultipleDrivers newDriver = new SearchMultipleDrivers();
        newDriver.driverId = "D303";
        newDriver.dispatchDriverNumber = "303";
        newDriver.disName = "sam lee";
        newDriver.driverCity = "Sydney";
        // The new driver is saved before the activity is built, so it is in preferences when the
        // screen starts.
        drivers.preferences.saveSearchObject(newDriver);

        DeleteDriverRecyclerView screen = Robolectric.buildActivity(DeleteDriverRecyclerView.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.activity_delete_drivers_recycler_view);
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s, idling the looper in each round of about 20 ms, which is at most
        // roughly 500 rounds if the adapter never comes.
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            drivers.idle();
            Thread.sleep(20);
        }
        // One more idle, so the rows bind after the adapter is attached.
        drivers.idle();

        assertEquals("Sydney", ((TextView) screen.findViewById(R.id.driver_delete_linear_city)).getText().toString());
        // Both kept drivers get a row; the city filter hides rows rather than dropping them.
        assertEquals(2, list.getAdapter().getItemCount());
        View offered = null;
        int shown = 0;
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Binding gives a shown row's tap target its adapter position as id; a hidden one keeps its own.
            View target = row.findViewById(i) != null ? row.findViewById(i) : row.findViewById(R.id.driver_delete_linear_send_data_one);
            if (target.getVisibility() == View.VISIBLE) {
                shown++;
                offered = target;
            }
        }
        // Exactly one row is visible, and the assertions below show it is 101's.
        assertEquals(1, shown);

        // The finger lands on the driver's name, inside the row's tap target.
        tap(offered.findViewById(R.id.driver_delete_name_one));

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeleteDriverActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped row's driver, 101, is saved as the one to replace, while 303 stays the
        // selected new driver.
        assertEquals("101", drivers.preferences.getReplacedDriver().dispatch_driver_number);
        assertEquals("303", drivers.preferences.getSelectedDriver().dispatchDriverNumber);
    }
}
