/*
 * Binds the account-details screen's views into MyDetailsActivity's fields and routes their taps
 * to its click methods. The constructor looks each view up in the source view by resource id.
 * Required lookups throw when the layout lacks the view, while optional ones assign null and
 * attach nothing. Every listener is a DebouncingOnClickListener, so a burst of taps collapses into
 * one call. Views that carry a listener are also kept in private fields of this binding.
 */
package com.landavo.base.v5.activity.user.update;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.view.RoundedImageView;
import com.cabs.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyDetailsActivity_ViewBinding extends CabsBaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled in and whose click methods the listeners call; it is final
     * in the constructor so the anonymous listeners can reach it.
     */
    private MyDetailsActivity target;

    /**
     * Each View field below holds a clicked view, so the binding keeps a reference to it after
     * construction.
     */
    private View mobileNumberView;

    private View changePasswordView;

    private View signOutView;

    private View userAvatarTextView;

    private View nameLayoutView;

    private View userAvatarImageView;

    private View deleteAccountView;

    private View tssView;

    public MyDetailsActivity_ViewBinding(final MyDetailsActivity target, View source) {
        // The base class receives the same target and source before any field of this screen is
        // bound.
        super(target, source);

        this.target = target;

        View view;
        // ButterKnife puts the last argument into the exception text when the id is missing,
        // naming the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.act_sign_up_et_mobile, "field 'phoneNumberField' and method 'clickChangeMobileNumber'");
        target.phoneNumberField = Utils.castView(view, R.id.act_sign_up_et_mobile, "field 'phoneNumberField'", TextView.class);
        mobileNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickChangeMobileNumber();
            }
        });
        // Name and email are optional, so a layout without them leaves these fields null and the
        // activity must tolerate that.
        target.contactNameField = Utils.findOptionalViewAsType(source, R.id.act_sign_up_et_full_name, "field 'contactNameField'", TextView.class);
        target.emailField = Utils.findOptionalViewAsType(source, R.id.act_sign_up_et_email, "field 'emailField'", TextView.class);
        view = Utils.findRequiredView(source, R.id.changePasswordText, "field 'changePassword' and method 'clickChangePassword'");
        target.changePassword = Utils.castView(view, R.id.changePasswordText, "field 'changePassword'", TextView.class);
        changePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickChangePassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_out, "field 'signOut' and method 'clickSignOut'");
        target.signOut = Utils.castView(view, R.id.sign_out, "field 'signOut'", TextView.class);
        signOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSignOut();
            }
        });
        // The avatar text at this id and the avatar image below both call clickAvatarImage, so
        // either view triggers the same action.
        view = Utils.findRequiredView(source, R.id.act_my_details_tv_user_avatar, "field 'tvUserAvatar' and method 'clickAvatarImage'");
        target.tvUserAvatar = Utils.castView(view, R.id.act_my_details_tv_user_avatar, "field 'tvUserAvatar'", TextView.class);
        userAvatarTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAvatarImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.act_my_details_rlayout_name, "field 'rLayoutName' and method 'clickChangeName'");
        target.rLayoutName = Utils.castView(view, R.id.act_my_details_rlayout_name, "field 'rLayoutName'", RelativeLayout.class);
        nameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickChangeName();
            }
        });
        view = Utils.findRequiredView(source, R.id.act_my_details_iv_user_avatar, "field 'userAvatar' and method 'clickAvatarImage'");
        target.userAvatar = Utils.castView(view, R.id.act_my_details_iv_user_avatar, "field 'userAvatar'", RoundedImageView.class);
        userAvatarImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAvatarImage();
            }
        });
        // The password row and the TSS status views are optional lookups with no listeners, and
        // any of them may be null.
        target.rlayoutPassword = Utils.findOptionalViewAsType(source, R.id.act_my_details_rlayout_password, "field 'rlayoutPassword'", RelativeLayout.class);
        target.isTssMember = Utils.findOptionalViewAsType(source, R.id.is_tss_member, "field 'isTssMember'", TextView.class);
        target.rlayoutStateTSS = Utils.findOptionalViewAsType(source, R.id.rl_state_tss, "field 'rlayoutStateTSS'", RelativeLayout.class);
        target.rlayoutNationalTSS = Utils.findOptionalViewAsType(source, R.id.rl_national_tss, "field 'rlayoutNationalTSS'", RelativeLayout.class);
        target.tssStateDisplay = Utils.findOptionalViewAsType(source, R.id.tss_state_display, "field 'tssStateDisplay'", TextView.class);
        target.tssNationalDisplay = Utils.findOptionalViewAsType(source, R.id.tss_national_display, "field 'tssNationalDisplay'", TextView.class);
        // The delete-account and TSS rows are bound only for their clicks; no activity field
        // receives them.
        view = Utils.findRequiredView(source, R.id.rl_delete_account, "method 'clickDeleteAccount'");
        deleteAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDeleteAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tss, "method 'clickTSS'");
        tssView = view;
        // Taps on the TSS row go to clickTSS and are debounced like the others.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTSS();
            }
        });
    }
}
