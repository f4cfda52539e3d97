/*
 * Shows a confirmation after a preferred driver was added or replaced, then returns to the driver
 * list on its own. onCreate injects the factory, subscribes to state and starts the view model,
 * which ViewModelInitializer creates lazily on the first getViewModel call. renderState turns each
 * state into analytics, a formatted message, or a delayed return. That return waits on a Handler,
 * then goes through runOnUiThread, notifies the view model, starts MyDriverListActivity and
 * finishes this screen. onResume takes a snapshot of the root layout and uses it as the background
 * of backgroundView.
 */
package com.landavo.base.v5.chastel.addDriver;

import com.landavo.base.v5.base.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.chastel.MyDriverListActivity;
import com.cabs.R;

import databinding.ActivityConfirmationMessageBinding;

import factory.ViewModelFactory;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import states.ConfirmationMessageState;

import utils.ViewUtils;

import viewmodels.ConfirmationMessageViewModel;

public final class ConfirmationMessageActivity extends BaseActivity<ActivityConfirmationMessageBinding, ConfirmationMessageState, ConfirmationMessageViewModel> {
    public static final Companion Companion = new Companion(null);
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Built on the first getViewModel call rather than at construction, so it can read
     * viewModelFactory once injection has set it.
     */
    private final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    @Override
    public ConfirmationMessageViewModel getViewModel() {
        return (ConfirmationMessageViewModel) viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before getViewModel().start(): that first call runs the lazy
        // initializer, which reads viewModelFactory and throws while it is still unset.
        CabsApplication.getAppComponent().inject(this);
        observeState();
        getViewModel().start();
    }

    @Override
    public void renderState(ConfirmationMessageState state) {
        Intrinsics.checkNotNullExpressionValue(state, "state");
        // Any state other than these three is ignored. Replaced passes clearStack true, so the
        // driver list receives the ClearStack extra; Added passes false.
        if (state instanceof ConfirmationMessageState.Tracked) {
            trackConfirmationView();
        } else if (state instanceof ConfirmationMessageState.Replaced) {
            ConfirmationMessageState.Replaced replaced = (ConfirmationMessageState.Replaced) state;
            // If the other driver's name is blank, showFormattedMessage falls back to the add
            // text, so a replacement with only one name reads like an add.
            showFormattedMessage(R.string.replace_driver_confirmation, replaced.getDriverName(), replaced.getOtherDriverName());
            scheduleNavigation(true);
        } else if (state instanceof ConfirmationMessageState.Added) {
            showFormattedMessage(R.string.add_driver_confirmation, ((ConfirmationMessageState.Added) state).getDriverName(), (String) null);
            scheduleNavigation(false);
        }
    }

    @Override
    public ActivityConfirmationMessageBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        ActivityConfirmationMessageBinding viewBinding = ActivityConfirmationMessageBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        return viewBinding;
    }

    /**
     * Returns the injected factory, or throws UninitializedPropertyAccessException if injection
     * hasn't run; the trailing return null is never reached.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Nothing is shown when firstArg is null or blank, so the layout's own text stays. A non-blank
     * secondArg fills resId with both names. Otherwise the replace resource is swapped for the add
     * one, formatted with firstArg alone. Example: (replace, "Ann", "Bob") formats the replace
     * text with both names; (replace, "Ann", " ") formats add_driver_confirmation with "Ann".
     */
    private final void showFormattedMessage(int resId, String firstArg, String secondArg) {
        if (!(firstArg == null || StringsKt.isBlank(firstArg))) {
            if (secondArg == null || StringsKt.isBlank(secondArg)) {
                ((ActivityConfirmationMessageBinding) getBinding()).messageText.setText(getString(resId == R.string.replace_driver_confirmation ? R.string.add_driver_confirmation : resId, new Object[]{firstArg}));
            } else {
                ((ActivityConfirmationMessageBinding) getBinding()).messageText.setText(getString(resId, new Object[]{firstArg, secondArg}));
            }
        }
    }

    // Returns to the driver list once the message has been shown for three seconds
    private final void scheduleNavigation(boolean clearStack) {
        new Handler().postDelayed(() -> scheduleNavigation$lambda$1(this, clearStack), 3000);
    }

    /**
     * Runs on the Handler's looper after the delay, then hops through runOnUiThread so the intent
     * is built and started on the main thread.
     */
    private static final void scheduleNavigation$lambda$1(ConfirmationMessageActivity this$0, boolean $clearStack) {
        Intrinsics.checkNotNullExpressionValue(this$0, "this$0");
        this$0.runOnUiThread(() -> scheduleNavigation$lambda$1$lambda$0(this$0, $clearStack));
    }

    private static final void scheduleNavigation$lambda$1$lambda$0(ConfirmationMessageActivity this$0, boolean $clearStack) {
        Intrinsics.checkNotNullExpressionValue(this$0, "this$0");
        Intent intent = new Intent(this$0, MyDriverListActivity.class);
        // setFlags replaces any earlier value instead of adding to it, so the value set after the
        // ClearStack check is the one in effect when the intent starts.
        intent.setFlags(1140883456);
        if ($clearStack) {
            intent.putExtra("ClearStack", "true");
        }
        intent.setFlags(67108864);
        // The view model is told about the navigation before the list starts and this activity
        // finishes.
        this$0.getViewModel().onNavigateToDriverList();
        this$0.startActivity(intent);
        this$0.finish();
    }

    /**
     * Logs the same confirmation screen name three ways: as the current screen, as a tracked event
     * that carries the name twice, and as a screen view with the params from getScreenParams.
     */
    private final void trackConfirmationView() {
        AnalyticsTracker.Companion.setCurrentScreen(this, AnalyticsTracker.Companion.getConfirmationMessageScreen());
        getAnalytics().trackEvent("", AnalyticsTracker.Companion.getConfirmationMessageName(), AnalyticsTracker.Companion.getConfirmationMessageName());
        AnalyticsTracker.Companion.logScreenView$default(AnalyticsTracker.Companion, AnalyticsTracker.Companion.getConfirmationMessageName(), getAnalytics().getScreenParams(AnalyticsTracker.Companion.getConfirmationMessageName()), null, 4, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout content = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(content, "viewBinding.root");
        // A width of zero means the root hasn't been laid out and there is nothing to draw yet.
        // When captureBitmap returns null, the background is left unchanged.
        if (content.getWidth() > 0) {
            Bitmap it = ViewUtils.INSTANCE.captureBitmap(content);
            if (it != null) {
                ((ActivityConfirmationMessageBinding) getBinding()).backgroundView.setBackground(new BitmapDrawable(getResources(), it));
            }
        } else {
            // The root has no size yet, so capture it after layout
            content.getViewTreeObserver().addOnGlobalLayoutListener(() -> onResume$lambda$4$lambda$3(content, this));
        }
    }

    /**
     * Does the same capture as the direct path in onResume, but runs from the global layout
     * listener once the root has a size.
     */
    private static final void onResume$lambda$4$lambda$3(LinearLayout $content, ConfirmationMessageActivity this$0) {
        Intrinsics.checkNotNullExpressionValue($content, "$content");
        Intrinsics.checkNotNullExpressionValue(this$0, "this$0");
        Bitmap it = ViewUtils.INSTANCE.captureBitmap($content);
        if (it != null) {
            ((ActivityConfirmationMessageBinding) this$0.getBinding()).backgroundView.setBackground(new BitmapDrawable(this$0.getResources(), it));
        }
    }

    /**
     * Gets the view model from a ViewModelProvider scoped to this activity through the injected
     * factory, so the same instance is reused while the activity's ViewModelStore lives.
     */
    final class ViewModelInitializer extends Lambda<ConfirmationMessageViewModel> implements Function0<ConfirmationMessageViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final ConfirmationMessageViewModel invoke() {
            return (ConfirmationMessageViewModel) new ViewModelProvider(ConfirmationMessageActivity.this, ConfirmationMessageActivity.this.getViewModelFactory()).get(ConfirmationMessageViewModel.class);
        }
    }
}
