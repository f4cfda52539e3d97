/*
 * Binds the views of an AddPreferredDriver activity layout into its fields and routes the save
 * button's clicks to saveDriverClick. The constructor finds each view by id under one root view
 * and casts it to its field's type. It throws if any view is missing. Unbind reverses this: it
 * nulls the fields, detaches the listener and then calls the superclass unbind. It may run only
 * once.
 */
package com.landavo.base.v5.chastel.addDriver;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.widget.CustomEditText;

public class AddPreferredDriver_ViewBinding extends CabsBaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AddPreferredDriver target;

  /**
   * Kept apart from the typed field so unbind can still detach the listener after that field on
   * the target is nulled.
   */
  private View saveDriverView;

  public AddPreferredDriver_ViewBinding(AddPreferredDriver target) {
    // Searches under the window's decor view, so the content layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddPreferredDriver_ViewBinding(final AddPreferredDriver target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent, and
    // also when the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_add_drivers, "field 'toolbar'", Toolbar.class);
    target.activity_add_Driver_editText = Utils.findRequiredViewAsType(source, R.id.activity_add_Driver_editText, "field 'activity_add_Driver_editText'", CustomEditText.class);
    target.activity_add_driver_location = Utils.findRequiredViewAsType(source, R.id.activity_add_driver_location, "field 'activity_add_driver_location'", TextView.class);
    target.activity_add_driver_ID = Utils.findRequiredViewAsType(source, R.id.activity_add_driver_ID, "field 'activity_add_driver_ID'", TextView.class);
    target.activity_add_driver_name = Utils.findRequiredViewAsType(source, R.id.activity_add_driver_name, "field 'activity_add_driver_name'", TextView.class);
    target.confirm_add_layout = Utils.findRequiredViewAsType(source, R.id.confirm_add_layout, "field 'confirm_add_layout'", LinearLayout.class);
    target.add_driver_layout = Utils.findRequiredViewAsType(source, R.id.add_driver_layout, "field 'add_driver_layout'", LinearLayout.class);
    target.activity_add_driver_submit_btn = Utils.findRequiredViewAsType(source, R.id.activity_add_driver_submit_btn, "field 'activity_add_driver_submit_btn'", Button.class);
    target.activity_add_drivers_progress = Utils.findRequiredViewAsType(source, R.id.activity_add_drivers_progress, "field 'activity_add_drivers_progress'", ProgressBar.class);
    // Fetched untyped first because the same view feeds both the field and the click handler;
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.activity_add_driver_save_driver, "field 'activity_add_driver_save_driver' and method 'saveDriverClick'");
    target.activity_add_driver_save_driver = Utils.castView(view, R.id.activity_add_driver_save_driver, "field 'activity_add_driver_save_driver'", Button.class);
    saveDriverView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables, so a quick double
    // tap usually calls saveDriverClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveDriverClick();
      }
    });
    target.confirm_multiple_drivers_layout = Utils.findRequiredViewAsType(source, R.id.confirm_multiple_drivers_layout, "field 'confirm_multiple_drivers_layout'", LinearLayout.class);
    target.activity_multiple_drivers_main_textView = Utils.findRequiredViewAsType(source, R.id.activity_multiple_drivers_main_textView, "field 'activity_multiple_drivers_main_textView'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPreferredDriver target = this.target;
    // A second unbind fails here with a clear message instead of a null dereference on
    // saveDriverView further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.activity_add_Driver_editText = null;
    target.activity_add_driver_location = null;
    target.activity_add_driver_ID = null;
    target.activity_add_driver_name = null;
    target.confirm_add_layout = null;
    target.add_driver_layout = null;
    target.activity_add_driver_submit_btn = null;
    target.activity_add_drivers_progress = null;
    target.activity_add_driver_save_driver = null;
    target.confirm_multiple_drivers_layout = null;
    target.activity_multiple_drivers_main_textView = null;

    // Clearing the listener also drops the anonymous class's reference to the activity, not only
    // the field references.
    saveDriverView.setOnClickListener(null);
    saveDriverView = null;

    super.unbind();
  }
}
