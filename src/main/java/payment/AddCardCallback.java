/*
 * Turns the asynchronous outcome of the card save call into one RestApiResponse handed to the
 * stored function, so callers deal with only that result type. Transport failures arrive in
 * onFailure, where an HTTP 204 counts as success with no card. Responses arrive in onResponse,
 * which reads the error body for status 400 to 599 and otherwise parses the success body into a
 * display card. Every path invokes the function once and then returns.
 */
package payment;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.gpay.MPSNonceResponse;
import com.landavo.base.v5.retrofit.CommonKt;
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.landavo.base.v5.retrofit.payment.AddCardErrorResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.InputStream;
import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class AddCardCallback implements Callback<String> {

    /**
     * The constructor stores the wildcard-typed function under this narrower type through a raw
     * cast; only invoke is ever called on it.
     */
    private final Function1<RestApiResponse<CardToDisplay>, Unit> callback;

    AddCardCallback(final Function1<? super RestApiResponse<CardToDisplay>, Unit> callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void onFailure(final Call<String> call, final Throwable t) {
        if (t instanceof HttpException) {
            int responseCode = ((HttpException) t).code();

            // A 204 raised as an HttpException is reported as success with a null card, so code
            // that receives an OK response must allow for a missing card.
            if (responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                RestApiResponse<CardToDisplay> result = new RestApiOKResponse<>(null);

                callback.invoke(result);

                return;
            }
        }

        // Any other throwable, including other HTTP codes, becomes an unknown failure carrying the
        // throwable's message, which may be null.
        RestApiResponse<CardToDisplay> result = new RestApiUnknownFailedResponse<>(t.getMessage());
        callback.invoke(result);
    }

    @Override
    public void onResponse(final Call<String> call, final Response<String> response) {
        // Stays null until a branch has delivered a result; a non-null value means the callback
        // already ran, so the fallback network-error response must be skipped.
        Unit action = null;

        RestApiResponse<CardToDisplay> errorResponse;

        int responseCode = response.code();

        // Status 400 through 599 is treated as an error: 422 enters here, while 200 or 302 go on
        // to body parsing.
        if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST && responseCode < 600) {
            ResponseBody errorBody = response.errorBody();

            if (errorBody != null) {
                InputStream errorStream = errorBody.byteStream();

                if (errorStream != null) {

                    final Function1<RestApiResponse<CardToDisplay>, Unit> callback = this.callback;

                    // The whole error stream is read into a string before parsing; malformed JSON
                    // is caught and leaves the message null rather than throwing out of the
                    // callback.
                    String errorJson = CommonKt.convertToString(errorStream);
                    AddCardErrorResponse error;
                    try {
                        error = (new GsonBuilder())
                                .create()
                                .fromJson(errorJson, AddCardErrorResponse.class);
                    } catch (JsonParseException e) {
                        error = null;
                    }


                    RestApiResponse<CardToDisplay> result = new RestApiUnknownFailedResponse<>(error != null ? error.getMessage() : null);
                    callback.invoke(result);

                    action = Unit.INSTANCE;
                }
            }

            if (action != null) {
                return;
            }

            // Reached only when an error status came with no error body or no stream.
            errorResponse = new RestApiNetworkErrorResponse<>();
            callback.invoke(errorResponse);

            return;
        }


        String savedCardResponse = response.body();

        if (savedCardResponse != null) {

            final Function1<RestApiResponse<CardToDisplay>, Unit> callback = this.callback;


            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            MPSNonceResponse responseBody = gson.fromJson(savedCardResponse, MPSNonceResponse.class);

            // A body that parses to null falls through to the network-error response below.
            if (responseBody != null) {
                CardToDisplay displayCard = responseBody.toDisplayCard();
                // The payment type is set to "Card" on every card produced here, whatever
                // toDisplayCard put there.
                displayCard.paymentType = "Card";

                RestApiResponse<CardToDisplay> result = new RestApiOKResponse<>(displayCard);

                callback.invoke(result);
                action = Unit.INSTANCE;
            }
        }

        if (action != null) {
            return;
        }

        // Reached when the success body is null or parses to null, so a 200 with an empty body is
        // reported as a network error.
        errorResponse = new RestApiNetworkErrorResponse<>();
        callback.invoke(errorResponse);
    }
}
