/*
 * Inflates or wraps the add_stop layout and exposes its toolbar, the address entry row, an options
 * panel with a divider, and the stop list. bind resolves the eight ids in order and throws a
 * NullPointerException naming the first one missing. inflate inflates unattached, may add the root
 * to the parent, and then calls bind.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;
import com.landavo.base.v5.view.clearableedittext.ClearableEditText;

/**
 * View binding for layout add_stop.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class AddStopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout addressContainer;

    @NonNull
    public final ImageView centerIcon;

    /**
     * ClearableEditText is the one custom class here, so the view under address_input must be that
     * class or a subclass.
     */
    @NonNull
    public final ClearableEditText addressInput;

    /**
     * clear_icon is its own required ImageView, looked up separately from address_input; the
     * binding does not tie the two together.
     */
    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final LinearLayout optionsPanel;

    /**
     * Typed as plain View, so a view of any class under options_divider passes; only its presence
     * is checked.
     */
    @NonNull
    public final View optionsDivider;

    @NonNull
    public final RecyclerView stopList;

    /**
     * Stores the views as given. The three LinearLayout and two ImageView parameters can be
     * swapped without a compile error, so the argument order in bind must match this list.
     */
    private AddStopBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout addressContainer, @NonNull ImageView centerIcon, @NonNull ClearableEditText addressInput, @NonNull ImageView clearIcon, @NonNull LinearLayout optionsPanel, @NonNull View optionsDivider, @NonNull RecyclerView stopList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.addressContainer = addressContainer;
        this.centerIcon = centerIcon;
        this.addressInput = addressInput;
        this.clearIcon = clearIcon;
        this.optionsPanel = optionsPanel;
        this.optionsDivider = optionsDivider;
        this.stopList = stopList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddStopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are dropped, because there are no
        // layout params to build.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root for bind; with attachToParent
        // true the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.add_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddStopBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any miss jump straight to the error path with id set to the
        // failing lookup. For example, a missing center_icon stops the scan before address_input
        // is tried.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.address_container;
            LinearLayout addressContainer = rootView.findViewById(id);
            if (addressContainer == null) {
                break missingId;
            }
            id = R.id.center_icon;
            ImageView centerIcon = rootView.findViewById(id);
            if (centerIcon == null) {
                break missingId;
            }
            id = R.id.address_input;
            ClearableEditText addressInput = rootView.findViewById(id);
            if (addressInput == null) {
                break missingId;
            }
            id = R.id.clear_icon;
            ImageView clearIcon = rootView.findViewById(id);
            if (clearIcon == null) {
                break missingId;
            }
            id = R.id.options_panel;
            LinearLayout optionsPanel = rootView.findViewById(id);
            if (optionsPanel == null) {
                break missingId;
            }
            id = R.id.options_divider;
            View optionsDivider = rootView.findViewById(id);
            if (optionsDivider == null) {
                break missingId;
            }
            id = R.id.stop_list;
            RecyclerView stopList = rootView.findViewById(id);
            if (stopList == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException even after
            // every lookup has passed.
            return new AddStopBinding((LinearLayout) rootView, toolbar, addressContainer, centerIcon, addressInput, clearIcon, optionsPanel, optionsDivider, stopList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
