/*
 * Shows a post-trip screen where the passenger scores the driver from one to five stars and then
 * either saves the rating or opens the PreferredDriver screen. Driver and booking data come from
 * static fields on CenteredHomeScreen. When no driver is held there, a driver-details request is
 * made for the booking ID stored in shared preferences. The submit handler routes by score: low
 * scores, and high scores for drivers not in the saved preferred list, open PreferredDriver, while
 * other scores go straight to SaveRatingTask. Background tasks report back through handleCallback,
 * and both a 10-second Handler runnable and onPause cancel tracked tasks that are still running.
 */
package com.landavo.base.v5.chastel.saveDrivers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BookingRating;
import com.landavo.base.v5.R;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.core.BaseDrawerAppCompatActivity;
import com.landavo.base.v5.activity.core.CabsAppCompatActivity;
import com.landavo.base.v5.analytics.AppEventLogger;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.asyctask.GetDriverDetailsForBookingTask;
import com.landavo.base.v5.asyctask.SaveRatingTask;
import com.landavo.base.v5.asyctask.driver.GetDriverDetailsTask;
import com.landavo.base.v5.asyctask.passenger.GetPreferredDrivers;
import com.landavo.base.v5.asyctask.passenger.GetPreferredDriversByBookingID;
import com.landavo.base.v5.global.AsyncTaskType;
import app.booking.Brand;
import app.booking.ExtraKeys;
import com.landavo.base.v5.lib.PopupDialogManager;
import app.util.ViewBitmapUtils;
import com.squareup.picasso.Picasso;
import com.useinsider.insider.Insider;

import java.util.ArrayList;

public class RateDriver extends CabsAppCompatActivity implements AsyncTaskCallback {

    @BindView(R.id.act_bkg_summary_rb_driver_rating)
    RatingBar ratingBar;

    @BindView(R.id.activity_rate_driver_rating_title)
    TextView rating_title;

    @BindView(R.id.activity_rate_driver_submit)
    Button activity_rate_driver_submit;

    @BindView(R.id.act_bkg_summary_driver_iv_avatar)
    ImageView driverAvatar;

    @BindView(R.id.driverName)
    TextView driverName;

    @BindView(R.id.act_bkg_summary_tv_to)
    TextView address;

    @BindView(R.id.mainroot_rate_driver_linear)
    LinearLayout mainroot;

    Button ok;

    Bitmap backgroundBitmap;

    /**
     * The index is the rounded star count minus one, so 1 star shows "Disappointing" and 5 stars
     * show "Excellent".
     */
    String[] ratings = {"Disappointing", "Bad", "OK", "Good", "Excellent"};

    /**
     * Reused for each save; rateBooking overwrites its booking ID and both scores before sending
     * it.
     */
    private BookingRating rating = new BookingRating();
    BccBooking bookingGlobal;
    String resetEmail = "";
    /**
     * Last rounded star count the user chose; 0 means nothing has been picked yet, which the
     * submit handler rejects with a toast.
     */
    int globalRatings = 0;

    /**
     * Set in onCreate when the requested driver number matches a saved preferred driver; it
     * decides whether a 4 or 5 rating skips the PreferredDriver screen.
     */
    private Boolean driverFound = false;

    private PopupDialogManager popupDialogManager = new PopupDialogManager(this);
    /**
     * Runs stopAsyncTaskRunnable after the 10-second delay posted by getPreferred_Driver and
     * rateBooking; handleCallback and onPause remove it.
     */
    private Handler stopHandler = new Handler();

    private GetDriverDetailsTask getDriverDetailsTask;
    private GetDriverDetailsForBookingTask getDriverDetailsForBookingTask;
    private GetPreferredDrivers getPreferredDrivers;
    private GetPreferredDriversByBookingID getPreferredDriversByBookingID;
    private SaveRatingTask saveRatingTask;

    /**
     * Booking ID sent with the rating and passed to PreferredDriver; it is assigned here only on
     * the fallback path in onCreate, and otherwise stays 0 until rateBooking uses it.
     */
    private long booking;

    /**
     * City read from the launching intent on the fallback path and forwarded to PreferredDriver;
     * it stays empty when the driver came from CenteredHomeScreen.
     */
    String driverCity = "";

    // Runnable to stop the asyncTask in progress after a certain amount of time
    private Runnable stopAsyncTaskRunnable = new Runnable() {
        @Override
        public void run() {
            // The timeout path dismisses the wait dialog, then cancels with interruption each of
            // these tracked tasks that is still running.
            popupDialogManager.hideWaitMessage();

            if (getDriverDetailsForBookingTask != null && getDriverDetailsForBookingTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                getDriverDetailsForBookingTask.cancel(true);

            }

            if (getPreferredDriversByBookingID != null && getPreferredDriversByBookingID.getStatus().equals(AsyncTask.Status.RUNNING)) {
                getPreferredDriversByBookingID.cancel(true);
            }

            if (getPreferredDrivers != null && getPreferredDrivers.getStatus().equals(AsyncTask.Status.RUNNING)) {
                getPreferredDrivers.cancel(true);
            }

            if (saveRatingTask != null && saveRatingTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                saveRatingTask.cancel(true);
            }
        }
    };

    /**
     * Runs the driver lookup on the thread pool executor so it can run alongside other AsyncTasks,
     * and its result comes back through handleCallback. Without a connection it shows an error
     * dialog and leaves the driver fields empty.
     */
    private void getDriverDetails(String bid) {
        if (isInternetConnected()) {
            getDriverDetailsTask = new GetDriverDetailsTask(this, this);
            getDriverDetailsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bid);
        } else {
            popupDialogManager.showErrorMessage(DIALOG_TITLE_INTERNET_ERROR, "Unable to retrieve Driver Details", null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_drivers);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();

        // With no driver held by CenteredHomeScreen, the stored rated booking ID drives a fresh
        // lookup; an ID of 0 means there is nothing to rate, so the screen closes.
        if (null == CenteredHomeScreen.driverGlobal) {
            if (sharedPreferencesHelper.getBookingRated().bookingID != 0) {
                booking = sharedPreferencesHelper.getBookingRated().bookingID;
                driverCity = extras.getString(ExtraKeys.BOOKING_CHASTEL_DRIVER_CITY.key);
                getDriverDetails(String.valueOf(booking));
            } else {
                finish();
            }

        } else {
            driverName.setVisibility(View.VISIBLE);
            driverName.setText("How was your trip with " + CenteredHomeScreen.driverGlobal.disName + "?");
            // Uses the first destination's short address unless there is no destination, the
            // address is empty, or it already contains "AS REQUESTED"; each of those cases shows
            // "To AS REQUESTED".
            if (CenteredHomeScreen.bookingGlobal.destLocations.size() > 0 && !CenteredHomeScreen.bookingGlobal.destLocations.get(0).address.toShortAddressString().isEmpty() && !CenteredHomeScreen.bookingGlobal.destLocations.get(0).address.toShortAddressString().contains("AS REQUESTED")) {
                address.setText("To " + CenteredHomeScreen.bookingGlobal.destLocations.get(0).address.toShortAddressString());

            } else {
                address.setText("To AS REQUESTED");

            }

            // Picasso shows the profile drawable while loading and on failure; a null or blank URL
            // leaves the avatar as it is in the layout.
            if (!LibUtilities.stringIsNullOrEmptyOrBlank(CenteredHomeScreen.driverGlobal.imageUrl))
                Picasso.get().load(CenteredHomeScreen.driverGlobal.imageUrl).placeholder(R.drawable.profile).error(R.drawable.profile).into(driverAvatar);
        }

        // Submit stays disabled until the rating bar reports a star count that rounds to at least
        // 1.
        activity_rate_driver_submit.setEnabled(false);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is rounded, so 3.5 becomes 4 and selects "Good". A value below
                // 0.5 rounds to 0 and leaves the previous selection and button state unchanged.
                if (Math.round(rating) > 0 && !ratings[Math.round(rating) - 1].isEmpty()) {

                    globalRatings = Math.round(rating);
                    activity_rate_driver_submit.setAlpha((float) 1.0);
                    activity_rate_driver_submit.setEnabled(true);
                    String t = ratings[Math.round(rating) - 1];
                    rating_title.setText(t);
                    activity_rate_driver_submit.setTextColor(Color.WHITE);
                    activity_rate_driver_submit.setBackground(ContextCompat.getDrawable(RateDriver.this, R.drawable.border_signup_btn_bg));
                    activity_rate_driver_submit.setEnabled(true);
                }

            }
        });

        activity_rate_driver_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing by score: 1 or 2 opens PreferredDriver. A 4 or 5 opens it only when the
                // driver was not found in the preferred list, and saves otherwise. A 3 saves
                // directly.
                if (globalRatings == 0) {
                    Toast.makeText(RateDriver.this, "Please select ratings for the driver.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The analytics event is sent only when the BCC brand value equals "bcc",
                    // ignoring case.
                    if (Brand.BCC.value.equalsIgnoreCase("bcc")) {
                        Insider.Instance.tagEvent("rate_driver").addParameterWithString("score", String.valueOf(globalRatings)).build();
                    }

                    showBusyDots("Ratings...");
                    if (globalRatings <= 2 && globalRatings > 0) {
                        callPreferredDriver();


                    } else if (globalRatings > 3) {
                        popupDialogManager.showWaitMessage();
                        if (!driverFound) {
                            popupDialogManager.hideWaitMessage();
                            callPreferredDriver();

                        } else if (driverFound) {
                            popupDialogManager.hideWaitMessage();
                            // Clears the where-is-my-cab flag before the rating is saved, as the
                            // GET_PREFERRED_DRIVER callback also does.
                            BaseDrawerAppCompatActivity.setWhereIsMyCabScreen(false);
                            rateBooking(globalRatings);
                        }

                    } else
                        rateBooking(globalRatings);
                }

            }
        });

        // Looks for a saved preferred driver whose dispatch number matches the requested driver
        // number, which String.matches treats as a regular expression. A match records that
        // driver's list index as the default driver and marks the driver as found.
        if (sharedPreferencesHelper.getPreferredDriversList() != null) {
            for (DriverDetails d : sharedPreferencesHelper.getPreferredDriversList()) {
                if (d.dispatch_driver_number.matches(CenteredHomeScreen.globalreqDriverNo) || d.dispatch_driver_number.matches(CenteredHomeScreen.globalreqDriverNo)) {
                    CenteredHomeScreen.default_driver = sharedPreferencesHelper.getPreferredDriversList().indexOf(d);
                    driverFound = true;
                    sharedPreferencesHelper.setDefaultDriver(true);
                }
            }
        }

    }

    /**
     * Opens PreferredDriver with the score, driver name, image, dispatch number, booking ID and
     * city, then finishes this screen so back navigation skips it. Without a driver in
     * CenteredHomeScreen it only shows a toast and stays.
     */
    private void callPreferredDriver() {
        hideBusyDots();

        if (CenteredHomeScreen.driverGlobal == null) {
            Toast.makeText(this, "Unable to retrieve Driver Details", Toast.LENGTH_SHORT).show();
            return;
        }

        // Captures the current content view through ViewBitmapUtils before the next screen starts.
        ViewBitmapUtils.INSTANCE.captureView(findViewById(android.R.id.content));

        Intent i = new Intent(this, PreferredDriver.class);
        i.putExtra("ratings", String.valueOf(globalRatings));
        i.putExtra(ExtraKeys.BOOKING_CHASTEL_DRIVER_NAME.key, CenteredHomeScreen.driverGlobal.disName);
        i.putExtra(ExtraKeys.BOOKING_CHASTEL_DRIVER_IMAGE.key, CenteredHomeScreen.driverGlobal.imageUrl);
        i.putExtra(ExtraKeys.BOOKING_CHASTEL_DRIVER_DISPATCH_NUMBER.key, CenteredHomeScreen.driverGlobal.dispatchDriverNumber);
        i.putExtra(ExtraKeys.BOOKING_CHASTEL_SUMMARY.key, booking);
        i.putExtra(ExtraKeys.BOOKING_CHASTEL_DRIVER_CITY.key, driverCity);
        startActivity(i);
        // The slide-up transition is set right after startActivity so it applies to this launch.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
        finish();
    }

    /**
     * Fetches the passenger's preferred drivers and arms the 10-second timeout; the result comes
     * back through handleCallback.
     */
    private void getPreferred_Driver() {
        getPreferredDrivers = new GetPreferredDrivers(getApplicationContext(), this);
        getPreferredDrivers.execute();
        stopHandler.postDelayed(stopAsyncTaskRunnable, 10000L);
    }


    /**
     * Common completion point for the tasks started here. It first cancels the pending timeout and
     * closes the wait dialog. On error it shows a dialog with stopActivityListener and stops
     * before any type-specific handling.
     */
    @Override
    public void handleCallback(Object result, AsyncTaskType type, boolean error) {
        stopHandler.removeCallbacks(stopAsyncTaskRunnable);
        popupDialogManager.hideWaitMessage();

        if (error) {
            popupDialogManager.showErrorMessage(DIALOG_TITLE_ERROR, errorStringBuilder.toString(), stopActivityListener);
            return;
        }

        switch (type) {

            // A saved rating ends the flow by closing the screen.
            case SAVE_RATING:
                hideBusyDots();
                finish();
                break;
            case GET_PREFERRED_DRIVER:
                // results[0] is cast to the driver list, which replaces the stored preferred list.
                // Index 0 becomes the default driver when the list is non-empty, and the pending
                // rating is then saved.
                Object[] results = (Object[]) result;


                if (error) {
                    return;
                } else {
                    ArrayList<DriverDetails> list = (ArrayList<DriverDetails>) results[0];
                    sharedPreferencesHelper.clearPreferredDriverList();
                    sharedPreferencesHelper.savePreferredDriverList(list);


                    if (list.size() > 0) {
                        CenteredHomeScreen.default_driver = 0;
                    }
                    BaseDrawerAppCompatActivity.setWhereIsMyCabScreen(false);
                    rateBooking(globalRatings);

                    // This return keeps control from falling through into the GET_DRIVER_DETAILS
                    // case below.
                    return;
                }


            case GET_DRIVER_DETAILS:
                if (error) {

                } else {
                    //got a result
                    GetDriverDetailsSilver driverDetails = (GetDriverDetailsSilver) result;
                    driverName.setVisibility(View.VISIBLE);
                    driverName.setText("How was your trip with " + driverDetails.getDisName() + "?");

                    // Stored globally so callPreferredDriver can later read the driver's name,
                    // image and dispatch number.
                    CenteredHomeScreen.driverGlobal = driverDetails;

                    // Same destination text rule as in onCreate.
                    if (CenteredHomeScreen.bookingGlobal.destLocations.size() > 0 && !CenteredHomeScreen.bookingGlobal.destLocations.get(0).address.toShortAddressString().isEmpty() && !CenteredHomeScreen.bookingGlobal.destLocations.get(0).address.toShortAddressString().contains("AS REQUESTED")) {
                        address.setText("To " + CenteredHomeScreen.bookingGlobal.destLocations.get(0).address.toShortAddressString());

                    } else {
                        address.setText("To AS REQUESTED");

                    }

                    if (!LibUtilities.stringIsNullOrEmptyOrBlank(driverDetails.imageUrl))
                        Picasso.get().load(driverDetails.imageUrl).placeholder(R.drawable.profile).error(R.drawable.profile).into(driverAvatar);
                }

                break;
        }
    }


    /**
     * Saves the booking ID to shared preferences and reads it back as the rating's booking ID, so
     * the stored rated booking and the one sent match. A score of 0 is raised to 1, so a call with
     * 0 sends driverRating 1, and carRating is always 1. The save runs under the 10-second
     * timeout; when offline, an error dialog is shown and nothing is sent.
     */
    private void rateBooking(int rideRate) {
        sharedPreferencesHelper.setRatedBookingId(booking);
        rating.bookingID = sharedPreferencesHelper.getBookingRated().bookingID;
        rating.driverRating = rideRate;
        if(rating.driverRating==0) {
            rating.driverRating = 1;
        }
        rating.carRating = 1;
        if (isInternetConnected()) {
            saveRatingTask = new SaveRatingTask(getApplicationContext(), this);
            saveRatingTask.execute(rating);
            stopHandler.postDelayed(stopAsyncTaskRunnable, 10000L);
        } else {
            popupDialogManager.showErrorMessage(DIALOG_TITLE_INTERNET_ERROR, ERROR_INTERNET, null);
        }

    }

    @Override
    protected void onPause() {
        // Leaving the foreground removes the pending timeout and applies the same task
        // cancellation the timeout runnable performs.
        super.onPause();

        // Remove any delayed handlers
        if (stopHandler != null) {
            stopHandler.removeCallbacks(stopAsyncTaskRunnable);
        }

        // Cancel any async tasks
       if (getDriverDetailsForBookingTask != null && getDriverDetailsForBookingTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            getDriverDetailsForBookingTask.cancel(true);

        }

        if (getPreferredDriversByBookingID != null && getPreferredDriversByBookingID.getStatus().equals(AsyncTask.Status.RUNNING)) {
            getPreferredDriversByBookingID.cancel(true);
        }

        if (getPreferredDrivers != null && getPreferredDrivers.getStatus().equals(AsyncTask.Status.RUNNING)) {
            getPreferredDrivers.cancel(true);
        }

        if (saveRatingTask != null && saveRatingTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            saveRatingTask.cancel(true);
        }

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears the stored car type preference before the default back navigation closes the
        // screen.
        sharedPreferencesHelper.clearCarTypePref();
        super.onBackPressed();
    }

@Override
    protected void onResume() {
        super.onResume();
        AppEventLogger.logScreen(this, "trip_rating");

    // Blurs the root view into mainroot's background. If the view has not been laid out yet (width
    // 0), the blur waits for a global layout pass.
    final View content = findViewById(android.R.id.content).getRootView();
    if (content.getWidth() > 0) {
        Bitmap image = ViewBitmapUtils.INSTANCE.blurView(content);

        mainroot.setBackground(new BitmapDrawable(getResources(), image));

    } else {
        final Activity activity = this;

        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Bitmap image = ViewBitmapUtils.INSTANCE.blurView(content);
                mainroot.setBackground(new BitmapDrawable(activity.getResources(), image));

            }
        });
    }
}

}
