/*
 * Gives the older screens the fields and hook methods they expect from their base, most of them
 * aliases of a few values: one preferences store, one analytics tracker and one set-up switch.
 * onCreate fills the stores, the titles and the generic message. Task outcomes run through
 * handleCallback and onTaskComplete to onResult and then onServiceResult. Task messages run
 * through setErrorMsg and onTaskMessage into errorMessage and then three empty hooks. A screen
 * overrides whichever hook names it uses; all of them do nothing here.
 */
package base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import background.PendingTask;

import com.cabs.R;

import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.lib.DialogHelper;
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

    /**
     * One tracker per screen: analyticsHelper, getAnalytics, getAnalyticsHelper and
     * getAnalyticsTracker all return this same instance.
     */
    protected final AnalyticsTracker analytics = new AnalyticsTracker();

    /** The same tracker, as the field the confirmation screens read. */
    protected final AnalyticsTracker analyticsHelper = analytics;

    /** Whether the driver of the trip on screen is one of the passenger's preferred drivers. */
    private final PreferredDriverStatus preferredDriverStatus = new PreferredDriverStatus();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dialogTitle and activityContext copy CabsBaseActivity's confirmationTitle and errorTitle
        // once, after super.onCreate; later changes to those fields don't reach them.
        dialogTitle = confirmationTitle;
        // All four switches must be true for the store to be built here; turning any of them off
        // before super.onCreate only skips this line.
        if (baseOnCreateEnabled && sessionCheckEnabled && applyDefaultSetup && applyBaseChecks) {
            addressStore = new SharedPreferencesHelper(this);
        }
        // getAddressStore builds the store when the line above didn't. After onCreate,
        // addressStore and bookingFlowDataStore are therefore the same non-null object whatever
        // the switches say.
        bookingFlowDataStore = getAddressStore();
        // A new AddressStore on each onCreate, separate from addressStore, so its network error
        // count starts at zero each time.
        AddressStore = new AddressStore(this);
        activityContext = errorTitle;
        // Read from resources here; genericErrorMessage is null until onCreate runs.
        genericErrorMessage = getString(R.string.generic_error);
    }

    public boolean getBaseOnCreateEnabled() {
        return baseOnCreateEnabled;
    }

    /**
     * Takes effect only if called before this class's onCreate runs.
     */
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
        // Returns the very object getAddressStore does, so writes through either name are seen
        // through the other.
        return getAddressStore();
    }

    /** The preferences the screen reads and writes (its saved drivers and addresses among them). */
    public SharedPreferencesHelper getAddressStore() {
        // Built once on first need and then kept, so later calls and the addressStore field share
        // one instance.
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

    // The older account screens (sign-up name form, password forms, change-mobile form, country
    // list) reach the same things under their own names.

    /** The base set-up switch under the names those screens turn off before super.onCreate. */
    protected boolean sessionCheckEnabled = true;
    /**
     * All three default to true and, together with baseOnCreateEnabled, gate only the eager store
     * creation in onCreate.
     */
    protected boolean applyDefaultSetup = true;
    protected boolean applyBaseChecks = true;

    /** The preferences store (the signed-in user), as a field. */
    protected AddressStore AddressStore;

    /** The title of this screen's error dialogs. */
    protected String activityContext;

    /** The message shown when a request fails without a message of its own. */
    protected String genericErrorMessage;

    /** Closes a choice dialog without doing anything else. */
    protected final DialogInterface.OnClickListener cancelListener = (dialog, which) -> dialog.dismiss();

    /** The screen's dialogs (CabsBaseActivity's dialogHelper). */
    protected DialogHelper dialogs = dialogHelper;

    /** A driver task's outcome (see PendingTask), for the screens that start one; this base has none. */
    @Override
    public void onTaskCompleted(Object result, AsyncTaskType taskType, boolean hasError) {
    }

    /** A background task's result, for the screens that start one; this base has none. */
    public void onAsyncTaskResult(Object result, AsyncTaskType taskType, boolean error) {
    }

    /**
     * One status per screen, starting as not preferred; callers change this shared object rather
     * than replace it.
     */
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
        // Only forwards; a screen that overrides onTaskComplete gets the outcome from here.
        onTaskComplete(result, taskType, hasError);
    }

    /** A task's error detail, from its background thread: onTaskMessage. */
    @Override
    public void setErrorMsg(String errorMsg) {
        onTaskMessage(errorMsg);
    }

    /** Keeps the latest task message as errorMessage. */
    public void onTaskMessage(String message) {
        // Cleared first so that errorMessage holds only the latest message. A null message leaves
        // it empty, so "Timeout" followed by null gives "".
        errorMessage.setLength(0);
        if (message != null) {
            errorMessage.append(message);
        }
        // The three hooks get the raw message, null included, in this order; each one is empty
        // here.
        setErrorMessage(message);
        showError(message);
        setMessage(message);
    }

    /** A finished task's result; the screens that start tasks override it. */
    public void onTaskComplete(Object result, com.landavo.base.v5.global.AsyncTaskType taskType, boolean isError) {
        // onResult runs before onServiceResult, both with the same arguments, so a screen that
        // overrides both sees each outcome twice.
        onResult(result, taskType, isError);
        onServiceResult(result, taskType, isError);
    }

    /**
     * A search field's text changed (j) or was submitted (n), under the short names the older
     * country list overrides; the screens with a search field hand their SearchView callbacks on.
     */
    public boolean j(String newText) {
        // Returning false leaves the text change, and for n the submit, to the SearchView's own
        // handling.
        return false;
    }

    public boolean n(String query) {
        return false;
    }

    /** The older account screens' names of onTaskMessage and onTaskComplete. */
    public void setErrorMessage(String message) {
    }

    public void showError(String message) {
    }

    public void setMessage(String message) {
    }

    /** The colour of a disabled menu title, as "#RRGGBB" for an HTML font tag. */
    public String getDisabledTextColor() {
        // Masking with 0xFFFFFF drops the alpha byte before six hex digits are formatted, so
        // 0x80336699 gives "#336699".
        return String.format("#%06X", 0xFFFFFF & getColor(R.color.disabled));
    }

    public void onResult(Object result, com.landavo.base.v5.global.AsyncTaskType taskType, boolean isError) {
    }

    public void onServiceResult(Object result, com.landavo.base.v5.global.AsyncTaskType taskType, boolean isError) {
    }

    /** Whether the trip's driver is a preferred driver. */
    public static final class PreferredDriverStatus {
        /**
         * Starts false until setPreferred is called.
         */
        private boolean preferred;

        public boolean isPreferred() {
            return preferred;
        }

        public void setPreferred(boolean preferred) {
            this.preferred = preferred;
        }
    }
}
