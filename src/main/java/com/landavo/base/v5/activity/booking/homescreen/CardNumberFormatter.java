/*
 * Static helpers for the home fragment's payment row. format and formatForAccessibility share one
 * routine that puts spaces between characters.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.view.View;

/**
 * Numbers as screen readers should speak them (a card's last digits, a request number: one digit at a
 * time, not one large number), and the payment row of the booking panel's fare section: the chevron
 * that offers another payment choice, and the row's spoken description.
 */
public final class CardNumberFormatter {

    private CardNumberFormatter() {
    }

    public static final void setChevronVisible(HomeFragment fragment, boolean visible) {
        // INVISIBLE rather than GONE keeps the chevron's space, so the row's layout does not shift
        // when the chevron is hidden.
        fragment.getContentBinding().paymentDetails.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static final void setPaymentDescription(HomeFragment fragment, String description) {
        fragment.getContentBinding().paymentSelector.setContentDescription(description);
    }

    /**
     * A card's digits (usually the last four) for screen readers: one by one, so "4242" is read
     * as "4 2 4 2" and not as a number.
     */
    public static final String format(String digits) {
        return formatForAccessibility(digits);
    }

    /** A number read out digit by digit: the characters with a space between each. */
    public static final String formatForAccessibility(String number) {
        // A null number gives an empty string rather than throwing.
        if (number == null) {
            return "";
        }
        StringBuilder spoken = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            // The space goes before every character except the first, so there is never a leading
            // or trailing space: "123" becomes "1 2 3".
            if (i > 0) {
                spoken.append(' ');
            }
            spoken.append(number.charAt(i));
        }
        return spoken.toString();
    }
}
