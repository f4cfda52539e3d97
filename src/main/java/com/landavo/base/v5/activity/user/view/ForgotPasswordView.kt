/*
 * Builds a forgot-password screen in Jetpack Compose: a top bar with a back icon and a "next"
 * action, a description, an email field, an illustration, and dialogs for errors, progress and a
 * link-sent confirmation. ForgotPasswordView is the entry point. It reads the focus manager and
 * keyboard controller once and passes them down, so the keyboard Done key and the top-bar action
 * both clear focus and hide the keyboard before calling the same submit callback. It holds four
 * remembered flags that decide which dialog shows, and sets them on each composition from
 * updateViewState and progressView. It also tags the host view "fs-unmask" before the email field
 * tags the same view "fs-mask".
 */
package com.landavo.base.v5.activity.user.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.user.signin.ProgressView
import com.landavo.base.v5.activity.user.update.viewstate.ForgotCredUpdateViewState
import com.landavo.base.v5.activity.user.update.viewstate.ForgotCredentialViewState
import com.landavo.base.v5.analytics.AppEventLogger
import com.landavo.base.v5.compose.BoldExtraLargeSizeText
import com.landavo.base.v5.compose.BoldLargeSizeText
import com.landavo.base.v5.compose.CustomLargeLabelType
import com.landavo.base.v5.compose.CustomTextField
import com.landavo.base.v5.compose.EditFieldViewState
import com.landavo.base.v5.compose.LegacyErrorDialog
import com.landavo.base.v5.compose.Line
import com.landavo.base.v5.compose.MediumMediumSizeText
import com.landavo.base.v5.compose.MediumNormalSizeText
import com.landavo.base.v5.compose.ProgressIndicatorDialog
import com.landavo.base.v5.compose.SmallMediumSizeText

// Never skipped: the parent tags the host view "fs-unmask" on each pass, so the field's
// "fs-mask" must follow it on each pass too.
@NonSkippableComposable
@Composable
fun EnterEmailView(
    editFieldViewState: EditFieldViewState,
    initialValue: String?,
    localFocusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onTextChanged: (Boolean, String) -> Unit,
    onDoneClicked: () -> Unit
) {
    // Pads the field by the large spacing on the sides and the small spacing above and below, and
    // anchors it top-start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.cabs_spacing_large),
                vertical = dimensionResource(id = R.dimen.cabs_spacing_small)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Uses the same hint string for the enabled and disabled states, and takes 83% of the
        // available width. initialValue is passed as updateText to prefill the field, and every
        // text change goes straight to the caller's onTextChanged. The Done action first
        // force-clears focus, then hides the keyboard (skipped when the controller is null), and
        // only then calls onDoneClicked, so the keyboard is already closing when the submit runs.
        CustomTextField(
            modifier = Modifier.testTag("FP_ENTER_IDENTITY_BOX"),
            modifierTF = Modifier.testTag("FP_ENTER_IDENTITY_SEARCH_FIELD"),
            modifierCrossIcon = Modifier.testTag("FP_ENTER_IDENTITY_CLEAR_BUTTON"),
            modifierInvalidIcon = Modifier.testTag("FP_ENTER_IDENTITY_INVALID_ICON"),
            modifierValidIcon = Modifier.testTag("FP_ENTER_IDENTITY_VALID_ICON"),
            modifierErrorCover = Modifier.testTag("FP_ENTER_IDENTITY_ERROR_BOX"),
            modifierTextEntered = Modifier.testTag("FP_ENTER_IDENTITY_ERROR_LABEL"),
            invertCrossColor = true,
            widthFraction = 0.83f,
            viewState = editFieldViewState,
            updateText = initialValue,
            hintEnableState = stringResource(id = R.string.act_sign_in_form_hint_email),
            hintDisabledState = stringResource(id = R.string.act_sign_in_form_hint_email),
            labelFontSize = CustomLargeLabelType.MEDIUM,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(onDone = {
                localFocusManager.clearFocus(true)
                keyboardController?.hide()
                onDoneClicked()
            }),
            onTextChange = onTextChanged
        )
        // Runs after the field in the same pass. LocalView.current is the single Compose host
        // view, the same view the root has just mapped to "fs-unmask", so this call happens later
        // in the pass and maps it to "fs-mask".
        AppEventLogger.logFullStoryClass(
            mapOf(
                LocalView.current to "fs-mask"
            )
        )
    }
}

/**
 * Also marked never-skipped, so whenever ForgotPasswordView re-runs, EnterEmailView and its
 * "fs-mask" call run again, even when every argument is unchanged. It lays out the description,
 * the email field and a decorative image from top to bottom. The caller passes the Scaffold inner
 * padding in through modifier.
 */
@NonSkippableComposable
@Composable
fun ForgotPasswordMainScreen(
    modifier: Modifier = Modifier,
    identityFieldViewState: EditFieldViewState,
    initialValue: String?,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onIdentityChange: (Boolean, String) -> Unit,
    onDoneClicked: () -> Unit
) {

    // The caller's modifier comes first, so the Scaffold inner padding is applied before this
    // column's own large vertical padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(id = R.dimen.cabs_spacing_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Wraps the explanatory text in a tagged box padded by the large spacing on all four
        // sides.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = dimensionResource(id = R.dimen.cabs_spacing_large))
                .testTag("FP_DESCRIPTION_BOX"),
        ) {

            // Start-aligned and filling the width, so long translations wrap instead of centring.
            MediumNormalSizeText(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("FP_DESCRIPTION_TITLE"),
                text = stringResource(id = R.string.forgot_password_message),
                textAlign = TextAlign.Start
            )
        }

        // The arguments are positional and must stay in EnterEmailView's parameter order. The last
        // callback is the submit action, which ForgotPasswordView binds to the same handler as the
        // top-bar action.
        EnterEmailView(
            identityFieldViewState,
            initialValue,
            focusManager,
            keyboardController,
            onIdentityChange, onDoneClicked
        )
        // Fills the space left under the field, so the image is centred horizontally in what
        // remains of the screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(all = dimensionResource(id = R.dimen.cabs_spacing_large)),
        ) {

            // The image is decorative. clearAndSetSemantics with an empty block, together with the
            // empty contentDescription, keeps it out of the accessibility tree so screen readers
            // skip it.
            Image(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.cabs_spacing_extra_large))
                    .align(Alignment.TopCenter)
                    .clearAndSetSemantics { },
                painter = painterResource(id = R.drawable.img_not_sure),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}

/**
 * Shows a modal success dialog while showDialog.value is true. The caller owns that state, and
 * setting it to false removes the dialog on the next composition. The dialog holds a heading, a
 * title, three numbered instruction rows separated by lines, and a confirm button. Only the
 * confirm button calls onConfirmed. The back key closes the dialog without calling it, and taps
 * outside do nothing.
 */
@Composable
fun DisplayLinkSentDialog(
    showDialog: MutableState<Boolean>,
    onConfirmed: () -> Unit
) {
    // The dialog exists only while the flag is true. Nothing is composed otherwise, so no dialog
    // window is created.
    if (showDialog.value) {
        // Outside clicks and the platform back handling are switched off. usePlatformDefaultWidth
        // = false lets the computed width below apply instead of the platform's default dialog
        // width.
        Dialog(
            onDismissRequest = {
                showDialog.value = false
            },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false),
        ){
            // The screen width in dp as an Int, from the current configuration, so the value
            // changes after rotation.
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            // The Int is multiplied as a Double and converted to Dp. For example, a 400 dp wide
            // screen gives a 340 dp wide dialog.
            val dialogWidth = (screenWidthDp * 0.85).dp
            Surface(
                modifier = Modifier.width(dialogWidth).wrapContentHeight(),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.cabs_spacing_smallest)),
                color = colorResource(id = R.color.lighter_gray),
                content = {
                    Box(contentAlignment= Alignment.Center) {
                        // The platform back handling is disabled above, so this handler catches
                        // the back key inside the dialog and only clears the flag. onConfirmed is
                        // not called on this path.
                        BackHandler { showDialog.value = false }
                        // The four positional values are start, top, end and bottom. That gives
                        // medium spacing at the sides, large spacing at the top and small spacing
                        // at the bottom.
                        Column(
                            Modifier.padding(
                                dimensionResource(id = R.dimen.cabs_spacing_medium),
                                dimensionResource(id = R.dimen.cabs_spacing_large),
                                dimensionResource(id = R.dimen.cabs_spacing_medium),
                                dimensionResource(id = R.dimen.cabs_spacing_small)
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            // A centred heading line taken from the sent-message string resource.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(all = dimensionResource(id = R.dimen.cabs_spacing_large))
                                    .testTag("FP_SUCCESS_DIALOG_DESCRIPTION_BOX"),
                                contentAlignment = Alignment.Center
                            ) {

                                MediumNormalSizeText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag("FP_SUCCESS_DIALOG_DESCRIPTION_TITLE"),
                                    text = stringResource(id = R.string.forgot_password_sent_message_title),
                                    textAlign = TextAlign.Center
                                )
                            }

                            // The bold title, drawn in the primary config colour.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(all = dimensionResource(id = R.dimen.cabs_spacing_large))
                                    .testTag("FP_SUCCESS_DIALOG_DESCRIPTION_BOX"),
                                contentAlignment = Alignment.Center
                            ) {

                                // The colour is passed as a resource id, not as a Color, as the
                                // other text helpers in this file also do.
                                BoldLargeSizeText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag("FP_SUCCESS_DIALOG_DESCRIPTION_TITLE"),
                                    text = stringResource(id = R.string.forgot_password_dialog_title),
                                    textAlign = TextAlign.Center,
                                    textColor = R.color.primaryConfigColor
                                )
                            }

                            // Each of the three step rows uses the same layout: a coloured circle
                            // with a step number on the left, and a weighted area with the
                            // instruction text on the right.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(all = dimensionResource(id = R.dimen.cabs_spacing_large)),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // background comes before size in the chain, so the circle is
                                // drawn over the square that size sets. The badge diameter is
                                // therefore the small_dot_6_big dimension, whatever the digit's
                                // width.
                                Box(
                                    modifier = Modifier
                                        .wrapContentSize(Alignment.Center)
                                        .background(
                                            color = colorResource(id = R.color.primaryConfigColor),
                                            shape = CircleShape
                                        )
                                        .size(dimensionResource(id = R.dimen.cabs_spacing_small_dot_6_big)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The step number is a literal digit in white, not a string
                                    // resource.
                                    SmallMediumSizeText(
                                        text = "1", textColor = R.color.white
                                    )
                                }
                                // weight(1f) gives this box all the row width the badge leaves.
                                // Horizontal padding keeps the text away from the badge and from
                                // the row's edge.
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .wrapContentHeight()
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = dimensionResource(
                                                id = R.dimen.cabs_spacing_medium
                                            )
                                        )
                                        .testTag("FP_SUCCESS_DIALOG_INSTRUCTION_FIRST_BOX"),
                                    contentAlignment = Alignment.Center
                                )

                                {
                                    // The first instruction is centred in its box because of the
                                    // box's contentAlignment.
                                    MediumNormalSizeText(
                                        text = stringResource(id = R.string.forgot_password_dialog_instruction_1),
                                        textColor = R.color.marine_ink
                                    )
                                }
                            }

                            // A divider between the first and second steps.
                            Line()

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(all = dimensionResource(id = R.dimen.cabs_spacing_large)),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // The same badge as in the first row, with the digit 2.
                                Box(
                                    modifier = Modifier
                                        .wrapContentSize(Alignment.Center)
                                        .background(
                                            color = colorResource(id = R.color.primaryConfigColor),
                                            shape = CircleShape
                                        )
                                        .size(dimensionResource(id = R.dimen.cabs_spacing_small_dot_6_big)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Same white step-number text as the first badge.
                                    SmallMediumSizeText(
                                        text = "2", textColor = R.color.white
                                    )
                                }
                                // This box sets no contentAlignment, so its text sits at the
                                // top-start of the box and not in the centre as in the first row.
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .wrapContentHeight()
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = dimensionResource(
                                                id = R.dimen.cabs_spacing_medium
                                            )
                                        )
                                        .testTag("FP_SUCCESS_DIALOG_INSTRUCTION_SECOND_BOX"),
                                )

                                {
                                    // Second instruction text, in the same ink colour as the
                                    // first.
                                    MediumNormalSizeText(
                                        text = stringResource(id = R.string.forgot_password_dialog_instruction_2),
                                        textColor = R.color.marine_ink
                                    )
                                }
                            }

                            // A divider between the second and third steps.
                            Line()

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(all = dimensionResource(id = R.dimen.cabs_spacing_large)),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // The same badge again, with the digit 3.
                                Box(
                                    modifier = Modifier
                                        .wrapContentSize(Alignment.Center)
                                        .background(
                                            color = colorResource(id = R.color.primaryConfigColor),
                                            shape = CircleShape
                                        )
                                        .size(dimensionResource(id = R.dimen.cabs_spacing_small_dot_6_big)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Same white step-number text as the other two badges.
                                    SmallMediumSizeText(
                                        text = "3", textColor = R.color.white
                                    )
                                }
                                // The third step uses a Column in place of a Box. Its test tag is
                                // on the text itself, not on a wrapping container.
                                Column(
                                    modifier = Modifier
                                        .weight(1f)
                                        .wrapContentHeight()
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = dimensionResource(
                                                id = R.dimen.cabs_spacing_medium
                                            )
                                        ),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Start-aligned by the column's horizontalAlignment.
                                    MediumNormalSizeText(
                                        modifier = Modifier.testTag("FP_SUCCESS_DIALOG_INSTRUCTION_THIRD_BOX"),
                                        text = stringResource(id = R.string.forgot_password_dialog_instruction_3),
                                        textColor = R.color.marine_ink
                                    )
                                }
                            }
                            // The modifier chain runs in order. The outer padding is applied
                            // first, then the test tag, then a second large horizontal inset, then
                            // the rounded clip, and last fillMaxWidth. The clip and the button
                            // shape use the same radius, so the ripple stays inside the corners.
                            // onClick clears the flag before calling onConfirmed, so the dialog is
                            // already gone when the caller reacts.
                            Button(
                                modifier = Modifier
                                    .padding(
                                        horizontal = dimensionResource(id = R.dimen.cabs_spacing_46),
                                        vertical = dimensionResource(id = R.dimen.cabs_spacing_large)
                                    )
                                    .testTag("FP_SUCCESS_DIALOG_CONFIRM_BUTTON")
                                    .padding(horizontal = dimensionResource(id = R.dimen.cabs_spacing_large))
                                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.cabs_spacing_small_dot_6_big)))
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                contentPadding = PaddingValues(
                                    dimensionResource(id = R.dimen.cabs_spacing_small)
                                ),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.cabs_spacing_small_dot_6_big)),
                                onClick = {
                                    showDialog.value = false
                                    onConfirmed()
                                },
                                colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.primaryConfigColor)),
                            ) {
                                // Button label, in white on the primary config colour.
                                SmallMediumSizeText(
                                    modifier = Modifier.testTag("FP_SUCCESS_DIALOG_CONFIRM_BUTTON_TEXT"),
                                    text = stringResource(id = R.string.forgot_password_dialog_confirm_button_title),
                                    textColor = R.color.white
                                )
                            }
                        }
                    }
                })
        }
    }
}
/**
 * A pinned top app bar. The title is read as "<title>, heading", and the back icon calls
 * onClickAction. The text action on the right is clickable and coloured only while uiViewState is
 * EnableSignInButton. In every other state it is grey and ignores taps.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForgotPasswordTopBar(
    modifier: Modifier = Modifier,
    uiViewState: ForgotCredentialViewState,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onClickAction: () -> Unit,
    onMenuItemClickAction: () -> Unit
) {
    // The visible title text, from a string resource.
    val title = stringResource(id = R.string.forgot_password_title)
    // Replaces the spoken text through semantics. For example, a title of "Forgot password" is
    // read as "Forgot password, heading". The suffix is a fixed English string, not a resource.
    val titleContentDescription = title + ", heading"

    // The action's label, taken from the shared toolbar "next" resource.
    val menuTitle = stringResource(id = R.string.cabs_toolbar_next)
    // Built the same way as the title description, for example "Next" becomes "Next, button".
    val menuContentDescription = menuTitle + ", button"
    // The caller's modifier is reused as the base for the title, the bar, the back button and the
    // action, so anything it carries applies to each of them.
    TopAppBar(
        title = {
            BoldExtraLargeSizeText(
                modifier = modifier
                    .testTag("FP_TOOLBAR_TITLE")
                    .semantics { contentDescription = titleContentDescription },
                text = title,
                textColor = R.color.primaryConfigColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        modifier = modifier.background(colorResource(id = R.color.white)),
        navigationIcon = {
            IconButton(
                onClick = onClickAction, modifier = modifier.testTag("FP_TOOLBAR_BACK_BUTTON")
            ) {
                ForgotPasswordBackIcon()
            }
        },
        actions = {
            MediumMediumSizeText(
                modifier = modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.cabs_spacing_small),
                        vertical = dimensionResource(id = R.dimen.cabs_spacing_small)
                    )
                    .testTag("FP_TOOLBAR_ACTION_BUTTON")
                    .semantics { contentDescription = menuContentDescription }
                    .clickable(uiViewState is ForgotCredentialViewState.EnableSignInButton) {
                        // Focus is force-cleared and the keyboard hidden before the callback runs,
                        // in the same order as the field's Done action.
                        focusManager.clearFocus(true)
                        // The controller may be null, for example when no software keyboard is
                        // attached. The safe call then skips hiding.
                        keyboardController?.hide()
                        // Runs only when clickable is enabled, that is while uiViewState is
                        // EnableSignInButton.
                        onMenuItemClickAction()
                    },
                text = menuTitle,
                textColor = if (uiViewState is ForgotCredentialViewState.EnableSignInButton) R.color.primaryConfigColor else R.color.menu_grey,
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(
                id = R.color.white
            )
        ),
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(
            state = rememberTopAppBarState()
        )
    )
}
/**
 * The screen's root. The caller supplies the view states and callbacks, and this function turns
 * them into layout and dialog flags. Inside the Scaffold content it remembers four flags for the
 * internet-error, generic-error, progress and success dialogs. Those flags survive recomposition
 * but are written again on each pass from updateViewState and progressView.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ForgotPasswordView(
    modifier: Modifier = Modifier,
    initialValue: String? = null,
    uiViewState: ForgotCredentialViewState,
    updateViewState: ForgotCredUpdateViewState,
    progressView: ProgressView,
    identityFieldViewState: EditFieldViewState,
    onIdentityChange: (Boolean, String) -> Unit,
    onUpdateFailed: (String) -> Unit,
    onTopBarIconClick: () -> Unit,
    onTopAppBarMenuItemClick: () -> Unit,
    onLinkSentConfirmed: () -> Unit
) {
    // Read once here and shared by the top bar and the email field, so both submit paths clear the
    // same focus owner.
    val focusManager = LocalFocusManager.current
    // Nullable, and passed down as it is. Each user applies hide() only through a safe call.
    val controller = LocalSoftwareKeyboardController.current
    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(shadowElevation = dimensionResource(id = R.dimen.cabs_spacing_smallest)) {
                // The top bar is wrapped in a Surface with the smallest spacing as shadow
                // elevation, so it casts a shadow over the content. Both submit paths lead to
                // onTopAppBarMenuItemClick.
                ForgotPasswordTopBar(
                    modifier = modifier,
                    uiViewState,
                    focusManager,
                    controller,
                    onTopBarIconClick,
                    onTopAppBarMenuItemClick
                )
            }
        },
        containerColor = colorResource(id = R.color.white),
        content = { innerPadding ->

            val showInternetErrorDialog = remember { mutableStateOf(false) }
            val showGenericErrorDialog = remember { mutableStateOf(false) }
            val showProgressView = remember { mutableStateOf(false) }
            val showSuccessDialog = remember { mutableStateOf(false) }

            AppEventLogger.logFullStoryClass(
                mapOf(
                    LocalView.current to "fs-unmask"
                )
            )

            ForgotPasswordMainScreen(
                modifier = Modifier.padding(innerPadding),
                identityFieldViewState ,
                initialValue,
                focusManager,
                controller,
                onIdentityChange, onTopAppBarMenuItemClick
            )

            LegacyErrorDialog(
                alertDialog = showInternetErrorDialog,
                errorTitle = stringResource( id = R.string.info_title_internet_error),
                errorMessage = stringResource(id = R.string.error_internet_error),
                onDismissPress = { showInternetErrorDialog.value = false }
            )

            var errorToShow = stringResource(id = R.string.forgot_password_generic_error)

            if (updateViewState is ForgotCredUpdateViewState.UpdatedFailed) {
                // An UpdatedFailed message replaces the generic error text only when it is present
                // and not blank. For example, "   " leaves the generic resource string in place.
                val msg = updateViewState.message
                if (msg?.isNotBlank() == true) {
                    errorToShow = msg
                }
            }
            LegacyErrorDialog(
                alertDialog = showGenericErrorDialog,
                errorTitle = stringResource( id = R.string.info_title_error),
                errorMessage = errorToShow,
                onDismissPress = { showGenericErrorDialog.value = false }
            )

            DisplayLinkSentDialog(showSuccessDialog, onLinkSentConfirmed)

            when(updateViewState) {
                is ForgotCredUpdateViewState.UpdatedFailed -> {
                    // Runs during composition, not in an effect. While updateViewState stays
                    // UpdatedFailed, each recomposition sets the flag again and calls
                    // onUpdateFailed again with the raw message.
                    showGenericErrorDialog.value = true
                    onUpdateFailed(updateViewState.message)
                }
                is ForgotCredUpdateViewState.UpdateSuccess -> {
                    // The success dialog opens. It is closed only through its own back handler or
                    // its confirm button.
                    showSuccessDialog.value = true
                }
                is ForgotCredUpdateViewState.UnknownState -> {}
                is ForgotCredUpdateViewState.InternetError -> {
                    // Shows the internet-error dialog, whose dismiss action is the only code here
                    // that clears the flag.
                    showInternetErrorDialog.value = true
                }
            }

            ProgressIndicatorDialog(showProgressView)

            when(progressView) {
                // The progress flag mirrors progressView on every pass, so ProgressIndicatorDialog
                // follows the caller's state.
                ProgressView.ShowProgressView -> {
                    showProgressView.value = true
                }

                // Clearing the flag removes the progress dialog on the next composition.
                ProgressView.HideProgressView -> {
                    showProgressView.value = false
                }
            }
        }
    )
}
