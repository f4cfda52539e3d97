/*
 * Adds nothing to UpdatePasswordTask; its constructor only forwards the context and callback, and
 * everything else is inherited.
 */
package tasks;

import android.content.Context;

import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.asyctask.UpdatePasswordTask;

/** UpdatePasswordTask under the name ChangePasswordForm uses. */
public class PasswordUpdateTask extends UpdatePasswordTask {

    public PasswordUpdateTask(Context context, AsyncTaskCallback caller) {
        super(context, caller);
    }
}
