package base;

import android.content.Context;
import android.os.Bundle;

import background.PendingTask;

import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

/**
 * The base of the older, View-based screens: a CabsBaseActivity with the preferences store, the
 * analytics tracker and the progress dialog those screens use.
 */
public class BaseCabsActivity extends CabsBaseActivity implements PendingTask.Listener,
        com.landavo.base.v5.asyctask.AsyncTaskCallback {

    /** The title of the messages the screen shows. */
    protected final String tag = getClass().getSimpleName();

    /** Whether this base's own set-up runs in onCreate; a screen that sets up itself turns it off first. */
    private boolean baseOnCreateEnabled = true;

    /** The preferences the screen reads and writes; the screens that read the field get it after onCreate. */
    protected SharedPreferencesHelper addressStore;

    /** This screen as the context its dialogs are built with. */
    protected final Context context = this;

    /**
     * The preferences under the name the after-trip driver screen uses (the driver waiting for the
     * limit pop-up, whether the rating was saved); set in onCreate.
     */
    protected SharedPreferencesHelper bookingFlowDataStore;

    private final AnalyticsTracker analytics = new AnalyticsTracker();

    /** The same tracker, as the field the confirmation screens read. */
    protected final AnalyticsTracker analyticsHelper = analytics;

    /** Whether the driver of the trip on screen is one of the passenger's preferred drivers. */
    private final PreferredDriverStatus preferredDriverStatus = new PreferredDriverStatus();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogTitle = confirmationTitle;
        if (baseOnCreateEnabled) {
            addressStore = new SharedPreferencesHelper(this);
        }
        bookingFlowDataStore = getAddressStore();
    }

    public boolean getBaseOnCreateEnabled() {
        return baseOnCreateEnabled;
    }

    public void setBaseOnCreateEnabled(boolean enabled) {
        this.baseOnCreateEnabled = enabled;
    }

    /** The same switch, under the name the ratings screen sets. */
    public boolean getUseBaseSetup() {
        return baseOnCreateEnabled;
    }

    public void setUseBaseSetup(boolean useBaseSetup) {
        this.baseOnCreateEnabled = useBaseSetup;
    }

    /** The same switch, under the name the preferred-drivers list sets. */
    public boolean isInitialized() {
        return baseOnCreateEnabled;
    }

    public void setInitialized(boolean initialized) {
        this.baseOnCreateEnabled = initialized;
    }

    /**
     * The preferences under the name the driver replace list uses: the driver being added and the
     * preferred driver picked to make way for it.
     */
    public SharedPreferencesHelper getDriverSearchStore() {
        return getAddressStore();
    }

    /** The preferences the screen reads and writes (its saved drivers and addresses among them). */
    public SharedPreferencesHelper getAddressStore() {
        if (addressStore == null) {
            addressStore = new SharedPreferencesHelper(this);
        }
        return addressStore;
    }

    public AnalyticsTracker getAnalytics() {
        return analytics;
    }

    public AnalyticsTracker getAnalyticsHelper() {
        return analytics;
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return analytics;
    }

    /** A driver task's outcome (see PendingTask), for the screens that start one; this base has none. */
    @Override
    public void onTaskCompleted(Object result, AsyncTaskType taskType, boolean hasError) {
    }

    /** A background task's result, for the screens that start one; this base has none. */
    public void onAsyncTaskResult(Object result, AsyncTaskType taskType, boolean error) {
    }

    public PreferredDriverStatus getPreferredDriverStatus() {
        return preferredDriverStatus;
    }

    /** Shows the progress dialog (the message is the screen's; the dialog shows a spinner). */
    public void showProgressDialog(String message) {
        dialogHelper.showProgress();
    }

    /** Hides the progress dialog. */
    public void hideBusyDots() {
        dialogHelper.dismissProgress();
    }

    /** The last error detail a background task reported (empty when none). */
    protected final StringBuilder errorMessage = new StringBuilder();

    /** The title of the screen's confirmation dialogs; set in onCreate. */
    protected String dialogTitle;

    /** A task started with this screen as its callback reports here: onTaskComplete. */
    @Override
    public void handleCallback(Object result, com.landavo.base.v5.global.AsyncTaskType taskType, boolean hasError) {
        onTaskComplete(result, taskType, hasError);
    }

    /** A task's error detail, from its background thread: onTaskMessage. */
    @Override
    public void setErrorMsg(String errorMsg) {
        onTaskMessage(errorMsg);
    }

    /** Keeps the latest task message as errorMessage. */
    public void onTaskMessage(String message) {
        errorMessage.setLength(0);
        if (message != null) {
            errorMessage.append(message);
        }
    }

    /** A finished task's result; the screens that start tasks override it. */
    public void onTaskComplete(Object result, com.landavo.base.v5.global.AsyncTaskType taskType, boolean isError) {
    }

    /** Whether the trip's driver is a preferred driver. */
    public static final class PreferredDriverStatus {
        private boolean preferred;

        public boolean isPreferred() {
            return preferred;
        }

        public void setPreferred(boolean preferred) {
            this.preferred = preferred;
        }
    }
}
