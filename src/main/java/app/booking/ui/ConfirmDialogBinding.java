/*
 * Binds the confirm_dialog layout, whose root must be a RelativeLayout, to eight typed child view
 * fields. inflate() inflates the layout, optionally attaches it, and delegates to bind(). bind()
 * looks up every id in order, throws on the first one that is absent, and only then builds the
 * instance.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout confirm_dialog.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ConfirmDialogBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind() casts the root; getRoot() returns it with that
     * narrower type, so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView holderNameText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final LinearLayout tripsRow;

    @NonNull
    public final TextView tripsText;

    @NonNull
    public final LinearLayout maxAmountRow;

    @NonNull
    public final TextView maxAmountText;

    @NonNull
    public final Button okButton;

    /**
     * Private: instances come only from bind(), which passes non-null views in the constructor's
     * parameter order.
     */
    private ConfirmDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView holderNameText, @NonNull TextView nicknameText, @NonNull TextView expiryText, @NonNull LinearLayout tripsRow, @NonNull TextView tripsText, @NonNull LinearLayout maxAmountRow, @NonNull TextView maxAmountText, @NonNull Button okButton) {
        this.rootView = rootView;
        this.holderNameText = holderNameText;
        this.nicknameText = nicknameText;
        this.expiryText = expiryText;
        this.tripsRow = tripsRow;
        this.tripsText = tripsText;
        this.maxAmountRow = maxAmountRow;
        this.maxAmountText = maxAmountText;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build layout params; attaching is left to the flag, so the
        // same inflated view can be added or kept detached.
        View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, which skips the constructor and reaches the
        // throw with id still set to the id just searched.
        missingId: {
            id = R.id.holder_name_text;
            TextView holderNameText = rootView.findViewById(id);
            if (holderNameText == null) {
                break missingId;
            }
            id = R.id.nickname_text;
            TextView nicknameText = rootView.findViewById(id);
            if (nicknameText == null) {
                break missingId;
            }
            id = R.id.expiry_text;
            TextView expiryText = rootView.findViewById(id);
            if (expiryText == null) {
                break missingId;
            }
            id = R.id.trips_row;
            LinearLayout tripsRow = rootView.findViewById(id);
            if (tripsRow == null) {
                break missingId;
            }
            id = R.id.trips_text;
            TextView tripsText = rootView.findViewById(id);
            if (tripsText == null) {
                break missingId;
            }
            id = R.id.max_amount_row;
            LinearLayout maxAmountRow = rootView.findViewById(id);
            if (maxAmountRow == null) {
                break missingId;
            }
            id = R.id.max_amount_text;
            TextView maxAmountText = rootView.findViewById(id);
            if (maxAmountText == null) {
                break missingId;
            }
            id = R.id.ok_button;
            Button okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }
            // The RelativeLayout cast runs only after all eight lookups succeed, so a root of
            // another type throws ClassCastException here even when every child exists.
            return new ConfirmDialogBinding((RelativeLayout) rootView, holderNameText, nicknameText, expiryText, tripsRow, tripsText, maxAmountRow, maxAmountText, okButton);
        }
        // getResourceName gives a readable name for the message; if ok_button is missing, the text
        // ends in id/ok_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
