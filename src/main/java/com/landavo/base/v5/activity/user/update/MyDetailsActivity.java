/*
 * Shows the signed-in user's name, e-mail and phone number, refreshed from the stored user on
 * every resume. Each click handler starts the screen that edits one detail, some with an intent
 * flag that selects the edit. Sign-out marks the stored session signed out, clears the user data
 * and restarts from Splash in a fresh task.
 */
package com.landavo.base.v5.activity.user.update;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cabs.R;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.activity.user.signup.CreateProfileActivity;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.view.RoundedImageView;

import app.booking.ExtraKeys;
import base.BaseCabsActivity;
import butterknife.ButterKnife;

/**
 * The older "my details" screen (its views bound by MyDetailsActivity_ViewBinding): the signed-in
 * passenger's name, e-mail and mobile number, each row opening the screen that changes it, as the
 * profile (UserProfileActivity) does; sign out goes back to the start, the session cleared.
 */
public class MyDetailsActivity extends BaseCabsActivity {

    /**
     * These fields are null until ButterKnife.bind in onCreate fills them from the layout.
     */
    TextView phoneNumberField;
    TextView contactNameField;
    TextView emailField;
    TextView changePassword;
    TextView signOut;
    TextView tvUserAvatar;
    RelativeLayout rLayoutName;
    RoundedImageView userAvatar;
    RelativeLayout rlayoutPassword;
    TextView isTssMember;
    RelativeLayout rlayoutStateTSS;
    RelativeLayout rlayoutNationalTSS;
    TextView tssStateDisplay;
    TextView tssNationalDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_details);
        // Binds after setContentView, because the views must already be in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, not just on create, so an edit made on a screen opened from here
        // shows on return.
        BccUserV2 user = getAddressStore().getUser();
        // With no stored user, the fields keep whatever text they last had.
        if (user != null) {
            if (contactNameField != null) {
                contactNameField.setText(user.firstName + " " + user.lastName);
            }
            if (emailField != null) {
                emailField.setText(user.contactEmail);
            }
            phoneNumberField.setText(user.contactPhone);
        }
    }

    void clickChangeMobileNumber() {
        Intent intent = new Intent(this, ChangeMobileNumberActivity.class);
        // Marks the intent with VERIFY_ONLY set to true for the mobile-number screen to read.
        intent.putExtra(ExtraKeys.VERIFY_ONLY.key, true);
        startActivity(intent);
    }

    void clickChangePassword() {
        startActivity(new Intent(this, ChangeCredentialActivity.class));
    }

    void clickChangeName() {
        Intent intent = new Intent(this, CreateProfileActivity.class);
        // Reuses CreateProfileActivity, with EDIT_NAME set to true in the intent.
        intent.putExtra(ExtraKeys.EDIT_NAME.key, true);
        startActivity(intent);
    }

    /** The picture is changed on the profile screen (camera or gallery). */
    void clickAvatarImage() {
        startActivity(new Intent(this, UserProfileActivity.class));
    }

    void clickDeleteAccount() {
        startActivity(new Intent(this, DeleteAccountActivity.class));
    }

    void clickTSS() {
        startActivity(new Intent(this, SubsidySchemeActivity.class));
    }

    void clickSignOut() {
        SharedPreferencesHelper preferences = getAddressStore();
        // Sets the signed-out and remember-login flags and then clears the stored user, all before
        // Splash starts.
        preferences.setSignedOut(true);
        preferences.setRememberLogin(false);
        preferences.clearUserData();
        Intent intent = new Intent(this, Splash.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so Back
        // cannot return to signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Splash also receives the CLEAR_AUTH0_CREDENTIALS extra set to true.
        intent.putExtra(ExtraKeys.CLEAR_AUTH0_CREDENTIALS.key, true);
        startActivity(intent);
        finish();
    }
}
