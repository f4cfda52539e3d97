/*
 * Inflates or wraps the home_fragment layout, whose root is a FrameLayout, and holds its map pin,
 * GPS button and booking card container. Every path ends in bind(), which resolves the three views
 * in order and throws on the first absent one, so a constructed binding always has all fields set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout home_fragment.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView mapPin;

    /**
     * Typed as AppCompatImageView, so the view with this id must be that class or a subclass;
     * otherwise the assignment in bind() throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView gpsButton;

    @NonNull
    public final LinearLayout bookingCardContainer;

    private HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView mapPin, @NonNull AppCompatImageView gpsButton, @NonNull LinearLayout bookingCardContainer) {
        this.rootView = rootView;
        this.mapPin = mapPin;
        this.gpsButton = gpsButton;
        this.bookingCardContainer = bookingCardContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always left to addView below, with the parent used only for layout params.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up, so after a break it names the first view that was not
        // found.
        int id;
        missingId: {
            id = R.id.map_pin;
            ImageView mapPin = rootView.findViewById(id);
            if (mapPin == null) {
                break missingId;
            }
            id = R.id.gps_button;
            AppCompatImageView gpsButton = rootView.findViewById(id);
            if (gpsButton == null) {
                break missingId;
            }
            id = R.id.booking_card_container;
            LinearLayout bookingCardContainer = rootView.findViewById(id);
            if (bookingCardContainer == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root.
            return new HomeFragmentBinding((FrameLayout) rootView, mapPin, gpsButton, bookingCardContainer);
        }
        // Example: if only gps_button is absent, map_pin passes, id becomes R.id.gps_button,
        // booking_card_container is never looked up, and the message names gps_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
