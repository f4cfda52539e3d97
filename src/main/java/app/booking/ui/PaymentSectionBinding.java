/*
 * Binds the payment section. It has the payment container, icon and text, the fare container with
 * the fixed price and before-discount texts, and the CVV info button. inflate() builds
 * R.layout.payment_section and passes the root to bind(). bind() finds the seven ids under that
 * root in a fixed order and throws, naming the first one missing. The root stays a plain View, so
 * no particular root class is required.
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
 * View binding for layout payment_section.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class PaymentSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout paymentContainer;

    /**
     * Its field type must match the widget at payment_icon. A different class in the layout fails
     * inside bind() with ClassCastException, not with the missing-view exception.
     */
    @NonNull
    public final ImageView paymentIcon;

    @NonNull
    public final TextView paymentText;

    @NonNull
    public final LinearLayout fareContainer;

    @NonNull
    public final TextView fixedPriceText;

    @NonNull
    public final TextView priceBeforeDiscountText;

    @NonNull
    public final ImageView cvvInfoButton;

    /**
     * Private: every argument has already been checked as non-null by bind().
     */
    private PaymentSectionBinding(@NonNull View rootView, @NonNull LinearLayout paymentContainer, @NonNull ImageView paymentIcon, @NonNull TextView paymentText, @NonNull LinearLayout fareContainer, @NonNull TextView fixedPriceText, @NonNull TextView priceBeforeDiscountText, @NonNull ImageView cvvInfoButton) {
        this.rootView = rootView;
        this.paymentContainer = paymentContainer;
        this.paymentIcon = paymentIcon;
        this.paymentText = paymentText;
        this.fareContainer = fareContainer;
        this.fixedPriceText = fixedPriceText;
        this.priceBeforeDiscountText = priceBeforeDiscountText;
        this.cvvInfoButton = cvvInfoButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. The explicit addView attaches when asked.
        View root = inflater.inflate(R.layout.payment_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSectionBinding bind(@NonNull View rootView) {
        int id;
        // Payment views are checked first, then the fare views, then cvv_info_button. id always
        // holds the one being tried, so the message names the earliest missing view in that order.
        missingId: {
            id = R.id.payment_container;
            LinearLayout paymentContainer = rootView.findViewById(id);
            if (paymentContainer == null) {
                break missingId;
            }
            id = R.id.payment_icon;
            ImageView paymentIcon = rootView.findViewById(id);
            if (paymentIcon == null) {
                break missingId;
            }
            id = R.id.payment_text;
            TextView paymentText = rootView.findViewById(id);
            if (paymentText == null) {
                break missingId;
            }
            id = R.id.fare_container;
            LinearLayout fareContainer = rootView.findViewById(id);
            if (fareContainer == null) {
                break missingId;
            }
            id = R.id.fixed_price_text;
            TextView fixedPriceText = rootView.findViewById(id);
            if (fixedPriceText == null) {
                break missingId;
            }
            id = R.id.price_before_discount_text;
            TextView priceBeforeDiscountText = rootView.findViewById(id);
            if (priceBeforeDiscountText == null) {
                break missingId;
            }
            id = R.id.cvv_info_button;
            ImageView cvvInfoButton = rootView.findViewById(id);
            if (cvvInfoButton == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded. The root is passed without a cast.
            return new PaymentSectionBinding(rootView, paymentContainer, paymentIcon, paymentText, fareContainer, fixedPriceText, priceBeforeDiscountText, cvvInfoButton);
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
