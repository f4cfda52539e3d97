/*
 * Shows an interstitial for a pickup or destination that offers two options, then passes the
 * screen's launch data back to the caller. onCreate reads the origin, address type, first-time
 * flag and input strings from the extras, and sets the destination wording when the type is
 * DROP_OFF. Either option sets a flag on the shared BookingState that depends on the address type,
 * then returnResult logs an analytics event and returns the extras that PinOnMapActivity reads,
 * with RESULT_OK. Closing finishes without setting a result. A location fetch runs at creation and
 * again 500 ms after each resume.
 */
package com.landavo.base.v5.getaddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import databinding.ActivityPinOnMapConfirmBinding;
import booking.state.BookingState;

import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.cabs.R;
import com.fullstory.FS;

import kotlin.Unit;

import location.LocationService;

import org.parceler.Parcels;

import kotlin.jvm.functions.Function0;

import app.dialog.DelayUtils;
import kotlin.jvm.internal.Lambda;

public final class PinOnMapConfirmActivity extends CabsBaseActivity {
    public ActivityPinOnMapConfirmBinding binding;
    /**
     * Defaults to PICKUP when the activity is started without extras.
     */
    private AddressSelect addressSelect = AddressSelect.PICKUP;
    private final AnalyticsTracker analytics = new AnalyticsTracker();
    private boolean firstTime;
    private double originLatitude;
    private double originLongitude;
    private String userInputAddress = "address";
    private String userInputMethod = "manual_entry";
    private String originalPlaceName;

    public final ActivityPinOnMapConfirmBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ActivityPinOnMapConfirmBinding activityPinOnMapConfirmBinding) {
        this.binding = activityPinOnMapConfirmBinding;
    }

    private static final void onCloseClicked(PinOnMapConfirmActivity this$0, View view) {
        this$0.finish();
    }

    /**
     * For PICKUP, sets guest checkout, and for DROP_OFF, destination guest checkout. Any other
     * type skips the flag but still returns the result.
     */
    private static final void onFirstOptionClicked(PinOnMapConfirmActivity this$0, View view) {
        switch (this$0.addressSelect) {
            case PICKUP:
                BookingState.instance.setGuestCheckout(true);
                break;
            case DROP_OFF:
                BookingState.instance.setDestinationGuestCheckout(true);
                break;
            default:
                break;
        }

        this$0.returnResult();
    }

    /**
     * For PICKUP, enables priority pickup, and for DROP_OFF, stopovers. Any other type only
     * returns the result.
     */
    private static final void onSecondOptionClicked(PinOnMapConfirmActivity this$0, View view) {
        switch (this$0.addressSelect) {
            case PICKUP:
                BookingState.instance.setPriorityPickup(true);
                break;
            case DROP_OFF:
                BookingState.instance.setStopoverEnabled(true);
                break;
            default:
                break;
        }

        this$0.returnResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPinOnMapConfirmBinding binding = ActivityPinOnMapConfirmBinding.inflate(this.getLayoutInflater());
        this.setBinding(binding);
        this.setContentView(this.getBinding().getRoot());
        this.getBinding().closeButton.setOnClickListener(view -> onCloseClicked(this, view));
        this.getBinding().firstOptionButton.setOnClickListener(view -> onFirstOptionClicked(this, view));
        this.getBinding().secondOptionButton.setOnClickListener(view -> onSecondOptionClicked(this, view));
        // Without extras, the origin stays (0, 0) and the defaults remain. When a string key is
        // missing, getString returns null and that null is passed on unchanged.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.firstTime = extras.getBoolean("FIRST_TIME_ARG");
            this.originLatitude = extras.getDouble("ORIGIN_LATITUDE");
            this.originLongitude = extras.getDouble("ORIGIN_LONGITUDE");
            Object unwrapped = Parcels.unwrap(extras.getParcelable("ADDRESS_TYPE"));
            this.addressSelect = (AddressSelect) unwrapped;
            this.userInputAddress = extras.getString("USER_INPUT_ADDRESS");
            this.userInputMethod = extras.getString("USER_INPUT_METHOD");
            this.originalPlaceName = extras.getString("ORIGINAL_PLACE_NAME");
        }

        // DROP_OFF falls through into default, so every type fetches a location, but only DROP_OFF
        // replaces the title, description and image.
        switch (this.addressSelect) {
            case DROP_OFF:
                this.getBinding().titleText.setText("Help us get you there");
                this.getBinding().descriptionText.setText("Adjust the pin on the map\nto your destination.");
                FS.Resources_setImageResource(this.getBinding().confirmImage, R.drawable.pin_on_map_confirm);
            default:
                this.getCurrentLocation();
        }
    }

    /**
     * Tracks the screen, then re-fetches the location 500 ms later on the UI thread, so the cached
     * position is refreshed each time the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.companion.trackScreen(this, "pin_map_incomplete_address_start");

        final class DelayedRefreshAction extends Lambda implements Function0 {
            DelayedRefreshAction() {
                super(0);
            }

            private static final void refresh(PinOnMapConfirmActivity this$0) {
                this$0.getCurrentLocation();
            }

            public final void postRefresh() {
                PinOnMapConfirmActivity activity = PinOnMapConfirmActivity.this;
                activity.runOnUiThread(() -> refresh(activity));
            }

            @Override
            public Object invoke() {
                postRefresh();
                return Unit.INSTANCE;
            }
        }
        DelayUtils.runDelayed(500L, new DelayedRefreshAction());
    }

    /**
     * Asks for where the passenger is now, so the pin screen that follows starts from a fresh point.
     */
    private void getCurrentLocation() {
        LocationService.INSTANCE.fetchLocation(this, latLng -> Unit.INSTANCE);
    }

    /**
     * Logs the event with type, input address and input method. USER_INPUT_ADDRESS and
     * USER_INPUT_METHOD go only to analytics, while the origin, type, first-time flag and place
     * name are returned under the same keys PinOnMapActivity reads. -1 is RESULT_OK.
     */
    public final void returnResult() {
        String addressType;
        AnalyticsTracker analytics = this.analytics;
        switch (this.addressSelect) {
            case PICKUP:
                addressType = "pickup";
                break;
            default:
                addressType = "destination";
                break;
        }

        AnalyticsTracker.Companion companion = AnalyticsTracker.companion;
        analytics.addProperty(addressType, "address_type", companion.getPinOnMapIncompleteAddressEvent());
        this.analytics.addProperty(this.userInputAddress, "user_input_address",
                companion.getPinOnMapIncompleteAddressEvent());
        this.analytics.addProperty(this.userInputMethod, "user_input_method",
                companion.getPinOnMapIncompleteAddressEvent());
        AnalyticsTracker.Companion.logEvent$default(companion, companion.getPinOnMapIncompleteAddressEvent(),
                this.analytics.getProperties(companion.getPinOnMapIncompleteAddressEvent()), null, 4, null);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putDouble("ORIGIN_LATITUDE", this.originLatitude);
        bundle.putDouble("ORIGIN_LONGITUDE", this.originLongitude);
        bundle.putParcelable("ADDRESS_TYPE", Parcels.wrap(this.addressSelect));
        bundle.putBoolean("FIRST_TIME_ARG", this.firstTime);
        bundle.putString("ORIGINAL_PLACE_NAME", this.originalPlaceName);
        intent.putExtras(bundle);
        this.setResult(-1, intent);
        this.finish();
    }
}
