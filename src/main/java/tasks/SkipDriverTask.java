/*
 * Overrides only the task type, so run is inherited. When the flag in params[1] is off, run
 * returns null without a request, exactly as BlockDriverTask does.
 */
package tasks;

import android.content.Context;

import com.landavo.base.v5.global.AsyncTaskType;

/** The skip answer to the after-trip driver question: the same request as block, under its own type. */
public class SkipDriverTask extends BlockDriverTask {

    public SkipDriverTask(Context context, Listener listener) {
        super(context, listener);
    }

    @Override
    protected AsyncTaskType getTaskType() {
        return AsyncTaskType.GET_NON_PREFERRED_DRIVER_BY_BOOKING_ID_NO;
    }
}
