/*
 * Adds nothing to GetCardsTask: the context and callback pass straight to its constructor, and all
 * behaviour is inherited.
 */
package tasks;

import android.content.Context;

import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.asyctask.GetCardsTask;

/**
 * The saved-cards fetch under the name the update-to-auto screen gives it (GET_CARDS, or
 * GET_ONE_CARD with a card id).
 */
public class LoadCardsTask extends GetCardsTask {

    public LoadCardsTask(Context context, AsyncTaskCallback caller) {
        super(context, caller);
    }
}
