package app.tasks;

import android.os.AsyncTask;

/**
 * Base for tasks that take Integer arguments and return a Boolean result.
 */
public class BaseIntegerTask extends AsyncTask<Integer, Void, Boolean> {

    /**
     * Override this method to perform a computation on a background thread. The
     * specified parameters are the parameters passed to {@link #execute}
     * by the caller of this task.
     * <p>
     * This method can call {@link #publishProgress} to publish updates
     * on the UI thread.
     *
     * @param integers The parameters of the task.
     * @return A result, defined by the subclass of this task.
     * @see #onPreExecute()
     * @see #onPostExecute
     * @see #publishProgress
     */
    @Override
    protected Boolean doInBackground(Integer... integers) {
        // Fails at run time unless a subclass overrides this method.
        throw new AbstractMethodError();
    }
}
