/*
 * Drives a screen where the user confirms a phone number by typing a verification code into four
 * single-character fields. The view model is created lazily through ViewModelLazy and pushes
 * ViewState objects to renderState. renderState sets the screen up from the intent extras, wires
 * the fields, shows progress and errors, and opens the next screen. A code reaches verifyCode in
 * three ways: the submit button, the watcher on the fourth field, or a local broadcast that fills
 * the fields while the screen is resumed. lastCodeSentTime is shared by the resend handler and
 * that watcher to time code entry.
 */
package com.landavo.base.v5.activity.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.activity.user.signup.CreateAccountActivity;
import com.landavo.base.v5.activity.user.update.ChangeMobileNumberActivity;
import com.landavo.base.v5.activity.user.update.UserProfileActivity;
import com.landavo.base.v5.activity.user.verifysms.viewmodel.VerifySMSViewModel;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;
import com.fullstory.FS;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.Unit;

import java.io.Serializable;
import java.util.Arrays;

import app.booking.ExtraKeys;

import app.booking.ui.ActivityVerifyMobileNoBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import z8.ViewState;

@AndroidEntryPoint
public final class VerifyMobileNoActivity
        extends Hilt_VerifyMobileNoActivity<ActivityVerifyMobileNoBinding, ViewState, VerifySMSViewModel> {

    public static final VerifyMobileNoActivity.Companion Companion = new VerifyMobileNoActivity.Companion(
            (DefaultConstructorMarker) null);
    public static final int MAX_LENGTH = 8;

    /**
     * Set when the activity object is built and reset only by onResendClick; the watcher on the
     * fourth field subtracts it from the current time to report how long code entry took.
     */
    private long lastCodeSentTime = System.currentTimeMillis();

    /**
     * A single receiver instance, registered in onResume and unregistered in onPause, so broadcast
     * codes are applied only while the screen is resumed.
     */
    private final VerifyMobileNoActivity.SmsReceiver smsReceiver = new VerifyMobileNoActivity.SmsReceiver();

    /**
     * Nothing is created here. On the first getValue() ViewModelLazy asks the three providers for
     * the activity's ViewModelStore, default factory and creation extras, then keeps the resulting
     * view model for later calls. The null producer makes CreationExtrasProvider fall back to the
     * activity's default extras.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(VerifySMSViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider((Function0) null, this));


    /**
     * Runs for ViewState.ShowError: red borders on all four fields and the error cross in
     * statusIcon, then a reset after 1200 ms. A Handler built with no arguments posts to the
     * looper of the calling thread, so the reset runs on the thread that rendered the error.
     */
    private final void showErrorState() {
        Drawable drawable = FS.Resources_getDrawable(this.getResources(), R.drawable.border_red_whitebg_all_corners);

        ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit1.setBackground(drawable);
        ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit2.setBackground(drawable);
        ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit3.setBackground(drawable);
        ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit4.setBackground(drawable);
        ((ActivityVerifyMobileNoBinding) this.getBinding()).statusIcon.setImageDrawable(FS.Resources_getDrawable(this.getResources(), R.drawable.error_cross));
        ((ActivityVerifyMobileNoBinding) this.getBinding()).statusIcon.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(() -> VerifyMobileNoActivity.resetCodeInputs(this), 1200L);
    }

    /**
     * Returns the fields to their empty state after an error. Once showCodeEntry has added the
     * watchers, clearing each text fires its DigitTextWatcher, which hides errorMessage, sets a
     * white border and moves focus back. The grey borders and the focus on the first field are set
     * afterwards, so they win over that. errorMessage is made visible last, so whatever text it
     * holds, for example from an earlier ErrorText state, shows after the reset.
     */
    private static final void resetCodeInputs(VerifyMobileNoActivity this$0) {
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit1.setText("");
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit2.setText("");
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit3.setText("");
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit4.setText("");
        Drawable drawable = FS.Resources_getDrawable(this$0.getResources(), R.drawable.border_grey2_whitebg_all_corners);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit1.setBackground(drawable);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit2.setBackground(drawable);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit3.setBackground(drawable);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit4.setBackground(drawable);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).statusIcon.setVisibility(View.INVISIBLE);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit1.requestFocus();

        ((ActivityVerifyMobileNoBinding)this$0.getBinding()).errorMessage.setVisibility(View.VISIBLE);

    }

    /**
     * Runs for ViewState.Initialize. After the toolbar, it copies the launching intent's extras
     * into the view model in a fixed order: the manual-address flag, the verify-only data with an
     * optional updated user, an existing user, then the registration inputs, and finally
     * onInputsLoaded. The verify-only and user branches each ask the view model for a code; the
     * registration branch does not.
     */
    private final void initialize() {
        this.setSupportActionBar(((ActivityVerifyMobileNoBinding) this.getBinding()).toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.act_verify_phone_no_label);
        }

        Toolbar toolbar = ((ActivityVerifyMobileNoBinding) this.getBinding()).toolbar;
        toolbar.setVerticalFadingEdgeEnabled(true);
        toolbar.setNavigationOnClickListener((view) -> VerifyMobileNoActivity.onNavigateBackClick(this, view));
        this.getWindow().setSoftInputMode(2);

        ((ActivityVerifyMobileNoBinding) this.getBinding()) .errorMessage.setVisibility(View.INVISIBLE);


        // getExtras() is null when the intent carries no extras at all; only in that case does
        // result stay null and the screen close.
        Bundle extras = this.getIntent().getExtras();
        Object result;
        if (extras != null) {
            // Defaults to false. The key is a string literal rather than an ExtraKeys entry, and
            // openCreateAccount writes its flag under the same literal for CreateAccountActivity.
            this.getViewModel().setAddressEnterManually(extras.getBoolean("addressEnterManually",
                    false));
            // The key's presence picks this branch, not its value: a VERIFY_ONLY extra of false
            // still passes false to setVerifyOnly and requests a code. A missing phone number or
            // region code reaches the view model as an empty string, not null.
            if (extras.containsKey(ExtraKeys.VERIFY_ONLY.key)) {

                this.getViewModel()
                        .setVerifyOnly(extras.getBoolean(ExtraKeys.VERIFY_ONLY.key, false),
                                extras
                                        .getString(ExtraKeys.MY_DETAILS_UPDATE_PHONE_NUMBER.key, ""),
                                extras.getString(ExtraKeys.MY_DETAILS_UPDATE_REGION_CODE.key, ""));
                if (extras.containsKey(ExtraKeys.MY_DETAILS_UPDATED_USER.key)) {
                    VerifySMSViewModel viewModel = this.getViewModel();
                    Serializable updatedUser = extras
                            .getSerializable(ExtraKeys.MY_DETAILS_UPDATED_USER.key);

                    // A value of another type, or a null stored under the key, becomes null
                    // instead of throwing ClassCastException.
                    viewModel.setUpdatedUser(updatedUser instanceof BccUserV2 ? (BccUserV2) updatedUser : null);
                }
                this.getViewModel().requestCode();
            }

            // Checked independently of the verify-only branch. USER_NOT_VERIFIED is false when
            // absent, and the user is narrowed to BccUserV2 the same way as the updated user
            // above.
            if (extras.containsKey(ExtraKeys.USER.key)) {
                VerifySMSViewModel viewModel = this.getViewModel();
                boolean userNotVerified = extras
                        .getBoolean(ExtraKeys.USER_NOT_VERIFIED.key, false);
                Serializable user = extras.getSerializable(ExtraKeys.USER.key);

                viewModel.setUser(userNotVerified, user instanceof BccUserV2 ? (BccUserV2) user : null);
                this.getViewModel().requestCode();
            }

            if (extras.containsKey(ExtraKeys.REGISTRATION_INPUTS_MODEL.key)) {
                VerifySMSViewModel viewModel = this.getViewModel();
                Serializable inputs = extras
                        .getSerializable(ExtraKeys.REGISTRATION_INPUTS_MODEL.key);

                RegistrationInputsModel_New registrationInputs = null;
                // Same narrowing as for the users: any other type, or null, leaves
                // registrationInputs null, and that null is still passed on.
                if (inputs instanceof RegistrationInputsModel_New
                ) {
                    registrationInputs = (RegistrationInputsModel_New) inputs;
                }

                viewModel.setRegistrationInputs(registrationInputs);
            }

            // Reached whenever extras exist, even if none of the three keys above is present.
            this.getViewModel().onInputsLoaded();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        // Nothing to verify without extras.
        if (result == null) {
            this.finish();
        }
    }

    /**
     * Toolbar navigation logs a Button/Touch/Back event and lets the view model navigate. It does
     * not finish here the way onOptionsItemSelected does for its item.
     */
    private static final void onNavigateBackClick(VerifyMobileNoActivity this$0, View it) {
        this$0.getViewModel().trackEvent("Button", "Touch", "Back");
        this$0.getViewModel().navigateBack();
    }

    /**
     * Records the status value under the status key and the given attempt under the attempt key on
     * the verify-attempt event. It then logs that event with every property gathered for it. Both
     * additions must come first, because the logged properties are read back through
     * getEventProperties.
     */
    private final void trackVerificationAttempt(String attempt) {
        AnalyticsTracker analyticsTracker = this.getAnalyticsTracker();
        AnalyticsTracker.Companion tracker = AnalyticsTracker.instance;
        analyticsTracker.addEventProperty(tracker.getStatusValue(), tracker.getStatusKey(), tracker.getVerifyAttemptEvent());
        this.getAnalyticsTracker().addEventProperty(attempt, tracker.getAttemptKey(), tracker.getVerifyAttemptEvent());
        // The mask 4 makes logEvent$default use the third parameter's default value, so the null
        // passed in that position is not used; the code events below use the same call shape.
        AnalyticsTracker.Companion.logEvent$default(tracker, tracker.getVerifyAttemptEvent(),
                this.getAnalyticsTracker().getEventProperties(tracker.getVerifyAttemptEvent()), null, 4, null);
    }

    /**
     * VERIFY_ONLY is passed explicitly as false. Finishing right after starting removes this
     * screen from the back stack, so going back from the change-number screen does not return
     * here.
     */
    private final void openChangeMobileNumber() {
        Intent changeNumber = new Intent(this,
                ChangeMobileNumberActivity.class);
        changeNumber.putExtra(ExtraKeys.VERIFY_ONLY.key, false);
        this.startActivity(changeNumber);
        this.finish();
    }

    /**
     * Runs for ViewState.OpenCreateAccount with the registration inputs and manual-address flag
     * carried by that state. The success tick is set before the new screen starts.
     * REQUEST_LOCATION and FROM_REGISTRATION_STATE are always true on this path.
     */
    private final void openCreateAccount(RegistrationInputsModel_New registrationInputsModel, boolean enterAddressManually) {
        ((ActivityVerifyMobileNoBinding) this.getBinding()).statusIcon
                .setImageDrawable(FS.Resources_getDrawable(this.getResources(),
                R.drawable.success_tick));
        ((ActivityVerifyMobileNoBinding) this.getBinding()).statusIcon.setVisibility(View.VISIBLE);

        Intent intent = new Intent(this, CreateAccountActivity.class);
        intent.putExtra(ExtraKeys.REQUEST_LOCATION.key, true);
        intent.putExtra(ExtraKeys.FROM_REGISTRATION_STATE.key, true);
        intent.putExtra(ExtraKeys.REGISTRATION_INPUTS_MODEL.key, registrationInputsModel);
        intent.putExtra("addressEnterManually", enterAddressManually);
        // setFlags replaces any flags the intent already has instead of adding to them.
        intent.setFlags(67108864);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Progress is hidden before the alert, so the progress display is not left up behind the
     * alert.
     */
    private final void showNoInternetError() {
        this.hideProgress();
        this.showAlert(this.getString(R.string.info_title_internet_error),
                this.getString(R.string.error_internet_error));
    }

    /**
     * Runs for ViewState.CodeEntry. Puts phoneNumber into the info text, attaches a
     * DigitTextWatcher to each of the four fields, and wires the submit and resend buttons.
     * addTextChangedListener adds to any watchers already on a field rather than replacing them.
     */
    private final void showCodeEntry(String phoneNumber) {
        ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit1.requestFocus();

        this.getWindow().setSoftInputMode(2);
        TextView infoText = ((ActivityVerifyMobileNoBinding) this.getBinding()).infoText;
        String template = this.getString(R.string.act_verify_phone_no_lbl_info);
        Object[] formatArgs = new Object[]{phoneNumber};
        // phoneNumber fills the template's first format argument; copying the one-element array
        // gives the same single argument.
        String info = String.format(template, Arrays.copyOf(formatArgs, formatArgs.length));
        infoText.setText( info);
        // digitView and digitInput hold the same field, once typed as TextView to add the listener
        // and once as EditText for the watcher, which compares against it.
        TextView digitView = ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit1;
        EditText digitInput = ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit1;
        digitView.addTextChangedListener((TextWatcher) (new VerifyMobileNoActivity
        .DigitTextWatcher(digitInput)));
        digitView = ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit2;
        digitInput = ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit2;
        digitView.addTextChangedListener((TextWatcher) (new VerifyMobileNoActivity.DigitTextWatcher(digitInput)));
        digitView = ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit3;
        digitInput = ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit3;
        digitView.addTextChangedListener((TextWatcher) (new VerifyMobileNoActivity.DigitTextWatcher(digitInput)));
        digitView = ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit4;
        digitInput = ((ActivityVerifyMobileNoBinding) this.getBinding()).enterCarNumberDigit4;
        digitView.addTextChangedListener((TextWatcher) (new VerifyMobileNoActivity.DigitTextWatcher(digitInput)));
        ((ActivityVerifyMobileNoBinding) this.getBinding()).submitButton.setOnClickListener((view) -> onSubmitClick(this, view));
        ((ActivityVerifyMobileNoBinding) this.getBinding()).resendCode.setOnClickListener((view) -> onResendClick(this, view));
    }

    /**
     * Concatenates the four fields in order, and an empty field adds nothing. With fields 1, 2 and
     * 4 filled as 7, 3 and 9, the code sent is "739", three characters; verifyCode receives
     * whatever length results.
     */
    private static final void onSubmitClick(VerifyMobileNoActivity this$0, View it) {
        String code = "" + ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit1
                .getText() + ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit2
                .getText() + ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit3
                .getText() + ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit4.getText();
        this$0.getViewModel().verifyCode(code);
    }

    /**
     * Resets lastCodeSentTime first, so the seconds logged on the fourth field count from this
     * resend. Clearing the fields fires their watchers, which never touch submit for empty text.
     * Submit therefore stays disabled, with black text, until a new digit is typed; the watcher
     * then enables it and turns its text white. A fresh code is requested after the UI reset.
     */
    private static final void onResendClick(VerifyMobileNoActivity this$0, View it) {
        this$0.lastCodeSentTime = System.currentTimeMillis();
        this$0.getViewModel().trackEvent("Link", "Touch", "Resend Code");
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit1.setText("");
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit2.setText("");
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit3.setText("");
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit4.setText("");


        Drawable background = ContextCompat.getDrawable(this$0, R.drawable.border_grey2_whitebg_all_corners);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit1.setBackground(background);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit2.setBackground(background);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit3.setBackground(background);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit4.setBackground(background);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).statusIcon.setVisibility(View.INVISIBLE);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).submitButton.setEnabled(false);
        ((ActivityVerifyMobileNoBinding) this$0.getBinding())
                .submitButton.setBackground(ContextCompat.getDrawable(this$0, R.drawable.border_orange_whitebg_all_corners));
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).submitButton.setTextColor(Color.BLACK);
        this$0.getViewModel().requestCode();
        ((ActivityVerifyMobileNoBinding) this$0.getBinding()).enterCarNumberDigit1.requestFocus();
    }

    @Override
    public VerifySMSViewModel getViewModel() {
        // The first call creates the view model through the providers; later calls return the
        // instance ViewModelLazy keeps.
        return (VerifySMSViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onBackPressed() {
        // When the view model handles back, it navigates itself and the default back handling,
        // which finishes the activity, is skipped.
        if (this.getViewModel().handlesBack()) {
            this.getViewModel().navigateBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initView();
        this.getViewModel().start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Only the item with this fixed id finishes the screen directly; every other item goes to
        // the superclass.
        if (item.getItemId() == 16908332) {
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so a paused screen ignores broadcast codes.
        // hideProgress also clears any progress still shown when the screen leaves the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver((BroadcastReceiver) this.smsReceiver);
        this.hideProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.Companion tracker = AnalyticsTracker.instance;
        // The screen is tracked on every resume, not only on first display.
        tracker.trackScreen(this, tracker.getVerifyMobileScreen());
        // Only the local action "VerificationSMS" is received. LocalBroadcastManager delivers
        // within this process, so the sender must broadcast through it too.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver((BroadcastReceiver) this.smsReceiver,
                        new IntentFilter("VerificationSMS"));
    }

    /**
     * Single entry point for view-model output: the first matching ViewState subtype decides the
     * action, and a state matching none is ignored. Every navigation branch (OpenProfile,
     * OpenCreateAccount, OpenChangeNumber, OpenHome) starts its screen and then finishes this one,
     * while Done only finishes. TrackAttempt and TrackCode log analytics without changing the
     * screen.
     */
    @Override
    public void renderState(ViewState state) {
        if (state instanceof ViewState.Initialize) {
            this.initialize();
        } else if (state instanceof ViewState.CodeEntry) {
            this.showCodeEntry(((ViewState.CodeEntry) state).getPhoneNumber());
        } else if (state instanceof ViewState.ShowProgress) {
            this.showProgress();
        } else if (state instanceof ViewState.HideProgress) {
            this.hideProgress();
        } else if (state instanceof ViewState.ShowError) {
            this.showErrorState();
        } else if (state instanceof ViewState.Done) {
            this.finish();






        } else if (state instanceof ViewState.TrackAttempt) {
            this.trackVerificationAttempt(((ViewState.TrackAttempt) state).getAttempt());
        } else if (state instanceof ViewState.OpenProfile) {
            Intent intent = new Intent(this, UserProfileActivity.class);
            intent.setFlags(67108864);
            this.startActivity(intent);
            this.finish();
        } else if (state instanceof ViewState.OpenCreateAccount) {
            this.openCreateAccount(((ViewState.OpenCreateAccount) state).getRegistrationInputsModel(),
                    ((ViewState.OpenCreateAccount) state).getEnterAddressManually());
        } else if (state instanceof ViewState.OpenChangeNumber) {
            this.openChangeMobileNumber();
        } else if (state instanceof ViewState.TrackCode) {
            AnalyticsTracker.Companion analytics = AnalyticsTracker.instance;
            // The code event is logged with null properties, unlike the attempt event.
            AnalyticsTracker.Companion.logEvent$default(analytics, analytics.getTrackCodeEvent(), null, null, 4, null);
        } else if (state instanceof ViewState.ErrorText) {
            ViewState.ErrorText errorText = (ViewState.ErrorText) state;
            // Visibility and text are applied separately. A null or empty text only toggles
            // visibility and keeps the last message, so a visible state with empty text re-shows
            // the previous error.
            int visibility = errorText.isVisible() ? View.VISIBLE : View.INVISIBLE;
            ((ActivityVerifyMobileNoBinding) this.getBinding()).errorMessage.setVisibility(visibility);

            CharSequence text = errorText.getText();
            if (!(text == null || text.length() == 0)) {
                ((ActivityVerifyMobileNoBinding) this.getBinding()).errorMessage.setText(errorText.getText());
            }

        } else if (state instanceof ViewState.OpenHome) {
            // Unlike OpenProfile, this intent gets no flags before the home screen starts.
            Intent intent = new Intent(this, CenteredHomeScreen.class);
            this.startActivity(intent);
            this.finish();
        } else if (state instanceof ViewState.NoInternet) {
            this.showNoInternetError();
        }

    }

    @Override
    public ActivityVerifyMobileNoBinding inflateBinding(LayoutInflater layoutInflater) {
        ActivityVerifyMobileNoBinding binding = ActivityVerifyMobileNoBinding
                .inflate(layoutInflater);
        return binding;
    }

    // Fills the digit fields from a code received by broadcast and submits it.
    private final class SmsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
               VerifyMobileNoActivity activity = VerifyMobileNoActivity.this;
                if (intent.hasExtra(ExtraKeys.SMS_VERIFICATION_CODE.key)) {

                    String code = intent.getStringExtra(ExtraKeys.SMS_VERIFICATION_CODE.key);

                    // A null or empty code is dropped without any feedback.
                    if (code != null && code.length() > 0) {
                        int length = code.length();
                        String[] digits = new String[length];

                        for (int index = 0; index < length; ++index) {
                            digits[index] = String.valueOf(code.charAt(index));
                        }

                        ((ActivityVerifyMobileNoBinding) activity.getBinding())
                                .enterCarNumberDigit1.setText((CharSequence) digits[0]);
                        ((ActivityVerifyMobileNoBinding) activity.getBinding())
                                .enterCarNumberDigit2.setText((CharSequence) digits[1]);
                        ((ActivityVerifyMobileNoBinding) activity.getBinding())
                                .enterCarNumberDigit3.setText((CharSequence) digits[2]);
                        ((ActivityVerifyMobileNoBinding) activity.getBinding())
                                .enterCarNumberDigit4.setText((CharSequence) digits[3]);
                        ((ActivityVerifyMobileNoBinding) activity.getBinding())
                                .submitButton.setBackgroundColor(Color.parseColor("#e78732"));
                        ((ActivityVerifyMobileNoBinding) activity.getBinding()).submitButton.setTextColor(Color.WHITE);

                        activity.getViewModel().verifyCode(code);

                    }
                }
            }
        }
    }

    // Moves focus between the digit fields and submits the code once the last digit is entered.
    public final class DigitTextWatcher implements TextWatcher {
        /**
         * The field this watcher was created for; afterTextChanged compares it by identity with
         * the binding's four fields to find its position.
         */
        private EditText editText;

        public DigitTextWatcher(EditText editText) {
            super();
            this.editText = editText;
        }

        /**
         * Every edit hides errorMessage first. An emptied field loses the status icon, gets a
         * white border and passes focus one field back; the first field has no predecessor and
         * returns there. A non-empty field gets a green text style and passes focus forward,
         * except the fourth, which logs the elapsed time and verifies the code. After any
         * non-empty edit, submit is enabled, orange-bordered with white text.
         */
        @Override
        public void afterTextChanged(Editable s) {
            View previousField;
            ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).errorMessage.setVisibility(
                    View.INVISIBLE);
            if (this.editText.getText().toString().length() <= 0) {
                if (((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).statusIcon.isShown()) {
                    ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).statusIcon.setVisibility(View.INVISIBLE);
                }

                this.editText.setBackground(FS.Resources_getDrawable(VerifyMobileNoActivity.this.getResources(), R.drawable.border_white_whitebg_all_corners));
                if (this.editText == ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit4) {
                    previousField = (View) ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit3;
                } else if (this.editText == ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit3) {
                    previousField = (View) ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit2;
                } else if (this.editText != ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit2) {
                    return;
                } else {
                    previousField = (View) ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit1;
                }

                previousField.requestFocus();
            } else {
                this.editText.setTextAppearance(R.style.BtnBackground_green);
                if (this.editText == ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit1) {
                    ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit2.requestFocus();
                } else if (this.editText == ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit2) {
                    ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit3.requestFocus();
                } else if (this.editText == ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit3) {
                    ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).enterCarNumberDigit4.requestFocus();
                } else {
                    // Integer division truncates to whole seconds: 45,900 ms since
                    // lastCodeSentTime gives 45. The result is then passed as an int.
                    long elapsedSeconds = (System.currentTimeMillis() - VerifyMobileNoActivity.this.lastCodeSentTime) / (long) 1000;
                    AnalyticsTracker.Companion tracker = AnalyticsTracker.instance;
                    // The metric must be added before logEvent, which reads the properties
                    // collected for the code-entered event.
                    VerifyMobileNoActivity.this.getAnalyticsTracker()
                            .addEventMetric((int) elapsedSeconds, tracker.getElapsedSecondsKey(), tracker.getCodeEnteredEvent());
                    AnalyticsTracker.Companion.logEvent$default(tracker, tracker.getCodeEnteredEvent(),
                            VerifyMobileNoActivity.this.getAnalyticsTracker().getEventProperties(tracker.getCodeEnteredEvent()), null, 4, null);
                    // Same concatenation as onSubmitClick. At this point the fourth field is
                    // non-empty, but earlier fields may still be empty.
                    String code = "" + ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding())
                            .enterCarNumberDigit1.getText() + ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding())
                            .enterCarNumberDigit2.getText() + ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding())
                            .enterCarNumberDigit3.getText() + ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding())
                            .enterCarNumberDigit4.getText();
                    VerifyMobileNoActivity.this.getViewModel().verifyCode(code);
                }

                ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding())
                        .submitButton.setEnabled(true);
                ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding())
                        .submitButton.setBackground(ContextCompat.getDrawable(VerifyMobileNoActivity.this, R.drawable.border_orange_whitebg_all_corners));
                ((ActivityVerifyMobileNoBinding) VerifyMobileNoActivity.this.getBinding()).submitButton.setTextColor(Color.WHITE);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Has no members. The public constructor taking the marker only forwards to the private one,
     * which is how the static Companion field gets its instance.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }

    // The views the older ButterKnife binding (VerifyMobileNoActivity_ViewBinding) sets, and its
    // resend click; this screen draws through its view binding.
    android.widget.Button btnResendCode;
    android.widget.TextView phoneNumberCodeLabel;
    android.widget.EditText firstDigit;
    android.widget.EditText secondDigit;
    android.widget.EditText thirdDigit;
    android.widget.EditText fourthDigit;
    android.widget.Button submit;
    android.widget.TextView errorMsg;
    android.widget.ImageView activity_verify_greentick_imageview;

    /**
     * Runs the same resend steps as a tap on resendCode; btnResendCode is passed as the view,
     * which onResendClick ignores.
     */
    void resendButtonClicked() {
        onResendClick(this, btnResendCode);
    }
}
