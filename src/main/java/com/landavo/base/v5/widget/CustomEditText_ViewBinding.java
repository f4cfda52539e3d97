/*
 * Connects CustomEditText's annotated fields and handlers to the inflated views. The constructor
 * looks up each child by id in source, casts it to the field's type and assigns it. It then sets a
 * click listener on the clear button that calls clickClearButton, and a checked-change listener on
 * the show-password box that calls showPasswordChanged. ButterKnife.bind(this) in CustomEditText's
 * constructor creates it, so the fields are set before that constructor reads them. unbind
 * reverses this once: it nulls each field, detaches both listeners, and throws if called again.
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

public class CustomEditText_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private CustomEditText target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View clearButtonView;

  private View showPasswordView;

  public CustomEditText_ViewBinding(final CustomEditText target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception whose message includes
    // the description string.
    target.icon = Utils.findRequiredViewAsType(source, R.id.edit_text_icon, "field 'icon'", ImageView.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_input_layout, "field 'textInputLayout'"
        , TextInputLayout.class);
    target.clearButton = Utils.castView(clearButtonView = Utils.findRequiredView(source, R.id.edit_text_clear, "field 'clearButton' and method 'clickClearButton'"), R.id.edit_text_clear, "field 'clearButton'", ImageButton.class);
    // Clicks pass through DebouncingOnClickListener, so a fast repeated click on the clear button
    // reaches clickClearButton only once.
    clearButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickClearButton(view);
      }
    });

    target.greenTick = Utils.findRequiredViewAsType(source, R.id.edit_text_tick, "field 'greenTick'"
        , ImageView.class);
    target.errorLabel = Utils.findRequiredViewAsType(source, R.id.edit_text_error, "field 'errorLabel'"
        , TextView.class);
    target.tickLength = Utils.findRequiredViewAsType(source, R.id.tickLength, "field 'tickLength'", ImageView.class);
    target.tickLower = Utils.findRequiredViewAsType(source, R.id.tickLower, "field 'tickLower'", ImageView.class);
    target.tickUpper = Utils.findRequiredViewAsType(source, R.id.tickUpper, "field 'tickUpper'", ImageView.class);
    target.tickDigit = Utils.findRequiredViewAsType(source, R.id.tickDigit, "field 'tickDigit'", ImageView.class);
    target.tickSpecial = Utils.findRequiredViewAsType(source, R.id.tickSpecial, "field 'tickSpecial'", ImageView.class);
    target.main_linear = Utils.findRequiredViewAsType(source, R.id.error_edit_horizontal_layout, "field 'main_linear'"
        , LinearLayout.class);
    target.errorLabel_linear = Utils.findRequiredViewAsType(source, R.id.edit_text_error_linear, "field 'errorLabel_linear'"
        , LinearLayout.class);
    target.errorLabel_linear_desc = Utils.findRequiredViewAsType(source, R.id.edit_text_error_desc, "field 'errorLabel_linear_desc'"
        , LinearLayout.class);
    target.secondaryHint = Utils.findRequiredViewAsType(source, R.id.edit_text_secondHint, "field 'secondaryHint'"
        , TextView.class);
    target.iconSpace = Utils.findRequiredViewAsType(source, R.id.edit_text_icon_spacer, "field 'iconSpace'"
        , Space.class);
    // The listener fires on every checked change, including changes made in code, and each one
    // resets the input type and restores the cursor.
    target.showPassword = Utils.castView(showPasswordView = Utils.findRequiredView(source, R.id.edit_text_show_password, "method 'showPasswordChanged'"), R.id.edit_text_show_password, "field 'showPassword'", CheckBox.class);
    ((CompoundButton) showPasswordView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.showPasswordChanged(isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomEditText target = this.target;
    // target is set to null right after this check, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.textInputLayout = null;
    target.clearButton = null;
    target.greenTick = null;
    target.errorLabel = null;
    target.tickLength = null;
    target.tickLower = null;
    target.tickUpper = null;
    target.tickDigit = null;
    target.tickSpecial = null;
    target.main_linear = null;
    target.errorLabel_linear = null;
    target.errorLabel_linear_desc = null;
    target.secondaryHint = null;
    target.iconSpace = null;
    target.showPassword = null;

    // Detaches both listeners so later clicks or checks no longer call into the released target,
    // then drops the held views.
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;

    ((CompoundButton) showPasswordView).setOnCheckedChangeListener(null);
    showPasswordView = null;

  }


}
