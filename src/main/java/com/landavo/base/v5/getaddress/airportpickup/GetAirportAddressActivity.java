/*
 * Lists the airports for the pickup's state and returns the tapped one as an address. onCreate
 * reads the pickup from the launch intent and gives it, with an empty list, to the adapter. It
 * then wires row taps, shows progress and starts GetAirportTask. The task reports back through
 * setErrorMsg and handleCallback, which either shows an error dialog or swaps in the loaded list.
 * A tap maps the row's AirportResult to a BccAddress with toAddress, sets it as the RESULT_OK data
 * and finishes.
 */
package com.landavo.base.v5.getaddress.airportpickup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.newmodels.base.BasePlaceItem;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.ro.airport.AirportResult;
import com.landavo.base.v5.activity.user.subsidy.adapter.SubsidySchemeAdapter;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.asyctask.airport.GetAirportTask;
import com.landavo.base.v5.global.AsyncTaskType;
import com.cabs.R;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import app.booking.ExtraKeys;

/**
 * The airports a passenger can pick as the destination: those in the state of the pickup passed
 * under FROM_PICKUP, as the airport search lists them. The one tapped goes back to the screen that
 * asked, as an address under MENU_AIRPORT_ADDRESS_DATA.
 */
public final class GetAirportAddressActivity extends Hilt_GetAirportAddressActivity implements AsyncTaskCallback {
    /** How many airports the search lists at most. */
    public static final int AIRPORT_COUNT = 10;

    /**
     * The subsidy scheme adapter serves as the airport list's adapter here. It is given the pickup
     * and the airport list, and getAirportAddressesList(position) returns the airport that a tap
     * turns into an address.
     */
    private final SubsidySchemeAdapter adapter = new SubsidySchemeAdapter(this);
    private RecyclerView airportList;
    /**
     * Starts empty so the adapter has a list before the task answers; handleCallback replaces it
     * with the task's result.
     */
    private List<AirportResult> airports = new ArrayList<>();
    /**
     * Stays empty unless the task calls setErrorMsg; while it is empty, the error dialog falls
     * back to connectionErrorMessage.
     */
    private String errorMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_airport_address);
        setTitle(R.string.airport_text);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Stays null when the activity was started without extras; the adapter is then given a
        // null pickup.
        BccAddress pickup = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pickup = Parcels.unwrap(extras.getParcelable(ExtraKeys.FROM_PICKUP.key));
        }
        adapter.setPickUpAddress(pickup);
        adapter.setAirportAddressesData(airports);

        airportList = findViewById(R.id.airport_list);
        airportList.setLayoutManager(new LinearLayoutManager(this));
        airportList.setAdapter(adapter);
        // The adapter's rows are clickable but carry no listener: each row is given one as it
        // comes on screen.
        airportList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // The position is looked up when the row is tapped, not when it is attached. A row
                // recycled to show another airport therefore reports the airport it shows now. The
                // position is NO_POSITION while the row is being removed, and onAirportTapped
                // ignores that case.
                view.setOnClickListener(row -> onAirportTapped(airportList.getChildAdapterPosition(row)));
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A detached row loses its listener, so it does nothing while it is off the list;
                // it gets a fresh listener when it is attached again.
                view.setOnClickListener(null);
            }
        });

        // Airports are listed for the pickup's state; with no pickup every airport is listed.
        String state = pickup != null && pickup.suburb != null && pickup.suburb.state != null ? pickup.suburb.state : "";
        // handleCallback dismisses the progress for whatever task type reports back.
        dialogHelper.showProgress();
        // For example, a pickup whose suburb's state is "QLD" sends ("QLD", 10) to the task, and a
        // pickup with no suburb sends ("", 10).
        new GetAirportTask(this, this).execute(state, AIRPORT_COUNT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so coming back from another screen counts as another view of this
        // one.
        AnalyticsTracker.trackScreen(this, "airport_selection");
    }

    @Override
    public void setErrorMsg(String errorMsg) {
        // Kept only for the next error dialog; a later success does not clear it.
        this.errorMessage = errorMsg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleCallback(Object result, AsyncTaskType taskType, boolean hasError) {
        // Dismissed before the type check, so the spinner also goes away for a callback of another
        // task type, which is otherwise ignored.
        dialogHelper.dismissProgress();
        if (taskType != AsyncTaskType.GET_AIRPORTS) {
            return;
        }
        if (hasError) {
            // The dialog does not close the screen. The list stays as it was, which is empty when
            // the first load failed.
            showDialog(errorTitle, errorMessage.isEmpty() ? connectionErrorMessage : errorMessage);
            return;
        }
        // Both the field and the adapter get the new list, which replaces the old one rather than
        // adding to it.
        airports = (List<AirportResult>) result;
        adapter.setAirportAddressesData(airports);
    }

    private void onAirportTapped(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Intent intent = new Intent();
        // Wrapped with Parceler, so the caller unwraps it with Parcels.unwrap from
        // MENU_AIRPORT_ADDRESS_DATA.
        intent.putExtra(ExtraKeys.MENU_AIRPORT_ADDRESS_DATA.key, Parcels.wrap(toAddress(adapter.getAirportAddressesList(position))));
        setResult(RESULT_OK, intent);
        // The result is set before finish so that it is delivered to the screen that asked.
        finish();
    }

    /**
     * The airport as an address: the airport is the place, at its street in its suburb.
     */
    static BccAddress toAddress(AirportResult airport) {
        // Each id goes in with its name. The airport's stateName becomes suburb.state, the field
        // onCreate reads to choose the state, so an airport passed back in as the pickup lists the
        // airports of its own state. Any BccAddress field not set here keeps the value new
        // BccAddress() gives it.
        BccAddress address = new BccAddress();
        address.addressDbId = airport.addressDbId;
        address.place = new BasePlaceItem(airport.placeId, airport.placeName);
        address.street = new BasePlaceItem(airport.streetId, airport.streetName);
        address.designation = new BasePlaceItem(airport.designationId, airport.designation);
        Suburb suburb = new Suburb();
        suburb.id = airport.suburbId;
        suburb.name = airport.suburbName;
        suburb.postcode = airport.postcode;
        suburb.state = airport.stateName;
        address.suburb = suburb;
        address.geoPoint = new GeoPoint(airport.latitude, airport.longitude);
        return address;
    }
}
