/*
 * Serves the payment SDK's token request by running the client-token use case with no parameters
 * on the shared thread executor and delivering the outcome on the post-execution scheduler, so the
 * callback runs there. Every request is a fresh fetch, since nothing is kept between calls. Each
 * request ends in exactly one onSuccess or onFailure call on the SDK's callback.
 */
package com.landavo.base.v5.activity.payment;

import com.braintreepayments.api.ClientTokenCallback;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import io.reactivex.schedulers.Schedulers;
import payments.ClientTokenUseCase;

/**
 * The client-token provider of the add-card and home screens: each time the card processor's SDK
 * asks, it fetches the token through the client-token use case and answers on the main thread.
 */
public final class PaymentHandler implements PaymentClientTokenProvider {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final ClientTokenUseCase clientTokenUseCase;

    public PaymentHandler(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ClientTokenUseCase clientTokenUseCase) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.clientTokenUseCase = clientTokenUseCase;
    }

    /**
     * A reply without a token (a failed or empty answer) is reported to the SDK as a failure with
     * the server's message.
     */
    @Override
    public void getClientToken(ClientTokenCallback callback) {
        // The callback takes only Exceptions, so a Throwable that is not one (an Error) is wrapped
        // before being passed on.
        clientTokenUseCase.execute(null)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(response -> answer(callback, response), error -> callback.onFailure(error instanceof Exception ? (Exception) error : new Exception(error)));
    }

    private static void answer(ClientTokenCallback callback, RestApiResponse<String> response) {
        // Only an OK response carries a token; every other response subtype gives null and falls
        // to the failure branch.
        String token = response instanceof RestApiOKResponse ? response.getResponse() : null;
        // A blank token such as "  " counts as missing, just like null.
        if (token != null && !token.trim().isEmpty()) {
            callback.onSuccess(token);
        } else {
            callback.onFailure(new Exception(response.getMessage() != null ? response.getMessage() : "No client token"));
        }
    }
}
