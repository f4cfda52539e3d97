/*
 * Binds the country_codes layout, which has a LinearLayout root, to its toolbar and RecyclerView
 * so callers can reach both without lookups. The inflate overloads end in bind(). bind() throws
 * NullPointerException naming the first id it cannot find, and otherwise builds the binding.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout country_codes.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class CountryCodesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the AndroidX Toolbar. A platform android.widget.Toolbar with this id makes bind()
     * throw ClassCastException, because the two classes are unrelated.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView countryList;

    private CountryCodesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView countryList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.countryList = countryList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryCodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching waits for the flag check below, which
        // needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.country_codes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryCodesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.country_list;
            RecyclerView countryList = rootView.findViewById(id);
            if (countryList == null) {
                break missingId;
            }
            // Reached only when both views were found; the root cast to LinearLayout can still
            // throw ClassCastException.
            return new CountryCodesBinding((LinearLayout) rootView, toolbar, countryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
