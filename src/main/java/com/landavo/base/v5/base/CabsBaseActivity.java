package com.landavo.base.v5.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.landavo.base.v5.activity.illustration.IllustrationActivity;
import com.landavo.base.v5.activity.illustration.IllustrationType;
import com.landavo.base.v5.lib.DialogHelper;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.rest.CabsApiService;
import com.landavo.base.v5.rest.GPayApiService;
import com.cabs.R;
import com.google.android.material.snackbar.Snackbar;

import app.booking.ExtraKeys;
import app.booking.ActivityRequestCode;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base activity: keeps the screen on, loads shared dialog strings, styles the system bars and
 * calls dispose() on its disposables in onDestroy.
 */
@SuppressLint("Registered")
public class CabsBaseActivity extends Hilt_CabsBaseActivity implements BaseView {

    public SharedPreferencesHelper sharedPreferencesHelper;

    protected CompositeDisposable disposables =  new CompositeDisposable();

    protected String errorTitle;
    protected String waitingTitle;
    protected String confirmationTitle;
    protected String internetErrorTitle;
    protected String connectionErrorMessage;
    protected String internetErrorMessage;

    @BindView(R.id.progress_bar)
    protected ProgressBar progressBar;

    @BindView(R.id.coordinatorLayout)
    protected CoordinatorLayout coordinatorLayout;


    protected CabsApiService cabsApiService;
    protected GPayApiService gPayApiService;

    /**
     * For dialogs whose dismissal should also end the activity.
     */
    protected final DialogInterface.OnClickListener dismissAndFinishListener = (dialog, which) -> onDialogDismissed(dialog, which);
    public DialogHelper dialogHelper = new DialogHelper(this);

    /** The title of the older screens' error dialogs. */
    public static final String DIALOG_TITLE_ERROR = "Error";

    /** The same dialogs under the names the older payment screens use. */
    public DialogHelper dialogManager = dialogHelper;
    protected com.landavo.base.v5.lib.PopupDialogManager popupDialogManager = new com.landavo.base.v5.lib.PopupDialogManager(this);

    /** For errors that leave the screen nothing to do: the dialog's button also ends the activity. */
    protected final DialogInterface.OnClickListener stopActivityListener = dismissAndFinishListener;
    protected final DialogInterface.OnClickListener errorListener = dismissAndFinishListener;
    protected final DialogInterface.OnClickListener connectionErrorListener = dismissAndFinishListener;

    /** The stored preferences under the name the payment screens use; set in onCreate. */
    public SharedPreferencesHelper preferences;

    /** A screen that keeps its status bar clears this before super.onCreate. */
    protected boolean shouldStatusBarRemoved = true;

    /**
     * The window changes are posted to the decor view so they run on a later pass of the main
     * thread's queue, not inside onCreate.
     */
    private void configureEdgeToEdge() {
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // setDecorFitsSystemWindows and getInsetsController exist only from API
                        // 30. Older versions go straight to the flag and colour below.
                        if (Build.VERSION.SDK_INT >= 30) {
                            getWindow().setDecorFitsSystemWindows(true);
                            WindowInsetsController c = getWindow().getInsetsController();
                            // Clears the light navigation bar appearance so the icons stay light
                            // against the black bar set below.
                            if (c != null)
                                c.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
                        }
                        // setNavigationBarColor only takes effect while
                        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the flag comes first.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        getWindow().setNavigationBarColor(Color.BLACK);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    private void onDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void hideProgress() {
        // progressBar is null before binding and after unbind. Visibility is set only when it
        // differs.
        if (progressBar != null) {
            if (progressBar.getVisibility() != View.INVISIBLE) {
                progressBar.setVisibility(View.INVISIBLE);
            }
            progressBar.setIndeterminate(false);
        }
    }

    protected void showNetworkDownIllustration() {
        final Intent intent = new Intent(this, IllustrationActivity.class);
        intent.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, IllustrationType.NETWORK_DOWN);
        // The result comes back under ILLUSTRATION_NETWORK_DOWN, and the fade replaces the default
        // transition.
        this.startActivityForResult(intent, ActivityRequestCode.ILLUSTRATION_NETWORK_DOWN.value);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    protected void showTechnicalIssueIllustration() {
        final Intent intent = new Intent(this, IllustrationActivity.class);
        intent.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, IllustrationType.TECHNICAL_ISSUE);
        this.startActivityForResult(intent, ActivityRequestCode.TECHNICAL_ISSUE.value);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void hideKeyboard() {
        // hideSoftInputFromWindow needs a window token. With no focused view there is none, so
        // nothing is done.
        if (getCurrentFocus() != null) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /** Whether a network is up (the payment screens' name for isNetworkAvailable). */
    public boolean isInternetConnected() {
        return isNetworkAvailable();
    }

    public boolean isNetworkAvailable() {
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // A network that is still connecting counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public void showSnackbarAndTechnicalIssue(String message) {
        showSnackbar(message);
        showTechnicalIssueIllustration();
    }

    public void showDialog(String title, String msg) {
        dialogHelper.showInfo(title, msg, null);
    }

    @Override
    public void showErrorResources(int titleResource, int messageResource) {
        showDialog(getString(titleResource), getString(messageResource));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every activity derived from this class keeps the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Loaded once here so subclasses can use these titles and messages in dialogs.
        errorTitle = getString(R.string.info_title_error);
        waitingTitle = getString(R.string.info_title_waiting);
        confirmationTitle = getString(R.string.info_title_confirmation);
        internetErrorTitle = getString(R.string.info_title_internet_error);
        connectionErrorMessage = getString(R.string.error_connection_error);
        internetErrorMessage = getString(R.string.error_internet_error);
        preferences = sharedPreferencesHelper != null ? sharedPreferencesHelper : new SharedPreferencesHelper(this);

        configureEdgeToEdge();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home/up finishes the activity, running any return transition, instead of navigating
            // to a parent.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSnackbar(String msg) {
        // Without a coordinator layout the message is dropped silently.
        if (coordinatorLayout != null) {
            Snackbar.make(coordinatorLayout, msg, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            if (progressBar.getVisibility() != View.VISIBLE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // Indeterminate only while shown; hideProgress turns it back off.
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public void showError(int stringId, String message) {
        showDialog(getString(stringId), message);
    }

    /** The dialogs of this screen (the dialogHelper field), as the screens read it. */
    public DialogHelper getDialogHelper() {
        return dialogHelper;
    }

    /** Whether the device is online (isNetworkAvailable), under the name some screens call. */
    public boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    // The profile screens' picture and permission helpers: a photo from the camera (saved to a file
    // the app shares through its FileProvider) or from the gallery, each asked for permission first.

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 301;
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 302;

    /** The last gallery query, closed with the screen. */
    private android.database.Cursor cursor;

    public int getCAMERA_REQUEST_CODE() {
        return CAMERA_PERMISSION_REQUEST_CODE;
    }

    public int getCameraPermissionRequestCode() {
        return CAMERA_PERMISSION_REQUEST_CODE;
    }

    public int getGalleryRequestCode() {
        return STORAGE_PERMISSION_REQUEST_CODE;
    }

    public int getStoragePermissionRequestCode() {
        return STORAGE_PERMISSION_REQUEST_CODE;
    }

    public android.database.Cursor getCursor() {
        return cursor;
    }

    /** Whether the camera may be used; asks for it (CAMERA_REQUEST_CODE) when not. */
    public boolean hasCameraPermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        return false;
    }

    /** Opens the camera once it may be used (asking first when not). */
    public void requestCameraPermission() {
        if (hasCameraPermission()) {
            startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), ActivityRequestCode.TAKE_PHOTO.value);
        }
    }

    /**
     * Opens the camera to take a picture into a new file of the app's cache, and returns that
     * file (null when it cannot be made); the result comes back as TAKE_PHOTO.
     */
    public java.io.File createPhotoFile() {
        try {
            java.io.File file = java.io.File.createTempFile("profile_", ".jpg", getCacheDir());
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, androidx.core.content.FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, ActivityRequestCode.TAKE_PHOTO.value);
            return file;
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    private String galleryPermission() {
        return Build.VERSION.SDK_INT >= 33 ? android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public boolean hasStoragePermission(Context context) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, galleryPermission()) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasGalleryPermission(android.app.Activity activity) {
        return hasStoragePermission(activity);
    }

    public void requestStoragePermission() {
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{galleryPermission()}, STORAGE_PERMISSION_REQUEST_CODE);
    }

    public void requestGalleryPermission() {
        requestStoragePermission();
    }

    /** Opens the gallery to pick a picture; it comes back as SELECT_IMAGE_FROM_GALLERY. */
    public void pickImage() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ActivityRequestCode.SELECT_IMAGE_FROM_GALLERY.value);
    }

    public void openGallery() {
        pickImage();
    }

    /** The file path of a picture the gallery gave; null when it has none. */
    public String getPathFromUri(android.net.Uri uri) {
        if (uri == null) {
            return null;
        }
        cursor = getContentResolver().query(uri, new String[]{android.provider.MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null || !cursor.moveToFirst()) {
            return uri.getPath();
        }
        return cursor.getString(cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.Media.DATA));
    }

    /** The app's own settings page, where a refused permission can be granted. */
    public void openAppSettings() {
        startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", getPackageName(), null)));
    }

    /** A permission was refused: say that the picture needs it. */
    public void onPermissionDenied() {
        showDialog(getString(R.string.info_title_error), getString(R.string.account_permission_needed));
    }

    /** Takes the focus off the field that has it. */
    public void clearFocus() {
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /** Signs the passenger out on this device: the session is forgotten. */
    public void logout() {
        new SharedPreferencesHelper(this).clearSession();
    }
}
