/*
 * Binds the forgot-password-link layout's content container and reset button to final fields.
 * inflate builds the tree and passes it to bind. bind looks up content_layout and then
 * reset_button, and returns the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing one.
 */
package n4;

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
 * View binding for layout forgot_password_link.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ForgotPasswordLinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Button resetButton;

    private ForgotPasswordLinkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull Button resetButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.resetButton = resetButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotPasswordLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps parent's layout parameters. The view is added afterwards only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.forgot_password_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordLinkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.reset_button;
            Button resetButton = rootView.findViewById(id);
            if (resetButton == null) {
                break missingId;
            }
            // The root view is cast to LinearLayout, so the layout's root element must be one.
            return new ForgotPasswordLinkBinding((LinearLayout) rootView, contentLayout, resetButton);
        }
        // If content_layout exists but reset_button does not, id still holds R.id.reset_button
        // after the break, so that is the name the exception carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
