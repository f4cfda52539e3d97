/*
 * Returns AsyncTask's THREAD_POOL_EXECUTOR on every call rather than a pool of its own; the
 * private constructor keeps the class static-only.
 */
package executors;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * The executor the older screens run their network tasks on (executeOnExecutor): the platform's
 * shared pool, so several tasks can run side by side.
 */
public final class TaskExecutors {

    private TaskExecutors() {
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
