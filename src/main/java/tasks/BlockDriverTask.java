/*
 * Runs the block-driver request as a background task and reports it under its own task type.
 * params[0] holds the encoded booking id and params[1] the encoded flag. The request blocks until
 * the first response arrives, so run waits for the server.
 */
package tasks;

import android.content.Context;

import background.PendingTask;

import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade;

import driverrepository.DriverRepositoryImpl;
import utils.ParamEncoder;

/**
 * Answers the after-trip question about the trip's driver: with the flag set, the driver of the
 * booking (params[0]) is kept from the passenger's future bookings
 * (Passenger/add-nonpreferred-driver-by-booking-id); without it nothing is sent.
 */
public class BlockDriverTask extends PendingTask {

    public BlockDriverTask(Context context, Listener listener) {
        super(context, listener);
    }

    @Override
    protected AsyncTaskType getTaskType() {
        return AsyncTaskType.GET_NON_PREFERRED_DRIVER_BY_BOOKING_ID_YES;
    }

    @Override
    protected Object run(String... params) throws Exception {
        // Two params are required; with fewer, the indexing throws before any request is made.
        String bookingId = ParamEncoder.decodeId(params[0]);
        if (!ParamEncoder.decodeFlag(params[1])) {
            // When the flag is off, the result is null rather than an error.
            return null;
        }
        RestApiResponse<?> response = new DriverRepositoryImpl(DriverApiFacade.getInstance().getDriverApiService())
                .addNonPreferredDriverByBookingId(bookingId).blockingFirst();
        // Any response other than RestApiOKResponse becomes an exception carrying the server's
        // message, so the task reports a failure.
        if (!(response instanceof RestApiOKResponse)) {
            throw new Exception(response.getMessage());
        }
        return ((RestApiOKResponse<?>) response).getResponse();
    }
}
