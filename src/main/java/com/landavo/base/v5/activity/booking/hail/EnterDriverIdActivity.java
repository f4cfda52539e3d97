/*
 * Lets a rider find a hail driver by typing the driver's ID. onCreate starts observing the view
 * model and hands it the pickup and destination addresses and two flags from the intent. Each
 * StreetHailDriverState then goes to render, which builds the views on Ready, shows progress on
 * Loading, shows a toast on Error and navigates on DriverFound. The search button becomes usable
 * at four characters and sends the pickup coordinates, typed ID and fleet id to fetchNearbyDriver.
 * A found driver is either returned to the caller as the result or opens HailDriverInfoActivity.
 */
package com.landavo.base.v5.activity.booking.hail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;

import booking.state.BookingState;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailDriverViewModel;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.dialog.ToastDialog;
import com.landavo.base.v5.retrofit.hail.HailDriver;
import com.landavo.base.v5.widget.CustomEditText;

import databinding.ActivityEnterDriverIdBinding;

import app.booking.ExtraKeys;

import kotlin.collections.MapsKt;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.parceler.Parcels;

import app.booking.event.StreetHailDriverState;

import app.dialog.DelayUtils;
public final class EnterDriverIdActivity extends Hilt_EnterDriverIdActivity<ActivityEnterDriverIdBinding, StreetHailDriverState, StreetHailDriverViewModel> {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ID_LENGTH = 8;
    private final Lazy viewModelDelegate;
    /**
     * Pushed as the analytics page name on each resume.
     */
    private String screenName;

    public EnterDriverIdActivity() {
        super();
        final FactoryProvider factoryProvider = new FactoryProvider(this);
        // The view model is resolved on the first getValue from this activity's store, its default
        // factory and its default creation extras, since no extras producer is passed.
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StreetHailDriverViewModel.class), new StoreProvider(this), factoryProvider, new ExtrasProvider(null, this));
        this.screenName = "hail_driver_id_manual_entry";
    }

    /**
     * Static accessor that the anonymous text listener and the delayed task use to reach the
     * binding.
     */
    public static final ActivityEnterDriverIdBinding getBinding(final EnterDriverIdActivity activity) {
        return activity.getViewBinding();
    }

    private final void navigateWithDriver(final HailDriver hailDriver, final boolean isReturnResult, final boolean isStreetHailLinkFlow) {
        // Stores the driver in the shared BookingState before the intent is built, in both
        // branches.
        BookingState.instance.setHailDriver(hailDriver);
        // Return mode builds a bare result Intent, otherwise an explicit Intent to
        // HailDriverInfoActivity; both carry the same bundle.
        Intent intentResult = isReturnResult ? new Intent() : new Intent(this, HailDriverInfoActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putParcelable("DRIVER_ARG", Parcels.wrap(hailDriver));
        // The pickup is written under CURRENT_ADDRESS, while onCreate reads it from
        // CURRENT_LOCATION.
        bundle.putParcelable("CURRENT_ADDRESS", Parcels.wrap(getViewModel().getStartAddress()));
        bundle.putParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key, Parcels.wrap(getViewModel().getEndAddress()));
        bundle.putString("ENTRY_METHOD", "manual");
        bundle.putBoolean("STREET_HAIL_LINK_FLOW", isStreetHailLinkFlow);
        intentResult.putExtras(bundle);
        if (isReturnResult) {
            // -1 is RESULT_OK; finishing hands the driver bundle back to the caller.
            setResult(-1, intentResult);
            finish();
        } else {
            // This screen is not finished, so back returns to it.
            startActivity(intentResult);
        }
    }

    private final void onDriverResult(final HailDriver hailDriver, final boolean isReturnResult, final boolean isStreetHailLinkFlow) {
        // Logs the manual-entry event for every DriverFound state, even when no driver came with
        // it; the 4 is the Kotlin default-argument mask for the omitted third parameter.
        AnalyticsTracker.Companion.logEvent$default(AnalyticsTracker.companion, AnalyticsTracker.companion.getEventName(), MapsKt.mapOf(TuplesKt.to(AnalyticsTracker.companion.getEntryPrefix(), "manual")), null, 4, null);
        if (hailDriver != null) {
            navigateWithDriver(hailDriver, isReturnResult, isStreetHailLinkFlow);
        }
        // Clears the ID field's error label whether or not a driver was found.
        getViewBinding().idInput.setErrorLabel("");
    }

    private final void setProgressVisible(final boolean isVisible) {
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar takes no layout space.
        getViewBinding().progressBar.setVisibility(isVisible ? 0 : 8);
    }

    private final void showError(final String message) {
        String errorMessage;
        // A null message falls back to the driver-unavailable string, so the 5000 ms toast and the
        // logged error always have text.
        if (message == null) {
            errorMessage = getResources().getString(com.cabs.R.string.driver_unavailable_message);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
        } else {
            errorMessage = message;
        }

        ToastDialog.Companion.create(errorMessage).show(this, 5000L);
        AnalyticsTracker analytics = getAnalytics();
        AnalyticsTracker.Companion companion = AnalyticsTracker.companion;
        analytics.logErrorEvent(errorMessage, companion.getErrorEventName(), companion.getDefaultEventName());
    }

    private void setupViews() {
        AnalyticsTracker.companion.setFullStoryView(MapsKt.mapOf(TuplesKt.to(getViewBinding().getRoot(), "fs-unmask")));
        setSupportActionBar(getViewBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getResources().getString(com.cabs.R.string.enter_driver_id_title));
        setProgressVisible(false);
        getViewBinding().helperText.setVisibility(8);
        // Only text-state changes matter here; field checks are ignored.
        getViewBinding().idInput.setTextListener(new CustomEditText.TextListener() {
            @Override
            public void onFieldChecked(String value, boolean numeric, boolean isValid) {
            }

            @Override
            public void onTextStateChanged(boolean anyTypedText) {
                // Search needs at least four characters: with "123" the button stays disabled, and
                // with "1234" it is enabled.
                getBinding(EnterDriverIdActivity.this).searchButton.setEnabled(getBinding(EnterDriverIdActivity.this).idInput.getText().length() >= 4);
            }
        });
        ActivityEnterDriverIdBinding binding = getViewBinding();
        EnterDriverIdActivity activity = EnterDriverIdActivity.this;
        binding.searchButton.setOnClickListener(view -> onSearchClicked(activity, view));
        // Waits 500 ms before focusing the ID field and raising the keyboard; the lambda returns
        // Unit as the Kotlin function type requires.
        DelayUtils.runDelayed(500L, () -> {
            getBinding(EnterDriverIdActivity.this).idInput.requestFocus();
            showKeyboard();
            return Unit.INSTANCE;
        });
    }

    private static final void onSearchClicked(EnterDriverIdActivity activity, View view2) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.hideKeyboard();
        // Without a pickup address the click only hides the keyboard, and no search is made.
        BccAddress address = activity.getViewModel().getStartAddress();
        if (address != null) {
            AnalyticsTracker analytics = activity.getAnalytics();
            String fleetIdText = String.valueOf(address.fleetId);
            AnalyticsTracker.Companion companion = AnalyticsTracker.companion;
            // Logs the fleet id text as the message under the search event name.
            analytics.logErrorEvent(fleetIdText, companion.getSearchEventName(), companion.getDefaultEventName());
            StreetHailDriverViewModel model = activity.getViewModel();
            double doubleValue = address.geoPoint.latitude.doubleValue();
            double doubleValue2 = address.geoPoint.longitude.doubleValue();
            String text = activity.getViewBinding().idInput.getText().toString();
            // Fails with an exception when fleetId is null, before intValue would unbox it.
            Intrinsics.checkNotNullExpressionValue(address.fleetId, "fleetId");
            model.fetchNearbyDriver(doubleValue, doubleValue2, text, address.fleetId.intValue());
        }
    }

    @Override
    public StreetHailDriverViewModel getViewModel() {
        return (StreetHailDriverViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void render(final StreetHailDriverState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Progress is turned off only by Ready (through setupViews) and by Dismissed; Error and
        // DriverFound leave it as it was.
        if (state instanceof StreetHailDriverState.Ready) {
            // setupViews runs on every Ready state and replaces the listeners each time.
            setupViews();
        } else if (state instanceof StreetHailDriverState.Loading) {
            setProgressVisible(true);
        } else if (state instanceof StreetHailDriverState.Error) {
            showError(((StreetHailDriverState.Error) state).getMessage());
        } else if (state instanceof StreetHailDriverState.DriverFound) {
            final StreetHailDriverState.DriverFound driverFound = (StreetHailDriverState.DriverFound) state;
            onDriverResult(driverFound.getDriver(), driverFound.isReturnResult(), driverFound.isStreetHailLinkFlow());
        } else if (state instanceof StreetHailDriverState.Dismissed) {
            setProgressVisible(false);
            // Logs the default event with the tracker's stored error message for that event.
            AnalyticsTracker.Companion.logEvent$default(AnalyticsTracker.companion, AnalyticsTracker.companion.getDefaultEventName(), getAnalytics().getErrorMessage(AnalyticsTracker.companion.getDefaultEventName()), null, 4, null);
        }
    }

    @Override
    public ActivityEnterDriverIdBinding inflateBinding(final LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        ActivityEnterDriverIdBinding inflate = ActivityEnterDriverIdBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeViewModel();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Absent flags default to false; the two addresses are unwrapped from the
                // CURRENT_LOCATION key and the destination-panel key.
                getViewModel().setup((BccAddress) Parcels.unwrap(bundle.getParcelable("CURRENT_LOCATION")), (BccAddress) Parcels.unwrap(bundle.getParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key)), bundle.getBoolean("USER_DENIED_CAB_CONFIRMATION", false), bundle.getBoolean("FROM_STREET_HAIL_LINK_FLOW", false));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        hideKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String str = this.screenName;
        if (str != null) {
            AnalyticsTracker.companion.setPageName(str);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
