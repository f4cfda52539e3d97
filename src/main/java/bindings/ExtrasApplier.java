/*
 * Binds the dialog layout's views so callers reach them as typed fields instead of repeated
 * lookups. inflate builds the view tree from R.layout.error_dialog and hands its root to bind.
 * bind looks up each required child by id and builds the binding, and a single missing child fails
 * the whole bind. The root must itself be a CardView, and it is exposed both as getRoot() and as
 * cardView.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout error_dialog.xml (ErrorDialog), under the name ErrorDialog imports, in the
 * shape of a generated binding: the views the code reads, looked up by id in bind().
 */
public final class ExtrasApplier implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final ImageView dialogImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button okOrNoButton;

    @NonNull
    public final Button yesButton;

    private ExtrasApplier(@NonNull CardView rootView, @NonNull LinearLayout backgroundLayout, @NonNull ImageView dialogImage, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull Button okOrNoButton, @NonNull Button yesButton) {
        this.rootView = rootView;
        // cardView and rootView are the same object; there is no separate card inside the root.
        this.cardView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.dialogImage = dialogImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.okOrNoButton = okOrNoButton;
        this.yesButton = yesButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtrasApplier inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params for, so
        // the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtrasApplier inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the root by hand, so the binding always wraps the
        // inflated root and never the parent the inflater would return when attaching;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtrasApplier bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every missing view one exit: each lookup first stores its id in
        // id, so after a break id names the view that was not found.
        missingId: {
            id = R.id.background_layout;
            LinearLayout backgroundLayout = rootView.findViewById(id);
            if (backgroundLayout == null) {
                break missingId;
            }
            id = R.id.dialog_image;
            ImageView dialogImage = rootView.findViewById(id);
            if (dialogImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.ok_or_no_button;
            Button okOrNoButton = rootView.findViewById(id);
            if (okOrNoButton == null) {
                break missingId;
            }
            id = R.id.yes_button;
            Button yesButton = rootView.findViewById(id);
            if (yesButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a CardView.
            return new ExtrasApplier((CardView) rootView, backgroundLayout, dialogImage, titleText, messageText, okOrNoButton, yesButton);
        }
        // getResourceName gives the id's full package:id/name form; for example, a missing title
        // view gives a name ending in id/title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
