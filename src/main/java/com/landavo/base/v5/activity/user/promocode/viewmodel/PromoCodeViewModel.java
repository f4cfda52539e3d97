/*
 * Verifies a promo code and reports each step to the view as a PromoCodeState through the base
 * class's updateView. verifyCode first shows Loading, then runs the request on a scheduler built
 * from the thread executor and observes results on the post-execution scheduler, adding the
 * subscription to the base class's container. A delivered response first dispatches Hidden and
 * then maps to Success or Error, while a thrown error maps to NetworkError. Other helpers reset
 * the state, toggle the submit button and log analytics events.
 */
package com.landavo.base.v5.activity.user.promocode.viewmodel;

import com.landavo.api.newmodels.PromoDetail;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.retrofit.RestApi418FailedReason;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import state.PromoCodeState;

import app.booking.request.DiscountCodeRequest;

public final class PromoCodeViewModel extends BaseViewModel2<PromoCodeState> {

    public static final Companion Companion = new Companion();
    private static final String TAG = PromoCodeViewModel.class.getSimpleName();

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final DiscountCodeRequest verifyCodeUseCase;

    public PromoCodeViewModel(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
        DiscountCodeRequest verifyCodeUseCase) {
        super();

        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.verifyCodeUseCase = verifyCodeUseCase;
    }

    public final void clearState() {
        updateView(PromoCodeState.Reset.INSTANCE);
    }

    /**
     * Logs a "view_item" event with the three values under fixed keys; a null value is stored as
     * is, since HashMap allows null values.
     */
    public final void trackEvent(String categoryValue, String actionValue, String labelValue) {
        HashMap<String, Object> itemsMap = new HashMap<>();
        itemsMap.put("eventCategory", categoryValue);
        itemsMap.put("eventAction", actionValue);
        itemsMap.put("eventLabel", labelValue);

        AnalyticsTracker.INSTANCE.logEvent("view_item", itemsMap);
    }

    // Runs the verification in the background and delivers the result on the post-execution thread.
    public final void verifyCode(String code) {
        updateView(PromoCodeState.Loading.INSTANCE);

        // Each emission gets a fresh observer instance: a value goes to ResponseObserver, and a
        // Throwable goes to ErrorObserver.
        getSubscriptions().add(verifyCodeUseCase.verify(code)
            .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(
                o -> invokeSuccess(new ResponseObserver(), o),
                o -> invokeError(new ErrorObserver(), o)));
    }

    // Update the submit button to enabled or disabled.
    public final void updateSubmitEnabled(String enabled) {
        // Only the string's content matters: null or "" gives SubmitEnabled(false), and any other
        // string, even " ", gives true.
        boolean isEmpty = enabled == null || enabled.length() == 0;

        updateView(new PromoCodeState.SubmitEnabled(!isEmpty));
    }

    private final class ResponseObserver extends Lambda<Unit>
        implements Function1<RestApiResponse<PromoDetail>, Unit> {

        ResponseObserver() {
            super(1);
        }

        @Override
        public Unit invoke(RestApiResponse<PromoDetail> response) {
            // Hidden is sent for every response before the type checks, so a response matching
            // none of the three branches leaves Hidden as the only state after Loading.
            dispatch(PromoCodeViewModel.this, PromoCodeState.Hidden.INSTANCE);

            if (response instanceof RestApiOKResponse) {
                dispatch(PromoCodeViewModel.this, new PromoCodeState.Success(response.getResponse()));
            } else if (response instanceof RestApi418FailedReason) {
                // When the server gives no message, the 418 branch and the unknown-failure branch
                // below fall back to the same fixed text.
                dispatch(
                    PromoCodeViewModel.this,
                    new PromoCodeState.Error(
                        response.getMessage() != null ? response.getMessage() : "Unable to connect. Please try again."));
            } else if (response instanceof RestApiUnknownFailedResponse) {
                dispatch(
                    PromoCodeViewModel.this,
                    new PromoCodeState.Error(
                        response.getMessage() != null ? response.getMessage() : "Unable to connect. Please try again."));
            }
            return Unit.INSTANCE;
        }
    }

    private final class ErrorObserver extends Lambda<Unit> implements Function1<Throwable, Unit> {

        ErrorObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable error) {
            // The throwable's details are dropped, and no Hidden is sent first, so NetworkError is
            // the only state that follows Loading on this path.
            dispatch(PromoCodeViewModel.this, PromoCodeState.NetworkError.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Static forwarder that the inner observer classes use to call updateView on the outer
     * instance.
     */
    private static void dispatch(PromoCodeViewModel viewModel, PromoCodeState state) {
        viewModel.updateView(state);
    }

    /**
     * Raw Function1 call: the emitted value passes as Object, and the observer's typed invoke
     * receives it through the generic bridge.
     */
    private static void invokeSuccess(Function1 function, Object p) {
        function.invoke(p);
    }

    private static void invokeError(Function1 function, Object p) {
        function.invoke(p);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
