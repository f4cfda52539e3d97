/*
 * Screen where the user enters a mobile number and submits it for verification. The view model
 * pushes VerificationState values into handleState: Initialize builds the toolbar, listeners and
 * next button, ViewResumed fills the form, and DisplaySuccessVerifyScreen passes the number,
 * region and user on to VerifyMobileNoActivity. Typed input goes from the text and editor-action
 * listeners through submitNumber and sendVerificationRequest to the view model's
 * submitMobileNumber, and only when the network is connected. A country picked on another screen
 * comes back through onActivityResult, which updates the prefix text and reports the region to the
 * view model.
 */
package com.landavo.base.v5.activity.user.update;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelLazy;

import app.booking.ExtraKeys;
import app.booking.ActivityRequestCode;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.CountryCode;
import com.landavo.base.v5.activity.user.VerifyMobileNoActivity;
import com.landavo.base.v5.activity.user.update.viewmodel.ChangeMobileNumberViewModel;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;
import com.fullstory.FS;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.account.state.VerificationState;

import ui.ActivityChangeMobileNumberBinding;

public final class ChangeMobileNumberActivity extends Hilt_ChangeMobileNumberActivity<ActivityChangeMobileNumberBinding, VerificationState, ChangeMobileNumberViewModel> {
    public static final Companion Companion;
    /**
     * Set to 8 in the static initializer below, not at the declaration.
     */
    public static final int MAX_LINES;
    /**
     * The view model is created on the first getValue call and is scoped to this activity's
     * ViewModelStore.
     */
    private final Lazy viewModelDelegate;
    /**
     * Starts false and is set on the first text change, so a blank field does not show "required"
     * before the user has typed.
     */
    private boolean userEdited;


    public ChangeMobileNumberActivity() {
        // Store, factory and creation extras are read from this activity; the null producer makes
        // CreationExtrasProvider fall back to the activity's default extras.
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ChangeMobileNumberViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    }

    @Override
    public ChangeMobileNumberViewModel getViewModel() {
        return (ChangeMobileNumberViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Does not call super, so the system back action leaves this screen open; the user leaves
     * through the toolbar navigation or the home menu item.
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final var result = ActivityRequestCode.fromValue(requestCode);

        if (result == ActivityRequestCode.COUNTRY_SELECT) {
            // data may be null when the picker returns without a result, and the extra may hold
            // some other type; both cases end up as a null countryCode.
            final Serializable serializableExtra = data != null ? data.getSerializableExtra(ExtraKeys.COUNTRY_CODE.key) : null;
            final CountryCode countryCode = serializableExtra instanceof CountryCode ? (CountryCode) serializableExtra : null;
            if (countryCode != null) {
                getBinding().countryCodeText.setText("+" + countryCode.getCountryCode());
                final var regionCode = countryCode.getTwoLetterISORegionName();
                // A null or blank region name is not sent, so the view model keeps its current
                // region while the prefix text still changes.
                if (!(regionCode == null || StringsKt.isBlank(regionCode))) {
                    getViewModel().onRegionSelected(regionCode);
                }
            } else {
                // With no usable country in the result, the prefix is reset to +61 and the flag to
                // the au drawable.
                getBinding().countryCodeText.setText("+61");
                FS.Resources_setImageResource(getBinding().flagImage, R.drawable.au);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the country picker, so the view model
        // can push the current contact number again.
        getViewModel().emitContactPhone();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        // Each flag is read with a default of false, or passed as null when the intent has no
        // extras bundle at all.
        getViewModel().loadUserState(getIntent().getExtras() != null ? getIntent().getExtras().getBoolean(ExtraKeys.VERIFY_ONLY.key, false) : null, getIntent().getExtras() != null ? getIntent().getExtras().getBoolean(ExtraKeys.IS_FROM_CHANGE_PHONE_NUMBER.key, false) : null);
    }

    @Override
    public void handleState(final VerificationState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        // The branches check the sealed state subtypes in turn and each calls one UI action; a
        // state that matches no branch is ignored.
        if (state instanceof VerificationState.Initialize) {
            setupView(((VerificationState.Initialize) state).isContactNumberVerified(), ((VerificationState.Initialize) state).getUserContactNumber());
        } else if (state instanceof VerificationState.ViewResumed) {
            updateFormState(((VerificationState.ViewResumed) state).getUserContactNumber(), ((VerificationState.ViewResumed) state).isContactNumberVerified());
        } else if (state instanceof VerificationState.VerificationIdle) {
            finish();
        } else if (state instanceof VerificationState.VerificationTimeout) {
            navigateHome();
        } else if (state instanceof VerificationState.VerificationCancelled) {
            showProgress();
        } else if (state instanceof VerificationState.VerificationDismissed) {
            hideProgress();
        } else if (state instanceof VerificationState.VerificationLoading) {
            showGenericError();
        } else if (state instanceof VerificationState.DisplaySuccess) {
            setInputText(((VerificationState.DisplaySuccess) state).getMobileNumber());
        } else if (state instanceof VerificationState.UpdateFlagImage) {
            // The flag image is looked up by name at run time: the name is lowercased with
            // Locale.ROOT and matched against the drawable resources of this package.
            FS.Resources_setImageResource(getBinding().flagImage, getResources().getIdentifier(((VerificationState.UpdateFlagImage) state).getFlagImageName().toLowerCase(Locale.ROOT), "drawable", getPackageName()));
        } else if (state instanceof VerificationState.DisplaySuccessVerifyScreen) {
            openVerifyScreen(((VerificationState.DisplaySuccessVerifyScreen) state).getInternationalFormat(), ((VerificationState.DisplaySuccessVerifyScreen) state).getRegionCode(), ((VerificationState.DisplaySuccessVerifyScreen) state).getUser(), ((VerificationState.DisplaySuccessVerifyScreen) state).isVerifyOnly());
        }
    }

    private void showGenericError() {
        getBinding().mobileNumberInput.setErrorLabel(getString(R.string.update_number_generic_error));
    }

    private void setInputText(final String formattedText) {
        // Null or blank text is skipped, so an empty success value keeps whatever the user has
        // already typed.
        if (!(formattedText == null || StringsKt.isBlank(formattedText))) {
            getBinding().mobileNumberInput.setText(formattedText);
        }
    }

    private void updateNextButton(final boolean enabled) {
        getBinding().nextButton.setEnabled(enabled);
        // The text colour follows the enabled flag: primaryConfigColor when enabled, menu_grey
        // when disabled.
        final var textColor = enabled ? R.color.primaryConfigColor : R.color.menu_grey;
        getBinding().nextButton.setTextColor(this.getColor(textColor));
    }

    @Override
    public ActivityChangeMobileNumberBinding inflateBinding(final LayoutInflater layoutInflater) {
        final ActivityChangeMobileNumberBinding inflate = ActivityChangeMobileNumberBinding.inflate(layoutInflater);
        // Throws at once if inflation gave null, before the binding is used anywhere.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    private void setupPhoneInput() {
        getBinding().mobileNumberInput.setTextListener(new CustomEditText.TextListener() {
            @Override
            public void onFieldChecked(final String enteredText, final boolean valid, final boolean enabled) {
                Intrinsics.checkNotNullParameter(enteredText, "text");

                final String number = getBinding().mobileNumberInput.getText();
                // The required-field error appears only when the field is blank and the user has
                // already edited it; in all other cases this callback changes nothing.
                if ((number == null || StringsKt.isBlank(number)) && userEdited) {
                    getBinding().mobileNumberInput.setErrorLabel("Mobile number is required");
                    updateNextButton(false);
                }
            }

            @Override
            public void onTextStateChanged(final boolean enabled) {
                // Set before validation, so any later blank field counts as the user having
                // cleared it.
                userEdited = true;
                final String number = getBinding().mobileNumberInput.getText();

                // A complete number has 10 digits with a leading 0, or 9 digits without it
                final boolean blank = number == null || StringsKt.isBlank(number);
                final boolean completeLength = !blank
                        && ((StringsKt.startsWith(number, "0", false) && number.length() == 10)
                        || (!StringsKt.startsWith(number, "0", false) && number.length() == 9));

                // Neutral state for blank or still-short input. For example, "04123" and the
                // 10-character "4123456789" both land here (not complete and 10 characters or
                // fewer), while a 12-character "041234567890" passes this test and goes to the
                // error branch.
                if (blank || (!completeLength && number.length() <= 10)) {
                    updateNextButton(false);
                    getBinding().mobileNumberInput.setTickIcon(false);
                    getBinding().mobileNumberInput.hideErrorLabel();
                    getBinding().mobileNumberInput.setDefaultBackground();
                } else if (completeLength && LibUtilities.isValidDigitOnly(number)) {
                    getBinding().mobileNumberInput.setErrorLabel("");
                    updateNextButton(true);
                    getBinding().mobileNumberInput.setTickIcon(true);
                    getBinding().mobileNumberInput.hideErrorLabel();
                    getBinding().mobileNumberInput.setGreenBackground();
                } else {
                    // Reached for input longer than 10 characters, or for a complete-length number
                    // that contains non-digits.
                    getBinding().mobileNumberInput.setErrorLabel("Please check the number entered.");
                    updateNextButton(false);
                    getBinding().mobileNumberInput.setTickIcon(false);
                    getBinding().mobileNumberInput.setRedBackground();
                    getBinding().mobileNumberInput.showErrorLabel();
                }
            }
        });

        getBinding().mobileNumberInput.setOnEditorActionListener((v, actionId, event) -> {
            final var number = getBinding().mobileNumberInput.getText();

            // A 10-digit number with a leading 0 is submitted only for the GO, DONE and SEND
            // actions; returning true marks the action as handled.
            if ((actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND)
                    && !(number == null || StringsKt.isBlank(number))) {
                if (StringsKt.startsWith(number, "0", false) && number.length() == 10) {
                    submitNumber();
                    return true;
                }
            }
            // A 9-digit number without a leading 0 is submitted for any editor action
            if (StringsKt.startsWith(number, "0", false) || number.length() != 9) {
                // Returning false lets the platform apply its default handling for the editor
                // action.
                return false;
            }
            submitNumber();
            return true;
        });
    }

    private void navigateHome() {
        // Sends the user to the device home screen in a new task instead of finishing this
        // activity; used when verification times out.
        final var intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void setupView(final boolean isFromGoogleSignIn, final String editableNumber) {
        // Tags the root view with "fs-unmask" and the number input with "fs-mask" through
        // setFullStoryProps.
        AnalyticsTracker.Companion.setFullStoryProps(MapsKt.mapOf(TuplesKt.to(getBinding().getRoot(), "fs-unmask"), TuplesKt.to(getBinding().mobileNumberInput, "fs-mask")));
        final var toolbar = getBinding().toolbar;
        toolbar.setVerticalFadingEdgeEnabled(true);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            // The up arrow appears only when the first argument is true; handleState passes in the
            // state's isContactNumberVerified value there.
            getSupportActionBar().setDisplayHomeAsUpEnabled(isFromGoogleSignIn);
        }

        // Logs a view_item event with Button/Touch/Back properties before closing the screen.
        toolbar.setNavigationOnClickListener(v -> {
            HashMap<String, Object> userProperties = new HashMap<>();
            userProperties.put("eventCategory", "Button");
            userProperties.put("eventAction", "Touch");
            userProperties.put("eventLabel", "Back");
            AnalyticsTracker.Companion.trackEvent("view_item", userProperties);
            finish();
        });
        getBinding().toolbarTitle.setText("");
        final var exitingPhone = getBinding().mobileNumberInput.getText();
        // The next button starts enabled only if the input already holds text. This runs before
        // setupPhoneInput, so the listeners do not re-check the text at this point.
        updateNextButton(!(exitingPhone == null || StringsKt.isBlank(exitingPhone)));
        setupPhoneInput();

        getBinding().nextButton.setOnClickListener(view -> submitNumber());

        // When that flag is false and a number is already known, verification is requested right
        // away without waiting for the user.
        if (!isFromGoogleSignIn && !(editableNumber == null || StringsKt.isBlank(editableNumber))) {
            sendVerificationRequest(editableNumber);
        }
    }

    private void submitNumber() {
        // Marks the number as international in the view model before submitting, on both the
        // next-button path and the keyboard-action path.
        getViewModel().setInternational(true);
        String editText = getBinding().mobileNumberInput.getText();
        // Fails here if the input returns null, so sendVerificationRequest always receives a
        // non-null string.
        Intrinsics.checkNotNullExpressionValue(editText, "getText(...)");
        sendVerificationRequest(editText);
    }

    private void updateFormState(final String phoneNumber, final boolean isFromGoogleSignIn) {
        // Both branches set the same button and title text. Only the unverified branch prefills
        // the number, and only when it is not blank, and it shows the overlay.
        if (isFromGoogleSignIn) {
            getBinding().nextButton.setText(getString(R.string.cabs_toolbar_next));
            getBinding().toolbarTitle.setText(getString(R.string.activity_mobile_number_toolbar_text));
            getBinding().overlayView.setVisibility(View.GONE);
        } else {
            getBinding().nextButton.setText(getString(R.string.cabs_toolbar_next));
            getBinding().toolbarTitle.setText(getString(R.string.activity_mobile_number_toolbar_text));

            if (!(phoneNumber == null || StringsKt.isBlank(phoneNumber))) {
                getBinding().mobileNumberInput.setText(phoneNumber);
            }
            getBinding().overlayView.setVisibility(View.VISIBLE);
        }
    }

    private void sendVerificationRequest(String phoneNumber) {
        // When offline, an alert is shown and nothing reaches the view model, so the user has to
        // submit again once connected.
        if (!isNetworkConnected()) {
            getDialogHelper().showAlert(getString(R.string.info_title_internet_error), getString(R.string.error_internet_error), null);
        } else {
            getViewModel().submitMobileNumber(phoneNumber);
        }
    }

    private void openVerifyScreen(final String internationalFormat, final String regionCode, final BccUserV2 user, final boolean verifyOnly) {
        final var verifyIntent = new Intent(this, VerifyMobileNoActivity.class);
        verifyIntent.putExtra(ExtraKeys.MY_DETAILS_UPDATED_USER.key, user);
        verifyIntent.putExtra(ExtraKeys.VERIFY_ONLY.key, verifyOnly);
        verifyIntent.putExtra(ExtraKeys.MY_DETAILS_UPDATE_PHONE_NUMBER.key, internationalFormat);
        verifyIntent.putExtra(ExtraKeys.MY_DETAILS_UPDATE_REGION_CODE.key, regionCode);
        startActivity(verifyIntent);
        // Finishing after starting the verify screen keeps this activity off the back stack.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            // The home item is consumed here; the view model decides what state follows instead of
            // the activity finishing directly.
            getViewModel().updateVerificationState();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    static {
        // Companion holds no members; it is created once as the class loads, together with
        // MAX_LINES.
        Companion = new Companion(null);
        MAX_LINES = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
