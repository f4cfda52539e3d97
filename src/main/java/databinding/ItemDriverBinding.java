/*
 * Inflates or wraps the item_driver layout and holds the row container, profile image, name text
 * and last-used text, so one row can be filled without repeated lookups. inflate() always routes
 * through bind(), which looks the views up in a fixed order and throws naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout item_driver.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ItemDriverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.driver_item. This can be the root itself if the root carries that id, because
     * findViewById also matches the view it is called on.
     */
    @NonNull
    public final LinearLayout driverItem;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView lastUsedText;

    private ItemDriverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout driverItem, @NonNull ImageView profileImage, @NonNull TextView nameText, @NonNull TextView lastUsedText) {
        this.rootView = rootView;
        this.driverItem = driverItem;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.lastUsedText = lastUsedText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params only; addView below does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriverBinding bind(@NonNull View rootView) {
        // id follows each lookup in turn, so the failure message always names the view that
        // stopped the chain.
        int id;
        missingId: {
            id = R.id.driver_item;
            LinearLayout driverItem = rootView.findViewById(id);
            if (driverItem == null) {
                break missingId;
            }
            id = R.id.profile_image;
            ImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.last_used_text;
            TextView lastUsedText = rootView.findViewById(id);
            if (lastUsedText == null) {
                break missingId;
            }
            // Throws ClassCastException unless the root is a LinearLayout.
            return new ItemDriverBinding((LinearLayout) rootView, driverItem, profileImage, nameText, lastUsedText);
        }
        // Example: if every view but last_used_text is present, the first three checks pass, id
        // ends as R.id.last_used_text, and getResourceName turns it into the name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
