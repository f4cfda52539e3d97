/*
 * Runs each preferred-driver job through the view model its screen uses, built here by hand with
 * use cases over one DriverBackend's repository, so each request travels the app's real client to
 * a new Backend. Every action is followed by idle(), since results are posted to the main looper.
 * loadList() reads the outcome as the list screen would display it. serverList() forces a refresh
 * and returns the dispatch numbers the Backend now holds. Tests that need the client to know what
 * is kept call loadList() first.
 */
package com.landavo.base.v5.chastel.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.driver.state.AddDriverLimitationsResult;
import app.driver.state.AddDriverStatusResult;
import app.driver.state.AddPreferredDriverResult;
import app.driver.state.CityDriversState;
import app.driver.state.DisplayDriverDetailState;
import app.driver.state.DriversListState;
import app.driver.state.ReplaceDriverResult;
import app.driver.view.DeleteDriverAction;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.base.v5.chastel.MyDriverListActivity;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import booking.state.BookingState;
import driverusecase.AddPreferredDriverUseCase;
import driverusecase.DriverDetailsUseCase;
import driverusecase.FindDriverUseCase;
import driverusecase.PreferredDriversUseCase;
import driverusecase.RemovePreferredDriverUseCase;
import driverusecase.ReplaceDriverUseCase;

/**
 * The preferred-driver jobs, each through the view model its screen holds, the use cases the
 * graph gives it and the backend stand-in: list, add by ID (and one already kept), the limit,
 * replace, remove, notes, add after a trip.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferredDriverJobsTest {
    private DriverBackend drivers;

    @Before
    public void setUp() throws Exception {
        drivers = new DriverBackend();
    }

    @After
    public void tearDown() {
        drivers.close();
    }

    private MyDriverViewModel listViewModel() {
        return new MyDriverViewModel(drivers.preferences, drivers.executor, drivers.postExecutionThread, new PreferredDriversUseCase(drivers.repository));
    }

    private AddPreferredDriverViewModel addViewModel() {
        return new AddPreferredDriverViewModel(drivers.executor, drivers.postExecutionThread, drivers.preferences,
                new FindDriverUseCase(drivers.repository), new AddPreferredDriverUseCase(drivers.repository));
    }

    private ViewDriverViewModel detailViewModel() {
        return new ViewDriverViewModel(drivers.executor, drivers.postExecutionThread, drivers.preferences,
                new DriverDetailsUseCase(drivers.repository), new RemovePreferredDriverUseCase(drivers.repository));
    }

    /** The list as the my-drivers screen loads it. */
    private List<DriverDetails> loadList() {
        MyDriverViewModel list = listViewModel();
        list.loadCachedDrivers();
        drivers.idle();
        DriversListState state = list.getUiState().getValue();
        // Any state other than DisplayDriversList reads as an empty list, so a failed load shows
        // up as a size or lookup mismatch in the test.
        return state instanceof DriversListState.DisplayDriversList ? ((DriversListState.DisplayDriversList) state).getDriversList() : Collections.emptyList();
    }

    /** The list as the server holds it now (a forced refresh). */
    private List<String> serverList() {
        // blockingFirst() waits for the first answer on this thread, so no idle() is needed; the
        // numbers keep the server's order.
        RestApiResponse<List<DriverDetails>> response = new PreferredDriversUseCase(drivers.repository)
                .execute(Collections.singletonMap("force_update_key", true)).blockingFirst();
        List<String> numbers = new ArrayList<>();
        for (DriverDetails driver : response.getResponse()) {
            numbers.add(driver.dispatch_driver_number);
        }
        return numbers;
    }

    private static DriverDetails find(List<DriverDetails> list, String dispatchNumber) {
        for (DriverDetails driver : list) {
            if (driver.dispatch_driver_number.equals(dispatchNumber)) {
                return driver;
            }
        }
        // Fails with the whole list shown, rather than returning null for the caller to trip over.
        throw new AssertionError("no driver " + dispatchNumber + " in " + list);
    }

    private AddPreferredDriverViewModel searched(String driverId, int limit) {
        AddPreferredDriverViewModel add = addViewModel();
        // The second argument is the per-city limit the view model checks before adding. Tests
        // pass 1 to make a city with one kept driver full.
        add.initialize(1, limit);
        add.onSearchQueryChanged(driverId);
        // The callback runs when the search finds nothing, which turns a miss into a clear
        // failure.
        add.searchDrivers(() -> {
            throw new AssertionError("driver " + driverId + " not found");
        });
        drivers.idle();
        return add;
    }

    @Test
    public void theListShowsThePassengersPreferredDrivers() {
        drivers.keep("101", "202");

        List<DriverDetails> list = loadList();

        // Both kept drivers come back with their Backend details, the name still in its stored
        // lower case.
        assertEquals(2, list.size());
        assertEquals("alex brown", find(list, "101").driver_name);
        assertEquals("Melbourne", find(list, "202").driver_city);
    }

    @Test
    public void aDriverFoundByIdIsAddedAndInTheNextList() {
        AddPreferredDriverViewModel add = searched("303", 5);
        AddPreferredDriverResult found = add.getState().getValue();
        assertTrue(found instanceof AddPreferredDriverResult.DisplaySingleDriverForSearch);
        assertEquals("sam lee", ((AddPreferredDriverResult.DisplaySingleDriverForSearch) found).getSearchedDriver().disName);

        add.onSubmit(() -> kotlin.Unit.INSTANCE);
        drivers.idle();

        AddDriverStatusResult status = add.getStatusState().getValue();
        assertTrue(status instanceof AddDriverStatusResult.DriverAddedSuccessfully);
        assertEquals("sam lee", ((AddDriverStatusResult.DriverAddedSuccessfully) status).getDriverAdded());
        // The server now holds 303 alone, and the next load of the list shows it by name.
        assertEquals(Collections.singletonList("303"), serverList());
        assertEquals("sam lee", find(loadList(), "303").driver_name);
    }

    @Test
    public void aDriverAlreadyKeptIsNotAddedAgain() {
        drivers.keep("101");
        // Loads the list first, so 101 is known on the client before the search.
        loadList();

        AddPreferredDriverViewModel add = searched("101", 5);
        add.onSubmit(() -> kotlin.Unit.INSTANCE);
        drivers.idle();

        assertTrue(add.getNavigationState().getValue() instanceof AddDriverLimitationsResult.DriverAlreadyAvailable);
        // The duplicate is caught on the client: no add request reaches the Backend.
        assertFalse(drivers.backend.requests.contains("POST Passenger/add-preferred-driver-by-driver-id"));
    }

    @Test
    public void aCityAtTheLimitOffersToReplaceInsteadOfAdding() {
        drivers.keep("101");
        loadList();

        // With a limit of 1 and 101 kept in Sydney, Sydney is full. 303 is also in Sydney, so the
        // submit offers a replacement and the server list stays [101].
        AddPreferredDriverViewModel add = searched("303", 1);
        add.onSubmit(() -> kotlin.Unit.INSTANCE);
        drivers.idle();

        AddDriverLimitationsResult limit = add.getNavigationState().getValue();
        assertTrue(limit instanceof AddDriverLimitationsResult.MaximumDriversLimitReached);
        assertEquals("303", ((AddDriverLimitationsResult.MaximumDriversLimitReached) limit).getDriver().dispatchDriverNumber);
        assertEquals(Collections.singletonList("101"), serverList());
    }

    /**
     * The passenger finds a driver in a city at its limit, then looks up one in a city with none
     * kept: that one is added.
     */
    @Test
    public void aDriverInACityWithNoneKeptIsAddedAfterOneAtTheLimitWasFound() {
        drivers.keep("101");
        loadList();
        AddPreferredDriverViewModel add = searched("303", 1);

        // 202 is in Melbourne, where nothing is kept, so the limit met by the earlier Sydney
        // search must not carry over to this one.
        add.onSearchQueryChanged("202");
        add.searchDrivers(() -> {
            throw new AssertionError("driver 202 not found");
        });
        drivers.idle();
        add.onSubmit(() -> kotlin.Unit.INSTANCE);
        drivers.idle();

        assertFalse("the limit is reported for a city with none kept",
                add.getNavigationState().getValue() instanceof AddDriverLimitationsResult.MaximumDriversLimitReached);
        AddDriverStatusResult status = add.getStatusState().getValue();
        assertTrue(status instanceof AddDriverStatusResult.DriverAddedSuccessfully);
        assertEquals("jo smith", ((AddDriverStatusResult.DriverAddedSuccessfully) status).getDriverAdded());
        // 101 stays, and 202 is added after it.
        assertEquals(List.of("101", "202"), serverList());
    }

    @Test
    public void theServerRefusesOneMoreDriverInACityAtItsLimit() {
        // The Backend allows one driver per city while the client allows 5, so only the server can
        // refuse 303.
        drivers.backend.drivers.limitPerCity = 1;
        drivers.keep("101");
        loadList();

        AddPreferredDriverViewModel add = searched("303", 5);
        add.onSubmit(() -> kotlin.Unit.INSTANCE);
        drivers.idle();

        assertTrue(add.getStatusState().getValue() instanceof AddDriverStatusResult.DriverAddFailed);
        assertEquals(Collections.singletonList("101"), serverList());
    }

    @Test
    public void theNewDriverReplacesTheOneChosenInItsCity() {
        drivers.keep("101", "202");
        // The new driver as a search would return it: in Sydney, like kept 101 but unlike 202.
        SearchMultipleDrivers newDriver = new SearchMultipleDrivers();
        newDriver.driverId = "D303";
        newDriver.dispatchDriverNumber = "303";
        newDriver.disName = "sam lee";
        newDriver.driverCity = "Sydney";
        ReplaceDriverViewModel replace = new ReplaceDriverViewModel(drivers.executor, drivers.postExecutionThread, drivers.preferences,
                new PreferredDriversUseCase(drivers.repository), new ReplaceDriverUseCase(drivers.repository));

        replace.selectSearchResult(newDriver);
        drivers.idle();
        CityDriversState city = replace.getGetStateFlow().getValue();
        assertTrue(city instanceof CityDriversState.DisplayCityDriversList);
        List<DriverDetails> sydney = ((CityDriversState.DisplayCityDriversList) city).getDriversList();
        // Of the kept 101 (Sydney) and 202 (Melbourne), only 101 shares the new driver's city.
        assertEquals(1, sydney.size());
        replace.setSelectedDriver(sydney.get(0));
        replace.replaceDriver();
        drivers.idle();
        assertTrue(replace.getDialogStateFlow().getValue() instanceof DeleteDriverAction.DeleteDriverSuccessful);
        // The replacement result is read only after the dialog state is updated and the looper is
        // idled again.
        replace.updateDialogState();
        drivers.idle();

        ReplaceDriverResult replaced = replace.getDriverSelectFlow().getValue();
        assertEquals("sam lee", ((ReplaceDriverResult.DriverReplacedSuccessfully) replaced).getDriverAdded());
        assertEquals("alex brown", ((ReplaceDriverResult.DriverReplacedSuccessfully) replaced).getDriverReplaced());
        // 101 is gone, and 303 now follows 202 in the server's list.
        assertEquals(List.of("202", "303"), serverList());
    }

    @Test
    public void aRemovedDriverIsGoneFromTheList() {
        drivers.keep("101", "202");
        ViewDriverViewModel detail = detailViewModel();
        detail.selectDriver(MyDriverListActivity.detailsOf(find(loadList(), "101")));

        // fetchDrivers() removes the selected driver here; its outcome shows as
        // DeleteDriverSuccessful in the flags flow.
        detail.fetchDrivers();
        drivers.idle();

        assertTrue(detail.getDriverFlagsFlow().getValue() instanceof DeleteDriverAction.DeleteDriverSuccessful);
        assertEquals(Collections.singletonList("202"), serverList());
        // The removal also updates the shared BookingState list, not only the server.
        assertEquals(Collections.singletonList("202"), numbersOf(BookingState.instance.getPreferredDrivers()));
    }

    @Test
    public void notesReadBackAsSaved() {
        drivers.keep("101");
        ViewDriverViewModel detail = detailViewModel();
        detail.selectDriver(MyDriverListActivity.detailsOf(find(loadList(), "101")));

        detail.saveNote("Quiet ride, please");
        drivers.idle();

        DisplayDriverDetailState shown = detail.getEffects().getValue();
        assertEquals("Quiet ride, please", ((DisplayDriverDetailState.DisplayDriverDetail) shown).getDetails().preferred_drivers_note);
        // Clears the shared list before reading back, so the note has to come from a fresh load.
        BookingState.instance.setPreferredDrivers(Collections.emptyList());
        assertEquals("Quiet ride, please", find(loadList(), "101").preferred_driver_note);
    }

    @Test
    public void theDriverOfAFinishedTripIsKeptByItsBooking() {
        // Booking 5001 was driven by 202.
        drivers.backend.drivers.bookingDrivers.put("5001", "202");

        // Called on the repository directly, with no view model; blockingFirst() waits for the
        // answer.
        RestApiResponse<List<DriverDetails>> response = drivers.repository.addPreferredDriverByBookingId("5001", "1").blockingFirst();

        assertTrue(response instanceof RestApiOKResponse);
        // The answer carries the updated preferred list, here just 202.
        assertEquals(Collections.singletonList("202"), numbersOf(response.getResponse()));
        assertEquals(Collections.singletonList("202"), serverList());
    }

    private static List<String> numbersOf(List<DriverDetails> list) {
        List<String> numbers = new ArrayList<>();
        for (DriverDetails driver : list) {
            numbers.add(driver.dispatch_driver_number);
        }
        return numbers;
    }
}
