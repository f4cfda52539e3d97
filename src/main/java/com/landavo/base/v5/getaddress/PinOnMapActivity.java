/*
 * Lets the user pick a pickup or destination by panning a map under an on-screen pin, then returns
 * the reverse-geocoded address to the caller. onCreate reads the origin and address type from the
 * intent extras and starts the map, and onMapReady centres it on the origin and wires the camera
 * listeners. Each camera move lifts the pin, and each idle drops it and passes the camera target
 * to handleCameraIdle, which either animates back to the origin when the target is 5 km or more
 * away, or reverse geocodes the target. For a pickup, a route between the pin point and the device
 * location is redrawn on each idle and each location update delivered through refreshRunnable.
 * confirmPickup hands back the last geocoded address with RESULT_OK.
 */
package com.landavo.base.v5.getaddress;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import view.animation.EndActionListener;
import view.animation.ViewAnimations;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.dialog.ToastDialog;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.geo.GeoApi;
import com.cabs.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import databinding.ActivityPinOnMapBinding;

import app.booking.ExtraKeys;

import geo.GeoMath;

import kotlin.Unit;

import location.LocationService;

import markers.MarkerFactory;

import org.parceler.Parcels;

import route.RouteMapRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dialog.DelayUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class PinOnMapActivity extends Hilt_PinOnMapActivity implements OnMapReadyCallback {
    public static final Companion companion = new Companion(null);
    public static final int PIN_SIZE_DP = 8;

    /**
     * Used by handleCameraIdle for reverse geocoding, so it must be set before the first camera
     * idle that is not ignored.
     */
    public GeoApi geoApi;
    public ActivityPinOnMapBinding binding;

    /**
     * Last successful reverse-geocode result. It stays null until a lookup succeeds, and
     * confirmPickup returns nothing while it is null.
     */
    private BccAddress address;
    /**
     * Starts true so that the idle following the initial camera placement neither drops the pin
     * nor geocodes. It is set true again before the snap-back animation, and cleared by the next
     * idle or, when firstTime is false, by onCreate.
     */
    private boolean ignoreCameraIdle = true;
    /**
     * Fade-out animator of the confirm panel, kept so that a later show or hide can cancel a fade
     * that is still running.
     */
    private ObjectAnimator animator;
    /**
     * Origin from the extras: the camera start point and the centre of the 5 km allowed radius. It
     * stays 0 when no extras are passed.
     */
    private double originLatitude;
    private double originLongitude;
    /**
     * When true for a pickup, onCreate shows the accessibility hint and keeps the first idle
     * ignored.
     */
    private boolean firstTime;
    private AddressSelect addressSelect = AddressSelect.PICKUP;
    private final AnalyticsTracker analytics = new AnalyticsTracker();
    private String userInputAddress = "address";
    private String originalPlaceName = "";
    /**
     * Device location and the far end of the pickup route. A missing fix leaves the previous value
     * in place.
     */
    private LatLng currentLatLng;
    private GoogleMap map;
    private Marker pinMarker;
    /**
     * Camera target at the last idle, set for pickups only. liftPin clears it, so drawRoute draws
     * nothing while the map is moving.
     */
    private LatLng pinLatLng;
    /**
     * Target of the newest reverse-geocode request. Responses are matched to it by reference, and
     * liftPin nulls it so that replies arriving after the pin is lifted are dropped.
     */
    private LatLng geocodeLatLng;

    /**
     * One instance is used to both start and stop the renderer's location updates, so it has to
     * stay the same object for the activity's lifetime.
     */
    private final Runnable refreshRunnable = () ->
            getCurrentLocation$lambda$15(this);

    /**
     * Initial zoom is 18 (street level), while the snap-back in handleCameraIdle uses 16. Compass,
     * tilt and the indoor level picker are turned off so that only panning and zooming move the
     * camera target.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        GoogleMap map = this.map;
        if (map != null) {
            map.setTrafficEnabled(false);
            UiSettings uiSettings = map.getUiSettings();
            uiSettings.setCompassEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setIndoorLevelPickerEnabled(false);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(this.originLatitude, this.originLongitude), 18.0f));
            map.setMapType(1);
            // The idle listener drives the pin drop and the geocoding, and the move-started
            // listener lifts the pin, so every gesture produces a lift, then a drop.
            map.setOnCameraIdleListener(() -> onCameraIdle(this, map));
            map.setOnCameraMoveStartedListener((reason) -> onCameraMoveStarted(this, reason));
        }
    }

    /**
     * Runs on each location update. Only a pickup uses the device position: a null fix keeps the
     * old currentLatLng but still redraws with it.
     */
    private static final void getCurrentLocation$lambda$15(PinOnMapActivity this$0) {
        if (this$0.addressSelect == AddressSelect.PICKUP) {
            LatLng current = LocationService.INSTANCE.currentLocation();
            if (current != null) {
                this$0.currentLatLng = new LatLng(current.latitude, current.longitude);
            }
            this$0.drawRoute();
        }
    }

    /**
     * Clears the previous route first, so when either end is missing the map shows no stale route.
     * When both ends exist, it shows the route from the pin point to currentLatLng and places the
     * marker at currentLatLng.
     */
    private final void drawRoute() {
        RouteMapRenderer routeMapRenderer = RouteMapRenderer.INSTANCE;
        routeMapRenderer.clear();
        LatLng pinLatLng = this.pinLatLng;
        if (pinLatLng == null || this.currentLatLng == null) {
            return;
        }
        GoogleMap map = this.map;
        LatLng latLng = this.currentLatLng;
        routeMapRenderer.showRoute(map, pinLatLng, latLng);
        LatLng latLng2 = this.currentLatLng;
        addPinMarker(latLng2);
    }

    /**
     * Removes any existing marker first, so at most one marker exists. The anchor (0.5, 0.8) puts
     * the map point at the horizontal centre, 80% down the drawable. When the map is not ready,
     * pinMarker stays null.
     */
    private final void addPinMarker(LatLng position) {
        if (this.pinMarker != null) {
            removePinMarker();
        }
        MarkerOptions opts = MarkerFactory.createMarkerOptions(this, position, R.drawable.gps_marker)
                .anchor(0.5f, 0.8f);
        GoogleMap map = this.map;
        this.pinMarker = map != null ? map.addMarker(opts) : null;
    }

    private final void removePinMarker() {
        Marker marker = this.pinMarker;
        if (marker != null) {
            marker.remove();
        }
        this.pinMarker = null;
    }

    /**
     * Enabling restyles the button and makes its inner button clickable. Disabling also clears the
     * address text, applies the grey style and fires haptic feedback, so every out-of-range or
     * failed lookup is felt as well as seen.
     */
    private final void updateConfirmButton(boolean enabled) {
        if (enabled) {
            getBinding().confirmButton.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.config_primary_solid_rounded_corners));
            getBinding().confirmButton.setTextColor(-1);
            getBinding().confirmButton.getInnerBtn().setClickable(true);
            return;
        }
        getBinding().addressText.setText("");
        getBinding().confirmButton.setBackground(ContextCompat.getDrawable(this,
                R.drawable.config_rounded_gray_border_button_rani));
        getBinding().confirmButton.setTextColor(ContextCompat.getColor(this,
                R.color.inactive_btn_text_color));
        getBinding().confirmButton.getInnerBtn().setClickable(false);
        getWindow().getDecorView().performHapticFeedback(1, 2);
    }

    /**
     * Bridges that let the local callback classes inside handleCameraIdle reach these private
     * methods.
     */
    public static final void access$updateConfirmButton(PinOnMapActivity activity, boolean enabled) {
        activity.updateConfirmButton(enabled);
    }

    public static final void access$dropPin(PinOnMapActivity activity) {
        activity.dropPin();
    }

    /**
     * Cancels a fade still in progress and shows the panel fully opaque (0 is View.VISIBLE). It
     * then schedules a 250 ms fade to alpha 0 that starts 1500 ms later, storing that animator so
     * that the next show or hide can cancel it.
     */
    private final void showConfirmPanelThenFade() {
        RelativeLayout panel = getBinding().mapOnPinConfirmPanel;
        synchronized (panel) {
            Animator currentAnimator = this.animator;
            if (currentAnimator != null) {
                currentAnimator.cancel();
                Unit unit = Unit.INSTANCE;
            }
        }
        getBinding().mapOnPinConfirmPanel.setVisibility(0);
        getBinding().mapOnPinConfirmPanel.setAlpha(1.0f);

        final class ConfirmPanelFadeAction extends Lambda implements Function0 {
            ConfirmPanelFadeAction() {
                super(0);
            }

            public final void fadeOut() {
                PinOnMapActivity activity = PinOnMapActivity.this;
                ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(
                        activity.getBinding().mapOnPinConfirmPanel, "alpha", 0.0f);
                fadeAnimator.setDuration(250L);
                fadeAnimator.start();
                activity.setAnimator(fadeAnimator);
            }

            @Override
            public Object invoke() {
                fadeOut();
                return Unit.INSTANCE;
            }
        }
        DelayUtils.runDelayed(1500L, new ConfirmPanelFadeAction());
    }

    /**
     * Cancels the fade under the same lock as showConfirmPanelThenFade, then hides the panel
     * entirely (8 is View.GONE).
     */
    private final void hideConfirmPanel() {
        RelativeLayout panel = getBinding().mapOnPinConfirmPanel;
        synchronized (panel) {
            Animator currentAnimator = this.animator;
            if (currentAnimator != null) {
                currentAnimator.cancel();
                Unit unit = Unit.INSTANCE;
            }
        }
        getBinding().mapOnPinConfirmPanel.setVisibility(8);
    }

    /**
     * Called when any camera move starts. It forgets the pin and geocode points, so the route and
     * any pending geocode reply are discarded. It then shows the shadow and raises the pin 60 px
     * over 300 ms.
     */
    private final void liftPin() {
        this.pinLatLng = null;
        this.geocodeLatLng = null;
        getBinding().pinShadow.setVisibility(0);
        getBinding().pinShadow.setAlpha(1.0f);
        ObjectAnimator pinAnimator = ObjectAnimator.ofFloat(getBinding().pin, "translationY", -60.0f);
        pinAnimator.setDuration(300L);
        pinAnimator.start();
    }

    /**
     * Brings the pin back to rest over 300 ms. The shadow fades out over 200 ms only once that
     * animation ends, through the end listener.
     */
    private final void dropPin() {
        ObjectAnimator pinAnimator = ObjectAnimator.ofFloat(getBinding().pin, "translationY", 0.0f);
        pinAnimator.setDuration(300L);
        pinAnimator.start();

        final class PinShadowFadeAction extends Lambda implements Function0 {
            PinShadowFadeAction() {
                super(0);
            }

            public final void hideShadow() {
                ImageView pinShadow = PinOnMapActivity.this.getBinding().pinShadow;
                ViewAnimations.fadeOut(pinShadow, 200L);
            }

            @Override
            public Object invoke() {
                hideShadow();
                return Unit.INSTANCE;
            }
        }
        pinAnimator.addListener(new EndActionListener(new PinShadowFadeAction()));
    }

    /**
     * Route drawing for a pickup runs before the ignore check, so even an ignored idle, such as
     * the end of a snap-back, updates the route. A non-ignored idle is then sorted by its distance
     * from the origin: for example, 6200 m takes the snap-back branch, and 4999 m reverse
     * geocodes.
     */
    private final void handleCameraIdle(final LatLng newLocation) {
        String.valueOf(newLocation);
        if (this.addressSelect == AddressSelect.PICKUP) {
            this.pinLatLng = newLocation;
            drawRoute();
        }
        if (this.ignoreCameraIdle) {
            this.ignoreCameraIdle = false;
            return;
        }
        double origin = GeoMath.distanceMeters(
                new LatLng(this.originLatitude, this.originLongitude), newLocation);
        // Pin moved 5 km or more from the origin: report it and move the camera back
        if (origin >= 5000.0) {
            // Analytics label: pickup for PICKUP, and destination for every other address type.
            String address;
            AnalyticsTracker analytics = this.analytics;
            switch (this.addressSelect) {
                case PICKUP:
                    address = "pickup";
                    break;
                default:
                    address = "destination";
                    break;
            }
            AnalyticsTracker.Companion companion = AnalyticsTracker.companion;
            analytics.addProperty(address, "address_type", companion.getPinOutOfRangeEvent());
            this.analytics.addProperty(String.valueOf(origin), "pin_drop_radius_meters",
                    companion.getPinOutOfRangeEvent());
            this.analytics.addProperty(this.userInputAddress, "user_input_address",
                    companion.getPinOutOfRangeEvent());
            // Sends the out-of-range event with the type, distance and user input collected above.
            AnalyticsTracker.Companion.logEvent$default(companion, companion.getPinOutOfRangeEvent(),
                    this.analytics.getProperties(companion.getPinOutOfRangeEvent()), null, 4, null);
            showConfirmPanelThenFade();
            // Disabling also clears the address text, so no address from an earlier position is
            // shown while the camera returns.
            updateConfirmButton(false);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(this.originLatitude, this.originLongitude), 16.0f);
            // Set before animating, so the idle at the end of the snap-back neither drops the pin
            // nor geocodes the origin. onFinish drops the pin instead, and an interrupted
            // animation leaves it raised.
            this.ignoreCameraIdle = true;
            final class CameraResetCallback implements GoogleMap.CancelableCallback {
                CameraResetCallback() {
                }

                @Override
                public void onFinish() {
                    PinOnMapActivity.access$dropPin(PinOnMapActivity.this);
                }

                @Override
                public void onCancel() {
                }
            }
            GoogleMap map = this.map;
            if (map != null) {
                map.animateCamera(cameraUpdate, new CameraResetCallback());
            }
        } else {
            // Inside the radius, any out-of-range panel still showing is hidden before the lookup.
            hideConfirmPanel();

            final class ReverseGeocodeCallback extends Lambda implements Function1 {
                ReverseGeocodeCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    invoke((RestApiResponse) p1);
                    return Unit.INSTANCE;
                }

                /**
                 * The reference check drops a reply whose request is no longer the newest one, or
                 * that arrives after the pin was lifted. A successful reply with a result stores
                 * the address, enables the button, overwrites the address's latitude and longitude
                 * with the camera target so the returned point is the exact pin position, and
                 * shows the suburb line. Any other reply disables the button.
                 */
                public final void invoke(RestApiResponse<V2ResponseModel<BccAddress>> it) {
                    if (PinOnMapActivity.this.geocodeLatLng != newLocation) {
                        return;
                    }
                    if (it instanceof RestApiOKResponse) {
                        V2ResponseModel response = (V2ResponseModel) it.getResponse();
                        if (response != null && response.result != null) {
                            PinOnMapActivity.this.setAddress(
                                    (BccAddress) ((V2ResponseModel) it.getResponse()).result);
                            PinOnMapActivity.access$updateConfirmButton(PinOnMapActivity.this, true);
                            BccAddress address = PinOnMapActivity.this.getAddress();
                            GeoPoint geoPoint = null;
                            if (address != null) {
                                geoPoint = address.geoPoint;
                            } else {
                                geoPoint = null;
                            }
                            if (geoPoint != null) {
                                geoPoint.latitude = newLocation.latitude;
                            }

                            BccAddress currentAddress = PinOnMapActivity.this.getAddress();
                            if (currentAddress != null) {
                                geoPoint = currentAddress.geoPoint;
                            } else {
                                geoPoint = null;
                            }
                            if (geoPoint != null) {
                                geoPoint.longitude = newLocation.longitude;
                            }

                            PinOnMapActivity.this.getBinding().addressText.setText(
                                    ((BccAddress) ((V2ResponseModel) it.getResponse()).result).toSuburbAddressString());
                            return;
                        }
                    }
                    PinOnMapActivity.access$updateConfirmButton(PinOnMapActivity.this, false);
                }
            }

            // Recorded before the request is sent, so that the callback's reference comparison can
            // match this exact object.
            this.geocodeLatLng = newLocation;
            this.getGeoApi().reverseGeocode(newLocation.latitude, newLocation.longitude,
                    new ReverseGeocodeCallback());
        }
    }

    /**
     * Removes the marker and stops location updates, then acts only when an address has been
     * geocoded. It logs the confirm event, flags the address as pin-on-map and returns it together
     * with the address type as RESULT_OK (-1).
     */
    private final void confirmPickup() {
        removePinMarker();
        RouteMapRenderer.INSTANCE.stopLocationUpdates(this.refreshRunnable);
        BccAddress address = this.address;
        if (address != null) {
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
            analytics.addProperty(addressType, "address_type", companion.getPinOnMapConfirmEvent());
            AnalyticsTracker.Companion.logEvent$default(companion, companion.getPinOnMapConfirmEvent(),
                    this.analytics.getProperties(companion.getPinOnMapConfirmEvent()), null, 4, null);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            address.isPinOnMap = true;
            // The address travels under the FROM_PICKUP key for both pickup and destination, and
            // the caller tells them apart by ADDRESS_TYPE.
            bundle.putParcelable(ExtraKeys.FROM_PICKUP.key, Parcels.wrap(address));
            bundle.putParcelable("ADDRESS_TYPE", Parcels.wrap(this.addressSelect));
            intent.putExtras(bundle);
            this.setResult(-1, intent);
            this.finish();
        }
    }

    private static final void onConfirmClicked(PinOnMapActivity this$0, View view) {
        this$0.confirmPickup();
    }

    /**
     * The pin drops only on an idle that is not being ignored, but the target is always passed on
     * so that handleCameraIdle can reset the flag and update the route.
     */
    private static final void onCameraIdle(PinOnMapActivity this$0, GoogleMap map) {
        if (!this$0.ignoreCameraIdle) {
            this$0.dropPin();
        }
        LatLng target = map.getCameraPosition().target;
        this$0.handleCameraIdle(target);
    }

    /**
     * Reacts to every move reason, including the programmatic snap-back, so the pin always rises
     * before the next idle.
     */
    private static final void onCameraMoveStarted(PinOnMapActivity this$0, int reason) {
        System.out.print("ZZZZ::setOnCameraMoveStartedListener");
        this$0.liftPin();
    }

    /**
     * The map view's lifecycle is forwarded by hand, with onResume called right away so it
     * renders. getMapAsync later delivers the map to onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPinOnMapBinding binding = ActivityPinOnMapBinding.inflate(this.getLayoutInflater());
        this.setBinding(binding);
        this.setContentView(this.getBinding().getRoot());
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        this.getBinding().mapView.onCreate(savedInstanceState);
        this.getBinding().mapView.onResume();
        MapsInitializer.initialize(this);
        this.getBinding().mapView.getMapAsync(this);
        // Without extras, the defaults stay: origin (0, 0), PICKUP, firstTime false. When extras
        // exist, a missing USER_INPUT_ADDRESS or ORIGINAL_PLACE_NAME gives null from getString,
        // and only the place name is replaced by an empty string.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.originLatitude = extras.getDouble("ORIGIN_LATITUDE");
            this.originLongitude = extras.getDouble("ORIGIN_LONGITUDE");
            Object unwrapped = Parcels.unwrap(extras.getParcelable("ADDRESS_TYPE"));
            this.addressSelect = (AddressSelect) unwrapped;
            this.firstTime = extras.getBoolean("FIRST_TIME_ARG");
            this.userInputAddress = extras.getString("USER_INPUT_ADDRESS");
            String placeName = extras.getString("ORIGINAL_PLACE_NAME");
            if (placeName == null) {
                placeName = "";
            }

            this.originalPlaceName = placeName;
            String title;
            switch (this.addressSelect) {
                case PICKUP:
                    title = "Set your pickup";
                    break;
                default:
                    title = "Set your destination";
                    break;
            }
            this.setTitle(title);
        }

        this.getBinding().confirmButton.setOnClickListener(view -> onConfirmClicked(this, view));
        // Starts in the disabled grey style, but the inner button's clickability is left unchanged
        // here.
        this.getBinding().confirmButton.setBackground(
                ContextCompat.getDrawable(this, R.drawable.config_rounded_gray_border_button_rani));
        this.getBinding().confirmButton.setTextColor(Color.parseColor("#c1c1c2"));
        // The panel starts hidden (8 is View.GONE) and the shadow invisible (4 is View.INVISIBLE)
        // until the first lift.
        this.getBinding().mapOnPinConfirmPanel.setVisibility(8);
        String placeName = this.originalPlaceName;
        if (placeName != null) {
            this.getBinding().addressText.setText(placeName);
        }

        this.getBinding().pinShadow.setVisibility(4);
        // PICKUP falls through into the shared branch after the optional 5 s hint. When firstTime
        // is false, clearing the flag makes the first idle after the initial positioning drop the
        // pin and geocode the origin straight away.
        switch (this.addressSelect) {
            case PICKUP:
                if (this.firstTime) {
                    ToastDialog.Companion.make("Pick up location must be an accessible road, so your driver can reach you.")
                            .show(this, 5000L);
                }
            case DROP_OFF:
            default:
                if (!this.firstTime) {
                    this.ignoreCameraIdle = false;
                }

                this.getCurrentLocation();
                // Live location updates run only for a pickup when fine location has been granted
                // (0 is PERMISSION_GRANTED).
                if (this.addressSelect == AddressSelect.PICKUP
                        && ContextCompat.checkSelfPermission(this,
                        "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    RouteMapRenderer.startLocationUpdates$default(RouteMapRenderer.INSTANCE, this,
                            this.refreshRunnable, false, 4, null);
                }
        }
    }

    /**
     * Forwards resume to the map view, tracks the screen by address type, and re-fetches the
     * device location 500 ms later on the UI thread.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.getBinding().mapView.onResume();
        AnalyticsTracker.Companion companion;
        String screenName;
        switch (this.addressSelect) {
            case PICKUP:
                companion = AnalyticsTracker.companion;
                screenName = "set_pin_on_map_pickup";
                break;
            default:
                companion = AnalyticsTracker.companion;
                screenName = "set_pin_on_map_destination";
                break;
        }
        companion.trackScreen(this, screenName);

        final class DelayedRefreshAction extends Lambda implements Function0 {
            DelayedRefreshAction() {
                super(0);
            }

            private static final void refresh(PinOnMapActivity this$0) {
                this$0.getCurrentLocation();
            }

            public final void postRefresh() {
                PinOnMapActivity activity = PinOnMapActivity.this;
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

    @Override
    protected void onPause() {
        this.getBinding().mapView.onPause();
        super.onPause();
    }

    /**
     * Stops location updates with the same runnable instance before releasing the map view.
     */
    @Override
    public void onDestroy() {
        RouteMapRenderer.INSTANCE.stopLocationUpdates(this.refreshRunnable);
        this.getBinding().mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Asks for where the passenger is now; for a pickup the answer moves the live leg from the pin.
     * With no location to be had nothing happens, and the last known point stays.
     */
    private void getCurrentLocation() {
        LocationService.INSTANCE.fetchLocation(this, latLng -> {
            this.currentLatLng = latLng;
            if (this.addressSelect == AddressSelect.PICKUP) {
                drawRoute();
            }
            return Unit.INSTANCE;
        });
    }

    public final GeoApi getGeoApi() {
        return this.geoApi;
    }

    public final BccAddress getAddress() {
        return this.address;
    }

    public final void setAddress(BccAddress address) {
        this.address = address;
    }

    public final ActivityPinOnMapBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ActivityPinOnMapBinding activityPinOnMapBinding) {
        this.binding = activityPinOnMapBinding;
    }

    public final void setAnimator(ObjectAnimator objectAnimator) {
        this.animator = objectAnimator;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
