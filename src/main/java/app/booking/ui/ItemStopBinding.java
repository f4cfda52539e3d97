/*
 * Binds one stop row. It has the connector line above, the dot, the line below, the address text,
 * and the pin, remove and drag-handle buttons. inflate() builds R.layout.item_stop and passes the
 * root to bind(). bind() must find all seven ids under that root and expects the root to be a
 * LinearLayout. A missing id stops the lookup at the first failure and throws with its name.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout item_stop.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ItemStopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * lineAbove, stopDot and lineBelow are found as plain Views, so any widget class at those ids
     * is accepted.
     */
    @NonNull
    public final View lineAbove;

    @NonNull
    public final View stopDot;

    @NonNull
    public final View lineBelow;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final ImageView pinOnMapButton;

    @NonNull
    public final ImageView removeButton;

    @NonNull
    public final ImageView dragHandle;

    /**
     * Private: built only by bind(), after every lookup has succeeded.
     */
    private ItemStopBinding(@NonNull LinearLayout rootView, @NonNull View lineAbove, @NonNull View stopDot, @NonNull View lineBelow, @NonNull TextView addressText, @NonNull ImageView pinOnMapButton, @NonNull ImageView removeButton, @NonNull ImageView dragHandle) {
        this.rootView = rootView;
        this.lineAbove = lineAbove;
        this.stopDot = stopDot;
        this.lineBelow = lineBelow;
        this.addressText = addressText;
        this.pinOnMapButton = pinOnMapButton;
        this.removeButton = removeButton;
        this.dragHandle = dragHandle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. The returned View is the row's own
        // root, which bind() and the LinearLayout cast rely on.
        View root = inflater.inflate(R.layout.item_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStopBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order: line_above, stop_dot, line_below, address_text, pin_on_map_button,
        // remove_button, drag_handle. The first one absent is the one reported.
        missingId: {
            id = R.id.line_above;
            View lineAbove = rootView.findViewById(id);
            if (lineAbove == null) {
                break missingId;
            }
            id = R.id.stop_dot;
            View stopDot = rootView.findViewById(id);
            if (stopDot == null) {
                break missingId;
            }
            id = R.id.line_below;
            View lineBelow = rootView.findViewById(id);
            if (lineBelow == null) {
                break missingId;
            }
            id = R.id.address_text;
            TextView addressText = rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.pin_on_map_button;
            ImageView pinOnMapButton = rootView.findViewById(id);
            if (pinOnMapButton == null) {
                break missingId;
            }
            id = R.id.remove_button;
            ImageView removeButton = rootView.findViewById(id);
            if (removeButton == null) {
                break missingId;
            }
            id = R.id.drag_handle;
            ImageView dragHandle = rootView.findViewById(id);
            if (dragHandle == null) {
                break missingId;
            }
            // The cast comes after all the lookups, so a root that is not a LinearLayout throws
            // ClassCastException even when every id is present.
            return new ItemStopBinding((LinearLayout) rootView, lineAbove, stopDot, lineBelow, addressText, pinOnMapButton, removeButton, dragHandle);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
