/*
 * Error dialog with a single retry button that runs an optional callback and then closes. Its
 * content is inflated in setupDialog, and the binding is kept for the click handler and the
 * delayed focus task. When accessibility is on, it also moves focus to the title after a short
 * delay and links the views' traversal order. The dialog is made through the companion factory so
 * the callback is set before it is shown.
 */
package com.landavo.base.v5.activity.carselector;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.landavo.base.v5.activity.booking.homescreen.AddressUpdater;
import com.landavo.base.v5.activity.multistops.AccessibilityUtils;
import com.landavo.base.v5.activity.payment.cardlist.DialogWidthKt;
import com.cabs.R;

import databinding.MaxiCapacityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MaxiCapacityDialog extends DialogFragment {
    public static final Companion Companion = new Companion();
    public static final int DEFAULT_MARGIN = 8;

    /**
     * May stay null; the button then only dismisses the dialog.
     */
    private Function0<Unit> onRetry;

    /**
     * Set in setupDialog; null until then, and both the click handler and focusErrorTitle read it.
     */
    private MaxiCapacityBinding binding;

    /** Companion.newInstance, callable from Kotlin on the class. */
    public static MaxiCapacityDialog newInstance(Function0<Unit> onRetry) {
        return Companion.newInstance(onRetry);
    }

    public static final class Companion {
        public final MaxiCapacityDialog newInstance(Function0<Unit> function0) {
            MaxiCapacityDialog maxiCapacityDialog = new MaxiCapacityDialog();
            maxiCapacityDialog.setOnRetry(function0);
            return maxiCapacityDialog;
        }

        private Companion() {
        }
    }

    /**
     * Runs the callback first, then dismisses the dialog whether or not a callback was set.
     */
    private final void onRetryClicked(Dialog dialog, View view) {
        Function0<Unit> callback = this.onRetry;
        if (callback != null) {
            callback.invoke();
        }
        dialog.dismiss();
    }

    /**
     * Posted from setupDialog with a 200 ms delay, so the binding has been inflated by the time it
     * runs.
     */
    private final void focusErrorTitle() {
        MaxiCapacityBinding maxiCapacityBinding = this.binding;
        TextView textView = maxiCapacityBinding.errorDialogTitle;
        AccessibilityUtils.focusView(textView);
    }

    public final void setOnRetry(Function0<Unit> function0) {
        this.onRetry = function0;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Width is applied after the activity exists, through DialogWidthKt at 90 percent.
        DialogWidthKt.setWidthPercent(this, 90);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, combined with the error dialog theme.
        setStyle(1, R.style.Theme_ErrorDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        // Touches outside the dialog don't cancel it, so the user leaves through the button or the
        // back key.
        dialogOnCreateDialog.setCanceledOnTouchOutside(false);
        return dialogOnCreateDialog;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        // The layout is inflated here rather than in onCreateView, and the binding is stored
        // before any listener that needs it is attached.
        MaxiCapacityBinding maxiCapacityBindingInflate = MaxiCapacityBinding.inflate(getLayoutInflater());
        this.binding = maxiCapacityBindingInflate;
        dialog.setContentView(maxiCapacityBindingInflate.getRoot());
        MaxiCapacityBinding maxiCapacityBinding2 = this.binding;
        maxiCapacityBinding2.errorDialogButton.setOnClickListener(view -> onRetryClicked(dialog, view));
        FragmentActivity activity = getActivity();
        if (activity != null && AddressUpdater.isAccessibilityEnabled(activity)) {
            // Move accessibility focus to the title once the dialog is shown, then chain
            // the traversal order title -> message -> button.
            new Handler(Looper.getMainLooper()).postDelayed(() -> focusErrorTitle(), 200L);
            // Each view gets both a before and an after target among the other two: title after
            // message and before button, message after button and before title, button after title
            // and before message.
            MaxiCapacityBinding maxiCapacityBinding3 = this.binding;
            TextView textView = maxiCapacityBinding3.errorDialogTitle;
            MaxiCapacityBinding maxiCapacityBinding4 = this.binding;
            View textView2 = maxiCapacityBinding4.errorDialogMessage;
            textView.setAccessibilityTraversalAfter(textView2.getId());
            MaxiCapacityBinding maxiCapacityBinding5 = this.binding;
            TextView textView3 = maxiCapacityBinding5.errorDialogTitle;
            MaxiCapacityBinding maxiCapacityBinding6 = this.binding;
            View textView4 = maxiCapacityBinding6.errorDialogButton;
            textView3.setAccessibilityTraversalBefore(textView4.getId());
            MaxiCapacityBinding maxiCapacityBinding7 = this.binding;
            View textView5 = maxiCapacityBinding7.errorDialogMessage;
            MaxiCapacityBinding maxiCapacityBinding8 = this.binding;
            View textView6 = maxiCapacityBinding8.errorDialogButton;
            textView5.setAccessibilityTraversalAfter(textView6.getId());
            MaxiCapacityBinding maxiCapacityBinding9 = this.binding;
            View textView7 = maxiCapacityBinding9.errorDialogMessage;
            MaxiCapacityBinding maxiCapacityBinding10 = this.binding;
            TextView textView8 = maxiCapacityBinding10.errorDialogTitle;
            textView7.setAccessibilityTraversalBefore(textView8.getId());
            MaxiCapacityBinding maxiCapacityBinding11 = this.binding;
            View textView9 = maxiCapacityBinding11.errorDialogButton;
            MaxiCapacityBinding maxiCapacityBinding12 = this.binding;
            TextView textView10 = maxiCapacityBinding12.errorDialogTitle;
            textView9.setAccessibilityTraversalAfter(textView10.getId());
            MaxiCapacityBinding maxiCapacityBinding13 = this.binding;
            View textView11 = maxiCapacityBinding13.errorDialogButton;
            MaxiCapacityBinding maxiCapacityBinding14 = this.binding;
            View textView12 = maxiCapacityBinding14.errorDialogMessage;
            textView11.setAccessibilityTraversalBefore(textView12.getId());
        }
    }
}
