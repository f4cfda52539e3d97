/*
 * Inflates or wraps the cancel_survey layout and keeps direct references to its list, hint text
 * and two buttons, so callers avoid repeated findViewById calls. Both inflate overloads end in
 * bind(), which is the single place the views are looked up and checked. Callers that already hold
 * the root view call bind() directly. A binding cannot be built with any field unset.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout cancel_survey.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class CancelSurveyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView otherHintView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Private, so instances come only from bind() and only after every lookup there has found its
     * view.
     */
    private CancelSurveyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView otherHintView, @NonNull Button cancelButton, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.otherHintView = otherHintView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater does not turn the root's layout_ attributes into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is still passed so the root's
        // layout params are built for that container, and attaching is done by addView below. If
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.cancel_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelSurveyBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so a break leaves it naming exactly the absent
        // view. Checks run in field order, so only the first absent view is reported.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.other_hint_view;
            TextView otherHintView = rootView.findViewById(id);
            if (otherHintView == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new CancelSurveyBinding((LinearLayout) rootView, recyclerView, otherHintView, cancelButton, confirmButton);
        }
        // Example: if only other_hint_view is absent, recycler_view passes, id is left as
        // R.id.other_hint_view, and the message ends with its full name, of the form
        // package:id/other_hint_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
