/*
 * Drives the final sign-up form through CreateAccountViewModel. Text watchers push e-mail,
 * password and referral code to the view model, which answers with CreateAccountEvent values on
 * getViewState and a password checklist on getState2. The activity keeps two local flags from the
 * validation events and enables Create account only when both are set and a name is typed. A click
 * sends the trimmed fields with an analytics callback. Submitting, Error and RegistrationSuccess
 * events then drive the progress, the error text and the move to the home screen.
 */
package com.landavo.base.v5.activity.user.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.cabs.R;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.activity.user.signup.viewmodel.CreateAccountViewModel;
import com.landavo.base.v5.analytics.AnalyticsTracker;

import java.io.Serializable;
import java.util.HashMap;

import app.booking.ExtraKeys;
import app.password.PasswordValidationState;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import signup.CreateAccountEvent;
import signup.ValidationState;

/**
 * Sign-up's last step, after the SMS code: the passenger's name, e-mail, password (with the rules it
 * must meet) and an optional referral code. Create account sends them with the verified number
 * (the registration inputs the code screen passes in); the new account is signed in and the home
 * screen opens. A refusal shows the server's message.
 */
@AndroidEntryPoint
public final class CreateAccountActivity extends Hilt_CreateAccountActivity {

    private EditText fullName;
    private EditText email;
    private EditText password;
    private EditText referralCode;
    private TextView passwordRules;
    private TextView errorText;
    private Button createButton;

    private CreateAccountViewModel viewModel;
    /**
     * These are copies of the last validation verdicts. Both start false, so updateCreateButton
     * keeps the button off until a ValidationChanged event marks e-mail and password VALID.
     */
    private boolean emailValid;
    private boolean passwordValid;

    public CreateAccountViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.account_create_account);
        }
        fullName = findViewById(R.id.create_account_full_name);
        email = findViewById(R.id.create_account_email);
        password = findViewById(R.id.create_account_password);
        referralCode = findViewById(R.id.create_account_referral_code);
        passwordRules = findViewById(R.id.create_account_password_rules);
        errorText = findViewById(R.id.create_account_error);
        createButton = findViewById(R.id.create_account_button);

        viewModel = new ViewModelProvider(this).get(CreateAccountViewModel.class);
        viewModel.getViewState().observe(this, this::render);
        // Two streams: one-off screen events, and the password-rule checklist rendered under the
        // field.
        viewModel.getState2().observe(this, this::renderPasswordRules);

        Intent intent = getIntent();
        boolean fromRegistration = intent.getBooleanExtra(ExtraKeys.FROM_REGISTRATION_STATE.key, false);
        Serializable inputs = intent.getSerializableExtra(ExtraKeys.REGISTRATION_INPUTS_MODEL.key);
        if (inputs instanceof RegistrationInputsModel_New) {
            // The view model reads the sign-up inputs (the verified number and its code) from the store.
            preferences.setRegistrationInputs((RegistrationInputsModel_New) inputs);
        }
        // Runs only after the intent's inputs are stored, since the view model reads them from the
        // store; its LoggedInUser answer may prefill the e-mail.
        viewModel.loadLoggedInUser(true, fromRegistration);

        // A name change is checked locally. The other fields go to the view model, whose
        // ValidationChanged reply updates the button.
        fullName.addTextChangedListener(afterChange(text -> updateCreateButton()));
        email.addTextChangedListener(afterChange(text -> viewModel.validateEmail(text)));
        // Each edit validates as if the field were focused. The focus listener below passes the
        // real focus state, so leaving the field validates with false.
        password.addTextChangedListener(afterChange(text -> viewModel.validatePassword(true, text)));
        password.setOnFocusChangeListener((view, hasFocus) -> viewModel.validatePassword(hasFocus, password.getText().toString()));
        referralCode.addTextChangedListener(afterChange(text -> viewModel.validateReferralCode(text)));
        createButton.setOnClickListener(view -> onCreateAccountClicked());
    }

    private void onCreateAccountClicked() {
        if (!isNetworkAvailable()) {
            getDialogHelper().showDialog(getString(R.string.info_title_internet_error), getString(R.string.error_internet_error), null);
            return;
        }
        // Hides a refusal shown by an earlier attempt before trying again.
        errorText.setVisibility(View.GONE);
        viewModel.submitRegistration(fullName.getText().toString().trim(), email.getText().toString().trim(),
                password.getText().toString(), referralCode.getText().toString().trim(), (state, code) -> {
                    java.util.Map<String, Object> event = new HashMap<>();
                    event.put("eventCategory", "Button");
                    event.put("eventAction", "Touch");
                    event.put("eventLabel", "Create Account");
                    event.put("state", state == null ? "" : state);
                    event.put("referral_code", code);
                    AnalyticsTracker.trackEvent("sign_up", event);
                    return Unit.INSTANCE;
                });
    }

    private void render(CreateAccountEvent event) {
        if (event instanceof CreateAccountEvent.ValidationChanged) {
            CreateAccountEvent.ValidationChanged changed = (CreateAccountEvent.ValidationChanged) event;
            emailValid = changed.getEmailState() == ValidationState.VALID;
            passwordValid = changed.getPasswordState() == ValidationState.VALID;
            updateCreateButton();
        } else if (event instanceof CreateAccountEvent.LoggedInUser) {
            CreateAccountEvent.LoggedInUser loggedIn = (CreateAccountEvent.LoggedInUser) event;
            // Prefills the e-mail with the stored user's username only while the field is empty,
            // so text the passenger typed is never overwritten.
            if (loggedIn.getUser() != null && loggedIn.getUser().username != null && email.getText().length() == 0) {
                email.setText(loggedIn.getUser().username);
            }
        } else if (event instanceof CreateAccountEvent.Submitting) {
            showProgress();
        } else if (event instanceof CreateAccountEvent.Loading) {
            // Loading hides the progress that Submitting showed.
            hideProgress();
        } else if (event instanceof CreateAccountEvent.Error) {
            hideProgress();
            String message = ((CreateAccountEvent.Error) event).getMessage();
            errorText.setText(message);
            errorText.setVisibility(View.VISIBLE);
            // A refusal is shown twice: inline under the form, where it stays until the next
            // click, and in a dialog.
            getDialogHelper().showDialog(getString(R.string.info_title_error), message, null);
        } else if (event instanceof CreateAccountEvent.RegistrationSuccess) {
            hideProgress();
            Intent home = new Intent(this, CenteredHomeScreen.class);
            // Clears the task so Back from home cannot return to sign-up; addressEnterManually is
            // passed on, false when absent.
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            home.putExtra("addressEnterManually", getIntent().getBooleanExtra("addressEnterManually", false));
            startActivity(home);
            finish();
        }
    }

    /** Create account needs a name, a valid e-mail and a password that meets every rule. */
    private void updateCreateButton() {
        // For example, a name of "  " trims to empty and keeps the button off even with a valid
        // e-mail and password.
        createButton.setEnabled(emailValid && passwordValid && fullName.getText().toString().trim().length() > 0);
    }

    /** The checklist under the password: which of its rules the password meets so far. */
    private void renderPasswordRules(PasswordValidationState rules) {
        // Null is ignored, leaving the previous checklist text.
        if (rules == null) {
            return;
        }
        StringBuilder missing = new StringBuilder();
        // Each failed rule adds its phrase plus ", ", and the last separator is cut off below. If
        // only the lower-case rule passes, the text becomes "Still needs: 8+ characters, an
        // upper-case letter, a number, a special character".
        if (!rules.isLengthValid()) missing.append("8+ characters, ");
        if (!rules.hasLowercase()) missing.append("a lower-case letter, ");
        if (!rules.hasUppercase()) missing.append("an upper-case letter, ");
        if (!rules.hasDigit()) missing.append("a number, ");
        if (!rules.hasSpecialCharacter()) missing.append("a special character, ");
        // With nothing missing, the general rules text is shown instead.
        passwordRules.setText(missing.length() == 0 ? getString(R.string.account_password_rules)
                : "Still needs: " + missing.substring(0, missing.length() - 2));
    }

    /**
     * Adapts a Consumer to TextWatcher, passing the full text after each change; the other two
     * callbacks do nothing.
     */
    private static TextWatcher afterChange(java.util.function.Consumer<String> onText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onText.accept(s.toString());
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
