/*
 * Passes each save-default answer from the subscription to the callback given to
 * postSaveDefaultCard, after checking that the answer is non-null. The double cast in the
 * constructor only narrows the generic type of the stored callback. The generic invoke casts to
 * RestApiResponse and always returns Unit.
 */
package com.landavo.base.v5.activity.payment.cardlist.viewmodel;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.payment.SavedDefaultCardResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveDefaultCardForwarder extends Lambda implements Function1 {
    final Function1<RestApiResponse<SavedDefaultCardResponse>, Unit> callback;

    @Override
    public Object invoke(Object o) {
        invoke((RestApiResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RestApiResponse<SavedDefaultCardResponse> response) {
        Function1<RestApiResponse<SavedDefaultCardResponse>, Unit> next = callback;
        Intrinsics.checkNotNull(response);
        next.invoke(response);
    }

    SaveDefaultCardForwarder(Function1<? super RestApiResponse<SavedDefaultCardResponse>, Unit> callback) {
        super(1);
        this.callback = (Function1<RestApiResponse<SavedDefaultCardResponse>, Unit>) (Function1) callback;
    }
}
