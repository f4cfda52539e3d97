/*
 * Connects the CreateAccount screen to its inflated layout after the base binding has handled the
 * inherited views. It assigns each required view to the matching target field, hooks the password
 * and email fields' focus changes to target methods, and hooks the create button's clicks to
 * createAccountButtonClicked. Each lookup throws if the ID is absent or the view has the wrong
 * type, and the quoted description names the failing field. The three views that receive listeners
 * are also kept in this binding's own fields.
 */
package com.landavo.base.v5.activity.user.signup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateAccount_ViewBinding extends CabsBaseActivity_ViewBinding {
  /**
   * The screen whose fields are filled in and whose handler methods the listeners call.
   */
  private CreateAccount target;

  /**
   * Each of these three fields keeps a raw view that received a listener, held alongside the typed
   * reference given to the target.
   */
  private View pwdField;

  private View btnCreateAccount;

  private View emailField;

  public CreateAccount_ViewBinding(CreateAccount target, View source) {
    // The base binding runs first, so the inherited views are bound before this class's own.
    super(target, source);

    this.target = target;

    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", LinearLayout.class);
    target.dropdown = Utils.findRequiredViewAsType(source, R.id.dropdown_image, "field 'dropdown'", ImageView.class);
    target.createMenuItem = Utils.findRequiredViewAsType(source, R.id.activity_create_account_toolbar_create, "field 'createMenuItem'", TextView.class);
    View view;
    // One lookup serves both the typed password field on the target and the focus listener, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.activity_create_account_container_password, "field 'pwdField' and method 'onPasswordFocusChange'");
    target.pwdField = Utils.castView(view, R.id.activity_create_account_container_password, "field 'pwdField'", CustomEditText.class);
    pwdField = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Passes the view and its new focus state straight through to the target's handler.
        target.onPasswordFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_create_account_btn, "field 'btnCreateAccount' and method 'createAccountButtonClicked'");
    target.btnCreateAccount = Utils.castView(view, R.id.activity_create_account_btn, "field 'btnCreateAccount'", Button.class);
    btnCreateAccount = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // createAccountButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccountButtonClicked();
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom_linear, "field 'bottom'", LinearLayout.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", LinearLayout.class);
    target.mainparent = Utils.findRequiredViewAsType(source, R.id.mainparent, "field 'mainparent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_create_account_scrollview, "field 'scrollView'", ScrollView.class);
    target.setlogin_linear = Utils.findRequiredViewAsType(source, R.id.setlogin_linear, "field 'setlogin_linear'", LinearLayout.class);
    // Same pattern as the password field: one lookup gives the typed email field and carries the
    // focus listener.
    view = Utils.findRequiredView(source, R.id.activity_create_account_container_email, "field 'emailField' and method 'onEmailFocusChange'");
    target.emailField = Utils.castView(view, R.id.activity_create_account_container_email, "field 'emailField'", CustomEditText.class);
    emailField = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEmailFocusChange(p0, p1);
      }
    });
    target.fname = Utils.findRequiredViewAsType(source, R.id.activity_create_account_container_fullname, "field 'fname'", CustomEditText.class);
    target.referralcode = Utils.findRequiredViewAsType(source, R.id.activity_create_account_container_referralcode, "field 'referralcode'", CustomEditText.class);
  }
}
