/*
 * Manages the promo-code area of the home booking screen: it clears, shows and reports errors for
 * an applied promo, and keeps the accessibility descriptions in step. The applied promo lives in
 * the shared BookingState.instance. resetPromo clears it, and showAppliedPromo reads it to fill
 * promoText and priceText from the fragment's current fare. Both write into StringBuilders held by
 * HomeFragment, and updateAccessibilityText copies those builders into content descriptions.
 * showAppliedPromo calls it at the end for that reason. showPromoError uses a fragment flag so
 * that no second dialog opens until the flag is cleared, as resetPromo does.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.landavo.api.global.CarType;
import com.landavo.api.newmodels.BccFareV4;
import com.landavo.api.newmodels.EstimateFare;
import com.landavo.api.newmodels.FixedPrice;
import com.landavo.api.newmodels.PromoDetail;
import com.cabs.R;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import booking.state.BookingState;
import kotlin.text.StringsKt;

public final class HomePromoUtilsKt {
    /**
     * A full refresh asks PriceFormatter for a new estimate. Otherwise the estimate is updated
     * from the fragment's current booking details.
     */
    public static final void refreshPromo(HomeFragment homeFragment, boolean fullRefresh) {
        Intrinsics.checkNotNullParameter(homeFragment, "<this>");
        if (fullRefresh) {
            PriceFormatter.requestFareEstimate(homeFragment);
        } else {
            PriceFormatter.updateFareEstimate(homeFragment, homeFragment.getBookingDetails());
        }
    }

    public static final void resetPromo(HomeFragment homeFragment, boolean refreshFares) {
        Intrinsics.checkNotNullParameter(homeFragment, "<this>");
        BookingState.instance.setPromoDetail((PromoDetail) null);
        // Visibility 4 is INVISIBLE, so the hidden promo row keeps its layout space.
        homeFragment.getBinding().promoLayout.setVisibility(4);
        // Empties the fragment's promo accessibility builder so old text is not read out later.
        StringsKt.clear(homeFragment.getPromoAccessibilityText());
        // Clears the guard so the next promo error can open a dialog again.
        homeFragment.setPromoErrorShown(false);
        if (refreshFares) {
            PriceFormatter.requestFareEstimate(homeFragment);
        }
    }

    /**
     * Bridge for the Kotlin default argument. When bit 0 of the mask is set, the caller left out
     * refreshFares, so it becomes true.
     */
    public static /* synthetic */ void resetPromo$default(HomeFragment homeFragment, boolean refreshFares, int mask, Object marker) {
        if ((mask & 1) != 0) {
            refreshFares = true;
        }
        resetPromo(homeFragment, refreshFares);
    }

    public static final void showAppliedPromo(HomeFragment homeFragment) {
        String priceText;
        String displayText;
        String voiceText;
        Intrinsics.checkNotNullParameter(homeFragment, "<this>");
        // The builder is cleared first so repeated calls do not pile up text.
        StringsKt.clear(homeFragment.getPromoAccessibilityText());
        PromoDetail promoDetail = BookingState.instance.getPromoDetail();
        String code;
        String promoCode;
        if (promoDetail != null && (code = promoDetail.getCode()) != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // Upper-casing with the ROOT locale gives the same code on every device locale, so
            // "save10" always becomes "SAVE10".
            promoCode = code.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(promoCode, "toUpperCase(...)");
        } else {
            promoCode = null;
        }
        // The row is hidden and left out of accessibility first (the value 2 on the next line). It
        // stays that way unless a non-empty code is found below.
        homeFragment.getBinding().promoLayout.setVisibility(4);
        homeFragment.getBinding().promoLayout.setImportantForAccessibility(2);
        if (promoCode != null && promoCode.length() != 0) {
            homeFragment.getPromoAccessibilityText().append(homeFragment.getString(R.string.promo_code_applied_voice_over));
            // Only the promo code is shown when paying outside the app or when in-app payment is unavailable
            boolean showPromoCodeOnly;
            // Compares the payment label shown on screen with the tss_payment_display string.
            if (Intrinsics.areEqual(homeFragment.getBinding().paymentText.getText(), homeFragment.getString(R.string.tss_payment_display))) {
                showPromoCodeOnly = true;
            } else {
                BccFareV4 fare = homeFragment.getFare();
                showPromoCodeOnly = fare != null && !fare.isPaymentSystemAvailable();
            }
            BccFareV4 fare = homeFragment.getFare();
            if (fare != null) {
                // The promo price text is built even in code-only mode. The mode flag is passed on
                // to getPromoPriceText.
                priceText = PriceFormatter.getPromoPriceText(fare, homeFragment.getBookingDetails().getCarType(), showPromoCodeOnly);
            } else {
                priceText = null;
            }
            if (showPromoCodeOnly) {
                displayText = promoCode;
            } else {
                BccFareV4 fare2 = homeFragment.getFare();
                if (fare2 != null) {
                    displayText = formatTotalPrice(fare2, homeFragment.getBookingDetails().getCarType());
                } else {
                    displayText = null;
                }
            }
            if (showPromoCodeOnly) {
                voiceText = promoCode;
            } else {
                // In the spoken form, the total before the discount follows a "price was " prefix.
                StringBuilder builder = new StringBuilder().append("price was ");
                BccFareV4 fare3 = homeFragment.getFare();
                builder.append(fare3 != null ? formatTotalPrice(fare3, homeFragment.getBookingDetails().getCarType()) : null);
                voiceText = builder.toString();
            }
            // When fare items exist, promoText shows the total before the discount with a
            // strike-through, or the code itself in code-only mode. Otherwise only the plain code
            // is shown.
            if (!homeFragment.getFareItems().isEmpty()) {
                TextView promoView = homeFragment.getBinding().promoText;
                if (displayText != null && displayText.length() != 0) {
                    promoView.setText(displayText);
                }
                homeFragment.getPromoAccessibilityText().append(voiceText);
                // 16 is the strike-through paint flag
                promoView.setPaintFlags(promoView.getPaintFlags() | 16);
                if (priceText != null && priceText.length() != 0) {
                    homeFragment.getBinding().priceText.setText(priceText);
                    // The price is added to the fare's spoken text only when prices are shown, not
                    // in code-only mode.
                    if (!showPromoCodeOnly) {
                        StringBuilder fareText = homeFragment.getFareAccessibilityText();
                        fareText.append(" " + priceText);
                    }
                }
            } else {
                TextView promoView = homeFragment.getBinding().promoText;
                promoView.setText(promoCode);
                homeFragment.getPromoAccessibilityText().append(promoCode);
                // Masking with -17 clears bit 16, which removes any strike-through left from an
                // earlier call.
                promoView.setPaintFlags(promoView.getPaintFlags() & -17);
            }
            // The row becomes visible and important for accessibility only once a code has been
            // filled in.
            homeFragment.getBinding().promoLayout.setImportantForAccessibility(1);
            homeFragment.getBinding().promoLayout.setVisibility(0);
        }
        // This runs even when there is no code, so the descriptions also reflect a cleared promo.
        updateAccessibilityText(homeFragment);
    }

    public static final void showPromoError(HomeFragment homeFragment, String title, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(homeFragment, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        // While a promo error is marked as shown, later calls do nothing.
        if (!homeFragment.isPromoErrorShown()) {
            homeFragment.setPromoErrorShown(true);
            DialogFragment previousDialog = homeFragment.getPromoErrorDialog();
            if (previousDialog != null) {
                // Any earlier dialog is dismissed before the new one replaces it in the fragment.
                previousDialog.dismiss();
            }
            homeFragment.setPromoErrorDialog(PromoErrorDialog.Companion.newInstance(title, onDismiss));
            DialogFragment dialog = homeFragment.getPromoErrorDialog();
            if (dialog != null) {
                // The dialog is shown through the activity's fragment manager, tagged with the
                // PromoErrorDialog class's simple name.
                dialog.show(homeFragment.requireActivity().getSupportFragmentManager(), PromoErrorDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Returns the fare before the discount for the given car type. It returns null if the estimate
     * list, the matching estimate, the fixed fare or the total is missing. Example: total 12.50
     * with discount 2.50 gives formatPrice(15.0). With no discount, the total is formatted as it
     * is.
     */
    public static final String formatTotalPrice(BccFareV4 bccFareV4, CarType carType) {
        Intrinsics.checkNotNullParameter(bccFareV4, "<this>");
        Intrinsics.checkNotNullParameter(carType, "carType");
        Map<String, EstimateFare> estimateFareList = bccFareV4.getEstimateFareList();
        String result = null;
        if (estimateFareList != null) {
            EstimateFare estimateFare = PriceFormatter.findEstimateFare(estimateFareList, carType);
            if (estimateFare != null) {
                FixedPrice fixedFare = estimateFare.getFixedFare();
                if (fixedFare != null) {
                    Double totalAmount = fixedFare.getTotalAmount();
                    // Price before the discount was taken off
                    if (fixedFare.getDiscountAmount() != null) {
                        Double discountedTotal = fixedFare.getTotalAmount();
                        if (discountedTotal != null) {
                            double doubleValue = discountedTotal.doubleValue();
                            Double discountAmount = fixedFare.getDiscountAmount();
                            Intrinsics.checkNotNull(discountAmount);
                            totalAmount = Double.valueOf(doubleValue + discountAmount.doubleValue());
                        } else {
                            totalAmount = null;
                        }
                    }
                    if (totalAmount != null) {
                        result = PriceFormatter.formatPrice(totalAmount);
                    }
                }
            }
        }
        return result;
    }

    public static final void updateAccessibilityText(HomeFragment homeFragment) {
        Intrinsics.checkNotNullParameter(homeFragment, "<this>");
        // Copies both builders into content descriptions. Call it after the builders are filled,
        // or screen readers keep the old text.
        homeFragment.getBinding().fareLayout.setContentDescription(homeFragment.getFareAccessibilityText().toString());
        homeFragment.getBinding().promoLayout.setContentDescription(homeFragment.getPromoAccessibilityText().toString());
    }

    /** showPromoError under the name the price helpers use. */
    public static final void showErrorMessage(HomeFragment homeFragment, String title, Function0<Unit> onDismiss) {
        showPromoError(homeFragment, title, onDismiss);
    }
}
