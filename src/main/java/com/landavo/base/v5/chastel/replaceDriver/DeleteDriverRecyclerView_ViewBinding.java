/*
 * Binds DeleteDriverRecyclerView's cityTextView to the TextView with id driver_delete_linear_city,
 * after the base activity bindings from the superclass are applied. ButterKnife's
 * findRequiredViewAsType throws with the field name in its message if the view is missing or of
 * the wrong type.
 */
package com.landavo.base.v5.chastel.replaceDriver;

import android.view.View;
import android.widget.TextView;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.cabs.R;

import butterknife.internal.Utils;

public final class DeleteDriverRecyclerView_ViewBinding extends CabsBaseActivity_ViewBinding {
    private DeleteDriverRecyclerView target;

    public DeleteDriverRecyclerView_ViewBinding(DeleteDriverRecyclerView target, View source) {
        super(target, source);

        this.target = target;

        target.cityTextView = Utils.findRequiredViewAsType(source, R.id.driver_delete_linear_city , "field 'cityTextView'", TextView.class);
    }
}
