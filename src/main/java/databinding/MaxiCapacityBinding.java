/*
 * Inflates or wraps the maxi_capacity layout, a LinearLayout holding a title, a message and one
 * button, exposed through fields named for an error dialog. bind() is the only construction path;
 * it looks up the three views in order and throws naming the first one absent.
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
 * View binding for layout maxi_capacity.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class MaxiCapacityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorDialogTitle;

    @NonNull
    public final TextView errorDialogMessage;

    @NonNull
    public final Button errorDialogButton;

    /**
     * Private, so every instance has passed the three null checks in bind().
     */
    private MaxiCapacityBinding(@NonNull LinearLayout rootView, @NonNull TextView errorDialogTitle, @NonNull TextView errorDialogMessage, @NonNull Button errorDialogButton) {
        this.rootView = rootView;
        this.errorDialogTitle = errorDialogTitle;
        this.errorDialogMessage = errorDialogMessage;
        this.errorDialogButton = errorDialogButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaxiCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaxiCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView below does it when asked, and needs a non-null
        // parent then.
        View root = inflater.inflate(R.layout.maxi_capacity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaxiCapacityBinding bind(@NonNull View rootView) {
        // id records the current lookup so that, after a break, the exception can name the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.error_dialog_title;
            TextView errorDialogTitle = rootView.findViewById(id);
            if (errorDialogTitle == null) {
                break missingId;
            }
            id = R.id.error_dialog_message;
            TextView errorDialogMessage = rootView.findViewById(id);
            if (errorDialogMessage == null) {
                break missingId;
            }
            id = R.id.error_dialog_button;
            Button errorDialogButton = rootView.findViewById(id);
            if (errorDialogButton == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new MaxiCapacityBinding((LinearLayout) rootView, errorDialogTitle, errorDialogMessage, errorDialogButton);
        }
        // Example: if only error_dialog_button is absent, the title and message checks pass, id
        // holds R.id.error_dialog_button, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
