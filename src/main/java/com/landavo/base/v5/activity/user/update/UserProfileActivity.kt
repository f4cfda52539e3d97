/*
 * Hosts the user profile screen: it renders ProfileView from view-model state flows and turns its
 * callbacks into view-model calls or launches of other activities. A new photo comes from a camera
 * bitmap or a gallery pick, is cropped square by uCrop, then re-encoded and passed to
 * uploadProfileImage. Results from the preference, subsidy, name, credential and delete screens
 * refresh view-model data, and only RESULT_OK results are handled. Sign-out paths restart at
 * Splash in a cleared task, with extras saying whether stored credentials are cleared.
 */
package com.landavo.base.v5.activity.user.update

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.landavo.base.v5.activity.user.Splash
import com.landavo.base.v5.activity.user.signup.CreateProfileActivity
import com.landavo.base.v5.activity.user.update.viewmodel.UserProfileViewModel
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.base.BaseComposeActivity
import com.cabs.R
import com.yalantis.ucrop.UCrop
import app.booking.ExtraKeys
import app.booking.ActivityRequestCode as RequestCode
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import profilemodel.AssistanceState
import profilemodel.MarketingBannerState
import app.account.state.ProfileUpdateState
import profilemodel.SettingItem
import app.account.state.UserProfileViewModelState
import app.profile.view.ProfileView

/**
 * Hilt injects this activity, so the viewModels() delegate below resolves UserProfileViewModel
 * through Hilt's factory.
 */
@AndroidEntryPoint
class UserProfileActivity :
    BaseComposeActivity<ProfileUpdateState, UserProfileViewModelState, UserProfileViewModel>() {

    override val viewModel: UserProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts on every onCreate, so it runs again whenever the activity is recreated,
        // for example after rotation.
        viewModel.loadProfile()
    }

    @Composable
    override fun composeContent() {
        // Collect state from ViewModel
        val state = viewModel.uiState().collectAsStateWithLifecycle().value
        // Each flow is collected with lifecycle awareness: collection pauses while the activity is
        // below STARTED, and the composable recomposes on every new value.
        val section = viewModel.profileSection().collectAsStateWithLifecycle().value
        val showPermissionDialog =
            viewModel.permissionDialogState().collectAsStateWithLifecycle().value
        val subsidyState =
            viewModel.subsidyState().collectAsStateWithLifecycle().value
        val assistanceState =
            viewModel.assistanceState().collectAsStateWithLifecycle().value
        val marketingState =
            viewModel.marketingState().collectAsStateWithLifecycle().value
        // Despite its name, this holds the avatar image URL. It starts from the user in the first
        // state seen, and remember keeps that value even when later states carry a different user.
        var name by remember { mutableStateOf(state.getUser()?.imgUrl) }
        // Keyed on Unit, so the collector starts once and survives recompositions. Each URL is
        // applied 500 ms after it arrives, and because collect handles emissions one at a time, a
        // burst of 3 URLs takes about 1500 ms to settle on the last.
        LaunchedEffect(Unit) {
            viewModel.profileImageUrl().collect {
                delay(500L)
                name = it
            }
        }
        // The lambdas close over the activity, so navigation and permission handling stay here
        // while state changes go to the view model.
        ProfileView(
            state = state,
            section = section,
            name = name.orEmpty(),
            showPermissionDialog = showPermissionDialog,
            subsidyState = subsidyState,
            assistanceState = assistanceState,
            marketingState = marketingState,
            onBackClick = { finish() },
            onSectionToggle = { viewModel.toggleSection(it) },
            onDismissDialog = { viewModel.handleDialogDismiss(it) },
            onTaxiSubsidyClick = { openTaxiSubsidy() },
            onAssistanceClick = { openAssistancePreference(it) },
            onMarketingClick = { openMarketingPreference(it) },
            onViewGuideClick = { viewModel.viewGuide() },
            onSettingClick = {
                viewModel.handleSettingClick { settingItem ->
                    when (settingItem) {
                        // The view model decides whether to invoke this lambda. Only these four
                        // items open a screen, and any other SettingItem is ignored.
                        SettingItem.NAME -> openEditName()
                        SettingItem.PASSWORD -> openChangePassword()
                        SettingItem.PHONE_NUMBER -> openChangePhoneNumber()
                        SettingItem.DELETE_ACCOUNT -> openDeleteAccount()
                        else -> Unit
                    }
                }
            },
            onGrantPermissionClick = {
                viewModel.updatePermissionDialog(showPermissionDialog = false)
                openAppSettings()
            },
            onDontAllowPermissionClick = { viewModel!!.updatePermissionDialog(showPermissionDialog = false) },
            onCameraClick = {
                if (isNetworkAvailable) {
                    // This is reached only when the network is up; with no connection the camera
                    // tap does nothing.
                    requestCameraPermission()
                }
            },
            onGalleryClick = {
                if (hasStoragePermission(this)) {
                    // With storage permission the picker opens at once. Otherwise the answer
                    // arrives in onRequestPermissionsResult, which opens the picker on a grant.
                    pickImage()
                } else {
                    requestStoragePermission()
                }
            },
            onAuthClick = {
                val clientId = getString(R.string.com_auth0_client_id)
                if (clientId.equals("disabled", ignoreCase = true)) {
                    // A client id of "disabled", in any letter case, skips login and restarts
                    // without clearing stored credentials.
                    restartAppWithCredentials(false)
                } else {
                    // The result of the login is ignored; credentials are always cleared on restart
                    loginWithAuth0(callback = { restartAppWithCredentials(true) })
                }
            }
        )
    }

    /**
     * Starts a 1:1 uCrop session capped at 1080×1080 with a circular dimmed overlay, and its
     * result returns under UCrop.REQUEST_CROP. If either URI is null, nothing is launched and the
     * user gets no feedback.
     */
    private fun launchCrop(source: Uri?, destination: Uri?) {
        println("launchCrop $source")

        val options = UCrop.Options().apply {
            setCircleDimmedLayer(true)
            setActiveWidgetColor(ContextCompat.getColor(this@UserProfileActivity, R.color.colorPrimary))
        }

        if (source != null && destination != null) {
            // ucrop 2.2.0 writes the crop to the destination's path as a file, so a content
            // destination (the app's provider, MediaStore) is cropped into the cache file of its name.
            UCrop.of(source, Uri.fromFile(File(cacheDir, destination.lastPathSegment ?: "cropped.jpg")))
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(1080, 1080)
                .withOptions(options)
                .start(this)
        }
    }


    /**
     * Shows loading and waits for the view model's sign-out callback before starting Splash, so
     * the new task begins only after sign-out reports back.
     */
    private fun restartAppWithCredentials(clearCredentials: Boolean) {
        showLoading()
        viewModel.signOut {
            val intent =
                Intent(this, Splash::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK removes this activity and everything
                    // beneath it, so Back from Splash cannot return to the signed-in profile.
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(ExtraKeys.RUN_SPLASH.key, false)
                    putExtra(ExtraKeys.APP_VERSION_SHOW.key, false)
                    putExtra(ExtraKeys.CLEAR_AUTH0_CREDENTIALS.key, clearCredentials)
                }
            startActivity(intent)
            finish()
        }
    }

    /**
     * The marketing screen gets the tapped switch value plus whether assistance is enabled. That
     * value is a one-off read of the state flow's current value, not a collection.
     */
    private fun openMarketingPreference(isChecked: Boolean) {
        val isEnabled = viewModel.assistanceState().value is AssistanceState.Enabled
        val intent = Intent(this, MarketingNotificationActivity::class.java)
        intent.putExtra("initial_marketing_state", isChecked)
        intent.putExtra("current_assistance_state", isEnabled)
        startActivityForResult(intent, RequestCode.MARKETING_PREFERENCE.value)
    }

    /**
     * Mirrors openMarketingPreference: the assistance screen gets the tapped value and a snapshot
     * of whether the marketing banner is shown.
     */
    private fun openAssistancePreference(isChecked: Boolean) {
        val isEnabled = viewModel.marketingState().value is MarketingBannerState.Shown
        val intent = Intent(this, AssistanceAnimalActivity::class.java)
        intent.putExtra("initial_assistance_state", isChecked)
        intent.putExtra("current_marketing_state", isEnabled)
        startActivityForResult(intent, RequestCode.ANIMAL_ASSISTANCE_PREFERENCE.value)
    }

    /**
     * No extras are sent; a RESULT_OK return triggers refreshSubsidy in onActivityResult.
     */
    private fun openTaxiSubsidy() =
        startActivityForResult(
            Intent(this, SubsidySchemeActivity::class.java),
            RequestCode.TAXI_SUBSIDY.value
        )

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, so coming back from any launched screen logs
        // it again.
        AnalyticsTracker.trackScreen(this, "user_profile")
    }

    /**
     * Builds the analytics payload with a fixed "Touch" action. For example, trackClick("Form",
     * "Name") sends view_item with eventCategory Form, eventAction Touch and eventLabel Name.
     */
    private fun trackClick(category: String, label: String) {
        val jsonAddition = HashMap<String, Any>()
        jsonAddition["eventCategory"] = category
        jsonAddition["eventAction"] = "Touch"
        jsonAddition["eventLabel"] = label
        AnalyticsTracker.trackEvent("view_item", jsonAddition)
    }

    /**
     * Opens the profile form in name-edit mode; a RESULT_OK return reloads the profile with
     * isFromSignupUpdate set.
     */
    private fun openEditName() = run {
        trackClick("Form", "Name")
        val intent =
            Intent(this@UserProfileActivity, CreateProfileActivity::class.java).apply {
                putExtra(ExtraKeys.EDIT_NAME.key, true)
            }
        startActivityForResult(intent, RequestCode.UPDATE_PROFILE.value)
    }

    private fun openChangePassword() = run {
        trackClick("Form", "Change Password")
        startActivityForResult(
            Intent(this, ChangeCredentialActivity::class.java),
            RequestCode.UPDATE_CREDENTIAL.value,
        )
    }

    /**
     * Unlike the other settings, this starts the phone-number screen without expecting a result
     * and finishes this activity, so the profile screen is gone from the back stack afterwards.
     */
    internal fun openChangePhoneNumber(isFromChangePhoneNumber: Boolean = true) = run {
        trackClick("Button", "Phone Number")
        val intent =
            Intent(this@UserProfileActivity, ChangeMobileNumberActivity::class.java).apply {
                putExtra(ExtraKeys.VERIFY_ONLY.key, true)
                putExtra(ExtraKeys.IS_FROM_CHANGE_PHONE_NUMBER.key, isFromChangePhoneNumber)
            }
        startActivity(intent)
        finish()
    }

    /**
     * On RESULT_OK, onActivityResult signs out and restarts at Splash with the account-deleted
     * message extra.
     */
    private fun openDeleteAccount() =
        startActivityForResult(
            Intent(this, DeleteAccountActivity::class.java),
            RequestCode.DELETE_ACCOUNT.value,
        )

    override fun onDestroy() {
        super.onDestroy()
        cursor?.close()
    }

    /**
     * Encodes at JPEG quality 100 into memory and uploads the bytes. A null bitmap skips compress,
     * leaving the stream empty, so an empty array is passed on. Any exception is caught with no
     * feedback.
     */
    private fun uploadJpegBitmap(image: Bitmap?) {
        try {
            val outputStream = ByteArrayOutputStream()
            image?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val data = outputStream.toByteArray()
            viewModel.uploadProfileImage(data)
        } catch (_: Exception) {

        }
    }

    /**
     * Decodes the URI through the content resolver and re-encodes it as PNG. PNG is lossless, so
     * the quality value 10 is ignored. Failures are caught and nothing is uploaded.
     */
    private fun uploadCroppedImage(croppedUri: Uri?) {
        try {
            val bitmap =
                MediaStore.Images.Media.getBitmap(contentResolver, croppedUri)
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 10, outputStream)
            val croppedImageBytes = outputStream.toByteArray()
            viewModel.uploadProfileImage(croppedImageBytes)
        } catch (e: Exception) {

        }
    }

    /**
     * Inserts a MediaStore row under Pictures with a millisecond-timestamped name and returns its
     * content URI, or null when the insert fails. RELATIVE_PATH is a column that exists only from
     * Android 10.
     */
    fun insertCroppedImageUri(context: Context): Uri? {
        val values = android.content.ContentValues().apply {
            put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "cropped_${System.currentTimeMillis()}.jpg")
            put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        return context.contentResolver.insert(
            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
    }

    @Throws(FileNotFoundException::class)
    fun saveBitmapToCache(context: Context, bitmap: Bitmap): Uri {
        // The millisecond timestamp gives each capture its own cache file.
        val file = File(context.cacheDir, "camera_image_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // cache directory; otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(this, "com.cabs.provider", file)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled picker or crop, is ignored entirely.
        if (resultCode == RESULT_OK) {

            if (requestCode == RequestCode.TAKE_PHOTO.value) {
                // The photo is read as a Bitmap from the "data" extra. A missing extra or a
                // non-Bitmap value falls to the toast branch.
                val imageBitmap = data?.extras?.get("data") as? Bitmap
                println("Camera $imageBitmap")

                if (imageBitmap != null) {
                    // 1. Save bitmap to cache URI
                    val sourceUri = saveBitmapToCache(this, imageBitmap)

                    // 2. Define destination URI for cropped image
                    val destinationUri = FileProvider.getUriForFile(
                        this,
                        "com.cabs.provider",
                        File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
                    )

                    // 3. Launch UCrop with source and destination URI
                    launchCrop(sourceUri, destinationUri)
                } else {
                     println("Camera No image returned")
                     Toast.makeText(this, "No image returned", Toast.LENGTH_SHORT).show()

                }
            } else if (requestCode == RequestCode.SELECT_IMAGE_FROM_GALLERY.value) {
                val imageUri = data?.data

                if (imageUri != null) {
                    // The gallery crop target is a new MediaStore row; if the insert returns null,
                    // launchCrop starts nothing.
                    val destinationUri = insertCroppedImageUri(this)
                    launchCrop(imageUri, destinationUri)
                    println("SELECT_IMAGE_FROM_GALLERY ${imageUri}")
                } else {
                    Toast.makeText(this, "No image returned", Toast.LENGTH_SHORT).show()
                }

            } else if (requestCode == RequestCode.CROP_IMAGE.value) {
                // This result skips uCrop: the returned data URI goes straight to
                // uploadCroppedImage and is uploaded as PNG.
                val croppedUri = data?.data
                uploadCroppedImage(croppedUri)

            } else if (requestCode == UCrop.REQUEST_CROP) {
                println("UCrop.REQUEST_CROP $data")

                // Handle the cropped image
                data?.let {
                    // UCrop.getOutput gives the URI of the file uCrop wrote. Its decoded bitmap is
                    // re-encoded as JPEG by uploadJpegBitmap.
                    val resultUri = UCrop.getOutput(it)
                    resultUri?.let { uri ->
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(
                                this.contentResolver,
                                uri
                            )
                        println("UCrop.REQUEST_CROP $bitmap")
                        uploadJpegBitmap(bitmap)
                    }

                }
            } else if (requestCode == UCrop.RESULT_ERROR) {
                val cropError = UCrop.getError(data!!)
                Toast.makeText(
                    this,
                    "Crop Error: ${cropError?.message}",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (requestCode == RequestCode.TAXI_SUBSIDY.value) {
                // The subsidy and preference screens signal a change only by returning OK. The
                // view model then fetches fresh data, and nothing is read from data.
                viewModel.refreshSubsidy()
            } else if (requestCode == RequestCode.ANIMAL_ASSISTANCE_PREFERENCE.value || requestCode == RequestCode.MARKETING_PREFERENCE.value) {
                viewModel.refreshPreferences()
            } else if (requestCode == RequestCode.UPDATE_PROFILE.value) {
                // Both return paths reload the profile and differ only in which flag is passed to
                // the view model.
                viewModel.updateUserProfile(isFromSignupUpdate = true)
            } else if (requestCode == RequestCode.UPDATE_CREDENTIAL.value) {
                viewModel.updateUserProfile(isFromCredentialsUpdated = true)
            } else if (requestCode == RequestCode.DELETE_ACCOUNT.value) {
                // Same restart as restartAppWithCredentials(true), without the loading indicator
                // and with the account-deleted message extra added.
                viewModel!!.signOut {
                    val intent =
                        Intent(this, Splash::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra(ExtraKeys.RUN_SPLASH.key, false)
                            putExtra(ExtraKeys.APP_VERSION_SHOW.key, false)
                            putExtra(ExtraKeys.SHOW_ACCOUNT_DELETED_MESSAGE.key, true)
                            putExtra(ExtraKeys.CLEAR_AUTH0_CREDENTIALS.key, true)
                        }
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Both branches read only the first grant result. An empty array, which the platform sends
     * when the request is interrupted, counts as a denial and shows the permission dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == cameraPermissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant calls requestCameraPermission again, the same entry point the camera tap
                // uses, rather than opening the camera directly.
                requestCameraPermission()
            } else {
                // A denial shows the dialog. Its grant button hides the dialog and opens the app
                // settings, and its other button only hides it.
                viewModel.updatePermissionDialog(showPermissionDialog = true)
            }
        }else if(requestCode == storagePermissionRequestCode){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage()
            }else {
                viewModel.updatePermissionDialog(showPermissionDialog = true)
            }
        }
    }
}
