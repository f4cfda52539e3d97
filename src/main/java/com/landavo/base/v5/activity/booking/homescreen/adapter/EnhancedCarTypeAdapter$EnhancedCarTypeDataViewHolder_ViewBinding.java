/*
 * Connects an EnhancedCarTypeAdapter row holder to its seven child views by looking each one up by
 * id in the row view and assigning it to the matching holder field. Each lookup throws if the id
 * is missing or the view cannot be cast to the field's type. unbind nulls the same seven fields
 * and can run only once per binding.
 */
package com.landavo.base.v5.activity.booking.homescreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;

public class EnhancedCarTypeAdapter$EnhancedCarTypeDataViewHolder_ViewBinding implements Unbinder {
  private EnhancedCarTypeAdapter.EnhancedCarTypeDataViewHolder target;

  public EnhancedCarTypeAdapter$EnhancedCarTypeDataViewHolder_ViewBinding(
      EnhancedCarTypeAdapter.EnhancedCarTypeDataViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.enhanced_car_type_container, "field 'container'", ConstraintLayout.class);
    target.carIcon = Utils.findRequiredViewAsType(source, R.id.enhanced_car_type_icon, "field 'carIcon'", ImageView.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.enhanced_car_type_name, "field 'carName'", TextView.class);
    target.fareTextView = Utils.findRequiredViewAsType(source, R.id.fareTextView, "field 'fareTextView'", TextView.class);
    target.carHint = Utils.findRequiredViewAsType(source, R.id.enhanced_car_type_hint, "field 'carHint'", TextView.class);
    target.fareEstimaLabel = Utils.findRequiredViewAsType(source, R.id.fareEstimateTextView, "field 'fareEstimaLabel'", TextView.class);
    // This field is taken as a TextView, so the layout's view with this id must be a TextView or a
    // subclass of it.
    target.lock_image_custom_new = Utils.findRequiredViewAsType(source, R.id.lock_image_custom_new, "field 'lock_image_custom_new'", TextView.class);
  }

  @Override
  public void unbind() {
    EnhancedCarTypeAdapter.EnhancedCarTypeDataViewHolder target = this.target;
    // A null target means unbind already ran, so throwing here stops the fields from being
    // released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.carIcon = null;
    target.carName = null;
    target.fareTextView = null;
    target.carHint = null;
    target.fareEstimaLabel = null;
    target.lock_image_custom_new = null;
  }
}
