/*
 * Binds activity_limit_driver into its LinearLayout root plus four views: an inner LinearLayout, a
 * message TextView and two Buttons. bind() checks the four ids in order and stops with a
 * NullPointerException naming the first one missing. Both inflate overloads only build the view
 * tree and delegate to bind().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout activity_limit_driver.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class ActivityLimitDriverBinding implements ViewBinding {
    /**
     * Separate from backgroundView. This is the exact root given to bind(), while backgroundView
     * is found by id, and findViewById checks the root's own id first, so it could be the root
     * itself if the root carries background_view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout backgroundView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button replaceButton;

    @NonNull
    public final Button cancelButton;

    private ActivityLimitDriverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backgroundView, @NonNull TextView messageText, @NonNull Button replaceButton, @NonNull Button cancelButton) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.messageText = messageText;
        this.replaceButton = replaceButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLimitDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLimitDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root is returned. It is added to parent by hand only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_limit_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLimitDriverBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives one shared exit for any null lookup. id keeps the last id
        // tried, so if message_text is absent the message names message_text, not background_view.
        missingId: {
            id = R.id.background_view;
            LinearLayout backgroundView = rootView.findViewById(id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.replace_button;
            Button replaceButton = rootView.findViewById(id);
            if (replaceButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            // Reached only when all four views were found. The LinearLayout cast is the final
            // check on the root's type.
            return new ActivityLimitDriverBinding((LinearLayout) rootView, backgroundView, messageText, replaceButton, cancelButton);
        }
        // getResourceName converts the numeric id into a readable resource name for the message,
        // and throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
