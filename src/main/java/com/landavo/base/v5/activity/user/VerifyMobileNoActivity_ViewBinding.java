/*
 * Connects a phone-verification activity's views to its fields: a resend-code button that calls
 * resendButtonClicked on click, an info label, four single-digit inputs, a submit button, an error
 * text and a tick image. The resend button is the only view given a listener, so it is also the
 * only view kept in a field here, letting unbind detach that listener before handing off to the
 * parent binding.
 */
package com.landavo.base.v5.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;

public class VerifyMobileNoActivity_ViewBinding extends CabsBaseActivity_ViewBinding {
  private VerifyMobileNoActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's own field for this button is
   * nulled separately.
   */
  private View resendCodeButtonView;

  public VerifyMobileNoActivity_ViewBinding(VerifyMobileNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyMobileNoActivity_ViewBinding(final VerifyMobileNoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fetched once as a plain View and then cast, so the same instance gets both the field and the
    // listener; the description string names both uses for the missing-view error message.
    view = Utils.findRequiredView(source, R.id.activity_verify_no_resend_code_button, "field 'btnResendCode' and method 'resendButtonClicked'");
    target.btnResendCode = Utils.castView(view, R.id.activity_verify_no_resend_code_button, "field 'btnResendCode'", Button.class);
    resendCodeButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap triggers one resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendButtonClicked();
      }
    });
    target.phoneNumberCodeLabel = Utils.findRequiredViewAsType(source, R.id.activity_verify_phone_no_txt_info, "field 'phoneNumberCodeLabel'", TextView.class);
    target.firstDigit = Utils.findRequiredViewAsType(source, R.id.enter_car_number_digit_1, "field 'firstDigit'", EditText.class);
    target.secondDigit = Utils.findRequiredViewAsType(source, R.id.enter_car_number_digit_2, "field 'secondDigit'", EditText.class);
    target.thirdDigit = Utils.findRequiredViewAsType(source, R.id.enter_car_number_digit_3, "field 'thirdDigit'", EditText.class);
    target.fourthDigit = Utils.findRequiredViewAsType(source, R.id.enter_car_number_digit_4, "field 'fourthDigit'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.activity_verify_no_submit_button, "field 'submit'", Button.class);
    target.errorMsg = Utils.findRequiredViewAsType(source, R.id.verification_error_msg, "field 'errorMsg'", TextView.class);
    target.activity_verify_greentick_imageview = Utils.findRequiredViewAsType(source, R.id.activity_verify_greentick_imageview, "field 'activity_verify_greentick_imageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    VerifyMobileNoActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled listener
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnResendCode = null;
    target.phoneNumberCodeLabel = null;
    target.firstDigit = null;
    target.secondDigit = null;
    target.thirdDigit = null;
    target.fourthDigit = null;
    target.submit = null;
    target.errorMsg = null;
    target.activity_verify_greentick_imageview = null;

    // Dropping the listener releases the anonymous class's captured reference to the activity.
    resendCodeButtonView.setOnClickListener(null);
    resendCodeButtonView = null;

    super.unbind();
  }
}
