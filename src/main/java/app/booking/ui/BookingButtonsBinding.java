/*
 * Wraps two required buttons found under an already inflated view; there is no inflate method, so
 * the caller supplies the root.
 */
package app.booking.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cabs.R;

/**
 * The tracking screen's two buttons (layout activity_where_is_my_cab.xml): the main action
 * (cancel the booking) and the one offered when a preferred driver didn't take it.
 */
public final class BookingButtonsBinding implements ViewBinding {
    /**
     * Kept as a plain View, so a root of any class works.
     */
    private final View rootView;
    public final Button actionButton;
    public final Button alternateButton;

    private BookingButtonsBinding(View rootView, Button actionButton, Button alternateButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.alternateButton = alternateButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingButtonsBinding bind(@NonNull View rootView) {
        // The action button is looked up first, so if both ids are missing the message names
        // booking_action_button. Each result is cast to Button at this call.
        return new BookingButtonsBinding(rootView,
                BindingViews.required(rootView, R.id.booking_action_button),
                BindingViews.required(rootView, R.id.booking_alternate_button));
    }
}
