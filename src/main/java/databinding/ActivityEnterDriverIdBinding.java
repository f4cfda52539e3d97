/*
 * Inflates the activity_enter_driver_id layout, or wraps one already inflated, and collects its
 * toolbar, CustomEditText, helper TextView, Button and ProgressBar into one immutable holder. Both
 * inflate overloads lead into bind(). bind() looks each view up by id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find, so a caller never gets a
 * partly filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;
import com.landavo.base.v5.widget.CustomEditText;

/**
 * View binding for layout activity_enter_driver_id.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityEnterDriverIdBinding implements ViewBinding {
    /**
     * The top-level view, returned by getRoot(). bind() casts whatever root it is given to
     * LinearLayout, so a root of any other type fails with ClassCastException before the holder is
     * built.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomEditText idInput;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final Button searchButton;

    @NonNull
    public final ProgressBar progressBar;

    private ActivityEnterDriverIdBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull CustomEditText idInput, @NonNull TextView helperText, @NonNull Button searchButton, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.idInput = idInput;
        this.helperText = helperText;
        this.searchButton = searchButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterDriverIdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnterDriverIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root. Attaching
        // is done by hand just below, so passing attachToParent as true also requires a non-null
        // parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_enter_driver_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnterDriverIdBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path. Because id
        // always holds the last id tried, the message names the view that was absent. For example,
        // if id_input is missing, the toolbar check passes, id is set to R.id.id_input, the lookup
        // returns null, and the message names id_input.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.id_input;
            CustomEditText idInput = rootView.findViewById(id);
            if (idInput == null) {
                break missingId;
            }
            id = R.id.helper_text;
            TextView helperText = rootView.findViewById(id);
            if (helperText == null) {
                break missingId;
            }
            id = R.id.search_button;
            Button searchButton = rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            return new ActivityEnterDriverIdBinding((LinearLayout) rootView, toolbar, idInput, helperText, searchButton, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
