/*
 * Implemented by screens that start tasks. SaveCardSettingTask, for one, calls setErrorMsg from
 * its worker thread and handleCallback from onPostExecute.
 */
package com.landavo.base.v5.asyctask;

import com.landavo.base.v5.global.AsyncTaskType;

/**
 * What a background task reports to: setErrorMsg with the error detail (empty when none) from the
 * background thread, then handleCallback with the result, the task type and whether it failed.
 */
public interface AsyncTaskCallback {

    void handleCallback(Object result, AsyncTaskType taskType, boolean hasError);

    /** Screens that show no error detail need not take it. */
    default void setErrorMsg(String errorMsg) {
    }
}
