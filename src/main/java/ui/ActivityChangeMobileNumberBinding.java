/*
 * Holds the change-mobile-number screen's views as typed fields so code need not look them up
 * again. inflate builds the layout and hands its root to bind, which finds each required view by
 * id. bind either builds the binding from all seven views or throws, naming the first id it could
 * not find, so a binding exists only when every view was found.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;
import com.landavo.base.v5.widget.CustomEditText;

/**
 * View binding for layout activity_change_mobile_number.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityChangeMobileNumberBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout, so a root of any other type throws
     * ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final TextView countryCodeText;

    @NonNull
    public final CustomEditText mobileNumberInput;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final View overlayView;

    private ActivityChangeMobileNumberBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ImageView flagImage, @NonNull TextView countryCodeText, @NonNull CustomEditText mobileNumberInput, @NonNull Button nextButton, @NonNull View overlayView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.flagImage = flagImage;
        this.countryCodeText = countryCodeText;
        this.mobileNumberInput = mobileNumberInput;
        this.nextButton = nextButton;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and its layout_ attributes have
        // no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent; attaching is done by hand below. With a null parent, passing
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_change_mobile_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeMobileNumberBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so when the block is left early it names the
        // missing view.
        int id;
        // Each failed lookup breaks out of this labelled block, and only a full run reaches the
        // return inside it. Lookups run in field order, so if both toolbar and next_button are
        // missing, the error names toolbar.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.flag_image;
            ImageView flagImage = rootView.findViewById(id);
            if (flagImage == null) {
                break missingId;
            }
            id = R.id.country_code_text;
            TextView countryCodeText = rootView.findViewById(id);
            if (countryCodeText == null) {
                break missingId;
            }
            id = R.id.mobile_number_input;
            CustomEditText mobileNumberInput = rootView.findViewById(id);
            if (mobileNumberInput == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.overlay_view;
            View overlayView = rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }
            return new ActivityChangeMobileNumberBinding((LinearLayout) rootView, toolbar, toolbarTitle, flagImage, countryCodeText, mobileNumberInput, nextButton, overlayView);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
