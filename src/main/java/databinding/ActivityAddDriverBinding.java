/*
 * Holds direct references to the fourteen views of the add-driver layout plus its root, so screen
 * code reads fields instead of calling findViewById. inflate builds the layout and hands the new
 * root to bind. bind looks up every required view under that root and constructs the binding only
 * when all are found, and getRoot returns the root for the caller to display. Every field is set
 * once in the private constructor and never changes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;
import com.landavo.base.v5.widget.CustomEditText;

/**
 * View binding for layout activity_add_driver.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityAddDriverBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the return type to LinearLayout;
     * bind casts to that type, so a layout whose top element is not a LinearLayout fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbarAddDrivers;

    /**
     * Bound from R.id.activity_add_Driver_editText; resource ids are case-sensitive, so the
     * capital D must match the layout's android:id exactly.
     */
    @NonNull
    public final CustomEditText activityAddDriverEditText;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final LinearLayout driverDetailsLayout;

    @NonNull
    public final ImageView driverImage;

    @NonNull
    public final TextView driverNameText;

    @NonNull
    public final TextView driverNumberText;

    @NonNull
    public final TextView driverCityText;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout multipleDriversLayout;

    @NonNull
    public final TextView multipleDriversText;

    @NonNull
    public final RecyclerView driversRecyclerView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ProgressBar progressBar;

    private ActivityAddDriverBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbarAddDrivers, @NonNull CustomEditText activityAddDriverEditText, @NonNull LinearLayout searchLayout, @NonNull LinearLayout driverDetailsLayout, @NonNull ImageView driverImage, @NonNull TextView driverNameText, @NonNull TextView driverNumberText, @NonNull TextView driverCityText, @NonNull Button confirmButton, @NonNull LinearLayout multipleDriversLayout, @NonNull TextView multipleDriversText, @NonNull RecyclerView driversRecyclerView, @NonNull Button submitButton, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbarAddDrivers = toolbarAddDrivers;
        this.activityAddDriverEditText = activityAddDriverEditText;
        this.searchLayout = searchLayout;
        this.driverDetailsLayout = driverDetailsLayout;
        this.driverImage = driverImage;
        this.driverNameText = driverNameText;
        this.driverNumberText = driverNumberText;
        this.driverCityText = driverCityText;
        this.confirmButton = confirmButton;
        this.multipleDriversLayout = multipleDriversLayout;
        this.multipleDriversText = multipleDriversText;
        this.driversRecyclerView = driversRecyclerView;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build
     * LayoutParams from until the caller attaches the view.
     */
    @NonNull
    public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while never letting the inflater attach lets the parent supply
        // LayoutParams from the root's layout_ attributes; attaching, when asked for, is done by
        // hand below.
        View root = inflater.inflate(R.layout.activity_add_driver, parent, false);
        // Requires a non-null parent when attachToParent is true, since the parent is dereferenced
        // here without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDriverBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; because each step assigns it before its lookup, after a
        // break it names the first view that was not found.
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the error path;
        // lookups run in field order and stop at the first null, so later views go unchecked.
        missingId: {
            id = R.id.toolbar_add_drivers;
            Toolbar toolbarAddDrivers = rootView.findViewById(id);
            if (toolbarAddDrivers == null) {
                break missingId;
            }
            id = R.id.activity_add_Driver_editText;
            CustomEditText activityAddDriverEditText = rootView.findViewById(id);
            if (activityAddDriverEditText == null) {
                break missingId;
            }
            id = R.id.search_layout;
            LinearLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.driver_details_layout;
            LinearLayout driverDetailsLayout = rootView.findViewById(id);
            if (driverDetailsLayout == null) {
                break missingId;
            }
            id = R.id.driver_image;
            ImageView driverImage = rootView.findViewById(id);
            if (driverImage == null) {
                break missingId;
            }
            id = R.id.driver_name_text;
            TextView driverNameText = rootView.findViewById(id);
            if (driverNameText == null) {
                break missingId;
            }
            id = R.id.driver_number_text;
            TextView driverNumberText = rootView.findViewById(id);
            if (driverNumberText == null) {
                break missingId;
            }
            id = R.id.driver_city_text;
            TextView driverCityText = rootView.findViewById(id);
            if (driverCityText == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.multiple_drivers_layout;
            LinearLayout multipleDriversLayout = rootView.findViewById(id);
            if (multipleDriversLayout == null) {
                break missingId;
            }
            id = R.id.multiple_drivers_text;
            TextView multipleDriversText = rootView.findViewById(id);
            if (multipleDriversText == null) {
                break missingId;
            }
            id = R.id.drivers_recycler_view;
            RecyclerView driversRecyclerView = rootView.findViewById(id);
            if (driversRecyclerView == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups succeeded; findViewById searches the root and
            // all its descendants, so the views may sit at any depth.
            return new ActivityAddDriverBinding((LinearLayout) rootView, toolbarAddDrivers, activityAddDriverEditText, searchLayout, driverDetailsLayout, driverImage, driverNameText, driverNumberText, driverCityText, confirmButton, multipleDriversLayout, multipleDriversText, driversRecyclerView, submitButton, progressBar);
        }
        // getResourceName turns the numeric id into package:id/name form; for example, a layout
        // without driver_image stops at the fifth lookup and reports a name ending in
        // id/driver_image.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never half-built: a layout lacking any required view throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
