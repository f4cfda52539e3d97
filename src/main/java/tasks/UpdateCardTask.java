/*
 * Adds nothing to SaveCardSettingTask: the constructor forwards the context and callback, so the
 * request, its task type and its result all come from the parent.
 */
package tasks;

import android.content.Context;

import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.asyctask.SaveCardSettingTask;

/**
 * The card-settings save under the name the update-to-auto screen gives it (SAVE_CARD_SETTING):
 * the card goes to the server with the settings it carries, e.g. the AUTO security option.
 */
public class UpdateCardTask extends SaveCardSettingTask {

    public UpdateCardTask(Context context, AsyncTaskCallback caller) {
        super(context, caller);
    }
}
