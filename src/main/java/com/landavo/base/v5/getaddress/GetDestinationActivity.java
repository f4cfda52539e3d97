/*
 * Screen for choosing a trip destination, built on the address-picking activity that its Hilt base
 * class injects. Submitting does one of two things, chosen by a launch flag: it hands the last
 * address back to the caller as a result, or it starts a hail request. The add menu action is
 * highlighted and active only while the last address has a non-empty suburb string and the
 * destination field is not focused. When input is locked, the pickup and stop views are hidden and
 * the destination field is shown read-only.
 */
package com.landavo.base.v5.getaddress;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.dialog.ProgressDialog;
import com.landavo.base.v5.getaddress.airportpickup.GetAirportAddressActivity;
import com.cabs.R;
import com.fullstory.FS;

import javax.inject.Inject;

import app.booking.ExtraKeys;
import app.booking.ActivityRequestCode;

import usecases.GetAddressUseCase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import views.ViewHelpers;

public final class GetDestinationActivity extends Hilt_GetDestinationActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Owned by this activity and exposed through getCompositeDisposable. Every subscription added
     * to it is disposed in onDestroy.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Read from the "from_street_hail_link_screen" extra in onCreate, defaulting to false. It
     * decides which branch submitSelection takes.
     */
    private boolean fromStreetHailLinkScreen;

    private ProgressDialog progressDialog;

    /**
     * These public fields are filled by the Hilt base class once a context is available, so they
     * are null before that point.
     */
    @Inject
    public ThreadExecutor executor;

    @Inject
    public PostExecutionThread postExecutionThread;

    @Inject
    public GetAddressUseCase useCase;

    /**
     * 8 is the value of View.GONE.
     */
    public static final int visibilityGone = 8;

    @Override
    public void submitSelection() {
        // Focus is cleared before the menu is invalidated, so that onPrepareOptionsMenu recomputes
        // the add action with the destination no longer focused.
        setDestinationFocused(false);
        invalidateOptionsMenu();

        if (fromStreetHailLinkScreen) {
            // Hand the chosen destination back to the calling screen
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            BccAddress address = getLastAddress();
            if (address != null) {
                // Records on the returned address whether the pickup was pinned on the map.
                address.isPinOnMap = isPickupPinned();
            }

            BccAddress lastAddress = getLastAddress();
            if (lastAddress != null) {
                // If there is no last address, the caller still receives RESULT_OK, but with an
                // empty bundle.
                bundle.putParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key, org.parceler.Parcels.wrap(lastAddress));
            }
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            com.landavo.base.v5.getaddress.GetDestinationActivityKt.startHailRequest(this);
        }
    }

    @Override
    public boolean isSearchEnabled() {
        // Submits at once and reports true only when the suburb string is non-empty. The null
        // check runs before length() so that a null string returns false instead of throwing.
        BccAddress address = getLastAddress();
        if (address != null && (address.toSuburbAddressString() != null && address.toSuburbAddressString().length() > 0)) {
            submitSelection();
            return true;
        }
        return false;
    }

    @Override public void openAirportPicker() {
        Intent intent = new Intent(this, GetAirportAddressActivity.class);

        // The current location goes to the airport picker as FROM_PICKUP, and its reply is tagged
        // with the AIRPORT_ACTIVITY request code.
        intent.putExtra(ExtraKeys.FROM_PICKUP.key, org.parceler.Parcels.wrap(getCurrentLocationAddress()));

        startActivityForResult(intent, ActivityRequestCode.AIRPORT_ACTIVITY.value);
    }

    public final io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public final ThreadExecutor getExecutor() {
        return executor;
    }

    public final ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public final PostExecutionThread getPostExecutionThread() {
        return postExecutionThread;
    }

    public final GetAddressUseCase getUseCase() {
        return useCase;
    }

    public final void setProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // Extras are null when the activity is launched without any, and the flag then stays
        // false.
        if (extras != null) {
            fromStreetHailLinkScreen = extras.getBoolean("from_street_hail_link_screen", false);
        }

        if (isInputLocked()) {
            findViewById(R.id.pickup_container).setVisibility(visibilityGone);
            findViewById(R.id.pickupLayout).setVisibility(visibilityGone);
            findViewById(R.id.destination_vertical_line).setVisibility(visibilityGone);
            findViewById(R.id.add_stops_btn).setVisibility(visibilityGone);
            ViewHelpers.disable(findViewById(R.id.destinationEditText));

            ImageView imageView = (ImageView) findViewById(R.id.destinationImageView);
            if (imageView != null) {
                FS.Resources_setImageResource(imageView, R.drawable.b);
            }
            if (imageView != null) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            // Converts 12 dp to pixels and truncates the result. For example, a density of 2.0
            // gives 24 px and a density of 1.5 gives 18 px.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            if (imageView != null) {
                imageView.setPadding(padding, padding, padding, padding);
            }

            // The "Next" title span replaces the menu title. onPrepareOptionsMenu colours it each
            // time the menu is prepared.
            setTitleSpan(new SpannableString("Next"));
        }
    }

    @Override
    public void onDestroy() {
        // The guard means dispose runs only once, even if onDestroy is reached with the container
        // already disposed.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        boolean outcome;
        // The action is consumed, returning true, even when no valid destination exists and
        // nothing is submitted.
        if (item.getItemId() == R.id.action_add) {
            outcome = true;
            BccAddress address = getLastAddress();
            if (address != null) {
                if (address.toSuburbAddressString() != null && address.toSuburbAddressString().length() > 0) {
                    if (!isDestinationFocused()) {
                        submitSelection();
                    }
                }
            }
        } else {
            outcome = super.onOptionsItemSelected(item);
        }

        return outcome;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        boolean outcome = super.onPrepareOptionsMenu(menu);

        // Uses the same test as onOptionsItemSelected, so a grey title matches a tap that does
        // nothing.
        boolean isValid = false;

        BccAddress address = getLastAddress();
        if (address != null) {
            if (address.toSuburbAddressString() != null && address.toSuburbAddressString().length() > 0) {
                if (!isDestinationFocused()) {
                    isValid = true;
                }
            }
        }

        // Highlight the action title only when a destination can be submitted
        int spanColor;
        if (isValid) {
            spanColor = ContextCompat.getColor(this, R.color.primaryConfigColor);
            // The span covers the whole title, from 0 to its length, with no flags.
            getTitleSpan().setSpan(new ForegroundColorSpan(spanColor), 0, getTitleSpan().length(), 0);
        } else {
            spanColor = Color.LTGRAY;
            getTitleSpan().setSpan(new ForegroundColorSpan(spanColor), 0, getTitleSpan().length(), 0);
        }

        menu.findItem(R.id.action_add).setTitle(getTitleSpan());

        return outcome;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logged on every resume, including a return from the airport picker.
        AnalyticsTracker.instance.logEvent("hail_enter_destination");
    }

    /**
     * Holds no members. The public constructor ignores its marker argument.
     */
    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker arg) {

        }
    }
}
