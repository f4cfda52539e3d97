/*
 * Adapts the AsyncTaskCallback calls to three no-op defaults, so a screen overrides only what it
 * uses. handleCallback forwards to onTaskComplete, and setErrorMsg forwards to onTaskMessage.
 * onTaskInfo is not reached through these defaults; only code that calls it directly invokes it.
 */
package tasks;

import com.landavo.base.v5.global.AsyncTaskType;

/**
 * What a screen hears from the background tasks it starts: their outcome (the task's type and
 * whether it worked) and any message on the way. Each screen takes the calls it needs.
 */
public interface FragmentCallback extends com.landavo.base.v5.asyctask.AsyncTaskCallback {

    /** A task started with this screen as its callback reports its outcome here: onTaskComplete. */
    @Override
    default void handleCallback(Object result, AsyncTaskType taskType, boolean hasError) {
        // The flag keeps its meaning on the way through: true means the task failed.
        onTaskComplete(result, taskType, hasError);
    }

    /** A task's error detail: onTaskMessage. */
    @Override
    default void setErrorMsg(String errorMsg) {
        onTaskMessage(errorMsg);
    }

    /** The outcome of a task that reports whether it worked (the terms agreement). */
    default void onTaskInfo(Object result, AsyncTaskType taskType, boolean isSuccess) {
    }

    /** The outcome of a task that reports whether it failed. */
    default void onTaskComplete(Object result, AsyncTaskType taskType, boolean isError) {
    }

    default void onTaskMessage(String message) {
    }
}
