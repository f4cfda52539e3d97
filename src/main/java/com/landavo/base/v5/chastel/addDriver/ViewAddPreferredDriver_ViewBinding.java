/*
 * Binds the views of a ViewAddPreferredDriver activity layout into its fields and routes three
 * clickable views to shareClick, addNotes and deleteDriver. The constructor finds every view by id
 * under one root and casts it to its field's type. It throws if any view is missing or has the
 * wrong type. Each clickable view is also kept in a private field. This lets unbind detach all
 * three listeners after the target's fields are nulled. Unbind then calls the superclass unbind
 * and may run only once.
 */
package com.landavo.base.v5.chastel.addDriver;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;

public class ViewAddPreferredDriver_ViewBinding extends CabsBaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private ViewAddPreferredDriver target;

  /**
   * This and the next two fields are the views that carry click listeners. They are held here
   * because the matching target fields are nulled before the listeners are removed.
   */
  private View shareImageView;

  private View addNotesView;

  private View deleteDriverView;

  public ViewAddPreferredDriver_ViewBinding(ViewAddPreferredDriver target) {
    // The decor view is the search root, so the activity must have set its content layout before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ViewAddPreferredDriver_ViewBinding(final ViewAddPreferredDriver target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The toolbar's id differs from its field name; the quoted string names the field, so a failed
    // lookup reports 'toolbar'.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_view_add_drivers, "field 'toolbar'", Toolbar.class);
    target.activity_view_add_driver_location = Utils.findRequiredViewAsType(source, R.id.activity_view_add_driver_location, "field 'activity_view_add_driver_location'", TextView.class);
    target.activity_view_add_driver_ID = Utils.findRequiredViewAsType(source, R.id.activity_view_add_driver_ID, "field 'activity_view_add_driver_ID'", TextView.class);
    target.activity_view_add_driver_name = Utils.findRequiredViewAsType(source, R.id.activity_view_add_driver_name, "field 'activity_view_add_driver_name'", TextView.class);
    // Found untyped so the same view can be both cast into the field and given its click listener.
    view = Utils.findRequiredView(source, R.id.activity_view_add_android_share_image, "field 'activity_view_add_android_share_image' and method 'shareClick'");
    target.activity_view_add_android_share_image = Utils.castView(view, R.id.activity_view_add_android_share_image, "field 'activity_view_add_android_share_image'", ImageView.class);
    shareImageView = view;
    // Debounced, so rapid repeated taps usually reach shareClick once; the other two listeners
    // below behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    // A plain TextView used as the button that calls addNotes.
    view = Utils.findRequiredView(source, R.id.activity_view_add_driver_add_button, "field 'activity_view_add_driver_add_button' and method 'addNotes'");
    target.activity_view_add_driver_add_button = Utils.castView(view, R.id.activity_view_add_driver_add_button, "field 'activity_view_add_driver_add_button'", TextView.class);
    addNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNotes();
      }
    });
    target.activity_view_add_driver_notes_present = Utils.findRequiredViewAsType(source, R.id.activity_view_add_driver_notes_present, "field 'activity_view_add_driver_notes_present'", TextView.class);
    // Bound under the notes progress id but stored in the generic progressBar field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_view_add_driver_notes_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.activity_view_driver_add_driver_delete_textView, "field 'activity_view_driver_add_driver_delete_textView' and method 'deleteDriver'");
    target.activity_view_driver_add_driver_delete_textView = Utils.castView(view, R.id.activity_view_driver_add_driver_delete_textView, "field 'activity_view_driver_add_driver_delete_textView'", TextView.class);
    deleteDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteDriver();
      }
    });
  }

  @Override
  public void unbind() {
    ViewAddPreferredDriver target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-nulled
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.activity_view_add_driver_location = null;
    target.activity_view_add_driver_ID = null;
    target.activity_view_add_driver_name = null;
    target.activity_view_add_android_share_image = null;
    target.activity_view_add_driver_add_button = null;
    target.activity_view_add_driver_notes_present = null;
    target.progressBar = null;
    target.activity_view_driver_add_driver_delete_textView = null;

    // Removing each listener drops its hold on the activity; the order within the three pairs does
    // not matter.
    shareImageView.setOnClickListener(null);
    shareImageView = null;
    addNotesView.setOnClickListener(null);
    addNotesView = null;
    deleteDriverView.setOnClickListener(null);
    deleteDriverView = null;

    super.unbind();
  }
}
