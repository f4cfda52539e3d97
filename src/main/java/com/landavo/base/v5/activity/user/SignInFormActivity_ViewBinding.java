/*
 * Binds a sign-in activity's email and password inputs and its forgot-password button to that
 * activity's fields, and clears those fields again on unbind, leaving the parent binding to handle
 * its own views.
 */
package com.landavo.base.v5.activity.user;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.widget.CustomEditText;

public final class SignInFormActivity_ViewBinding extends CabsBaseActivity_ViewBinding {
  private SignInFormActivity target;

  public SignInFormActivity_ViewBinding(SignInFormActivity target) {
    // Uses the window's decor view as the search root, so the three ids are looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SignInFormActivity_ViewBinding(SignInFormActivity target, View source) {
    super(target, source);

    this.target = target;

    target.emailField = Utils.findRequiredViewAsType(source, R.id.activity_sign_in_container_email, "field 'emailField'", CustomEditText.class);
    target.pwdField = Utils.findRequiredViewAsType(source, R.id.activity_sign_in_container_password, "field 'pwdField'", CustomEditText.class);
    target.forgotbtn = Utils.findRequiredViewAsType(source, R.id.sign_in_form_forgot_password, "field 'forgotbtn'", Button.class);
  }

  @Override
  public void unbind() {
    SignInFormActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again; target is cleared before the
    // fields so the check keeps holding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailField = null;
    target.pwdField = null;
    target.forgotbtn = null;

    super.unbind();
  }
}
