/*
 * Runs the first sign-up screen as a thin view over VerifyMobileNumberViewModel: what the
 * passenger does goes to the view model, and every screen change comes back as a
 * RegistrationAction that renderState draws. Typing, the terms switch, the country picked in
 * CountryCodesActivity and Next each call one view-model method. The activity itself decides only
 * the network check, the location it submits and how each action maps onto views. A
 * VerificationSucceeded action starts VerifyMobileNoActivity, and a Finish action closes this
 * screen.
 */
package com.landavo.base.v5.activity.user.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.landavo.api.ro.CountryCode;
import com.landavo.base.v5.activity.user.VerifyMobileNoActivity;
import com.landavo.base.v5.activity.user.countrycodes.CountryCodesActivity;
import com.landavo.base.v5.activity.user.mobile.viewmodel.VerifyMobileNumberViewModel;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import java.io.Serializable;
import java.util.Locale;

import app.booking.ActivityRequestCode;
import app.booking.ExtraKeys;
import app.registration.RegistrationAction;
import booking.state.BookingState;
import butterknife.ButterKnife;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * The first sign-up step: the passenger's mobile number, its country (from the country list) and
 * the terms switch. Next checks the number and has an SMS code sent to it, then the code screen
 * opens with the sign-up inputs.
 */
@AndroidEntryPoint
public final class MobileNumberActivity extends Hilt_MobileNumberActivity {
    /**
     * These views are read directly in onCreate and renderState, so each must be set by the time
     * onCreate adds the text watcher or a rendered action arrives.
     */
    public ImageView countryFlag;
    public TextView countryCode;
    public CustomEditText mobileNumber;
    public View view_line;
    public TextView tvTNCPP;
    public Switch switchTNC;

    private TextView nextButton;
    private VerifyMobileNumberViewModel viewModel;

    public VerifyMobileNumberViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.activity_mobile_number_toolbar_text);
        }
        nextButton = findViewById(R.id.activity_mobile_number_toolbar_next_button);
        // Next stays disabled until an EditorAction or SwitchCheckChanged action enables it;
        // nothing else in this class turns it on.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(view -> onNextClicked());
        mobileNumber.editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // The whole current text goes to the view model after each edit, not just the
                // changed range, so it always judges the full number.
                viewModel.onNumberChanged(s.toString());
            }
        });
        // ViewModelProvider hands back the same view model for this activity across configuration
        // changes rather than a new one.
        viewModel = new ViewModelProvider(this).get(VerifyMobileNumberViewModel.class);
        viewModel.getViewState().observe(this, this::renderState);
        // Null stands for no country picked yet; a country chosen from the list later reaches this
        // same method through onActivityResult.
        viewModel.onCountrySelected(null);
    }

    /** The flag or the calling code: the country list opens. */
    public void flagSelected() {
        // The COUNTRY_SELECT request code is what onActivityResult matches before it accepts the
        // picked country.
        startActivityForResult(new Intent(this, CountryCodesActivity.class), ActivityRequestCode.COUNTRY_SELECT.value);
    }

    public void switchCheckChanged() {
        viewModel.onTermsSwitched(switchTNC.isChecked());
    }

    public void alreadyHaveAccountClicked() {
        viewModel.alreadyHaveAccount();
    }

    private void onNextClicked() {
        // Offline, only the dialog shows; the view model gets no submit call.
        if (!isNetworkAvailable()) {
            getDialogHelper().showDialog(getString(R.string.info_title_internet_error), getString(R.string.error_internet_error), null);
            return;
        }
        // Without a known location the coordinates go as 0.0 with true as the last argument, so a
        // real position at 0,0 and a missing one stay apart: no location gives submit(0.0, 0.0,
        // true).
        com.google.android.gms.maps.model.LatLng location = BookingState.INSTANCE.getCurrentLocation();
        viewModel.submit(location != null ? location.latitude : 0.0, location != null ? location.longitude : 0.0, location == null);
    }

    private void renderState(RegistrationAction action) {
        // Each action kind updates only its own views; an action of any other kind changes
        // nothing.
        if (action instanceof RegistrationAction.EditorAction) {
            RegistrationAction.EditorAction editor = (RegistrationAction.EditorAction) action;
            nextButton.setEnabled(editor.isNextButtonEnabled());
            mobileNumber.setTickIcon(editor.isTickIconEnabled());
            if (editor.getErrorMessage().isEmpty()) {
                mobileNumber.hideErrorLabel();
            } else {
                mobileNumber.setErrorLabel(editor.getErrorMessage());
            }
        } else if (action instanceof RegistrationAction.SwitchCheckChanged) {
            nextButton.setEnabled(((RegistrationAction.SwitchCheckChanged) action).isButtonEnabled());
            mobileNumber.setImeOptions(((RegistrationAction.SwitchCheckChanged) action).getImeAction());
        } else if (action instanceof RegistrationAction.SetCountryFlag) {
            String region = ((RegistrationAction.SetCountryFlag) action).getCountryCode();
            // The flag drawable is looked up with the region code as its resource name.
            // getIdentifier gives 0 when no drawable has that name, and then the previous flag
            // stays while the code text still changes.
            int flag = getResources().getIdentifier(region, "drawable", getPackageName());
            if (flag != 0) {
                countryFlag.setImageResource(flag);
            }
            // Locale.ROOT keeps the upper-casing the same whatever the device language is.
            countryCode.setText(region.toUpperCase(Locale.ROOT));
        } else if (action instanceof RegistrationAction.Proceed) {
            showProgress();
        } else if (action instanceof RegistrationAction.Dismiss) {
            hideProgress();
        } else if (action instanceof RegistrationAction.VerificationFailed) {
            // Typing hid the label's row (hideErrorLabel); setErrorLabel shows only the label in it.
            mobileNumber.showErrorLabel();
            mobileNumber.setErrorLabel(((RegistrationAction.VerificationFailed) action).getErrorMessage());
        } else if (action instanceof RegistrationAction.VerificationSucceeded) {
            RegistrationAction.VerificationSucceeded succeeded = (RegistrationAction.VerificationSucceeded) action;
            Intent intent = new Intent(this, VerifyMobileNoActivity.class);
            // The model must really be Serializable for this cast to pass; otherwise a
            // ClassCastException is thrown before the screen starts.
            intent.putExtra(ExtraKeys.REGISTRATION_INPUTS_MODEL.key, (Serializable) succeeded.getModel());
            // This extra is keyed by a literal string rather than by ExtraKeys, so the code screen
            // has to read the same text.
            intent.putExtra("addressEnterManually", succeeded.isManualAddress());
            startActivity(intent);
        } else if (action instanceof RegistrationAction.Finish) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, leaves the country as it was.
        if (requestCode == ActivityRequestCode.COUNTRY_SELECT.value && resultCode == RESULT_OK && data != null) {
            Serializable selected = data.getSerializableExtra(ExtraKeys.COUNTRY_CODE.key);
            // The instanceof test also turns away a missing extra, since null is not an instance.
            if (selected instanceof CountryCode) {
                viewModel.onCountrySelected((CountryCode) selected);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
