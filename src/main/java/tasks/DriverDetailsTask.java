/*
 * Runs the driver search as a background task and returns the driver that was found as the task
 * result. It blocks on the first answer from the driver API.
 */
package tasks;

import android.content.Context;

import background.PendingTask;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade;

/**
 * Looks up a driver by dispatch number (params[0]) in a fleet (params[1]) (GET 2/drivers/details);
 * fails unless the server answers OK with a driver.
 */
public class DriverDetailsTask extends PendingTask {

    public DriverDetailsTask(Context context, Listener listener) {
        super(context, listener);
    }

    @Override
    protected AsyncTaskType getTaskType() {
        return AsyncTaskType.GET_SEARCH_DRIVER_DETAILS;
    }

    @Override
    protected Object run(String... params) throws Exception {
        V2ResponseModel<SearchDriverDetailsModel> answer = DriverApiFacade.getInstance().getDriverApiService()
                .searchSingleDriver(params[0], params[1]).blockingFirst();
        // The status is compared ignoring case, so "ok" passes too. An OK answer that has no
        // result still fails, with the server's message.
        if (!"OK".equalsIgnoreCase(answer.status) || answer.result == null) {
            throw new Exception(answer.message);
        }
        return answer.result;
    }
}
