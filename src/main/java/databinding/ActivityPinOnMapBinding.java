/*
 * Gives typed access to the activity_pin_on_map views: a toolbar, a Google Maps MapView, two
 * ImageViews, an address TextView, a confirm panel and an ActiveButton inside a RelativeLayout
 * root. bind() resolves the seven ids one by one and builds the holder only if all are present;
 * otherwise it throws, naming the first absent id. The two inflate overloads only create the tree
 * and call bind().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;
import com.google.android.gms.maps.MapView;
import com.landavo.base.v5.widget.ActiveButton;

/**
 * View binding for layout activity_pin_on_map.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityPinOnMapBinding implements ViewBinding {
    /**
     * The root passed to bind() and returned by getRoot(). The cast in bind() requires it to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only the reference is stored here. A MapView needs its host to forward lifecycle calls such
     * as onCreate and onResume, and this binding makes none of those calls.
     */
    @NonNull
    public final MapView mapView;

    /**
     * Two separate ImageViews. bind() looks up pin before pin_shadow, so if both are absent the
     * message names pin.
     */
    @NonNull
    public final ImageView pin;

    @NonNull
    public final ImageView pinShadow;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final RelativeLayout mapOnPinConfirmPanel;

    /**
     * Typed as ActiveButton, so the view under confirm_button must be that class or a subclass, or
     * bind() fails with ClassCastException.
     */
    @NonNull
    public final ActiveButton confirmButton;

    private ActivityPinOnMapBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar, @NonNull MapView mapView, @NonNull ImageView pin, @NonNull ImageView pinShadow, @NonNull TextView addressText, @NonNull RelativeLayout mapOnPinConfirmPanel, @NonNull ActiveButton confirmButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.mapView = mapView;
        this.pin = pin;
        this.pinShadow = pinShadow;
        this.addressText = addressText;
        this.mapOnPinConfirmPanel = mapOnPinConfirmPanel;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinOnMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for LayoutParams only, and attaching is left to the check below.
        // attachToParent set to true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_pin_on_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinOnMapBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id first, so on a break id identifies the view that returned
        // null. For example, a missing map_view stops the sequence after the toolbar, and the
        // message names map_view.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.map_view;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.pin;
            ImageView pin = rootView.findViewById(id);
            if (pin == null) {
                break missingId;
            }
            id = R.id.pin_shadow;
            ImageView pinShadow = rootView.findViewById(id);
            if (pinShadow == null) {
                break missingId;
            }
            id = R.id.address_text;
            TextView addressText = rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.map_on_pin_confirm_panel;
            RelativeLayout mapOnPinConfirmPanel = rootView.findViewById(id);
            if (mapOnPinConfirmPanel == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            ActiveButton confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            // Reached only after all seven lookups return non-null. The RelativeLayout cast on the
            // root is the last check.
            return new ActivityPinOnMapBinding((RelativeLayout) rootView, toolbar, mapView, pin, pinShadow, addressText, mapOnPinConfirmPanel, confirmButton);
        }
        // Builds the message from the full resource name of the failing id. getResourceName throws
        // Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
