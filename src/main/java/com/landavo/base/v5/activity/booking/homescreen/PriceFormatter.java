/*
 * Fetches fare estimates for the home screen's pickup and destinations and renders them, with the
 * payment method, into the HomeFragment's bound views. requestFare builds the request map and
 * keeps only the latest request alive through the shared static fareDisposable. On a fare,
 * requestFare stores it on the fragment, draws the route, logs analytics and calls
 * updatePaymentDisplay. updatePaymentDisplay reads the stored fare and BookingState to choose the
 * payment shown (TSS, cash or the booking card) and whether the amount is a fixed price or a
 * metered estimate. findFareForCarType picks the EstimateFare for a car type, and the format
 * helpers turn it into text.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.booking.BccApiUtils;
import app.booking.Brand;

import booking.state.BookingState;

import com.landavo.api.global.CarType;
import com.landavo.api.global.CardType;
import com.landavo.api.newmodels.BccFareV4;
import com.landavo.api.newmodels.DiscountCodeAcceptance;
import com.landavo.api.newmodels.EstimateFare;
import com.landavo.api.newmodels.FixedPrice;
import com.landavo.api.newmodels.MeteredEstimate;
import com.landavo.api.newmodels.PromoDetail;
import com.landavo.api.newmodels.Route;
import com.landavo.api.newmodels.base.ErrorData;
import com.landavo.api.newmodels.base.ErrorDetail;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.analytics.AnalyticsEvent;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.retrofit.RestApi418FailedReason;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.booking.FleetHint;
import com.landavo.base.v5.retrofit.booking.Location;
import com.cabs.R;
import com.fullstory.FS;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class PriceFormatter {

    // The fare request in flight, replaced by the next request.
    private static Disposable fareDisposable;

    /**
     * Hides the host's sheet when the route is longer than 200 km; a null route, a missing
     * distance or a missing host leaves it as is. For example 250000 m gives 250.0 km, above 200,
     * so hideSheet runs; exactly 200000 m gives 200.0 and does not.
     */
    public static final void hideSheetForLongRoute(HomeFragment fragment, Route route) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Integer distanceInMeters = route != null ? route.getDistanceInMeters() : null;
        // Distance in kilometres
        Double distanceInKm = distanceInMeters == null ? null : Double.valueOf(((double) distanceInMeters.intValue()) * 0.001d);
        if (distanceInKm != null && distanceInKm.doubleValue() > 200.0d) {
            HomeScreenView homeScreenView = fragment.getCallbacks();
            if (homeScreenView != null) {
                homeScreenView.hideSheet();
            }
        }
    }

    /**
     * Clears everything a fare put on screen: the stored fare, the type text, the amount (back to
     * "$-"), the amount's icon and padding, and the pickup builder; showAppliedPromo then redraws
     * the promo against the cleared state.
     */
    public static final void resetFareViews(HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        fragment.setFare(null);
        fragment.getContentBinding().fareTypeText.setText("");
        fragment.getContentBinding().fareAmountText.setText("$-");
        fragment.getContentBinding().fareAmountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        fragment.getContentBinding().fareAmountText.setCompoundDrawablePadding(0);
        StringsKt.clear(fragment.getPickupBuilder());
        HomePromoUtilsKt.showAppliedPromo(fragment);
    }

    /**
     * Returns "$0.00" for zero and for any negative price, otherwise the amount rounded to two
     * decimals after a dollar sign, e.g. 12.5 gives "$12.50" and 7.456 gives "$7.46";
     * String.format uses the default locale, so the decimal separator follows it.
     */
    public static final String formatPrice(double price) {
        if (price <= 0.0d) {
            return "$0.00";
        }
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String format = String.format("$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(price)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Requests a fare for the current pickup and destinations and wires the response into the
     * views. Without a pickup address, or with no destinations, it only logs the addresses and
     * refreshes the payment display from whatever fare is already stored.
     */
    public static final void requestFare(HomeFragment fragment) {
        String str;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if ((fragment.getPickupAddress() == null || fragment.getDestinations().isEmpty()) ? false : true) {
            // Pickup goes first, then each destination in order; the same list is later handed to
            // drawRoute together with the decoded route points.
            List locationList = new ArrayList();
            BccAddress pickupAddress = fragment.getPickupAddress();
            if (pickupAddress != null) {
                locationList.add(toLocation(pickupAddress));
            }
            for (BccAddress destination : fragment.getDestinations()) {
                locationList.add(toLocation(destination));
            }
            BccAddress suburbAddress = fragment.getPickupAddress();
            Intrinsics.checkNotNull(suburbAddress);
            // The pickup's suburb id and fleet id are unboxed with intValue, so both must be set
            // on any pickup that reaches this point.
            int suburbId = suburbAddress.suburb.id.intValue();
            BccAddress fleetAddress = fragment.getPickupAddress();
            Intrinsics.checkNotNull(fleetAddress);
            int fleetId = fleetAddress.fleetId.intValue();
            FleetHint fleetIds = new FleetHint(suburbId, fleetId);
            // The discount code comes from the shared BookingState promo, not from the fragment.
            PromoDetail promoDetails = BookingState.instance.getPromoDetail();
            String discountCode = promoDetails != null ? promoDetails.getCode() : null;
            Date selectedTime = fragment.getSelectedTime();
            // The request body: time_id stays null when no time is selected, and discount_code_id
            // stays null when there is no promo.
            Map map = MapsKt.mapOf(TuplesKt.to("fleet_hint_id", fleetIds), TuplesKt.to("locations_id", locationList), TuplesKt.to("time_id", selectedTime != null ? formatDateTime(selectedTime) : null), TuplesKt.to("discount_code_id", discountCode));
            // Disposing the previous request's container drops its pending response, so a slow
            // earlier fare cannot overwrite a newer one on screen.
            if (fareDisposable != null) {
                fareDisposable.dispose();
            }
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            // The new container becomes the shared handle before subscribing, so the next call can
            // cancel this request.
            fareDisposable = compositeDisposable;
            // Disposing when the fragment's view is destroyed stops the handlers from reaching
            // bindings that are gone; one such observer is added per request.
            fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    compositeDisposable.dispose();
                }
            });
            // Work runs on the fragment's thread executor and results arrive on the post-execution
            // scheduler, so the handlers below update views on that scheduler.
            Observable fareObservable = fragment.getFareUseCase().execute(map).subscribeOn(Schedulers.from(fragment.getThreadExecutor())).observeOn(fragment.getPostExecutionThread().getScheduler());

            // Handles each response: an OK one carrying a fare drives the whole display, and any
            // other response resets the fare views, a 418 failed reason also showing its message.
            final class FareResponseHandler extends Lambda implements Function1 {
                FareResponseHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object response) {
                    invoke((RestApiResponse) response);
                    return Unit.INSTANCE;
                }

                public final void invoke(RestApiResponse<BccFareV4> response) {
                    if (response instanceof RestApiOKResponse) {
                        BccFareV4 fare = response.getResponse();
                        // An OK response without a fare changes nothing on screen.
                        if (fare != null) {
                            String routeMessage = "HomeFragmentFareExt fareUseCase route " + response.getResponse().getRoute();
                            System.out.println((Object) routeMessage);
                            // The fare is stored before the display work below, because
                            // updatePaymentDisplay and hideSheetForLongRoute read it back from the
                            // fragment.
                            fragment.setFare(fare);
                            Route route = fare.getRoute();
                            String polyLine = route != null ? route.getPolyLine() : null;
                            // A missing or empty polyline, or one that decodes to no points,
                            // leaves the map without a new route.
                            if (!(polyLine == null || polyLine.length() == 0)) {
                                List<LatLng> routePoints = PolyUtil.decode(polyLine);
                                Intrinsics.checkNotNull(routePoints);
                                if (!routePoints.isEmpty()) {
                                    HomeScreenHost host = fragment.getCallbacks();
                                    if (host != null) {
                                        MapFragment mapFragment = host.getMapFragment();
                                        if (mapFragment != null) {
                                            mapFragment.drawRoute(locationList, routePoints);
                                        }
                                    }
                                }
                            }
                            // Mask 2 forces isTssPayment to false, so the tracked amount is the
                            // fixed total when a pending payment applies and otherwise the metered
                            // range; "$-" is tracked when no text results.
                            String fareText = formatFareRangeWithDefaults(fare, fragment.getVehicle().getCarType(), false, 2, null);
                            String fareAmount = fareText == null ? "$-" : fareText;
                            AnalyticsTracker amountTracker = fragment.getAnalyticsTracker();
                            AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                            amountTracker.setProperty(fareAmount, companion.getFareAmountKey(), companion.getFareEstimateEventName());
                            AnalyticsTracker idTracker = fragment.getAnalyticsTracker();
                            // The tracked fare id is that of the estimate chosen for the current
                            // car type, or null when no estimate list or match exists.
                            Map<String, EstimateFare> estimateFareList = fare.getEstimateFareList();
                            EstimateFare estimateFare;
                            String fareId;
                            if (estimateFareList != null
                                    && (estimateFare = findFareForCarType(estimateFareList, fragment.getVehicle().getCarType())) != null) {
                                fareId = estimateFare.getId();
                            } else {
                                fareId = null;
                            }
                            idTracker.setProperty(fareId, companion.getFareIdKey(), companion.getFareEstimateEventName());
                            AnalyticsTracker.Companion.logEventWithDefaults(companion, companion.getFareEstimateEventName(), fragment.getAnalyticsTracker().getEventProperties(companion.getFareEstimateEventName()), null, 4, null);
                            AnalyticsTracker.Companion.logStandardEventWithDefaults(companion, AnalyticsEvent.FARE_ESTIMATE, null, 2, null);
                            // Renders fare and payment method from the fare just stored.
                            updatePaymentDisplay(fragment, fragment.getVehicle());
                            BccFareV4 currentFare = fragment.getFare();
                            hideSheetForLongRoute(fragment, currentFare != null ? currentFare.getRoute() : null);
                            DiscountCodeAcceptance discountCodeAcceptance = fare.getDiscountCodeAcceptance();
                            // A discount that was sent but not accepted shows its error message,
                            // if non-empty, with a dismiss action that resets the promo.
                            if (discountCodeAcceptance != null && !discountCodeAcceptance.isSuccess()) {
                                DiscountCodeAcceptance rejectedDiscount = fare.getDiscountCodeAcceptance();
                                ErrorData error;
                                ErrorDetail errorDetail;
                                String message;
                                if (rejectedDiscount != null
                                        && (error = rejectedDiscount.getError()) != null
                                        && (errorDetail = error.getDetail()) != null) {
                                    message = errorDetail.getMessage();
                                } else {
                                    message = null;
                                }
                                if (!(message == null || message.length() == 0)) {
                                    HomePromoUtilsKt.showErrorMessage(fragment, message, new DismissDiscountErrorAction(fragment));
                                    HomeFragment.DiscountError.Companion errorCompanion = HomeFragment.DiscountError.Companion;
                                    // The error id is read back from the fragment's stored fare;
                                    // fromErrorId maps it to a DiscountError, and the failure is
                                    // logged with its fail reason only when that mapping gives
                                    // one.
                                    Integer errorId = null;
                                    BccFareV4 latestFare = fragment.getFare();
                                    if (latestFare != null) {
                                        DiscountCodeAcceptance latestAcceptance = latestFare.getDiscountCodeAcceptance();
                                        if (latestAcceptance != null) {
                                            ErrorData latestError = latestAcceptance.getError();
                                            if (latestError != null) {
                                                ErrorDetail latestDetail = latestError.getDetail();
                                                if (latestDetail != null) {
                                                    errorId = latestDetail.getErrorID();
                                                }
                                            }
                                        }
                                    }
                                    HomeFragment.DiscountError discountError = errorCompanion.fromErrorId(errorId);
                                    if (discountError != null) {
                                        AnalyticsTracker.Companion.logEventWithDefaults(companion, companion.getDiscountFailedEventName(),
                                                MapsKt.mapOf(TuplesKt.to(companion.getFailReasonKey(), discountError.getFailReason())), null, 4, null);
                                    }
                                }
                            }
                        }
                    } else {
                        // Only a 418 failed reason with a non-empty message shows it, with an
                        // action that marks the fare as not loaded on dismissal.
                        if (response instanceof RestApi418FailedReason) {
                            String failureMessage = "HomeFragmentFareExt RestApi418FailedReason " + response.getMessage();
                            System.out.println((Object) failureMessage);
                            String message = response.getMessage();
                            if (!(message == null || message.length() == 0)) {
                                HomePromoUtilsKt.showErrorMessage(fragment, message, new HidePaymentAction(fragment));
                            }
                        }
                        // Every non-OK response clears the stored fare and its views, whether or
                        // not a message was shown.
                        resetFareViews(fragment);
                    }
                }
            }
            Function1 responseHandler = new FareResponseHandler();
            // An RxJava Consumer wraps the Kotlin handler so it can be passed to subscribe.
            Consumer onResponse = response -> forwardToResponse(responseHandler, response);

            // Handles a stream error: clears the fare views, and for an IllegalArgumentException
            // also has BookingState generate a new trip id.
            final class FareErrorHandler extends Lambda implements Function1 {
                FareErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object throwable) {
                    invoke((Throwable) throwable);
                    return Unit.INSTANCE;
                }

                public final void invoke(Throwable throwable) {
                    resetFareViews(fragment);
                    if (throwable instanceof IllegalArgumentException) {
                        BookingState.instance.generateTripId();
                    }
                }
            }
            Function1 errorHandler = new FareErrorHandler();
            // The subscription joins this request's container, so disposing it, from a newer
            // request or the view's destruction, stops delivery.
            compositeDisposable.add(fareObservable.subscribe(onResponse, throwable -> forwardToError(errorHandler, throwable)));
            return;
        }
        // On the skipped path the pickup's short address and the destination list are printed to
        // stdout.
        StringBuilder append = new StringBuilder().append("HomeFragmentFareExt ");
        BccAddress pickupAddress2 = fragment.getPickupAddress();
        if (pickupAddress2 != null) {
            str = pickupAddress2.getShortAddress();
        } else {
            str = null;
        }
        System.out.println((Object) append.append(str).append(" and ").append(fragment.getDestinations()).toString());
        updatePaymentDisplay(fragment, fragment.getVehicle());
    }

    /**
     * Adapters from the RxJava callbacks to the Kotlin handlers; each passes its argument through
     * unchanged and returns nothing.
     */
    private static final void forwardToResponse(Function1 handler, Object response) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(response);
    }

    private static final void forwardToError(Function1 handler, Object throwable) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(throwable);
    }

    /**
     * Picks the estimate for a car type from a map keyed by car-type display names. The base fare
     * uses the LUXURY key when "bcc" equals Brand.SILVER_SERVICE.value ignoring case, else the
     * SEDAN key, and falls to the SEDAN key when absent. SEDAN, ANY and PARCELS get the base fare;
     * SILVER_SERVICE tries "SilverService" then the base fare; WAGON and both wheelchair types try
     * their own key then SEDAN; MAXI returns "Maxi" alone and may be null; any other type gets
     * SEDAN.
     */
    public static final EstimateFare findFareForCarType(Map<String, EstimateFare> fares, CarType carType) {
        Intrinsics.checkNotNullParameter(fares, "<this>");
        Intrinsics.checkNotNullParameter(carType, "carType");
        Map<String, EstimateFare> map = fares;
        EstimateFare fare = map.get((StringsKt.equals("bcc", Brand.SILVER_SERVICE.value, true) ? CarType.LUXURY : CarType.SEDAN).display);
        if (fare == null) {
            fare = map.get(CarType.SEDAN.display);
        }
        switch (carType) {
            case SEDAN:
            case ANY:
            case PARCELS:
                return fare;
            case SILVER_SERVICE:
                EstimateFare fare2 = map.get("SilverService");
                return fare2 == null ? fare : fare2;
            case WAGON:
                EstimateFare fare3 = map.get(CarType.WAGON.display);
                return fare3 == null ? map.get(CarType.SEDAN.display) : fare3;
            case MAXI:
                return map.get("Maxi");
            case ONE_WHEELCHAIR:
            case TWO_WHEELCHAIRS:
                EstimateFare fare4 = map.get("WheelChair");
                return fare4 == null ? map.get(CarType.SEDAN.display) : fare4;
            default:
                return map.get(CarType.SEDAN.display);
        }
    }

    /**
     * Text for a car type's fare, or null when no estimate matches. With the payment system
     * available, a pending payment in BookingState and a non-TSS payment it is the fixed total,
     * e.g. 42.0 gives "$42.00", or null without one. Otherwise it is the metered range joined by
     * "-$", e.g. min 20 and max 35 give "$20-$35".
     */
    public static final String formatFareRange(BccFareV4 bccFareV4, CarType carType, boolean isTssPayment) {
        Intrinsics.checkNotNullParameter(bccFareV4, "<this>");
        Intrinsics.checkNotNullParameter(carType, "carType");
        Map<String, EstimateFare> estimateFareList = bccFareV4.getEstimateFareList();
        EstimateFare fare = estimateFareList != null ? findFareForCarType(estimateFareList, carType) : null;
        if (fare == null) {
            return null;
        }
        FixedPrice fixedFare = fare.getFixedFare();
        MeteredEstimate meteredFare = fare.getMeteredFare();
        if (bccFareV4.isPaymentSystemAvailable() && BookingState.instance.hasPendingPayment() && !isTssPayment) {
            if (fixedFare == null) {
                return null;
            }
            Double totalAmount = fixedFare.getTotalAmount();
            if (totalAmount != null) {
                return formatPrice(totalAmount.doubleValue());
            }
            return null;
        } else {
            StringBuilder builder = new StringBuilder().append('$');
            Integer minAmount = meteredFare != null ? meteredFare.getMinAmount() : null;
            // In the metered case the metered estimate and its minimum must be present;
            // checkNotNull throws otherwise.
            Intrinsics.checkNotNull(minAmount);
            return builder.append(minAmount.intValue()).append("-$").append(meteredFare.getMaxAmount()).toString();
        }
    }

    // Bit 2 of the mask selects the default (false) for isTssPayment
    public static String formatFareRangeWithDefaults(BccFareV4 bccFareV4, CarType carType, boolean isTssPayment, int defaultsMask, Object unused) {
        // The trailing Object is ignored; with mask 0 the given isTssPayment passes through
        // unchanged.
        return formatFareRange(bccFareV4, carType, (defaultsMask & 2) != 0 ? false : isTssPayment);
    }

    /**
     * Resets only the amount, type text, icon and padding; unlike resetFareViews it keeps the
     * stored fare and the pickup builder.
     */
    public static final void resetFareDisplay(HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        fragment.getContentBinding().fareAmountText.setText("$-");
        fragment.getContentBinding().fareTypeText.setText("");
        fragment.getContentBinding().fareAmountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        fragment.getContentBinding().fareAmountText.setCompoundDrawablePadding(0);
    }

    /**
     * Id of the estimate for a car type, or "" when no estimate matches or it has no id.
     */
    public static final String fareIdForCarType(Map<String, EstimateFare> fares, CarType carType) {
        String id;
        Intrinsics.checkNotNullParameter(fares, "<this>");
        Intrinsics.checkNotNullParameter(carType, "carType");
        EstimateFare fare = findFareForCarType(fares, carType);
        return (fare == null || (id = fare.getId()) == null) ? "" : id;
    }

    /**
     * Builds a request Location from the address's latitude, longitude and place id; geoPoint and
     * both coordinates must be set, since they are unboxed.
     */
    public static final Location toLocation(BccAddress address) {
        Intrinsics.checkNotNullParameter(address, "<this>");
        return new Location(address.geoPoint.latitude.doubleValue(), address.geoPoint.longitude.doubleValue(), address.placeid);
    }

    /**
     * Shows cash/EFTPOS as the payment method in dim grey without the chevron, then disables the
     * payment text, icon, details and selector so it cannot be changed. With isBookingLater it
     * also shows the payment-unavailable notice, passing isPaymentError along.
     */
    public static final void showCashPayment(HomeFragment fragment, boolean isBookingLater, boolean isPaymentError) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        fragment.getContentBinding().paymentText.setText(fragment.getString(R.string.label_cash_eftpos));
        int color = ContextCompat.getColor(fragment.requireContext(), R.color.dim_grey);
        fragment.getContentBinding().paymentText.setTextColor(color);
        CardNumberFormatter.setChevronVisible(fragment, false);
        FS.Resources_setImageResource(fragment.getContentBinding().paymentIcon, BccApiUtils.getSmallCardIconRes(CardType.CASH));
        if (isBookingLater) {
            HomeNavigationKt.showPaymentUnavailable(fragment, isPaymentError);
        }
        fragment.getContentBinding().paymentText.setEnabled(false);
        fragment.getContentBinding().paymentIcon.setEnabled(false);
        fragment.getContentBinding().paymentDetails.setEnabled(false);
        fragment.getContentBinding().paymentSelector.setEnabled(false);
        String string = fragment.getString(R.string.label_cash_eftpos);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        CardNumberFormatter.setPaymentDescription(fragment, string);
    }

    // Bit 2 of the mask selects the default (false) for isPaymentError
    public static void showCashPaymentWithDefaults(HomeFragment fragment, boolean isBookingLater, boolean isPaymentError, int defaultsMask, Object unused) {
        // The trailing Object is ignored; isBookingLater is always passed as given.
        showCashPayment(fragment, isBookingLater, (defaultsMask & 2) != 0 ? false : isPaymentError);
    }

    /**
     * The metered range in words, e.g. min 15 and max 28 give "$15 to $28"; null without a
     * matching estimate or without a metered estimate.
     */
    public static final String meteredRangeText(BccFareV4 bccFareV4, CarType carType) {
        Intrinsics.checkNotNullParameter(bccFareV4, "<this>");
        Intrinsics.checkNotNullParameter(carType, "carType");
        Map<String, EstimateFare> estimateFareList = bccFareV4.getEstimateFareList();
        EstimateFare fare = estimateFareList != null ? findFareForCarType(estimateFareList, carType) : null;
        if (fare == null) {
            return null;
        }
        MeteredEstimate meteredFare = fare.getMeteredFare();
        if (meteredFare != null) {
            return "$" + meteredFare.getMinAmount() + " to $" + meteredFare.getMaxAmount();
        }
        return null;
    }

    /**
     * A fresh SimpleDateFormat per call, in the default locale and time zone; the text holds date,
     * time to milliseconds and then a numeric zone offset such as +1000.
     */
    public static final String formatDateTime(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ").format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Renders the payment method and fare amount from the fragment's stored fare. It first shows
     * the booking card and clears the pickup builder, then may switch to TSS or cash, then shows
     * either a fixed price with a lock icon or a fare estimate. With no fare, or nothing shown,
     * the fare display is reset, and showAppliedPromo runs last on every path.
     */
    public static final void updatePaymentDisplay(HomeFragment fragment, VehicleType vehicle) {
        boolean fareTextEmpty;
        String promoCode;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        // The booking's card, the one Book sends; the subsidy and cash branches below may replace it.
        fragment.showBookingPayment();
        StringsKt.clear(fragment.getPickupBuilder());
        BccFareV4 bccFare = fragment.getFare();
        // Stays null when nothing was shown, so the fare display is reset below
        Unit displayed = null;
        if (bccFare != null) {
            // When the ready-to-book flag disagrees with the fare's payment-system availability it
            // is synced and bookingLater set true; the cash branch below reads that flag and then
            // clears it.
            if (fragment.isReadyToBook() != bccFare.isPaymentSystemAvailable()) {
                fragment.setBookingLater(true);
                fragment.setReadyToBook(bccFare.isPaymentSystemAvailable());
            }
            BookingState bookingState = BookingState.instance;
            // A pickup chargeable with the selected card shows TSS payment and hides the host's
            // action button (8 is View.GONE).
            if (bookingState.isAddressChargeable(fragment.getPickupAddress(), fragment.getSelectedCard())) {
                HomeScreenView homeScreenView = fragment.getCallbacks();
                View actionButton = homeScreenView != null ? homeScreenView.getActionButton() : null;
                if (actionButton != null) {
                    actionButton.setVisibility(8);
                }
                fragment.getContentBinding().paymentText.setText(fragment.getString(R.string.tss_payment_display));
                FS.Resources_setImageResource(fragment.getContentBinding().paymentIcon, BccApiUtils.getSmallCardIconRes(CardType.TSS));
                fragment.getContentBinding().paymentText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.dim_grey));
                CardNumberFormatter.setChevronVisible(fragment, true);
                String string = fragment.getString(R.string.tss_payment_display);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CardNumberFormatter.setPaymentDescription(fragment, string);
            } else if (!bccFare.isPaymentSystemAvailable() && fragment.isFirstLoad() && fragment.isAdded()) {
                showCashPayment(fragment, fragment.isBookingLater(), true);
                fragment.setBookingLater(false);
            }
            // TSS is detected by comparing the payment text with the TSS label, so it reflects the
            // branch just taken as well as TSS text left on screen earlier.
            boolean isTss = Intrinsics.areEqual(fragment.getContentBinding().paymentText.getText(), fragment.getString(R.string.tss_payment_display));
            String text = formatFareRange(bccFare, vehicle.getCarType(), isTss);
            if (text == null || text.length() == 0) {
                fareTextEmpty = true;
            } else {
                fareTextEmpty = false;
            }
            if (!fareTextEmpty) {
                fragment.getContentBinding().fareAmountText.setText(text);
                // Estimate mode applies whenever formatFareRange's fixed-price conditions fail;
                // the info view is set INVISIBLE (4), so it keeps its space.
                if (!bccFare.isPaymentSystemAvailable() || !bookingState.hasPendingPayment() || isTss) {
                    fragment.getContentBinding().fareTypeText.setText(fragment.getString(R.string.fare_estimate));
                    fragment.getPickupBuilder().append(fragment.getString(R.string.fare_estimate));
                    fragment.getContentBinding().fareAmountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    fragment.getContentBinding().fareAmountText.setCompoundDrawablePadding(0);
                    fragment.getContentBinding().fareInfoView.setVisibility(4);
                    displayed = Unit.INSTANCE;
                } else {
                    // Fixed price: the pickup builder gets the label, plus the amount only when no
                    // promo code is set, and the amount gets a lock icon with the smallest spacing
                    // as padding.
                    fragment.getContentBinding().fareTypeText.setText(fragment.getString(R.string.fix_price));
                    fragment.getPickupBuilder().append(fragment.getString(R.string.fix_price));
                    PromoDetail promoDetail = bookingState.getPromoDetail();
                    if (promoDetail != null) {
                        promoCode = promoDetail.getCode();
                    } else {
                        promoCode = null;
                    }
                    if (promoCode == null || promoCode.length() == 0) {
                        fragment.getPickupBuilder().append(" " + text);
                    }
                    fragment.getContentBinding().fareAmountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lock, 0, 0, 0);
                    Resources resources = fragment.requireContext().getResources();
                    // If resources were null, displayed would stay null and the reset below would
                    // run.
                    if (resources != null) {
                        Intrinsics.checkNotNull(resources);
                        fragment.getContentBinding().fareAmountText.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.cabs_spacing_smallest));
                        displayed = Unit.INSTANCE;
                    }
                }
            } else {
                // An empty fare text resets the display here, and displayed is set so the reset
                // below is skipped.
                resetFareDisplay(fragment);
                displayed = Unit.INSTANCE;
            }
        }
        // Reached with no stored fare, or when no branch above marked the fare as shown.
        if (displayed == null) {
            resetFareDisplay(fragment);
        }
        HomePromoUtilsKt.showAppliedPromo(fragment);
    }

    /** requestFare under the name the promo helpers use. */
    public static final void requestFareEstimate(HomeFragment fragment) {
        requestFare(fragment);
    }

    /** updatePaymentDisplay under the name the promo helpers use. */
    public static final void updateFareEstimate(HomeFragment fragment, VehicleType vehicle) {
        updatePaymentDisplay(fragment, vehicle);
    }

    public static final EstimateFare findEstimateFare(Map<String, EstimateFare> fares, CarType carType) {
        return findFareForCarType(fares, carType);
    }

    /**
     * isTssUser is passed on as isTssPayment.
     */
    public static final String formatRange(BccFareV4 fare, CarType carType, boolean isTssUser) {
        return formatFareRange(fare, carType, isTssUser);
    }

    /** The metered range read out in words, e.g. "$20 to $35". */
    public static final String formatExtra(BccFareV4 fare, CarType carType) {
        return meteredRangeText(fare, carType);
    }

    /**
     * The price to pay with the promo code: the car type's fixed total after its discount. Null
     * when only the code is shown (no fixed fares) or there is no fixed total.
     */
    public static final String getPromoPriceText(BccFareV4 fare, CarType carType, boolean showPromoCodeOnly) {
        // Uses findFareForCarType's selection, so for example MAXI without a "Maxi" entry yields
        // no estimate and hence null.
        Map<String, EstimateFare> estimates = fare.getEstimateFareList();
        EstimateFare estimate = estimates != null ? findFareForCarType(estimates, carType) : null;
        if (showPromoCodeOnly || estimate == null || estimate.getFixedFare() == null || estimate.getFixedFare().getTotalAmount() == null) {
            return null;
        }
        return formatPrice(estimate.getFixedFare().getTotalAmount());
    }

    /** formatPrice for an amount that may be missing: "$-" then. */
    public static final String format(Double price) {
        // For example 3.0 gives "$3.00", and 0.0 or any negative amount gives "$0.00".
        return price == null ? "$-" : formatPrice(price);
    }

    /** toLocation under the name the address screen's place selection calls (PlaceSelectionHandler). */
    public static final Location getLocation(BccAddress address) {
        return toLocation(address);
    }
}
