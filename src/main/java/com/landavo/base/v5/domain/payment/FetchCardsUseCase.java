/*
 * Adds nothing: the constructor hands the payment repository to cards.FetchCardsUseCase, whose
 * behaviour it inherits.
 */
package com.landavo.base.v5.domain.payment;

import repository.PaymentRepository;

/**
 * The saved-cards fetch under the name the sign-in view model's factory knows it by.
 */
public class FetchCardsUseCase extends cards.FetchCardsUseCase {

    public FetchCardsUseCase(PaymentRepository repository) {
        super(repository);
    }
}
