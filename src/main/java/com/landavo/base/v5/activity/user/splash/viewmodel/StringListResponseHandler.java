/*
 * Stores the option strings that SplashViewModel.loadAppFeatures fetched for the current suburb.
 * An OK response's list, even a null one, goes to BookingState.saveOptions. Any other response
 * type is ignored, so earlier options stay. The class has no fields, so one shared INSTANCE serves
 * every request.
 */
package com.landavo.base.v5.activity.user.splash.viewmodel;

import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import booking.state.BookingState;

final class StringListResponseHandler extends Lambda implements Function1 {
    public static final StringListResponseHandler INSTANCE = new StringListResponseHandler();

    StringListResponseHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RestApiResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(RestApiResponse<ArrayList<String>> restApiResponse) {
        if (restApiResponse instanceof RestApiOKResponse) {
            BookingState.instance.saveOptions(restApiResponse.getResponse());
        }
    }
}
