/*
 * Inflates or wraps the survey_option_item layout and holds one option row: its container, check
 * icon, label, a text-entry container and an EditText. bind() is the single construction path. It
 * resolves five views in a fixed order and throws on the first absent one, so a returned binding
 * always has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout survey_option_item.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class SurveyOptionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * If the root itself carries R.id.option_row, findViewById returns the root, so this can be
     * the same view getRoot() gives back.
     */
    @NonNull
    public final LinearLayout optionRow;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView optionLabel;

    /**
     * Required like every other field: bind() fails for a row layout that lacks either the
     * text-entry container or otherInput.
     */
    @NonNull
    public final LinearLayout textEntryLayout;

    /**
     * Typed as EditText, so the view with this id must be an EditText or subclass, or bind()
     * throws ClassCastException.
     */
    @NonNull
    public final EditText otherInput;

    private SurveyOptionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionRow, @NonNull ImageView checkIcon, @NonNull TextView optionLabel, @NonNull LinearLayout textEntryLayout, @NonNull EditText otherInput) {
        this.rootView = rootView;
        this.optionRow = optionRow;
        this.checkIcon = checkIcon;
        this.optionLabel = optionLabel;
        this.textEntryLayout = textEntryLayout;
        this.otherInput = otherInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SurveyOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SurveyOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params; addView below attaches, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.survey_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SurveyOptionItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves it naming the first view not found.
        int id;
        missingId: {
            id = R.id.option_row;
            LinearLayout optionRow = rootView.findViewById(id);
            if (optionRow == null) {
                break missingId;
            }
            id = R.id.check_icon;
            ImageView checkIcon = rootView.findViewById(id);
            if (checkIcon == null) {
                break missingId;
            }
            id = R.id.option_label;
            TextView optionLabel = rootView.findViewById(id);
            if (optionLabel == null) {
                break missingId;
            }
            id = R.id.text_entry_layout;
            LinearLayout textEntryLayout = rootView.findViewById(id);
            if (textEntryLayout == null) {
                break missingId;
            }
            id = R.id.other_input;
            EditText otherInput = rootView.findViewById(id);
            if (otherInput == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; any other root throws ClassCastException.
            return new SurveyOptionItemBinding((LinearLayout) rootView, optionRow, checkIcon, optionLabel, textEntryLayout, otherInput);
        }
        // Example: if only option_label is absent, option_row and check_icon pass, id becomes
        // R.id.option_label, and text_entry_layout and other_input are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
