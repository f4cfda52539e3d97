/*
 * Holds the profile layout's root and sixteen child views, each found once by id, so screens use
 * fields instead of repeated lookups. inflate inflates the layout and hands the root to bind. bind
 * looks up each view in a fixed order and either builds the binding with all of them or throws,
 * naming the first id it could not find. Every view is required, so a binding never holds a null
 * view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout activity_profile.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityProfileBinding implements ViewBinding {
    /**
     * The inflated root, kept private and reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView unmaskedLabel;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ImageView avatarButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final LinearLayout passwordRow;

    @NonNull
    public final LinearLayout optionRow;

    @NonNull
    public final LinearLayout subsidyRow;

    @NonNull
    public final TextView subsidyNameText;

    @NonNull
    public final TextView subsidyStatusText;

    @NonNull
    public final LinearLayout subsidyAltRow;

    @NonNull
    public final TextView subsidyAltNameText;

    @NonNull
    public final Button signOutButton;

    @NonNull
    public final Button deleteButton;

    /**
     * Private, so a binding comes only from bind, which has already checked every view.
     */
    private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView unmaskedLabel, @NonNull ImageView photoImage, @NonNull ImageView avatarButton, @NonNull TextView nameText, @NonNull TextView emailText, @NonNull TextView phoneText, @NonNull LinearLayout passwordRow, @NonNull LinearLayout optionRow, @NonNull LinearLayout subsidyRow, @NonNull TextView subsidyNameText, @NonNull TextView subsidyStatusText, @NonNull LinearLayout subsidyAltRow, @NonNull TextView subsidyAltNameText, @NonNull Button signOutButton, @NonNull Button deleteButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.unmaskedLabel = unmaskedLabel;
        this.photoImage = photoImage;
        this.avatarButton = avatarButton;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.passwordRow = passwordRow;
        this.optionRow = optionRow;
        this.subsidyRow = subsidyRow;
        this.subsidyNameText = subsidyNameText;
        this.subsidyStatusText = subsidyStatusText;
        this.subsidyAltRow = subsidyAltRow;
        this.subsidyAltNameText = subsidyAltNameText;
        this.signOutButton = signOutButton;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches below, so bind sees the layout's
        // own root rather than the parent. A parent, if given, still supplies the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the missing view.
        int id;
        // A labeled block: any missing view breaks out to the throw below and skips the
        // constructor.
        missingId: {
            // Lookups search the root and its descendants in this order, so the first missing id
            // in this order is the one reported.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.unmasked_label;
            TextView unmaskedLabel = rootView.findViewById(id);
            if (unmaskedLabel == null) {
                break missingId;
            }
            id = R.id.photo_image;
            ImageView photoImage = rootView.findViewById(id);
            if (photoImage == null) {
                break missingId;
            }
            id = R.id.avatar_button;
            ImageView avatarButton = rootView.findViewById(id);
            if (avatarButton == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.email_text;
            TextView emailText = rootView.findViewById(id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.phone_text;
            TextView phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.password_row;
            LinearLayout passwordRow = rootView.findViewById(id);
            if (passwordRow == null) {
                break missingId;
            }
            id = R.id.option_row;
            LinearLayout optionRow = rootView.findViewById(id);
            if (optionRow == null) {
                break missingId;
            }
            id = R.id.subsidy_row;
            LinearLayout subsidyRow = rootView.findViewById(id);
            if (subsidyRow == null) {
                break missingId;
            }
            id = R.id.subsidy_name_text;
            TextView subsidyNameText = rootView.findViewById(id);
            if (subsidyNameText == null) {
                break missingId;
            }
            id = R.id.subsidy_status_text;
            TextView subsidyStatusText = rootView.findViewById(id);
            if (subsidyStatusText == null) {
                break missingId;
            }
            id = R.id.subsidy_alt_row;
            LinearLayout subsidyAltRow = rootView.findViewById(id);
            if (subsidyAltRow == null) {
                break missingId;
            }
            id = R.id.subsidy_alt_name_text;
            TextView subsidyAltNameText = rootView.findViewById(id);
            if (subsidyAltNameText == null) {
                break missingId;
            }
            id = R.id.sign_out_button;
            Button signOutButton = rootView.findViewById(id);
            if (signOutButton == null) {
                break missingId;
            }
            id = R.id.delete_button;
            Button deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
            return new ActivityProfileBinding((LinearLayout) rootView, toolbar, unmaskedLabel, photoImage, avatarButton, nameText, emailText, phoneText, passwordRow, optionRow, subsidyRow, subsidyNameText, subsidyStatusText, subsidyAltRow, subsidyAltNameText, signOutButton, deleteButton);
        }
        // getResourceName gives the full "package:id/name" form, so a missing delete button is
        // reported under its id/delete_button name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, as for any absent required view, with that name
        // appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
