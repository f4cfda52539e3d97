/*
 * Binds DeleteDriver's view fields to views found under a source view and wires the yes and no
 * buttons to yesClickedDeleteDriver and noClickedDeleteDriver through debouncing click listeners.
 * The two button views are kept so that unbind can detach their listeners. unbind clears every
 * bound field, then calls the parent's unbind, and a second call throws IllegalStateException.
 */
package com.landavo.base.v5.chastel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;

public class DeleteDriver_ViewBinding extends CabsBaseActivity_ViewBinding {
  private DeleteDriver target;

  /**
   * Holds the yes button so that unbind can remove its click listener; the next field does the
   * same for the no button.
   */
  private View view7f0a00ed;

  private View view7f0a00ec;

  public DeleteDriver_ViewBinding(DeleteDriver target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteDriver_ViewBinding(final DeleteDriver target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The find methods throw if the id is absent or of the wrong type, and the description string
    // names the field and method in that error.
    target.activity_delete_driver_main_text = Utils.findRequiredViewAsType(source, R.id.activity_delete_driver_main_text, "field 'activity_delete_driver_main_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_delete_driver_button_yes, "field 'activity_delete_driver_button_yes' and method 'yesClickedDeleteDriver'");
    target.activity_delete_driver_button_yes = Utils.castView(view, R.id.activity_delete_driver_button_yes, "field 'activity_delete_driver_button_yes'", Button.class);
    view7f0a00ed = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap on yes starts
    // the removal request only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yesClickedDeleteDriver();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_delete_driver_button_no, "field 'activity_delete_driver_button_no' and method 'noClickedDeleteDriver'");
    target.activity_delete_driver_button_no = Utils.castView(view, R.id.activity_delete_driver_button_no, "field 'activity_delete_driver_button_no'", Button.class);
    view7f0a00ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noClickedDeleteDriver();
      }
    });
    target.main_roor_activity_delete_driver = Utils.findRequiredViewAsType(source, R.id.main_roor_activity_delete_driver, "field 'main_roor_activity_delete_driver'", LinearLayout.class);
    target.activity_delete_driver_main_popup = Utils.findRequiredViewAsType(source, R.id.activity_delete_driver_main_popup, "field 'activity_delete_driver_main_popup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeleteDriver target = this.target;
    // Clearing target first turns any repeated unbind into this exception instead of a second
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_delete_driver_main_text = null;
    target.activity_delete_driver_button_yes = null;
    target.activity_delete_driver_button_no = null;
    target.main_roor_activity_delete_driver = null;
    target.activity_delete_driver_main_popup = null;

    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;

    super.unbind();
  }
}
