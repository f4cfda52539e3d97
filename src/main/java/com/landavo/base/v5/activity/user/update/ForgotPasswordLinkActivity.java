/*
 * Runs the screen reached after a forgot-password request, sending the user on to sign-in once a
 * reset succeeds. onCreate passes an optional intent extra to the view model's load, and the view
 * model answers through onStateChanged: Ready wires the reset button, and Success opens the
 * sign-in form with the email and closes this screen. On each resume, the root view is captured as
 * a bitmap and set as the content layout's background, either at once or after layout if the view
 * has no width yet.
 */
package com.landavo.base.v5.activity.user.update;

import com.landavo.base.v5.base.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.activity.user.SignInFormActivity;
import com.landavo.base.v5.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import n4.ForgotPasswordLinkBinding;

import o3.ForgotPasswordLinkViewModel;

import p3.ForgotPasswordLinkState;

import p4.ViewModelFactory;

import r6.ViewCapture;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import f6.ExtraKey;

public final class ForgotPasswordLinkActivity extends BaseActivity<ForgotPasswordLinkBinding, ForgotPasswordLinkState, ForgotPasswordLinkViewModel> {

    @Inject public ViewModelFactory viewModelFactory;

    /**
     * Created on first getViewModel call from the injected factory, so injection in onCreate must
     * come before load.
     */
    private final Lazy<ForgotPasswordLinkViewModel> viewModel = LazyKt.lazy(() ->
        new ViewModelProvider(this, getViewModelFactory()).get(ForgotPasswordLinkViewModel.class)
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CabsApplication.getAppComponent().inject(this);
        initBaseViews();
        // A missing intent or extras bundle leads to load(null) instead of a crash.
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        getViewModel().load(extras != null ? extras.getString(ExtraKey.FROM_FORGOT_PASSWORD.key) : null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Captures the whole root layout into a bitmap and uses it as the background of the inner
        // content layout.
        final LinearLayout content = getBinding().getRoot();

        // A width of zero means the view has not been laid out yet, so capturing now would not
        // produce a usable image.
        boolean hasMeasured = content.getWidth() > 0;
        if (hasMeasured) {
            Bitmap b = ViewCapture.Companion.capture(content);
            if (b != null) {
                getBinding().contentLayout.setBackground(new BitmapDrawable(getResources(), b));
            }
        } else {
            // Runs the same capture after each global layout pass; the listener is added on every
            // resume that finds the view unmeasured.
            OnGlobalLayoutListener ll = () -> {
                Bitmap b = ViewCapture.Companion.capture(content);
                if (b != null) {
                    getBinding().contentLayout.setBackground(new BitmapDrawable(getResources(), b));
                }
            };

            content.getViewTreeObserver().addOnGlobalLayoutListener(ll);
        }
    }

    @NonNull
    @Override
    public ForgotPasswordLinkViewModel getViewModel() {
        return viewModel.getValue();
    }

    @NonNull
    @Override
    public ForgotPasswordLinkBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        ForgotPasswordLinkBinding binding = ForgotPasswordLinkBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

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
     * Only Ready and Success are handled; any other state is ignored.
     */
    @Override
    public void onStateChanged(@NonNull ForgotPasswordLinkState forgotPasswordLinkState) {
        if (forgotPasswordLinkState instanceof ForgotPasswordLinkState.Ready) {
            setupResetButton();
            return;
        }
        if (forgotPasswordLinkState instanceof ForgotPasswordLinkState.Success) {
            String email = ((ForgotPasswordLinkState.Success) forgotPasswordLinkState).getEmail();
            openSignIn(email);
        }
    }

    /**
     * Passes the email under the EMAIL extra key and finishes, so Back from sign-in does not
     * return here.
     */
    private void openSignIn(String email) {
        Intent intent = new Intent(this, SignInFormActivity.class);
        intent.putExtra(ExtraKey.EMAIL.key, email);
        startActivity(intent);
        finish();
    }

    private void setupResetButton() {
        // Sends an analytics view event that tags the root view with the string "fs-unmask".
        AnalyticsTracker.Companion.logViewEvent(MapsKt.mapOf(
            TuplesKt.to(getBinding().getRoot(), "fs-unmask")
        ));

        // Each tap asks the view model for a reset; the result comes back as a state, with Success
        // opening sign-in.
        getBinding().resetButton.setOnClickListener(view -> getViewModel().requestReset());
    }
}
