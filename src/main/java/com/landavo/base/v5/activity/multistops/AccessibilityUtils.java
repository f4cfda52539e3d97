package com.landavo.base.v5.activity.multistops;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment;

import java.util.List;

import app.booking.ActivityRequestCode;

import org.parceler.Parcels;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility helpers for accessibility and MultiStopActivity launches.
 */
public final class AccessibilityUtils {

    private static final int FOCUS_EVENT_TYPE = 4;

    /**
     * Takes input focus, moves accessibility focus onto the view, then sends the focus event.
     * Returns the same view so calls can be chained.
     */
    @NonNull
    public static final View accessibilityFocus(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.requestFocus();
        view.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
        view.sendAccessibilityEvent(FOCUS_EVENT_TYPE);
        return view;
    }

    public static final int getFocusEventType() {
        return FOCUS_EVENT_TYPE;
    }

    /**
     * True only when the manager exists, accessibility is enabled and at least one spoken-feedback
     * service is running. Accessibility that is on with only non-spoken services returns false.
     */
    public static final boolean isAccessibilityServiceEnabled(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return (accessibilityManager != null && accessibilityManager.isEnabled())
                && !accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    /**
     * The result goes to this activity's onActivityResult under the MULTI_STOPS request code.
     * FROM_HOME is false on this path.
     */
    public static final void startMultiStopForResult(@NonNull Activity activity,
            @NonNull List<? extends BccAddress> addresses) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intent intent = new Intent(activity, MultiStopActivity.class);
        Bundle bundle = new Bundle();
        // The list is wrapped with Parceler under "ADDRESSES", so the receiver must unwrap the
        // same key.
        bundle.putParcelable("ADDRESSES", Parcels.wrap(addresses));
        bundle.putBoolean("FROM_HOME", false);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, ActivityRequestCode.MULTI_STOPS.value);
    }

    /**
     * This variant sets FROM_HOME to true and uses the fragment's request code, so the result
     * returns to the fragment. requireContext throws if the fragment is not attached.
     */
    public static final void startMultiStopFromFragment(@NonNull Fragment fragment,
            @NonNull List<? extends BccAddress> addresses) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, MultiStopActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ADDRESSES", Parcels.wrap(addresses));
        bundle.putBoolean("FROM_HOME", true);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, HomeFragment.ActivityRequest.MULTI_STOPS.getValue());
    }

    /**
     * How many rows the multi-stop list may hold: the pickup, the stops and the empty row where the
     * next stop is added.
     */
    public static final int maxStopCount() {
        return 5;
    }

    /**
     * Whether a stop may be placed with the map pin: not while a spoken-feedback service is on, as
     * the pin is moved by dragging the map.
     */
    public static final boolean isMultiStopEnabled(@NonNull Context context) {
        return !isAccessibilityServiceEnabled(context);
    }

    /**
     * The home screen's way into the multi-stop list, with the pickup and its drop-offs.
     */
    public static final void openMultiStops(@NonNull Fragment fragment, @NonNull List<? extends BccAddress> addresses) {
        startMultiStopFromFragment(fragment, addresses);
    }

    /**
     * Has a screen reader read the view out now, as when it gets accessibility focus.
     */
    public static final void announce(@NonNull View view) {
        accessibilityFocus(view);
    }

    /** Moves accessibility focus onto the view (the car sheets' and dialogs' titles). */
    public static final void focusView(@NonNull View view) {
        accessibilityFocus(view);
    }

    /**
     * Moves accessibility focus onto a title, the add-card screens' name for accessibilityFocus.
     */
    public static final void requestAccessibilityFocus(@NonNull android.widget.TextView view) {
        accessibilityFocus(view);
    }
}
