/*
 * Screen that explains street hailing and then sends the rider to destination picking once
 * location and Bluetooth scanning are available. When the view model reports Ready, setupViews
 * wires the toolbar, continue button and scroll listener and starts observing the location
 * permission state: allowed starts a location fetch whose position the view model
 * reverse-geocodes, denied closes the screen, and GPS off opens StreetHailLocationServiceActivity
 * for a result. The continue button either requests Bluetooth permissions or calls
 * startBluetoothScan, which asks for Bluetooth to be switched on or opens GetDestinationActivity.
 * A scroll hint loops until the first scroll, or fades out at once when an accessibility service
 * is on.
 */
package com.landavo.base.v5.activity.booking.hail;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailInstructionViewModel;
import com.landavo.base.v5.activity.multistops.AccessibilityUtils;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.getaddress.GetDestinationActivity;
import com.cabs.R;
import com.google.android.gms.maps.model.LatLng;

import org.parceler.Parcels;

import ble.BluetoothScannerHelper;
import databinding.StreetHailInstructionBinding;
import app.booking.ExtraKeys;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import location.CallPermissionHelper;
import location.LocationRequestCode;
import location.LocationService;
import location.PermissionState;
import app.booking.event.StreetHailInstructionState;

public final class StreetHailInstruction extends Hilt_StreetHailInstruction<StreetHailInstructionBinding, StreetHailInstructionState, StreetHailInstructionViewModel> {
    public static final Companion Companion = new Companion();
    private Animation fadeOutAnimation;
    /**
     * Becomes true on the first scroll and is never reset, so the fade and the scroll analytics
     * event happen once and onResume stops restarting the slide hint.
     */
    private boolean hasScrolled;
    /**
     * Set when listenForLocation has already asked for the MAX scan mode, so startBluetoothScan
     * skips a second request.
     */
    private boolean scanRequested;
    private Animation slideOutAnimation;
    /**
     * Creates the view model lazily on the first getViewModel call, from this activity's
     * ViewModelStore with its default factory and default creation extras.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StreetHailInstructionViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Request code 111 is matched in onActivityResult: OK resumes location listening when
     * permission is held, cancel finishes this screen.
     */
    private final void startLocationActivity() {
        startActivityForResult(new Intent(this, (Class<?>) StreetHailLocationServiceActivity.class), 111);
    }

    /**
     * Reached from the continue button with scan permissions held, from a granted permission
     * result, or after Bluetooth is switched on. With Bluetooth on it asks for the MAX scan mode
     * unless listenForLocation already did or location permission is missing, then opens the
     * destination picker in every case; with Bluetooth off it opens BluetoothTurnOnActivity and
     * waits for its result.
     */
    private final void startBluetoothScan() {
        BluetoothScannerHelper.Companion companion = BluetoothScannerHelper.INSTANCE;
        if (companion.getScanner().isBluetoothEnabled()) {
            if (!this.scanRequested && CallPermissionHelper.INSTANCE.hasLocationPermission(this)) {
                companion.getScanner().requestScan(this, LocationRequestCode.REQUEST_BLUETOOTH_SCAN_MAX.getCode());
            }
            // The view model's selected address goes in as the current location and its fallback
            // address as the destination.
            openDestinationPicker(getViewModel().getSelectedAddress(), getViewModel().getFallbackAddress());
            return;
        }
        // Request code 555: OK re-enters this method, cancel finishes the screen.
        startActivityForResult(new Intent(this, BluetoothTurnOnActivity.class), 555);
    }

    private final void observeLocationStatus() {
        CallPermissionHelper.INSTANCE.observePermissionState(this, new PermissionStateListener());
    }

    private final class PermissionStateListener extends Lambda implements Function1 {
        PermissionStateListener() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            handle((PermissionState) p1);
            return Unit.INSTANCE;
        }

        public final void handle(PermissionState state) {
            Intrinsics.checkNotNullParameter(state, "it");
            switch (state) {
                case ALLOW:
                    StreetHailInstruction.this.listenForLocation();
                    break;
                case DISALLOW:
                    StreetHailInstruction.this.finish();
                    break;
                case GPS_OFF:
                    StreetHailInstruction.this.startLocationActivity();
                    break;
                // Any other state leaves the screen as it is.
                default:
                    break;
            }
        }
    }

    /**
     * Fades the scroll-hint layout out and, when the fade ends, removes it from the root view so
     * it no longer takes space.
     */
    private final void startFadeOutAnimation() {
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        this.fadeOutAnimation = loadAnimation;
        if (loadAnimation != null) {
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation p0) {
                }

                @Override
                public void onAnimationStart(Animation p0) {
                }

                @Override
                public void onAnimationEnd(Animation p0) {
                    StreetHailInstruction.this.getBinding().getRoot().removeView(StreetHailInstruction.this.getBinding().layoutScrollHint);
                    StreetHailInstruction.this.fadeOutAnimation = null;
                }
            });
        }
        // Read back from the field, so a load that yielded null starts no animation.
        Animation animation = this.fadeOutAnimation;
        if (animation != null) {
            getBinding().layoutScrollHint.startAnimation(animation);
        }
    }

    /**
     * Opens GetDestinationActivity in destination-only mode with both addresses wrapped for
     * Parceler; it is started without a result and this screen is not finished, so it stays on the
     * back stack.
     */
    private final void openDestinationPicker(BccAddress currentLocationAddress, BccAddress destinationAddress) {
        Intent intent = new Intent(this, (Class<?>) GetDestinationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("GET_DESTINATION_ONLY", true);
        bundle.putParcelable(ExtraKeys.CURRENT_LOCATION.key, Parcels.wrap(currentLocationAddress));
        bundle.putParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key, Parcels.wrap(destinationAddress));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Runs from renderState on each Ready state; installs the toolbar as the action bar with an
     * empty title and a tinted close icon, hooks up three listeners, and finally starts observing
     * the location permission state.
     */
    private final void setupViews() {
        Toolbar toolbar = ((StreetHailInstructionBinding) getBinding()).toolbarHailInstruction;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarHailInstruction");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setVerticalFadingEdgeEnabled(true);
        Drawable closeIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.close_cross, null);
        Intrinsics.checkNotNull(closeIcon);
        closeIcon.setColorFilter(-7829368, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(closeIcon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StreetHailInstruction.onNavigationClick(StreetHailInstruction.this, view);
            }
        });
        ((StreetHailInstructionBinding) getBinding()).buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StreetHailInstruction.onStartScanClick(StreetHailInstruction.this, view);
            }
        });
        ((StreetHailInstructionBinding) getBinding()).scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i_2, int i_3, int i_4) {
                StreetHailInstruction.onInstructionScrolled(StreetHailInstruction.this, nestedScrollView, i, i_2, i_3, i_4);
            }
        });
        // With an accessibility service on, accessibility focus moves to the toolbar title 300 ms
        // later rather than immediately.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(this)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    StreetHailInstruction.focusToolbarTitle(StreetHailInstruction.this);
                }
            }, 300L);
        }
        TextView textView = ((StreetHailInstructionBinding) getBinding()).textInstructionBottom;
        // Screen readers hear the bottom title and message as one text, joined by a full stop.
        textView.setContentDescription(getString(R.string.instruction_title_bottom) + ". " + getString(R.string.instruction_message_bottom));
        observeLocationStatus();
    }

    private static final void onNavigationClick(StreetHailInstruction this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * When the scanner reports missing scan permissions it asks for them under the MIN code, and
     * onRequestPermissionsResult calls startBluetoothScan once the first is granted; otherwise it
     * goes straight to startBluetoothScan.
     */
    private static final void onStartScanClick(StreetHailInstruction this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!BluetoothScannerHelper.INSTANCE.getScanner().hasScanPermissions(this$0)) {
            ActivityCompat.requestPermissions(this$0, new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}, LocationRequestCode.REQUEST_BLUETOOTH_SCAN_MIN.getCode());
        } else {
            this$0.startBluetoothScan();
        }
    }

    private static final void onInstructionScrolled(StreetHailInstruction this$0, NestedScrollView nestedScrollView, int i, int i_2, int i_3, int i_4) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
        // Only the first scroll acts; later scroll events fall through without effect.
        if (!this$0.hasScrolled) {
            this$0.hasScrolled = true;
            this$0.hideInstructionAndFade();
            AnalyticsTracker.Companion companion = AnalyticsTracker.INSTANCE;
            AnalyticsTracker.Companion.trackEvent$default(companion, companion.getScrollEvent(), null, null, 4, null);
        }
    }

    private static final void focusToolbarTitle(StreetHailInstruction this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView titleToolBar = ((StreetHailInstructionBinding) this$0.getBinding()).titleToolBar;
        Intrinsics.checkNotNullExpressionValue(titleToolBar, "titleToolBar");
        AccessibilityUtils.accessibilityFocus(titleToolBar);
    }

    /**
     * Makes the hint layout visible on the UI thread and runs the slide-down animation on its
     * image without end: a repeat count of -1 is infinite and mode 1 restarts each cycle from the
     * top, with the end frame kept after each pass.
     */
    private final void startSlideOutAnimation() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                StreetHailInstruction.showScrollHint(StreetHailInstruction.this);
            }
        });
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(1);
        animation.setFillAfter(true);
        this.slideOutAnimation = animation;
        ((StreetHailInstructionBinding) getBinding()).imageScrollHint.startAnimation(animation);
    }

    private static final void showScrollHint(StreetHailInstruction this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((StreetHailInstructionBinding) this$0.getBinding()).layoutScrollHint.setVisibility(0);
    }

    private final void hideInstructionAndFade() {
        this.slideOutAnimation = null;
        startFadeOutAnimation();
    }

    /**
     * Starts a location fetch and, when scan permissions are held and Bluetooth is on, asks for
     * the MAX scan mode right away and records it in scanRequested.
     */
    private final void listenForLocation() {
        LocationService.INSTANCE.fetchLocation(this, new LatLngListener());
        BluetoothScannerHelper.Companion companion = BluetoothScannerHelper.INSTANCE;
        if (companion.getScanner().hasScanPermissions(this) && companion.getScanner().isBluetoothEnabled()) {
            companion.getScanner().requestScan(this, LocationRequestCode.REQUEST_BLUETOOTH_SCAN_MAX.getCode());
            this.scanRequested = true;
        }
    }

    private final class LatLngListener extends Lambda implements Function1 {
        LatLngListener() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            handleLatLng((LatLng) p1);
            return Unit.INSTANCE;
        }

        /**
         * Stops location updates on the first delivered position, then hands its latitude and
         * longitude to the view model for reverse geocoding.
         */
        public final void handleLatLng(LatLng latLng) {
            Intrinsics.checkNotNullParameter(latLng, "latLng");
            LocationService.INSTANCE.stopUpdates();
            StreetHailInstruction.this.getViewModel().reverseGeocode(latLng.latitude, latLng.longitude);
        }
    }

    @Override
    public StreetHailInstructionViewModel getViewModel() {
        return (StreetHailInstructionViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 111) {
            if (requestCode == 555) {
                if (resultCode == -1) {
                    startBluetoothScan();
                    return;
                } else if (resultCode != 0) {
                    return;
                }
            } else {
                return;
            }
        } else if (resultCode == -1) {
            if (CallPermissionHelper.INSTANCE.hasLocationPermission(this)) {
                listenForLocation();
                return;
            }
            return;
        } else if (resultCode != 0) {
            return;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The incoming address is read from the CURRENT_ADDRESS extra; with no extras bundle, null
        // is handed to Parcels.unwrap.
        super.onCreate(savedInstanceState);
        observeState();
        BluetoothScannerHelper.INSTANCE.getScanner().register(this);
        StreetHailInstructionViewModel viewModel = getViewModel();
        Bundle extras = getIntent().getExtras();
        viewModel.selectAddress((BccAddress) Parcels.unwrap(extras != null ? extras.getParcelable("CURRENT_ADDRESS") : null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the scanner back to the MIN scan mode when this screen is destroyed, after MAX
        // requests made while it was open.
        BluetoothScannerHelper.INSTANCE.getScanner().requestScan(this, LocationRequestCode.REQUEST_BLUETOOTH_SCAN_MIN.getCode());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LocationRequestCode.REQUEST_BLUETOOTH_SCAN_MIN.getCode() || requestCode == LocationRequestCode.REQUEST_BLUETOOTH_SCAN_MAX.getCode()) {
            // Needs a non-empty results array whose first entry is PERMISSION_GRANTED (0); a
            // denial leaves the screen waiting for another tap.
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                startBluetoothScan();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AccessibilityUtils.isAccessibilityServiceEnabled(this)) {
            hideInstructionAndFade();
        } else if (!this.hasScrolled) {
            startSlideOutAnimation();
        }
        AnalyticsTracker.INSTANCE.trackScreen("hail_instructions");
    }

    @Override
    public void renderState(StreetHailInstructionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof StreetHailInstructionState.Ready) {
            setupViews();
        }
    }

    @Override
    public StreetHailInstructionBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        StreetHailInstructionBinding inflated = StreetHailInstructionBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        return inflated;
    }
}
