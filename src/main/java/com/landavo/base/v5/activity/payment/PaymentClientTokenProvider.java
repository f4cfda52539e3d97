package com.landavo.base.v5.activity.payment;

import com.braintreepayments.api.ClientTokenProvider;

/**
 * Hands the card processor's SDK the client token it is set up with, fetched for the passenger
 * when the SDK asks for it.
 */
public interface PaymentClientTokenProvider extends ClientTokenProvider {
}
