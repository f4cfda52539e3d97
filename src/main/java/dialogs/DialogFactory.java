/*
 * create returns the dialog without showing it, so the caller must call show(). The action runs on
 * the button's click, after which AlertDialog dismisses the dialog on its own. Callers go through
 * the single INSTANCE, as the constructor is private.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the add-card screen's one-button message dialogs (the CVV explanation, the add-card
 * result): the message and a button that runs its action and closes the dialog.
 */
public final class DialogFactory {

    public static final DialogFactory INSTANCE = new DialogFactory();

    private DialogFactory() {
    }

    public final Dialog create(Context context, String message, String buttonText, Function0<Unit> onButton) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> onButton.invoke())
                .create();
    }
}
