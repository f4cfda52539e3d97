/*
 * Adds nothing to FareEstimateRequest; the constructor only hands the booking repository over, so
 * every call's behaviour is inherited.
 */
package com.landavo.base.v5.domain.booking;

import app.booking.request.FareEstimateRequest;
import data.BookingRepository;

/**
 * The home screen's fare estimate (V4: every stop, the fleet hint, the time and the promo code).
 */
public class FetchEstimatedFareV4UseCase extends FareEstimateRequest {

    public FetchEstimatedFareV4UseCase(BookingRepository repository) {
        super(repository);
    }
}
