/*
 * Drives PreferredDriversViewModel and the limit, delete-list, delete and confirmation view models
 * directly, with no activities. All of them come from one ViewModelFactory over DriverBackend's
 * repository, preferences and executors. afterTrip initialises the after-trip model for booking
 * 5001 and driver 303, which setUp maps together at the backend. Results are checked through
 * view-state values and by refetching the server list, with drivers.idle after each action so its
 * asynchronous work finishes. In the limit test each later model gets the chosen drivers without
 * being handed them, so each must be created and started only after the previous one has acted.
 */
package com.landavo.base.v5.chastel.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.retrofit.RestApiResponse;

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

import factory.ViewModelFactory;
import k4.PreferredDriversViewModel;
import l4.PreferredDriversState;
import states.ConfirmationMessageState;
import states.DeleteDriverListState;
import states.LimitDriverState;
import driverusecase.PreferredDriversUseCase;
import viewmodel.DeleteDriverState;
import viewmodel.DeleteDriverViewModel;
import viewmodels.ConfirmationMessageViewModel;
import viewmodels.DeleteDriverListViewModel;
import viewmodels.LimitDriverViewModel;

/**
 * Keeping the driver of a finished trip through the Views screens' view models, made by the
 * ViewModelFactory as those screens get them: saved at once, or, in a city at the limit, in place
 * of a driver the passenger picks.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterTripDriverTest {
    private DriverBackend drivers;
    private ViewModelFactory factory;

    @Before
    public void setUp() throws Exception {
        drivers = new DriverBackend();
        // The same creators the screens use, so each create call builds the model as they would
        // get it.
        Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators = DriverViewModels.creators(RuntimeEnvironment.getApplication(),
                drivers.repository, drivers.preferences, drivers.executor, drivers.postExecutionThread);
        factory = new ViewModelFactory(creators);
        // Lets the server resolve saves made by booking id 5001 to driver 303.
        drivers.backend.drivers.bookingDrivers.put("5001", "303");
    }

    @After
    public void tearDown() {
        drivers.close();
    }

    private PreferredDriversViewModel afterTrip(String rating, int driversInCity) {
        BccBooking booking = new BccBooking();
        booking.bookingID = 5001;
        GetDriverDetailsSilver driver = new GetDriverDetailsSilver();
        driver.driverId = "D303";
        driver.dispatchDriverNumber = "303";
        driver.disName = "sam lee";
        driver.driverCity = "Sydney";
        PreferredDriversViewModel viewModel = factory.create(PreferredDriversViewModel.class);
        // The rating is a string; driversInCity is how many kept drivers the city already has.
        viewModel.init(booking, driver, rating, driversInCity);
        return viewModel;
    }

    private List<String> serverList() {
        RestApiResponse<List<DriverDetails>> response = new PreferredDriversUseCase(drivers.repository)
                .execute(Collections.singletonMap("force_update_key", true)).blockingFirst();
        List<String> numbers = new ArrayList<>();
        for (DriverDetails driver : response.getResponse()) {
            numbers.add(driver.dispatch_driver_number);
        }
        return numbers;
    }

    @Test
    public void aWellRatedDriverIsSavedByTheBooking() {
        PreferredDriversViewModel viewModel = afterTrip("5", 0);
        // A rating of 5 opens the save prompt for sam lee.
        assertEquals(new PreferredDriversState.SavePrompt("sam lee", ""), viewModel.getViewState().getValue());

        viewModel.onConfirm(false, true);
        drivers.idle();

        assertEquals(PreferredDriversState.Finished.INSTANCE, viewModel.getViewState().getValue());
        assertEquals(Collections.singletonList("303"), serverList());
    }

    @Test
    public void aPoorlyRatedDriverIsBlockedNotSaved() {
        PreferredDriversViewModel viewModel = afterTrip("1", 0);
        assertTrue(viewModel.getViewState().getValue() instanceof PreferredDriversState.BlockPrompt);

        viewModel.onConfirm(true, false);
        drivers.idle();

        assertEquals(PreferredDriversState.Finished.INSTANCE, viewModel.getViewState().getValue());
        // Blocking saves nothing and records 303 under Ann's email in the declined list.
        assertEquals(Collections.emptyList(), serverList());
        assertEquals(Collections.singletonList("303"), drivers.backend.drivers.declined.get("ann@example.com"));
    }

    @Test
    public void atTheLimitTheDriverReplacesTheOnePicked() {
        // Of the two kept drivers, only one is in Sydney: 101, as the later asserts show.
        drivers.keep("101", "202");
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Passing the configured limit as the city's count makes confirming open the limit flow
        // instead of saving.
        PreferredDriversViewModel afterTrip = afterTrip("5", resources.getInteger(com.cabs.R.integer.preferred_driver_limit));
        afterTrip.onConfirm(false, true);
        assertEquals(PreferredDriversState.OpenLimitDriver.INSTANCE, afterTrip.getViewState().getValue());

        LimitDriverViewModel limit = factory.create(LimitDriverViewModel.class);
        limit.start();
        // The message title-cases the name, so "sam lee" reads "Sam Lee".
        assertTrue(((LimitDriverState.Limited) limit.getViewState().getValue()).getMessage().contains("Sam Lee"));
        limit.onReplaceClicked();

        DeleteDriverListViewModel list = factory.create(DeleteDriverListViewModel.class);
        list.start();
        drivers.idle();
        // Only the Sydney driver, 101, is offered for replacement.
        List<DriverDetails> sydney = ((DeleteDriverListState.Loaded) list.getViewState().getValue()).getDrivers();
        assertEquals(1, sydney.size());
        list.onDriverSelected(sydney.get(0));

        DeleteDriverViewModel remove = factory.create(DeleteDriverViewModel.class);
        // Both arguments are null, yet details still show; they come from the selection just made.
        remove.setDriverDetails(null, null);
        remove.start();
        assertTrue(remove.getViewState().getValue() instanceof DeleteDriverState.ShowDetails);
        remove.confirmDelete();
        drivers.idle();
        assertEquals(DeleteDriverState.OpenConfirmation.INSTANCE, remove.getViewState().getValue());
        // 101 is removed and 303 added by the booking, leaving [202, 303].
        assertEquals(List.of("202", "303"), serverList());

        ConfirmationMessageViewModel confirmation = factory.create(ConfirmationMessageViewModel.class);
        confirmation.start();
        drivers.idle();
        // The new driver comes first and the replaced one second, both title-cased.
        assertEquals(new ConfirmationMessageState.Replaced("Sam Lee", "Alex Brown"), confirmation.getViewState().getValue());
    }
}
