/*
 * One-argument function used as the doOnError callback of fromV2ResultWithErrorHandling; it wraps
 * the thrown error's message in a RestApiUnknownFailedResponse inside a one-item Observable.
 */
package com.landavo.base.v5.entities;

import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;

import kotlin.Unit;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ErrorRelayForV2 extends Lambda implements Function1 {
    public static final ErrorRelayForV2 INSTANCE = new ErrorRelayForV2();

    @Override
    public Object invoke(Object obj) {
        // Bridges the untyped Function1 call to the typed overload; non-Throwable input fails the
        // cast.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        Observable.just(new RestApiUnknownFailedResponse(throwable.getMessage()));
    }

    ErrorRelayForV2() {
        super(1);
    }
}
