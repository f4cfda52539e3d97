/*
 * Opens two full-screen notice screens from the home fragment. The first is a payment
 * illustration, chosen by whether the outage is temporary. The second is a one-time street-hail
 * announcement, gated on the shared WhatsNewManager singleton. Both start an activity from the
 * fragment's context and then override the host activity's pending transition, which must follow
 * startActivity to apply to that launch.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.Intent;

import com.landavo.base.v5.activity.illustration.IllustrationActivity;
import com.landavo.base.v5.activity.illustration.IllustrationType;
import com.landavo.base.v5.activity.whatsnew.PaymentCategory;
import com.landavo.base.v5.activity.whatsnew.WhatsNewActivity;
import com.cabs.R;

import app.booking.ExtraKeys;

public final class HomeNavigationKt {

    public static final void showPaymentUnavailable(HomeFragment homeFragment, boolean temporarilyUnavailable) {
        Intent intent = new Intent(homeFragment.requireContext(), IllustrationActivity.class);

        // true picks the temporary-outage illustration and false picks the not-available one; the
        // enum is passed as the extra under ExtraKeys.ILLUSTRATION_TYPE.
        IllustrationType illustrationType = temporarilyUnavailable ? IllustrationType.PAYMENT_TEMPORARILY_UNAVAILABLE : IllustrationType.PAYMENT_NOT_AVAILABLE;
        intent.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, illustrationType);

        homeFragment.startActivity(intent);
        homeFragment.requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    public static final void showStreetHailNews(HomeFragment homeFragment, boolean isCreditCardSelected) {
        // Gates in order: the street-hail news must still be recent, and the PayPal news must
        // already be seen, so this screen waits until that one has been shown; only then, with
        // this news unseen and a credit card selected, does it launch.
        if (!WhatsNewManager.Companion.getInstance().isRecent(RideType.StreetHail)) {
            return;
        }
        if (WhatsNewManager.Companion.getInstance().isNotSeen(RideType.PayPal)) {
            return;
        }
        if (WhatsNewManager.Companion.getInstance().isNotSeen(RideType.StreetHail) && isCreditCardSelected) {
            // Marks the start time before launching, on the same singleton that answers the checks
            // above.
            WhatsNewManager.Companion.getInstance().markStartTime(RideType.StreetHail);
            Intent intent = new Intent(homeFragment.requireContext(), WhatsNewActivity.class);
            intent.putExtra("whats_new_content_type", PaymentCategory.STREET_HAIL.getCategory());
            homeFragment.startActivity(intent);
            homeFragment.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }
    }
}
