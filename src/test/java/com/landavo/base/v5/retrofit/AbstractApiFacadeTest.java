/*
 * Checks how AbstractApiFacade sorts a Retrofit error Response or a thrown exception into the
 * RestApiResponse subtypes. Each input is built directly, so no server is involved.
 */
package com.landavo.base.v5.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

public class AbstractApiFacadeTest {

    /**
     * Wraps the body in a Retrofit error Response with the given status and a JSON media type, so
     * responseOf gets exactly what a failed call would give it.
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

        // For 418 the message is read from Detail.Message inside the body. For 403 and 400 the
        // whole body is kept as the message.
        RestApiResponse<String> teapot = answer(418, "{\"Detail\":{\"Message\":\"Promo code expired\"}}");
        assertTrue(teapot instanceof RestApi418FailedReason);
        assertEquals("Promo code expired", teapot.getMessage());

        RestApiResponse<String> badRequest = answer(400, "{\"message\":\"bad\"}");
        assertTrue(badRequest instanceof RestApiUnknownFailedResponse);
        assertEquals("{\"message\":\"bad\"}", badRequest.getMessage());

        // A 503 with an empty body is treated as a network error, not as an unknown failure.
        assertTrue(answer(503, "") instanceof RestApiNetworkErrorResponse);
    }

    @Test
    public void unreachableServerIsANetworkErrorAndOtherFaultsCarryTheirMessage() {
        // An IOException becomes a network error. Any other throwable becomes an unknown failure
        // that keeps its own message and carries no response object.
        assertTrue(AbstractApiFacade.failureOf(new IOException("Connection refused")) instanceof RestApiNetworkErrorResponse);
        RestApiResponse<Object> fault = AbstractApiFacade.failureOf(new IllegalStateException("Expected BEGIN_OBJECT"));
        assertTrue(fault instanceof RestApiUnknownFailedResponse);
        assertEquals("Expected BEGIN_OBJECT", fault.getMessage());
        assertNull(fault.getResponse());
    }
}
