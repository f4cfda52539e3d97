/*
 * Binds the promo code screen: a toolbar with its title, the code input and the apply button,
 * under a LinearLayout root. inflate() builds R.layout.promo_code and passes the root to bind().
 * bind() looks up four ids in a fixed order and throws, naming the first one missing. Because
 * getRoot() returns LinearLayout, bind() also requires that root type.
 */
package app.booking.ui;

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
 * View binding for layout promo_code.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class PromoCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleToolBar;

    /**
     * The field type must match the widget class at promo_code_input. A mismatch fails inside
     * bind() with ClassCastException.
     */
    @NonNull
    public final CustomEditText promoCodeInput;

    @NonNull
    public final Button applyButton;

    /**
     * Private: built only by bind() once all four views are found and the root is cast.
     */
    private PromoCodeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView titleToolBar, @NonNull CustomEditText promoCodeInput, @NonNull Button applyButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleToolBar = titleToolBar;
        this.promoCodeInput = promoCodeInput;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params. Attaching happens below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromoCodeBinding bind(@NonNull View rootView) {
        int id;
        // Order: toolbar, title_tool_bar, promo_code_input, apply_button. The first absent id ends
        // the block and is the one reported.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.title_tool_bar;
            TextView titleToolBar = rootView.findViewById(id);
            if (titleToolBar == null) {
                break missingId;
            }
            id = R.id.promo_code_input;
            CustomEditText promoCodeInput = rootView.findViewById(id);
            if (promoCodeInput == null) {
                break missingId;
            }
            id = R.id.apply_button;
            Button applyButton = rootView.findViewById(id);
            if (applyButton == null) {
                break missingId;
            }
            // The cast runs after the lookups, so a root that is not a LinearLayout throws
            // ClassCastException even with every view present.
            return new PromoCodeBinding((LinearLayout) rootView, toolbar, titleToolBar, promoCodeInput, applyButton);
        }
        // Turns the failing id into its resource name so the exception text points at the view
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
