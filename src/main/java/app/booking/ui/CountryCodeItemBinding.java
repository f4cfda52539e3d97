/*
 * Binds the country_code_item layout, whose root must be a LinearLayout, to three typed child
 * views. inflate() inflates the layout and optionally attaches it. bind() then checks the ids in
 * order and builds the instance only when all of them exist.
 */
package app.booking.ui;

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
 * View binding for layout country_code_item.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class CountryCodeItemBinding implements ViewBinding {
    /**
     * Kept as a LinearLayout because bind() casts the root; getRoot() returns this narrower type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id through findViewById, which also tests the root itself, so this resolves to the
     * root when the root carries the country_row id.
     */
    @NonNull
    public final LinearLayout countryRow;

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final TextView countryName;

    private CountryCodeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countryRow, @NonNull ImageView flagImage, @NonNull TextView countryName) {
        this.rootView = rootView;
        this.countryRow = countryRow;
        this.flagImage = flagImage;
        this.countryName = countryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is always false, so attaching happens only through addView
        // below when requested; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.country_code_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryCodeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.country_row;
            LinearLayout countryRow = rootView.findViewById(id);
            if (countryRow == null) {
                break missingId;
            }
            id = R.id.flag_image;
            ImageView flagImage = rootView.findViewById(id);
            if (flagImage == null) {
                break missingId;
            }
            id = R.id.country_name;
            TextView countryName = rootView.findViewById(id);
            if (countryName == null) {
                break missingId;
            }
            // The cast to LinearLayout comes after all three lookups, so a root of another type
            // throws ClassCastException only at this point.
            return new CountryCodeItemBinding((LinearLayout) rootView, countryRow, flagImage, countryName);
        }
        // Names the first missing id before throwing; for example, id/flag_image when the flag
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
