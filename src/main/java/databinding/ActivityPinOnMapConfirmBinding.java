/*
 * Binds the activity_pin_on_map_confirm layout: a LinearLayout root holding two ImageViews, a
 * title and a description TextView, and two option Buttons. The inflate overloads create the views
 * and pass the root to bind(). bind() checks each id in a fixed order and either returns a fully
 * populated holder or throws, naming the first missing id. The fields are final and never
 * reassigned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout activity_pin_on_map_confirm.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityPinOnMapConfirmBinding implements ViewBinding {
    /**
     * The root given to bind(), cast to LinearLayout, and returned from getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView rather than a Button. The binding sets no listeners on it or on any other view;
     * it only holds the references.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView confirmImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * The two option Buttons are bound by order-neutral ids, first_option_button and
     * second_option_button. Their labels and actions are not set here.
     */
    @NonNull
    public final Button firstOptionButton;

    @NonNull
    public final Button secondOptionButton;

    private ActivityPinOnMapConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView confirmImage, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull Button firstOptionButton, @NonNull Button secondOptionButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmImage = confirmImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.firstOptionButton = firstOptionButton;
        this.secondOptionButton = secondOptionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinOnMapConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinOnMapConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root. Attaching is done only
        // on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pin_on_map_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinOnMapConfirmBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to one error path, with id still set to the
        // failing id. For example, if title_text is absent, close_button and confirm_image are
        // found first, and the message then names title_text.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.confirm_image;
            ImageView confirmImage = rootView.findViewById(id);
            if (confirmImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.first_option_button;
            Button firstOptionButton = rootView.findViewById(id);
            if (firstOptionButton == null) {
                break missingId;
            }
            id = R.id.second_option_button;
            Button secondOptionButton = rootView.findViewById(id);
            if (secondOptionButton == null) {
                break missingId;
            }
            // Runs only when all six views were found. The cast checks that the root really is a
            // LinearLayout.
            return new ActivityPinOnMapConfirmBinding((LinearLayout) rootView, closeButton, confirmImage, titleText, descriptionText, firstOptionButton, secondOptionButton);
        }
        // Resolves the numeric id to its resource name so the exception says which view is
        // missing. An unknown id makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
