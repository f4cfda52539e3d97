/*
 * Looks up PreferredDriver's views in the source view, stores them in the activity's fields and
 * routes the yes and no buttons' clicks to its methods, after the base binding has run. The
 * constructor does all the binding at once. unbind later drops the click listeners and the
 * references this binding holds. It must follow the constructor and run only once, because it
 * dereferences yesView and noView without a check.
 */
package com.landavo.base.v5.chastel.saveDrivers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.cabs.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of PreferredDriver and sends the yes and no buttons' clicks to yesClicked and
 * noClicked.
 */
public class PreferredDriver_ViewBinding extends CabsBaseActivity_ViewBinding {

    private PreferredDriver target;
    private View yesView;
    private View noView;

    /**
     * Utils.findRequiredView throws if an id is missing from the layout, and the description
     * string names the field and method in the message. A layout without one of these ids
     * therefore fails here rather than on a later null.
     */
    public PreferredDriver_ViewBinding(final PreferredDriver target, View source) {
        super(target, source);
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'yesClicked'");
        target.yes = Utils.castView(view, R.id.yes, "field 'yes'", Button.class);
        // Kept so that unbind can clear this button's listener.
        yesView = view;
        // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has
        // run, so a quick double tap calls yesClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'noClicked'");
        target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
        noView = view;
        // The same debouncing guards noClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.noClicked();
            }
        });
        target.mainroot = Utils.findRequiredViewAsType(source, R.id.mainroot, "field 'mainroot'", LinearLayout.class);
        target.sorry_linear_preferred_driver = Utils.findRequiredViewAsType(source, R.id.sorry_linear_preferred_driver, "field 'sorry_linear_preferred_driver'", LinearLayout.class);
        target.driver_preferred_block_linear = Utils.findRequiredViewAsType(source, R.id.driver_preferred_block_linear, "field 'driver_preferred_block_linear'", LinearLayout.class);
        target.driver_preferred_name = Utils.findRequiredViewAsType(source, R.id.driver_preferred_name, "field 'driver_preferred_name'", TextView.class);
        target.driver_preferred_message_textView = Utils.findRequiredViewAsType(source, R.id.driver_preferred_message_textView, "field 'driver_preferred_message_textView'", TextView.class);
        target.imageView_preferred_driver_image = Utils.findRequiredViewAsType(source, R.id.imageView_preferred_driver_image, "field 'imageView_preferred_driver_image'", ImageView.class);
        // RatingBar here is this package's own bar, not android.widget.RatingBar, because that
        // class is not imported.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    }

    @Override
    public void unbind() {
        super.unbind();
        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
        target = null;
    }
}
