/*
 * Binds the taxi_subsidy layout's root and three of its views to final fields, so screen code
 * reads them without repeated lookups. inflate builds the view tree from the layout and hands it
 * to bind, which finds each view by id inside that tree. The private constructor only ever
 * receives views that bind has already found. The root must be a LinearLayout, since bind casts it
 * to one, and every listed id must be present, or bind throws before any binding exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout taxi_subsidy.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class TaxiSubsidyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleToolBar;

    @NonNull
    public final RelativeLayout rlTopPanel;

    @NonNull
    public final ImageView ivTssInformation;

    private TaxiSubsidyBinding(@NonNull LinearLayout rootView, @NonNull TextView titleToolBar, @NonNull RelativeLayout rlTopPanel, @NonNull ImageView ivTssInformation) {
        this.rootView = rootView;
        this.titleToolBar = titleToolBar;
        this.rlTopPanel = rlTopPanel;
        this.ivTssInformation = ivTssInformation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxiSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxiSubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only lends its layout parameters; when
        // attaching is asked for, the next line does it by hand, and bind sees the same root
        // either way.
        View root = inflater.inflate(R.layout.taxi_subsidy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxiSubsidyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves the id
        // of the first missing view for the error below; with title_tool_bar present but
        // rl_top_panel absent, id holds rl_top_panel.
        missingId: {
            id = R.id.title_tool_bar;
            TextView titleToolBar = rootView.findViewById(id);
            if (titleToolBar == null) {
                break missingId;
            }
            id = R.id.rl_top_panel;
            RelativeLayout rlTopPanel = rootView.findViewById(id);
            if (rlTopPanel == null) {
                break missingId;
            }
            id = R.id.iv_tss_information;
            ImageView ivTssInformation = rootView.findViewById(id);
            if (ivTssInformation == null) {
                break missingId;
            }
            return new TaxiSubsidyBinding((LinearLayout) rootView, titleToolBar, rlTopPanel, ivTssInformation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
