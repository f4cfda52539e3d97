/*
 * Shown when the preferred-driver limit is reached, offering to replace a driver or to cancel.
 * onCreate injects the factory, subscribes to state and starts the view model. Limited shows the
 * message and wires both buttons. The buttons only report to the view model; navigation happens
 * when renderState later receives ReplaceRequested, which records analytics and opens
 * DeleteDriverListActivity, or Cancelled, which finishes. onResume paints a snapshot of the root
 * into backgroundView.
 */
package com.landavo.base.v5.chastel.replaceDriver;

import com.landavo.base.v5.base.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.analytics.AnalyticsTracker;

import databinding.ActivityLimitDriverBinding;

import factory.ViewModelFactory;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import states.LimitDriverState;

import utils.ViewUtils;

import viewmodels.LimitDriverViewModel;

public final class LimitDriverActivity extends BaseActivity<ActivityLimitDriverBinding, LimitDriverState, LimitDriverViewModel> {
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Built on the first getViewModel call, after injection has set viewModelFactory.
     */
    private final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    final class ViewModelInitializer extends Lambda<LimitDriverViewModel> implements Function0<LimitDriverViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final LimitDriverViewModel invoke() {
            return (LimitDriverViewModel) new ViewModelProvider(LimitDriverActivity.this, LimitDriverActivity.this.getViewModelFactory()).get(LimitDriverViewModel.class);
        }
    }

    @Override
    public LimitDriverViewModel getViewModel() {
        return (LimitDriverViewModel) viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede getViewModel below, since the lazy initializer throws while
        // viewModelFactory is unset.
        CabsApplication.getAppComponent().inject(this);
        observeState();
        getViewModel().start();
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public void renderState(LimitDriverState state) {
        Intrinsics.checkNotNullExpressionValue(state, "state");
        // Any state other than these three is ignored. Each time Limited is rendered, both button
        // listeners are replaced, not added to.
        if (state instanceof LimitDriverState.Limited) {
            showLimitMessage(((LimitDriverState.Limited) state).getMessage());
        } else if (state instanceof LimitDriverState.ReplaceRequested) {
            navigateToDeleteList();
        } else if (state instanceof LimitDriverState.Cancelled) {
            finish();
        }
    }

    @Override
    public ActivityLimitDriverBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        ActivityLimitDriverBinding viewBinding = ActivityLimitDriverBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        return viewBinding;
    }

    private final void showLimitMessage(String message) {
        // A blank message keeps the layout's default text, but the buttons are wired either way.
        if (!StringsKt.isBlank(message)) {
            ((ActivityLimitDriverBinding) getBinding()).messageText.setText(message);
        }
        ((ActivityLimitDriverBinding) getBinding()).replaceButton.setOnClickListener(view -> showLimitMessage$lambda$1(this, view));
        ((ActivityLimitDriverBinding) getBinding()).cancelButton.setOnClickListener(view -> showLimitMessage$lambda$2(this, view));
    }

    private static final void showLimitMessage$lambda$1(LimitDriverActivity this$0, View it) {
        Intrinsics.checkNotNullExpressionValue(this$0, "this$0");
        this$0.getViewModel().onReplaceClicked();
    }

    private static final void showLimitMessage$lambda$2(LimitDriverActivity this$0, View it) {
        Intrinsics.checkNotNullExpressionValue(this$0, "this$0");
        this$0.getViewModel().onCancelClicked();
    }

    private final void navigateToDeleteList() {
        // Analytics are recorded before the delete list opens. This screen isn't finished, so back
        // from the list returns here.
        getAnalytics().trackEvent("yes", "replace_preferred_driver", AnalyticsTracker.Companion.getLimitDriverName());
        AnalyticsTracker.Companion.logScreenView$default(AnalyticsTracker.Companion, AnalyticsTracker.Companion.getLimitDriverName(), getAnalytics().getScreenParams(AnalyticsTracker.Companion.getLimitDriverName()), null, 4, null);
        startActivity(new Intent(this, DeleteDriverListActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout content = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(content, "viewBinding.root");
        // A zero width means the root hasn't been laid out yet, so the capture waits for layout. A
        // null bitmap leaves the background unchanged.
        if (content.getWidth() > 0) {
            Bitmap it = ViewUtils.INSTANCE.captureBitmap(content);
            if (it != null) {
                ((ActivityLimitDriverBinding) getBinding()).backgroundView.setBackground(new BitmapDrawable(getResources(), it));
            }
        } else {
            // The root has no size yet, so capture it after layout
            content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so each registration captures exactly
                    // once, on the first layout pass after onResume.
                    content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    onResume$lambda$4$lambda$3(content, LimitDriverActivity.this);
                }
            });
        }
    }

    /**
     * Same capture as the direct path in onResume, called once the root has been measured.
     */
    private static final void onResume$lambda$4$lambda$3(LinearLayout $content, LimitDriverActivity this$0) {
        Intrinsics.checkNotNullExpressionValue($content, "$content");
        Intrinsics.checkNotNullExpressionValue(this$0, "this$0");
        Bitmap it = ViewUtils.INSTANCE.captureBitmap($content);
        if (it != null) {
            ((ActivityLimitDriverBinding) this$0.getBinding()).backgroundView.setBackground(new BitmapDrawable(this$0.getResources(), it));
        }
    }
}
