/*
 * Post-ride screen that, from the star rating passed in the launch intent, offers to save the
 * driver as a preferred driver (rating above 3) or block them (rating 2 or below), with Skip on
 * the other button. onCreate unpacks the booking, driver, rating string and saved-driver count,
 * sets the button labels and texts, and starts a driver-details lookup. The click handlers read
 * the button labels back to pick a path. Background tasks report into onTaskCompleted, and one
 * shared handler arms a 10-second timeout that cancels running tasks. Saving, skipping and both
 * booking-ID task results lead to saveRatingAndFinish, which posts the rating and closes the
 * screen on success.
 */
package com.landavo.base.v5.chastel.saveDrivers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import background.PendingTask;

import base.BaseCabsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landavo.base.v5.global.AsyncTaskType;

import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BookingRating;
import com.landavo.base.v5.chastel.replaceDriver.LimitDriverPopup;
import com.landavo.base.v5.retrofit.ApplicationState;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.booking.BookingApiFacade;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade;
import com.cabs.R;

import org.parceler.Parcels;

import review.RatingPrompt;

import tasks.BlockDriverTask;
import tasks.DriverDetailsTask;
import tasks.SkipDriverTask;

import utils.BlurHelper;
import utils.ParamEncoder;

/**
 * Relies on inherited dialogHelper, bookingFlowDataStore, tag, isNetworkAvailable and
 * onTaskCompleted, and passes itself as the listener to every task it creates.
 */
public final class PreferredDriver extends BaseCabsActivity {

    /**
     * The label set on this button in onCreate is read back in yesClicked to choose between saving
     * and blocking, so label text and click logic must change together.
     */
    @BindView(R.id.yes)
    public Button yes;
    @BindView(R.id.no)
    public Button no;

    private BccBooking booking;
    private GetDriverDetailsSilver selectedDriver;
    /**
     * Number of drivers the passenger already has saved; at 10 or more, saving opens the limit
     * popup instead of adding the driver.
     */
    private int driverCount;
    /**
     * Rating as a string from the intent; it is parsed with Integer.parseInt each time the rating
     * is saved, so it must hold digits by then.
     */
    private String ratings = "";
    /**
     * Stays 0 when the rating extra is null or empty, and 0 falls into the block branch of
     * onCreate.
     */
    private int ratingValue;

    /**
     * Task references are kept so onPause and cancelPendingTasks can cancel a request that is
     * still running.
     */
    private BlockDriverTask blockDriverTask;
    private SkipDriverTask skipDriverTask;
    private PendingTask pendingTask;
    private DriverDetailsTask driverDetailsTask;

    /**
     * One instance is reused, so each save overwrites the fields set by the previous one.
     */
    private final BookingRating bookingRating = new BookingRating();

    private SearchDriverDetailsModel searchResult;
    /**
     * Copied from the details lookup; yesClicked uses it to fill the pending preferred driver when
     * the saved-driver limit is reached.
     */
    private SearchDriverDetailsModel currentDriver;
    private String driverCity;

    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity and
     * the timeout runs there.
     */
    private final Handler handler = new Handler();
    /**
     * The same runnable instance is posted by every task start, so one removeCallbacks in
     * onTaskCompleted clears every pending timeout at once.
     */
    private final Runnable timeoutRunnable = () -> cancelPendingTasks(PreferredDriver.this);

    @BindView(R.id.mainroot)
    public LinearLayout mainroot;
    @BindView(R.id.sorry_linear_preferred_driver)
    public LinearLayout sorry_linear_preferred_driver;
    @BindView(R.id.driver_preferred_block_linear)
    public LinearLayout driver_preferred_block_linear;
    @BindView(R.id.driver_preferred_name)
    public TextView driver_preferred_name;
    @BindView(R.id.driver_preferred_message_textView)
    public TextView driver_preferred_message_textView;
    @BindView(R.id.imageView_preferred_driver_image)
    public ImageView imageView_preferred_driver_image;
    @BindView(R.id.rating_bar)
    public RatingBar ratingBar;

    /**
     * Takes the city of the first preferred driver held in ApplicationState; with an empty list
     * driverCity stays null.
     */
    private void loadDriverCity() {
        if (!ApplicationState.Companion.getInstance().getPreferredDrivers().isEmpty()) {
            driverCity = ApplicationState.Companion.getInstance().getPreferredDrivers().get(0).driver_city;
        }
    }

    /**
     * Shows progress, runs the skip request with the encoded booking ID and flag "false", then
     * arms the 10-second timeout; the outcome arrives in onTaskCompleted.
     */
    private void startSkipTask(String bookingID) {
        dialogHelper.showProgress();

        skipDriverTask = new SkipDriverTask(getApplicationContext(), this);
        skipDriverTask.execute(ParamEncoder.encodeId(bookingID), ParamEncoder.encodeFlag("false"));
        handler.postDelayed(timeoutRunnable, 10_000);
    }

    /**
     * Same as the skip request but with flag "true"; progress stays up until onTaskCompleted or
     * the timeout hides it.
     */
    private void startBlockTask(String bookingID) {
        dialogHelper.showProgress();

        blockDriverTask = new BlockDriverTask(getApplicationContext(), this);
        blockDriverTask.execute(ParamEncoder.encodeId(bookingID), ParamEncoder.encodeFlag("true"));
        handler.postDelayed(timeoutRunnable, 10_000);
    }

    /**
     * Static so it can run from a layout listener; when the blur returns null the root background
     * is left as it was.
     */
    private static void setBlurredBackground(View view, PreferredDriver prefDriverActivity, Activity activity) {
        Bitmap b = BlurHelper.INSTANCE.createBlurredBitmap(view);
        if (b != null) {
            prefDriverActivity.getMainroot().setBackground(new BitmapDrawable(activity.getResources(), b));
        }
    }

    /**
     * Posts the rating and closes the screen only on an OK response; otherwise progress is hidden
     * and the screen stays open. Example: rating 0 is stored as driverRating 1, and rating 5 is
     * stored as 5 and also shows the rating prompt.
     */
    private void saveRatingAndFinish(int rating) {
        dialogHelper.showProgress();

        if (booking != null) {
            int sign = Long.compare(booking.bookingID, 0L);
        }

        // booking must be set by now; it comes only from the intent extras read in onCreate.
        bookingRating.bookingID = booking.bookingID;
        bookingRating.driverRating = rating;
        if (rating == 0) {
            bookingRating.driverRating = 1;
        }
        bookingRating.carRating = 1;

        // The callback returns null to meet the return type the facade's callback expects.
        BookingApiFacade.Companion.getInstance().saveRating(bookingRating, restApiResponse -> {
            if (dialogHelper != null) {
                dialogHelper.hideProgress();
            }

            if (restApiResponse instanceof RestApiOKResponse) {
                bookingFlowDataStore.setRatingSubmitted(true);
                finish();
                if (rating == 5) {
                    RatingPrompt.show(PreferredDriver.this);
                }
            }
            return null;
        });
    }

    /**
     * Removes the timeout before anything else so it cannot fire after a task has already
     * answered; results arrive as an Object array with the payload at index 0.
     */
    @Override
    public void onTaskCompleted(Object obj, AsyncTaskType asyncTaskType, boolean hasError) {
        super.onTaskCompleted(obj, asyncTaskType, hasError);
        handler.removeCallbacks(timeoutRunnable);

        dialogHelper.hideProgress();

        switch (asyncTaskType) {
            case GET_SEARCH_DRIVER_DETAILS: {
                Object[] results = (Object[]) obj;

                if (!hasError) {
                    // On error the earlier search result and current driver are kept unchanged.
                    searchResult = (SearchDriverDetailsModel) results[0];
                    currentDriver = searchResult;
                }
                break;
            }
            // Both booking-ID outcomes save the rating on success; on error the screen stays open
            // with progress hidden.
            case GET_NON_PREFERRED_DRIVER_BY_BOOKING_ID_YES: {
                Object[] results = (Object[]) obj;

                if (hasError) {
                    break;
                }

                saveRatingAndFinish(Integer.parseInt(ratings));
                break;
            }
            case GET_NON_PREFERRED_DRIVER_BY_BOOKING_ID_NO: {
                Object[] results = (Object[]) obj;

                if (hasError) {
                    break;
                }

                saveRatingAndFinish(Integer.parseInt(ratings));
                break;
            }
        }
    }

    /**
     * Label "Block" takes the block path and "Save" the save path; any other label returns early.
     * Example: rating 5, label Save, driverCount 3 adds the driver by booking ID and then saves
     * the rating; driverCount 10 saves the rating and opens the limit popup instead.
     */
    @OnClick(R.id.yes)
    public final void yesClicked() {
        Boolean gotPrefDrivers = null;

        dialogHelper.showProgress();

        if (yes.getText().toString().contains("Block") || yes.getText().toString().equals("Block")) {
            gotPrefDrivers = true;
        } else if (yes.getText().toString().contains("Save") || yes.getText().toString().equals("Save")) {
            gotPrefDrivers = false;
        }

        // If we can't identify the context something went wrong. Don't do anything.
        if (gotPrefDrivers == null) {
            return;
        }

        // Handles Save Driver(s)
        if (!gotPrefDrivers) {
            if (driverCount >= 10) {
                // The rating is saved first; the driver data goes to the popup through
                // bookingFlowDataStore, because the popup intent carries no extras.
                saveRatingAndFinish(Integer.parseInt(ratings));

                // Captures the current content view so the popup can use the blurred snapshot.
                BlurHelper.INSTANCE.captureBackground(findViewById(android.R.id.content));

                Intent limitDriverPopup = new Intent(PreferredDriver.this, LimitDriverPopup.class);
                SearchMultipleDrivers drivers = new SearchMultipleDrivers();

                // The driver ID is copied only when non-empty, so an empty ID leaves the default
                // in SearchMultipleDrivers.
                if (currentDriver != null && currentDriver.driverId != null && !currentDriver.driverId.isEmpty()) {
                    drivers.driverId = currentDriver.driverId;
                }

                if (currentDriver != null) {
                    drivers.dispatchDriverNumber = currentDriver.dispatchDriverNumber;
                    drivers.disName = currentDriver.displayName;
                    drivers.driverCity = currentDriver.driverCity;
                    drivers.imageUrl = currentDriver.imageUrl;
                }

                bookingFlowDataStore.setPendingPreferredDriver(drivers);

                startActivity(limitDriverPopup);

                return;
            }

            // The server add must succeed before the rating is saved; a failure only hides
            // progress and keeps the screen open.
            if (ratingValue > 3) {
                DriverApiFacade.Companion.getInstance().addPreferredDriverByBookingId(
                        String.valueOf(booking.bookingID), true, "1", restApiResponse -> {
                            if (restApiResponse instanceof RestApiOKResponse) {
                                saveRatingAndFinish(Integer.parseInt(ratings));
                            } else if (dialogHelper != null) {
                                dialogHelper.hideProgress();
                            }
                            return null;
                        }
                );
            } else if (ratingValue <= 2) {
                startBlockTask(String.valueOf(booking.bookingID));
            }
        }

        // Handles Block Driver(s)
        if (gotPrefDrivers && ratingValue <= 2) {
            startBlockTask(String.valueOf(booking.bookingID));
        }

    }

    /**
     * A label of "Skip", or one containing "No", saves the rating and finishes directly; any other
     * label runs the skip task. onCreate sets "Skip" in both rating branches, so the direct path
     * is the usual one.
     */
    @OnClick(R.id.no)
    public final void noClicked() {
        Boolean gotPrefDrivers = false;

        if (no.getText().toString().equals("Skip") || no.getText().toString().contains("No")) {
            gotPrefDrivers = true;
        }

        if (!gotPrefDrivers) {
            startSkipTask(String.valueOf(booking.bookingID));
        }

        if (gotPrefDrivers) {
            saveRatingAndFinish(Integer.parseInt(ratings));
        }
    }

    /**
     * Without a network no task starts and no timeout is armed, and only a message is shown;
     * otherwise the result comes back through onTaskCompleted.
     */
    private void fetchDriverDetails(String dispatchDriverNumber, String fleetId) {
        if (isNetworkAvailable()) {
            driverDetailsTask = new DriverDetailsTask(this, this);
            driverDetailsTask.execute(dispatchDriverNumber, fleetId);
            handler.postDelayed(timeoutRunnable, 10_000);
        } else {
            dialogHelper.showMessage(tag, "Unable to retrieve booking details", null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferred_drivers);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();

        boolean extrasRead = false;

        if (extras != null) {
            // Extras are keyed by ExtraKey names; booking and driver arrive wrapped with Parceler
            // and are unwrapped here.
            Parcelable parcelable = extras.getParcelable(ExtraKey.BOOKING.name());

            booking = Parcels.unwrap(parcelable);

            parcelable = extras.getParcelable(ExtraKey.DRIVER.name());

            selectedDriver = Parcels.unwrap(parcelable);

            ratings = extras.getString(ExtraKey.RATINGS.name());

            // getInt gives 0 when the count extra is missing, which keeps the save path below the
            // limit.
            driverCount = extras.getInt(ExtraKey.DRIVER_COUNT.name());

            CharSequence name = null;

            if (ratings != null && ratings.length() != 0) {
                getRatingBar().setRating(Integer.valueOf(ratings));
                ratingValue = Integer.valueOf(ratings);

                if (ratingValue > 3) {

                    getYes().setText("Save");
                    getNo().setText("Skip");

                    getDriverPreferredBlockLinear().setVisibility(View.VISIBLE);
                    getSorryLinearPreferredDriver().setVisibility(View.GONE);

                    getDriverPreferredName().setVisibility(View.VISIBLE);

                    getDriverPreferredName().setText(
                        new StringBuilder().append("Save ").append(selectedDriver != null ? selectedDriver.disName : null).append(" as your Preferred Driver?").toString()
                    );
                    getDriverPreferredMessageTextView().setText(
                        new StringBuilder().append("Saving allows you to request ").append(selectedDriver != null ? selectedDriver.disName : null).append(" for your future bookings.").toString()
                    );

                    if (selectedDriver != null) {
                        name = selectedDriver.imageUrl;
                    }

                    // The image loads only for a non-empty URL; Picasso shows the profile drawable
                    // while loading and on error.
                    if (!(name == null || name.length() == 0)) {
                        com.squareup.picasso.Picasso.get().load(selectedDriver == null ? null : selectedDriver.imageUrl).placeholder(R.drawable.profile).error(R.drawable.profile).into(getPreferredDriverImage());
                    }
                } else if (ratingValue <= 2) {
                    getYes().setText("Block");
                    getNo().setText("Skip");

                    getDriverPreferredBlockLinear().setVisibility(View.GONE);
                    getSorryLinearPreferredDriver().setVisibility(View.VISIBLE);

                    getDriverPreferredName().setVisibility(View.VISIBLE);

                    getDriverPreferredName().setText(
                        new StringBuilder().append("Block ").append(selectedDriver != null ? selectedDriver.disName : null).append(" from future bookings?").toString()
                    );

                    if (selectedDriver != null) {
                        name = selectedDriver.imageUrl;
                    }

                    if (!(name == null || name.length() == 0)) {
                        com.squareup.picasso.Picasso.get().load(selectedDriver == null ? null : selectedDriver.imageUrl).placeholder(R.drawable.profile).error(R.drawable.profile).into(getPreferredDriverImage());
                    }
                }
            }

            // This pass uses the field, so it also runs when the rating extra was empty:
            // ratingValue 0 gives the Block layout, and rating 3 leaves labels and texts as the
            // layout defines them.
            int ratingValue = this.ratingValue;
            if (ratingValue > 3) {
                yes.setText("Save");
                no.setText("Skip");

                getDriverPreferredBlockLinear().setVisibility(View.VISIBLE);
                getSorryLinearPreferredDriver().setVisibility(View.GONE);

                getDriverPreferredName().setVisibility(View.VISIBLE);

                getDriverPreferredName().setText(
                    new StringBuilder().append("Save ").append(selectedDriver != null ? selectedDriver.disName : null).append(" as your Preferred Driver?").toString()
                );
                getDriverPreferredMessageTextView().setText(
                    new StringBuilder().append("Saving allows you to request ").append(selectedDriver != null ? selectedDriver.disName : null).append(" for your future bookings.").toString()
                );

                if (selectedDriver != null) {
                    name = selectedDriver.imageUrl;
                }

                if (!(name == null || name.length() == 0)) {
                    com.squareup.picasso.Picasso.get().load(selectedDriver == null ? null : selectedDriver.imageUrl).placeholder(R.drawable.profile).error(R.drawable.profile).into(getPreferredDriverImage());
                }
            }
            else if (ratingValue <= 2) {
                yes.setText("Block");
                no.setText("Skip");

                getDriverPreferredBlockLinear().setVisibility(View.GONE);
                getSorryLinearPreferredDriver().setVisibility(View.VISIBLE);

                getDriverPreferredName().setVisibility(View.VISIBLE);

                getDriverPreferredName().setText(
                    new StringBuilder().append("Block ").append(selectedDriver != null ? selectedDriver.disName : null).append(" from future bookings?").toString()
                );

                if (selectedDriver != null) {
                    name = selectedDriver.imageUrl;
                }

                if (!(name == null || name.length() == 0)) {
                    com.squareup.picasso.Picasso.get().load(selectedDriver == null ? null : selectedDriver.imageUrl).placeholder(R.drawable.profile).error(R.drawable.profile).into(getPreferredDriverImage());
                }
            }

            extrasRead = true;
        }

        // Without extras the screen finishes, but the rest of onCreate still runs; booking is then
        // null, so the details fetch is skipped.
        if (!extrasRead) {
            finish();
        }

        if (!ApplicationState.Companion.getInstance().getPreferredDrivers().isEmpty()) {
            loadDriverCity();
        }

        // The lookup runs only when a booking was read; the driver number may be null if no driver
        // was passed.
        if (booking != null ? (Integer) booking.fleetID != null : false) {
            fetchDriverDetails(selectedDriver != null ? selectedDriver.dispatchDriverNumber : null, String.valueOf(booking.fleetID));
        }

    }

    /**
     * cancel(true) also interrupts the worker thread of each running task; the details task is
     * left to the timeout.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (skipDriverTask != null) {
            if (skipDriverTask.getStatus() == AsyncTask.Status.RUNNING) {
                skipDriverTask.cancel(true);
            }
        }

        if (blockDriverTask != null) {
            if (blockDriverTask.getStatus() == AsyncTask.Status.RUNNING) {
                blockDriverTask.cancel(true);
            }
        }

        if (pendingTask != null) {
            if (pendingTask.getStatus() == AsyncTask.Status.RUNNING) {
                pendingTask.cancel(true);
            }
        }
    }

    /**
     * Before the first layout the root width is 0, so the blur waits for a global-layout callback;
     * that listener stays registered and redoes the blur on each later layout pass.
     */
    @Override
    protected void onResume() {
        super.onResume();

        final View content = findViewById(android.R.id.content).getRootView();

        if (content.getWidth() > 0) {
            setBlurredBackground(content, this, PreferredDriver.this);
        } else {
            content.getViewTreeObserver().addOnGlobalLayoutListener(() ->
                    setBlurredBackground(content, PreferredDriver.this, PreferredDriver.this));

        }
    }

    /**
     * Accessors used by onCreate and by the static blur helper.
     */
    public final LinearLayout getDriverPreferredBlockLinear() {
        return this.driver_preferred_block_linear;
    }

    public final TextView getDriverPreferredMessageTextView() {
        return this.driver_preferred_message_textView;
    }

    public final TextView getDriverPreferredName() {
        return this.driver_preferred_name;
    }

    public final ImageView getPreferredDriverImage() {
        return this.imageView_preferred_driver_image;
    }

    public final LinearLayout getMainroot() {
        return this.mainroot;
    }

    public final Button getNo() {
        return this.no;
    }

    public final RatingBar getRatingBar() {
        return this.ratingBar;
    }

    public final String getRatings() {
        return this.ratings;
    }

    public final LinearLayout getSorryLinearPreferredDriver() {
        return this.sorry_linear_preferred_driver;
    }

    public final Button getYes() {
        return this.yes;
    }

    /**
     * Runs when the 10-second timeout fires: hides progress and cancels running tasks, and cancels
     * the details task in any state but finished, which includes one that has not started.
     */
    private static void cancelPendingTasks(PreferredDriver driver) {
        driver.dialogHelper.hideProgress();

        if (driver.blockDriverTask != null) {
            if (driver.blockDriverTask.getStatus() == AsyncTask.Status.RUNNING) {
                driver.blockDriverTask.cancel(true);
            }
        }

        if (driver.skipDriverTask != null) {
            if (driver.skipDriverTask.getStatus() == AsyncTask.Status.RUNNING) {
                driver.skipDriverTask.cancel(true);
            }
        }

        if (driver.pendingTask != null) {
            if (driver.pendingTask.getStatus() == AsyncTask.Status.RUNNING) {
                driver.pendingTask.cancel(true);
            }
        }

        if (driver.driverDetailsTask != null) {
            if (driver.driverDetailsTask.getStatus() != AsyncTask.Status.FINISHED) {
                driver.driverDetailsTask.cancel(true);
            }
        }

    }

    /**
     * Static entry point that lets other code save a rating through this activity and close it.
     */
    public static final void applyRating(PreferredDriver driver, int rating) {
        driver.saveRatingAndFinish(rating);
    }

    /**
     * Callers must put each extra under name() of these constants, since onCreate reads them by
     * those names.
     */
    public enum ExtraKey {
        BOOKING,
        DRIVER,
        RATINGS,
        DRIVER_COUNT
    }
}
