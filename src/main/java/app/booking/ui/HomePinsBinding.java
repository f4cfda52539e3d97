/*
 * Holds the address field and the two map pins, taken from a home root that is already inflated.
 * Each is fetched by id through BindingViews.required.
 */
package app.booking.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cabs.R;

/**
 * The pins the home screen shows over the map for a pickup or destination chosen on the map, and
 * the address field's hint (layout home_fragment.xml).
 */
public final class HomePinsBinding implements ViewBinding {
    private final View rootView;
    public final TextView addressField;
    /**
     * Both pins are plain Views, so the binding exposes only View behaviour for them, such as
     * visibility.
     */
    public final View pickupPin;
    public final View destinationPin;

    private HomePinsBinding(View rootView, TextView addressField, View pickupPin, View destinationPin) {
        this.rootView = rootView;
        this.addressField = addressField;
        this.pickupPin = pickupPin;
        this.destinationPin = destinationPin;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePinsBinding bind(@NonNull View rootView) {
        // Argument order follows the constructor: address_field, then pickup_pin, then
        // destination_pin.
        return new HomePinsBinding(rootView,
                BindingViews.required(rootView, R.id.address_field),
                BindingViews.required(rootView, R.id.pickup_pin),
                BindingViews.required(rootView, R.id.destination_pin));
    }
}
