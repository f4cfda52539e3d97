/*
 * Holds the address screen's toolbar, saved addresses header and address list, found by id under a
 * LinearLayout root. inflate() builds R.layout.get_address and hands the root to bind(). bind()
 * looks up the three views in a fixed order, stops at the first missing one and throws with its
 * resource name. Because getRoot() returns LinearLayout, bind() requires that root type as well.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout get_address.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class GetAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView savedAddressesHeader;

    @NonNull
    public final RecyclerView addressList;

    private GetAddressBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView savedAddressesHeader, @NonNull RecyclerView addressList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.savedAddressesHeader = savedAddressesHeader;
        this.addressList = addressList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GetAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GetAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params. Attaching is done by the explicit
        // addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.get_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GetAddressBinding bind(@NonNull View rootView) {
        int id;
        // The toolbar is checked first, then the header, then the list. If two are missing, the
        // message names the earlier one in this order.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.saved_addresses_header;
            TextView savedAddressesHeader = rootView.findViewById(id);
            if (savedAddressesHeader == null) {
                break missingId;
            }
            id = R.id.address_list;
            RecyclerView addressList = rootView.findViewById(id);
            if (addressList == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
            // when all three views were found.
            return new GetAddressBinding((LinearLayout) rootView, toolbar, savedAddressesHeader, addressList);
        }
        // getResourceName gives the full resource name of the id that failed, so the message
        // points at the exact view absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
