/*
 * Runs a subclass's run on the AsyncTask background thread and hands the outcome to the listener
 * on the main thread, as a one-element array together with the task type and an error flag. A
 * subclass supplies only run and getTaskType. Because doInBackground is final, every task reports
 * its outcome the same way.
 */
package background;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.base.v5.global.AsyncTaskType;

/**
 * A request of the older driver screens run off the main thread. Its outcome reaches the screen
 * that started it as an array whose first element is the answer (or the error's message), with the
 * task's type and whether it failed.
 */
public abstract class PendingTask extends AsyncTask<String, Void, Object[]> {

    /** The screen a task reports to (the older screens' base is one). */
    public interface Listener {
        void onTaskCompleted(Object result, AsyncTaskType taskType, boolean hasError);
    }

    protected final Context context;
    private final Listener listener;
    private boolean hasError;

    protected PendingTask(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The type the screen tells this task's outcome by. */
    protected abstract AsyncTaskType getTaskType();

    /** Does the request; throws when it fails. */
    protected abstract Object run(String... params) throws Exception;

    @Override
    protected final Object[] doInBackground(String... params) {
        try {
            return new Object[]{run(params)};
        } catch (Exception e) {
            // Set before returning, so onPostExecute sees the failure.
            hasError = true;
            // An exception's message may be null, so the array's one element can be null even when
            // hasError is set.
            return new Object[]{e.getMessage()};
        }
    }

    @Override
    protected void onPostExecute(Object[] result) {
        listener.onTaskCompleted(result, getTaskType(), hasError);
    }
}
