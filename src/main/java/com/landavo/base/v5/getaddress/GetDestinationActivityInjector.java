/*
 * Static setters that give a GetDestinationActivity its thread executor, post-execution thread and
 * HailDriverUseCase. startHailRequest later reads them back through the activity's getters to run
 * and observe the driver lookup.
 */
package com.landavo.base.v5.getaddress;

import usecase.HailDriverUseCase;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetDestinationActivityInjector {

    public static void setPanelController(GetDestinationActivity getDestinationActivity, ThreadExecutor executor) {
        getDestinationActivity.executor = executor;
    }

    public static void setPanelListener(GetDestinationActivity getDestinationActivity, PostExecutionThread postExecutionThread) {
        getDestinationActivity.postExecutionThread = postExecutionThread;
    }

    public static void setLocationListener(GetDestinationActivity getDestinationActivity, HailDriverUseCase locationListener) {
        getDestinationActivity.useCase = locationListener;
    }
}
