/*
 * Holds no fields; being Serializable, it can travel in a Bundle or Intent extra unchanged.
 */
package com.landavo.api.ro;

import java.io.Serializable;

/**
 * Payment state of a booking as the payment status request answers it. The screens pass it on
 * without reading any of its fields, so none are mapped here.
 */
public class BookingPaymentStatusDisplay implements Serializable {
    private static final long serialVersionUID = 1L;
}
