/*
 * Inflates or wraps the fragment_map layout and exposes its map container and TouchControlView
 * next to the LinearLayout root. Both inflate overloads funnel into bind(), which looks up each
 * view, fails on the first absent one and otherwise builds the holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;
import com.landavo.base.v5.view.TouchControlView;

/**
 * View binding for layout fragment_map.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class FragmentMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final TouchControlView mapView;

    /**
     * Private, so a binding exists only after both lookups in bind() succeeded.
     */
    private FragmentMapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mapContainer, @NonNull TouchControlView mapView) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens through addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception can name the absent view. map_container is
        // checked first, so if both views are absent only map_container is reported.
        int id;
        missingId: {
            id = R.id.map_container;
            FrameLayout mapContainer = rootView.findViewById(id);
            if (mapContainer == null) {
                break missingId;
            }
            id = R.id.map_view;
            TouchControlView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new FragmentMapBinding((LinearLayout) rootView, mapContainer, mapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
