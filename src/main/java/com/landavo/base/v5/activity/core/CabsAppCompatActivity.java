/*
 * Base screen for the app's activities. It loads common dialog titles and messages in onCreate and
 * offers dial-out flows for the driver or the service line. It runs a booking cancel task with a
 * ten-second timeout and routes permission results to retries or settings dialogs. It also shows
 * or hides a loading panel that a layout may contain. Cancel state is shared between
 * cancelBooking, timeoutTask and onPause, and call state is shared between the call methods and
 * onRequestPermissionsResult.
 */
package com.landavo.base.v5.activity.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.LibUtilities;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.lib.DialogHelper;
import com.landavo.base.v5.service.UpdateStatusWidgetService;
import com.cabs.R;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.landavo.base.v5.global.AsyncTaskType;
import app.booking.Brand;
import common.LogHelper;
import session.SessionHelper;
import app.session.SessionTracker;
import app.tasks.BookingTaskListener;
import app.tasks.CancelBookingTask;

/**
 * Receives async task callbacks as a BookingTaskListener; onResult and onLocationPermissionResult
 * are empty hooks for subclasses to override.
 */
@SuppressLint("Registered")
public class CabsAppCompatActivity extends Hilt_CabsAppCompatActivity implements BookingTaskListener {
    /**
     * Read by callDriver's analytics through toString, so it needs to be set through
     * setDispatchStatus before a driver call is logged.
     */
    private DispatchStatus dispatchStatus;

    /**
     * These titles and messages are filled from string resources in onCreate and stay null before
     * that.
     */
    public String errorTitle;
    protected String waitingTitle;
    protected String confirmationTitle;
    protected String internetErrorTitle;
    protected String connectionErrorMessage;
    protected String internetErrorMessage;
    /**
     * Dialog button listener that closes the dialog and finishes this activity.
     */
    protected final DialogInterface.OnClickListener finishOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int i) {
            dialog.dismiss();
            CabsAppCompatActivity.this.finish();
        }
    };

    public DialogHelper dialogHelper = new DialogHelper(this);

    protected int retryCount = 0;
    protected ActivityDelegate activityDelegate = new ActivityDelegate(this);
    /**
     * Holds only the latest error text; onError2 replaces its contents.
     */
    protected StringBuilder loadingMessage = new StringBuilder();
    protected boolean updateCheckEnabled = true;
    /**
     * A screen that clears this before super.onCreate skips the base's own setup (the session
     * registration), as one clearing updateCheckEnabled does.
     */
    protected boolean useBaseSetup = true;
    /**
     * callType and pendingCallNumber remember which call to repeat when request 111 is granted.
     */
    private CallType callType = CallType.CALL_NSP;
    private String pendingCallNumber = "";
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * activity; cancelBooking posts timeoutTask on it and onPause removes it.
     */
    protected Handler timeoutHandler = new Handler();
    // Gives up on a cancel request that is still running after the timeout.
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            CabsAppCompatActivity.this.dialogHelper.dismissProgress();
            AsyncTask asyncTask = CabsAppCompatActivity.this.loadTask;
            // Only a task still RUNNING is cancelled, with interruption allowed.
            if (asyncTask != null && asyncTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                CabsAppCompatActivity.this.loadTask.cancel(true);
            }
        }
    };
    public AnalyticsTracker analytics = new AnalyticsTracker();
    public boolean analyticsEnabled = false;
    /**
     * The cancel task last started by cancelBooking.
     */
    private CancelBookingTask loadTask;

    public enum CallType {
        CALL_DRIVER("driver"),
        CALL_NSP("nsp");

        /**
         * Lowercase label carried by each call type.
         */
        public final String name;

        CallType(String str) {
            this.name = str;
        }
    }

    public static boolean checkLocationPermission(Context context) {
        // 0 is PERMISSION_GRANTED; true only when both fine and coarse location are granted.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }


    @TargetApi(26)
    private void disableAutofill() {
        // Flag 8 is View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS, applied only on API 27 and
        // up; any throwable is swallowed so the screen still opens.
        if (Build.VERSION.SDK_INT >= 27) {
            try {
                getWindow().getDecorView().setImportantForAutofill(8);
            } catch (Throwable unused) {
            }
        }
    }


    private void onOpenSettingsClick(DialogInterface dialogInterface, int i) {
        openAppSettings();
    }


    @Override
    public void hideKeyboard() {
        // Does nothing without a focused view, since the window token comes from that view.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    protected void callDriver(String driverNumber) {

        // Call type and number are stored first, so a permission retry dials the same driver; the
        // analytics event's params are cleared before dispatch status and number are added and
        // logged.
        this.callType = CallType.CALL_DRIVER;
        this.pendingCallNumber = driverNumber;
        AnalyticsTracker analyticsTracker = this.analytics;
        if (analyticsTracker != null) {
            AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
            this.analytics.clearParams(companion.getCallDriverEvent());
            this.analytics.putParam(this.dispatchStatus.toString(), companion.getDispatchStatusParam(), companion.getCallDriverEvent());
            this.analytics.putParam(driverNumber, "call_number", companion.getCallDriverEvent());
            companion.logEvent(companion.getCallDriverEvent(), this.analytics.getParams(companion.getCallDriverEvent()));
        }
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; any exception, such as
            // no dialer app, shows the error dialog instead.
            startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + driverNumber)));
        } catch (Exception e) {
            this.dialogHelper.showInfo(this.errorTitle, "We couldn't make the call right now. Please try again later.", null);
        }
    }

    @Override
    public void onResult(Object obj, AsyncTaskType asyncTaskType, boolean z) {
    }

    protected void callNsp() {
        this.callType = CallType.CALL_NSP;
        String str = "";
        // Number order: the current address's suburb NSP phone, then the app resource number if
        // that is null, empty or blank; the brand check then forces the resource number whenever
        // SILVER_SERVICE's value matches "bcc" ignoring case.
        if (LoginState.getCurrentAddress().suburb != null) {
            str = LoginState.getCurrentAddress().suburb.nspPhone;
        }
        if (LibUtilities.stringIsNullOrEmptyOrBlank(str)) {
            str = getString(R.string.app_nsp_phone);
        }
        if (Brand.SILVER_SERVICE.value.equalsIgnoreCase("bcc")) {
            str = getString(R.string.app_nsp_phone);
        }

        try {
            startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + str)));
        } catch (Exception e) {
            this.dialogHelper.showInfo(this.errorTitle, "We couldn't make the call right now. Please try again later.", null);
        }
    }

    protected void cancelBooking(long j, boolean z) {
        // With a network, it shows "Cancelling...", runs a CancelBookingTask for booking id j and
        // posts the timeout; without one, it hides the panel and shows the internet error.
        if (isNetworkAvailable()) {
            showLoadingIndicator("Cancelling...");
            CancelBookingTask cancelBookingTask = new CancelBookingTask(this, this);
            this.loadTask = cancelBookingTask;
            cancelBookingTask.execute(new Long[] { Long.valueOf(j) });
            // After 10000 ms, timeoutTask dismisses the progress dialog and cancels the task if it
            // is still running.
            this.timeoutHandler.postDelayed(this.timeoutTask, 10000L);
        } else {
            hideLoadingIndicator();
            this.dialogHelper.showInfo(this.internetErrorTitle, this.internetErrorMessage, null);
        }
    }

    public void hideKeyboardForView(View view) {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected int getPlayServicesStatus() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
    }

    @Override
    public void onError2(String str) {
        // The buffer is cleared first; a null message becomes the connection-error string.
        this.loadingMessage.setLength(0);
        if (str != null) {
            this.loadingMessage.append(str);
        } else {
            this.loadingMessage.append(getString(R.string.error_connection_error));
        }
    }

    public String getCurrentActivityName() {
        // Reads the top activity's class name from the first task getRunningTasks(1) returns;
        // get(0) expects at least one task.
        return ((ActivityManager) getSystemService("activity")).getRunningTasks(1).get(0).topActivity.getClassName();
    }

    public void hideLoadingIndicator() {
        // The panel is looked up under the content root; a screen whose layout lacks it is left
        // unchanged.
        View findViewById1 = findViewById(android.R.id.content).findViewById(R.id.loading_indicator_panel);
        if (findViewById1 != null) {
            // 8 is View.GONE.
            findViewById1.setVisibility(8);
        }
    }

    public void onLocationPermissionResult(boolean z) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Crashlytics collection is enabled on every creation; session registration runs only
        // while both updateCheckEnabled and useBaseSetup are true.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        disableAutofill();
        if (this.updateCheckEnabled && this.useBaseSetup) {
            SessionHelper.register(this);
        }
        LogHelper.log(3, getLocalClassName(), "onCreate");

        // Strings are read after super.onCreate, and the dialogs built from them need these fields
        // set.
        this.errorTitle = getString(R.string.info_title_error);
        this.waitingTitle = getString(R.string.info_title_waiting);
        this.confirmationTitle = getString(R.string.info_title_confirmation);
        this.internetErrorTitle = getString(R.string.info_title_internet_error);
        this.connectionErrorMessage = getString(R.string.error_connection_error);
        this.internetErrorMessage = getString(R.string.error_internet_error);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Handler handler = this.timeoutHandler;
        if (handler != null) {
            // On pause the timeout is removed and any task not yet FINISHED gets cancel(true), so
            // the timeout doesn't run while the screen is paused.
            handler.removeCallbacks(this.timeoutTask);
        }
        AsyncTask task = this.loadTask;
        if (task != null && !task.getStatus().equals(AsyncTask.Status.FINISHED)) {
            this.loadTask.cancel(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 0 is PERMISSION_GRANTED and exactly one result is expected; an empty array, as from an
        // interrupted request, counts as denied.
        if (requestCode == 113) {
            if (grantResults.length == 1 && grantResults[0] == 0) {
                onLocationPermissionResult(true);
            } else {
                showPermissionDeniedDialog();
            }
        } else if (requestCode == 111) {
            // Request 111 repeats the pending call chosen by callType once granted; codes other
            // than 113 and 111 go to the superclass.
            if (grantResults.length == 1 && grantResults[0] == 0) {
                if (this.callType == CallType.CALL_NSP) {
                    callNsp();
                } else {
                    callDriver(this.pendingCallNumber);
                }
            } else {
                showLocationPermissionDenied();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.log(3, getLocalClassName(), "onResume");

    }

    public void openAppSettings() {
        try {
            // Opens this app's details page; if no activity handles that, it falls back to the
            // general applications list.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
        }
    }

    protected String getPrimaryColorHex() {
        // Alpha is masked off so the hex has six digits, for example 0xFF1A2B3C gives #1A2B3C.
        int i = ContextCompat.getColor(this, R.color.primaryConfigColor) & 0xffffff;
        return String.format("#%06X", Integer.valueOf(i));
    }

    protected void setDispatchStatus(DispatchStatus dispatchStatus, AnalyticsTracker analyticsTracker) {
        this.dispatchStatus = dispatchStatus;
    }

    public void showLoadingIndicator(String str) {
        View findViewById = findViewById(android.R.id.content);
        View findViewById2 = findViewById.findViewById(R.id.loading_indicator_panel);
        // The text is set before the panel becomes visible (0 is View.VISIBLE); nothing happens
        // without the panel.
        if (findViewById2 != null) {
            ((TextView) findViewById.findViewById(R.id.loading_indicator_text)).setText(str);
            findViewById2.setVisibility(0);
        }
    }

    public void showLocationPermissionDenied() {
        // Turn On opens the app settings; the Cancel listener is empty.
        this.dialogHelper.showAlertWithButtons(getResources().getString(R.string.permission_denied_title), getResources().getString(R.string.permission_denied_message), "Turn On", "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                CabsAppCompatActivity.this.openAppSettings();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
    }

    public void showPermissionDeniedDialog() {
        // Only a Turn On button is given: the negative label is empty and its listener is null.
        this.dialogHelper.showAlertWithButtons(getResources().getString(R.string.permission_denied_title), getResources().getString(R.string.permission_denied_message), "Turn On", "", (dialogInterface, i) -> onOpenSettingsClick(dialogInterface, i), null);
    }

    protected void startWidgetService() {
        SessionTracker sessionTracker = SessionTracker.installer.getInstance();
        // The widget service starts only when a session tracker exists and reports an active
        // session.
        if (sessionTracker == null || !sessionTracker.isSessionActive()) {
            return;
        }
        startService(new Intent(this, UpdateStatusWidgetService.class));
    }



    /** The older screens' title and message for a missing connection (the strings' texts). */
    public static final String DIALOG_TITLE_INTERNET_ERROR = "No internet connection";
    public static final String ERROR_INTERNET = "Please check your internet connection and try again.";

    /** The error detail a background task reported last (through setErrorMsg). */
    protected final StringBuilder errorStringBuilder = new StringBuilder();

    /** A task's error detail replaces the last one (AsyncTaskCallback's setErrorMsg for the subclasses that are one). */
    public void setErrorMsg(String errorMsg) {
        // A null message leaves the builder empty.
        errorStringBuilder.setLength(0);
        if (errorMsg != null) {
            errorStringBuilder.append(errorMsg);
        }
    }

    /** Shows the progress dialog (the message is the screen's; the dialog shows a spinner). */
    public void showBusyDots(String message) {
        dialogHelper.showProgress();
    }

    /** Hides the progress dialog. */
    public void hideBusyDots() {
        dialogHelper.dismissProgress();
    }
}
