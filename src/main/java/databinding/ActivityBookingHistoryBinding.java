/*
 * Gives the booking history screen typed references to its toolbar, title, trip list, progress bar
 * and empty-state view. inflate creates the layout and delegates to bind. bind resolves each id
 * under the root in turn and builds the binding only if all five exist; otherwise it throws with
 * the missing id's resource name. The binding keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout activity_booking_history.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityBookingHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind's cast fails if the layout's top element is
     * another type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleToolBar;

    @NonNull
    public final RecyclerView tripsRecyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout emptyStateView;

    private ActivityBookingHistoryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView titleToolBar, @NonNull RecyclerView tripsRecyclerView, @NonNull ProgressBar progressBar, @NonNull LinearLayout emptyStateView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleToolBar = titleToolBar;
        this.tripsRecyclerView = tripsRecyclerView;
        this.progressBar = progressBar;
        this.emptyStateView = emptyStateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams until
        // the view is attached elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booking_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookingHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looks up the generic R.id.toolbar; if several views under this root share that id,
            // findViewById returns the first one its depth-first search meets.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.title_tool_bar;
            TextView titleToolBar = rootView.findViewById(id);
            if (titleToolBar == null) {
                break missingId;
            }
            id = R.id.trips_recycler_view;
            RecyclerView tripsRecyclerView = rootView.findViewById(id);
            if (tripsRecyclerView == null) {
                break missingId;
            }
            // Reaching this lookup means the first three views exist; a failure here reports
            // progress_bar even if empty_state_view is also missing.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.empty_state_view;
            LinearLayout emptyStateView = rootView.findViewById(id);
            if (emptyStateView == null) {
                break missingId;
            }
            // Every local is non-null here, matching the @NonNull fields.
            return new ActivityBookingHistoryBinding((LinearLayout) rootView, toolbar, titleToolBar, tripsRecyclerView, progressBar, emptyStateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
