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

import ui.clickguard.ButterKnifeUtils;
import ui.clickguard.DebouncedClickListener;

/**
 * Wires the CustomEditText fields and listeners to views in its inflated layout. Each id must be
 * present or the find call throws.
 */
public class CustomEditText_ViewBinding implements Unbinder {
  private CustomEditText target;

  private View clearButtonView;

  private View showPasswordView;

  /**
   * Every id is looked up in source, which must be the inflated hierarchy that contains all these
   * views.
   */
  public CustomEditText_ViewBinding(final CustomEditText target, View source) {
    this.target = target;

    target.icon = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.edit_text_icon, "field 'icon'", ImageView.class);
    target.textInputLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.edit_text_input_layout, "field 'textInputLayout'"
        , TextInputLayout.class);
    // The view is stored separately so that unbind can detach the click listener even after the
    // target field is cleared.
    target.clearButton = ButterKnifeUtils.castView(clearButtonView = ButterKnifeUtils.findRequiredView(source, R.IdResources.edit_text_clear, "field 'clearButton' and method 'clickClearButton'"), R.IdResources.edit_text_clear, "field 'clearButton'", ImageButton.class);
    // Clicks pass through DebouncedClickListener, so a fast repeated click on the clear button
    // reaches clickClearButton only once.
    clearButtonView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSingleClick(View view) {
        target.clickClearButton(view);
      }
    });

    target.greenTick = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.edit_text_tick, "field 'greenTick'"
        , ImageView.class);
    target.errorLabel = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.edit_text_error, "field 'errorLabel'"
        , TextView.class);
    target.tickLength = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.tickLength, "field 'tickLength'", ImageView.class);
    target.tickLower = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.tickLower, "field 'tickLower'", ImageView.class);
    target.tickUpper = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.tickUpper, "field 'tickUpper'", ImageView.class);
    target.tickDigit = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.tickDigit, "field 'tickDigit'", ImageView.class);
    target.tickSpecial = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.tickSpecial, "field 'tickSpecial'", ImageView.class);
    target.main_linear = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.error_edit_horizontal_layout, "field 'main_linear'"
        , LinearLayout.class);
    target.errorLabel_linear = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.edit_text_error_linear, "field 'errorLabel_linear'"
        , LinearLayout.class);
    target.errorLabel_linear_desc = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.edit_text_error_desc, "field 'errorLabel_linear_desc'"
        , LinearLayout.class);
    target.secondaryHint = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.edit_text_secondHint, "field 'secondaryHint'"
        , TextView.class);
    target.iconSpace = ButterKnifeUtils.findRequiredViewAsType(source, R.IdResources.edit_text_icon_spacer, "field 'iconSpace'"
        , Space.class);
    // Checking the box calls showPasswordChanged, which switches the EditText between visible and
    // hidden password input.
    target.showPassword = ButterKnifeUtils.castView(showPasswordView = ButterKnifeUtils.findRequiredView(source, R.IdResources.edit_text_show_password, "method 'showPasswordChanged'"), R.IdResources.edit_text_show_password, "field 'showPassword'", CheckBox.class);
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
    // unbind may run only once; a second call throws.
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

    // The listeners are removed so the views no longer call back into the target after it has been
    // unbound.
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;

    ((CompoundButton) showPasswordView).setOnCheckedChangeListener(null);
    showPasswordView = null;

  }


}
