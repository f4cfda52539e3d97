/*
 * Binds the driver_in_booking layout to three LinearLayout sections plus a driver image, a name
 * text and a status text. bind() looks up each id in order and throws NullPointerException naming
 * the first one missing. Otherwise it passes all six views and the uncast root to the private
 * constructor. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * then bind.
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
 * View binding for layout driver_in_booking.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class DriverInBookingBinding implements ViewBinding {
    /**
     * Never cast, so the layout's top element can be any View; getRoot() returns this reference.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout requestedDriverContainer;

    @NonNull
    public final LinearLayout acceptedDriverView;

    @NonNull
    public final LinearLayout confirmedView;

    @NonNull
    public final ImageView driverImage;

    /**
     * booking_details also looks up driver_name_text. Resource ids are shared across the app's
     * layouts, but each binding searches only within its own root, so the two bindings resolve
     * different views.
     */
    @NonNull
    public final TextView driverNameText;

    @NonNull
    public final TextView statusText;

    private DriverInBookingBinding(@NonNull View rootView, @NonNull LinearLayout requestedDriverContainer, @NonNull LinearLayout acceptedDriverView, @NonNull LinearLayout confirmedView, @NonNull ImageView driverImage, @NonNull TextView driverNameText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.requestedDriverContainer = requestedDriverContainer;
        this.acceptedDriverView = acceptedDriverView;
        this.confirmedView = confirmedView;
        this.driverImage = driverImage;
        this.driverNameText = driverNameText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DriverInBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent; attaching is done by addView after inflation,
     * not by the inflater.
     */
    @NonNull
    public static DriverInBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.driver_in_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriverInBookingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, so if requested_driver_container is absent the error
            // names it even when other views are missing too.
            id = R.id.requested_driver_container;
            LinearLayout requestedDriverContainer = rootView.findViewById(id);
            if (requestedDriverContainer == null) {
                break missingId;
            }
            id = R.id.accepted_driver_view;
            LinearLayout acceptedDriverView = rootView.findViewById(id);
            if (acceptedDriverView == null) {
                break missingId;
            }
            id = R.id.confirmed_view;
            LinearLayout confirmedView = rootView.findViewById(id);
            if (confirmedView == null) {
                break missingId;
            }
            id = R.id.driver_image;
            ImageView driverImage = rootView.findViewById(id);
            if (driverImage == null) {
                break missingId;
            }
            id = R.id.driver_name_text;
            TextView driverNameText = rootView.findViewById(id);
            if (driverNameText == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            // Reached only after all six lookups succeeded; the root is passed in unchanged.
            return new DriverInBookingBinding(rootView, requestedDriverContainer, acceptedDriverView, confirmedView, driverImage, driverNameText, statusText);
        }
        // The resource name, which for a missing status view ends in id/status_text, replaces the
        // raw integer in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
