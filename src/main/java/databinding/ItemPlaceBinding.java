/*
 * Inflates or wraps the item_place layout and exposes its one ImageView, found by
 * item_favourite_iv_edit, next to the LinearLayout root. All creation goes through bind(), which
 * throws if that view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout item_place.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ItemPlaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemFavouriteIvEdit;

    /**
     * Private, so only bind() builds instances, after its single lookup succeeded.
     */
    private ItemPlaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemFavouriteIvEdit) {
        this.rootView = rootView;
        this.itemFavouriteIvEdit = itemFavouriteIvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; when attachToParent is true it must be
        // non-null for addView below.
        View root = inflater.inflate(R.layout.item_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlaceBinding bind(@NonNull View rootView) {
        // With a single lookup, id only ever holds R.id.item_favourite_iv_edit, so any failure
        // message names that view.
        int id;
        missingId: {
            id = R.id.item_favourite_iv_edit;
            ImageView itemFavouriteIvEdit = rootView.findViewById(id);
            if (itemFavouriteIvEdit == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
            return new ItemPlaceBinding((LinearLayout) rootView, itemFavouriteIvEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
