/*
 * Checks the older add-driver view model and the after-trip block and skip tasks against a new
 * Backend in each test. setUp builds AddDriverViewModel through ViewModelFactory from
 * DriverViewModels' creators, sharing the DriverBackend's repository, preferences and synchronous
 * executor. It records every state the model emits, so last() reads the newest one. Each action is
 * followed by idle(), because the answers reach the view model on the main looper.
 */
package com.landavo.base.v5.chastel.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import background.PendingTask;
import booking.state.BookingState;
import factory.ViewModelFactory;
import retrofit2.Retrofit;
import state.AddDriverState;
import tasks.BlockDriverTask;
import tasks.SkipDriverTask;
import utils.ParamEncoder;
import viewmodel.AddDriverViewModel;

/**
 * The older driver screens' jobs against the backend stand-in: adding a driver by id
 * (AddPreferredDriver's view model, made as AppInjector makes it) and answering the after-trip
 * driver question (PreferredDriver's block and skip tasks).
 */
@RunWith(RobolectricTestRunner.class)
public class OlderDriverScreensTest {
    private DriverBackend drivers;
    private AddDriverViewModel addDriver;
    /**
     * Filled in emission order by the observer added in setUp. States are never cleared, so a test
     * reads only the last one.
     */
    private final List<AddDriverState> states = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        drivers = new DriverBackend();
        Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators = DriverViewModels.creators(RuntimeEnvironment.getApplication(),
                drivers.repository, drivers.preferences, drivers.executor, drivers.postExecutionThread);
        addDriver = new ViewModelFactory(creators).create(AddDriverViewModel.class);
        // observeForever needs no lifecycle owner, so every change is recorded as soon as it is
        // set.
        addDriver.getViewState().observeForever(states::add);
    }

    @After
    public void tearDown() {
        drivers.close();
    }

    private AddDriverState last() {
        return states.get(states.size() - 1);
    }

    private static DriverDetails kept(String number, String city) {
        DriverDetails driver = new DriverDetails();
        driver.dispatch_driver_number = number;
        driver.driver_city = city;
        return driver;
    }

    @Test
    public void anIdSearchedAndConfirmedIsKept() {
        addDriver.setFleetId(-1);
        addDriver.searchDriver("101");
        drivers.idle();
        // The cast fails the test if the search ended in any other state.
        assertEquals("101", ((AddDriverState.DriverFound) last()).getDriver().dispatchDriverNumber);

        addDriver.confirmDriver();
        drivers.idle();

        assertEquals(AddDriverState.DriverAdded.INSTANCE, last());
        assertEquals("101", drivers.backend.drivers.preferredOf("ann@example.com").get(0).driver.dispatchNumber);
        // The add also reaches the shared BookingState list, not only the server.
        assertEquals("101", BookingState.instance.getPreferredDrivers().get(0).dispatch_driver_number);
    }

    @Test
    public void aDriverKeptAlreadyAFullCityOrAnUnknownIdIsNotAdded() {
        // 999 is not among the Backend's three drivers.
        addDriver.searchDriver("999");
        drivers.idle();
        assertEquals(AddDriverState.DriverNotFound.INSTANCE, last());

        // Driver 101 is now kept only locally; the Backend's list for Ann stays empty.
        BookingState.instance.setPreferredDrivers(Collections.singletonList(kept("101", "Sydney")));
        addDriver.searchDriver("101");
        drivers.idle();
        addDriver.confirmDriver();
        // Asserted before any idle(), so this state is set within confirmDriver itself, from the
        // local list.
        assertEquals(new AddDriverState.DriverAlreadyPresent(true), last());

        List<DriverDetails> fullCity = new ArrayList<>();
        // Fills Sydney up to the app's own limit. With a limit of 3, for example, the kept list is
        // 90, 91 and 92, all in Sydney, so 303, also in Sydney, has no room.
        for (int i = 0; i < RuntimeEnvironment.getApplication().getResources().getInteger(com.cabs.R.integer.preferred_driver_limit); i++) {
            fullCity.add(kept("9" + i, "Sydney"));
        }
        BookingState.instance.setPreferredDrivers(fullCity);
        addDriver.searchDriver("303");
        drivers.idle();
        addDriver.confirmDriver();
        drivers.idle();

        assertEquals(AddDriverState.DriverLimitReached.INSTANCE, last());
        // The refused driver is still saved as the selected one, and nothing was added on the
        // Backend.
        assertEquals("303", drivers.preferences.getSelectedDriver().dispatchDriverNumber);
        assertTrue(drivers.backend.drivers.preferredOf("ann@example.com").isEmpty());
    }

    @Test
    public void afterATripTheDriverIsBlockedAndASkipSendsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApiModule module = new ApiModule();
        Retrofit retrofit = module.createBccRetrofit(module.createOkHttpClient(new CustomRequestInterceptor(context)), module.createGson(context));
        new DriverApiFacade(module.createDriverApiService(retrofit));
        // Booking 5001 was driven by 303. The tasks send only the booking id, so the Backend finds
        // the driver through this map.
        drivers.backend.drivers.bookingDrivers.put("5001", "303");
        List<Object[]> outcomes = new ArrayList<>();
        // Each outcome is stored as {taskType, hasError}, in the order the tasks report.
        PendingTask.Listener listener = (result, taskType, hasError) -> outcomes.add(new Object[]{taskType, hasError});

        // get() waits for the task's background work; idle() then runs whatever it posted to the
        // main looper.
        new SkipDriverTask(context, listener).execute(ParamEncoder.encodeId("5001"), ParamEncoder.encodeFlag("false")).get();
        drivers.idle();
        assertEquals(AsyncTaskType.GET_NON_PREFERRED_DRIVER_BY_BOOKING_ID_NO, outcomes.get(0)[0]);
        assertFalse((Boolean) outcomes.get(0)[1]);
        assertTrue(drivers.backend.drivers.declined.isEmpty());

        // The padded id and the upper-case flag still block driver 303, so both values are
        // accepted in that form.
        new BlockDriverTask(context, listener).execute(ParamEncoder.encodeId(" 5001 "), ParamEncoder.encodeFlag("TRUE")).get();
        drivers.idle();
        assertEquals(AsyncTaskType.GET_NON_PREFERRED_DRIVER_BY_BOOKING_ID_YES, outcomes.get(1)[0]);
        assertFalse((Boolean) outcomes.get(1)[1]);
        assertEquals(Collections.singletonList("303"), drivers.backend.drivers.declined.get("ann@example.com"));
    }
}
