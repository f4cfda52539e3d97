/*
 * Inflates or wraps the multi-stop layout and exposes its toolbar, stop list and confirm button.
 * inflate always inflates without attaching, optionally adds the root to the parent, and hands it
 * to bind. bind checks each id in turn and fails on the first one it can't find.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;
import com.landavo.base.v5.widget.ActiveButton;

/**
 * View binding for layout activity_multi_stop.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityMultiStopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView stopsList;

    @NonNull
    public final ActiveButton confirmButton;

    private ActivityMultiStopBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView stopsList, @NonNull ActiveButton confirmButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stopsList = stopsList;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiStopBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs; attaching is then done by hand. A true flag with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_multi_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiStopBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the id that failed, and that is the
        // id named in the exception.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.stops_list;
            RecyclerView stopsList = rootView.findViewById(id);
            if (stopsList == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            ActiveButton confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityMultiStopBinding((LinearLayout) rootView, toolbar, stopsList, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
