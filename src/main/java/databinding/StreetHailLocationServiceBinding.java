/*
 * Inflates or wraps the street_hail_location_service layout, a LinearLayout with a continue button
 * and a cancel button. Both inflate overloads end in bind(), which looks up button_continue, then
 * button_cancel, and throws naming the first one absent.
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
 * View binding for layout street_hail_location_service.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class StreetHailLocationServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonContinue;

    @NonNull
    public final Button buttonCancel;

    /**
     * Private, so only bind() creates instances, after both buttons were found.
     */
    private StreetHailLocationServiceBinding(@NonNull LinearLayout rootView, @NonNull Button buttonContinue, @NonNull Button buttonCancel) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.buttonCancel = buttonCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreetHailLocationServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreetHailLocationServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; when attachToParent is true it must be
        // non-null for addView below.
        View root = inflater.inflate(R.layout.street_hail_location_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreetHailLocationServiceBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so after a break it names the absent button.
        int id;
        missingId: {
            id = R.id.button_continue;
            Button buttonContinue = rootView.findViewById(id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.button_cancel;
            Button buttonCancel = rootView.findViewById(id);
            if (buttonCancel == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new StreetHailLocationServiceBinding((LinearLayout) rootView, buttonContinue, buttonCancel);
        }
        // Example: if only button_cancel is absent, the first check passes, id becomes
        // R.id.button_cancel, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
