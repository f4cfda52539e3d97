package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout driver_in_booking.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class DriverInBookingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout requestedDriverContainer;

    private DriverInBookingBinding(@NonNull View rootView, @NonNull LinearLayout requestedDriverContainer) {
        this.rootView = rootView;
        this.requestedDriverContainer = requestedDriverContainer;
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
            id = R.id.requested_driver_container;
            LinearLayout requestedDriverContainer = rootView.findViewById(id);
            if (requestedDriverContainer == null) {
                break missingId;
            }
            return new DriverInBookingBinding(rootView, requestedDriverContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
