/*
 * Collects an email address, checks it, and asks the user API for a password-reset link on a
 * background task. Each request is guarded by a 30-second timeout that cancels the task and offers
 * a retry. On success it records analytics, snapshots the screen, opens ForgotPasswordLink with
 * the address and finishes. The toolbar's Next item and the keyboard's send action are enabled
 * from the email field's focus and clear callbacks, and through nextPending when the menu is
 * created later than those callbacks. A session handle is started in onStart and stopped in
 * onStop.
 */
package com.landavo.base.v5.activity.user.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavo.api.client.BccUserClient;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import session.SessionManager;

import imaging.ScreenSnapshot;

import java.util.HashMap;

import base.BaseCabsActivity;

import common.ArgumentKey;

import common.ApiHelper;

/**
 * Also acts as the email field's editor-action listener, so the keyboard's send key reaches
 * onEditorAction.
 */
public class ForgotPasswordForm extends BaseCabsActivity implements TextView.OnEditorActionListener {

    /**
     * Created in onStart and stopped in onStop, so onStop depends on onStart having run first.
     */
    SessionManager sessionHandle;
    /**
     * Holds only the latest text passed to setMessage.
     */
    private final StringBuilder messageBuilder = new StringBuilder();
    @BindView(R.id.activity_forgot_password_email)
    CustomEditText emailField;
    /**
     * Read from the FROM_REGISTRATION_STATE extra in onCreate and used only to choose the success
     * branch in onResetResult.
     */
    private boolean fromRegistration;
    /**
     * Records that Next should start enabled when the options menu is built, which may happen
     * after onCreate or a focus change; onCreateOptionsMenu consumes it and resets it to false.
     */
    private boolean nextPending = false;
    /**
     * Null until onCreateOptionsMenu runs, which is why isNextEnabled and the focus callback check
     * it first.
     */
    private MenuItem nextMenuItem;
    /**
     * Replaced on every sendResetLink call; the timeout reads its status, and onResetResult reads
     * its error text.
     */
    private ResetPasswordTask resetTask;
    /**
     * Captured in validateAndSubmit and sent by sendResetLink, so a retry from the timeout dialog
     * resends this stored address rather than re-reading the field.
     */
    private String email = "";
    /**
     * Set to true on the first focus change; it is not reset anywhere in this class.
     */
    private boolean emailFocused;
    /**
     * Created with the activity on the main thread, so the timeout runnable also runs there and
     * can touch dialogs directly.
     */
    private Handler handler = new Handler();


    /**
     * Posted 30 seconds after each submission and removed once a result is handled. It always
     * hides the progress dialog, but it offers the retry dialog only while the task is still
     * running.
     */
    protected Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {

            dialogHelper.hideProgress();
            if (resetTask != null && resetTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                // Cancelling the task makes its onPostExecute skip the result, so a late reply
                // cannot open the next screen behind the retry dialog.
                resetTask.cancel(true);

                dialogHelper.showChoiceDialog(activityContext, getString(R.string.error_choice_reset_pwd), getString(R.string.btn_try_again),
                        getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry submit
                                sendResetLink();
                            }

                        }, cancelListener);
            }

        }
    };

    @Override
    public void setMessage(String message) {
        // Clearing the builder before appending replaces the previous message instead of adding to
        // it.
        messageBuilder.setLength(0);
        messageBuilder.append(message);
    }

    /**
     * Reached from the keyboard send action. It logs a Submit touch and then runs the same
     * validation path as the Next menu item.
     */
    void onSubmitClicked() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("eventCategory", "Button");
        map.put("eventAction", "Touch");
        map.put("eventLabel", "Submit");
        AnalyticsTracker.companion.logEvent("view_item", map);

        validateAndSubmit();
    }

    public void updateNextButton(boolean enabled) {
        // Intentionally left empty.
    }

    /**
     * Returns false until the menu exists, so a Next tap is ignored before onCreateOptionsMenu has
     * run.
     */
    private boolean isNextEnabled() {
        if (nextMenuItem != null) {
            return nextMenuItem.isEnabled();
        }
        return false;
    }

    /**
     * Toolbar back arrow: logs a Back touch and closes the screen without sending anything.
     */
    private void onNavigationClick(View view) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("eventCategory", "Button");
        map.put("eventAction", "Touch");
        map.put("eventLabel", "Back");
        AnalyticsTracker.companion.logEvent("view_item", map);

        finish();
    }

    /**
     * failed is true when the request did not succeed. The timeout is removed first, so it cannot
     * fire after this result has been handled. Both branches stop the timer started in
     * validateAndSubmit and log the elapsed time, with a result code of 0 for failure and 1 for
     * success.
     */
    private void onResetResult(boolean failed) {
        handler.removeCallbacks(timeoutRunnable);
        dialogHelper.hideProgress();
        AnalyticsTracker.Companion tracker = AnalyticsTracker.companion;

        if (failed) {
            analytics.logResult(0, tracker.getResultCategory(), tracker.getForgotPasswordKey());
            analytics.logError(tracker.getErrorCategory(), tracker.getErrorAction(), tracker.getForgotPasswordKey());
            tracker.logTiming(tracker.getForgotPasswordKey(), analytics.stopTimer(tracker.getForgotPasswordKey()));
            // Shows the error text the task recorded from the client, or the generic message if
            // the call threw.
            dialogHelper.showMessage(activityContext, resetTask.getError(), null);

        } else {

            analytics.logResult(1, tracker.getResultCategory(), tracker.getForgotPasswordKey());
            tracker.logTiming(tracker.getForgotPasswordKey(), analytics.stopTimer(tracker.getForgotPasswordKey()));
            if (fromRegistration) {

                // Stores a snapshot of the current screen before the next activity starts;
                // ForgotPasswordLink takes its background from ScreenSnapshot in onResume.
                ScreenSnapshot.companion.captureScreen(findViewById(android.R.id.content));

                Intent intent = new Intent(ForgotPasswordForm.this, ForgotPasswordLink.class);
                intent.putExtra(ArgumentKey.FROM_FORGOT_PASSWORD.key, emailField.getText().toString());
                startActivity(intent);
            } else {
                ScreenSnapshot.companion.captureScreen(findViewById(android.R.id.content));

                Intent intent = new Intent(ForgotPasswordForm.this, ForgotPasswordLink.class);
                intent.putExtra(ArgumentKey.FROM_FORGOT_PASSWORD.key, emailField.getText());
                startActivity(intent);

            }
            // Finishing here means Back from the confirmation screen does not return to this form.
            finish();

        }
    }

    private void sendResetLink() {
        // Progress is shown before the task and the timeout start; either path hides it.
        dialogHelper.showProgress();

        resetTask = new ResetPasswordTask();
        resetTask.execute(new String[]{email});

        // 30000 ms is 30 seconds.
        handler.postDelayed(timeoutRunnable, 30000);
    }

    /**
     * The timer starts before the address is checked, so it also starts when the address is
     * invalid and no request is sent.
     */
    private void validateAndSubmit() {

        email = emailField.getText().toString();

        analytics.startTimer(AnalyticsTracker.companion.getForgotPasswordKey());

        // An invalid address only marks the field with an error; nothing is sent and no timeout is
        // posted.
        if (!LibUtilities.validateEmailAddress(email)) {
            emailField.setErrorLabel("Please enter a valid email address");
            emailField.setTickIcon(false);
            emailField.showErrorState();

        } else {

            emailField.setErrorLabel("");
            emailField.clearErrorState();

            sendResetLink();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyDefaultSetup = false;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password);
        // Fills emailField through ForgotPasswordForm_ViewBinding. It must follow setContentView,
        // because the field is looked up in the inflated layout.
        ButterKnife.bind(this);

        // Tells the analytics tracker to leave the root view unmasked and to mask the email field.
        HashMap<View, String> viewMaskList = new HashMap<>();
        viewMaskList.put(findViewById(android.R.id.content).getRootView(), "fs-unmask");
        viewMaskList.put(findViewById(R.id.activity_forgot_password_email), "fs-mask");
        AnalyticsTracker.companion.setViewMasking(viewMaskList);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_forgot);

        toolbar.setVerticalFadingEdgeEnabled(true);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Forgot Password?");

        toolbar.setVerticalFadingEdgeEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        emailField.setOnEditorActionListener(this);
        emailField.setTextListener(new CustomEditText.TextListener() {
            @Override
            public void onTextChanged(String s, boolean isMobileNumber, boolean isEmailOrPhoneNumber) {

                HashMap<String, Object> map = new HashMap<>();
                map.put("eventCategory", "Form");
                map.put("eventAction", "Touch");
                map.put("eventLabel", "Email");
                AnalyticsTracker.companion.logEvent("view_item", map);
                // Next is disabled on an empty field only after the field has had focus once.
                if (TextUtils.isEmpty(emailField.getText()) && emailFocused) {
                    updateNextButton(false);
                }
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                // The send action is reset to none on every focus change and set back to SEND only
                // for a valid address, so the keyboard can submit only then.
                emailFocused = true;
                emailField.setImeOptions(EditorInfo.IME_ACTION_NONE);
                if (emailField.getText().length() > 0) {
                    emailField.setErrorLabel("");
                    emailField.clearErrorState();
                    updateNextButton(true);


                    if (LibUtilities.validateEmailAddress(emailField.getText())) {
                        if (nextMenuItem != null) {
                            nextMenuItem.setEnabled(true);
                            nextMenuItem.setTitle(Html.fromHtml("<font color='#A0A0A0'>Next</font>"));
                            // Marks Next as pending even though it was just enabled; the next
                            // onCreateOptionsMenu enables it again and clears the flag.
                            nextPending = true;
                        }
                        emailField.setImeOptions(EditorInfo.IME_ACTION_SEND);
                    } else if (!LibUtilities.validateEmailAddress(emailField.getText().toString())) {

                        emailField.setTickIcon(false);
                        emailField.showInvalidState();
                    }
                } else {
                    updateNextButton(false);
                }
            }
        });

        emailField.setOnClearClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing an empty field removes the send action. If the tick was showing, it
                // also hides the tick and greys out Next.
                if (emailField.getText().length() == 0) {
                    emailField.setImeOptions(EditorInfo.IME_ACTION_NONE);
                    updateNextButton(false);
                    if (emailField.getTickIcon_status()) {
                        emailField.setTickIcon(false);
                        nextMenuItem.setEnabled(false);
                        nextMenuItem.setTitle(Html.fromHtml("<font color='" + getDisabledTextColor() + "'>Next</font>"));
                    }
                }
            }
        });

        // A non-empty EMAIL extra pre-fills the field and sets nextPending, so the menu starts
        // with Next enabled.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {

            if (arguments.containsKey(ArgumentKey.FROM_REGISTRATION_STATE.key)) {
                fromRegistration = arguments.getBoolean(ArgumentKey.FROM_REGISTRATION_STATE.key);
            }

            if (arguments.containsKey(ArgumentKey.EMAIL.key) && arguments.getString(ArgumentKey.EMAIL.key).length() > 0) {
                emailField.setText(arguments.getString(ArgumentKey.EMAIL.key));
                nextPending = true;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the SEND action is consumed; returning false for any other action leaves it to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onSubmitClicked();
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.reset, menu);
        nextMenuItem = menu.findItem(R.id.action_reset);
        // Next always starts disabled and greyed, and is enabled only if a pending request was
        // recorded before the menu existed.
        nextMenuItem.setEnabled(false);
        menu.findItem(R.id.action_reset).setTitle(Html.fromHtml("<font color='" + getDisabledTextColor() + "'>Next</font>"));
        if (nextPending) {
            nextMenuItem.setEnabled(true);
            nextMenuItem.setTitle(Html.fromHtml("<font color='#A0A0A0'>Next</font>"));
            nextPending = false;
        }

        return menu.hasVisibleItems();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap on a disabled Next does nothing here, but the item is still passed to the
        // superclass.
        if ((item.getItemId() == R.id.action_reset) && isNextEnabled()) {
            validateAndSubmit();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.Companion tracker = AnalyticsTracker.companion;
        tracker.trackScreen(this, tracker.getForgotPasswordScreen());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A new session handle is started on every onStart, paired with the stop in onStop.
        sessionHandle = SessionManager.with(this).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sessionHandle.stop();
    }

    /**
     * Runs the reset request off the main thread. Its Boolean result is an error flag, so true
     * means the request failed.
     */
    private class ResetPasswordTask extends AsyncTask<String, Void, Boolean> {

        private String lastError = "";

        @Override
        protected Boolean doInBackground(String... params) {

            boolean resetSubmitted = false;

            // The client and header are built from the application context, not the activity.
            BccUserClient userClient = new BccUserClient(ApiHelper.getApiEndpoint(getApplicationContext()));
            BccApiHeader header = ApiHelper.getApiHeader(getApplicationContext());

            try {
                resetSubmitted = userClient.sendResetPasswordLinkV2(header, params[0]);
                // The client's error text is read after every completed call, whether or not the
                // request succeeded.
                lastError = userClient.getError();
            } catch (Exception e) {
                // Any exception leaves resetSubmitted false, so the task reports a failure with
                // the generic message.
                lastError = genericErrorMessage;
            }
            // Indicates error
            return !resetSubmitted;
        }

        public String getError() {
            return lastError;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // A task cancelled by the timeout delivers nothing, because the timeout path has
            // already hidden the progress dialog and offered a retry.
            if (!isCancelled()) {
                if (result != null) {
                    // Pass the error flag only
                    onResetResult(result);
                } else {
                    // Performs the same cleanup as onResetResult before showing the generic error.
                    handler.removeCallbacks(timeoutRunnable);
                    dialogHelper.hideProgress();

                    dialogHelper.showMessage(activityContext, genericErrorMessage, null);
                }
            }
        }
    }

}
