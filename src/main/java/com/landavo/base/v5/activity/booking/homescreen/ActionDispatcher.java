/*
 * Static steps the home fragment calls after an activity result. The private constructor keeps the
 * class from being instantiated.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.Intent;

import com.landavo.base.v5.activity.help.HelpListActivity;

/**
 * What the panel does on an activity result that needs more than one step: open help, or refresh
 * the fare and promo after the payment choice changed.
 */
public final class ActionDispatcher {

    private ActionDispatcher() {
    }

    public static final void openHelp(HomeFragment fragment) {
        // The launch is skipped while the fragment is detached, because requireContext would throw
        // then. The HELP request code lets the fragment recognise the help screen's result.
        if (fragment.isAdded()) {
            fragment.startActivityForResult(new Intent(fragment.requireContext(), HelpListActivity.class),
                    HomeFragment.ActivityRequest.HELP.getValue());
        }
    }

    /** A full refresh asks for a new estimate; otherwise the held fare is shown again. */
    public static final void refresh(HomeFragment fragment, boolean fullRefresh) {
        HomePromoUtilsKt.refreshPromo(fragment, fullRefresh);
    }
}
