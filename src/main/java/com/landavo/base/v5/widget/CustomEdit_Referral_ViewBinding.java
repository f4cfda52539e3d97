/*
 * Binding code for the widget above: its constructor looks up each child by id, stores it in the
 * widget's package-private fields and attaches the click and checked-change handlers that call the
 * widget's annotated methods. It has to run before the widget's constructor reads any of those
 * fields. unbind nulls the fields, detaches both listeners and may be called only once.
 */
package com.landavo.base.v5.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cabs.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CustomEdit_Referral_ViewBinding implements Unbinder {
  private CustomEdit_Referral target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View clearButtonView;

  /**
   * Kept only so unbind can detach the checked-change listener.
   */
  private View showPasswordView;

  public CustomEdit_Referral_ViewBinding(final CustomEdit_Referral target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of the wrong type, so a
    // layout change fails at bind time.
    target.icon = Utils.findRequiredViewAsType(source, R.id.edit_text_icon_referral, "field 'icon'", ImageView.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_input_layout_referral, "field 'textInputLayout'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit_text_clear_referral, "field 'clearButton' and method 'clickClearButton'");
    target.clearButton = Utils.castView(view, R.id.edit_text_clear_referral, "field 'clearButton'", ImageButton.class);
    clearButtonView = view;
    // A debouncing listener drops rapid repeated clicks, so one burst of taps clears and reopens
    // the keyboard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClearButton(v);
      }
    });
    target.greenTick = Utils.findRequiredViewAsType(source, R.id.edit_text_tick_referral, "field 'greenTick'", ImageView.class);
    target.errorLabel = Utils.findRequiredViewAsType(source, R.id.edit_text_error_referral, "field 'errorLabel'", TextView.class);
    target.main_linear = Utils.findRequiredViewAsType(source, R.id.error_edit_horizontal_layout_referral, "field 'main_linear'", LinearLayout.class);
    target.errorLabel_linear = Utils.findRequiredViewAsType(source, R.id.edit_text_error_linear_referral, "field 'errorLabel_linear'", LinearLayout.class);
    target.secondaryHint = Utils.findRequiredViewAsType(source, R.id.edit_text_secondHint_referral, "field 'secondaryHint'", TextView.class);
    target.iconSpace = Utils.findRequiredViewAsType(source, R.id.edit_text_icon_spacer_referral, "field 'iconSpace'", Space.class);
    view = Utils.findRequiredView(source, R.id.edit_text_show_password_referral, "method 'showPasswordChanged'");
    target.showPassword = Utils.castView(view, R.id.edit_text_show_password_referral, "field 'showPassword'", CheckBox.class);
    showPasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.showPasswordChanged(isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomEdit_Referral target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so repeated calls fail the check above.
    this.target = null;

    target.icon = null;
    target.textInputLayout = null;
    target.clearButton = null;
    target.greenTick = null;
    target.errorLabel = null;
    target.main_linear = null;
    target.errorLabel_linear = null;
    target.secondaryHint = null;
    target.iconSpace = null;
    target.showPassword = null;

    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    ((CompoundButton) showPasswordView).setOnCheckedChangeListener(null);
    showPasswordView = null;
  }
}
