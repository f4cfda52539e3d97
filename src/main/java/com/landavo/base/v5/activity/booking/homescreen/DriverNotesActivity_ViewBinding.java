/*
 * Binds a DriverNotesActivity's toolbar, note editor, overflow text, warning icon and input layout
 * to views found by id under a root view, and copies two integer character limits from resources
 * into it. The superclass binding runs first. After that, each lookup throws if its id is absent
 * or the view has another type. unbind reverses the view assignments and may run only once per
 * binding.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DriverNotesActivity_ViewBinding extends CabsBaseActivity_ViewBinding {
  private DriverNotesActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups throw.
   */
  public DriverNotesActivity_ViewBinding(DriverNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverNotesActivity_ViewBinding(DriverNotesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noteEditText = Utils.findRequiredViewAsType(source, R.id.driver_note_editText, "field 'noteEditText'", TextInputEditText.class);
    target.textOverflow = Utils.findRequiredViewAsType(source, R.id.textOverflow, "field 'textOverflow'", TextView.class);
    target.warningImage = Utils.findRequiredViewAsType(source, R.id.warningImage, "field 'warningImage'", ImageView.class);
    target.driver_note_inputLayout = Utils.findRequiredViewAsType(source, R.id.driver_note_inputLayout, "field 'driver_note_inputLayout'", TextInputLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The two limits are plain ints copied once at bind time, which is why unbind leaves them in
    // place.
    target.lengthOfCharacterWarning = res.getInteger(R.integer.notes_warning_character_limit);
    target.lengthOfCharacter = res.getInteger(R.integer.notes_character_limit);
  }

  @Override
  public void unbind() {
    DriverNotesActivity target = this.target;
    // A null target means unbind already ran; clearing target first makes a second call fail fast
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.noteEditText = null;
    target.textOverflow = null;
    target.warningImage = null;
    target.driver_note_inputLayout = null;

    // This binding's own fields are cleared before the superclass releases the fields it bound.
    super.unbind();
  }
}
