/*
 * Sets up a two-field name form, prefilling it from the stored user outside sign-up. It hands the
 * mode flags and any registration inputs to CreateProfileViewModel through configure. Save sends
 * the trimmed names to the view model, whose CreateProfileEvent values drive the progress, an
 * error dialog and the finish. ProfileUpdated returns RESULT_OK alone, and ProfileReady returns
 * RESULT_OK with the inputs the view model produced.
 */
package com.landavo.base.v5.activity.user.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.cabs.R;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel;
import com.landavo.base.v5.activity.user.signup.viewmodel.CreateProfileViewModel;

import app.booking.ExtraKeys;
import dagger.hilt.android.AndroidEntryPoint;
import signup.CreateProfileEvent;

/**
 * The passenger's name, edited from the profile (EDIT_NAME): Update sends the new first and last
 * name, the stored user takes them and the profile is told RESULT_OK. In a sign-up flow
 * (FROM_REGISTRATION_STATE with the registration inputs) the name goes into the inputs instead,
 * and they come back to the caller in the result.
 */
@AndroidEntryPoint
public final class CreateProfileActivity extends Hilt_CreateProfileActivity {

    private EditText firstName;
    private EditText lastName;
    private TextView saveButton;
    private CreateProfileViewModel viewModel;

    public CreateProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_name);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        }
        firstName = findViewById(R.id.edit_name_first_name);
        lastName = findViewById(R.id.edit_name_last_name);
        saveButton = findViewById(R.id.edit_name_save_button);

        Intent intent = getIntent();
        // Both mode flags default to false when the caller omits them.
        boolean fromRegistration = intent.getBooleanExtra(ExtraKeys.FROM_REGISTRATION_STATE.key, false);
        boolean editName = intent.getBooleanExtra(ExtraKeys.EDIT_NAME.key, false);
        // Read as Object and passed on only when it is a RegistrationInputsModel; any other or
        // missing extra becomes null.
        Object inputs = intent.getParcelableExtra(ExtraKeys.REGISTRATION_INPUTS_MODEL.key);

        BccUserV2 user = preferences.getUserV2();
        // Outside sign-up the stored names prefill the form; during sign-up it starts blank even
        // when a user is stored.
        if (user != null && !fromRegistration) {
            firstName.setText(user.firstName);
            lastName.setText(user.lastName);
        }

        viewModel = new ViewModelProvider(this).get(CreateProfileViewModel.class);
        viewModel.getViewState().observe(this, this::render);
        // With no stored user, the phone-verified argument is false.
        viewModel.configure(fromRegistration, user != null && user.isContactPhoneVerified, editName, true,
                inputs instanceof RegistrationInputsModel ? (RegistrationInputsModel) inputs : null);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton();
            }
        };
        firstName.addTextChangedListener(watcher);
        lastName.addTextChangedListener(watcher);
        // Sets the button once for the prefilled text, since the watchers fire only on later
        // edits.
        updateSaveButton();
        saveButton.setOnClickListener(view -> onSaveClicked());
    }

    /** Both names are needed. */
    private void updateSaveButton() {
        // First "Ann" with last "  " keeps Save off, because both names are checked after
        // trimming.
        saveButton.setEnabled(firstName.getText().toString().trim().length() > 0
                && lastName.getText().toString().trim().length() > 0);
    }

    private void onSaveClicked() {
        // Offline, the dialog is shown and nothing is sent.
        if (!isNetworkAvailable()) {
            getDialogHelper().showDialog(getString(R.string.info_title_internet_error), getString(R.string.error_internet_error), null);
            return;
        }
        viewModel.saveName(firstName.getText().toString().trim(), lastName.getText().toString().trim());
    }

    private void render(CreateProfileEvent event) {
        if (event instanceof CreateProfileEvent.Loading) {
            showProgress();
        } else if (event instanceof CreateProfileEvent.HideLoading) {
            hideProgress();
        } else if (event instanceof CreateProfileEvent.Error) {
            String message = ((CreateProfileEvent.Error) event).getMessage();
            // A null message falls back to the connection-error text.
            getDialogHelper().showDialog(getString(R.string.info_title_error),
                    message != null ? message : getString(R.string.error_connection_error), null);
        } else if (event instanceof CreateProfileEvent.ProfileUpdated) {
            // RESULT_OK with no data ends an edit of an existing profile.
            setResult(RESULT_OK);
            finish();
        } else if (event instanceof CreateProfileEvent.ProfileReady) {
            Intent result = new Intent();
            // In sign-up, the updated inputs travel back in the result under the same key they
            // came in on.
            result.putExtra(ExtraKeys.REGISTRATION_INPUTS_MODEL.key, ((CreateProfileEvent.ProfileReady) event).getInputs());
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes without setting a result, so the caller gets RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
