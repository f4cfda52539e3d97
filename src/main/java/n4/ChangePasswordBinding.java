/*
 * Binds the change-password layout's toolbar, title, both password fields and the submit button to
 * final fields, so callers reach them without their own lookups. inflate builds the view tree and
 * hands it to bind. bind finds each view by id in a fixed order and either builds the binding or
 * throws for the first view it cannot find.
 */
package n4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;
import com.landavo.base.v5.widget.CustomEditText;

/**
 * View binding for layout change_password.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ChangePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CustomEditText actChangePasswordEtNewPwd;

    @NonNull
    public final CustomEditText actChangePasswordNewPwdConfirm;

    @NonNull
    public final Button submitButton;

    private ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull CustomEditText actChangePasswordEtNewPwd, @NonNull CustomEditText actChangePasswordNewPwdConfirm, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.actChangePasswordEtNewPwd = actChangePasswordEtNewPwd;
        this.actChangePasswordNewPwdConfirm = actChangePasswordNewPwdConfirm;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so it still takes layout parameters
        // from parent without being added. It is added by hand only when asked, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so when a lookup fails and control leaves the
        // labelled block, the error names exactly that view.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.act_change_password_et_new_pwd;
            CustomEditText actChangePasswordEtNewPwd = rootView.findViewById(id);
            if (actChangePasswordEtNewPwd == null) {
                break missingId;
            }
            id = R.id.act_change_password_new_pwd_confirm;
            CustomEditText actChangePasswordNewPwdConfirm = rootView.findViewById(id);
            if (actChangePasswordNewPwdConfirm == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            // The root itself is cast to LinearLayout, so the layout's root must be one; any other
            // root type fails here with ClassCastException.
            return new ChangePasswordBinding((LinearLayout) rootView, toolbar, titleText, actChangePasswordEtNewPwd, actChangePasswordNewPwdConfirm, submitButton);
        }
        // Example: if title_text is missing, the toolbar lookup succeeds, id becomes
        // R.id.title_text, the break jumps here, and the message carries that resource's full name
        // ending in id/title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
