/*
 * Handles the answer to the digital product UPDATE request sent by updateDigitalProduct, and only
 * an OK answer acts. When the card already carries a product, copyRules receives that product and
 * the returned one. A CardListUpdateItem with the card, its reference and the builder is then
 * posted to the viewState of the view model through postCardState. Any other answer is dropped,
 * and no screen state is sent through updateView.
 */
package com.landavo.base.v5.activity.payment.cardlist.viewmodel;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.api.ro.DigitalProductKt;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import payment.state.CardListUpdateState;
import payment.state.CardReference;

final class UpdateDigitalProductCallback extends Lambda implements Function1 {
    final CardToDisplay cardToDisplay;
    final PaymentListViewModel viewModel;
    final CardReference reference;
    final StringBuilder builder;

    @Override
    public Object invoke(Object value) {
        invoke((RestApiResponse) value);
        return Unit.INSTANCE;
    }

    public final void invoke(RestApiResponse<DigitalProduct> restApiResponse) {
        if (restApiResponse instanceof RestApiOKResponse) {
            DigitalProduct response = restApiResponse.getResponse();
            if (cardToDisplay.digitalProduct != null) {
                DigitalProductKt.copyRules(cardToDisplay.digitalProduct, response);
            }
            PaymentListViewModel.postCardState(
                    viewModel, PaymentListViewModel.viewStateOf(viewModel), new CardListUpdateState.CardListUpdateItem(
                        cardToDisplay, reference, builder
                    )
            );
        }
    }

    UpdateDigitalProductCallback(CardToDisplay cardToDisplay, PaymentListViewModel model, CardReference reference, StringBuilder builder) {
        super(1);
        this.cardToDisplay = cardToDisplay;
        viewModel = model;
        this.reference = reference;
        this.builder = builder;
    }
}
