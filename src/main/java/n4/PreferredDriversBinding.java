/*
 * Binds the eight views of the preferred-drivers layout to final fields on one object: the
 * background, the driver photo, the title and description, two containers and two buttons. inflate
 * creates the tree and bind fills the binding, so code built on it reads views through these
 * fields instead of searching. bind works through the ids in declaration order and stops at the
 * first absent one, so a layout missing several views reports only the earliest.
 */
package n4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout preferred_drivers.xml (the after-trip "keep this driver?" screen), in the shape
 * of a generated binding: the views the code reads, looked up by id in bind().
 */
public final class PreferredDriversBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutBackground;

    @NonNull
    public final ImageView ivDriverPhoto;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final LinearLayout saveContainer;

    @NonNull
    public final LinearLayout blockContainer;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final Button btnSkip;

    private PreferredDriversBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBackground, @NonNull ImageView ivDriverPhoto, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull LinearLayout saveContainer, @NonNull LinearLayout blockContainer, @NonNull Button btnAction, @NonNull Button btnSkip) {
        this.rootView = rootView;
        this.layoutBackground = layoutBackground;
        this.ivDriverPhoto = ivDriverPhoto;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.saveContainer = saveContainer;
        this.blockContainer = blockContainer;
        this.btnAction = btnAction;
        this.btnSkip = btnSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferredDriversBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferredDriversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so it still gets layout parameters
        // from parent without being added. It is added by hand only when asked, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.preferred_drivers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferredDriversBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so after a break this variable names the view that
        // was not found, not merely the fact that one was missing.
        int id;
        missingId: {
            id = R.id.layout_background;
            LinearLayout layoutBackground = rootView.findViewById(id);
            if (layoutBackground == null) {
                break missingId;
            }
            id = R.id.iv_driver_photo;
            ImageView ivDriverPhoto = rootView.findViewById(id);
            if (ivDriverPhoto == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }
            // Example: with layout_background through tv_description present but save_container
            // absent, four lookups succeed and id becomes R.id.save_container. The null check then
            // breaks out and the exception reports save_container, while block_container and the
            // buttons are never looked up.
            id = R.id.save_container;
            LinearLayout saveContainer = rootView.findViewById(id);
            if (saveContainer == null) {
                break missingId;
            }
            id = R.id.block_container;
            LinearLayout blockContainer = rootView.findViewById(id);
            if (blockContainer == null) {
                break missingId;
            }
            id = R.id.btn_action;
            Button btnAction = rootView.findViewById(id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.btn_skip;
            Button btnSkip = rootView.findViewById(id);
            if (btnSkip == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed. The root is cast to LinearLayout, so a
            // layout with another root type fails here with ClassCastException.
            return new PreferredDriversBinding((LinearLayout) rootView, layoutBackground, ivDriverPhoto, tvTitle, tvDescription, saveContainer, blockContainer, btnAction, btnSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
