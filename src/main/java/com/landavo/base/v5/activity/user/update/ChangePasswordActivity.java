/*
 * Runs the change-password screen: the activity shows a new-password field and a confirm field,
 * checks them through the view model as the user types, and shows a submit button only while the
 * pair is valid. The view model drives the screen by emitting states to onStateChanged, which sets
 * up the toolbar and listeners on Ready, moves tick icons and errors, toggles a loading dialog and
 * closes the screen. Text, focus, clear and IME events all go through validatePasswords, which
 * asks the view model's validate for a ValidationResult and updates the focused field and the
 * submit button. Submitting needs a network connection and ends in the view model's
 * changePassword.
 */
package com.landavo.base.v5.activity.user.update;

import com.landavo.base.v5.base.BaseActivity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import javax.inject.Inject;

import n4.ChangePasswordBinding;

import o3.ChangePasswordViewModel;

import p3.ChangePasswordState;

import p4.ViewModelFactory;

import q3.ValidationResult;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChangePasswordActivity extends BaseActivity<ChangePasswordBinding, ChangePasswordState, ChangePasswordViewModel> {

    /**
     * Filled by the app component's inject call in onCreate; it is read only through
     * getViewModelFactory.
     */
    @Inject public ViewModelFactory viewModelFactory;

    /**
     * The view model is built on its first getViewModel call, using the injected factory, so
     * nothing may call getViewModel before injection has run.
     */
    private final Lazy<ChangePasswordViewModel> viewModel = LazyKt.lazy(() ->
        new ViewModelProvider(this, getViewModelFactory()).get(ChangePasswordViewModel.class)
    );

    /**
     * Injection comes before getViewModel().initialize(), because the lazy view model reads
     * viewModelFactory when it is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CabsApplication.getAppComponent().inject(this);
        initBaseViews();
        getViewModel().initialize();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The Up action simply closes the screen and reports the item as handled; other items go
        // to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view model's start is called on every onStart, not only the first.
        getViewModel().start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen comes back to the front, so the screen view is logged
        // on every return, not once per creation.
        AnalyticsTracker.Companion.logScreen(this, "change_password");
    }

    /**
     * Resolves the lazy field, so the first call creates the view model through the factory.
     */
    @NonNull
    @Override
    public ChangePasswordViewModel getViewModel() {
        return viewModel.getValue();
    }

    @NonNull
    @Override
    public ChangePasswordBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        // Inflates the generated binding; the not-null check throws at once if inflate ever
        // returned null.
        ChangePasswordBinding binding = ChangePasswordBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Throws an uninitialized-property exception if injection has not yet set the factory.
     */
    @NonNull
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Each state is handled in a single branch and returns; states that match no branch are
     * ignored.
     */
    @Override
    public void onStateChanged(@NonNull ChangePasswordState changePasswordState) {
        if (changePasswordState instanceof ChangePasswordState.Ready) {
            setupToolbar();
            return;
        }
        if (changePasswordState instanceof ChangePasswordState.TickChanged) {
            ChangePasswordState.TickChanged tickChanged = (ChangePasswordState.TickChanged) changePasswordState;
            setTickIcon(tickChanged.isNewPassword());
            return;
        }
        // Mismatch and same-password errors are both shown on the new-password field, not on the
        // confirm field.
        if (changePasswordState instanceof ChangePasswordState.PasswordMismatch) {
            setNewPasswordError(getString(R.string.error_password_reenter_not_match));
            return;
        }
        if (changePasswordState instanceof ChangePasswordState.SamePassword) {
            setNewPasswordError(getString(R.string.error_same_password));
            return;
        }
        if (changePasswordState instanceof ChangePasswordState.Loading) {
            getDialogs().showLoading();
            return;
        }
        if (changePasswordState instanceof ChangePasswordState.Loaded) {
            getDialogs().hideLoading();
            return;
        }
        if (changePasswordState instanceof ChangePasswordState.Close) {
            finish();
            return;
        }
        // A null or blank message from the Error state is replaced by the generic error in
        // setNewPasswordError.
        if (changePasswordState instanceof ChangePasswordState.Error) {
            ChangePasswordState.Error error = (ChangePasswordState.Error) changePasswordState;
            setNewPasswordError(error.getMessage());
        }
    }

    /**
     * Adapter for text-change callbacks: it fetches both fields from the binding and forwards the
     * focus flag and source code.
     */
    private void validateFromListener(boolean isValid, int source, boolean isNewPassword) {
        CustomEditText newPasswordEdit = getBinding().actChangePasswordEtNewPwd;
        Intrinsics.checkNotNullExpressionValue(newPasswordEdit, "viewBinding.actChangePasswordEtNewPwd");
        CustomEditText confirmPasswordEdit = getBinding().actChangePasswordNewPwdConfirm;
        Intrinsics.checkNotNullExpressionValue(confirmPasswordEdit, "viewBinding.actChangePasswordNewPwdConfirm");
        // When the field reports its text as invalid, the source code sent to validation becomes 0
        // instead of 1 or 2; for example, invalid text in the confirm field gives source 0 rather
        // than 2.
        validatePasswords(newPasswordEdit, confirmPasswordEdit, isNewPassword, isValid ? source : 0);
    }

    /**
     * Only the field named by isNewPasswordFocused has its error cleared or shown; the other field
     * is left as it is. The submit button tracks the overall result, visible and clickable only
     * when valid.
     */
    private void validatePasswords(CustomEditText newPasswordView, CustomEditText confirmPasswordView, boolean isNewPasswordFocused, int source) {
        ValidationResult validationResult = getViewModel().validate(newPasswordView.getText(), confirmPasswordView.getText(), source);
        // A null result from the view model is treated as invalid.
        boolean isValid = validationResult != null ? validationResult.isValid() : false;
        // Valid case: for example, with the focus on the confirm field and a matching pair, only
        // the confirm field's error label is emptied and hidden, and then submit is shown.
        if (isValid) {
            if (isNewPasswordFocused) {
                newPasswordView.setErrorLabel("");
                newPasswordView.hideError();
            } else {
                confirmPasswordView.setErrorLabel("");
                confirmPasswordView.hideError();
            }
            getBinding().submitButton.setClickable(true);
            getBinding().submitButton.setVisibility(View.VISIBLE);
            return;
        }

        // Invalid case: an error is shown only if the view model gave a non-blank message for the
        // focused field, and the tick icon is then removed from that field.
        if (isNewPasswordFocused) {
            String newPasswordError = validationResult != null ? validationResult.getNewPasswordError() : null;
            boolean newPasswordIsBlank = newPasswordError == null || StringsKt.isBlank(newPasswordError);
            if (!newPasswordIsBlank) {
                newPasswordView.setErrorLabel(validationResult != null ? validationResult.getNewPasswordError() : null);
                newPasswordView.showError();
                newPasswordView.setTickIcon(false);
            }
        } else {
            String confirmError = validationResult != null ? validationResult.getConfirmPasswordError() : null;
            boolean confirmIsBlank = confirmError == null || StringsKt.isBlank(confirmError);
            if (!confirmIsBlank) {
                confirmPasswordView.setErrorLabel(validationResult != null ? validationResult.getConfirmPasswordError() : null);
                confirmPasswordView.showError();
                confirmPasswordView.setTickIcon(false);
            }
        }
        // Submit is hidden and made unclickable for every invalid result, even when no error text
        // was shown.
        getBinding().submitButton.setClickable(false);
        getBinding().submitButton.setVisibility(View.GONE);
    }

    /**
     * Only ever turns a tick on; ticks are turned off in validatePasswords when an error is shown.
     */
    private void setTickIcon(boolean isNewPassword) {
        CustomEditText editText = isNewPassword ? getBinding().actChangePasswordEtNewPwd : getBinding().actChangePasswordNewPwdConfirm;
        editText.setTickIcon(true);
    }

    /**
     * Runs on the Ready state and wires the toolbar, both fields' listeners and the submit button,
     * so none of them react before the view model reports Ready.
     */
    private void setupToolbar() {
        Toolbar toolbar = getBinding().toolbar;
        getBinding().toolbar.setVerticalFadingEdgeEnabled(true);
        getBinding().toolbar.setTitle("");
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setVerticalFadingEdgeEnabled(true);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The toolbar is set twice; the final result is Up display disabled, and the custom
        // navigation icon below handles going back.
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(false);
        }
        getBinding().titleText.setText(getString(R.string.act_change_pwd_title));
        // The back icon is tinted gray; if the drawable cannot be loaded, a null icon is passed to
        // the toolbar.
        Drawable navigationIcon = ResourcesCompat.getDrawable(toolbar.getResources(), R.drawable.nav_back_icon, null);
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setNavigationIcon(navigationIcon);
        // Logs a back-button touch event before closing the screen.
        toolbar.setNavigationOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("eventCategory", "Button");
            map.put("eventAction", "Touch");
            map.put("eventLabel", "Back");

            AnalyticsTracker.Companion.logEvent("view_item", map);
            finish();
        });

        // Submit starts hidden and unclickable, and appears only once validatePasswords finds a
        // valid pair.
        getBinding().submitButton.setClickable(false);
        getBinding().submitButton.setVisibility(View.GONE);

        setupNewPasswordListeners();
        setupConfirmListeners();

        // A tap checks again with canSubmit on the current text, so a visible button does not skip
        // the view model's own check.
        getBinding().submitButton.setOnClickListener(view -> {
            if (getViewModel().canSubmit(getBinding().actChangePasswordEtNewPwd.getText(), getBinding().actChangePasswordNewPwdConfirm.getText()))
                submitChange();
        });
    }

    private void setupNewPasswordListeners() {
        // Text changes report which field changed (true means the new-password field) and whether
        // it has text, before validation with source 1.
        getBinding().actChangePasswordEtNewPwd.setTextListener(new CustomEditText.TextListener() {

            @Override
            public void onTextChanged(@NonNull String text, boolean hasText, boolean isValid) {
                getViewModel().onPasswordTextChanged(true, hasText);
                validateFromListener(isValid, 1, true);
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                // Gaining focus revalidates with source 1 no matter what the field's own validity
                // flag says; losing focus does nothing.
                if (hasFocus) {
                    CustomEditText newPasswordEdit = getBinding().actChangePasswordEtNewPwd;
                    Intrinsics.checkNotNullExpressionValue(newPasswordEdit, "viewBinding.actChangePasswordEtNewPwd");
                    CustomEditText confirmPasswordEdit = getBinding().actChangePasswordNewPwdConfirm;
                    Intrinsics.checkNotNullExpressionValue(confirmPasswordEdit, "viewBinding.actChangePasswordNewPwdConfirm");
                    validatePasswords(newPasswordEdit, confirmPasswordEdit, true, 1);
                }
            }
        });

        // After the clear icon is used, validation runs again so the submit button and errors
        // reflect the emptied field.
        getBinding().actChangePasswordEtNewPwd.setOnClearClickListener(view -> {
            CustomEditText newPasswordEdit = getBinding().actChangePasswordEtNewPwd;
            Intrinsics.checkNotNullExpressionValue(newPasswordEdit, "viewBinding.actChangePasswordEtNewPwd");
            CustomEditText confirmPasswordEdit = getBinding().actChangePasswordNewPwdConfirm;
            Intrinsics.checkNotNullExpressionValue(confirmPasswordEdit, "viewBinding.actChangePasswordNewPwdConfirm");
            validatePasswords(newPasswordEdit, confirmPasswordEdit, true, 1);
        });
    }

    private void setupConfirmListeners() {
        getBinding().actChangePasswordNewPwdConfirm.setTextListener(new CustomEditText.TextListener() {

            @Override
            public void onTextChanged(@NonNull String text, boolean hasText, boolean isValid) {
                getViewModel().onPasswordTextChanged(false, hasText);
                // The confirm field uses source 2 and passes false, so errors and ticks land on
                // the confirm field.
                validateFromListener(isValid, 2, false);
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                if (hasFocus) {
                    CustomEditText newPasswordEdit = getBinding().actChangePasswordEtNewPwd;
                    Intrinsics.checkNotNullExpressionValue(newPasswordEdit, "viewBinding.actChangePasswordEtNewPwd");
                    CustomEditText confirmPasswordEdit = getBinding().actChangePasswordNewPwdConfirm;
                    Intrinsics.checkNotNullExpressionValue(confirmPasswordEdit, "viewBinding.actChangePasswordNewPwdConfirm");
                    validatePasswords(newPasswordEdit, confirmPasswordEdit, false, 2);
                }
            }
        });

        getBinding().actChangePasswordNewPwdConfirm.setOnClearClickListener(view -> {
            CustomEditText newPasswordEdit = getBinding().actChangePasswordEtNewPwd;
            Intrinsics.checkNotNullExpressionValue(newPasswordEdit, "viewBinding.actChangePasswordEtNewPwd");
            CustomEditText confirmPasswordEdit = getBinding().actChangePasswordNewPwdConfirm;
            Intrinsics.checkNotNullExpressionValue(confirmPasswordEdit, "viewBinding.actChangePasswordNewPwdConfirm");
            validatePasswords(newPasswordEdit, confirmPasswordEdit, false, 2);
        });

        // The keyboard Done action submits only when the submit button is clickable and canSubmit
        // agrees.
        getBinding().actChangePasswordNewPwdConfirm.setOnEditorActionListener((view, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (getBinding().submitButton.isClickable()) {
                    boolean ready = getViewModel().canSubmit(getBinding().actChangePasswordEtNewPwd.getText(), getBinding().actChangePasswordNewPwdConfirm.getText());
                    if (ready) {
                        submitChange();
                        handled = true;
                    }
                }
            }

            // Returning false for any other action, or when not ready, leaves the keyboard's
            // default handling in place.
            return handled;
        });
    }

    /**
     * Any error text goes on the new-password field; a null or blank tip falls back to the generic
     * credential error string.
     */
    private void setNewPasswordError(@Nullable String tip) {
        boolean isTipEmpty = tip == null || StringsKt.isBlank(tip);
        if (isTipEmpty) {
            tip = getString(R.string.update_credential_generic_error);
            Intrinsics.checkNotNullExpressionValue(tip, "getString(R.string.updat\u2026credential_generic_error)");
        }
        getBinding().actChangePasswordEtNewPwd.setErrorLabel(tip);
        getBinding().actChangePasswordEtNewPwd.showError();
    }

    /**
     * With no network, an alert is shown and the view model is not called; otherwise the view
     * model's changePassword runs, and its progress comes back as states.
     */
    private void submitChange() {
        boolean isInternetAvailable = isInternetAvailable();
        if (!isInternetAvailable) {
            String internetErrTitle = getString(R.string.info_title_internet_error);
            String internetErrMessage = getString(R.string.error_internet_error);
            getDialogs().showAlert(internetErrTitle, internetErrMessage, null);
        } else {
            getViewModel().changePassword();
        }
    }
}
