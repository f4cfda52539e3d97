/*
 * Holds, for each illustration, the resource ids that IllustrationActivity reads to fill its
 * screen. image and secondaryButton use 0 for absent, while title, text and primaryButton are
 * always set. Because this is an enum, a value passed through an Intent extra comes back as the
 * same constant.
 */
package com.landavo.base.v5.activity.illustration;

import com.cabs.R;

/**
 * The full-screen illustrations IllustrationActivity can show, passed to it as a Serializable under
 * ExtraKeys.ILLUSTRATION_TYPE. Each one names its image (0 for none), title, text and the labels of
 * its primary and secondary button (0 hides the secondary button).
 */
public enum IllustrationType {
    /**
     * Image id is 0, so the network-down screen shows only a title, a text and a try-again button.
     */
    NETWORK_DOWN(0, R.string.info_title_internet_error, R.string.error_internet_error, R.string.btn_try_again, 0),
    TECHNICAL_ISSUE(R.drawable.error_cross, R.string.illustration_technical_issue_title, R.string.illustration_technical_issue_text, R.string.btn_try_again, 0),
    LOCATION_SERVICE(R.drawable.illust_find_you, R.string.illustration_location_service_title, R.string.illustration_location_service_text, R.string.illustration_location_service_turn_on, R.string.illustration_location_service_enter_manually),
    ADD_CARD_SUCCESS(R.drawable.creditcard, R.string.illustration_add_card_success_title, R.string.illustration_add_card_success_text, R.string.illustration_done, R.string.illustration_add_another_card),
    ADD_CARD_LATER(R.drawable.creditcard, R.string.illustration_add_card_later_title, R.string.illustration_add_card_later_text, R.string.illustration_continue, R.string.illustration_add_card),
    /**
     * Secondary id is 0, so GPay setup offers only the continue button.
     */
    GPAY_SETUP(R.drawable.icon_payment_gpay, R.string.illustration_gpay_setup_title, R.string.illustration_gpay_setup_text, R.string.illustration_continue, 0),
    /**
     * The only type whose secondary button reaches the activity's default case, which answers
     * RESULT_CANCELED; its primary button answers RESULT_OK.
     */
    CANCEL_BOOKING(0, R.string.illustration_cancel_booking_title, R.string.illustration_cancel_booking_text, R.string.illustration_cancel_booking_confirm, R.string.illustration_cancel_booking_keep),
    PAYMENT_NOT_AVAILABLE(0, R.string.illustration_payment_not_available_title, R.string.illustration_payment_not_available_text, R.string.illustration_ok, 0),
    PAYMENT_TEMPORARILY_UNAVAILABLE(0, R.string.illustration_payment_temporarily_unavailable_title, R.string.illustration_payment_temporarily_unavailable_text, R.string.illustration_ok, 0);

    /**
     * Drawable resource id, or 0 for none.
     */
    public final int image;
    public final int title;
    public final int text;
    public final int primaryButton;
    /**
     * String resource id of the second button's label, or 0 to hide that button.
     */
    public final int secondaryButton;

    IllustrationType(int image, int title, int text, int primaryButton, int secondaryButton) {
        this.image = image;
        this.title = title;
        this.text = text;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
