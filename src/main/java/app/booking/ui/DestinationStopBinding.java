/*
 * Binds the destination_stop layout, rooted in a LinearLayout, to its stop container and address
 * text. bind() does the lookups in order and throws on the first missing id. Each inflate() call
 * produces a new, independent view tree, so callers can create several instances side by side.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout destination_stop.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class DestinationStopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout stopContainer;

    @NonNull
    public final TextView stopAddressText;

    /**
     * Private; only bind() creates instances, and only after both lookups have returned non-null.
     */
    private DestinationStopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout stopContainer, @NonNull TextView stopAddressText) {
        this.rootView = rootView;
        this.stopContainer = stopContainer;
        this.stopAddressText = stopAddressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DestinationStopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() somewhere,
        // and the root has no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DestinationStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.destination_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DestinationStopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // stop_container is checked first, so when both ids are missing the exception names
            // stop_container.
            id = R.id.stop_container;
            LinearLayout stopContainer = rootView.findViewById(id);
            if (stopContainer == null) {
                break missingId;
            }
            id = R.id.stop_address_text;
            TextView stopAddressText = rootView.findViewById(id);
            if (stopAddressText == null) {
                break missingId;
            }
            return new DestinationStopBinding((LinearLayout) rootView, stopContainer, stopAddressText);
        }
        // Builds the message from the resource name of the id that failed, such as
        // id/stop_address_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
