/*
 * Adapters that keep the callers' names and argument lists and forward to the profile composables,
 * plus the photo-dialog rows laid out here. titleComposable invokes the shared title lambda with
 * the current composer and a zero changed word. ProfileSectionContent and ProfileView each call a
 * same-named composable, chosen by their named arguments, and ProfileView renames its parameters
 * to match the inner one's. ProfileImageSection differs from its target only by the marker
 * parameter and passes its last argument as version.
 */
package app.profile.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.account.state.MarketingState
import app.account.state.PreferenceState
import app.account.state.ProfileAction
import app.account.state.ProfileActionState
import app.account.state.ProfileField
import app.account.state.ProfileUpdateState
import app.account.state.SubsidyState
import app.compose.AppText
import app.compose.PermissionDialogState
import com.cabs.R
import com.landavo.api.ro.BccUserV2
import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection

// The profile screens' pieces under the names and arguments their callers use.

/** Test tags of the profile's subsidy rows. */
enum class ProfileTestTag {
    /**
     * The LABEL and BOX entries pair up for each subsidy kind, mirroring the _LABEL and _BOX
     * suffixes that PhotoOption gives its own tags.
     */
    TSS_NATIONAL_LABEL,
    TSS_STATE_LABEL,
    TSS_NATIONAL_BOX,
    TSS_STATE_BOX,
}

/** The password dialog's title ([ProfileComposables.titleComposable]). */
@Composable
fun titleComposable() = ProfileComposables.titleComposable.invoke(currentComposer, 0)

/** The profile's top bar. */
@Composable
fun ProfileSectionContent(modifier: Modifier, onTopBarClickAction: () -> Unit) =
    ProfileTopBar(modifier = modifier, onClickAction = onTopBarClickAction)

/**
 * The two choices of the photo dialog, each a full-width row: it runs its action, then closes the
 * dialog.
 */
@Composable
fun ProfileCameraButtons(
    onTakePhotoClicked: () -> Unit,
    showDialog: MutableState<Boolean>,
    takePhotoTitle: String,
    onGalleryClicked: () -> Unit,
    galleryTitle: String,
) {
    // The column fills the incoming width so that each row's fillMaxWidth spans all of it. The
    // take-photo row always sits above the gallery row.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Example: the tag TAKE_PHOTO_BUTTON gives the test tag TAKE_PHOTO_BUTTON_BOX on the row
        // and TAKE_PHOTO_BUTTON_LABEL on its text. The gallery row gets GALLERY_BUTTON_BOX and
        // GALLERY_BUTTON_LABEL.
        PhotoOption("TAKE_PHOTO_BUTTON", takePhotoTitle, onTakePhotoClicked, showDialog)
        PhotoOption("GALLERY_BUTTON", galleryTitle, onGalleryClicked, showDialog)
    }
}

/**
 * The click handler and the accessibility semantics receive the same action and the same
 * showDialog, so both ways of choosing a row share one action and one dialog flag.
 */
@Composable
private fun PhotoOption(tag: String, title: String, action: () -> Unit, showDialog: MutableState<Boolean>) {
    // Modifiers apply in order: width and height first, then the large spacing as padding, the tag
    // and the click handler. clearAndSetSemantics comes last and replaces the semantics of this
    // box and everything inside it with what SelectOptionSemantics sets, so the label's text is
    // not announced separately.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(dimensionResource(R.dimen.cabs_spacing_large))
            .testTag("${tag}_BOX")
            .clickable(onClick = InvokeAndDismiss(action, showDialog))
            .clearAndSetSemantics(SelectOptionSemantics(title, action, showDialog)),
    ) {
        // color takes the colour resource id, not a Color value.
        AppText.Text(modifier = Modifier.testTag("${tag}_LABEL"), text = title, color = R.color.black)
    }
}

/** The profile picture, redrawn whenever [profileImageUpdated] changes (the marker only sets it apart). */
@Composable
fun ProfileImageSection(name: String?, showCameraOption: MutableState<Boolean>, profileImageUpdated: Long, marker: Unit = Unit) =
    ProfileImageSection(name, showCameraOption, version = profileImageUpdated)

/**
 * This and the lower-case wrappers below only rename. Each passes its arguments, in the same
 * order, to the capitalised composable, where the behaviour lives.
 */
@Composable
fun showContactNumberSection(phoneNumber: String?, onClickAction: (ProfileAction) -> Unit) =
    ProfileContactNumberSection(phoneNumber, onClickAction)

@Composable
fun profileSubsidySection(subsidyViewState: SubsidyState, onClickAction: () -> Unit) =
    ProfileSubsidySection(subsidyViewState, onClickAction)

@Composable
fun preferenceSection(preferenceViewState: PreferenceState, onClickAction: (Boolean) -> Unit) =
    ProfilePreferenceSection(preferenceViewState, onClickAction)

@Composable
fun showDeleteAccountSection(onClickAction: (ProfileAction) -> Unit) = ProfileDeleteAccountSection(onClickAction)

/**
 * showFasPasswordDialog is handed over as the MutableState itself, not its value, so the caller
 * and the dialog share one flag.
 */
@Composable
fun authenticationDialog(showFasPasswordDialog: MutableState<Boolean>, onConfirmAction: (String) -> Unit, onCancelAction: () -> Unit) =
    AuthenticationDialog(showFasPasswordDialog, onConfirmAction, onCancelAction)

@Composable
fun showCameraOptions(showCameraOptionsDialog: MutableState<Boolean>, onTakePhotoClicked: () -> Unit, onPhotoFromGalleryClicked: () -> Unit) =
    CameraOptions(showCameraOptionsDialog, onTakePhotoClicked, onPhotoFromGalleryClicked)

/**
 * Arguments go by position, so their order must match ProfileMainScreen's parameters. Swapping two
 * of the same type, such as cameraOptionsVisible and signOutVisible or onPreferenceClicked and
 * onMarketingClicked, would still compile.
 */
@Composable
fun profileMainScreen(
    modifier: Modifier,
    user: BccUserV2?,
    imageUrl: String?,
    subsidy: SubsidyState,
    preference: PreferenceState,
    marketing: MarketingState,
    cameraOptionsVisible: MutableState<Boolean>,
    signOutVisible: MutableState<Boolean>,
    onClick: (ProfileField) -> Unit,
    onTaxiSubsidyClicked: () -> Unit,
    onPreferenceClicked: (Boolean) -> Unit,
    onMarketingClicked: (Boolean) -> Unit,
) = ProfileMainScreen(
    modifier, user, imageUrl, subsidy, preference, marketing, cameraOptionsVisible, signOutVisible,
    onClick, onTaxiSubsidyClicked, onPreferenceClicked, onMarketingClicked,
)

/**
 * The profile as its screen (UserProfileActivity) draws it: the password dialog reports the
 * password typed (or null when cancelled) to [onDismissDialog], a passed check runs
 * [onSettingClick], signing out runs [onAuthClick].
 */
@Composable
fun ProfileView(
    state: ProfileUpdateState,
    section: ProfileActionState,
    name: String,
    showPermissionDialog: PermissionDialogState,
    subsidyState: SubsidyState,
    assistanceState: PreferenceState,
    marketingState: MarketingState,
    onBackClick: () -> Unit,
    onSectionToggle: (ProfileSection) -> Unit,
    onDismissDialog: (String?) -> Unit,
    onTaxiSubsidyClick: () -> Unit,
    onAssistanceClick: (Boolean) -> Unit,
    onMarketingClick: (Boolean) -> Unit,
    onViewGuideClick: () -> Unit,
    onSettingClick: () -> Unit,
    onGrantPermissionClick: () -> Unit,
    onDontAllowPermissionClick: () -> Unit,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onAuthClick: () -> Unit,
) = ProfileView(
    uiViewState = state,
    imageUrl = name,
    actionViewState = section,
    permissionDialogViewState = showPermissionDialog,
    subsidyViewState = subsidyState,
    preferenceViewState = assistanceState,
    marketingViewState = marketingState,
    onTopBarClickAction = onBackClick,
    onClickAction = onSectionToggle,
    onAuthConfirmAction = { onDismissDialog(it) },
    onTaxiSubsidySectionClicked = onTaxiSubsidyClick,
    onPreferenceSectionClicked = onAssistanceClick,
    onMarketingSectionClicked = onMarketingClick,
    onAuthCancelAction = { onDismissDialog(null) },
    onAuthSuccess = onSettingClick,
    onPermissionDialogConfirmed = onGrantPermissionClick,
    onPermissionDialogCancelled = onDontAllowPermissionClick,
    onTakePhotoClicked = onCameraClick,
    onGalleryClicked = onGalleryClick,
    onSignOutClicked = onAuthClick,
)
