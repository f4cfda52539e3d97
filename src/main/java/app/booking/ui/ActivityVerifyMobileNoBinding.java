/*
 * Wraps the activity_verify_mobile_no layout and exposes ten views from it. Unlike the multi-stop
 * and card bindings, bind only checks the root for null and casts it. The constructor then looks
 * up every view itself without testing the results.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout activity_verify_mobile_no.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityVerifyMobileNoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final EditText enterCarNumberDigit1;
    @NonNull
    public final EditText enterCarNumberDigit2;
    @NonNull
    public final EditText enterCarNumberDigit3;
    @NonNull
    public final EditText enterCarNumberDigit4;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView resendCode;

    /**
     * Lookups run in field order with no presence check, so an id absent from the layout leaves
     * its field null. A view of another class throws ClassCastException at its assignment.
     */
    private ActivityVerifyMobileNoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.infoText = rootView.findViewById(R.id.info_text);
        // Four separate EditText lookups, one for each id ending in digit1 to digit4; nothing here
        // links them to each other.
        this.enterCarNumberDigit1 = rootView.findViewById(R.id.enter_car_number_digit1);
        this.enterCarNumberDigit2 = rootView.findViewById(R.id.enter_car_number_digit2);
        this.enterCarNumberDigit3 = rootView.findViewById(R.id.enter_car_number_digit3);
        this.enterCarNumberDigit4 = rootView.findViewById(R.id.enter_car_number_digit4);
        this.statusIcon = rootView.findViewById(R.id.status_icon);
        this.errorMessage = rootView.findViewById(R.id.error_message);
        this.submitButton = rootView.findViewById(R.id.submit_button);
        this.resendCode = rootView.findViewById(R.id.resend_code);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyMobileNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that bind receives the layout root; a true flag
        // needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_verify_mobile_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyMobileNoBinding bind(@NonNull View rootView) {
        // An explicit guard, so a null root fails here with the message rootView rather than later
        // in the constructor's first lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root isn't a LinearLayout.
        return new ActivityVerifyMobileNoBinding((LinearLayout) rootView);
    }
}
