/*
 * Binds activity_street_hail_whats_new into its LinearLayout root and six views: a header
 * ImageView, a title TextView, a RelativeLayout, an instructions TextView and two Buttons. Either
 * inflate overload creates the tree and passes it to bind(). bind() resolves the ids in order and
 * builds the holder only when all six exist; otherwise it throws with the first missing id's name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout activity_street_hail_whats_new.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityStreetHailWhatsNewBinding implements ViewBinding {
    /**
     * The root given to bind() and returned by getRoot(). It must be a LinearLayout or the cast in
     * bind() fails.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView titleView;

    /**
     * A RelativeLayout bound as a container. Nothing inside it is bound directly, so its children
     * have to be reached through this layout.
     */
    @NonNull
    public final RelativeLayout rlInstructionImage;

    @NonNull
    public final TextView instructionsText;

    /**
     * skipButton and gotItButton are plain Buttons under skip_button and got_it_button. The
     * binding attaches no listeners to them.
     */
    @NonNull
    public final Button skipButton;

    @NonNull
    public final Button gotItButton;

    private ActivityStreetHailWhatsNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerIcon, @NonNull TextView titleView, @NonNull RelativeLayout rlInstructionImage, @NonNull TextView instructionsText, @NonNull Button skipButton, @NonNull Button gotItButton) {
        this.rootView = rootView;
        this.headerIcon = headerIcon;
        this.titleView = titleView;
        this.rlInstructionImage = rlInstructionImage;
        this.instructionsText = instructionsText;
        this.skipButton = skipButton;
        this.gotItButton = gotItButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStreetHailWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStreetHailWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root is returned. It is added to parent only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_street_hail_whats_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStreetHailWhatsNewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it pointing at the absent view. For
        // example, if skip_button is missing after the first four succeed, the message names
        // skip_button.
        missingId: {
            id = R.id.header_icon;
            ImageView headerIcon = rootView.findViewById(id);
            if (headerIcon == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.rl_instruction_image;
            RelativeLayout rlInstructionImage = rootView.findViewById(id);
            if (rlInstructionImage == null) {
                break missingId;
            }
            id = R.id.instructions_text;
            TextView instructionsText = rootView.findViewById(id);
            if (instructionsText == null) {
                break missingId;
            }
            id = R.id.skip_button;
            Button skipButton = rootView.findViewById(id);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.got_it_button;
            Button gotItButton = rootView.findViewById(id);
            if (gotItButton == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded. The LinearLayout cast is the last check
            // on the root.
            return new ActivityStreetHailWhatsNewBinding((LinearLayout) rootView, headerIcon, titleView, rlInstructionImage, instructionsText, skipButton, gotItButton);
        }
        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
