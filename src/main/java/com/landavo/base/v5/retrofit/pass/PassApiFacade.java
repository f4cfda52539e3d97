/*
 * Takes PassApiService's validate stream, whose body wraps the product in a PassResultResponse,
 * and maps it to a stream of bare DigitalProduct responses. It then hands that stream and the
 * caller's handler to the inherited addResponseJob.
 */
package com.landavo.base.v5.retrofit.pass;

import android.app.Application;
import android.content.Context;

import com.landavo.api.ro.DigitalProduct;
import com.landavo.base.v5.retrofit.AbstractApiFacade;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

/**
 * The pass service as the app state sees it: the application and the service, set by the app
 * component (or by PassApiFacade_MembersInjector on an existing facade).
 */
public final class PassApiFacade extends AbstractApiFacade implements PassApi {

    /**
     * Package-private so the members injector can set both fields.
     */
    Application application;
    PassApiService passApiService;

    public PassApiFacade(Context context, PassApiService passApiService) {
        // The application context, so the facade holds on to no activity.
        this.application = (Application) context.getApplicationContext();
        this.passApiService = passApiService;
    }

    @Override
    public void validate(String method, String productType, String identifier,
                         Function1<? super RestApiResponse<DigitalProduct>, Unit> handler) {
        addResponseJob(passApiService.validate(new ValidateRequest(method, productType, identifier)).map(response -> {
            if (!response.isSuccessful()) {
                // A failed call keeps its error body and raw response; only the payload type
                // changes.
                return Response.<DigitalProduct>error(response.errorBody(), response.raw());
            }
            PassResultResponse<DigitalProduct> body = response.body();
            // An empty envelope gives a successful response with a null product, not an error.
            return Response.success(body == null ? null : body.getData(), response.raw());
        }), handler);
    }
}
