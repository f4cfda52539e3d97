/*
 * Adds nothing to ValidateMobileNumberTask: the constructor passes the context and callback
 * through, and all behaviour is inherited.
 */
package tasks;

import android.content.Context;

import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.asyctask.ValidateMobileNumberTask;

/** ValidateMobileNumberTask under the name ChangeMobileFormActivity uses. */
public class MobileValidationTask extends ValidateMobileNumberTask {

    public MobileValidationTask(Context context, AsyncTaskCallback caller) {
        super(context, caller);
    }
}
