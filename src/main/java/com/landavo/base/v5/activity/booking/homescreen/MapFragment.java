/*
 * Hosts the Google map for the booking home screen. It inflates the map view, forwards lifecycle
 * calls to it, and sets the map up when map services report a usable status; it then holds the
 * GoogleMap once the async load returns. showRoute clears old markers and themes the shared
 * RouteMapRenderer. It then draws the route line, places A, B and stop pins, and fits the camera
 * to the route. It also starts periodic updates that redraw a segment from the pickup pin to the
 * latest device location. Taps on the A or B pin open address selection in the HomeFragment, and
 * camera idle reverse-geocodes the map centre. getMap throws until the map is ready.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import view.animation.ViewAnimations;

import booking.state.BookingState;

import com.landavo.base.v5.getaddress.AddressSearchHelper;
import com.landavo.base.v5.retrofit.booking.Location;
import com.cabs.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.booking.ui.BookingCardBinding;
import databinding.FragmentMapBinding;

import app.dialog.DelayUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geo.LatLngConverter;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import location.LocationService;

import markers.MarkerFactory;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import route.RouteMapRenderer;

public final class MapFragment extends Fragment {

    public static final Companion Companion = new Companion(null);
    private FragmentMapBinding binding;
    public static final int DEFAULT_PADDING = 8;
    private GoogleMap googleMap;
    /**
     * The A and B pins of the current route; their tags send taps to address selection, and
     * drawRouteToCurrent needs both to be non-null.
     */
    private Marker pickupMarker;
    private Marker dropOffMarker;
    /**
     * Pins for intermediate stops, emptied in clearRoute after each has been removed from the map.
     */
    private List<Marker> stopMarkers = new ArrayList();
    /**
     * False while a finger is on the map and true again after it lifts; set from the touch
     * listener in setupMap.
     */
    private boolean cameraListenerEnabled = true;
    /**
     * At most one marker sits at the latest device location, because addGpsMarker removes the
     * previous one first.
     */
    private Marker gpsMarker;
    public MapFragmentListener mapFragmentListener;

    /**
     * Latest device location and the far end of the segment drawn from the pickup pin; it may be
     * null, and drawRouteToCurrent then draws nothing.
     */
    private LatLng pendingLocation;

    public static final void setPendingLocation(MapFragment fragment, LatLng latLng) {
        fragment.pendingLocation = latLng;
    }

    /**
     * A single instance is kept so the same Runnable handed to RouteMapRenderer.startUpdates can
     * later be passed to removeUpdates in resetAndCenter and onDestroy.
     */
    private final Runnable locationRunnable = () -> {
        refreshLocation(this);
    };

    /**
     * Each tick copies the service's current location into pendingLocation, keeping the previous
     * value when the service has none, then redraws the segment.
     */
    private static final void refreshLocation(final MapFragment fragment) {
        LatLng currentLocation = LocationService.INSTANCE.getCurrentLocation();
        if (currentLocation != null) {
            fragment.pendingLocation = new LatLng(currentLocation.latitude, currentLocation.longitude);
        }

        fragment.drawRouteToCurrent();
    }

    private final void addGpsMarker(LatLng latLng) {
        if (this.gpsMarker != null) {
            this.clearGpsMarker();
        }

        // Anchor (0.5, 0.8) puts the point under the icon's horizontal centre, 80% of the way
        // down; z-index 10 keeps this marker below the route pins at 20.
        MarkerOptions markerOptions = MarkerFactory.createMarker(this.requireContext(), latLng, R.drawable.gps_marker).anchor(0.5F, 0.8F).zIndex(10.0F);
        this.gpsMarker = this.getMap().addMarker(markerOptions);
    }

    private final void clearGpsMarker() {
        Marker marker = this.gpsMarker;
        if (marker != null) {
            marker.remove();
        }

        // Cleared even when no marker existed, so the field is null after every call.
        this.gpsMarker = null;
    }



    /**
     * Runs once the map view's async load delivers the map. Storing it first is what lets getMap
     * stop throwing. The settings below keep the compass, location button, traffic layer and
     * indoor picker off, while tilt, zoom and scroll gestures stay on.
     */
    private static final void onMapReady$lambda$1(MapFragment fragment, GoogleMap it) {

            fragment.googleMap = it;
            it.setTrafficEnabled(false);
            UiSettings settings = it.getUiSettings();
            settings.setCompassEnabled(false);
            settings.setTiltGesturesEnabled(true);
            settings.setMyLocationButtonEnabled(false);
            settings.setZoomGesturesEnabled(true);
            settings.setScrollGesturesEnabled(true);
            settings.setIndoorLevelPickerEnabled(false);
            it.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        it.setOnMarkerClickListener((marker) -> {
            return onMapReady$lambda$1$lambda$0(fragment, marker);
        });
        // Starts on BookingState's current location at zoom 18, without animation.
        fragment.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(LatLngConverter.toLatLng(BookingState.INSTANCE.getCurrentLocation()), (float)18.0));

    }

    private static final boolean onMapReady$lambda$1$lambda$0(final MapFragment fragment, Marker marker) {
        // A tag that isn't a String is treated as null, so it matches neither pin value and the
        // tap falls through to the final branch.
        Object tag = marker.getTag();
        if (Intrinsics.areEqual(tag instanceof String ? (String)tag : null, MarkerTag.PICKUP.getValue())) {
            // getMapFragmentListener throws if the fragment was never attached; a missing
            // HomeFragment only skips the address picker.
            HomeFragment homeFragment = fragment.getMapFragmentListener().getHomeFragment();
            if (homeFragment != null) {
                AddressSearchHelper.openAddressSelect(homeFragment, AddressSelect.PICKUP);
            }

            // Returning true consumes the tap, so the map's default marker behaviour doesn't run
            // for the A and B pins; any other marker returns false and keeps it.
            return true;
        } else if (Intrinsics.areEqual(tag instanceof String ? (String)tag : null, MarkerTag.DROP_OFF.getValue())) {
            HomeFragment homeFragment = fragment.getMapFragmentListener().getHomeFragment();
            if (homeFragment != null) {
                AddressSearchHelper.openAddressSelect(homeFragment, AddressSelect.DROP_OFF);
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Removes the renderer's previous segment on every call. It draws a new segment from the
     * pickup pin to pendingLocation, and moves the GPS marker there, only when the pickup pin,
     * pendingLocation and the drop-off pin are all present.
     */
    private final void drawRouteToCurrent() {
        Marker pickup = this.pickupMarker;
        LatLng pickupPosition = pickup != null ? pickup.getPosition() : null;
        RouteMapRenderer.INSTANCE.clearRoute();
        if ((pickupPosition != null ? this.pendingLocation : null) != null && (this.dropOffMarker != null ? dropOffMarker.getPosition() : null) != null) {
            GoogleMap map = this.getMap();
            LatLng location = this.pendingLocation;
            Intrinsics.checkNotNull(location);
            RouteMapRenderer.INSTANCE.drawSegment(map, pickupPosition, location);
            location = this.pendingLocation;
            Intrinsics.checkNotNull(location);
            this.addGpsMarker(location);
        }
    }

    /**
     * Needs a ready map, since getMap throws otherwise; drawRoute checks that first.
     */
    @SuppressLint({"ResourceType"})
    public final void showRoute(List<Location> locations, List<LatLng> routePoints) {
        // clearRoute also clears the whole map, so the old line, pins and GPS marker are gone
        // before the renderer is reset and re-themed from resources.
        this.clearRoute();
        RouteMapRenderer.INSTANCE.reset();
        RouteMapRenderer.INSTANCE.setPrimaryColor(ContextCompat.getColor(this.requireContext(), R.color.primaryConfigColor));
        RouteMapRenderer.INSTANCE.setSecondaryColor(ContextCompat.getColor(this.requireContext(), R.color.secondaryColorNew));
        RouteMapRenderer.INSTANCE.setLongAnimDuration(this.requireContext().getResources().getInteger(R.integer.polyline_long_anim_duration));
        RouteMapRenderer.INSTANCE.setShortAnimDuration(this.requireContext().getResources().getInteger(R.integer.polyline_short_anim_duration));
        RouteMapRenderer.INSTANCE.setColorFadeDuration(this.requireContext().getResources().getInteger(R.integer.polyline_color_fade_anim_duration));
        RouteMapRenderer.INSTANCE.setAnimStartDelay(this.requireContext().getResources().getInteger(R.integer.polyline_anim_start_delay));
        RouteMapRenderer.INSTANCE.setLineWidth(11.0F);

        RouteMapRenderer.INSTANCE.drawPolyline(this.getMap(), routePoints);
        // Intermediate stops: every location except the first and the last
        List<Location> stops = (List<Location>) CollectionsKt.dropLast(CollectionsKt.drop((Iterable) locations, 1), 1);

        for (Location stop : stops) {
            // Stop pins come from the locations, but A and B come from the first and last route
            // points, so A and B sit where the drawn line starts and ends.
            LatLng stopPosition = new LatLng(stop.getLatitude(), stop.getLongitude());
            MarkerOptions markerOptions = MarkerFactory.createMarker(this.requireContext(), stopPosition, R.drawable.multi_stop_pin_middle).anchor(0.5F, 0.8F).zIndex(20.0F);
            Marker marker = this.getMap().addMarker(markerOptions);
            if (marker != null) {
                this.stopMarkers.add(marker);
            }
        }

        // An empty route leaves no A pin, and a one-point route places A and B on the same spot.
        LatLng pickupPosition = (LatLng)CollectionsKt.firstOrNull(routePoints);
        if (pickupPosition != null) {
            MarkerOptions markerOptions = MarkerFactory.createMarker(this.requireContext(), pickupPosition, R.drawable.multi_stop_pin_a).anchor(0.5F, 0.8F).zIndex(20.0F);
            this.pickupMarker = this.getMap().addMarker(markerOptions);
            Marker infoMarker = this.pickupMarker;
            if (infoMarker != null) {
                // The tag is what the marker click handler matches; the title is the text of the
                // info window opened below.
                infoMarker.setTag(MarkerTag.PICKUP.getValue());
            }

            infoMarker = this.pickupMarker;
            if (infoMarker != null) {
                infoMarker.setTitle(MarkerTag.PICKUP.getValue());
            }

            infoMarker = this.pickupMarker;
            // Any open window is closed before it is opened again for this pin.
            if (infoMarker != null && infoMarker.isInfoWindowShown()) {
                infoMarker = this.pickupMarker;
                if (infoMarker != null) {
                    infoMarker.hideInfoWindow();
                }
            }

            infoMarker = this.pickupMarker;
            if (infoMarker != null) {
                infoMarker.showInfoWindow();
            }

            infoMarker = this.pickupMarker;
            if (infoMarker != null) {
                // Anchor (0.4, -0.3) places the window 40% across the icon and above its top by
                // 30% of the icon's height.
                infoMarker.setInfoWindowAnchor(0.4F, -0.3F);
            }
        }

        LatLng dropOffPosition = (LatLng)CollectionsKt.lastOrNull(routePoints);
        if (dropOffPosition != null) {
            MarkerOptions markerOptions = MarkerFactory.createMarker(this.requireContext(), dropOffPosition, R.drawable.multi_stop_pin_b).anchor(0.5F, 0.8F).zIndex(20.0F);
            this.dropOffMarker = this.getMap().addMarker(markerOptions);
            Marker dropOff = this.dropOffMarker;
            if (dropOff != null) {
                dropOff.setTag(MarkerTag.DROP_OFF.getValue());
            }
        }

        // routePoints must hold at least one point here, because LatLngBounds.Builder.build throws
        // when nothing was included.
        LatLngBounds.Builder builder = LatLngBounds.builder();

        for (LatLng point : routePoints) {
            builder.include(point);
        }

        // The padding dimension is truncated to whole pixels and applied around the fitted bounds.
        this.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), (int) this.getResources().getDimension(R.dimen.map_padding_New)));
        // A result of 0 means the fine-location permission is granted; without it no periodic
        // segment updates start.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            RouteMapRenderer renderer = RouteMapRenderer.INSTANCE;
            FragmentActivity activity = this.requireActivity();
            RouteMapRenderer.startUpdates$default(renderer, activity, this.locationRunnable, false, 4, null);
        }

    }
    
    /**
     * Throws until onCreateView has set the binding.
     */
    public final FragmentMapBinding getBinding() {
        Intrinsics.checkNotNull(this.binding);
        return this.binding;
    }
    
    /**
     * Gates MapClickAction. It starts true, is set false when a location-driven camera move is
     * scheduled, and is set true again when resetAndCenter finishes recentering.
     */
    private boolean cameraAnimating = true;

    public final boolean isCameraEnabled() {
        return cameraAnimating;
    }
    
    /**
     * Throws until onMapReady has stored the map; callers that may run earlier use getMapOrNull.
     */
    public final GoogleMap getMap() {
        Intrinsics.checkNotNull(this.googleMap);
        return googleMap;
    }

    /**
     * Throws UninitializedPropertyAccessException before onAttach has set the listener, so the
     * null return is never reached.
     */
    public final MapFragmentListener getMapFragmentListener() {
        MapFragmentListener listener = this.mapFragmentListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapFragmentListener");
            return null;
        } else {
            return listener;
        }
    }

    /**
     * Reverse-geocodes the target at once, then animates there over 1000 ms and fades the GPS
     * button when the animation finishes.
     */
    public final void centerOnCurrentLocation() {
        final LatLng location = LocationService.INSTANCE.getLocationOrDefault();

        HomeFragment homeFragment = this.getMapFragmentListener().getHomeFragment();
        if (homeFragment != null) {
            BookingHomeScreenKt.reverseGeocodeLocation(homeFragment, location);
        }

        Function0<Unit> action = new FadeMapControlsAction();
        this.animateCameraTo(location, 1000, action);
        // The camera target falls back to a default, but this stores the service's current
        // location as it is, which may be null.
        this.pendingLocation = LocationService.INSTANCE.getCurrentLocation();
    }

    // Fades out the GPS button once the camera has reached the current location
    final class FadeMapControlsAction extends Lambda implements Function0 {
        FadeMapControlsAction() {
            super(0);
        }

        /**
         * Each link from the home panel to its button is checked, so a missing panel, binding or
         * button skips the 200 ms fade.
         */
        public final void fadeMapControls() {
            HomeFragment homeFragment = MapFragment.this.getMapFragmentListener().getHomeFragment();
            if (homeFragment != null) {
                BookingCardBinding cardBinding = homeFragment.getBinding();
                if (cardBinding != null) {
                    AppCompatImageView gpsButton = cardBinding.gpsButton;
                    if (gpsButton != null) {
                        ViewAnimations.fadeOut(gpsButton, 200L);
                    }
                }
            }
        }

        @Override
        public Object invoke() {
            this.fadeMapControls();
            return Unit.INSTANCE;
        }
    }

    /**
     * Zoom is fixed at 18 whatever the current zoom. When the map isn't ready nothing moves and
     * completed never runs. completed also doesn't run if the timed animation is cancelled,
     * because CameraAnimationCallback ignores onCancel.
     */
    public final void animateCameraTo(final LatLng target, int duration, Function0<Unit> completed) {
        CameraPosition.Builder cameraPositionBuilder = new CameraPosition.Builder();
        cameraPositionBuilder.zoom(18.0F);
        cameraPositionBuilder.target(target);
        CameraPosition cameraPosition = cameraPositionBuilder.build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        if (googleMap != null) {
            googleMap.animateCamera(cameraUpdate);
        }
        if (googleMap != null) {
            googleMap.animateCamera(cameraUpdate, duration, new CameraAnimationCallback(completed));
        }
    }

    /**
     * Zero padding lets the camera centre on the full map area again.
     */
    public final void resetPadding() {
        if (googleMap != null) {
            googleMap.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Sets only the bottom inset and zeroes the other three sides.
     */
    public final void setBottomPadding(int padding) {
        if (googleMap != null) {
            googleMap.setPadding(0, 0, 0, padding);
        }
    }

    /**
     * After the tracked markers are removed, GoogleMap.clear also wipes polylines and any other
     * markers. Nulling the pin fields stops drawRouteToCurrent from drawing until a new route is
     * shown.
     */
    public final void clearRoute() {
        if (pickupMarker != null) {
            pickupMarker.remove();
        }

        if (dropOffMarker != null) {
            dropOffMarker.remove();
        }

        for (Marker marker : stopMarkers) {
            marker.remove();
        }

        stopMarkers.clear();

        if (googleMap != null) {
            googleMap.clear();
        }

        pickupMarker = null;
        dropOffMarker = null;

        clearGpsMarker();
    }

    /**
     * Only resets the renderer; removing locationRunnable from its updates is a separate step.
     */
    public final void stopLocationUpdates() {
        RouteMapRenderer.INSTANCE.reset();
    }

    /**
     * Order matters: updates stop and padding returns to zero before the camera moves, so the
     * animation centres on the full map with no route left on it.
     */
    public final void resetAndCenter() {
        stopLocationUpdates();

        resetPadding();

        clearRoute();

        final LatLng location = LocationService.INSTANCE.getLocationOrDefault();

        animateCameraTo(location, 1000, new RecenterDoneAction(location));

        // pendingLocation is filled in only when the animation finishes, by RecenterDoneAction.
        RouteMapRenderer.INSTANCE.removeUpdates(locationRunnable);
    }

    // Re-enables the camera and remembers the location once recentering has finished
    final class RecenterDoneAction extends Lambda implements Function0 {
        /**
         * The target of the recentering, stored as pendingLocation on completion.
         */
        private final LatLng location;

        RecenterDoneAction(LatLng location) {
            super(0);
            this.location = location;
        }

        public final void onRecenterDone() {
            // Lets MapClickAction move the camera again.
            setCameraEnabled(true);
            MapFragment.setPendingLocation(MapFragment.this, location);
        }

        @Override
        public Object invoke() {
            this.onRecenterDone();
            return Unit.INSTANCE;
        }
    }

    public final void setCameraEnabled(boolean enabled) {
        cameraAnimating = enabled;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The values are stored as marker tags and titles, and the marker click handler compares them
     * as strings.
     */
    public static enum MarkerTag {
        PICKUP("Pickup"),
        DROP_OFF("DropOff");

        private final String value;

        private static final EnumEntries<MarkerTag> $ENTRIES = (EnumEntries) EnumEntriesKt.enumEntries(values());

        private MarkerTag(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public static EnumEntries<MarkerTag> getEntries() {
            return $ENTRIES;
        }
    }

    public final void setMapFragmentListener(final MapFragmentListener mapFragmentListener) {
        Intrinsics.checkNotNullParameter(mapFragmentListener, "<set-?>");
        this.mapFragmentListener = mapFragmentListener;
    }


    public final void setCameraListenerEnabled(final boolean enabled) {
        this.cameraListenerEnabled = enabled;
    }
    /**
     * Initializes the maps SDK, installs the touch listener and requests the map; the GoogleMap
     * arrives later through onMapReady.
     */
    public final void setupMap() {
        MapsInitializer.initialize(this.requireActivity().getApplicationContext());
        this.getBinding().mapView.setMapTouchListener(new MapTouchListener() {
            @Override
            public void onTouchDown() {
                MapFragment.this.setCameraListenerEnabled(false);
            }

            @Override
            public void onTouchUp() {
                // On lift, the camera target becomes the booking's current location before the
                // camera listener flag is turned back on.
                BookingState.INSTANCE.setCurrentLocation(MapFragment.this.getMap().getCameraPosition().target);
                MapFragment.this.setCameraListenerEnabled(true);
            }

            @Override
            public void onCameraIdle() {
                // Uses getMapOrNull so that idle events before the map is ready are ignored;
                // otherwise the panel's address follows the camera centre.
                GoogleMap cameraMap = MapFragment.this.getMapOrNull();
                if (cameraMap != null) {
                    HomeFragment homeFragment = MapFragment.this.getMapFragmentListener().getHomeFragment();
                    if (homeFragment != null) {
                        LatLng target = cameraMap.getCameraPosition().target;
                        BookingHomeScreenKt.reverseGeocodeLocation(homeFragment, target);
                    }

                }
            }

            @Override
            public void onTap() {
                Boolean tapCheck = MapFragment.this.getBinding().mapView.getTapCheck();
                // A tap resets the panel's map view only when the tap check is set, and the flag
                // is set true afterwards.
                if (tapCheck) {
                    HomeFragment homeFragment = MapFragment.this.getMapFragmentListener().getHomeFragment();
                    if (homeFragment != null) {
                        BookingHomeScreenKt.resetMapView(homeFragment);
                    }

                    MapFragment.this.getBinding().mapView.setTapCheck(true);
                }

            }
        });
        this.getBinding().mapView.getMapAsync((value) ->  onMapReady$lambda$1(this, value));
    }


       public final GoogleMap getMapOrNull() {
             return googleMap;
       }

    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context must implement MapFragmentListener, or the cast throws
        // ClassCastException; HomeScreenWithMap implements it.
        this.setMapFragmentListener((MapFragmentListener) context);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);
        // The MapView needs its lifecycle calls forwarded by hand. Calling onResume here starts it
        // at once, and the fragment's own onResume calls it again.
        getBinding().mapView.onCreate(savedInstanceState);
        getBinding().mapView.onResume();
        int availability = MapServicesChecker.checkAvailability(this.requireActivity());
        // Only these three status values from the checker lead to map setup; for any other value
        // the map is never requested and getMap keeps throwing.
        if (availability == 0 || availability == 2 || availability == 3) {
            this.setupMap();
        }

        LinearLayout root = getBinding().getRoot();
        return root;
    }

    // Moves the camera to the received location while a location is being picked and no route is shown
    final class MapClickAction extends Lambda implements Function1 {

        MapClickAction() {
            super(1);
        }

        /**
         * Given to LocationService.fetchLocation in onResume, so it receives a location from the
         * service. It acts only while the camera flag is on, the panel is selecting a location and
         * no route is shown. It turns the flag off first, so later calls schedule no further
         * moves.
         */
        public final void onMapClick(LatLng latLng) {
            if (isCameraEnabled()) {
                HomeFragment homeFragment = getMapFragmentListener().getHomeFragment();
                if (homeFragment != null) {
                    MapFragment mapFragment = MapFragment.this;
                    if (homeFragment.isSelectingLocation()) {
                        mapFragment.setCameraEnabled(false);
                        Collection<LatLng> routePoints = (Collection) homeFragment.getRoutePoints();
                        if (routePoints == null || routePoints.isEmpty()) {
                            final LatLng location = new LatLng(latLng.latitude, latLng.longitude);
                            // After 500 ms, MoveCameraTask animates there over 1000 ms and then
                            // reverse-geocodes the point.
                            DelayUtils.runDelayed(500L, new MoveCameraTask(mapFragment, location, homeFragment));
                        }
                    }
                }
            }
        }

        @Override
        public Object invoke(Object value) {
            this.onMapClick((LatLng)value);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the update Runnable before the map view is destroyed, so the renderer no
        // longer calls back into this fragment.
        RouteMapRenderer.INSTANCE.removeUpdates(this.locationRunnable);
        getBinding().mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        getBinding().mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().mapView.onResume();

        Context context = this.requireContext();
        if (BookingHomeScreenKt.isAccessibilityEnabled(context)) {
            // 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the map
            // container and everything inside it from accessibility services.
            getBinding().mapContainer.setImportantForAccessibility(4);
        }

        // Each resume fetches a location and hands it to MapClickAction, then restarts the
        // periodic segment updates.
        LocationService.INSTANCE.fetchLocation(this.requireActivity(), new MapClickAction());
        RouteMapRenderer renderer = RouteMapRenderer.INSTANCE;
        FragmentActivity activity = this.requireActivity();
        renderer.startUpdates(activity, this.locationRunnable, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /** The route of a fare estimate: the locations' markers and the route's line. */
    public final void drawRoute(List<Location> locations, List<LatLng> routePoints) {
        // A route requested before the map is ready is dropped, not queued.
        if (googleMap != null) {
            showRoute(locations, routePoints);
        }
    }

    /**
     * Behaves exactly like drawRoute.
     */
    public final void drawPolyline(List<Location> locations, List<LatLng> routePoints) {
        drawRoute(locations, routePoints);
    }
}
