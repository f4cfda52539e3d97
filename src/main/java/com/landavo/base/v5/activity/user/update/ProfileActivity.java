/*
 * Runs the user profile screen: it shows the user's details, profile photo and taxi subsidy
 * status, and reacts to taps by asking the ProfileViewModel to act. The view model answers by
 * emitting LambdaBase states, and renderState turns each state into a UI update, a dialog or
 * navigation to another activity. The photo flow goes from an options dialog to the camera or
 * gallery, then through onActivityResult to the cropper, and ends in uploadCroppedPhoto sending
 * PNG bytes to the view model. photoFile is shared state: it is set when camera permission is
 * available and read when the TAKE_PHOTO result arrives. Sign-out goes from a confirm dialog to
 * the view model and back as a Logout state, and logout then wipes the stored session and restarts
 * at Splash.
 */
package com.landavo.base.v5.activity.user.update;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.activity.user.signup.CreateProfileActivity;
import com.landavo.base.v5.activity.user.update.viewmodel.ProfileViewModel;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.cabs.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import binding.ActivityProfileBinding;
import app.booking.ExtraKeys;
import app.booking.LoginProvider;
import app.booking.ActivityRequestCode;
import app.util.ImageCropper;
import app.profile.view.ProfileField;
import state.LambdaBase;
import subsidy.SubsidyAccessibility;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Screen activity whose UI is driven by states from ProfileViewModel. The binding, state type and
 * view model are fixed by the generic arguments of the base class.
 */
@AndroidEntryPoint
public final class ProfileActivity extends Hilt_ProfileActivity<ActivityProfileBinding, LambdaBase, ProfileViewModel> {
    /**
     * Field injected by Hilt, so it is null until injection runs during onCreate. In this class
     * only logout reads it.
     */
    @Inject
    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Holds the view model lazily. It is built in the constructor but resolves nothing until
     * getViewModel first calls getValue.
     */
    private final Lazy viewModel$delegate;
    /**
     * Set by openCamera or by a granted camera permission result, and read when a TAKE_PHOTO
     * result arrives. While it is null, such a result is ignored.
     */
    private File photoFile;

    /**
     * Wires a ViewModelLazy to this activity's own ViewModelStore, its default factory and its
     * creation extras. The view model is therefore scoped to the activity and survives
     * configuration changes.
     */
    public ProfileActivity() {
        // Always null, so the extras producer below always falls back to the activity's default
        // creation extras.
        final Function0<CreationExtras> extrasProducer = null;
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                return ProfileActivity.this.getViewModelStore();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return ProfileActivity.this.getDefaultViewModelProviderFactory();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public CreationExtras invoke() {
                CreationExtras extras;
                // The short-circuit keeps a null producer from being invoked, and a null result
                // from it also falls back to the defaults.
                if (extrasProducer == null || (extras = extrasProducer.invoke()) == null) {
                    extras = ProfileActivity.this.getDefaultViewModelCreationExtras();
                }
                return extras;
            }
        });
    }

    /**
     * Handles the NoSubsidy state. It ends the loading indicator and hides both subsidy rows, so
     * only the "No" status stays visible.
     */
    private void showNoSubsidy() {
        hideLoading();
        getBinding().subsidyStatusText.setText("No");
        getBinding().subsidyAltRow.setVisibility(8);
        getBinding().subsidyRow.setVisibility(8);
    }

    /**
     * Runs when the UserLoaded state arrives. It tags views for the analytics tracker, sets up the
     * toolbar, attaches every click handler and then starts the subsidy lookup. The outcome of
     * that lookup returns as SubsidyYes, SubsidyYesAlt or NoSubsidy.
     */
    private void setupView(BccUserV2 user) {
        // The label is tagged to be unmasked, while the name, email and phone views are tagged to
        // be masked from the tracker's session capture.
        AnalyticsTracker.INSTANCE.setFullStoryViews(MapsKt.mapOf(TuplesKt.to(getBinding().unmaskedLabel, "fs-unmask"),
                TuplesKt.to(getBinding().nameText, "fs-mask"), TuplesKt.to(getBinding().emailText, "fs-mask"),
                TuplesKt.to(getBinding().phoneText, "fs-mask")));
        // The toolbar becomes the action bar. Each getSupportActionBar result is null-checked
        // separately before the title is cleared and hidden and the up arrow is enabled.
        Toolbar toolbar = getBinding().toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowTitleEnabled(false);
        }
        toolbar.setVerticalFadingEdgeEnabled(true);
        // The close icon is tinted before it replaces the navigation icon. If the drawable cannot
        // be loaded, the toolbar keeps its default icon.
        Drawable e = ResourcesCompat.getDrawable(toolbar.getResources(), R.drawable.close_cross, null);
        if (e != null) {
            e.setColorFilter(-7829368, PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(e);
        }
        // The navigation icon logs a Back event and closes the screen without going through the
        // view model.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.onBackClick$lambda$1(ProfileActivity.this, view);
            }
        });
        // The phone, name, password and option taps all reload the user first. The view model
        // receives the chosen field only after that load completes.
        getBinding().phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.onPhoneNumberClick$lambda$3(ProfileActivity.this, view);
            }
        });
        getBinding().nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.onNameClick$lambda$4(ProfileActivity.this, view);
            }
        });
        getBinding().passwordRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.onPasswordClick$lambda$7(ProfileActivity.this, view);
            }
        });
        getBinding().optionRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.onOptionClick$lambda$9(ProfileActivity.this, view);
            }
        });
        getBinding().signOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.onSignOutClick$lambda$13(ProfileActivity.this, view);
            }
        });
        getBinding().deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.onDeleteClick$lambda$14(ProfileActivity.this, view);
            }
        });
        // The photo and the avatar button open the same photo options dialog.
        getBinding().photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.onPhotoClick$lambda$10(ProfileActivity.this, view);
            }
        });
        getBinding().avatarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.onAvatarClick$lambda$11(ProfileActivity.this, view);
            }
        });
        // Started after the listeners are set; its result arrives later through renderState.
        getViewModel().loadSubsidySchemes();
    }

    private static void onPhotoClick$lambda$10(ProfileActivity profileActivity, View view) {
        profileActivity.showPhotoOptions();
    }

    private static void onAvatarClick$lambda$11(ProfileActivity profileActivity, View view) {
        profileActivity.showPhotoOptions();
    }

    private static void onBackClick$lambda$1(ProfileActivity profileActivity, View view) {
        profileActivity.logEvent("Button", "Touch", "Back");
        profileActivity.finish();
    }

    /**
     * The field selection runs inside the load callback, so the view model acts on fresh user
     * data. What follows, such as a password prompt or an edit screen, comes back as a state.
     */
    private static void onPhoneNumberClick$lambda$3(final ProfileActivity profileActivity, View view) {
        profileActivity.getViewModel().loadUserWithCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                profileActivity.getViewModel().onFieldSelected(ProfileField.PHONE_NUMBER);
                return Unit.INSTANCE;
            }
        });
    }

    private static void onNameClick$lambda$4(final ProfileActivity profileActivity, View view) {
        profileActivity.getViewModel().loadUserWithCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                profileActivity.getViewModel().onFieldSelected(ProfileField.NAME);
                return Unit.INSTANCE;
            }
        });
    }

    private static void onPasswordClick$lambda$7(final ProfileActivity profileActivity, View view) {
        profileActivity.getViewModel().loadUserWithCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                profileActivity.getViewModel().onFieldSelected(ProfileField.PASSWORD);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Unlike the other rows, the option row asks the view model to show password editing instead
     * of selecting a ProfileField.
     */
    private static void onOptionClick$lambda$9(final ProfileActivity profileActivity, View view) {
        profileActivity.getViewModel().loadUserWithCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                profileActivity.getViewModel().showPasswordEdit();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Only the positive button gets a listener here. The actual sign-out work waits until the view
     * model emits the Logout state, which calls logout.
     */
    private static void onSignOutClick$lambda$13(final ProfileActivity profileActivity, View view) {
        profileActivity.getDialogHelper().showConfirmDialog(profileActivity.getDialogTitle(), profileActivity.getDialogMessage(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ProfileActivity.onSignOutClick$lambda$13$lambda$12(profileActivity, dialogInterface, which);
            }
        });
    }

    /**
     * The dialog is dismissed before the view model is told, so it is closed before any resulting
     * navigation starts.
     */
    private static void onSignOutClick$lambda$13$lambda$12(ProfileActivity profileActivity, DialogInterface dialogInterface, int which) {
        profileActivity.getDialogHelper().dismissDialog();
        profileActivity.getViewModel().onSignOutConfirmed();
    }

    /**
     * Delete goes straight to the view model; no confirmation is shown in this class.
     */
    private static void onDeleteClick$lambda$14(ProfileActivity profileActivity, View view) {
        profileActivity.getViewModel().onDeleteSelected();
    }

    /**
     * A null or blank URL leaves the current image as it is. Both the network and memory caches
     * are skipped, so a new photo stored at an unchanged URL is fetched again instead of shown
     * stale. The empty-state drawable is used while loading and on error.
     */
    private void showProfilePhoto(String url) {
        if (url != null && !StringsKt.isBlank(url)) {
            Picasso.get().load(url).placeholder(R.drawable.menu_ic_profile_empty_state)
                    .error(R.drawable.menu_ic_profile_empty_state).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(getBinding().photoImage);
        }
    }

    /**
     * Every event goes to the tracker under the single name "view_item". Category, action and
     * label are passed as map entries, for example Button, Touch, Back.
     */
    private void logEvent(String category, String action, String label) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventCategory", category);
        hashMap.put("eventAction", action);
        hashMap.put("eventLabel", label);
        AnalyticsTracker.INSTANCE.trackEvent("view_item", hashMap);
    }

    /**
     * The result comes back under TAXI_SUBSIDY, and onActivityResult then reloads the subsidy
     * schemes.
     */
    private void openTaxiSubsidy() {
        startActivityForResult(new Intent(this, SubsidySchemeActivity.class), ActivityRequestCode.TAXI_SUBSIDY.value);
    }

    private void showPasswordError() {
        getDialogHelper().showAlertDialog("Verify password", "We are unable to verify your password. Please try again", null);
    }

    /**
     * Fills in phone, name and email from the user, and sets each field to null text when the user
     * is null. The name is the first name, a space and the last name.
     */
    private void populateUser(BccUserV2 user) {
        getBinding().phoneText.setText(user != null ? user.contactPhone : null);
        getBinding().nameText
                .setText(new StringBuilder().append(user != null ? user.firstName : null).append(' ')
                .append(user != null ? user.lastName : null).toString());
        getBinding().emailText.setText(user != null ? user.contactEmail : null);
        // An unverified phone sends the user straight to phone verification. openChangePhone also
        // finishes this screen, so the profile is not reachable until the phone is verified.
        if (user != null && !user.isContactPhoneVerified) {
            openChangePhone(false);
        }
    }

    /**
     * Decodes the cropped image from the content resolver, writes it as PNG into memory and passes
     * the raw bytes to the view model for upload. Any failure, including a null Uri, is caught and
     * dropped with no state change from this method.
     */
    private void uploadCroppedPhoto(Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 10, byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            getViewModel().uploadProfileImage(bytes);
        } catch (Exception ignored) {
        }
    }

    /**
     * When hasCameraPermission is true, this only prepares photoFile. A granted camera result in
     * onRequestPermissionsResult prepares it the same way.
     */
    private void openCamera() {
        if (!getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera")) {
            getDialogHelper().showAlertDialogWithListener("Camera is not available", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    ProfileActivity.openCamera$lambda$28(dialogInterface, which);
                }
            });
        }
        if (hasCameraPermission()) {
            this.photoFile = createPhotoFile();
        }
    }

    private static void openCamera$lambda$28(DialogInterface dialogInterface, int which) {
    }

    /**
     * Shows a password prompt that cannot be cancelled, so only Submit or Cancel closes it. Focus
     * is cleared first, and the completion runs only when the entered password matches.
     */
    private void showPasswordDialog(final BccUserV2 user, final Function0<Unit> completion) {
        clearFocus();
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_dialog_input_box, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final EditText editText = (EditText) inflate.findViewById(R.id.popup_dialog_input_box_et_input);
        editText.setHint("Password");
        editText.setHintTextColor(getResources().getColor(R.color.grey));
        builder.setCancelable(false).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ProfileActivity.onPasswordSubmit$lambda$44(ProfileActivity.this, user, editText, completion, dialogInterface, which);
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ProfileActivity.onPasswordCancel$lambda$47(ProfileActivity.this, dialogInterface, which);
            }
        });
        // The window background is set after create and before show, when the dialog window
        // exists.
        Dialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_blackbg_popup);
        }
        alertDialog.show();
    }

    /**
     * Compares the entered text with the password on the loaded user. Objects.equals makes a null
     * user or null stored password a mismatch, because the entered text is never null. For
     * example, typing " secret " matches a stored "secret".
     */
    private static void onPasswordSubmit$lambda$44(ProfileActivity profileActivity, BccUserV2 user, EditText editText, Function0<Unit> completion, DialogInterface dialogInterface, int which) {
        profileActivity.hideKeyboard();
        String password = user != null ? user.password : null;
        // Entered text is compared with surrounding whitespace removed
        CharSequence trim = editText.getEditableText().toString().trim();
        if (Objects.equals(password, trim.toString())) {
            completion.invoke();
        } else {
            // The view model decides how to respond; a PasswordError state leads to
            // showPasswordError.
            profileActivity.getViewModel().onPasswordMismatch();
        }
    }

    /**
     * Cancel only closes the dialog and hides the keyboard; the completion is never run.
     */
    private static void onPasswordCancel$lambda$47(ProfileActivity profileActivity, DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        profileActivity.hideKeyboard();
    }

    /**
     * Reuses the sign-up profile screen, switched into name editing by the EDIT_NAME extra, and
     * starts it for a result under UPDATE_PROFILE.
     */
    private void openEditName() {
        logEvent("Form", "Touch", "Name");
        Intent intent = new Intent(this, CreateProfileActivity.class);
        intent.putExtra(ExtraKeys.EDIT_NAME.key, true);
        startActivityForResult(intent, ActivityRequestCode.UPDATE_PROFILE.value);
    }

    private void openChangePassword() {
        logEvent("Form", "Touch", "Change Password");
        startActivity(new Intent(this, UserProfileActivity.class));
    }

    /**
     * VERIFY_ONLY is always true. The flag is true when the user chose to edit the phone
     * (EditPhone state) and false for a forced check from populateUser. The profile screen
     * finishes in both cases.
     */
    private void openChangePhone(boolean isFromChangePhoneNumber) {
        logEvent("Button", "Touch", "Phone Number");
        Intent intent = new Intent(this, ChangeMobileNumberActivity.class);
        intent.putExtra(ExtraKeys.VERIFY_ONLY.key, true);
        intent.putExtra(ExtraKeys.IS_FROM_CHANGE_PHONE_NUMBER.key, isFromChangePhoneNumber);
        startActivity(intent);
        finish();
    }

    /**
     * The profile screen finishes, so Back from account deletion does not return here.
     */
    private void openDeleteAccount() {
        startActivity(new Intent(this, DeleteAccountActivity.class));
        finish();
    }

    /**
     * Fills the main subsidy row with the scheme name and a spoken description from
     * SubsidyAccessibility. The alternate row is left as it is.
     */
    private void showSubsidyYes(SubsidySchemeModel subsidySchemeModel) {
        hideLoading();
        getBinding().subsidyStatusText.setText("Yes");
        getBinding().subsidyRow.setVisibility(0);
        getBinding().subsidyNameText.setText(subsidySchemeModel.name);
        getBinding().subsidyRow.setContentDescription(SubsidyAccessibility.Companion.describe(subsidySchemeModel));
    }

    /**
     * Same as showSubsidyYes but for the alternate row; the main row is left as it is.
     */
    private void showSubsidyYesAlt(SubsidySchemeModel subsidySchemeModel) {
        hideLoading();
        getBinding().subsidyStatusText.setText("Yes");
        getBinding().subsidyAltRow.setVisibility(0);
        getBinding().subsidyAltNameText.setText(subsidySchemeModel.name);
        getBinding().subsidyAltRow.setContentDescription(SubsidyAccessibility.Companion.describe(subsidySchemeModel));
    }

    /**
     * The order of the items sets the indexes checked in onPhotoOptionSelected.
     */
    private void showPhotoOptions() {
        logEvent("Button", "Touch", "Edit Photo");
        CharSequence[] charSequenceArr = {"Take photo", "Choose from gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(charSequenceArr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ProfileActivity.onPhotoOptionSelected$lambda$51(ProfileActivity.this, dialogInterface, which);
            }
        });
        builder.show();
    }

    // Item 0 takes a photo, item 1 picks one from the gallery
    private static void onPhotoOptionSelected$lambda$51(ProfileActivity profileActivity, DialogInterface dialogInterface, int which) {
        // Any index other than 0 or 1 does nothing. Without gallery permission a request is made,
        // and a grant then opens the gallery from onRequestPermissionsResult.
        if (which != 0) {
            if (which == 1) {
                if (profileActivity.hasGalleryPermission(profileActivity)) {
                    profileActivity.openGallery();
                } else {
                    profileActivity.requestGalleryPermission();
                }
            }
        } else {
            profileActivity.openCamera();
        }
    }

    public final SharedPreferencesHelper getSharedPreferencesHelper() {
        return this.sharedPreferencesHelper;
    }

    /**
     * The first call creates the view model through the delegate. Later calls return the same
     * instance for as long as the activity's store lives.
     */
    @Override
    public ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel$delegate.getValue();
    }

    /**
     * Dispatches on the concrete state type, and only the first match runs. Unknown, and any type
     * not listed, does nothing. EditPhone, DeleteAccount and Logout finish this activity, while
     * EditName and TaxiSubsidy wait for a result.
     */
    @Override
    public void renderState(LambdaBase lambdaBase) {
        if (lambdaBase instanceof LambdaBase.UserLoaded) {
            setupView(((LambdaBase.UserLoaded) lambdaBase).getUser());
        } else if (lambdaBase instanceof LambdaBase.Loading) {
            showLoading();
        } else if (lambdaBase instanceof LambdaBase.PasswordPrompt) {
            LambdaBase.PasswordPrompt passwordPrompt = (LambdaBase.PasswordPrompt) lambdaBase;
            this.showPasswordDialog(passwordPrompt.getUser(), passwordPrompt.getCompletion());
        } else if (lambdaBase instanceof LambdaBase.PasswordError) {
            showPasswordError();
        } else if (lambdaBase instanceof LambdaBase.PhotoUploaded) {
            hideLoading();
            showProfilePhoto(((LambdaBase.PhotoUploaded) lambdaBase).getUrl());
        } else if (lambdaBase instanceof LambdaBase.UploadFinished) {
            hideLoading();
        } else if (lambdaBase instanceof LambdaBase.PhotoFetched) {
            showProfilePhoto(((LambdaBase.PhotoFetched) lambdaBase).getUrl());
        } else if (lambdaBase instanceof LambdaBase.EditName) {
            openEditName();
        } else if (lambdaBase instanceof LambdaBase.EditPhone) {
            openChangePhone(true);
        } else if (lambdaBase instanceof LambdaBase.EditPassword) {
            openChangePassword();
        } else if (lambdaBase instanceof LambdaBase.UserInfo) {
            populateUser(((LambdaBase.UserInfo) lambdaBase).getUser());
        } else if (lambdaBase instanceof LambdaBase.TaxiSubsidy) {
            openTaxiSubsidy();
        } else if (lambdaBase instanceof LambdaBase.SubsidyYes) {
            showSubsidyYes(((LambdaBase.SubsidyYes) lambdaBase).getModel());
        } else if (lambdaBase instanceof LambdaBase.SubsidyYesAlt) {
            showSubsidyYesAlt(((LambdaBase.SubsidyYesAlt) lambdaBase).getModel());
        } else if (lambdaBase instanceof LambdaBase.NoSubsidy) {
            showNoSubsidy();
        } else if (lambdaBase instanceof LambdaBase.DeleteAccount) {
            openDeleteAccount();
        } else if (lambdaBase instanceof LambdaBase.Logout) {
            logout();
        } else if (lambdaBase instanceof LambdaBase.Unknown) {
        }
    }

    @Override
    public ActivityProfileBinding inflateBinding(LayoutInflater layoutInflater) {
        ActivityProfileBinding inflate = ActivityProfileBinding.inflate(layoutInflater);
        return inflate;
    }

    /**
     * Only results with code -1 (RESULT_OK) are handled, so a cancelled camera, gallery or crop
     * does nothing. The camera and gallery branches pass a file path to the cropper, crop results
     * are uploaded, and a subsidy result reloads the schemes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == ActivityRequestCode.TAKE_PHOTO.value) {
                // Without a prepared photoFile there is no path to crop, so the result is dropped.
                File file = this.photoFile;
                if (file == null) {
                    return;
                }
                String absolutePath = file.getAbsolutePath();
                if (absolutePath == null) {
                    return;
                }
                ImageCropper.cropImage(this, absolutePath);
            } else if (requestCode != ActivityRequestCode.SELECT_IMAGE_FROM_GALLERY.value) {
                if (requestCode == ActivityRequestCode.CROP_IMAGE.value) {
                    uploadCroppedPhoto(data != null ? data.getData() : null);
                } else if (requestCode == ActivityRequestCode.TAXI_SUBSIDY.value) {
                    getViewModel().loadSubsidySchemes();
                }
            } else {
                // A gallery result with no data passes a null Uri to getPathFromUri.
                ImageCropper.cropImage(this, getPathFromUri(data != null ? data.getData() : null));
            }
        }
    }

    /**
     * Views are set up before the view model is asked for user info, so the states it emits have
     * views to update.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        getViewModel().showUserInfo();
    }

    /**
     * Closes the cursor kept by the base class once the screen is destroyed. getCursor is called
     * again inside the check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getCursor() != null) {
            Cursor cursor = getCursor();
            cursor.close();
        }
    }

    /**
     * Both branches count a permission as granted only when grantResults is non-empty and its
     * first entry is 0. An empty array, as from an interrupted request, is treated as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean z = false;
        if (requestCode == getCAMERA_REQUEST_CODE()) {
            if (!(grantResults.length == 0)) {
                if (ArraysKt.first(grantResults) == 0) {
                    z = true;
                }
            }
            if (!z) {
                onPermissionDenied();
            } else {
                // A camera grant only prepares photoFile, matching what openCamera does when
                // permission is already held.
                this.photoFile = createPhotoFile();
            }
        } else if (requestCode == getGalleryRequestCode()) {
            if (!(grantResults.length == 0)) {
                if (ArraysKt.first(grantResults) == 0) {
                    z = true;
                }
            }
            if (!z) {
                onPermissionDenied();
            } else {
                openGallery();
            }
        }
    }

    /**
     * The photo reloads on every resume, so it refreshes after the user returns from other
     * screens. The URL comes back as PhotoFetched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().loadProfileImage();
        AnalyticsTracker.INSTANCE.trackScreen(this, "user_profile");
    }

    /**
     * Runs on the Logout state. It resets the stored session to signed out: an empty user, a blank
     * token and session id, the BCC login provider, cleared caches and driver data, and
     * remember-me off. It then starts Splash with the splash and version extras off and finishes.
     */
    @Override
    public void logout() {
        super.logout();
        logEvent("Link", "Touch", "Sign Out");
        getSharedPreferencesHelper().saveUser(new BccUser());
        getSharedPreferencesHelper().setAccessToken("");
        getSharedPreferencesHelper().setLoginProvider(LoginProvider.BCC);
        getSharedPreferencesHelper().setSessionId("");
        getSharedPreferencesHelper().setSignedOut(true);
        getSharedPreferencesHelper().clearCache();
        getSharedPreferencesHelper().setRememberMe(false);
        getSharedPreferencesHelper().clearDriverData();
        // Only the first dispatch driver's number is checked, and the stored number is cleared
        // only when that number is non-blank.
        if (getSharedPreferencesHelper().getDispatchDrivers() != null) {
            String dispatchDriverNumber = ((SearchMultipleDrivers) getSharedPreferencesHelper().getDispatchDrivers().get(0)).dispatchDriverNumber;
            if (dispatchDriverNumber != null && !StringsKt.isBlank(dispatchDriverNumber)) {
                getSharedPreferencesHelper().clearDispatchDriverNumber();
            }
        }
        // The auth token is cleared only when a non-blank one is stored.
        if (getSharedPreferencesHelper().getAuthToken() != null) {
            String authToken = getSharedPreferencesHelper().getAuthToken();
            if (authToken != null && !StringsKt.isBlank(authToken)) {
                getSharedPreferencesHelper().clearAuthToken();
            }
        }
        getSharedPreferencesHelper().clearUserData();
        Intent intent = new Intent(this, Splash.class);
        // The flag value is passed as-is, together with the two extras, to shape the Splash start
        // after sign-out.
        intent.setFlags(268468224);
        intent.putExtra(ExtraKeys.RUN_SPLASH.key, false);
        intent.putExtra(ExtraKeys.APP_VERSION_SHOW.key, false);
        startActivity(intent);
        finish();
    }
}
