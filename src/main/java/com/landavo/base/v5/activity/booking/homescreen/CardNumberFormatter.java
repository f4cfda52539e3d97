package com.landavo.base.v5.activity.booking.homescreen;

import android.view.View;

/**
 * The payment row of the booking panel's fare section: the chevron that offers another payment
 * choice, and the row's spoken description.
 */
public final class CardNumberFormatter {

    private CardNumberFormatter() {
    }

    public static final void setChevronVisible(HomeFragment fragment, boolean visible) {
        fragment.getContentBinding().paymentDetails.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static final void setPaymentDescription(HomeFragment fragment, String description) {
        fragment.getContentBinding().paymentSelector.setContentDescription(description);
    }
}
