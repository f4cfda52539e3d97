/*
 * Connects a mobile-number entry activity's views to its fields and routes their events to its
 * methods: taps on the country flag and on the country-code text both call flagSelected, toggling
 * the terms switch calls switchCheckChanged, and the already-have-an-account button calls
 * alreadyHaveAccountClicked. Each of the four views given a listener is kept in its own field, so
 * unbind can detach it after clearing the activity's fields; the number input, divider line and
 * terms text are bound without listeners.
 */
package com.landavo.base.v5.activity.user.mobile;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.widget.CustomEditText;

public class MobileNumberActivity_ViewBinding extends CabsBaseActivity_ViewBinding {
  private MobileNumberActivity target;

  /**
   * This field and the three below exist only so unbind can reach the views whose listeners must
   * be removed.
   */
  private View countryFlagView;

  private View countryCodeView;

  private View switchTncView;

  private View alreadyHaveAccountView;

  public MobileNumberActivity_ViewBinding(MobileNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobileNumberActivity_ViewBinding(final MobileNumberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_mobile_number_country_flag, "field 'countryFlag' and method 'flagSelected'");
    target.countryFlag = Utils.castView(view, R.id.activity_mobile_number_country_flag, "field 'countryFlag'", ImageView.class);
    countryFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flagSelected();
      }
    });
    // A second view bound to the same handler, so the flag and the code text work as one tap
    // target.
    view = Utils.findRequiredView(source, R.id.activity_mobile_number_country_code, "field 'countryCode' and method 'flagSelected'");
    target.countryCode = Utils.castView(view, R.id.activity_mobile_number_country_code, "field 'countryCode'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flagSelected();
      }
    });
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.activity_mobile_number_value, "field 'mobileNumber'", CustomEditText.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tvTNCPP = Utils.findRequiredViewAsType(source, R.id.create_account_tnc_private_policy, "field 'tvTNCPP'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_create_account_switch_tnc, "field 'switchTNC' and method 'switchCheckChanged'");
    target.switchTNC = Utils.castView(view, R.id.act_create_account_switch_tnc, "field 'switchTNC'", Switch.class);
    switchTncView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.switchCheckChanged();
      }
    });
    // Only a listener is attached here; the activity gets no field for this button, so unbind only
    // has the listener to detach.
    view = Utils.findRequiredView(source, R.id.activity_mobile_number_already_have_account_button, "method 'alreadyHaveAccountClicked'");
    alreadyHaveAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alreadyHaveAccountClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MobileNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryFlag = null;
    target.countryCode = null;
    target.mobileNumber = null;
    target.view_line = null;
    target.tvTNCPP = null;
    target.switchTNC = null;

    countryFlagView.setOnClickListener(null);
    countryFlagView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    ((CompoundButton) switchTncView).setOnCheckedChangeListener(null);
    switchTncView = null;
    alreadyHaveAccountView.setOnClickListener(null);
    alreadyHaveAccountView = null;

    super.unbind();
  }
}
