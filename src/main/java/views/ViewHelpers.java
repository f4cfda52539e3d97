/*
 * Accepts a null view. Turning off focusable and clickable as well as enabled keeps the view out
 * of focus and clicks, and nothing here turns them back on.
 */
package views;

import android.view.View;

/**
 * Small changes to views that several screens make.
 */
public final class ViewHelpers {

    private ViewHelpers() {
    }

    /** Makes the view take no input and greys it out; a missing view is left alone. */
    public static void disable(View view) {
        if (view != null) {
            view.setEnabled(false);
            view.setFocusable(false);
            view.setClickable(false);
        }
    }
}
