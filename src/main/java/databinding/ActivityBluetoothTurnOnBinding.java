/*
 * Binds the Bluetooth prompt layout's two buttons to fields. inflate builds the view tree and
 * passes its root to bind, which requires both cancel_button and enable_button to exist before
 * building the binding. The root must be a LinearLayout, and getRoot returns it for the caller to
 * display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout activity_bluetooth_turn_on.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityBluetoothTurnOnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button enableButton;

    private ActivityBluetoothTurnOnBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton, @NonNull Button enableButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.enableButton = enableButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBluetoothTurnOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBluetoothTurnOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; adding to it happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bluetooth_turn_on, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBluetoothTurnOnBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when the block is left early it still names the missing
        // button; a layout with enable_button but no cancel_button fails on cancel_button, the
        // first one checked.
        missingId: {
            id = R.id.cancel_button;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.enable_button;
            Button enableButton = rootView.findViewById(id);
            if (enableButton == null) {
                break missingId;
            }
            return new ActivityBluetoothTurnOnBinding((LinearLayout) rootView, cancelButton, enableButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
