/*
 * Adds SelectDriver's toolbar to the views the base binding sets up.
 */
package com.landavo.base.v5.chastel.selectDrivers;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.cabs.R;

import butterknife.internal.Utils;

/**
 * Binds the toolbar of SelectDriver after the base class binding.
 */
public class SelectDriver_ViewBinding extends CabsBaseActivity_ViewBinding {

    public SelectDriver_ViewBinding(SelectDriver target, View source) {
        super(target, source);

        // Throws if the layout has no toolbar_select_drivers. This binding keeps no reference or
        // listener of its own, so it has no unbind of its own.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_select_drivers, "field 'toolbar'", Toolbar.class);
    }
}
