/*
 * Builds a Compose sign-in screen from state and callbacks supplied by the caller, and holds no
 * login logic of its own. AuthView wraps AuthTopBar and AuthMainScreen in a Scaffold, and
 * AuthMainScreen lays out a welcome text, the identity and credential fields and a forgot-password
 * link. On each composition AuthView reads AuthUpdateViewState and ProgressView, then either
 * raises one of its own remembered dialog flags or passes the result to a callback such as
 * onAuthSuccessful or onNavigateToHome. One callback, onTopAppBarMenuItemClick, is reached in two
 * ways: from the toolbar action while AuthViewState is EnableSignInButton, and from the Done key
 * on the credential field. AuthView tags the host view "fs-unmask", and each field view then tags
 * it "fs-mask" later in the same pass.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.landavo.api.ro.BccBooking
import com.landavo.api.ro.BccUserV2
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.user.signin.AuthUpdateViewState
import com.landavo.base.v5.activity.user.signin.AuthViewState
import com.landavo.base.v5.activity.user.signin.ProgressView
import com.landavo.base.v5.analytics.AppEventLogger
import com.landavo.base.v5.compose.BoldExtraLargeSizeText
import com.landavo.base.v5.compose.CustomLargeLabelType
import com.landavo.base.v5.compose.CustomPasswordTextField
import com.landavo.base.v5.compose.CustomTextField
import com.landavo.base.v5.compose.EditFieldViewState
import com.landavo.base.v5.compose.LegacyErrorDialog
import com.landavo.base.v5.compose.MediumMediumSizeText
import com.landavo.base.v5.compose.MediumNormalSizeText
import com.landavo.base.v5.compose.MediumSmallSizeText
import com.landavo.base.v5.compose.ProgressIndicatorDialog

/**
 * Field edits leave through onIdentityChange and onCredentialChange as a Boolean plus the text,
 * passed on exactly as the field composables report them. Results come back as new uiViewState,
 * updateViewState and progressView values, so the caller must recompose this screen with fresh
 * state before any dialog, spinner or navigation takes effect.
 */
@Composable
fun AuthView(
    modifier: Modifier = Modifier,
    uiViewState: AuthViewState,
    updateViewState: AuthUpdateViewState,
    progressView: ProgressView,
    identityFieldViewState: EditFieldViewState,
    credentialFieldViewState: EditFieldViewState,
    onIdentityChange: (Boolean, String) -> Unit,
    onCredentialChange: (Boolean, String) -> Unit,
    onAuthSuccessful: (BccUserV2) -> Unit,
    onAuthFailed: (String) -> Unit,
    onInternetError: () -> Unit,
    onNewAppConfirmClicked: () -> Unit,
    onNewAppDismissClicked: () -> Unit,
    onTopBarIconClick: () -> Unit,
    onTopAppBarMenuItemClick: () -> Unit,
    onNavigateToHome: (BccBooking) -> Unit,
    onForgotPasswordClicked: () -> Unit,
) {
    // The Surface's shadow, sized by cabs_spacing_smallest, sets the bar apart from the white
    // content below it.
    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(
                shadowElevation = dimensionResource(id = R.dimen.cabs_spacing_smallest)
            ) {
                // onTopAppBarMenuItemClick goes here as the action callback and again to
                // AuthMainScreen as onCompletion, so a toolbar tap and the keyboard Done key start
                // the same request.
                AuthTopBar(
                    modifier = modifier,
                    uiViewState = uiViewState,
                    onClickAction = onTopBarIconClick,
                    onMenuItemClickAction = onTopAppBarMenuItemClick
                )
            }
        },
        containerColor = colorResource(id = R.color.white)
    ) { paddingValues ->
        val isNoInternetDialogOpen = remember { mutableStateOf(false) }
        // The flags use remember rather than rememberSaveable, so they survive recomposition but
        // go back to closed if the activity is recreated; the when blocks below set them from
        // state, and the dialogs' buttons clear them.
        val isNewVersionDetectedDialogOpen = remember { mutableStateOf(false) }
        val isProgressIndicatorDialogOpen = remember { mutableStateOf(false) }
        // The field views compose later in this lambda, so their "fs-mask" calls for the same view
        // always follow this one within a pass.
        AppEventLogger.logFullStoryClass(mapOf(LocalView.current to "fs-unmask"))
        // paddingValues carries the Scaffold's inset for the top bar; without it the welcome text
        // would start underneath the bar.
        AuthMainScreen(
            modifier = Modifier.padding(paddingValues),
            updateViewState = updateViewState,
            identityFieldViewState = identityFieldViewState,
            credentialFieldViewState = credentialFieldViewState,
            onIdentityChange = onIdentityChange,
            onCredentialChange = onCredentialChange,
            onForgotPasswordClicked = onForgotPasswordClicked,
            onCompletion = onTopAppBarMenuItemClick,
        )
        // Shown while isNoInternetDialogOpen is true; its single button only clears the flag,
        // because onInternetError already ran when the flag was raised.
        LegacyErrorDialog(
            isDialogOpen = isNoInternetDialogOpen,
            dialogTitle = stringResource(id = R.string.info_title_internet_error),
            dialogMessage = stringResource(id = R.string.error_internet_error),
            onDismissButtonClick = { isNoInternetDialogOpen.value = false }
        )
        // Each button clears the flag before calling its callback, so closing the dialog does not
        // depend on what that callback does.
        LegacyErrorDialog(
            isDialogOpen = isNewVersionDetectedDialogOpen,
            dialogTitle = stringResource(id = R.string.act_splash_update_new_version_header),
            dialogMessage = stringResource(id = R.string.act_splash_update_new_version_label),
            dismissButtonText = stringResource(id = R.string.act_splash_update_new_version_button1),
            confirmButtonText = stringResource(id = R.string.act_splash_update_new_version_button2),
            onDismissButtonClick = {
                isNewVersionDetectedDialogOpen.value = false
                onNewAppConfirmClicked()
            },
            onConfirmButtonClick = {
                isNewVersionDetectedDialogOpen.value = false
                onNewAppDismissClicked()
            },
        )
        // This block runs during composition, so a callback fires on each pass in which
        // updateViewState still holds the matching value. States without a branch fall to else;
        // UpdatedView, for one, is read by IdentityView instead.
        when (updateViewState) {
            is AuthUpdateViewState.InternetError -> {
                // Writing the flag recomposes this content with the dialog open, and the callback
                // lets the caller react to the same error.
                isNoInternetDialogOpen.value = true
                onInternetError()
            }

            is AuthUpdateViewState.AuthSuccess -> onAuthSuccessful(updateViewState.user)
            is AuthUpdateViewState.AuthFailed -> onAuthFailed(updateViewState.errorMessage)
            is AuthUpdateViewState.NewVersionDetected -> isNewVersionDetectedDialogOpen.value =
                true

            is AuthUpdateViewState.NavigateToHomeScreen ->
                onNavigateToHome(updateViewState.activeBooking)

            else -> Unit
        }
        // The dialog is declared before the block below sets its flag; that write is a state
        // change, so the dialog picks up the new value on the next pass.
        ProgressIndicatorDialog(isDialogOpen = isProgressIndicatorDialogOpen)
        // Any other ProgressView value leaves the flag untouched, so the spinner stays as the last
        // Show or Hide left it.
        when (progressView) {
            ProgressView.ShowProgressView -> isProgressIndicatorDialogOpen.value = true
            ProgressView.HideProgressView -> isProgressIndicatorDialogOpen.value = false
            else -> Unit
        }
    }
}

/**
 * Draws the toolbar: a back icon that calls onClickAction, the title, and a text action that calls
 * onMenuItemClickAction only while uiViewState is AuthViewState.EnableSignInButton. In every other
 * state the action is disabled and drawn in menu_grey.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthTopBar(
    modifier: Modifier = Modifier,
    uiViewState: AuthViewState,
    onClickAction: () -> Unit,
    onMenuItemClickAction: () -> Unit
) {
    val title = stringResource(id = R.string.login_text)
    // The role suffix is appended as fixed English text rather than taken from a resource, so a
    // title T is announced as "T, heading" and the menu text M as "M, button".
    val titleContentDescription = title + ", heading"
    val menuTitle = stringResource(id = R.string.cabs_toolbar_next)
    val menuIconContentDescription = menuTitle + ", button"
    // pinnedScrollBehavior keeps the bar fixed while content scrolls; its state is remembered so
    // it survives recomposition.
    val appBarScrollBehavior =
        TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    TopAppBar(
        modifier = modifier.background(
            color = colorResource(id = R.color.white)
        ),
        title = {
            BoldExtraLargeSizeText(
                modifier = modifier.testTag("TOOLBAR_TITLE").semantics {
                    contentDescription = titleContentDescription
                },
                text = title,
                textColorResId = R.color.primaryConfigColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onClickAction,
                modifier = modifier.testTag("TOOLBAR_BACK_BUTTON")
            ) {
                AuthViewBackIcon()
            }
        },
        actions = {
            MediumMediumSizeText(
                modifier = modifier
                    .padding(
                        dimensionResource(id = R.dimen.cabs_spacing_small),
                        dimensionResource(id = R.dimen.cabs_spacing_small)
                    )
                    .testTag("TOOLBAR_ACTION_BUTTON").semantics {
                        // The clickable's enabled flag uses the same EnableSignInButton check that
                        // picks the text color below, so the action looks grey exactly when taps
                        // on it are ignored.
                        contentDescription = menuIconContentDescription
                    }
                    .clickable(
                        enabled = uiViewState is AuthViewState.EnableSignInButton,
                        onClick = onMenuItemClickAction
                    ),
                text = menuTitle,
                textColorResId = if (uiViewState is AuthViewState.EnableSignInButton) {
                    R.color.primaryConfigColor
                } else R.color.menu_grey
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(id = R.color.white),
        ),
        scrollBehavior = appBarScrollBehavior
    )
}

@OptIn(ExperimentalComposeUiApi::class)
// Never skipped, nor are the two field views: the parent tags the host view "fs-unmask" on
// each pass, so their "fs-mask" must follow it on each pass too.
@NonSkippableComposable
@Composable
fun AuthMainScreen(
    modifier: Modifier = Modifier,
    updateViewState: AuthUpdateViewState,
    identityFieldViewState: EditFieldViewState,
    credentialFieldViewState: EditFieldViewState,
    onIdentityChange: (Boolean, String) -> Unit,
    onCredentialChange: (Boolean, String) -> Unit,
    onForgotPasswordClicked: () -> Unit,
    onCompletion: () -> Unit
) {
    // Read once here and passed down so both fields share the screen's focus manager; the keyboard
    // controller may be null, which is why CredentialView takes it as a nullable parameter.
    val localFocusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                vertical = dimensionResource(R.dimen.cabs_spacing_large)
            )
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    dimensionResource(R.dimen.cabs_spacing_large)
                ).testTag("DESCRIPTION_MESSAGE_BOX"),
            contentAlignment = Alignment.TopStart
        ) {
            MediumNormalSizeText(
                modifier = Modifier.fillMaxWidth()
                    .testTag("DESCRIPTION_MESSAGE_TITLE"),
                text = stringResource(id = R.string.sign_in_welcome_text),
                textAlign = TextAlign.Start,
            )
        }
        // updateViewState is passed only so the field can prefill from an UpdatedView state.
        IdentityView(
            updateViewState = updateViewState,
            editFieldViewState = identityFieldViewState,
            localFocusManager = localFocusManager,
            onTextChanged = onIdentityChange
        )
        // onCompletion is the toolbar action's callback from AuthView, so pressing Done on the
        // password keyboard makes the same request as tapping the toolbar action.
        CredentialView(
            editFieldViewState = credentialFieldViewState,
            localFocusManager = localFocusManager,
            keyboardController = softwareKeyboardController,
            onTextChanged = onCredentialChange,
            onCompletion = onCompletion
        )
        // Read here because stringResource is composable, and the clearAndSetSemantics block below
        // is not a composable scope.
        val forgotPasswordContentDescription = stringResource(id = R.string.content_forgot_password)
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // testTag comes before padding, so the tagged bounds include the padding; clickable
            // comes after it, so pointer taps register only inside the padding, on the text area.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .testTag("FORGOT_CRED_BOX")
                    .padding(
                        horizontal = dimensionResource(R.dimen.cabs_spacing_large),
                        vertical = dimensionResource(R.dimen.cabs_spacing_small)
                    ).clickable(
                        onClick = onForgotPasswordClicked,
                    ).clearAndSetSemantics {
                        // clearAndSetSemantics drops the label text's own semantics, so a screen
                        // reader announces a single description and a single click action for the
                        // link.
                        this.contentDescription = forgotPasswordContentDescription
                        onClick {
                            onForgotPasswordClicked()
                            // Returning true reports the accessibility click as handled.
                            true
                        }
                    }
            ) {
                MediumSmallSizeText(
                    modifier = Modifier
                        .wrapContentSize()
                        .testTag("FORGOT_CRED_LABEL"),
                    text = stringResource(id = R.string.act_forgot_pwd_title),
                    textColorResId = R.color.medium_blue,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * Wraps the email field; its keyboard Next action moves focus down, which reaches the credential
 * field placed below it in AuthMainScreen's column.
 */
@NonSkippableComposable
@Composable
fun IdentityView(
    updateViewState: AuthUpdateViewState,
    editFieldViewState: EditFieldViewState,
    localFocusManager: FocusManager,
    onTextChanged: (Boolean, String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.cabs_spacing_large),
                vertical = dimensionResource(R.dimen.cabs_spacing_small)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The prefill is the UpdatedView identity only when it is non-blank; null, "" and "   "
        // all become "", and every other update state also gives "". For example, an identity of "
        // " fails takeIf, yields null, and the Elvis inside the if branch turns that into "".
        CustomTextField(
            editFieldViewState = editFieldViewState,
            identity = if (updateViewState is AuthUpdateViewState.UpdatedView) updateViewState.identity
                .takeIf { !it.isNullOrBlank() } ?: "" else "",
            textSize = CustomLargeLabelType.MEDIUM,
            textHint = stringResource(id = R.string.act_sign_in_form_hint_email),
            contentDescription = stringResource(id = R.string.act_sign_in_form_hint_email),
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
            onTextChanged = onTextChanged,
            keyboardActions = KeyboardActions(
                onNext = { localFocusManager.moveFocus(FocusDirection.Down) }
            ),
            viewModifier = Modifier.testTag("ENTER_IDENTITY_BOX"),
            textFieldModifier = Modifier.testTag("ENTER_IDENTITY_SEARCH_FIELD"),
            clearButtonModifier = Modifier.testTag("ENTER_IDENTITY_CLEAR_BUTTON"),
            validIconModifier = Modifier.testTag("ENTER_IDENTITY_VALID_ICON"),
            invalidIconModifier = Modifier.testTag("ENTER_IDENTITY_INVALID_ICON"),
            errorBoxModifier = Modifier.testTag("ENTER_IDENTITY_ERROR_BOX"),
            errorLabelModifier = Modifier.testTag("ENTER_IDENTITY_ERROR_LABEL"),
            pushEnabled = true,
            marginPercentage = 0.83f
        )
        // Runs after the field inside the Box, so it follows the parent's unmask call in the same
        // pass. LocalView.current is the same host view the parent keyed, since a Box creates no
        // Android view of its own.
        AppEventLogger.logFullStoryClass(mapOf(LocalView.current to "fs-mask"))
    }
}

/**
 * Wraps the password field with Done as its IME action. Done first moves focus out, then hides the
 * keyboard if a controller exists (the safe call does nothing when it is null), and finally calls
 * onCompletion.
 */
@OptIn(ExperimentalComposeUiApi::class)
@NonSkippableComposable
@Composable
fun CredentialView(
    editFieldViewState: EditFieldViewState,
    localFocusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onTextChanged: (Boolean, String) -> Unit,
    onCompletion: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.cabs_spacing_large),
                vertical = dimensionResource(R.dimen.cabs_spacing_small)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Unlike the identity field, no prefill text comes from updateViewState; leadingIconSize
        // and textSize are passed straight through to CustomPasswordTextField.
        CustomPasswordTextField(
            viewModifier = Modifier.testTag("ENTER_CREDENTIAL_BOX"),
            textFieldModifier = Modifier.testTag("ENTER_CREDENTIAL_SEARCH_FIELD"),
            clearButtonModifier = Modifier.testTag("ENTER_CREDENTIAL_CLEAR_BUTTON"),
            maskButtonModifier = Modifier.testTag("ENTER_CREDENTIAL_MASK_BUTTON"),
            invalidIconModifier = Modifier.testTag("ENTER_CREDENTIAL_INVALID_ICON"),
            validIconModifier = Modifier.testTag("ENTER_CREDENTIAL_VALID_ICON"),
            errorBoxModifier = Modifier.testTag("ENTER_CREDENTIAL_ERROR_BOX"),
            errorLabelModifier = Modifier.testTag("ENTER_CREDENTIAL_ERROR_LABEL"),
            editFieldViewState = editFieldViewState,
            leadingIconSize = 0.75f,
            textHint = stringResource(id = R.string.act_sign_in_form_hint_password),
            contentDescription = stringResource(id = R.string.act_sign_in_form_hint_password),
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
            textSize = CustomLargeLabelType.MEDIUM,
            keyboardActions = KeyboardActions(
                onDone = {
                    localFocusManager.moveFocus(FocusDirection.Exit)
                    keyboardController?.hide()
                    onCompletion()
                }
            ), onTextChanged = onTextChanged,
        )
        // Keyed on the same host view as the identity field's call, and placed last in the Box so
        // it runs after the password field composes.
        AppEventLogger.logFullStoryClass(mapOf(LocalView.current to "fs-mask"))
    }
}
