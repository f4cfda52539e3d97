package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout street_hail_instruction.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class StreetHailInstructionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutScrollHint;

    private StreetHailInstructionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutScrollHint) {
        this.rootView = rootView;
        this.layoutScrollHint = layoutScrollHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreetHailInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreetHailInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.street_hail_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreetHailInstructionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_scroll_hint;
            LinearLayout layoutScrollHint = rootView.findViewById(id);
            if (layoutScrollHint == null) {
                break missingId;
            }
            return new StreetHailInstructionBinding((RelativeLayout) rootView, layoutScrollHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
