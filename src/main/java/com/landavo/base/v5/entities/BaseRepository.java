/*
 * Turns Retrofit responses from four backend formats (Chastel results, PASS results, plain bodies
 * and V2 envelopes) into one RestApiResponse stream. Each public from* method takes an Observable
 * of raw responses and deals with upstream errors first: it either turns them into plain
 * completion, or hands them to a relay and lets them continue. It then switchMaps every response
 * through the matching private map*Response method. Each mapper sorts by HTTP status using the two
 * shared ranges: success codes read the body, 4xx codes read the error body, and any other code
 * becomes a network error. Failures while reading or parsing are rethrown unchecked through
 * rethrow.
 */
package com.landavo.base.v5.entities;

import kotlin.ranges.IntRange;

import com.landavo.api.newmodels.base.ErrorData;
import com.landavo.api.newmodels.base.ErrorDetail;
import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.base.v5.retrofit.RestApi404FailedResponse;
import com.landavo.base.v5.retrofit.RestApi409FailedResponse;
import com.landavo.base.v5.retrofit.RestApi418FailedReason;
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.landavo.base.v5.retrofit.driver.ChastelResultResponse;
import com.landavo.base.v5.retrofit.pass.PassResultResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import io.reactivex.Observable;

import retrofit2.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base repository class. Provides methods to transform raw retrofit data for easy to work with format - RestApiResponse
 */
public class BaseRepository {

    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin IntRange is inclusive at both ends, so 200 and 300 both pass contains, while 301
     * falls to the non-success branches.
     */
    private static final IntRange SuccessRange = new IntRange(200, 300);
    /**
     * Only 4xx codes get error-body handling; any code outside both ranges, for example 500 or
     * 302, is reported as a network error.
     */
    private static final IntRange ClientErrorRange = new IntRange(400, 499);


    // convert chastel results into REST API format

    private <T> Observable<RestApiResponse<T>> mapChastelResponse(Response<ChastelResultResponse<T>> rawResponse) {
        try {

            // Raw type so each branch can build a differently inferred response; it is cast to
            // RestApiResponse<T> unchecked just before emitting.
            RestApiResponse restResponse;

            if (SuccessRange.contains(rawResponse.code())) {  // proceed with standard response parsing

                ChastelResultResponse<T> chastelResult = rawResponse.body();

                // The status match ignores case, so "ok" and "OK" both count; a null body or a
                // null status counts as not OK.
                boolean isStatusOk = chastelResult != null && chastelResult.getStatus() != null && StringsKt.equals(chastelResult.getStatus(), "OK", true);

                if (isStatusOk) {  // returned results are valid
                    Object driverStatus = chastelResult.getDriverStatus();
                    Object drivers = chastelResult.getDrivers();

                    // A non-null driver status wins over the driver list; when both are null the
                    // call is reported as a failure carrying the server message.
                    if (driverStatus != null) {
                        restResponse = new RestApiOKResponse<>(driverStatus);
                    } else if (drivers != null) {
                        restResponse = new RestApiOKResponse<>(drivers);
                    } else {
                        restResponse = new RestApiUnknownFailedResponse<>(chastelResult.getMessage());
                    }

                } else {  // returned results are invalid
                    restResponse = new RestApiUnknownFailedResponse<>(chastelResult != null ? chastelResult.getMessage() : null);
                }

            } else {  // there is an exception to deal with

                if (ClientErrorRange.contains(rawResponse.code())) {  // client has performed a bad request

                    ResponseBody rawRequestErrorBody = rawResponse.errorBody();
                    // string() consumes the error body, so it can be read only once per response.
                    String jsonBody = rawRequestErrorBody != null ? rawRequestErrorBody.string() : null;

                    if (jsonBody != null && !StringsKt.isBlank(jsonBody)) {  // we have a API defined error
                        // Malformed JSON throws here; the catch below rethrows it, so the from*
                        // chain receives an error instead of an item.
                        JSONObject errorObject = new JSONObject(jsonBody);
                        // optString gives an empty string, not null, when the payload has no
                        // message key.
                        restResponse = new RestApiUnknownFailedResponse<>(errorObject.optString("message"));

                    } else {  // an unknown error occurred
                        restResponse = new RestApiUnknownFailedResponse<>(null);
                    }

                } else {  // network error occured

                    restResponse = new RestApiNetworkErrorResponse<>();
                }
            }

            Observable<RestApiResponse<T>> result = Observable.just((RestApiResponse<T>) restResponse);

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    // convert PASS results into REST API format

    private <T> Observable<RestApiResponse<T>> mapPassResponse(Response<PassResultResponse<T>> rawResponse) {
        try {

            RestApiResponse restResponse;

            if (SuccessRange.contains(rawResponse.code())) {  // proceed with standard response parsing

                PassResultResponse<T> passResult = rawResponse.body();

                // Any success code counts as OK with no status check; a null body yields an OK
                // response holding null.
                restResponse = new RestApiOKResponse<>(passResult != null ? passResult.getData() : null);

            } else {  // there is an exception to deal with

                // 404 and 409 are tested before the general 4xx branch so they get their own
                // response types; other 4xx codes follow the same path as the Chastel mapper.
                if (404 == rawResponse.code()) {  // not found;

                    PassResultResponse<T> passResult = rawResponse.body();
                    String errorMSG = passResult != null ? passResult.getMessage() : null;

                    restResponse = new RestApi404FailedResponse<>(errorMSG);

                } else if (409 == rawResponse.code()) {  // conflict

                    PassResultResponse<T> passResult = rawResponse.body();
                    String errorMSG = passResult != null ? passResult.getMessage() : null;

                    restResponse = new RestApi409FailedResponse<>(errorMSG);

                } else {

                    if (ClientErrorRange.contains(rawResponse.code())) {  // client has performed a bad request

                        ResponseBody rawRequestErrorBody = rawResponse.errorBody();
                        String jsonBody = rawRequestErrorBody != null ? rawRequestErrorBody.string() : null;

                        if (jsonBody != null && !StringsKt.isBlank(jsonBody)) {  // we have a API defined error

                            JSONObject errorObject = new JSONObject(jsonBody);
                            restResponse = new RestApiUnknownFailedResponse<>(errorObject.optString("message"));

                        } else {  // an unknown error occurred

                            restResponse = new RestApiUnknownFailedResponse<>(null);
                        }

                    } else {  // network error occurred

                        restResponse = new RestApiNetworkErrorResponse<>();
                    }
                }
            }

            Observable<RestApiResponse<T>> result = Observable.just((RestApiResponse<T>) restResponse);

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // convert raw results into REST API format

    private <T> Observable<RestApiResponse<T>> mapGenericResponse(Response<T> rawResponse) {
        try {

            RestApiResponse restResponse;

            if (SuccessRange.contains(rawResponse.code())) {  // proceed with standard response parsing

                // 204 No Content carries no body, so it maps straight to an OK response holding
                // null.
                if (rawResponse.code() == 204) {
                    restResponse = new RestApiOKResponse<>(null);
                } else {
                    restResponse = rawResponse.body() != null ? new RestApiOKResponse<>(rawResponse.body()) : new RestApiOKResponse<>(null);
                }

            } else {  // there is an exception to deal with

                if (ClientErrorRange.contains(rawResponse.code())) {  // client has performed a bad request

                    if (rawResponse.code() == 418) {  // i am teapot error response

                        // Gson needs this Type token to deserialize the error body into ErrorData.
                        Type type = new TypeToken<ErrorData>() {
                        }.getType();
                        Gson gson = new Gson();

                        ResponseBody rawRequestErrorBody = rawResponse.errorBody();

                        String response = rawRequestErrorBody != null ? rawRequestErrorBody.string() : null;

                        // A null body string makes Gson return null, which leaves errorMessage
                        // null; a missing detail or message ends the same way.
                        ErrorData errorData = (ErrorData) gson.fromJson(response, type);
                        String errorMessage = null;

                        if (errorData != null) {
                            ErrorDetail errorDetail = errorData.getDetail();
                            if (errorDetail != null) {
                                errorMessage = errorDetail.getMessage();
                            }
                        }

                        restResponse = new RestApi418FailedReason<>(errorMessage);

                    } else { // non i am teapot error

                        ResponseBody rawRequestErrorBody = rawResponse.errorBody();
                        String errorResponse = rawRequestErrorBody != null ? rawRequestErrorBody.string() : null;

                        // Other 4xx codes pass the raw error text through as the message, without
                        // JSON parsing.
                        restResponse = new RestApiUnknownFailedResponse<>(errorResponse);
                    }

                } else {  // network error occurred

                    restResponse = new RestApiNetworkErrorResponse<>();
                }
            }

            Observable<RestApiResponse<T>> result = Observable.just((RestApiResponse<T>) restResponse);

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // convert raw v2 results into REST API format

    private <T> Observable<RestApiResponse<T>> mapV2Response(Response<V2ResponseModel<T>> rawResponse) {
        try {

            RestApiResponse restResponse;

            if (SuccessRange.contains(rawResponse.code())) {  // proceed with standard response parsing

                V2ResponseModel<T> v2Result = rawResponse.body();

                // success is a boxed Boolean, so it is null-checked before unboxing; only an
                // explicit true yields an OK response carrying result.
                if (v2Result != null && v2Result.success != null && v2Result.success) {

                    restResponse = new RestApiOKResponse<>(v2Result.result);

                } else {

                    restResponse = new RestApiUnknownFailedResponse<>(v2Result != null ? v2Result.message : null);
                }

            } else {  // there is an exception to deal with

                if (ClientErrorRange.contains(rawResponse.code())) {  // client has performed a bad request

                    ResponseBody rawRequestErrorBody = rawResponse.errorBody();
                    String jsonBody = rawRequestErrorBody != null ? rawRequestErrorBody.string() : null;

                    if (jsonBody != null && !StringsKt.isBlank(jsonBody)) {  // we have a API defined error
                        JSONObject errorObject = new JSONObject(jsonBody);

                        // This mapper reads the capitalized "Message" key, while the Chastel and
                        // PASS mappers read "message".
                        restResponse = new RestApiUnknownFailedResponse<>(errorObject.optString("Message"));

                    } else {  // an unknown error occurred

                        restResponse = new RestApiUnknownFailedResponse<>(null);
                    }

                } else {  // network error occured

                    restResponse = new RestApiNetworkErrorResponse<>();
                }
            }

            Observable<RestApiResponse<T>> result = Observable.just((RestApiResponse<T>) restResponse);

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // exposed convert methods

    public <T> Observable<RestApiResponse<T>> fromChastelResult(Observable<Response<ChastelResultResponse<T>>> observable) {

        // onErrorResumeNext turns any upstream error into plain completion, so a failed call emits
        // neither an item nor an error; fromGenericResult, fromPassResult and fromV2Result behave
        // the same way.
        Observable<RestApiResponse<T>> result = observable
                .onErrorResumeNext(Observable.empty())
                .switchMap(response -> mapChastelResponse(response));

        return result;
    }

    public <T> Observable<RestApiResponse<T>> fromChastelResultWithErrorHandling(Observable<Response<ChastelResultResponse<T>>> observable) {

        Observable<RestApiResponse<T>> result = observable

                .doOnError(throwable -> ErrorRelayForChastel.INSTANCE.invoke(throwable))
                .switchMap(response -> mapChastelResponse(response));

        return result;
    }

    public <T> Observable<RestApiResponse<T>> fromGenericResult(Observable<Response<T>> observable) {

        Observable<RestApiResponse<T>> result = observable
                .onErrorResumeNext(Observable.empty())
                .switchMap(response -> mapGenericResponse(response));

        return result;
    }

    public <T> Observable<RestApiResponse<T>> fromGenericResultWithErrorHandling(Observable<Response<T>> observable) {

        Observable<RestApiResponse<T>> result = observable

                .doOnError(throwable -> ErrorRelayForRaw.INSTANCE.invoke(throwable))
                .switchMap(response -> mapGenericResponse(response));

        return result;
    }

    public <T> Observable<RestApiResponse<T>> fromPassResult(Observable<Response<PassResultResponse<T>>> observable) {

        Observable<RestApiResponse<T>> result = observable
                .onErrorResumeNext(Observable.empty())
                .switchMap(response -> mapPassResponse(response));

        return result;
    }

    public <T> Observable<RestApiResponse<T>> fromV2Result(Observable<Response<V2ResponseModel<T>>> observable) {

        Observable<RestApiResponse<T>> result = observable
                .onErrorResumeNext(Observable.empty())
                .switchMap(response -> mapV2Response(response));

        return result;
    }

    public <T> Observable<RestApiResponse<T>> fromV2ResultWithErrorHandling(Observable<Response<V2ResponseModel<T>>> observable) {

        Observable<RestApiResponse<T>> result = observable

                .doOnError(throwable -> ErrorRelayForV2.INSTANCE.invoke(throwable))
                .switchMap(response -> mapV2Response(response));

        return result;
    }

    // rethrows checked exceptions from body reading and JSON parsing without wrapping them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original exception is thrown unchanged while
        // call sites infer E as unchecked; the RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (E) thrown;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Has no members; this marker-taking constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
