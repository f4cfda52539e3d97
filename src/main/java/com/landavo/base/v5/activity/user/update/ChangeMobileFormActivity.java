/*
 * Lets the signed-in user enter or replace their mobile number, checks it with a background
 * validation task, and passes a valid number on to the verification screen. The user comes from
 * AddressStore in onCreate and is reloaded in onResume, which switches the labels between a
 * first-entry mode (phone not yet verified) and an update mode. validateMobile starts
 * MobileValidationTask with the number and the current region code, shows progress and arms a
 * 30-second timeout; onResult or onPause disarms it. A valid result rewrites the field and, when
 * isFromChangePhoneNumber is set, opens VerifyMobileNoActivity and finishes. The country picker
 * returns a new dialing code and region through onActivityResult.
 */
package com.landavo.base.v5.activity.user.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.PhoneNumber;
import com.landavo.base.v5.activity.user.VerifyMobileNoActivity;
import com.landavo.base.v5.activity.user.countrycodes.CountriesListActivity;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import java.util.HashMap;

import tasks.MobileValidationTask;

import base.BaseCabsActivity;

import constants.ArgumentKey;
import com.landavo.base.v5.global.AsyncTaskType;
import app.booking.ActivityRequestCode;

public class ChangeMobileFormActivity extends BaseCabsActivity {

    private ImageView countryFlagView;
    private TextView countryCodeView;
    private TextView toolbarTitleView;
    private TextView explanationView;
    private CustomEditText phoneNumberField;
    private TextView nextButton;
    private Toolbar toolbar;

    /**
     * Two-letter region sent with each validation and used to pick the flag drawable; it is set to
     * "AU" in onCreate and changes only on a country-picker result.
     */
    private String countryCode;

    /**
     * Holds only the latest message given to setErrorMessage; each call replaces the previous
     * text.
     */
    private final StringBuilder errorBuffer = new StringBuilder();
    private MobileValidationTask validationTask;
    /**
     * Set on the first focus change of the number field, so the "required" error is not shown
     * before the user has touched the field.
     */
    private boolean fieldTouched;
    /**
     * Read from the launch extras and forwarded unchanged to VerifyMobileNoActivity.
     */
    boolean verifyOnly = false;
    public BccUserV2 user;
    /**
     * When true, a valid validation result moves on to verification; when false, a valid result
     * only rewrites the field. It comes from the launch extras and is forced to true by
     * submitMobileNumber.
     */
    private boolean isFromChangePhoneNumber;

    /**
     * Cancels a task only while it is in RUNNING state; a finished or never-started task is left
     * alone.
     */
    private void cancelValidationTask() {
        if (validationTask != null && validationTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            validationTask.cancel(true);
        }
    }

    /**
     * Without a network, the error dialog is shown and no task, progress or timeout is started.
     * Otherwise the task receives the raw number and the current region code, and either onResult
     * or timeoutRunnable later clears the progress dialog.
     */
    private void validateMobile(String mobile) {
        if (!isNetworkAvailable()) {
            dialogHelper.showMessageDialog(getString(R.string.info_title_internet_error),
                    getString(R.string.error_internet_error), null);
            return;
        }

        validationTask = new MobileValidationTask(ChangeMobileFormActivity.this, this);
        dialogHelper.showProgress();
        validationTask.execute(mobile, countryCode);
        // Armed after execute so a hung request gives up after 30 seconds; onResult and onPause
        // remove it.
        handler.postDelayed(timeoutRunnable, 30000);
    }

    /**
     * Passes the user, the verify-only flag, and the formatted number and region to the
     * verification screen, then finishes so this form does not stay on the back stack.
     */
    private void openVerifyMobile(String phoneNumber, String regionCode) {
        Intent mIntent = new Intent(ChangeMobileFormActivity.this, VerifyMobileNoActivity.class);
        mIntent.putExtra(ArgumentKey.MY_DETAILS_UPDATED_USER.key,user);
        mIntent.putExtra(ArgumentKey.VERIFY_ONLY.key, verifyOnly);
        mIntent.putExtra(ArgumentKey.MY_DETAILS_UPDATE_PHONE_NUMBER.key, phoneNumber);
        mIntent.putExtra(ArgumentKey.MY_DETAILS_UPDATE_REGION_CODE.key, regionCode);
        startActivity(mIntent);
        finish();
    }

    public void openCountryPicker() {
        Intent countrySelectIntent = new Intent(this, CountriesListActivity.class);
        startActivityForResult(countrySelectIntent, ActivityRequestCode.COUNTRY_SELECT.value);
    }

    private Handler handler = new Handler();

    @Override
    public void setErrorMessage(String errorMessage) {
        errorBuffer.setLength(0);
        errorBuffer.append(errorMessage);
    }

    /**
     * The empty body means the hardware back key does nothing here; the form is left through the
     * toolbar navigation or the home item.
     */
    public void onBackPressed(){

    }

    /**
     * Only toggles clickability; the button's appearance is not changed here.
     */
    public void setNextButtonEnabled(boolean enabled){
        nextButton.setClickable(enabled);
    }

    /**
     * Shared by the Next button and the keyboard Go action. Setting the flag first makes a valid
     * result go on to verification even if the launch extras said otherwise.
     */
    public void submitMobileNumber() {
        isFromChangePhoneNumber = true;
        validateMobile(phoneNumberField.getText().toString());
    }

    /**
     * Runs 30 seconds after a validation starts unless it is removed first. It always hides
     * progress, but offers the retry dialog only if the task is still running, cancelling it
     * first; Try again revalidates the user's stored contactPhone with the current region code.
     */
    protected Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            dialogHelper.hideProgress();
            if (validationTask != null && validationTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                validationTask.cancel(true);
                dialogHelper.showChoiceDialog(getString(R.string.info_title_error),
                        ChangeMobileFormActivity.this.getString(R.string.error_connection_error),
                        ChangeMobileFormActivity.this.getString(R.string.btn_try_again),
                        getString(R.string.btn_cancel),new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                validateMobile(user.contactPhone);
                            }
                        },
                        null);
            }
        }
    };

    /**
     * Removes the pending timeout before anything else so it cannot fire after a result. For
     * VALIDATE_MOBILE, only a non-network result holding a valid mobile number breaks out early; a
     * network error (reported to AddressStore) and an invalid number both fall through to the
     * field error label.
     */
    @Override
    public void onResult(Object result, AsyncTaskType asyncTaskType, boolean isNetworkError) {

        handler.removeCallbacks(timeoutRunnable);
        dialogHelper.hideProgress();

        switch (asyncTaskType) {
            case VALIDATE_MOBILE:

                if (!isNetworkError) {
                    PhoneNumber numberObject = (PhoneNumber) result;
                    if(numberObject.isValidMobileNumber()){
                        // Rewrites the field with the national form of the number the task
                        // returned.
                        phoneNumberField.setText(numberObject.getNationalNumber());
                        if(isFromChangePhoneNumber){
                            openVerifyMobile(numberObject.getInternationalFormat(), numberObject.getTwoLetterISORegionName());
                        }
                        break;
                    }
                } else {
                    AddressStore.onNetworkError();
                }
                phoneNumberField.setErrorLabel("Please check your number and retry.");
                break;

        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (ActivityRequestCode.fromValue(requestCode)) {
            case VERIFY_MOBILE:
                // RESULT_OK marks the phone as verified and saves the user before closing;
                // RESULT_FIRST_USER closes without changing the user; any other code keeps this
                // form open.
                if(resultCode == RESULT_OK || resultCode == RESULT_FIRST_USER){
                    if (resultCode == RESULT_OK) {
                        user.isContactPhoneVerified = true;
                        AddressStore.saveUser(user);
                    }
                    finish();
                }
                break;

            case COUNTRY_SELECT:
                if (resultCode == RESULT_OK) {
                    // The picker returns one comma-separated extra, with the dialing code first
                    // and the region second. For "61,AU", the label becomes "+61", countryCode
                    // becomes "AU", and the flag is looked up as drawable "au".
                    String[] countryCodeString  = data.getStringExtra(ArgumentKey.COUNTRY_CODE.key).split(",");
                    String code = countryCodeString[0];
                    try {
                        countryCodeView.setText("+"+code);
                        countryCode = countryCodeString[1];
                        int id = getResources().getIdentifier(countryCode.toLowerCase(), "drawable", getPackageName());
                        countryFlagView.setImageResource(id);
                    } catch (Exception e){
                        countryCodeView.setText("+61");
                        countryFlagView.setImageResource(R.drawable.au);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        applyBaseChecks = false;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_mobile_number);

        // FullStory: mask account phone value, unmask background
        HashMap<View, String> views = new HashMap<>();
        // Tags the whole window as unmasked and the number field as masked for the analytics
        // tracker's privacy handling.
        views.put(findViewById(android.R.id.content).getRootView(), "fs-unmask");
        views.put(findViewById(R.id.activity_change_mobile_number_value), "fs-mask");
        AnalyticsTracker.instance.setPrivacyTags(views);

        // Get User Details

        user = AddressStore.getUser();
        String mobileNumber = user.contactPhone;
        // Default region until the picker returns another; any validation started below in
        // onCreate uses it.
        countryCode = "AU"; // Default

        // Get the Toolbar so we can set the title and nav icon
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitleView = (TextView) findViewById(R.id.toolbar_title);
        toolbar.setVerticalFadingEdgeEnabled(true);
        toolbar.setTitle("");
        toolbarTitleView.setText("");
        setSupportActionBar(toolbar);

        // Set up proper back arrow if User is not verified
        if (!user.isContactPhoneVerified) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Set Listener on toolbar back button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FIRE EVENT TO ANALYTICS - Back
                HashMap<String, Object> params = new HashMap<>();
                params.put("eventCategory", "Button");
                params.put("eventAction", "Touch");
                params.put("eventLabel", "Back");
                AnalyticsTracker.instance.logEvent("view_item", params);
                // End Analytics Event

                finish();
            }
        });

        explanationView = (TextView) findViewById(R.id.act_change_mobile_tv_explanation);
        nextButton = (TextView) findViewById(R.id.activity_change_mobile_toolbar_next_button);
        phoneNumberField = (CustomEditText) findViewById(R.id.activity_change_mobile_number_value);
        // The button starts disabled when the layout provides an empty field; only the focus
        // listener enables it again.
        if (TextUtils.isEmpty(phoneNumberField.getText())) {
            setNextButtonEnabled(false);
        }

        phoneNumberField.setTextListener(new CustomEditText.TextListener() {
            @Override
            public void onTextChanged(String text, boolean isInputValid, boolean isViewFocused) {
                // Typing can only disable the button here (empty text after the field was
                // touched); enabling waits for a focus change.
                if(TextUtils.isEmpty(phoneNumberField.getText()) && fieldTouched){
                    phoneNumberField.setErrorLabel("Mobile number is required");
                    setNextButtonEnabled(false);
                }
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                fieldTouched = true;
                // Any focus change enables Next only for non-empty, digits-only text. Non-empty
                // text that fails the digit check gets an error; empty text clears the tick and
                // disables Next without a message.
                if (phoneNumberField.getText().length() > 0 &&
                        LibUtilities.isValidDigitOnly(phoneNumberField.getText())) {
                    phoneNumberField.setErrorLabel("");
                    setNextButtonEnabled(true);
                    phoneNumberField.setTickIcon(true);
                } else {
                    if (phoneNumberField.getText().length() > 0) {
                        phoneNumberField.setErrorLabel("Please check the number entered and retry.");
                    }
                    setNextButtonEnabled(false);
                    phoneNumberField.setTickIcon(false);
                }
            }
        });

        // For Keyboard Go button
        phoneNumberField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView exampleView, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    submitMobileNumber();
                    handled = true;
                }
                return handled;
            }
        });

        // For Next Button pressed
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitMobileNumber();
            }
        });

        // Without extras the activity is finished; finish() does not return from onCreate, so the
        // remaining setup below still executes.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            if (extras.containsKey((ArgumentKey.VERIFY_ONLY.key))) {
                verifyOnly = extras.getBoolean(ArgumentKey.VERIFY_ONLY.key, false);
            }
            if (extras.containsKey(ArgumentKey.IS_FROM_CHANGE_PHONE_NUMBER.key)) {
                // The default applies only if the stored value cannot be read as a boolean, since
                // the key is known to be present.
                isFromChangePhoneNumber = extras.getBoolean(ArgumentKey.IS_FROM_CHANGE_PHONE_NUMBER.key, true);
            }
        } else {
            finish();
        }

        //Only Validate if Mobile number is unverified and is not empty
        if(!user.isContactPhoneVerified && !LibUtilities.stringIsNullOrEmptyOrBlank(user.contactPhone)) {
            validateMobile(mobileNumber);
        }

        countryCodeView = (TextView) findViewById(R.id.activity_change_mobile_number_country_code);
        countryFlagView = (ImageView) findViewById(R.id.activity_change_mobile_number_country_flag);
        countryFlagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCountryPicker();
            }
        });
        countryCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCountryPicker();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem){
        // For Up/home, a verified user simply closes this form; a user who is not verified is sent
        // to the device home screen with a new-task launcher intent, and this activity is not
        // finished.
        if (menuItem.getItemId() == android.R.id.home) {
            if(user.isContactPhoneVerified){
                finish();
            } else {
                Intent setIntent = new Intent(Intent.ACTION_MAIN);
                setIntent.addCategory(Intent.CATEGORY_HOME);
                setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(setIntent);
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        cancelValidationTask();
        dialogHelper.hideProgress();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        user = AddressStore.getUser(); // Get latest user.
        if (!user.isContactPhoneVerified) {
            nextButton.setText("Next");
            toolbarTitleView.setText("Enter mobile number");
            explanationView.setVisibility(View.VISIBLE);
            phoneNumberField.setText(user.contactPhone);
        } else {
            nextButton.setText("Update");
            toolbarTitleView.setText(R.string.act_change_mobile_title);
            explanationView.setVisibility(View.GONE);
        }
    }
}
