/*
 * Binds the address input bar. It has a pickup row and a destination row, each with a container, a
 * ClearableEditText, a clear button and a pin button, plus a multi-stops button. inflate() builds
 * R.layout.input_bar and passes the root to bind(). bind() looks up the nine views in a fixed
 * order and throws with the name of the first one missing. The root is held as a plain View, so
 * bind() accepts any root type without a cast.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;
import com.landavo.base.v5.view.clearableedittext.ClearableEditText;

/**
 * View binding for layout input_bar.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class InputBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout pickupContainer;

    /**
     * The field type must match the widget class used at pickup_input in the layout. Otherwise
     * assigning the generic findViewById result fails with ClassCastException inside bind().
     */
    @NonNull
    public final ClearableEditText pickupInput;

    @NonNull
    public final ImageView pickupClearButton;

    @NonNull
    public final ImageView pickupPinButton;

    @NonNull
    public final LinearLayout destinationContainer;

    @NonNull
    public final ClearableEditText destinationInput;

    @NonNull
    public final ImageView destinationClearButton;

    @NonNull
    public final ImageView destinationPinButton;

    @NonNull
    public final ImageView multiStopsButton;

    /**
     * Private: the nine views arrive in the same order in which bind() finds them.
     */
    private InputBarBinding(@NonNull View rootView, @NonNull LinearLayout pickupContainer, @NonNull ClearableEditText pickupInput, @NonNull ImageView pickupClearButton, @NonNull ImageView pickupPinButton, @NonNull LinearLayout destinationContainer, @NonNull ClearableEditText destinationInput, @NonNull ImageView destinationClearButton, @NonNull ImageView destinationPinButton, @NonNull ImageView multiStopsButton) {
        this.rootView = rootView;
        this.pickupContainer = pickupContainer;
        this.pickupInput = pickupInput;
        this.pickupClearButton = pickupClearButton;
        this.pickupPinButton = pickupPinButton;
        this.destinationContainer = destinationContainer;
        this.destinationInput = destinationInput;
        this.destinationClearButton = destinationClearButton;
        this.destinationPinButton = destinationPinButton;
        this.multiStopsButton = multiStopsButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to build layout params. Attaching stays under the attachToParent
        // flag.
        View root = inflater.inflate(R.layout.input_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputBarBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. Pickup views are checked before destination views, and
        // multi_stops_button last, so a layout missing several views reports the earliest one in
        // this order.
        missingId: {
            id = R.id.pickup_container;
            LinearLayout pickupContainer = rootView.findViewById(id);
            if (pickupContainer == null) {
                break missingId;
            }
            id = R.id.pickup_input;
            // For example, if pickup_input is absent, id still holds R.id.pickup_input when break
            // runs, and the message ends with its resource name.
            ClearableEditText pickupInput = rootView.findViewById(id);
            if (pickupInput == null) {
                break missingId;
            }
            id = R.id.pickup_clear_button;
            ImageView pickupClearButton = rootView.findViewById(id);
            if (pickupClearButton == null) {
                break missingId;
            }
            id = R.id.pickup_pin_button;
            ImageView pickupPinButton = rootView.findViewById(id);
            if (pickupPinButton == null) {
                break missingId;
            }
            id = R.id.destination_container;
            LinearLayout destinationContainer = rootView.findViewById(id);
            if (destinationContainer == null) {
                break missingId;
            }
            id = R.id.destination_input;
            ClearableEditText destinationInput = rootView.findViewById(id);
            if (destinationInput == null) {
                break missingId;
            }
            id = R.id.destination_clear_button;
            ImageView destinationClearButton = rootView.findViewById(id);
            if (destinationClearButton == null) {
                break missingId;
            }
            id = R.id.destination_pin_button;
            ImageView destinationPinButton = rootView.findViewById(id);
            if (destinationPinButton == null) {
                break missingId;
            }
            id = R.id.multi_stops_button;
            ImageView multiStopsButton = rootView.findViewById(id);
            if (multiStopsButton == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned non-null.
            return new InputBarBinding(rootView, pickupContainer, pickupInput, pickupClearButton, pickupPinButton, destinationContainer, destinationInput, destinationClearButton, destinationPinButton, multiStopsButton);
        }
        // If the id has no resource name, getResourceName throws Resources.NotFoundException, and
        // that exception surfaces instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
