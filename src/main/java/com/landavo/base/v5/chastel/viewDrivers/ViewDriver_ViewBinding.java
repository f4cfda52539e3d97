/*
 * Wires ViewDriver's two driver lists, toolbar, add button, second add view and add progress bar
 * to the activity's fields, then routes the add button's clicks to addDriverClicked. The
 * constructor binds everything at once, after the base binding. unbind undoes the click wiring and
 * the references kept here. It must run only once, because it dereferences addButtonView without a
 * check.
 */
package com.landavo.base.v5.chastel.viewDrivers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.cabs.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of ViewDriver (the lists of drivers present and not present, the add button and
 * its progress bar) and sends add button clicks to addDriverClicked.
 */
public class ViewDriver_ViewBinding extends CabsBaseActivity_ViewBinding {

    private ViewDriver target;
    private View addButtonView;

    public ViewDriver_ViewBinding(final ViewDriver target, View source) {
        super(target, source);
        this.target = target;

        target.activity_view_drivers_not_present = Utils.findRequiredViewAsType(source, R.id.activity_view_drivers_not_present, "field 'activity_view_drivers_not_present'", LinearLayout.class);
        target.activity_view_drivers_present = Utils.findRequiredViewAsType(source, R.id.activity_view_drivers_present, "field 'activity_view_drivers_present'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_view_drivers, "field 'toolbar'", Toolbar.class);
        // Taken as a plain View without a cast, so any view type under that id is accepted. A
        // missing id still throws.
        View addButton = Utils.findRequiredView(source, R.id.activity_add_view_drivers_view, "field 'activity_add_view_drivers_view' and method 'addDriverClicked'");
        target.activity_add_view_drivers_view = addButton;
        addButtonView = addButton;
        // The debouncing listener lets one click through per posted re-enable, so a double tap
        // starts a single add.
        addButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addDriverClicked();
            }
        });
        target.activity_add_view_drivers_not_view = Utils.findRequiredView(source, R.id.activity_add_view_drivers_not_view, "field 'activity_add_view_drivers_not_view'");
        target.activity_view_driver_add_driver_progress = Utils.findRequiredViewAsType(source, R.id.activity_view_driver_add_driver_progress, "field 'activity_view_driver_add_driver_progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        super.unbind();
        // Clearing the listener drops the activity reference it holds through the captured target.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
        target = null;
    }
}
