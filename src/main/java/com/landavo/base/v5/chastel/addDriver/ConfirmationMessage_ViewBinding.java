/*
 * Binds ConfirmationMessage's annotated view: the base binding handles the inherited views, then
 * the message TextView is looked up in the source view.
 */
package com.landavo.base.v5.chastel.addDriver;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.cabs.R;

public class ConfirmationMessage_ViewBinding extends CabsBaseActivity_ViewBinding {
  private ConfirmationMessage target;

  public ConfirmationMessage_ViewBinding(ConfirmationMessage target, View source) {
    super(target, source);

    this.target = target;

    // Fails if the layout lacks this ID or the view found is not a TextView.
    target.confirmationMessage_textView = Utils.findRequiredViewAsType(source, R.id.confirmationMessage_textView, "field 'confirmationMessage_textView'", TextView.class);
  }
}
