/*
 * Binding class used by ButterKnife for LimitDriverPopup. It first lets the base activity binding
 * run, then finds the yes and no buttons and assigns them to the target's fields. Each button gets
 * a click listener that calls yesClicked or noClicked. It also assigns the background layout and
 * the message TextView. Any view that is missing or of the wrong type makes the lookup throw with
 * the field name in the error message.
 */
package com.landavo.base.v5.chastel.replaceDriver;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.cabs.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LimitDriverPopup_ViewBinding extends CabsBaseActivity_ViewBinding {
    private LimitDriverPopup target;

    /**
     * Hold the clicked views so that the listeners attached below stay reachable from this
     * binding.
     */
    private View yesView;
    private View noView;

    public LimitDriverPopup_ViewBinding(LimitDriverPopup target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description string names both the field and the method so that a lookup failure
        // states what depends on this id.
        view = Utils.findRequiredView(source, R.id.popup_replace_driver_button_yes, "field 'yesButton' and method 'yesClicked'");
        target.yesButton = Utils.castView(view, R.id.popup_replace_driver_button_yes, "field 'yesButton'", Button.class);
        yesView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // dispatched, so a double tap on yes starts the delete screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.popup_replace_driver_button_no, "field 'noButton' and method 'noClicked'");
        target.noButton = Utils.castView(view, R.id.popup_replace_driver_button_no, "field 'noButton'", Button.class);
        noView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.noClicked();
            }
        });
        // These two views need no listeners, so they are looked up and cast in a single step.
        target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_linear_limit_driver , "field 'mainRoot'", LinearLayout.class);
        target.driver_replace_preferred_message_textView = Utils.findRequiredViewAsType(source, R.id.driver_replace_preferred_message_textView , "field 'driver_replace_preferred_message_textView'", TextView.class);
    }
}
