/*
 * Screen where the user types a promo code and applies it. The view model owns the flow: text
 * changes go to updateSubmitEnabled, the apply button goes to verifyCode, and the results come
 * back as PromoCodeState values that render maps onto the view. Initial configures the views,
 * Loading toggles the button, Processing and Idle show and hide progress, and errors show a dialog
 * or an inline label. Success stores the PromoDetail in BookingState and finishes with RESULT_OK.
 * Views are set up only when an Initial state is rendered, not in onCreate.
 */
package com.landavo.base.v5.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelLazy;

import booking.state.BookingState;

import com.landavo.api.newmodels.PromoDetail;
import com.landavo.base.v5.activity.booking.homescreen.AddressUpdater;
import com.landavo.base.v5.activity.multistops.AccessibilityUtils;
import com.landavo.base.v5.activity.user.promocode.viewmodel.PromoCodeViewModel;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import dagger.hilt.android.AndroidEntryPoint;

import app.booking.ui.PromoCodeBinding;

import kotlin.Lazy;

import promo.PromoCodeState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public final class WinPage extends Hilt_WinPage<PromoCodeBinding, PromoCodeState, PromoCodeViewModel> {

    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Built on the first getViewModel call from this activity's ViewModelStore, default factory
     * and default creation extras, so the same instance is kept across configuration changes.
     */
    private final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PromoCodeViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    /**
     * Static accessor the anonymous text listener uses to reach the binding.
     */
    public static final PromoCodeBinding getBinding(WinPage activity) {
        return activity.getViewBinding();
    }

    private final void showError(String error) {
        getViewBinding().promoCodeInput.setErrorLabel(error);
        getViewBinding().promoCodeInput.showErrorLabel();
        // After an error the apply button is enabled again, so apply can be pressed another time.
        updateButtonState(true);
    }

    private final void setLoadingState(boolean isLoading) {
        // The flag is passed straight through: Loading(true) enables the apply button and
        // Loading(false) disables and greys it; the error label is hidden either way.
        updateButtonState(isLoading);
        getViewBinding().promoCodeInput.hideErrorLabel();
    }

    private final void finishWithResult(PromoDetail promoDetail) {
        BookingState.INSTANCE.setPromoDetail(promoDetail);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("isPromoAPISuccess", true);
        // -1 is Activity.RESULT_OK; the promo itself is passed through BookingState, not the
        // intent, which carries only the success flag.
        setResult(-1, resultIntent);
        finish();
    }

    private final void setupViews() {
        setSupportActionBar(this.getViewBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        this.getViewBinding().toolbar.setVerticalFadingEdgeEnabled(true);
        Drawable closeIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.close_cross, null);
        if (closeIcon != null) {
            // Tints the loaded close icon in place with a fixed colour; if the drawable cannot be
            // loaded, a null navigation icon is set.
            closeIcon.setColorFilter(-7829368, PorterDuff.Mode.SRC_ATOP);
        }
        this.getViewBinding().toolbar.setNavigationIcon(closeIcon);
        this.getViewBinding().toolbar.setNavigationOnClickListener(view -> onBackClicked(this, view));
        this.getViewBinding().promoCodeInput.resetErrorState();
        this.getViewBinding().promoCodeInput.setTickIcon(false);
        this.getViewBinding().promoCodeInput.setPasswordIcon(false);
        this.getViewBinding().promoCodeInput.setClearAllowed(true);
        // Starts with the apply button disabled until the view model reports otherwise.
        this.setLoadingState(false);
        this.getViewBinding().promoCodeInput.setOnClearClickListener(view -> onClearClicked(this, view));
        this.getViewBinding().promoCodeInput.setTextListener(new CustomEditText.TextListener() {
            @Override
            public void onFieldChecked(String text, boolean valid, boolean isLabel) {
            }

            @Override
            public void onTextStateChanged(boolean isCleared) {
                // Every edit asks the view model to recompute, from the full current text, whether
                // submitting is allowed, then clears any shown error.
                WinPage.this.getViewModel().updateSubmitEnabled(WinPage.getBinding(WinPage.this).promoCodeInput.getText());
                WinPage.getBinding(WinPage.this).promoCodeInput.resetErrorState();
            }
        });
        this.getViewBinding().applyButton.setOnClickListener(view -> onApplyClicked(this, view));
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        boolean isAccessibilityEnabled = AddressUpdater.isAccessibilityEnabled(applicationContext);
        if (isAccessibilityEnabled) {
            // With accessibility on, focus moves to the title after a short delay instead of the input
            new Handler(Looper.getMainLooper()).postDelayed(() -> focusTitle(this), 300);
            return;
        } else {
            // Without accessibility the input takes focus and the keyboard opens at once.
            this.getViewBinding().promoCodeInput.requestFocus();
            showKeyboard();
            return;
        }
    }

    private static final void onBackClicked(WinPage winPage, View view) {
        Intrinsics.checkNotNullParameter(winPage, "this$0");
        // Logs the back tap, then finishes without setResult, so the caller gets the default
        // RESULT_CANCELED.
        winPage.getViewModel().trackEvent("Button", "Touch", "Back");
        winPage.finish();
    }

    private static final void onClearClicked(WinPage winPage, View view) {
        Intrinsics.checkNotNullParameter(winPage, "this$0");
        winPage.getViewBinding().promoCodeInput.setText("");
    }

    private static final void onApplyClicked(WinPage winPage, View view) {
        Intrinsics.checkNotNullParameter(winPage, "this$0");
        // Sends the raw input text; the outcome arrives later through render.
        winPage.getViewModel().verifyCode(winPage.getViewBinding().promoCodeInput.getText());
    }

    private static final void focusTitle(WinPage winPage) {
        Intrinsics.checkNotNullParameter(winPage, "this$0");
        TextView titleToolBar = winPage.getViewBinding().titleToolBar;
        Intrinsics.checkNotNullExpressionValue(titleToolBar, "titleToolBar");
        AccessibilityUtils.accessibilityFocus(titleToolBar);
    }

    /**
     * Enabled uses the bordered button with black text; disabled uses the grey outline with the
     * outline colour.
     */
    private final void updateButtonState(boolean enabled) {
        getViewBinding().applyButton.setEnabled(enabled);
        if (enabled) {
            getViewBinding().applyButton.setBackgroundResource(R.drawable.config_rounded_border_button);
            getViewBinding().applyButton.setTextColor(getResources().getColor(R.color.black));
        } else {
            getViewBinding().applyButton.setBackgroundResource(R.drawable.config_round_oultine_gray_border_button);
            getViewBinding().applyButton.setTextColor(getResources().getColor(R.color.outline_color));
        }
    }

    @Override
    public PromoCodeViewModel getViewModel() {
        return (PromoCodeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void render(PromoCodeState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof PromoCodeState.Initial) {
            setupViews();
        } else if (state instanceof PromoCodeState.Loading) {
            setLoadingState(((PromoCodeState.Loading) state).isLoading());
        } else if (state instanceof PromoCodeState.Processing) {
            showProgress();
        } else if (state instanceof PromoCodeState.Idle) {
            hideProgress();
        } else if (state instanceof PromoCodeState.NetworkError) {
            hideProgress();
            // Both texts come from string resources; the input is not cleared, so the typed code
            // stays.
            showErrorDialog(getString(R.string.info_title_internet_error), getString(R.string.error_internet_error));
        } else if (state instanceof PromoCodeState.Error) {
            showError(((PromoCodeState.Error) state).getMessage());
        } else if (state instanceof PromoCodeState.Success) {
            finishWithResult(((PromoCodeState.Success) state).getPromoDetail());
        }
    }

    @Override
    public PromoCodeBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        PromoCodeBinding binding = PromoCodeBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpScreen runs before the view model's state is cleared; setupViews itself runs only
        // when render receives Initial.
        setUpScreen();
        getViewModel().clearState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, so each return to this screen counts again.
        AnalyticsTracker.Companion.trackScreen("enter_promo_code");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
