/*
 * Binds ForgotPasswordForm's email field from the given root view, after the superclass
 * constructor has bound the base activity's views.
 */
package com.landavo.base.v5.activity.user.update;

import android.view.View;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import butterknife.internal.Utils;

public class ForgotPasswordForm_ViewBinding extends CabsBaseActivity_ViewBinding {
    private ForgotPasswordForm target;

    public ForgotPasswordForm_ViewBinding(ForgotPasswordForm target, View view) {
        super(target, view);
        this.target = target;

        // If the id is missing or has the wrong type, the lookup throws an error that names
        // emailField.
        target.emailField = Utils.findRequiredViewAsType(view, R.id.activity_forgot_password_email, "field 'emailField'", CustomEditText.class);
    }

}
