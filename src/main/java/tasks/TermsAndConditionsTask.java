/*
 * Narrows the callback to FragmentCallback, so the caller gets its onTask defaults; everything
 * else comes from AgreeTermsAndConditionsTask.
 */
package tasks;

import android.content.Context;

import com.landavo.base.v5.asyctask.AgreeTermsAndConditionsTask;

/** The terms agreement under the name the sharing pop-up starts it by. */
public class TermsAndConditionsTask extends AgreeTermsAndConditionsTask {

    public TermsAndConditionsTask(Context context, FragmentCallback callback) {
        super(context, callback);
    }
}
