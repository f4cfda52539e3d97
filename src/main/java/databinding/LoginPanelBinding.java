/*
 * Inflates or wraps the login_panel layout and holds the panel container, label, register button
 * and a text view named bccOnlyView. The root is stored and returned as a plain View, so bind()
 * accepts a root of any class. inflate() delegates to bind(), which checks the four lookups in
 * order and throws on the first absent one.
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
 * View binding for layout login_panel.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class LoginPanelBinding implements ViewBinding {
    /**
     * Typed as View, so getRoot() gives only View methods and bind() needs no cast.
     */
    @NonNull
    private final View rootView;

    /**
     * Looked up by id like the others; if the root itself carries R.id.login_panel, findViewById
     * returns the root.
     */
    @NonNull
    public final LinearLayout loginPanel;

    @NonNull
    public final TextView loginLabel;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final TextView bccOnlyView;

    private LoginPanelBinding(@NonNull View rootView, @NonNull LinearLayout loginPanel, @NonNull TextView loginLabel, @NonNull Button registerButton, @NonNull TextView bccOnlyView) {
        this.rootView = rootView;
        this.loginPanel = loginPanel;
        this.loginLabel = loginLabel;
        this.registerButton = registerButton;
        this.bccOnlyView = bccOnlyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; addView below attaches, and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.login_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginPanelBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a break leaves it naming the first view not found.
        int id;
        missingId: {
            id = R.id.login_panel;
            LinearLayout loginPanel = rootView.findViewById(id);
            if (loginPanel == null) {
                break missingId;
            }
            id = R.id.login_label;
            TextView loginLabel = rootView.findViewById(id);
            if (loginLabel == null) {
                break missingId;
            }
            id = R.id.register_button;
            Button registerButton = rootView.findViewById(id);
            if (registerButton == null) {
                break missingId;
            }
            id = R.id.bcc_only_view;
            TextView bccOnlyView = rootView.findViewById(id);
            if (bccOnlyView == null) {
                break missingId;
            }
            // rootView is stored as given with no cast, so the root's class cannot cause a
            // ClassCastException here.
            return new LoginPanelBinding(rootView, loginPanel, loginLabel, registerButton, bccOnlyView);
        }
        // Example: if only register_button is absent, login_panel and login_label pass, id stays
        // R.id.register_button, and bcc_only_view is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
