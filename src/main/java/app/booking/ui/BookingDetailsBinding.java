/*
 * Turns the inflated booking_details layout into one object whose public final fields point at its
 * twenty-three required child views, so callers can read those views without repeated id lookups.
 * Control always ends in bind(). The inflate overloads inflate the layout, optionally attach it,
 * and hand the root to bind(). bind() looks up each id in a fixed order and calls the private
 * constructor only after every lookup succeeds. A missing id stops binding at once with a
 * NullPointerException naming that id, so a half-filled binding is never returned, and the
 * references never change afterwards.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout booking_details.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class BookingDetailsBinding implements ViewBinding {
    /**
     * The root is kept as a plain View and never cast, so bind() accepts whatever view type the
     * layout's top element inflates to; getRoot() hands back this same reference.
     */
    @NonNull
    private final View rootView;

    /**
     * Each public view field is final and set once from bind()'s lookups. It is non-null by
     * construction, because bind() throws rather than pass a null to the constructor.
     */
    @NonNull
    public final LinearLayout pickupTimeContainer;

    @NonNull
    public final TextView pickupDayText;

    @NonNull
    public final TextView pickupTimeText;

    @NonNull
    public final LinearLayout pickupContainer;

    @NonNull
    public final TextView pickupAddressText;

    @NonNull
    public final LinearLayout stopsContainer;

    @NonNull
    public final LinearLayout destinationContainer;

    @NonNull
    public final TextView destinationAddressText;

    @NonNull
    public final ImageView streetHailIcon;

    @NonNull
    public final TextView streetHailText;

    @NonNull
    public final LinearLayout requestNumberContainer;

    @NonNull
    public final TextView requestNumberText;

    @NonNull
    public final LinearLayout carTypeLayout;

    @NonNull
    public final ImageView carTypeIcon;

    @NonNull
    public final TextView carTypeText;

    @NonNull
    public final ImageView passengerIcon;

    @NonNull
    public final TextView passengerText;

    @NonNull
    public final LinearLayout driverInfoView;

    @NonNull
    public final TextView driverNameText;

    @NonNull
    public final LinearLayout extraDetailsView;

    @NonNull
    public final LinearLayout noRequestedDriverView;

    @NonNull
    public final LinearLayout shareTripDetails;

    /**
     * Typed as Button, so the view at cancel_booking_button must be a Button or a subclass; any
     * other type makes bind() throw ClassCastException at the assignment.
     */
    @NonNull
    public final Button cancelBookingButton;

    /**
     * Private, so the only way to get an instance is bind(), called directly or through inflate();
     * the arguments arrive in the same order in which bind() looks the ids up.
     */
    private BookingDetailsBinding(@NonNull View rootView, @NonNull LinearLayout pickupTimeContainer, @NonNull TextView pickupDayText, @NonNull TextView pickupTimeText, @NonNull LinearLayout pickupContainer, @NonNull TextView pickupAddressText, @NonNull LinearLayout stopsContainer, @NonNull LinearLayout destinationContainer, @NonNull TextView destinationAddressText, @NonNull ImageView streetHailIcon, @NonNull TextView streetHailText, @NonNull LinearLayout requestNumberContainer, @NonNull TextView requestNumberText, @NonNull LinearLayout carTypeLayout, @NonNull ImageView carTypeIcon, @NonNull TextView carTypeText, @NonNull ImageView passengerIcon, @NonNull TextView passengerText, @NonNull LinearLayout driverInfoView, @NonNull TextView driverNameText, @NonNull LinearLayout extraDetailsView, @NonNull LinearLayout noRequestedDriverView, @NonNull LinearLayout shareTripDetails, @NonNull Button cancelBookingButton) {
        this.rootView = rootView;
        this.pickupTimeContainer = pickupTimeContainer;
        this.pickupDayText = pickupDayText;
        this.pickupTimeText = pickupTimeText;
        this.pickupContainer = pickupContainer;
        this.pickupAddressText = pickupAddressText;
        this.stopsContainer = stopsContainer;
        this.destinationContainer = destinationContainer;
        this.destinationAddressText = destinationAddressText;
        this.streetHailIcon = streetHailIcon;
        this.streetHailText = streetHailText;
        this.requestNumberContainer = requestNumberContainer;
        this.requestNumberText = requestNumberText;
        this.carTypeLayout = carTypeLayout;
        this.carTypeIcon = carTypeIcon;
        this.carTypeText = carTypeText;
        this.passengerIcon = passengerIcon;
        this.passengerText = passengerText;
        this.driverInfoView = driverInfoView;
        this.driverNameText = driverNameText;
        this.extraDetailsView = extraDetailsView;
        this.noRequestedDriverView = noRequestedDriverView;
        this.shareTripDetails = shareTripDetails;
        this.cancelBookingButton = cancelBookingButton;
    }

    /**
     * Returns the root handed to bind(); for the inflate overloads that is the newly inflated
     * layout, which is attached to the parent only when attachToParent was true.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent
     * and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static BookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; a null parent with true makes
     * parent.addView throw NullPointerException before any binding happens.
     */
    @NonNull
    public static BookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params that
        // fit parent without adding the view, so the flag below alone decides whether to attach.
        View root = inflater.inflate(R.layout.booking_details, parent, false);
        if (attachToParent) {
            // Attaching happens before bind(), so if bind() then throws for a missing view, the
            // root is already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingDetailsBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a check breaks out of the
        // block it still names the view that was not found.
        int id;
        // The labeled block gives every failed lookup a single exit: any break skips the
        // constructor call and falls through to the throw below. The later String local with the
        // same name is legal because labels and variables live in separate namespaces.
        missingId: {
            id = R.id.pickup_time_container;
            // findViewById checks rootView and its descendants and returns the first match. Its
            // generic result is cast to LinearLayout at this assignment, so a view of another type
            // with this id throws ClassCastException here rather than NullPointerException.
            LinearLayout pickupTimeContainer = rootView.findViewById(id);
            if (pickupTimeContainer == null) {
                break missingId;
            }
            id = R.id.pickup_day_text;
            TextView pickupDayText = rootView.findViewById(id);
            if (pickupDayText == null) {
                break missingId;
            }
            id = R.id.pickup_time_text;
            TextView pickupTimeText = rootView.findViewById(id);
            if (pickupTimeText == null) {
                break missingId;
            }
            id = R.id.pickup_container;
            LinearLayout pickupContainer = rootView.findViewById(id);
            if (pickupContainer == null) {
                break missingId;
            }
            id = R.id.pickup_address_text;
            TextView pickupAddressText = rootView.findViewById(id);
            if (pickupAddressText == null) {
                break missingId;
            }
            id = R.id.stops_container;
            LinearLayout stopsContainer = rootView.findViewById(id);
            if (stopsContainer == null) {
                break missingId;
            }
            id = R.id.destination_container;
            LinearLayout destinationContainer = rootView.findViewById(id);
            if (destinationContainer == null) {
                break missingId;
            }
            id = R.id.destination_address_text;
            TextView destinationAddressText = rootView.findViewById(id);
            if (destinationAddressText == null) {
                break missingId;
            }
            id = R.id.street_hail_icon;
            ImageView streetHailIcon = rootView.findViewById(id);
            if (streetHailIcon == null) {
                break missingId;
            }
            id = R.id.street_hail_text;
            TextView streetHailText = rootView.findViewById(id);
            if (streetHailText == null) {
                break missingId;
            }
            id = R.id.request_number_container;
            LinearLayout requestNumberContainer = rootView.findViewById(id);
            if (requestNumberContainer == null) {
                break missingId;
            }
            id = R.id.request_number_text;
            TextView requestNumberText = rootView.findViewById(id);
            if (requestNumberText == null) {
                break missingId;
            }
            id = R.id.car_type_layout;
            LinearLayout carTypeLayout = rootView.findViewById(id);
            if (carTypeLayout == null) {
                break missingId;
            }
            id = R.id.car_type_icon;
            ImageView carTypeIcon = rootView.findViewById(id);
            if (carTypeIcon == null) {
                break missingId;
            }
            id = R.id.car_type_text;
            TextView carTypeText = rootView.findViewById(id);
            if (carTypeText == null) {
                break missingId;
            }
            id = R.id.passenger_icon;
            ImageView passengerIcon = rootView.findViewById(id);
            if (passengerIcon == null) {
                break missingId;
            }
            id = R.id.passenger_text;
            TextView passengerText = rootView.findViewById(id);
            if (passengerText == null) {
                break missingId;
            }
            id = R.id.driver_info_view;
            LinearLayout driverInfoView = rootView.findViewById(id);
            if (driverInfoView == null) {
                break missingId;
            }
            id = R.id.driver_name_text;
            TextView driverNameText = rootView.findViewById(id);
            if (driverNameText == null) {
                break missingId;
            }
            id = R.id.extra_details_view;
            LinearLayout extraDetailsView = rootView.findViewById(id);
            if (extraDetailsView == null) {
                break missingId;
            }
            id = R.id.no_requested_driver_view;
            LinearLayout noRequestedDriverView = rootView.findViewById(id);
            if (noRequestedDriverView == null) {
                break missingId;
            }
            id = R.id.share_trip_details;
            LinearLayout shareTripDetails = rootView.findViewById(id);
            if (shareTripDetails == null) {
                break missingId;
            }
            id = R.id.cancel_booking_button;
            Button cancelBookingButton = rootView.findViewById(id);
            if (cancelBookingButton == null) {
                break missingId;
            }
            // Reached only when all twenty-three lookups returned non-null. The argument order
            // must match the constructor's parameters, because many neighbours share a type and a
            // swap would still compile.
            return new BookingDetailsBinding(rootView, pickupTimeContainer, pickupDayText, pickupTimeText, pickupContainer, pickupAddressText, stopsContainer, destinationContainer, destinationAddressText, streetHailIcon, streetHailText, requestNumberContainer, requestNumberText, carTypeLayout, carTypeIcon, carTypeText, passengerIcon, passengerText, driverInfoView, driverNameText, extraDetailsView, noRequestedDriverView, shareTripDetails, cancelBookingButton);
        }
        // getResourceName turns the numeric id into its resource name. For example, a missing
        // pickup_day_text gives a message ending in id/pickup_day_text instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported: if both stops_container and
        // destination_container are absent, the message names stops_container because its lookup
        // comes first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
