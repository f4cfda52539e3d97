/*
 * Forwards the activity and the address list, unchanged and in the caller's order, to
 * AccessibilityUtils.startMultiStopForResult. The private constructor keeps the class static-only.
 */
package com.landavo.base.v5.activity.multistops;

import android.app.Activity;

import com.landavo.api.newmodels.getaddress.BccAddress;

import java.util.List;

/**
 * Opens the multi-stop screen from the address screen, with the pickup first and then the
 * drop-offs; its result comes back under MULTI_STOPS.
 */
public final class ExtraStopsHelper {

    private ExtraStopsHelper() {
    }

    public static void start(Activity activity, List<? extends BccAddress> addresses) {
        AccessibilityUtils.startMultiStopForResult(activity, addresses);
    }
}
