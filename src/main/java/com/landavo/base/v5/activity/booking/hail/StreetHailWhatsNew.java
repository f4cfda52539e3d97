/*
 * Shows a one-screen introduction that the user leaves with either of two buttons. onCreate
 * injects dependencies, creates the view model lazily through the factory and calls load. The view
 * model then drives renderState: Showing wires up the buttons and screen-reader order, and
 * Dismissed finishes the activity. Both buttons only call dismiss on the view model, so the screen
 * closes only when a Dismissed state comes back.
 */
package com.landavo.base.v5.activity.booking.hail;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.landavo.base.v5.activity.core.CabsApplication;

import databinding.ActivityStreetHailWhatsNewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import viewmodelfactory.ViewModelFactory;

import com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailViewModel;
import hailstate.StreetHailState;

import javax.inject.Inject;

import utils.NetworkUtils;

import base.BaseViewModelActivity;

import com.landavo.base.v5.activity.multistops.AccessibilityUtils;
public final class StreetHailWhatsNew
	extends BaseViewModelActivity<ActivityStreetHailWhatsNewBinding, StreetHailState, StreetHailViewModel> {

	private final Lazy viewModel = LazyKt.lazy(() ->
		new ViewModelProvider(this, getViewModelFactory()).get(StreetHailViewModel.class)
	);

	@Inject
	public ViewModelFactory viewModelFactory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must precede load, because load goes through the lazy view model, which reads the
		// injected factory.
		CabsApplication.getComponent().inject(this);
		initActivity();

		getViewModel().load();
	}

	@Override
	public StreetHailViewModel getViewModel() {
		return (StreetHailViewModel)viewModel.getValue();
	}

	public final ViewModelFactory getViewModelFactory() {
		ViewModelFactory factory = this.viewModelFactory;
		if (factory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
		}

		return factory;
	}

	@Override
	public void renderState(StreetHailState state) {
		Intrinsics.checkNotNullParameter(state, "state");
		// Other states are ignored; the activity closes only on Dismissed.
		if (state instanceof StreetHailState.Showing) {
			this.setupViews();
		} else if (state instanceof StreetHailState.Dismissed) {
			this.finish();
		}

	}

	@Override
	public ActivityStreetHailWhatsNewBinding inflateBinding(LayoutInflater layoutInflater) {
		Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
		ActivityStreetHailWhatsNewBinding binding = ActivityStreetHailWhatsNewBinding.inflate(layoutInflater);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
		return binding;
	}

	private final void setupViews() {
		// Skip and Got it are wired to handlers that do the same thing, asking the view model to
		// dismiss.
		this.getViewBinding().skipButton.setOnClickListener(view -> onSkipClicked(this, view));
		this.getViewBinding().gotItButton.setOnClickListener(view -> onGotItClicked(this, view));
		Context applicationContext = this.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
		// When offline, neither the delayed focus nor the custom traversal order is set up, and
		// the default accessibility order applies.
		if (NetworkUtils.isOnline(applicationContext)) {
			(new Handler(Looper.getMainLooper())).postDelayed(() -> focusInstructions(this), 200L);
			// setAccessibilityTraversalAfter and setAccessibilityTraversalBefore exist from API
			// 22, hence the guard. The resulting cycle is Skip, instruction image, title, header
			// icon, instructions, Got it, and back to Skip; each view is linked both ways so
			// forward and backward swipes agree.
			int sdkInt = android.os.Build.VERSION.SDK_INT;
			// Explicit screen reader traversal order, wrapping around
			if (sdkInt >= 22) {
				this.getViewBinding().rlInstructionImage.setAccessibilityTraversalAfter(this.getViewBinding().skipButton.getId());
				this.getViewBinding().rlInstructionImage.setAccessibilityTraversalBefore(this.getViewBinding().titleView.getId());
				this.getViewBinding().titleView.setAccessibilityTraversalAfter(this.getViewBinding().rlInstructionImage.getId());
				this.getViewBinding().titleView.setAccessibilityTraversalBefore(this.getViewBinding().headerIcon.getId());
				this.getViewBinding().headerIcon.setAccessibilityTraversalAfter(this.getViewBinding().titleView.getId());
				this.getViewBinding().headerIcon.setAccessibilityTraversalBefore(this.getViewBinding().instructionsText.getId());
				this.getViewBinding().instructionsText.setAccessibilityTraversalAfter(this.getViewBinding().headerIcon.getId());
				this.getViewBinding().instructionsText.setAccessibilityTraversalBefore(this.getViewBinding().gotItButton.getId());
				this.getViewBinding().gotItButton.setAccessibilityTraversalAfter(this.getViewBinding().instructionsText.getId());
				this.getViewBinding().gotItButton.setAccessibilityTraversalBefore(this.getViewBinding().skipButton.getId());
				this.getViewBinding().skipButton.setAccessibilityTraversalAfter(this.getViewBinding().gotItButton.getId());
				this.getViewBinding().skipButton.setAccessibilityTraversalBefore(this.getViewBinding().rlInstructionImage.getId());
			}
		}
	}

	/**
	 * Skipping and confirming are deliberately indistinguishable to the view model.
	 */
	private static final void onSkipClicked(StreetHailWhatsNew this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.getViewModel().dismiss();
	}

	private static final void onGotItClicked(StreetHailWhatsNew this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.getViewModel().dismiss();
	}

	/**
	 * Focuses the instruction image, which follows Skip in the traversal cycle, so reading
	 * continues from it through title and instructions.
	 */
	private static final void focusInstructions(StreetHailWhatsNew this$0) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		RelativeLayout instructionImage = this$0.getViewBinding().rlInstructionImage;
		Intrinsics.checkNotNullExpressionValue(instructionImage, "viewBinding.rlInstructionImage");
		AccessibilityUtils.accessibilityFocus((View)instructionImage);
	}
}
