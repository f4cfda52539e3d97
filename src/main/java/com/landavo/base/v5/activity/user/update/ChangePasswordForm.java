/*
 * Lets the signed-in user choose a new password, checks both entries as they are typed, and
 * submits the change with a background task. Views are injected by ChangePasswordForm_ViewBinding
 * when ButterKnife.bind runs. Every edit, focus change or clear tap leads to applyValidation,
 * which reruns validatePasswordPair on the shared PasswordValidator and toggles the Update button.
 * Submitting first goes through validateInputs, which sets newPassword. submitPasswordChange then
 * starts PasswordUpdateTask with a 30-second timeout, and onResult saves the user and closes on
 * success. onStart loads the user and opens the session manager that onStop closes.
 */
package com.landavo.base.v5.activity.user.update;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import session.SessionManager;

import com.landavo.base.v5.activity.user.PasswordValidator;
import tasks.PasswordUpdateTask;

import base.BaseCabsActivity;

import com.landavo.base.v5.global.AsyncTaskType;

public class ChangePasswordForm extends BaseCabsActivity {

    /**
     * Loaded from AddressStore in onStart; a new password is compared against this user's
     * password.
     */
    private BccUserV2 user;
    private String originalPassword;
    /**
     * Set only by validateInputs when both fields match; submitPasswordChange reads it.
     */
    private String newPassword;
    private PasswordUpdateTask updateTask;

    @BindView(R.id.act_change_password_btn_update)
    TextView btnUpdatePassword;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.act_change_password_et_new_pwd)
    CustomEditText etNewPwd;

    @BindView(R.id.act_change_password_new_pwd_confirm)
    CustomEditText etNewConfirmedPwd;

    /**
     * Shared validation state (edit flags, focused field, error texts and the valid flag) that
     * validatePasswordPair changes in place.
     */
    private PasswordValidator passwordValidator;
    private final StringBuilder errorBuffer = new StringBuilder();
    private Handler handler = new Handler();
    /**
     * Fresh copy fetched at submit time with the new password applied; it is saved only after the
     * task succeeds.
     */
    private BccUserV2 updatedUser;
    SessionManager sessionManager;

    /**
     * Both checks in validateInputs must pass before anything is sent.
     */
    @OnClick(R.id.act_change_password_btn_update)
    public void updatePasswordButtonClicked(){
        if(validateInputs()){
            submitPasswordChange();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        toolbar.setVerticalFadingEdgeEnabled(true);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        passwordValidator = new PasswordValidator();
        // Field 1 is the new password and field 2 the confirmation; these numbers are passed to
        // the validator as validationType.
        etNewPwd.setTextListener(new CustomEditText.TextListener() {
            @Override
            public void onTextChanged(String text, boolean isValid, boolean isViewFocused) {
                // The isValid flag reported by the edit text is stored as the edited flag, which
                // decides whether empty-field errors appear.
                passwordValidator.setPasswordEdited(isValid);
                updateStrengthIndicator(isViewFocused, 1, true);
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                if (hasFocus)
                    applyValidation(etNewPwd, etNewConfirmedPwd, true, 1);
            }
        });
        etNewPwd.setOnClearClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                applyValidation(etNewPwd, etNewConfirmedPwd, true, 1);
            }
        });
        etNewConfirmedPwd.setTextListener(new CustomEditText.TextListener() {
            @Override
            public void onTextChanged(String text, boolean isValid, boolean isViewFocused) {
                passwordValidator.setConfirmPasswordEdited(isValid);
                updateStrengthIndicator(isViewFocused, 2,  false);
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                if (hasFocus)
                    applyValidation(etNewPwd, etNewConfirmedPwd, false, 2);
            }
        });
        etNewConfirmedPwd.setOnClearClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                applyValidation(etNewPwd, etNewConfirmedPwd, false, 2);
            }
        });
        etNewConfirmedPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView exampleView, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done submits only when live validation has already made the Update button
                    // clickable; otherwise the key is left unhandled.
                    if(btnUpdatePassword.isClickable()){
                        if(validateInputs()){
                            submitPasswordChange();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
        });
    }

    /**
     * Runs again on each return from the background, so the user and the password to compare
     * against are refreshed before any submit.
     */
    @Override
    protected void onStart() {
        super.onStart();
        sessionManager = SessionManager.getInstance(this).open();
        user = AddressStore.getUser();
        originalPassword = user.password;
    }


    @Override
    protected void onStop() {
        super.onStop();
        sessionManager.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.instance.logScreenView(this, "change_password");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Fires 30 seconds after a submit unless onResult removes it. It hides progress and, if the
     * task is still running, cancels it and offers a retry that validates and submits again.
     */
    protected Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            dialogHelper.hideProgress();
            if (updateTask != null && updateTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                updateTask.cancel(true);
                dialogHelper.showChoiceDialog(dialogTitle, getString(R.string.error_choice_syncing),
                        ChangePasswordForm.this.getString(R.string.btn_try_again),
                        getString(R.string.btn_cancel),new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                if(validateInputs()){
                                    submitPasswordChange();
                                }
                            }
                        },cancelListener);
            }
        }
    };

    /**
     * Records which field has focus (1 or 2, or 0 once the edited field has lost focus), then
     * revalidates using that value as validationType.
     */
    private void updateStrengthIndicator(boolean isViewFocused, int validationType, boolean isNewPassword) {
        passwordValidator.setFocusedField(isViewFocused ? validationType : 0);
        applyValidation(etNewPwd, etNewConfirmedPwd, isNewPassword, passwordValidator.getFocusedField());
    }

    /**
     * Requires validateInputs to have returned true, so that newPassword is set. Stops with a
     * field error when the new password equals the current one or when the updated user fails
     * isValid; only after both checks pass is the task started with progress and a timeout.
     */
    private void submitPasswordChange(){
        if (!isNetworkAvailable()) {
            dialogHelper.showMessageDialog(getString(R.string.info_title_internet_error),
                    getString(R.string.error_internet_error), null);
            return;
        }
        if (newPassword.equals(user.password)) {
            etNewPwd.setErrorLabel(getString(R.string.error_same_password));
            return;
        }

        updatedUser = AddressStore.getUser();
        updatedUser.password = newPassword;
        if (!updatedUser.isValid()) {
            etNewConfirmedPwd.setErrorLabel(errorBuffer.toString());
            return;
        }
        updateTask = new PasswordUpdateTask(ChangePasswordForm.this, this);
        dialogHelper.showProgress();
        updateTask.execute(newPassword);
        handler.postDelayed(timeoutRunnable, 30000); //show max 30 sec loading window
    }

    /**
     * Equality is checked first, so mismatched entries report the re-enter error even when each is
     * too short; matching entries must then pass LibUtilities.validatePassword.
     */
    public boolean validateInputs(){
        if (etNewPwd.getText().toString().equals(etNewConfirmedPwd.getText().toString())) {
            newPassword = etNewPwd.getText().toString();
            if (!LibUtilities.validatePassword(newPassword)) {
                etNewPwd.setErrorLabel(getString(R.string.error_invalid_password_match));
                return false;
            }
            return true;
        } else {
            etNewPwd.setErrorLabel(getString(R.string.error_password_reenter_not_match));
            return false;
        }
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        errorBuffer.setLength(0);
        errorBuffer.append(errorMessage);
    }

    /** AsyncTasks Callbacks **/
    @Override
    public void onResult(Object result, AsyncTaskType asyncTaskType, boolean isNetworkError) {
        handler.removeCallbacks(timeoutRunnable);
        dialogHelper.hideProgress();
        if (asyncTaskType.equals(AsyncTaskType.UPDATE_PASSWORD)) {
            onUpdateResult(isNetworkError);
        }
    }

    /**
     * A network error leaves the form open and shows the buffered message under the new password;
     * success saves updatedUser and closes.
     */
    public void onUpdateResult(boolean isNetworkError) {
        if (isNetworkError) {
            dialogHelper.hideProgress();
            etNewPwd.setErrorLabel(errorBuffer.toString());
        } else {
            AddressStore.saveUser(updatedUser);
            dialogHelper.hideProgress();
            finish();
        }
    }

    /**
     * In the valid case, clears the error on the field chosen by isInputTheFocusedView and enables
     * the button; otherwise that field gets the validator's error and loses its tick. The text
     * colour changes only on API 23 and later, where Context.getColor(int) exists.
     */
    public void applyValidation(CustomEditText etNewPwd, CustomEditText etRePwd, boolean isInputTheFocusedView, int validationType) {
        passwordValidator = validatePasswordPair(etNewPwd, etRePwd, validationType);
        if(passwordValidator.isValid()){
            if(isInputTheFocusedView){
                etNewPwd.setErrorLabel("");
            } else {
                etRePwd.setErrorLabel("");
            }
            btnUpdatePassword.setClickable(true);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                btnUpdatePassword.setTextColor(getColor(R.color.colorPrimary));
            }
        } else {
            btnUpdatePassword.setClickable(false);
            if(isInputTheFocusedView){
                etNewPwd.setErrorLabel(passwordValidator.getPasswordError());
                etNewPwd.setTickIcon(false);
            } else {
                etRePwd.setErrorLabel(passwordValidator.getConfirmPasswordError());
                etRePwd.setTickIcon(false);
            }
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                btnUpdatePassword.setTextColor(getColor(R.color.white));
            }
        }
    }

    /**
     * The pair starts valid only when both fields are non-empty, and each length check can only
     * turn it invalid. A field shorter than 4 characters gets no message while it is the focused
     * type. Example: new password "abc" with validationType 1 and a confirmation that is empty and
     * not yet edited: valid starts false, the length error stays empty, and the button stays
     * disabled without a message.
     */
    public PasswordValidator validatePasswordPair(CustomEditText etNewPwd, CustomEditText etRePwd, int validationType) {

        passwordValidator.valid = (!TextUtils.isEmpty(etNewPwd.getText()) && !TextUtils.isEmpty(etRePwd.getText()));

        if(TextUtils.isEmpty(etNewPwd.getText()) && passwordValidator.isPasswordEdited()){
            passwordValidator.setPasswordError("Password is required");
            passwordValidator.valid = false;
        } else if(etNewPwd.getText().length() > 0){
            if(etNewPwd.getText().length() >= 4){
                passwordValidator.setPasswordError("");
                etNewPwd.setTickIcon(true);
            } else {
                String newPwdError = "";
                if(passwordValidator.isPasswordEdited() && validationType!=1){
                    newPwdError = "Password must be at least 4 characters long";
                }
                passwordValidator.setPasswordError(newPwdError);
                passwordValidator.valid = false;
            }
        }

        if(TextUtils.isEmpty(etRePwd.getText()) && passwordValidator.isConfirmPasswordEdited()){
            passwordValidator.setConfirmPasswordError("Password is required");
            passwordValidator.valid = false;
        } else if(etRePwd.getText().length() > 0){
            if(etRePwd.getText().length() >= 4){
                passwordValidator.setConfirmPasswordError("");
                etRePwd.setTickIcon(true);
            } else {
                String pwdReError = "";
                if(passwordValidator.isConfirmPasswordEdited() && validationType!=2){
                    pwdReError = "Password must be at least 4 characters long";
                }
                passwordValidator.setConfirmPasswordError(pwdReError);
                passwordValidator.valid = false;
            }
        }
        return passwordValidator;
    }
}
