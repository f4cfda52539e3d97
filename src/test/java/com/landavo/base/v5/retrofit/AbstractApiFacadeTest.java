/*
 * Checks how AbstractApiFacade turns answers into RestApiResponse subtypes. responseOf maps an
 * HTTP error status to a failure class and picks its message, and failureOf maps a thrown error.
 * addJob delivers a job's result to its handler and then lets the handler be collected.
 */
package com.landavo.base.v5.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class AbstractApiFacadeTest {

    /**
     * Retrofit's Response.error needs a status of 400 or more, so only error statuses are built
     * here, each with a JSON body.
     */
    private static RestApiResponse<String> answer(int code, String body) {
        return AbstractApiFacade.responseOf(Response.<String>error(code, ResponseBody.create(MediaType.get("application/json"), body)));
    }

    @Test
    public void statusCodesMapToTheirFailureTypes() {
        RestApiResponse<String> forbidden = answer(403, "{\"Error\":\"Blocked\",\"ErrorCode\":5}");
        assertTrue(forbidden instanceof RestApi403FailedResponse);
        // The booking facade parses the raw error body out of the message.
        assertEquals("{\"Error\":\"Blocked\",\"ErrorCode\":5}", forbidden.getMessage());
        assertTrue(answer(404, "") instanceof RestApi404FailedResponse);
        assertTrue(answer(409, "") instanceof RestApi409FailedResponse);

        // For 418 the message is read from Detail.Message, the shape BookingEndpoints.checkPromo
        // answers with, rather than the raw body.
        RestApiResponse<String> teapot = answer(418, "{\"Detail\":{\"Message\":\"Promo code expired\"}}");
        assertTrue(teapot instanceof RestApi418FailedReason);
        assertEquals("Promo code expired", teapot.getMessage());

        // A status with no class of its own, such as 400, falls back to the unknown failure and
        // keeps the whole body as its message.
        RestApiResponse<String> badRequest = answer(400, "{\"message\":\"bad\"}");
        assertTrue(badRequest instanceof RestApiUnknownFailedResponse);
        assertEquals("{\"message\":\"bad\"}", badRequest.getMessage());

        assertTrue(answer(503, "") instanceof RestApiNetworkErrorResponse);
    }

    @Test
    public void unreachableServerIsANetworkErrorAndOtherFaultsCarryTheirMessage() {
        assertTrue(AbstractApiFacade.failureOf(new IOException("Connection refused")) instanceof RestApiNetworkErrorResponse);
        // Any other exception becomes an unknown failure carrying the exception's message and no
        // response.
        RestApiResponse<Object> fault = AbstractApiFacade.failureOf(new IllegalStateException("Expected BEGIN_OBJECT"));
        assertTrue(fault instanceof RestApiUnknownFailedResponse);
        assertEquals("Expected BEGIN_OBJECT", fault.getMessage());
        assertNull(fault.getResponse());
    }

    @Test
    public void aFinishedJobNoLongerHoldsItsHandler() throws InterruptedException {
        AbstractApiFacade facade = new AbstractApiFacade() { };
        List<RestApiResponse<String>> results = new ArrayList<>();
        Function1<RestApiResponse<String>, Unit> handler = r -> { results.add(r); return Unit.INSTANCE; };
        WeakReference<Object> handlerRef = new WeakReference<>(handler);
        facade.addJob(Observable.just("done"), handler);
        // Dropping the test's own strong reference leaves the facade as the only thing that could
        // keep the handler reachable.
        handler = null;

        // The handler (often a screen) must be let go once its job has ended.
        for (int i = 0; i < 50 && handlerRef.get() != null; i++) {
            // Each of up to 50 rounds sleeps 10 ms, idles the main looper so the result is
            // delivered, and requests a collection; the loop stops once the weak reference clears.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            System.gc();
        }
        assertEquals(1, results.size());
        assertEquals("done", results.get(0).getResponse());
        assertNull(handlerRef.get());
        // The facade (a singleton in the app) lives on meanwhile.
        Reference.reachabilityFence(facade);
    }
}
