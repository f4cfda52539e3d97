/*
 * Shows a short message when the requested driver is already in the list or can't be found, or
 * otherwise hands a result back to the caller. onCreate injects the factory, subscribes to state
 * and starts the view model with the "takeMe" string extra. Each handled state schedules one of
 * two exits, each after 3000 ms: opening MyDriverListActivity, or setting a result and finishing.
 * onResume paints a snapshot of the root into backgroundView.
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
import com.landavo.base.v5.chastel.MyDriverListActivity;
import com.cabs.R;

import databinding.ActivityDriverAlreadyPresentBinding;

import factory.ViewModelFactory;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import states.DriverAlreadyPresentState;

import utils.ViewUtils;

import viewmodels.DriverAlreadyPresentViewModel;

public final class DriverAlreadyPresentActivity extends BaseActivity<ActivityDriverAlreadyPresentBinding, DriverAlreadyPresentState, DriverAlreadyPresentViewModel> {
    public static final Companion Companion = new Companion(null);
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Built on the first getViewModel call, after injection has set viewModelFactory.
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
    public DriverAlreadyPresentViewModel getViewModel() {
        return (DriverAlreadyPresentViewModel) viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getViewModel below, because the lazy initializer throws while
        // viewModelFactory is unset.
        CabsApplication.getAppComponent().inject(this);
        observeState();
        DriverAlreadyPresentViewModel presentViewModel = getViewModel();
        Intent intent = getIntent();
        // start receives null when there is no launching intent or the intent lacks the "takeMe"
        // extra.
        presentViewModel.start(intent != null ? intent.getStringExtra("takeMe") : null);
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
    public void renderState(DriverAlreadyPresentState state) {
        Intrinsics.checkNotNullExpressionValue(state, "state");
        // Both message states set their text at once and then leave for the driver list.
        // ReturnToCaller sets no text and only schedules the result. Any other state is ignored.
        if (state instanceof DriverAlreadyPresentState.AlreadyPresent) {
            ((ActivityDriverAlreadyPresentBinding) getBinding()).messageText.setText(getString(R.string.driver_already_present));
            scheduleMainNavigation();
        } else if (state instanceof DriverAlreadyPresentState.NotFound) {
            ((ActivityDriverAlreadyPresentBinding) getBinding()).messageText.setText(getString(R.string.unable_to_find_driver));
            scheduleMainNavigation();
        } else if (state instanceof DriverAlreadyPresentState.ReturnToCaller) {
            scheduleResultReturn();
        }
    }

    @Override
    public ActivityDriverAlreadyPresentBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        ActivityDriverAlreadyPresentBinding viewBinding = ActivityDriverAlreadyPresentBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        return viewBinding;
    }

    private final void scheduleResultReturn() {
        new Handler().postDelayed(() -> scheduleResultReturn$lambda$1(this), 3000);
    }

    /**
     * Runs 3000 ms after scheduleResultReturn is called.
     */
    private static final void scheduleResultReturn$lambda$1(DriverAlreadyPresentActivity this$0) {
        Intrinsics.checkNotNullExpressionValue(this$0, "this$0");
        Intent intent = new Intent();
        intent.putExtra("comingFromConfirm", "ConfirmationMessage");
        // The caller gets result code -1 with comingFromConfirm set to "ConfirmationMessage".
        // setResult comes before finish so that the result is delivered.
        this$0.setResult(-1, intent);
        this$0.finish();
    }

    private final void scheduleMainNavigation() {
        new Handler().postDelayed(() -> scheduleMainNavigation$lambda$3(this), 3000);
    }

    private static final void scheduleMainNavigation$lambda$3(DriverAlreadyPresentActivity this$0) {
        Intrinsics.checkNotNullExpressionValue(this$0, "this$0");
        Intent intent = new Intent(this$0, MyDriverListActivity.class);
        // addFlags ORs into the intent's existing flags, unlike setFlags. finishAfterTransition
        // closes this screen after any exit transition it has.
        intent.addFlags(67108864);
        this$0.startActivity(intent);
        this$0.finishAfterTransition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout content = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(content, "viewBinding.root");
        // A zero width means the root hasn't been laid out yet, so the capture is deferred to the
        // layout listener. A null bitmap leaves the background unchanged.
        if (content.getWidth() > 0) {
            Bitmap it = ViewUtils.INSTANCE.captureBitmap(content);
            if (it != null) {
                ((ActivityDriverAlreadyPresentBinding) getBinding()).backgroundView.setBackground(new BitmapDrawable(getResources(), it));
            }
        } else {
            // The root has no size yet, so capture it after layout
            content.getViewTreeObserver().addOnGlobalLayoutListener(() -> onResume$lambda$6$lambda$5(content, this));
        }
    }

    /**
     * Same capture as the direct path in onResume, run from the global layout listener once the
     * root has been measured.
     */
    private static final void onResume$lambda$6$lambda$5(LinearLayout $content, DriverAlreadyPresentActivity this$0) {
        Intrinsics.checkNotNullExpressionValue($content, "$content");
        Intrinsics.checkNotNullExpressionValue(this$0, "this$0");
        Bitmap it = ViewUtils.INSTANCE.captureBitmap($content);
        if (it != null) {
            ((ActivityDriverAlreadyPresentBinding) this$0.getBinding()).backgroundView.setBackground(new BitmapDrawable(this$0.getResources(), it));
        }
    }

    /**
     * Gets the view model from a ViewModelProvider scoped to this activity through the injected
     * factory, so the activity's ViewModelStore keeps one instance.
     */
    final class ViewModelInitializer extends Lambda<DriverAlreadyPresentViewModel> implements Function0<DriverAlreadyPresentViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final DriverAlreadyPresentViewModel invoke() {
            return (DriverAlreadyPresentViewModel) new ViewModelProvider(DriverAlreadyPresentActivity.this, DriverAlreadyPresentActivity.this.getViewModelFactory()).get(DriverAlreadyPresentViewModel.class);
        }
    }
}
