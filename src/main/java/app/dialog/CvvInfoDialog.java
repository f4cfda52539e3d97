/*
 * Shows a full-screen dialog over a transparent window, with its text taken from an HTML string
 * resource and its content frame starting at the visibility given to the constructor. onCreate
 * inflates the layout and fills the text. It makes a tap anywhere on the parent layout dismiss the
 * dialog, then applies the stored visibility, so a caller can create the dialog hidden and reveal
 * the content later.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CvvInfoDialog extends Dialog {
    /**
     * View visibility constant for the dialog_content frame, read once in onCreate.
     */
    private final int visibility;

    public CvvInfoDialog(Context context, int themeResId, int visibility) {
        super(context, themeResId);
        this.visibility = visibility;
    }

    // Default-argument constructor: bit 4 of the mask selects the default content visibility.
    public CvvInfoDialog(Context context, int themeResId, int visibility, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 with visibility 0 passes 4, which is INVISIBLE; mask 0 keeps whatever
        // visibility was given.
        this(context, themeResId, (mask & 4) != 0 ? 4 : visibility);
    }

    private static final void dismissOnClick(CvvInfoDialog cvvInfoDialog, View it) {
        Intrinsics.checkNotNullParameter(cvvInfoDialog, "this$0");
        cvvInfoDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout draws over the
            // screen.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        setContentView(R.layout.tss_info_dialog);
        setCancelable(true);
        View parentView = findViewById(R.id.parent_layout_info_dialog);
        Intrinsics.checkNotNullExpressionValue(parentView, "findViewById(...)");
        LinearLayout parentLayout = (LinearLayout) parentView;
        // Registers the parent layout with the analytics tracker under the class name fs-unmask.
        AnalyticsTracker.Companion.setViewClasses(MapsKt.mapOf(TuplesKt.to(parentLayout, "fs-unmask")));
        TextView textView = (TextView) findViewById(R.id.cvv_info_text_label);
        String string = getContext().getResources().getString(R.string._tss_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(Html.fromHtml(string));
        ((LinearLayout) findViewById(R.id.parent_layout_info_dialog)).setOnClickListener(view -> dismissOnClick(this, view));
        ((FrameLayout) findViewById(R.id.dialog_content)).setVisibility(this.visibility);
        textView.setText(Html.fromHtml(textView.getText().toString(), 0));
    }
}
