/*
 * Shows the hailed cab for the passenger to confirm. onCreate reads the driver and both addresses
 * from the intent, gives them to the view model and starts it. The view model's states come back
 * through renderState, which draws the driver and, on Pickup, hands the trip to the street-hail
 * screen. A driver found on the driver-ID screen replaces the current one through
 * onActivityResult, keeping the same addresses and flow flag.
 */
package com.landavo.base.v5.activity.booking.hail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.cabs.R;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.hail.viewmodel.HailDriverInfoViewModel;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import org.parceler.Parcels;

import app.booking.ExtraKeys;
import app.booking.event.HailDriverInfoState;
import booking.state.BookingState;
import databinding.ActivityHailDriverInfoBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The hailed cab, for the passenger to confirm: its driver and vehicle as the lookup found them
 * (by the beacon or by the driver's ID). "This is my cab" goes on to link the trip; "Not my cab"
 * asks for the driver's ID and shows the cab found by it instead.
 */
public final class HailDriverInfoActivity extends Hilt_HailDriverInfoActivity<ActivityHailDriverInfoBinding, HailDriverInfoState, HailDriverInfoViewModel> {
    /**
     * The view model is created on the first getValue and reused after that; getViewModel casts
     * the result.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HailDriverInfoViewModel.class),
            new StoreProvider(this), new FactoryProvider(this), new ExtrasProvider(null, this));
    /**
     * Kept so the addresses and the flag can be passed again with a driver from the driver-ID
     * screen, and forwarded to that screen.
     */
    private BccAddress startAddress;
    private BccAddress endAddress;
    private boolean streetHailLinkFlow;

    @Override
    public HailDriverInfoViewModel getViewModel() {
        return (HailDriverInfoViewModel) viewModelDelegate.getValue();
    }

    @Override
    public ActivityHailDriverInfoBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityHailDriverInfoBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        setTitle(R.string.hail_driver_title);
        getBinding().confirmButton.setOnClickListener(view -> getViewModel().publishBooking());
        getBinding().notMineButton.setOnClickListener(view -> openDriverIdEntry());
        observeState();
        // Without extras, the driver and both addresses stay null and the flag stays false, and
        // they go to the view model as such.
        Bundle extras = getIntent().getExtras();
        HailDriver driver = null;
        if (extras != null) {
            // The pickup is read under CURRENT_ADDRESS here, while the driver-ID screen is sent it
            // under CURRENT_LOCATION.
            driver = Parcels.unwrap(extras.getParcelable("DRIVER_ARG"));
            startAddress = Parcels.unwrap(extras.getParcelable("CURRENT_ADDRESS"));
            endAddress = Parcels.unwrap(extras.getParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key));
            streetHailLinkFlow = extras.getBoolean("STREET_HAIL_LINK_FLOW", false);
        }
        getViewModel().setData(driver, null, startAddress, endAddress, streetHailLinkFlow);
        getViewModel().start();
    }

    @Override
    public void renderState(HailDriverInfoState state) {
        // The driver's fields are drawn only from a DriverDetails state, so a finished load hides
        // the spinner and asks the view model to publish them.
        if (state instanceof HailDriverInfoState.StreetHailReady || state instanceof HailDriverInfoState.Loaded) {
            getBinding().progressBar.setVisibility(View.GONE);
            getViewModel().publishDriverDetails();
        } else if (state instanceof HailDriverInfoState.DriverDetails) {
            HailDriverInfoState.DriverDetails details = (HailDriverInfoState.DriverDetails) state;
            getBinding().driverName.setText(details.getDriverName());
            // The number, the car type's name and the registration fill the string resources'
            // format placeholders.
            getBinding().driverNumber.setText(getString(R.string.hail_driver_number, details.getDriverNumber()));
            getBinding().car.setText(getString(R.string.hail_driver_car, details.getCarType().getTypeName(), details.getCarRegistration()));
            getBinding().carIcon.setImageResource(details.getCarType().getIcon());
        } else if (state instanceof HailDriverInfoState.Pickup) {
            linkToCab((HailDriverInfoState.Pickup) state);
        }
    }

    /**
     * The passenger turned the cab down: the driver-ID screen hands back the cab it finds.
     */
    private void openDriverIdEntry() {
        Intent intent = new Intent(this, EnterDriverIdActivity.class);
        intent.putExtra("CURRENT_LOCATION", Parcels.wrap(startAddress));
        intent.putExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key, Parcels.wrap(endAddress));
        intent.putExtra("USER_DENIED_CAB_CONFIRMATION", true);
        // Uses the street-hail screen's HAIL_DRIVER code, which onActivityResult below checks for.
        startActivityForResult(intent, StreetHailActivity.ActivityRequestCode.HAIL_DRIVER.getValue());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled entry, a different request or a missing intent leaves the current cab shown.
        if (requestCode == StreetHailActivity.ActivityRequestCode.HAIL_DRIVER.getValue() && resultCode == RESULT_OK && data != null) {
            HailDriver driver = Parcels.unwrap(data.getParcelableExtra("DRIVER_ARG"));
            getViewModel().setData(driver, null, startAddress, endAddress, streetHailLinkFlow);
            getViewModel().publishDriverDetails();
        }
    }

    /**
     * The confirmed cab's trip goes to the street-hail screen, which links it to the passenger.
     */
    private void linkToCab(HailDriverInfoState.Pickup pickup) {
        // Stored in BookingState as well as sent, since StreetHailActivity falls back to
        // BookingState's hail driver when DRIVER_ARG is absent.
        BookingState.instance.setHailDriver(getViewModel().getDriver());
        Intent intent = new Intent(this, StreetHailActivity.class);
        // The addresses come from the Pickup state, not from this screen's fields.
        intent.putExtra("CURRENT_ADDRESS", Parcels.wrap(pickup.getStartAddress()));
        intent.putExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key, Parcels.wrap(pickup.getEndAddress()));
        intent.putExtra("DRIVER_ARG", Parcels.wrap(getViewModel().getDriver()));
        intent.putExtra("FLEET_ID", pickup.getFleetId());
        startActivity(intent);
        // Finished so that going back from the street-hail screen does not return to this
        // confirmation.
        finish();
    }
}
