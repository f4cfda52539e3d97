/*
 * Inflates or wraps the street_hail_instruction layout, with a RelativeLayout root, and holds its
 * toolbar, title, continue button, scroll view, bottom text and scroll-hint views. inflate()
 * delegates to bind(). Unlike the other bindings here, bind() resolves all seven views inside one
 * constructor call, with no presence checks and no labeled block.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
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
    public final Toolbar toolbarHailInstruction;

    @NonNull
    public final TextView titleToolBar;

    @NonNull
    public final Button buttonContinue;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textInstructionBottom;

    @NonNull
    public final LinearLayout layoutScrollHint;

    @NonNull
    public final ImageView imageScrollHint;

    /**
     * Parameter order must match the argument order in bind(). Each findViewById there takes its
     * type from its parameter, so swapped arguments still compile and either fail with
     * ClassCastException at run time or, for the two TextViews, quietly bind the wrong view.
     */
    private StreetHailInstructionBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbarHailInstruction,
            @NonNull TextView titleToolBar, @NonNull Button buttonContinue, @NonNull NestedScrollView scrollView,
            @NonNull TextView textInstructionBottom, @NonNull LinearLayout layoutScrollHint, @NonNull ImageView imageScrollHint) {
        this.rootView = rootView;
        this.toolbarHailInstruction = toolbarHailInstruction;
        this.titleToolBar = titleToolBar;
        this.buttonContinue = buttonContinue;
        this.scrollView = scrollView;
        this.textInstructionBottom = textInstructionBottom;
        this.layoutScrollHint = layoutScrollHint;
        this.imageScrollHint = imageScrollHint;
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
        // The parent only shapes the root's layout params; attaching is done by addView below, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.street_hail_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreetHailInstructionBinding bind(@NonNull View rootView) {
        // Each lookup is cast to its parameter's type, so a view of the wrong class throws
        // ClassCastException, and so does a root that is not a RelativeLayout. No lookup is
        // checked, so an absent view reaches its field as null instead of raising the missing-view
        // exception the other bindings throw.
        return new StreetHailInstructionBinding((RelativeLayout) rootView, rootView.findViewById(R.id.toolbar_hail_instruction),
                rootView.findViewById(R.id.title_tool_bar), rootView.findViewById(R.id.button_continue),
                rootView.findViewById(R.id.scroll_view), rootView.findViewById(R.id.text_instruction_bottom),
                rootView.findViewById(R.id.layout_scroll_hint), rootView.findViewById(R.id.image_scroll_hint));
    }
}
