package app.tasks;

import com.landavo.base.v5.global.AsyncTaskType;

/**
 * Receives task errors and results; onError2 is called from the background thread.
 */
public interface BookingTaskListener {
    void onError2(String string);

    /**
     * The error under the older name some listeners implement (the Wear handlers); the tasks
     * report through onError2.
     */
    default void onError(String error) {
    }

    /**
     * withError is true when the task reports a failure.
     */
    void onResult(Object bookingStatus, AsyncTaskType taskType, boolean withError);
}
