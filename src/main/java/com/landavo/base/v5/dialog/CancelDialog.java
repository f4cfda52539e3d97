/*
 * Shows a two-button confirmation for cancelling sign-up. The cancel button tells the optional
 * listener to close and then dismisses, while the continue button only dismisses. show and dismiss
 * catch IllegalStateException and print it to standard output, so a call the fragment manager
 * refuses leaves the screen unchanged instead of crashing.
 */
package com.landavo.base.v5.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import app.dialog.CancelListener;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CancelDialog extends DialogFragment {
    /**
     * Optional; when unset, cancelling still dismisses the dialog without notifying anyone.
     */
    private CancelListener listener;
    /**
     * 8 is the value of View.GONE.
     */
    public final static int HIDDEN_VISIBILITY = 8;
    public final static CancelDialogCompanion Companion = new CancelDialogCompanion(null);

    private static final void onCancelSignupClicked(CancelDialog cancelDialog, View view) {
        Intrinsics.checkNotNullParameter(cancelDialog, "this$0");

        // The listener is told before dismiss runs, so it acts while the dialog is still shown.
        CancelListener cancelListener = cancelDialog.listener;
        if (cancelListener != null) {
            cancelListener.onCloseRequested();
        }
        cancelDialog.dismiss();
    }

    private static final void onNoContinueClicked(CancelDialog cancelDialog, View view) {
        Intrinsics.checkNotNullParameter(cancelDialog, "this$0");
        cancelDialog.dismiss();
    }


    public final void setListener(CancelListener cancelListener) {
        Intrinsics.checkNotNullParameter(cancelListener, "listener");
        this.listener = cancelListener;
    }


    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalStateException ise) {
            System.out.println(ise.toString());
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater, final ViewGroup viewGroup,
            Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false leaves attaching the view to the dialog fragment rather than to viewGroup.
        return layoutInflater.inflate(R.layout.dialog_cancel_sign_up, viewGroup, false);
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Tags the root view with the "fs-unmask" label for the analytics tracker.
        AnalyticsTracker.INSTANCE.tagViews(MapsKt.mapOf(TuplesKt.to(view, "fs-unmask")));

        // Both buttons must exist in the layout; a missing id gives null, and the listener calls
        // below then throw.
        final TextView textView = (TextView) view.findViewById(R.id.no_continue_btn);
        final TextView textView2 = (TextView) view.findViewById(R.id.cancel_signup_btn);

        textView.setOnClickListener((View.OnClickListener)
                (View v) -> onNoContinueClicked(CancelDialog.this, v));
        textView2.setOnClickListener((View.OnClickListener)
                (View v) -> onCancelSignupClicked(CancelDialog.this, v));
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        try {
            super.show(fragmentManager, str);
        } catch (IllegalStateException ise) {
            System.out.println(ise.toString());
        }
    }

    public static final class CancelDialogCompanion {
        /**
         * Holds no state; the marker argument is ignored and only reaches the private constructor.
         */
        public CancelDialogCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private CancelDialogCompanion() {}
    }
}
