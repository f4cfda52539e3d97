package com.landavo.base.v5.activity.user.update;

import static com.landavo.base.v5.activity.user.update.ScreenNodes.dialogRoot;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.find;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.root;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.cabs.R;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.compose.PermissionDialogTags;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import trips.AppSettings;
import trips.Composed;
import trips.Finger;

/**
 * Issue 27, part 7: refusing the camera for the profile photo shows the permission dialog, whose
 * words (it serves every permission) speak of no one permission such as location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PhotoPermissionRefusedScreenTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        AppSettings.pointAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        AppSettings.clear();
        backend.close();
    }

    @Test
    public void refusingTheCameraShowsThePermissionDialogInGeneralWords() {
        backend.addUser("dee@example.com", "Secret12!", "Dee", "Wu", "+61412345671");
        BccUserV2 stored = new BccUserV2();
        stored.contactEmail = "dee@example.com";
        stored.password = "Secret12!";
        stored.firstName = "Dee";
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(stored);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        runUntil(() -> find(root(profile), "Profile Photo") != null);

        Finger.tap(profile.getWindow().getDecorView(), find(root(profile), "Profile Photo"));
        runUntil(() -> find(dialogRoot(), "TAKE_PHOTO_BUTTON_BOX") != null);
        Finger.tap(dialogWindow(), find(dialogRoot(), "TAKE_PHOTO_BUTTON_BOX"));
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The passenger answers the system's question with Don't allow.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        runUntil(() -> find(dialogRoot(), PermissionDialogTags.DESCRIPTION.name()) != null);

        String message = String.join(" ", Composed.texts(find(dialogRoot(), PermissionDialogTags.DESCRIPTION.name())));
        assertEquals(profile.getString(R.string.permission_denied_message), message);
        assertFalse(message, message.toLowerCase().contains("location"));
    }

    private static View dialogWindow() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
