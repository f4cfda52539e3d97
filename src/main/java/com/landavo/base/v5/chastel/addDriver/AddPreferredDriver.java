/*
 * Runs the screen where a passenger enters a driver ID and adds that driver as a preferred driver.
 * The activity only renders: each state the view model emits goes through handleState, which
 * switches between the search, single-driver-details and multiple-drivers layouts, opens other
 * screens or logs analytics. User actions go the other way, as calls on the view model such as
 * searchDriver, selectDriver, confirmDriver and navigateBack. The view model is created lazily
 * from an injected factory, so injection in onCreate has to happen before its first use.
 */
package com.landavo.base.v5.chastel.addDriver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.chastel.replaceDriver.LimitDriverPopup;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;
import com.squareup.picasso.Picasso;

import adapter.DriversAdapter;

import databinding.ActivityAddDriverBinding;

import factory.ViewModelFactory;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import base.BaseViewModelActivity;

import state.AddDriverState;

import util.ViewUtils;

import viewmodel.AddDriverViewModel;

public final class AddPreferredDriver extends BaseViewModelActivity<ActivityAddDriverBinding, AddDriverState, AddDriverViewModel> {

    /**
     * Set by the app component in onCreate and read only through getViewModelFactory when the lazy
     * view model is first resolved, so it must be filled before that point.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Built on the first getValue through a ViewModelProvider scoped to this activity, so later
     * calls return the same AddDriverViewModel and it outlives configuration changes.
     */
    private final Lazy<AddDriverViewModel> viewModel = LazyKt.lazy(() -> new ViewModelProvider(AddPreferredDriver.this, getViewModelFactory()).get(AddDriverViewModel.class));

    /**
     * The constant's name(), "FLEET_ID", is the Intent extra key that callers use to pass the
     * fleet ID.
     */
    public enum ExtraKey {
        FLEET_ID,
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getViewModel below, because the lazy view model reads
        // viewModelFactory on first access.
        CabsApplication.getAppComponent().inject(this);

        initialize();

        final AddDriverViewModel model = getViewModel();

        final Bundle extras = getIntent().getExtras();

        // With no extras at all the fleet ID is -1, but extras that lack this key make
        // Bundle.getInt return 0 instead.
        model.setFleetId(extras != null ? extras.getInt(ExtraKey.FLEET_ID.name()) : -1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back key reports false to the view model, while the toolbar arrow set up in
        // setupToolbar reports true. The view model's reaction comes back as a state through
        // handleState.
        getViewModel().navigateBack(false);
    }

    @Override
    public void handleState(AddDriverState action) {

        // Dispatches on the state's runtime type; only one branch runs, and a state type not
        // listed here is ignored. SetupView and SetupInput wire the UI, and the rest react to
        // search and add results.
        if (action instanceof AddDriverState.SetupView) {
            setupToolbar();
        } else if (action instanceof AddDriverState.TrackViewItem) {

            trackViewItem(((AddDriverState.TrackViewItem) action).getParams());

        } else if (action instanceof AddDriverState.NavigateBack) {
            updateViewState();

        } else if (action instanceof AddDriverState.NavigateHome) {
            navigateToHome();

        } else if (action instanceof AddDriverState.ShowDriver) {
            // ShowDriver and DriverFound render the same single-driver details view.
            showSearchedDriver(((AddDriverState.ShowDriver) action).getDriver());

        } else if (action instanceof AddDriverState.DriverFound) {
            showSearchedDriver(((AddDriverState.DriverFound) action).getDriver());

        } else if (action instanceof AddDriverState.MultipleDriversFound) {

            final AddDriverState.MultipleDriversFound multipleDriversAction = ((AddDriverState.MultipleDriversFound) action);

            showMultipleDrivers(multipleDriversAction.getDriver(), multipleDriversAction.getDrivers());

        } else if (action instanceof AddDriverState.SetupInput) {
            setupInputListeners();

        } else if (action instanceof AddDriverState.InvalidId || action instanceof AddDriverState.DriverNotFound) {
            // An invalid ID and a driver that was not found show the same inline error on the
            // input.
            showInvalidIdError();
        } else if (action instanceof AddDriverState.ShowDriverList) {
            final AddDriverState.ShowDriverList multipleDriverAction = (AddDriverState.ShowDriverList) action;

            // No matched driver is passed, so showMultipleDrivers takes the typed input for its
            // header text.
            showMultipleDrivers(null, multipleDriverAction.getDrivers());

        } else if (action instanceof AddDriverState.DriverLimitReached) {
            showLimitPopup();
        } else if (action instanceof AddDriverState.DriverAlreadyPresent) {
            navigateToDriverList(((AddDriverState.DriverAlreadyPresent) action).getOpenMyDrivers());
        } else if (action instanceof AddDriverState.Loading) {
            // The progress bar shown here is hidden again by showSearchedDriver,
            // showMultipleDrivers, showInvalidIdError and showConfirmationMessage.
            getViewBinding().progressBar.setVisibility(View.VISIBLE);
        } else if (action instanceof AddDriverState.LinkClicked) {
            trackLinkClick();
        } else if (action instanceof AddDriverState.DriverError){
            showDriverError();
        } else if (action instanceof AddDriverState.DriverAdded) {
            showConfirmationMessage();
        }
    }

    @Override
    public AddDriverViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public ActivityAddDriverBinding inflateViewBinding(LayoutInflater layoutInflater) {
        final ActivityAddDriverBinding binding = ActivityAddDriverBinding.inflate(layoutInflater);

        return binding;
    }

    private void showLimitPopup() {
        // The popup opens on top without finishing this activity, so closing it returns the user
        // to this screen.
        ViewUtils.Companion.hideKeyboard(findViewById(android.R.id.content));

        startActivity(new Intent(this, LimitDriverPopup.class));
    }

    /**
     * Hands over to DriverPresent with a "takeMe" extra that is "MyDriverListActivity" when
     * navigateToMyDrivers is true and "gotoList" otherwise, then finishes, so back does not return
     * here.
     */
    private void navigateToDriverList(final boolean navigateToMyDrivers) {
        if (navigateToMyDrivers) {
            getViewBinding().activityAddDriverEditText.showErrorLabel();
        }

        ViewUtils.Companion.hideKeyboard(findViewById(android.R.id.content));

        final Intent intent = new Intent(this, DriverPresent.class);

        intent.putExtra("takeMe", navigateToMyDrivers ? "MyDriverListActivity" : "gotoList");
        // CLEAR_TOP reuses a DriverPresent already on the task stack and drops the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        finish();
    }

    /**
     * Same handover as navigateToDriverList, but with "takeMe" set to "driverError" and no error
     * label on the input.
     */
    private void showDriverError() {
        ViewUtils.Companion.hideKeyboard(findViewById(android.R.id.content));

        final Intent intent = new Intent(this, DriverPresent.class);

        intent.putExtra("takeMe", "driverError");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

        finish();
    }

    /**
     * Reached on DriverAdded; finishing here means back from the confirmation screen cannot reopen
     * the search.
     */
    private void showConfirmationMessage() {
        getViewBinding().progressBar.setVisibility(View.GONE);

        ViewUtils.Companion.hideKeyboard(findViewById(android.R.id.content));

        final Intent intent = new Intent(AddPreferredDriver.this, ConfirmationMessage.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

        finish();
    }

    /**
     * Logs the finish event with method "linkClicked", where the submit button logs "manual_input"
     * under the same event name.
     */
    private void trackLinkClick() {
        getAnalyticsHelper().addParam("linkClicked", "method", "add_preferred_driver_finish");
        AnalyticsTracker.instance.logEvent("add_preferred_driver_finish", getAnalyticsHelper().getParams("add_preferred_driver_finish"), null);
    }

    /**
     * This screen does not call finish here; with CLEAR_TOP it is removed only when
     * CenteredHomeScreen is already lower in the task stack.
     */
    private void navigateToHome() {
        final Intent intent = new Intent(this, CenteredHomeScreen.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }

    private void showInvalidIdError() {
        getViewBinding().progressBar.setVisibility(View.GONE);

        getViewBinding().activityAddDriverEditText.setErrorLabel("This ID is invalid please try again.");
        getViewBinding().activityAddDriverEditText.showErrorLabel();
        getViewBinding().activityAddDriverEditText.setTickIconRed(true);
    }

    /**
     * Switches to the details layout for one driver and enables the confirm button so
     * confirmDriver can act. A null or empty city shows "N/A"; spaces are stripped from the image
     * URL before Picasso loads it, and the empty-profile drawable serves both while loading and on
     * failure.
     */
    private void showSearchedDriver(final SearchMultipleDrivers searchedDriver) {
        getViewBinding().driverDetailsLayout.setVisibility(View.VISIBLE);
        getViewBinding().searchLayout.setVisibility(View.GONE);

        getViewBinding().driverNameText.setText(LibUtilities.toCamelCase(searchedDriver.disName));
        getViewBinding().driverNumberText.setText(searchedDriver.dispatchDriverNumber);
        getViewBinding().driverCityText.setText((searchedDriver.driverCity == null || searchedDriver.driverCity.length() == 0) ? "N/A" : searchedDriver.driverCity);
        getViewBinding().progressBar.setVisibility(View.GONE);

        Picasso.get().load
                (searchedDriver.imageUrl.replace(" ", "")).placeholder
                (R.drawable.menu_ic_profile_empty_state).error
                (R.drawable.menu_ic_profile_empty_state).fit().into(getViewBinding().driverImage);

        getViewBinding().confirmButton.setEnabled(true);
        hideKeyboard();
    }

    /**
     * The header names the matched driver's ID, or the trimmed input when the driver or its ID is
     * null; e.g. a null driver and input " 42 " give "...with ID 42.". The list layout then
     * replaces both the search and details layouts.
     */
    private void showMultipleDrivers(final SearchMultipleDrivers driver, final List<SearchMultipleDrivers> searchedDriverList) {
        String driverId = null;
        if (driver != null) {
            driverId = driver.driverId;
        }

        if (driverId == null) {
            driverId = getViewBinding().activityAddDriverEditText.getText().toString().trim();
        }

        final String errorMsgStr = "We found multiple Drivers with ID " + driverId + ". Please select your Preferred Driver.";


        final String formattedErrorMsg = StringsKt.trimIndent(errorMsgStr);

        getViewBinding().multipleDriversText.setText(formattedErrorMsg);
        getViewBinding().progressBar.setVisibility(View.GONE);

        getViewBinding().multipleDriversLayout.setVisibility(View.VISIBLE);
        getViewBinding().searchLayout.setVisibility(View.GONE);
        getViewBinding().driverDetailsLayout.setVisibility(View.GONE);

        setupDriverList(searchedDriverList);
    }

    /**
     * A fresh layout manager and adapter are set on each call, so the list shows only the drivers
     * passed in.
     */
    private void setupDriverList(final List<SearchMultipleDrivers> driverList) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewBinding().driversRecyclerView.setLayoutManager(linearLayoutManager);

        final DriversAdapter adapter = new DriversAdapter();

        // Tapping a row shows that driver's details and hands it to selectDriver. Unlike
        // showSearchedDriver, the city is shown as given with no "N/A" fallback, and the confirm
        // button's enabled state is left as it is.
        adapter.setOnDriverClickListener(new DriversAdapter.OnDriverClickListener() {
            @Override
            public void onDriverClick(SearchMultipleDrivers item) {
                getViewBinding().multipleDriversLayout.setVisibility(View.GONE);
                getViewBinding().driverDetailsLayout.setVisibility(View.VISIBLE);
                getViewBinding().searchLayout.setVisibility(View.GONE);

                getViewBinding().driverCityText.setText(item.driverCity);
                getViewBinding().driverNameText.setText(LibUtilities.toCamelCase(item.disName));
                getViewBinding().driverNumberText.setText(item.dispatchDriverNumber);

                Picasso.get().load
                        (item.imageUrl.replace(" ", "")).placeholder
                        (R.drawable.menu_ic_profile_empty_state).error
                        (R.drawable.menu_ic_profile_empty_state).fit().into(getViewBinding().driverImage);

                getViewModel().selectDriver(item);
            }
        });

        adapter.setDrivers(driverList);

        getViewBinding().driversRecyclerView.setAdapter(adapter);
    }

    // Steps back from the driver details or the driver list to the previous view
    private void updateViewState() {
        // Branches are checked in order and only the first match runs. Details with exactly one
        // search result go back to an emptied, unfocused search input; with three results, for
        // example, the second branch returns to the list instead.
        if (getViewBinding().driverDetailsLayout.getVisibility() == View.VISIBLE && getViewModel().getSearchResults().size() == 1) {
            getViewBinding().searchLayout.setVisibility(View.VISIBLE);
            getViewBinding().driverDetailsLayout.setVisibility(View.GONE);

            hideKeyboard();

            getViewBinding().activityAddDriverEditText.setText("");
            getViewBinding().activityAddDriverEditText.clearFocus();
        } else if (getViewBinding().driverDetailsLayout.getVisibility() == View.VISIBLE && getViewModel().getSearchResults().size() > 1) {
            getViewBinding().multipleDriversLayout.setVisibility(View.VISIBLE);
            getViewBinding().driverDetailsLayout.setVisibility(View.GONE);
        } else if (getViewBinding().driverDetailsLayout.getVisibility() == View.VISIBLE &&
                (getViewModel().getDriverList() != null && !getViewModel().getDriverList().isEmpty())
        ) {
            // Details reached from a non-empty driver list, as set by ShowDriverList, also go back
            // to that list.
            getViewBinding().multipleDriversLayout.setVisibility(View.VISIBLE);
            getViewBinding().driverDetailsLayout.setVisibility(View.GONE);

        } else if (getViewBinding().driverDetailsLayout.getVisibility() == View.VISIBLE && getViewModel().getSelectedDriver() == null &&
                (getViewModel().getDriverList() == null || getViewModel().getDriverList().isEmpty())
        ) {
            // Details with no selected driver and no driver list return straight to the search
            // layout.
            getViewBinding().searchLayout.setVisibility(View.VISIBLE);
            getViewBinding().driverDetailsLayout.setVisibility(View.GONE);
        } else if (getViewBinding().multipleDriversLayout.getVisibility() == View.VISIBLE) {
            // From the list, back shows the search layout; only when the search layout itself is
            // showing does back close the screen.
            getViewBinding().searchLayout.setVisibility(View.VISIBLE);
            getViewBinding().multipleDriversLayout.setVisibility(View.GONE);
        } else if (getViewBinding().searchLayout.getVisibility() == View.VISIBLE) {
            finish();
        }
    }

    /**
     * Runs on SetupView. onViewReady is called last, after the toolbar, the starting layout
     * (search shown, details and progress hidden) and the confirm listener are all in place.
     */
    private void setupToolbar() {
        final Toolbar toolbar = getViewBinding().toolbarAddDrivers;

        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Set the Activity Title
        if (actionBar != null) {
            actionBar.setTitle("Add Preferred Driver");
        }
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
        }
        toolbar.setVerticalFadingEdgeEnabled(true);
        // The toolbar arrow passes true to navigateBack, while the back key passes false.
        toolbar.setNavigationOnClickListener(v -> getViewModel().navigateBack(true));

        getViewBinding().driverDetailsLayout.setVisibility(View.GONE);
        getViewBinding().searchLayout.setVisibility(View.VISIBLE);
        getViewBinding().progressBar.setVisibility(View.GONE);

        getViewBinding().confirmButton.setOnClickListener(v -> getViewModel().confirmDriver());

        getViewModel().onViewReady();
    }

    /**
     * Runs on SetupInput: logs the input screen, then wires the field's focus listener and the
     * submit button.
     */
    private void setupInputListeners() {
        AnalyticsTracker.instance.setCurrentScreen(this, "add_preferred_driver_id_input");
        getAnalyticsHelper().addParam("", "add_preferred_driver_id_input", "add_preferred_driver_id_input");
        AnalyticsTracker.instance.logEvent("add_preferred_driver_id_input", getAnalyticsHelper().getParams("add_preferred_driver_id_input"), null);

        // Updates the submit button style depending on whether an ID was entered
        getViewBinding().activityAddDriverEditText.setTextListener(new CustomEditText.TextListener() {
            @Override
            public void onTextChanged(String id, boolean isEmpty, boolean isFocused) {
            }

            @Override
            public void onFocusChange(boolean isFocused) {
                // Styling follows the current text rather than isFocused: any text clears the
                // error and gives the submit button its active style, and empty text restores the
                // grey default.
                if (getViewBinding().activityAddDriverEditText.getText().toString().length() > 0) {
                    getViewBinding().activityAddDriverEditText.setErrorLabel("");
                    getViewBinding().activityAddDriverEditText.hideErrorLabel();

                    getViewBinding().submitButton.setTextColor(ContextCompat.getColor(AddPreferredDriver.this, R.color.black));
                    getViewBinding().submitButton.setBackground(ContextCompat.getDrawable(AddPreferredDriver.this, R.drawable.border_grey_new_design));
                } else {
                    if (getViewBinding().activityAddDriverEditText.getText().toString().length() == 0) {
                        getViewBinding().activityAddDriverEditText.setTickIcon(false);

                        getViewBinding().submitButton.setTextColor(Color.parseColor("#c1c1c2"));
                        getViewBinding().activityAddDriverEditText.resetToDefault();
                        getViewBinding().submitButton.setBackground(ContextCompat.getDrawable(AddPreferredDriver.this, R.drawable.config_rounded_gray_border_button_rani));
                    }
                }
            }

        });

        getViewBinding().submitButton.setOnClickListener(v -> {
            AnalyticsTracker.instance.setCurrentScreen(this, "add_preferred_driver_submit");
            getAnalyticsHelper().addParam("", "add_preferred_driver_submit", "add_preferred_driver_submit");
            AnalyticsTracker.instance.logEvent("add_preferred_driver_submit", getAnalyticsHelper().getParams("add_preferred_driver_submit"), null);

            // Empty input shows the invalid-ID error on the spot and returns before any search
            // starts or the finish event is logged.
            if (getViewBinding().activityAddDriverEditText.getText().toString().length() == 0) {
                getViewBinding().activityAddDriverEditText.setErrorLabel("This ID is invalid please try again.");
                getViewBinding().activityAddDriverEditText.showErrorLabel();
                getViewBinding().activityAddDriverEditText.setTickIconRed(true);

                return;
            }
            getAnalyticsHelper().addParam("manual_input", "method", "add_preferred_driver_finish");
            AnalyticsTracker.instance.logEvent("add_preferred_driver_finish", getAnalyticsHelper().getParams("add_preferred_driver_finish"), null);

            //Hide the keyboard
            hideKeyboard();

            getViewBinding().activityAddDriverEditText.clearFocus();
            getViewBinding().progressBar.setVisibility(View.VISIBLE);

            // The search receives the trimmed text, and its outcome comes back as a state through
            // handleState.
            getViewModel().searchDriver(getViewBinding().activityAddDriverEditText.getText().toString().trim());
        });
    }

    private void trackViewItem(final HashMap<String, Object> itemsParams) {

        AnalyticsTracker.instance.trackEventParams("view_item", itemsParams);
    }

    public final ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

}
