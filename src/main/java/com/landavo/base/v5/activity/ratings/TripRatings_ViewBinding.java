/*
 * Binds the views of the trip rating screen to TripRatings' fields, with one required lookup per
 * field, after the superclass constructor binds the base activity's views. No click listeners are
 * set here.
 */
package com.landavo.base.v5.activity.ratings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.chastel.saveDrivers.RatingBar;
import com.cabs.R;
import com.google.android.flexbox.FlexboxLayout;

import butterknife.internal.Utils;

public final class TripRatings_ViewBinding extends CabsBaseActivity_ViewBinding {

  private TripRatings target;

  /**
   * Every lookup is required, so the constructor fails on the first id missing from source, before
   * any later field is assigned.
   */
  public TripRatings_ViewBinding(TripRatings target, View source) {
    super(target, source);

    this.target = target;

    // Each Utils.d call takes the field's expected type as its last argument, e.g. RatingBar.class
    // here. A layout view of a different type must not be bound to this field.
    target.activity_trip_ratings_bar = Utils.findRequiredViewAsType(source, R.id.activity_trip_ratings_bar, "field 'activity_trip_ratings_bar'", RatingBar.class);
    // TextView-typed fields accept any TextView subclass from the layout, because the type check
    // is assignment-compatible.
    target.activity_trip_ratings_rating_title = Utils.findRequiredViewAsType(source, R.id.activity_trip_ratings_rating_title, "field 'activity_trip_ratings_rating_title'", TextView.class);
    target.activity_trip_ratings_button = Utils.findRequiredViewAsType(source, R.id.activity_trip_ratings_button, "field 'activity_trip_ratings_button'", Button.class);
    target.activity_trip_ratings_what_went_wrong = Utils.findRequiredViewAsType(source, R.id.activity_trip_ratings_what_went_wrong, "field 'activity_trip_ratings_what_went_wrong'", TextView.class);
    target.activity_trip_ratings_save_driver = Utils.findRequiredViewAsType(source, R.id.activity_trip_ratings_save_driver, "field 'activity_trip_ratings_save_driver'", ImageView.class);
    target.activity_trip_ratings_driver_image = Utils.findRequiredViewAsType(source, R.id.activity_trip_ratings_driver_image, "field 'activity_trip_ratings_driver_image'", ImageView.class);
    target.activity_trip_ratings_driver_name = Utils.findRequiredViewAsType(source, R.id.activity_trip_ratings_driver_name, "field 'activity_trip_ratings_driver_name'", TextView.class);
    target.activity_trip_ratings_address = Utils.findRequiredViewAsType(source, R.id.activity_trip_ratings_address, "field 'activity_trip_ratings_address'", TextView.class);
    // The only EditText field. The others are TextView, ImageView, Button, ScrollView, RatingBar
    // or FlexboxLayout.
    target.activity_trip_ratings_edittext = Utils.findRequiredViewAsType(source, R.id.activity_trip_ratings_edittext, "field 'activity_trip_ratings_edittext'", EditText.class);
    target.activity_trip_ratings_cross_icon = Utils.findRequiredViewAsType(source, R.id.activity_trip_ratings_cross_icon, "field 'activity_trip_ratings_cross_icon'", ImageView.class);
    target.activity_trip_ratings_scrollView = Utils.findRequiredViewAsType(source, R.id.activity_trip_ratings_scrollView, "field 'activity_trip_ratings_scrollView'", ScrollView.class);
    // The field name flexBox does not follow the layout id, which is flex_box, so renaming either
    // side means updating this id and the description string together.
    target.flexBox = Utils.findRequiredViewAsType(source, R.id.flex_box, "field 'flexBox'", FlexboxLayout.class);
  }
}
