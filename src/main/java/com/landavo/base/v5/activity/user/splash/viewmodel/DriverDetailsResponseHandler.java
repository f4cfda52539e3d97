/*
 * Handles the driver list from SplashViewModel.checkForceUpdate's request. Only an OK response
 * with a non-null list is kept, and it replaces BookingState's preferred drivers. Any other
 * response type, or a null list, returns without touching state. The class has no fields, so the
 * one shared INSTANCE serves every request.
 */
package com.landavo.base.v5.activity.user.splash.viewmodel;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import booking.state.BookingState;

final class DriverDetailsResponseHandler extends Lambda implements Function1 {
    public static final DriverDetailsResponseHandler INSTANCE = new DriverDetailsResponseHandler();

    DriverDetailsResponseHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RestApiResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(RestApiResponse<List<DriverDetails>> restApiResponse) {
        List<DriverDetails> list;
        if (!(restApiResponse instanceof RestApiOKResponse) || (list = restApiResponse.getResponse()) == null) {
            return;
        }
        BookingState.instance.setPreferredDrivers(list);
    }
}
