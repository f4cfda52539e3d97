/*
 * Binds the driver list layout for deleting drivers: toolbar, subtitle and a RecyclerView of
 * drivers. bind looks the three up by id under the root and constructs the binding only when all
 * exist; inflate is the usual entry point, and getRoot returns the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout activity_delete_driver_list.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityDeleteDriverListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView subtitleText;

    /**
     * Only the RecyclerView itself; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView driverList;

    private ActivityDeleteDriverListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView subtitleText, @NonNull RecyclerView driverList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.driverList = driverList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeleteDriverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the root's layout_ attributes;
        // attaching follows only if requested.
        View root = inflater.inflate(R.layout.activity_delete_driver_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeleteDriverListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The booking history binding reads the same generic toolbar id; within one root,
            // findViewById returns the first view it meets with that id.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.driver_list;
            RecyclerView driverList = rootView.findViewById(id);
            if (driverList == null) {
                break missingId;
            }
            return new ActivityDeleteDriverListBinding((LinearLayout) rootView, toolbar, subtitleText, driverList);
        }
        // Reached only by a break; id then holds the first of toolbar, subtitle_text or
        // driver_list that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
