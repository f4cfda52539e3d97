/*
 * Finishes the add-digital-pass chain. Whatever the save-default answer is, it sets pendingSelect
 * on the view model and forces a card list reload that keeps the added card default. Because of
 * that flag, the success or failure handler of the reload emits FinishWithCardState instead of the
 * list. A null answer is rejected.
 */
package com.landavo.base.v5.activity.payment.cardlist.viewmodel;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.payment.SavedDefaultCardResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveCustomerResultCallback extends Lambda implements Function1 {
    final PaymentListViewModel viewModel;
    final CardToDisplay cardToDisplay;

    @Override
    public Object invoke(Object value) {
        invoke((RestApiResponse) value);
        return Unit.INSTANCE;
    }

    public final void invoke(RestApiResponse<SavedDefaultCardResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PaymentListViewModel.setPendingSelect(viewModel, true);
        viewModel.loadCards(true, cardToDisplay);
    }

    SaveCustomerResultCallback(PaymentListViewModel model, CardToDisplay display) {
        super(1);
        viewModel = model;
        cardToDisplay = display;
    }
}
