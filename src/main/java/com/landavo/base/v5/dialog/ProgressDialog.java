/*
 * Shows a modal progress message built from fragment arguments. The factory packs the message and
 * a spoken description into a Bundle, falling back to the message when no description is given.
 * onViewCreated reads both back, sets the text and, if the description is non-empty, puts it on
 * the container for accessibility services. show and dismiss silently drop IllegalStateException,
 * so calls the fragment manager rejects do nothing.
 */
package com.landavo.base.v5.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialog extends DialogFragment {
    @Override
    public void dismiss() {
        try { super.dismiss(); } catch (final IllegalStateException ignored) {}
    }

    public final void showIn(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // The class's simple name is the tag, so every progress dialog shown this way shares one
        // tag.
        show(fragmentManager, ProgressDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.progress_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AnalyticsTracker.INSTANCE.tagViews(MapsKt.mapOf(TuplesKt.to(view, "fs-unmask")));
        
        // Without arguments the text is set to null, which shows an empty label.
        final String progressMessage = getArguments() == null ? null : getArguments().getString("message");
        final TextView textView = view.findViewById(R.id.progress_dialog_text);
        textView.setText(progressMessage);
        final String accessibilityText = getArguments() == null ? null : getArguments().getString("accessibilityString");
        // Only a non-empty description is applied; an empty or absent one leaves the container's
        // description as the layout set it.
        if (!(accessibilityText == null || accessibilityText.length() == 0)) {
            final LinearLayout linear = view.findViewById(R.id.ll_progress_container);
            if (linear != null) {
                linear.setContentDescription(accessibilityText);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // A rejected show leaves no dialog on screen and raises no error.
        try { super.show(manager, tag); } catch (final IllegalStateException ignored) {}
    }

    public final static class ProgressDialogFactory {
        public ProgressDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ProgressDialogFactory() {
            super();
        }

        // Default-argument bridge: bit 2 of the mask means the accessibility text was omitted.
        public static ProgressDialog create$default(ProgressDialogFactory factory, String message,
                String accessibilityString, int mask, Object marker) {
            // Example: mask 2 turns any passed description into "", which create then replaces
            // with the message.
            return factory.create(message, (mask & 2) != 0 ? "" : accessibilityString);
        }

        /** A dialog whose message is also its spoken description. */
        public static ProgressDialog create(final String message) {
            // Passes "" so create stores the message under both keys.
            return Companion.create(message, "");
        }

        public final ProgressDialog create(final String message, final String accessibilityString) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(accessibilityString, "accessibilityString");
            final Bundle arguments = new Bundle();
            arguments.putString("message", message);
            // Example: create("Loading", "") stores "Loading" as both message and
            // accessibilityString, so the container always gets a description unless the message
            // itself is empty.
            if (accessibilityString.length() > 0) {
                arguments.putString("accessibilityString", accessibilityString);
            } else {
                arguments.putString("accessibilityString", message);
            }
            final ProgressDialog dialog = new ProgressDialog();
            // Style and arguments are set before the fragment is shown, because onViewCreated
            // reads the arguments back.
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_ErrorDialog);
            dialog.setArguments(arguments);
            return dialog;
        }

        public final ProgressDialog newInstance(final String message, final String accessibilityString) {
            // Same as the two-argument create.
            return create(message, accessibilityString);
        }
    }

    /**
     * Stateless factory shared by both static fields.
     */
    public final static ProgressDialogFactory Companion = new ProgressDialogFactory(null);

    /** The same factory under the name the booking actions use. */
    public final static ProgressDialogFactory INSTANCE = Companion;
}
