/*
 * Shows or hides the home fragment's warning box to match whether the trip is restricted.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.cabs.R;

/**
 * The notice for a trip between suburbs that the passenger's allowed list does not cover.
 */
public final class SuburbRestrictions {

    private SuburbRestrictions() {
    }

    public static final void updateRestrictionNotice(HomeFragment fragment, boolean restricted) {
        // A detached fragment has no resources for getString, so the method does nothing in that
        // case.
        if (!fragment.isAdded()) {
            return;
        }
        if (restricted) {
            WarningBoxKt.showWarningBox(fragment, fragment.getString(R.string.suburb_restriction_notice));
        } else {
            WarningBoxKt.hideWarningBox(fragment);
        }
    }
}
