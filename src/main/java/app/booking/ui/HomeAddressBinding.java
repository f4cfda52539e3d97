/*
 * Binds the home panel's address rows from a root that is already inflated. There is no inflate()
 * here, so callers pass the view of a layout inflated elsewhere. bind() fetches each view through
 * BindingViews.required and passes them in the constructor's order. Each field takes its name from
 * the constructor parameter in the same position, not from the id it was looked up by.
 */
package app.booking.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cabs.R;

/**
 * The home panel's address rows (layout home_fragment.xml): the pickup, the destination with its
 * stop count, the car type icon and the notes label.
 */
public final class HomeAddressBinding implements ViewBinding {
    private final View rootView;
    /** The pickup's label. */
    public final TextView fareEstimateText;
    public final LinearLayout pickupLayout;
    /** The destination's label. */
    public final TextView bookingSelectCard;
    public final LinearLayout destinationLayout;
    /** "+ 2 stops" beside the destination. */
    public final TextView fareEstimatorLayout;
    /**
     * Looked up by the id carTypeIcon, which keeps camel case, unlike the snake-case ids beside
     * it.
     */
    public final ImageView carTypeIcon;
    public final TextView bookingSelectNotesText;

    /**
     * Private: bind() is the only way in, and it supplies the views by position.
     */
    private HomeAddressBinding(View rootView, TextView fareEstimateText, LinearLayout pickupLayout, TextView bookingSelectCard,
                               LinearLayout destinationLayout, TextView fareEstimatorLayout, ImageView carTypeIcon,
                               TextView bookingSelectNotesText) {
        this.rootView = rootView;
        this.fareEstimateText = fareEstimateText;
        this.pickupLayout = pickupLayout;
        this.bookingSelectCard = bookingSelectCard;
        this.destinationLayout = destinationLayout;
        this.fareEstimatorLayout = fareEstimatorLayout;
        this.carTypeIcon = carTypeIcon;
        this.bookingSelectNotesText = bookingSelectNotesText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAddressBinding bind(@NonNull View rootView) {
        // Arguments are positional. fare_estimate_text fills fareEstimateText, booking_select_card
        // fills bookingSelectCard, and stops_text fills fareEstimatorLayout. Reordering two lines
        // whose views share a type would still compile but would swap the views.
        return new HomeAddressBinding(rootView,
                BindingViews.required(rootView, R.id.fare_estimate_text),
                BindingViews.required(rootView, R.id.pickup_layout),
                BindingViews.required(rootView, R.id.booking_select_card),
                BindingViews.required(rootView, R.id.destination_layout),
                BindingViews.required(rootView, R.id.stops_text),
                BindingViews.required(rootView, R.id.carTypeIcon),
                BindingViews.required(rootView, R.id.booking_select_notes_text));
    }
}
