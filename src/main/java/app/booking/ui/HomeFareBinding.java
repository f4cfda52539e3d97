/*
 * Holds the home panel's fare and payment views, taken from a root that is already inflated.
 * bind() gets each view through BindingViews.required, in the order the constructor declares. The
 * binding keeps them as final fields for as long as it is held.
 */
package app.booking.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cabs.R;

/**
 * The home panel's fare and payment rows (layout home_fragment.xml), in the shape of a generated
 * binding: the views the price helpers read, looked up by id in bind().
 */
public final class HomeFareBinding implements ViewBinding {
    private final View rootView;
    public final TextView fareAmountText;
    /**
     * fareInfoView, paymentDetails and paymentSelector are typed as plain View. Only View methods,
     * such as visibility or click listeners, are available on them without a cast.
     */
    public final View fareInfoView;
    public final TextView fareTypeText;
    public final View paymentDetails;
    public final ImageView paymentIcon;
    public final View paymentSelector;
    public final TextView paymentText;

    /**
     * Private, so every instance is built by bind() with views found under the same root.
     */
    private HomeFareBinding(View rootView, TextView fareAmountText, View fareInfoView, TextView fareTypeText,
                            View paymentDetails, ImageView paymentIcon, View paymentSelector, TextView paymentText) {
        this.rootView = rootView;
        this.fareAmountText = fareAmountText;
        this.fareInfoView = fareInfoView;
        this.fareTypeText = fareTypeText;
        this.paymentDetails = paymentDetails;
        this.paymentIcon = paymentIcon;
        this.paymentSelector = paymentSelector;
        this.paymentText = paymentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFareBinding bind(@NonNull View rootView) {
        // The id on each line feeds the parameter in the same position, so any change to the
        // constructor's order must move these lines with it.
        return new HomeFareBinding(rootView,
                BindingViews.required(rootView, R.id.fare_amount_text),
                BindingViews.required(rootView, R.id.fare_info_view),
                BindingViews.required(rootView, R.id.fare_type_text),
                BindingViews.required(rootView, R.id.payment_details),
                BindingViews.required(rootView, R.id.payment_icon),
                BindingViews.required(rootView, R.id.payment_selector),
                BindingViews.required(rootView, R.id.payment_text));
    }
}
