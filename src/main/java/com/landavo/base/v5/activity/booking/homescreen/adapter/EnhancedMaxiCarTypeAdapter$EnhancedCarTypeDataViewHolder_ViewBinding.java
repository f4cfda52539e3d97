/*
 * Connects the maxi row holder's single TextView to the view with the maxi name id in the row,
 * throwing if that view is missing or is not a TextView. unbind nulls the field and throws if it
 * is called a second time.
 */
package com.landavo.base.v5.activity.booking.homescreen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;

public class EnhancedMaxiCarTypeAdapter$EnhancedCarTypeDataViewHolder_ViewBinding implements Unbinder {
  private EnhancedMaxiCarTypeAdapter.EnhancedCarTypeDataViewHolder target;

  public EnhancedMaxiCarTypeAdapter$EnhancedCarTypeDataViewHolder_ViewBinding(
      EnhancedMaxiCarTypeAdapter.EnhancedCarTypeDataViewHolder target, View source) {
    this.target = target;

    target.maxiName = Utils.findRequiredViewAsType(source, R.id.enhanced_car_type_maxi_name, "field 'maxiName'", TextView.class);
  }

  @Override
  public void unbind() {
    EnhancedMaxiCarTypeAdapter.EnhancedCarTypeDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maxiName = null;
  }
}
