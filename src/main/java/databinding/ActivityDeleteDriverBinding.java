/*
 * Binds the delete-driver confirmation layout to five views under field names that differ from
 * their ids. main_roor_activity_delete_driver becomes backgroundView, the main text becomes
 * detailsText, and the yes and no buttons become confirmButton and cancelButton. inflate builds
 * the layout and passes its root to bind, which checks each id in order before constructing the
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout activity_delete_driver.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind() (the legacy DeleteDriver screen binds the same views by these ids).
 */
public final class ActivityDeleteDriverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * findViewById also matches the root itself, so if the root carries
     * main_roor_activity_delete_driver this field is the same object as rootView.
     */
    @NonNull
    public final LinearLayout backgroundView;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final LinearLayout actionsLayout;

    /**
     * The yes button; cancelButton below is the no button.
     */
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    private ActivityDeleteDriverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backgroundView, @NonNull TextView detailsText, @NonNull LinearLayout actionsLayout, @NonNull Button confirmButton, @NonNull Button cancelButton) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.detailsText = detailsText;
        this.actionsLayout = actionsLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeleteDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for LayoutParams; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_delete_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeleteDriverBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.main_roor_activity_delete_driver;
            LinearLayout backgroundView = rootView.findViewById(id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.activity_delete_driver_main_text;
            TextView detailsText = rootView.findViewById(id);
            if (detailsText == null) {
                break missingId;
            }
            id = R.id.actions_layout;
            LinearLayout actionsLayout = rootView.findViewById(id);
            if (actionsLayout == null) {
                break missingId;
            }
            // The buttons are checked last, so a layout without actions_layout fails before either
            // button is looked up.
            id = R.id.activity_delete_driver_button_yes;
            Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.activity_delete_driver_button_no;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            // Built only when all five views exist; the root is cast to LinearLayout, which throws
            // ClassCastException for any other root type.
            return new ActivityDeleteDriverBinding((LinearLayout) rootView, backgroundView, detailsText, actionsLayout, confirmButton, cancelButton);
        }
        // For example, when only the no button is absent, the name reported ends in
        // id/activity_delete_driver_button_no.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
