/*
 * Connects ChangePasswordForm's annotated fields to its layout: the constructor, run from
 * ButterKnife.bind, looks up each required view by ID, casts it and stores it in the activity's
 * fields. The Update button also gets a debouncing click listener that calls
 * updatePasswordButtonClicked.
 */
package com.landavo.base.v5.activity.user.update;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordForm_ViewBinding extends CabsBaseActivity_ViewBinding {

	private ChangePasswordForm target;
	private View updateButtonView;


	/**
	 * The description strings name the field or method in the error raised when a required view is
	 * missing from the layout.
	 */
	public ChangePasswordForm_ViewBinding(final ChangePasswordForm target, View view) {
		super(target, view);
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.etNewPwd = Utils.findRequiredViewAsType(view, R.id.act_change_password_et_new_pwd, "field 'etNewPwd'", CustomEditText.class);
		target.etNewConfirmedPwd = Utils.findRequiredViewAsType(view, R.id.act_change_password_new_pwd_confirm, "field 'etNewConfirmedPwd'", CustomEditText.class);
		
		View updateButton = Utils.findRequiredView(view, R.id.act_change_password_btn_update, "field 'btnUpdatePassword' and method 'updatePasswordButtonClicked'");
		target.btnUpdatePassword = Utils.castView(updateButton, R.id.act_change_password_btn_update, "field 'btnUpdatePassword'", TextView.class);
		updateButtonView = updateButton;
		// Debouncing drops repeated taps that arrive in quick succession, so a burst of taps
		// triggers one submit attempt.
		updateButtonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.updatePasswordButtonClicked();
			}
		});
	}
}
