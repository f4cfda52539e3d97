/*
 * Collects name, e-mail, password and referral code on a ButterKnife-bound form, and checks e-mail
 * and password as each field loses focus. The button sends them through CreateAccountTask together
 * with the stored registration inputs. The task reports back through onTaskComplete, which either
 * shows the error or saves the returned user and restarts on the home screen.
 */
package com.landavo.base.v5.activity.user.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cabs.R;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.user.PasswordValidator;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.asyctask.account.CreateAccountTask;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.widget.CustomEditText;

import base.BaseCabsActivity;
import butterknife.ButterKnife;
import constants.ArgumentKey;

/**
 * The older sign-up form (after the name form, CreateProfile; its views bound by
 * CreateAccount_ViewBinding): name, e-mail, password and referral code over the verified number of
 * the sign-up so far; the account is created (2/Users/create, CreateAccountTask) and the passenger
 * goes on to the home screen.
 */
public class CreateAccount extends BaseCabsActivity {

    LinearLayout toplayout;
    ImageView dropdown;
    TextView createMenuItem;
    CustomEditText pwdField;
    Button btnCreateAccount;
    LinearLayout bottom;
    LinearLayout bottomlayout;
    LinearLayout mainparent;
    ScrollView scrollView;
    LinearLayout setlogin_linear;
    CustomEditText emailField;
    CustomEditText fname;
    CustomEditText referralcode;

    private CreateAccountTask createTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account_legacy);
        ButterKnife.bind(this);
        // A name passed in from the previous step prefills the full-name field. First "Ann" and
        // last "Lee" give "Ann Lee", a null last name gives just "Ann", and a null first name
        // leaves the field empty.
        RegistrationInputsModel names = getIntent().getParcelableExtra(ArgumentKey.REGISTRATION_INPUTS_MODEL.key);
        if (names != null && names.getFirstName() != null) {
            String lastName = names.getLastName() != null ? " " + names.getLastName() : "";
            fname.setText(names.getFirstName() + lastName);
        }
    }

    void onEmailFocusChange(View view, boolean hasFocus) {
        // Checks only when focus leaves a non-empty field, so leaving it empty shows no error
        // here.
        if (!hasFocus && emailField.getText().length() > 0
                && !android.util.Patterns.EMAIL_ADDRESS.matcher(emailField.getText()).matches()) {
            emailField.setErrorLabel(getString(R.string.account_invalid_email));
        }
    }

    void onPasswordFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && pwdField.getText().length() > 0 && !PasswordValidator.INSTANCE.isValid(pwdField.getText())) {
            pwdField.setErrorLabel(getString(R.string.account_password_rules));
        }
    }

    void createAccountButtonClicked() {
        if (!isNetworkAvailable()) {
            dialogHelper.showMessage(getString(R.string.info_title_internet_error), getString(R.string.error_internet_error), null);
            return;
        }
        // Starts from the stored registration inputs, or from a fresh object when none are stored,
        // and writes the form's values over them.
        RegistrationInputsModel_New inputs = getAddressStore().getRegistrationInputs();
        if (inputs == null) {
            inputs = new RegistrationInputsModel_New();
        }
        inputs.setFullName(fname.getText().trim());
        inputs.email = emailField.getText().trim();
        // The password is sent untrimmed, so leading or trailing spaces are part of it.
        inputs.password = pwdField.getText();
        inputs.referralCode = referralcode.getText().trim();
        dialogHelper.showProgress();
        createTask = new CreateAccountTask(this, this);
        createTask.execute(inputs);
    }

    @Override
    public void onTaskComplete(Object result, AsyncTaskType taskType, boolean isError) {
        // Dismisses the progress before filtering by task type, so a callback from any other task
        // also closes it. Only CREATE_ACCOUNT results go further.
        dialogHelper.dismissProgress();
        if (taskType != AsyncTaskType.CREATE_ACCOUNT) {
            return;
        }
        if (isError) {
            // The error text collected for the failed call is preferred; when it is empty, the
            // generic message is shown.
            String message = errorMessage.length() > 0 ? errorMessage.toString() : genericErrorMessage;
            dialogHelper.showMessage(getString(R.string.info_title_error), message, null);
            return;
        }
        // On success the result is the new BccUserV2, which is stored as the signed-in user before
        // leaving.
        getAddressStore().saveUser((BccUserV2) result);
        Intent home = new Intent(this, CenteredHomeScreen.class);
        // NEW_TASK with CLEAR_TASK drops every earlier activity, so Back from home cannot return
        // to the sign-up screens. The addressEnterManually flag is carried over, false when
        // absent.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        home.putExtra("addressEnterManually", getIntent().getBooleanExtra("addressEnterManually", false));
        startActivity(home);
        finish();
    }
}
