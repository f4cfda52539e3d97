/*
 * Runs UserProfileActivity under Robolectric with CabsApplication, pointed through AppSettings at
 * one Backend shared by the whole class, and reaches its Compose nodes through the ScreenNodes
 * helpers and finger taps. Each test saves a signed-in user with SharedPreferencesHelper, adds the
 * same account to the Backend and builds the profile. Robolectric only records the activities the
 * profile starts, so each test takes the recorded intent, builds the next activity itself and
 * hands its result back with receiveResult. Dialogs are searched through dialogRoot and tapped in
 * the latest dialog's own window.
 */
package com.landavo.base.v5.activity.user.update;

import static com.landavo.base.v5.activity.user.update.ScreenNodes.description;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.dialogRoot;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.find;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.root;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.runUntil;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.semantics.SemanticsNode;

import com.cabs.R;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.activity.user.signup.CreateProfileActivity;
import com.landavo.base.v5.compose.PermissionDialogTags;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import trips.Composed;
import trips.AppSettings;

/**
 * Editing the profile from its screen: the name row asks for the password, the name screen saves
 * the new name at the stand-in, and the profile shows it when it comes back; a photo taken from the
 * profile is cropped (ucrop's UCropActivity) and uploaded as the profile picture. What the passenger
 * taps is tapped with a finger (trips.Finger) on a 1080x1920 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CabsApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class EditProfileScreenTest {

    /**
     * Shared by every test in the class, and nothing here clears it between tests, so each test
     * adds an account with its own email.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class and handed to AppSettings.pointAt so the app's requests reach
        // it.
        backend = new Backend();
        AppSettings.pointAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        // Clears the setting before closing the server, so no later class inherits the address of
        // a closed server.
        AppSettings.clear();
        backend.close();
    }

    @Test
    public void theNameEditedFromTheProfileIsSavedAndShown() {
        backend.addUser("ann@example.com", "Secret12!", "Ann", "Lee", "+61412345678");
        BccUserV2 stored = new BccUserV2();
        stored.contactEmail = "ann@example.com";
        stored.password = "Secret12!";
        stored.firstName = "Ann";
        stored.lastName = "Lee";
        // Saving the user first makes the profile open signed in, and the stored first name is
        // what the name row's description reads.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(stored);
        ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class).setup();
        UserProfileActivity profile = controller.get();
        // Compose content is only present after the looper has run, so the node is polled for
        // instead of being read straight after setup.
        runUntil(() -> find(root(profile), "USER_NAME_BOX") != null);
        assertEquals("User name: Ann. button.", description(find(root(profile), "USER_NAME_BOX")));

        // The tap goes to the profile's own window; the password prompt that follows opens in a
        // separate dialog window.
        tap(profile.getWindow().getDecorView(), find(root(profile), "USER_NAME_BOX"));
        runUntil(() -> find(dialogRoot(), "AUTH_PASSWORD") != null);
        type(find(dialogRoot(), "AUTH_PASSWORD"), "Secret12!");
        // tapInDialog aims at the dialog's window, because a tap through the profile's decor view
        // would not reach the dialog's nodes.
        tapInDialog(find(dialogRoot(), "AUTH_CONFIRM_BOX"));
        // A correct password leads to the name screen being started for a result, which
        // Robolectric only records; the test waits for that record.
        runUntil(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toName = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull(toName);
        assertEquals(CreateProfileActivity.class.getName(), toName.intent.getComponent().getClassName());

        // Built from the recorded intent so the name screen starts with the extras the profile
        // sent.
        CreateProfileActivity name = Robolectric.buildActivity(CreateProfileActivity.class, toName.intent).setup().get();
        EditText first = name.findViewById(R.id.edit_name_first_name);
        assertEquals("Ann", first.getText().toString());
        first.setText("Anna");
        tap(name.findViewById(R.id.edit_name_save_button));
        // The Backend is read only after the screen finishes, which is when the save request has
        // completed.
        runUntil(name::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());
        assertEquals("Anna", backend.users.get("ann@example.com").firstName);

        // The returned Intent is empty and carries no name, so "Anna" can only reach the row by
        // the profile getting the user again after RESULT_OK.
        shadowOf(profile).receiveResult(toName.intent, Activity.RESULT_OK, new Intent());
        runUntil(() -> description(find(root(profile), "USER_NAME_BOX")).contains("Anna"));
        assertEquals("User name: Anna. button.", description(find(root(profile), "USER_NAME_BOX")));
        // The profile stays open after handling the result.
        assertTrue(!profile.isFinishing());
    }

    @Test
    public void aWrongPasswordOpensNoNameScreenAndSaysSo() {
        backend.addUser("bea@example.com", "Secret12!", "Bea", "Ng", "+61412345679");
        BccUserV2 stored = new BccUserV2();
        stored.contactEmail = "bea@example.com";
        stored.password = "Secret12!";
        stored.firstName = "Bea";
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(stored);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        runUntil(() -> find(root(profile), "USER_NAME_BOX") != null);

        tap(profile.getWindow().getDecorView(), find(root(profile), "USER_NAME_BOX"));
        runUntil(() -> find(dialogRoot(), "AUTH_PASSWORD") != null);
        type(find(dialogRoot(), "AUTH_PASSWORD"), "Wrong123!");
        // Wrong123! differs from the password saved for this account, so the confirmation fails.
        tapInDialog(find(dialogRoot(), "AUTH_CONFIRM_BOX"));
        String warning = profile.getString(R.string.verify_password_description);
        // The warning is read from resources so the check follows the app's strings. dialogRoot is
        // checked for null because the dialog may be absent on a given poll.
        runUntil(() -> dialogRoot() != null && Composed.texts(dialogRoot()).contains(warning));

        assertTrue(Composed.texts(dialogRoot()).contains(warning));
        // No activity was started, so the name screen never opened, and the Backend still holds
        // the old first name.
        assertNull(shadowOf(profile).peekNextStartedActivityForResult());
        assertEquals("Bea", backend.users.get("bea@example.com").firstName);
    }

    /**
     * NATIVE graphics gives real bitmap pixels, so the cropped image is written to a file that
     * BitmapFactory can decode back with its true size.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoTakenFromTheProfileIsCroppedAndBecomesTheProfilePicture() {
        Backend.User cy = backend.addUser("cy@example.com", "Secret12!", "Cy", "Ho", "+61412345670");
        BccUserV2 stored = new BccUserV2();
        stored.contactEmail = "cy@example.com";
        stored.password = "Secret12!";
        stored.firstName = "Cy";
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(stored);
        // The permission is granted and a camera is reported up front, so the take-photo tap goes
        // straight to a capture intent instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        runUntil(() -> find(root(profile), "Profile Photo") != null);

        tap(profile.getWindow().getDecorView(), find(root(profile), "Profile Photo"));
        runUntil(() -> find(dialogRoot(), "TAKE_PHOTO_BUTTON_BOX") != null);
        tapInDialog(find(dialogRoot(), "TAKE_PHOTO_BUTTON_BOX"));
        // Read without waiting: the tap records the capture intent before it returns.
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The 320x160 bitmap is returned under the "data" extra, where a capture intent without an
        // output uri puts its thumbnail.
        Bitmap photo = Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        // The crop screen (ucrop's UCropActivity) loads the photo and saves its square crop when its tick is tapped.
        ShadowActivity.IntentForResult toCrop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), toCrop.intent.getComponent().getClassName());
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, toCrop.intent).setup().get();
        UCropView cropView = crop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        // Waits until the crop view has a drawable, so the tick is not tapped on an empty view. A
        // screen that finishes early also ends the wait, and then fails at the result-code check.
        runUntil(() -> crop.isFinishing() || cropView.getCropImageView().getDrawable() != null);
        tap(crop.findViewById(com.yalantis.ucrop.R.id.menu_crop));
        runUntil(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Worked numbers: the photo is 320 wide and 160 high, and a square crop cannot exceed the
        // shorter side. The saved file is therefore 160x160.
        Bitmap cropped = BitmapFactory.decodeFile(UCrop.getOutput(shadowOf(crop).getResultIntent()).getPath());
        assertEquals(160, cropped.getWidth());
        assertEquals(160, cropped.getHeight());

        // The crop screen's result intent carries the output uri, and passing it back to the
        // profile starts the upload.
        shadowOf(profile).receiveResult(toCrop.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // Waits until the Backend has an image URL and the profile's UI state shows that same URL,
        // proving that the upload finished and the profile refreshed.
        runUntil(() -> cy.imageUrl != null && cy.imageUrl.equals(profile.getViewModel().uiState().getValue().getUser().imgUrl));
        assertEquals(cy.imageUrl, profile.getViewModel().uiState().getValue().getUser().imgUrl);
        // Decoding the uploaded bytes shows the server received a real image, not only a URL.
        assertNotNull(BitmapFactory.decodeByteArray(cy.image, 0, cy.image.length));
    }

    /**
     * Refusing the camera for the profile photo shows the permission dialog,
     * whose words (it serves every permission) speak of no one permission such as location.
     */
    @Test
    public void refusingTheCameraShowsThePermissionDialogInGeneralWords() {
        backend.addUser("dee@example.com", "Secret12!", "Dee", "Wu", "+61412345671");
        BccUserV2 stored = new BccUserV2();
        stored.contactEmail = "dee@example.com";
        stored.password = "Secret12!";
        stored.firstName = "Dee";
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(stored);
        // A camera is reported but no permission is granted, so the take-photo tap raises a
        // runtime request instead of a capture intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        runUntil(() -> find(root(profile), "Profile Photo") != null);

        tap(profile.getWindow().getDecorView(), find(root(profile), "Profile Photo"));
        runUntil(() -> find(dialogRoot(), "TAKE_PHOTO_BUTTON_BOX") != null);
        tapInDialog(find(dialogRoot(), "TAKE_PHOTO_BUTTON_BOX"));
        // Robolectric records the request without showing the system prompt, which is why the
        // answer below is delivered by calling the callback directly.
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The passenger answers the system's question with Don't allow.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        runUntil(() -> find(dialogRoot(), PermissionDialogTags.DESCRIPTION.name()) != null);

        // The node's texts are joined with spaces, so a message split into several text pieces
        // still compares equal to the whole string resource.
        String message = String.join(" ", Composed.texts(find(dialogRoot(), PermissionDialogTags.DESCRIPTION.name())));
        assertEquals(profile.getString(R.string.permission_denied_message), message);
        // The message is passed as the assertion text so a failure shows the words that were
        // found.
        assertFalse(message, message.toLowerCase().contains("location"));
    }

    /** A finger on a node of the dialog shown last (a Compose dialog draws in its own window). */
    private static void tapInDialog(SemanticsNode node) {
        // getLatestDialog is the most recently shown dialog, so this must only be called once the
        // wanted dialog is on screen.
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(window, node);
    }
}
