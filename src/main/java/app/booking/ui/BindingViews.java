/*
 * A shared lookup helper for bindings that fetch required views one id at a time.
 */
package app.booking.ui;

import android.view.View;

/**
 * The lookup the home panel's bindings share: the view with the id under the root, or the
 * generated bindings' NullPointerException naming the missing id.
 */
final class BindingViews {

    private BindingViews() {
    }

    /**
     * The unchecked cast is erased, so a type mismatch throws ClassCastException at the caller's
     * assignment, not inside this method.
     */
    @SuppressWarnings("unchecked")
    static <V extends View> V required(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (V) view;
    }
}
