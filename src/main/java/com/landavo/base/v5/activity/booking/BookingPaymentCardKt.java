/*
 * Fills the payment row of the dispatch screen from the current booking and a chosen card.
 * loadPaymentCard asks the payment API for the booking's card and passes the first card returned
 * to showPaymentCard, or shows cash/EFTPOS for a blank card id under the conditions checked there.
 * showPaymentCard sets the fare views first and then the payment icon, label and spoken text,
 * using the small helpers below. The methods keep no fields of their own; they read the activity's
 * booking and write to views of its payment binding, so each call overwrites what an earlier call
 * left there.
 */
package com.landavo.base.v5.activity.booking;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.landavo.api.global.CardType;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.EstimateFare;
import com.landavo.api.newmodels.FixedPrice;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.booking.homescreen.CardNumberFormatter;
import com.landavo.base.v5.activity.booking.homescreen.PriceFormatter;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.cabs.R;
import com.fullstory.FS;

import kotlin.Unit;

import java.util.ArrayList;

import app.booking.BccApiUtils;

import app.util.CardTypeChecks;
import booking.state.BookingState;

import app.dialog.DelayUtils;
/**
 * Renders the payment row of the dispatch screen: the fixed fare with an optional
 * struck-through pre-discount price, and the selected payment method (icon, label and
 * content description).
 */
public final class BookingPaymentCardKt {

    /**
     * The fare part runs first and may set the TSS payment label. The payment-method part that
     * follows can overwrite that icon, text and description, and its early returns decide which
     * label stays. A fixed price is only looked up when BookingState reports an active booking;
     * otherwise the fare views are cleared.
     */
    public static final void showPaymentCard(NewDispatchActivity activity, CardToDisplay cardToDisplay) {
        BookingState bookingState = BookingState.instance;
        Double fixedPrice = null;
        if (bookingState.hasActiveBooking()) {
            EstimateFare estimatedFare = activity.getBooking().estimatedFare;
            FixedPrice fixedFare = estimatedFare != null ? estimatedFare.getFixedFare() : null;
            fixedPrice = fixedFare != null ? fixedFare.getTotalAmount() : null;
        }

        // A TSS booking or a missing fixed total takes the else branch below instead of showing
        // any price.
        if (fixedPrice != null && !activity.getBooking().IsTSS) {
            // Computed before the discount check so it can also serve as the plain price. For a
            // discount-excluded card type, discountAmount stays null and showPriceWithoutDiscount
            // shows this sum, e.g. total 20.0 with discount 5.0 shows the formatted 25.0.
            String priceBeforeDiscountString = formatPriceBeforeDiscount(activity.getBooking());

            Double discountAmount = null;
            if (!CardTypeChecks.isDiscountExcluded(cardToDisplay.cardType)) {
                EstimateFare estimatedFare = activity.getBooking().estimatedFare;
                FixedPrice fixedFare = estimatedFare != null ? estimatedFare.getFixedFare() : null;
                discountAmount = fixedFare != null ? fixedFare.getDiscountAmount() : null;
            }

            if (discountAmount != null) {
                // Show the pre-discount price struck through beside the discounted total.
                String totalAmountString = null;
                EstimateFare estimatedFare = activity.getBooking().estimatedFare;
                if (estimatedFare != null) {
                    FixedPrice fixedFare = estimatedFare.getFixedFare();
                    if (fixedFare != null) {
                        Double totalAmount = fixedFare.getTotalAmount();
                        if (totalAmount != null) {
                            totalAmountString = PriceFormatter.format(totalAmount);
                        }
                    }
                }

                TextView priceBeforeDiscountText = activity.getPaymentBinding().priceBeforeDiscountText;
                priceBeforeDiscountText.setVisibility(View.VISIBLE);
                // An empty pre-discount string keeps whatever text the view held before, yet the
                // view is still made visible and struck through.
                if (priceBeforeDiscountString != null && priceBeforeDiscountString.length() != 0) {
                    priceBeforeDiscountText.setText(priceBeforeDiscountString);
                }
                // The strike-through flag is ORed onto the existing paint flags, and the reset
                // paths clear it with a mask, so other paint flags are left as they were.
                priceBeforeDiscountText.setPaintFlags(priceBeforeDiscountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The total and the spoken fare text are only updated when the formatted total is
                // non-blank; a null pre-discount string becomes empty text inside the description.
                if (totalAmountString != null && !kotlin.text.StringsKt.isBlank(totalAmountString)) {
                    activity.getPaymentBinding().fixedPriceText.setText(totalAmountString);
                    activity.getPaymentBinding().fareContainer.setContentDescription(
                            "Price before discount was "
                                    + (priceBeforeDiscountString == null ? "" : priceBeforeDiscountString)
                                    + ". "
                                    + activity.getString(R.string.fix_price) + ' ' + totalAmountString
                                    + " .");
                }
            } else {
                showPriceWithoutDiscount(activity, priceBeforeDiscountString);
            }

            // Reached only for non-TSS bookings with a fixed price. A serviceable first pickup
            // address shows the TSS payment method and registers the CVV info button; get(0) needs
            // at least one pickup location. Later branches may replace this icon and label.
            if (bookingState.isAddressServiceable(activity.getBooking().puLocations.get(0).address)
                    || activity.getBooking().IsTSS) {
                Drawable drawable = DrawableCompat.wrap(FS.Resources_getDrawable(activity.getResources(),
                        BccApiUtils.getSmallCardIconRes(CardType.TSS)));
                activity.getPaymentBinding().paymentIcon.setImageDrawable(drawable);
                activity.getPaymentBinding().paymentText.setText(activity.getString(R.string.tss_payment_method));
                setPaymentContentDescription(activity, activity.getString(R.string.tss_payment_method));
                activity.getPaymentBinding().cvvInfoButton.setVisibility(View.VISIBLE);
                ImageView cvvInfoButton = activity.getPaymentBinding().cvvInfoButton;
                DelayUtils.registerCvvInfo(cvvInfoButton, activity.getBooking());
            }
        } else {
            // Resets every fare view so that no old price, strike-through, compound drawable,
            // description or CVV button remains from an earlier call.
            TextView fixedPriceText = activity.getPaymentBinding().fixedPriceText;
            fixedPriceText.setText("");
            fixedPriceText.setVisibility(View.GONE);
            fixedPriceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            TextView priceBeforeDiscountText = activity.getPaymentBinding().priceBeforeDiscountText;
            priceBeforeDiscountText.setVisibility(View.GONE);
            priceBeforeDiscountText.setPaintFlags(priceBeforeDiscountText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            activity.getPaymentBinding().fareContainer.setContentDescription("");
            activity.getPaymentBinding().cvvInfoButton.setVisibility(View.GONE);
        }

        // Google Pay shows its icon and the last four characters of cardNumberDisplay, e.g. "Visa
        // 1234" gives "1234"; shorter values are used whole and nothing is trimmed. It returns
        // before the TSS fallback.
        if (cardToDisplay.isGPay()) {
            FS.Resources_setImageResource(activity.getPaymentBinding().paymentIcon,
                    BccApiUtils.getSmallCardIconRes(CardType.GPAY));

            String trimmed;
            if (cardToDisplay.cardNumberDisplay.length() > 4) {
                trimmed = cardToDisplay.cardNumberDisplay.substring(cardToDisplay.cardNumberDisplay.length() - 4);
            } else {
                trimmed = cardToDisplay.cardNumberDisplay;
            }

            showMaskedCardNumber(activity, cardToDisplay.cardType, trimmed);
            return;
        }

        // Apple Pay shows a fixed subtitle instead of a card number and returns.
        if (cardToDisplay.isApplePay()) {
            FS.Resources_setImageResource(activity.getPaymentBinding().paymentIcon,
                    BccApiUtils.getSmallCardIconRes(CardType.APPLEPAY));

            activity.getPaymentBinding().paymentText.setText(R.string.apple_pay_payment_subtitle);
            setPaymentContentDescription(activity, activity.getString(R.string.apple_pay_payment_subtitle));
            return;
        }

        // A non-blank card id on a non-TSS booking picks the label by card kind and returns. On a
        // TSS booking it falls through to the TSS label at the end.
        if (!LibUtilities.stringIsNullOrEmptyOrBlank(cardToDisplay.cardId)) {
            if (!activity.getBooking().IsTSS) {
                FS.Resources_setImageResource(activity.getPaymentBinding().paymentIcon,
                        BccApiUtils.getSmallCardIconRes(cardToDisplay.cardType));

                if (cardToDisplay.isPayPal()) {
                    String displayText;
                    // PayPal shows the saved card name, or the card type's display name when the
                    // name is null or blank.
                    if (cardToDisplay.cardName != null && !kotlin.text.StringsKt.isBlank(cardToDisplay.cardName)) {
                        displayText = cardToDisplay.cardName;
                    } else {
                        displayText = cardToDisplay.cardType.getDisplayName();
                    }
                    activity.getPaymentBinding().paymentText.setText(displayText);
                    setPaymentContentDescription(activity, displayText);
                } else if (cardToDisplay.cardType == CardType.DIGITALFASTCARD) {
                    // takeLast returns the whole identifier when it has fewer than four
                    // characters.
                    showMaskedCardNumber(
                            activity,
                            cardToDisplay.cardType,
                            kotlin.text.StringsKt.takeLast(cardToDisplay.digitalProduct.getProductDisplayIdentifier(), 4)
                    );
                } else if (cardToDisplay.cardType == CardType.DIGITALPASS) {
                    // A digital pass shows no text beside its icon but still gets a spoken
                    // description with its display name.
                    activity.getPaymentBinding().paymentText.setText("");
                    setPaymentContentDescription(activity, CardType.DIGITALPASS.getDisplayName());
                } else {
                    String lastDigits;
                    // Other cards keep the last four characters with surrounding whitespace
                    // trimmed, e.g. "1234 5678" gives "5678", shown as "****5678".
                    if (cardToDisplay.cardNumberDisplay.length() > 4) {
                        lastDigits = cardToDisplay.cardNumberDisplay
                                .substring(cardToDisplay.cardNumberDisplay.length() - 4).trim();
                    } else {
                        lastDigits = cardToDisplay.cardNumberDisplay.trim();
                    }
                    showMaskedCardNumber(activity, cardToDisplay.cardType, lastDigits);
                }
                return;
            }
        } else {
            // Without a card id, enabled Google Pay shows the app payment method. Otherwise a
            // non-TSS booking returns and leaves the payment row as it was, while a TSS booking
            // falls through.
            if (activity.paymentHelper.isGooglePayEnabled()) {
                FS.Resources_setImageResource(activity.getPaymentBinding().paymentIcon,
                        BccApiUtils.getSmallCardIconRes(CardType.GPAY));

                activity.getPaymentBinding().paymentText.setText(activity.getString(R.string.app_payment_method));
                setPaymentContentDescription(activity, activity.getString(R.string.app_payment_method));
                return;
            }
            if (!activity.getBooking().IsTSS) {
                return;
            }
        }

        // TSS fallback for TSS bookings that no earlier branch returned from; DrawableCompat.wrap
        // gives a drawable that can be tinted.
        Drawable drawable = DrawableCompat.wrap(FS.Resources_getDrawable(activity.getResources(),
                BccApiUtils.getSmallCardIconRes(CardType.TSS)));
        activity.getPaymentBinding().paymentIcon.setImageDrawable(drawable);
        activity.getPaymentBinding().paymentText.setText(activity.getString(R.string.tss_payment_method));
        setPaymentContentDescription(activity, activity.getString(R.string.tss_payment_method));
    }

    /**
     * Hides the pre-discount view and clears its strike flag, then shows the given string as the
     * fixed price. A null or blank string leaves fixedPriceText and the fare description
     * unchanged.
     */
    public static final void showPriceWithoutDiscount(NewDispatchActivity activity, String priceBeforeDiscountString) {
        TextView priceBeforeDiscountText = activity.getPaymentBinding().priceBeforeDiscountText;
        priceBeforeDiscountText.setVisibility(View.GONE);
        priceBeforeDiscountText.setPaintFlags(priceBeforeDiscountText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        if (priceBeforeDiscountString != null && !kotlin.text.StringsKt.isBlank(priceBeforeDiscountString)) {
            activity.getPaymentBinding().fixedPriceText.setText(priceBeforeDiscountString);
            activity.getPaymentBinding().fareContainer.setContentDescription(
                    activity.getString(R.string.fix_price) + " " + priceBeforeDiscountString);
        }
    }

    /** Formats the fixed fare total plus its discount, i.e. the price before the discount. */
    public static final String formatPriceBeforeDiscount(BccBooking booking) {
        EstimateFare estimatedFare = booking.estimatedFare;
        String formatted = null;
        if (estimatedFare != null) {
            FixedPrice fixed = estimatedFare.getFixedFare();
            if (fixed != null) {
                Double priceBeforeDiscount = fixed.getTotalAmount();
                // With a discount the result is total plus discount, e.g. 18.5 + 3.0 = 21.5, and a
                // null total then gives null. Without a discount the total alone is formatted. A
                // missing fare or fixed fare returns null.
                if (fixed.getDiscountAmount() != null) {
                    Double totalAmount = fixed.getTotalAmount();
                    if (totalAmount != null) {
                        priceBeforeDiscount = totalAmount + fixed.getDiscountAmount();
                    } else {
                        priceBeforeDiscount = null;
                    }
                }
                if (priceBeforeDiscount != null) {
                    formatted = PriceFormatter.format(priceBeforeDiscount);
                }
            }
        }
        return formatted;
    }

    /**
     * A null card id does nothing. A non-blank id fetches the card asynchronously and renders the
     * first card returned; a non-OK response, a null list or an empty list changes nothing.
     */
    public static final void loadPaymentCard(NewDispatchActivity activity) {
        String paymentCardId = activity.getBooking().paymentCardId;
        if (paymentCardId == null) {
            return;
        }

        String currentCardId = activity.getBooking().paymentCardId;
        if (currentCardId != null && !kotlin.text.StringsKt.isBlank(currentCardId)) {
            activity.getPaymentApi().fetchCard(paymentCardId,
                    (RestApiResponse<ArrayList<CardToDisplay>> apiResponse) -> {
                        if (apiResponse instanceof RestApiOKResponse) {
                            ArrayList<CardToDisplay> cards = apiResponse.getResponse();
                            if (cards != null) {
                                CardToDisplay card = (CardToDisplay) kotlin.collections.CollectionsKt.firstOrNull(cards);
                                if (card != null) {
                                    showPaymentCard(activity, card);
                                }
                            }
                        }
                        // Unit.INSTANCE is the value the Kotlin function type of the callback
                        // expects.
                        return Unit.INSTANCE;
                    });
        } else if (!BookingState.instance.isCorporate() || !activity.isPaymentSystemAvailable()) {
            // A blank id shows cash/EFTPOS unless the booking is corporate and the payment system
            // is available, in which case the row is left untouched. The fare texts and
            // descriptions are cleared so that no fixed price shows beside cash.
            activity.getPaymentBinding().cvvInfoButton.setVisibility(View.GONE);
            activity.getPaymentBinding().paymentText.setText(activity.getString(R.string.label_cash_eftpos));
            activity.getPaymentBinding().fixedPriceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            FS.Resources_setImageResource(activity.getPaymentBinding().paymentIcon,
                    BccApiUtils.getSmallCardIconRes(CardType.CASH));
            activity.getPaymentBinding().paymentContainer.setContentDescription(
                    activity.getString(R.string.label_cash_eftpos));
            activity.getPaymentBinding().fareContainer.setContentDescription("");
            activity.getPaymentBinding().fixedPriceText.setVisibility(View.GONE);
            activity.getPaymentBinding().priceBeforeDiscountText.setVisibility(View.GONE);
        }
    }

    public static final void setPaymentContentDescription(NewDispatchActivity activity, String cardText) {
        // Every payment description gets the prefix "Payment - " before the card text.
        activity.getPaymentBinding().paymentContainer.setContentDescription("Payment - " + cardText);
    }

    public static final void showMaskedCardNumber(NewDispatchActivity activity, CardType cardType, String cardNumber) {
        // The visible text is four asterisks plus the given digits, e.g. "1234" shows "****1234".
        // The spoken text uses the card type name and CardNumberFormatter's form of the digits,
        // not the asterisks.
        activity.getPaymentBinding().paymentText.setText("****" + cardNumber);
        setPaymentContentDescription(activity,
                cardType.getDisplayName() + " ending in. " + CardNumberFormatter.format(cardNumber));
    }
}
