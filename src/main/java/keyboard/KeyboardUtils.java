/*
 * A static helper with no instances. It asks the platform's InputMethodManager to show the soft
 * keyboard for a view.
 */
package keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the soft keyboard on a field.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showKeyboard(View view) {
        // The service is looked up through the view's own context.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT marks the request as not directly asked for by the user. The call does
            // nothing if no InputMethodManager is returned.
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
