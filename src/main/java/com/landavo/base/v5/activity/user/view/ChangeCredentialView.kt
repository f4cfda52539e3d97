package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow

import com.landavo.base.v5.R
import com.landavo.base.v5.activity.user.update.viewstate.ChangeCredentialViewState
import com.landavo.base.v5.activity.user.update.viewstate.CredentialUpdateState
import com.landavo.base.v5.compose.BoldExtraLargeSizeText
import com.landavo.base.v5.compose.CustomPasswordTextField
import com.landavo.base.v5.compose.EditFieldViewState
import com.landavo.base.v5.compose.LegacyErrorDialog
import com.landavo.base.v5.compose.MediumMediumSizeText

/**
 * Composable function for New Credential View
 *
 * @param editFieldViewState is the respective view state of the text field
 * @param localFocusManager to move focus to Confirm Credential Text Field for IME Actions
 * @param onTextChanged is used to update the text field string as well as the visibility state.
 */
@Composable
fun NewCredentialView(
  editFieldViewState: EditFieldViewState,
  localFocusManager: FocusManager,
  onTextChanged: (Boolean, String) -> Unit
) {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        horizontal = dimensionResource(id = R.dimen.cabs_spacing_large),
        vertical = dimensionResource(id = R.dimen.cabs_spacing_small)
      ),
    contentAlignment = Alignment.TopStart
  ) {
    // The test tags are what UI tests look up. Renaming one without updating the tests breaks the
    // lookup, and the NEW_ prefix keeps them apart from the confirm field's tags.
    CustomPasswordTextField(
      boxModifier = Modifier.testTag("NEW_CREDENTIAL_BOX"),
      searchFieldModifier = Modifier.testTag("NEW_CREDENTIAL_SEARCH_FIELD"),
      clearTextButtonModifier = Modifier.testTag("NEW_CREDENTIAL_CLEAR_BUTTON"),
      maskTextButtonModifier = Modifier.testTag("NEW_CREDENTIAL_MASK_BUTTON"),
      invalidIconModifier = Modifier.testTag("NEW_CREDENTIAL_INVALID_ICON"),
      validIconModifier = Modifier.testTag("NEW_CREDENTIAL_VALID_ICON"),
      errorTextAfterSearchModifier = Modifier.testTag("NEW_CREDENTIAL_ERROR_BOX"),
      errorLabelModifier = Modifier.testTag("NEW_CREDENTIAL_ERROR_LABEL"),
      otpViewState = editFieldViewState,
      label = stringResource(id = R.string.act_change_pwd_hint_new_pwd),
      keyboardType = KeyboardType.Password,
      imeAction = ImeAction.Next,
      keyboardActions = KeyboardActions(onNext = {
        localFocusManager.moveFocus(
          FocusDirection.Down
        )
      }),
      onTextChanged = onTextChanged)
  }
}

/**
 * Composable function for Confirm Password View
 *
 * @param editFieldViewState is the respective view state of the text field
 * @param localFocusManager to move the focus down from the Text Field Component for IME Actions
 * @param controller to hide the keyboard using IME Actions
 * @param onTextChanged is used to update the text field string as well as the visibility state.
 * @param onCompletion handles any action after the text input is done.
 */
@Composable
fun ConfirmPasswordView(
  editFieldViewState: EditFieldViewState,
  localFocusManager: FocusManager,
  controller: SoftwareKeyboardController?,
  onTextChanged: (Boolean, String) -> Unit,
  onCompletion: () -> Unit
) {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        horizontal = dimensionResource(id = R.dimen.cabs_spacing_large),
        vertical = dimensionResource(id = R.dimen.cabs_spacing_small)
      ),
    contentAlignment = Alignment.TopStart
  ) {
    // Done moves focus down, hides the keyboard if a controller exists, and then calls
    // onCompletion. ChangeCredentialView wires onCompletion to the same handler as the top bar
    // update action, so pressing Done submits just as tapping that action does.
    CustomPasswordTextField(
      boxModifier = Modifier.testTag("CONFIRM_CREDENTIAL_BOX"),
      searchFieldModifier = Modifier.testTag("CONFIRM_CREDENTIAL_SEARCH_FIELD"),
      clearTextButtonModifier = Modifier.testTag("CONFIRM_CREDENTIAL_CLEAR_BUTTON"),
      maskTextButtonModifier = Modifier.testTag("CONFIRM_CREDENTIAL_MASK_BUTTON"),
      invalidIconModifier = Modifier.testTag("CONFIRM_CREDENTIAL_INVALID_ICON"),
      validIconModifier = Modifier.testTag("CONFIRM_CREDENTIAL_VALID_ICON"),
      errorTextAfterSearchModifier = Modifier.testTag("CONFIRM_CREDENTIAL_ERROR_BOX"),
      errorLabelModifier = Modifier.testTag("CONFIRM_CREDENTIAL_ERROR_LABEL"),
      otpViewState = editFieldViewState,
      label = stringResource(id = R.string.act_change_pwd_hint_confirm_new_pwd),
      keyboardType = KeyboardType.Password,
      imeAction = ImeAction.Done,
      keyboardActions = KeyboardActions(onDone = {
        localFocusManager.moveFocus(FocusDirection.Down)
        controller?.hide()
        onCompletion()
      }),
      onTextChanged = onTextChanged)
  }
}

/**
 * This composable function displays the credential view on the screen
 *
 * @param modifier sent by the parent view to set the parameters of the current root view.
 * @param newCredViewState is the respective view state of new credential Text Field
 * @param confirmCredViewState is the respective view state of confirm credential Text Field
 */
@Composable
fun CredentialView(
  modifier: Modifier,
  newCredViewState: EditFieldViewState,
  confirmCredViewState: EditFieldViewState,
  onNewCredChange: (Boolean, String) -> Unit,
  onConfirmCredChange: (Boolean, String) -> Unit,
  onCompletion: () -> Unit
) {
  // One focus manager is shared by both fields, so moveFocus(Down) from the new field reaches the
  // confirm field.
  val localFocusManager = LocalFocusManager.current
  // Can be null when no software keyboard controller is provided, so ConfirmPasswordView calls
  // hide() only through a safe call.
  val controller = LocalSoftwareKeyboardController.current
  // The caller's modifier comes first, so its inner padding from the Scaffold is applied before
  // this column fills and paints its own background.
  Column(
    modifier
      .fillMaxSize()
      .background(color = colorResource(id = R.color.white))
      .padding(vertical = dimensionResource(id = R.dimen.cabs_spacing_large)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Must come before the confirm field, because its Next action moves focus down and relies on
    // the confirm field being next in focus order.
    NewCredentialView(
      editFieldViewState = newCredViewState,
      localFocusManager = localFocusManager,
      onTextChanged = onNewCredChange)
    // The Done key here submits the form, so this field must stay the last input. With another
    // input below it, focus would move there and the form would still submit.
    ConfirmPasswordView(
      editFieldViewState = confirmCredViewState,
      localFocusManager = localFocusManager,
      controller = controller,
      onTextChanged = onConfirmCredChange,
      onCompletion = onCompletion
    )
  }
}

/**
 * This composable function displays the top bar containing the icon, the title, and the
 * action button of the screen.
 *
 * @param modifier sent by the parent view to set the parameters of the current root view.
 * @param uiViewState contains the states associated with the top bar of the view for the screen.
 * @param onClickAction used when the navigation icon is clicked
 * @param onMenuItemClickAction used when the menu item is clicked
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CredentialTopBar(
  modifier: Modifier = Modifier,
  uiViewState: ChangeCredentialViewState,
  onClickAction: () -> Unit,
  onMenuItemClickAction: () -> Unit
) {
  val titleText = stringResource(id = R.string.act_change_pwd_title)
  // Spoken text for screen readers joins the title and a role word. For a title "Change password"
  // it reads "Change password, heading".
  val titleContentDescription = "$titleText, heading"
  val topMenuText = stringResource(id = R.string.update_name_title)
  // The action text is read with ", button" appended, because it is plain clickable text rather
  // than a Button and carries no button role.
  val menuItemContentDescription = "$topMenuText, button"
  // A pinned scroll behavior keeps the bar fixed in place while content scrolls. It is created
  // from a remembered state so it survives recomposition.
  val scrollBehavior = TopAppBarDefaults
    .pinnedScrollBehavior(rememberTopAppBarState())
  TopAppBar(title = {
    BoldExtraLargeSizeText(
      modifier = modifier
        .testTag("CRED_TOOLBAR_TITLE")
        .semantics(
          mergeDescendants = false
        ) {
          contentDescription = titleContentDescription
        },
      text = titleText,
      colorId = R.color.primaryConfigColor,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis
    )
  },
    modifier = modifier.background(color = colorResource(id = R.color.white)),
    navigationIcon = {
      IconButton(onClick = onClickAction, modifier = modifier) {
        Icon(
          imageVector = Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription = stringResource(id = R.string.back_button_description),
          tint = colorResource(id = R.color.primaryConfigColor)
        )
      }
    },
    actions = {
      if (uiViewState is ChangeCredentialViewState.DisplayTopBarActionButton) {
        MediumMediumSizeText(
          modifier = modifier
            .padding(
              horizontal = dimensionResource(id = R.dimen.cabs_spacing_small),
              vertical = dimensionResource(id = R.dimen.cabs_spacing_small)
            )
            .testTag("CRED_TOOLBAR_UPDATE_BUTTON")
            .semantics(
              mergeDescendants = false
            ) {
              // This replaces the text as the accessibility label. With mergeDescendants false,
              // the node keeps its own label instead of merging its children's.
              contentDescription = menuItemContentDescription
            }
            .clickable(onClick = onMenuItemClickAction),
          text = topMenuText,
          colorId = R.color.primaryConfigColor
        )
      }
    },
    colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(id = R.color.white)),
    scrollBehavior = scrollBehavior
  )
}

/**
 * This composable function contains the root view of the change credential screen which displays
 * the credential view and top bar.
 *
 * @param modifier sent by the parent view to set the parameters of the current root view.
 * @param uiViewState contains the states associated with the top bar of the view for the screen.
 * @param updateViewState contains the states associated with the state of the credential view for the screen.
 * @param newCredViewState is the respective view state of new credential Text Field
 * @param confirmCredViewState is the respective view state of confirm credential Text Field
 * @param onCredUpdateSuccessful used when the credential update process was successful
 * @param onTopBarIconClick used when the top bar navigation icon is clicked
 * @param onTopAppBarMenuItemClick used when the menu item is clicked or the credential input is done
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeCredentialView(
  modifier: Modifier = Modifier,
  uiViewState: ChangeCredentialViewState,
  updateViewState: CredentialUpdateState,
  newCredViewState: EditFieldViewState,
  confirmCredViewState: EditFieldViewState,
  onNewCredChange: (Boolean, String) -> Unit,
  onConfirmCredChange: (Boolean, String) -> Unit,
  onCredUpdateSuccessful: () -> Unit,
  onTopBarIconClick: () -> Unit,
  onTopAppBarMenuItemClick: () -> Unit
) {
  // A small shadow elevation on the surface separates the white top bar from the white content
  // beneath it.
  Scaffold(
    modifier = modifier,
    topBar = {
      Surface(shadowElevation = dimensionResource(id = R.dimen.cabs_spacing_smallest)) {
        // The same modifier passed to the Scaffold is applied again inside the top bar, to its
        // title, its container, its back button and its action text. Size or padding in a caller's
        // modifier therefore reaches each of those.
        CredentialTopBar(
          modifier = modifier,
          uiViewState = uiViewState,
          onClickAction = onTopBarIconClick,
          onMenuItemClickAction = onTopAppBarMenuItemClick
        )
      }
    },
    content = { innerPadding ->
      val isInternetErrorDisplayed = remember { mutableStateOf(false) }
      CredentialView(
        modifier = Modifier.padding(innerPadding),
        newCredViewState = newCredViewState,
        confirmCredViewState = confirmCredViewState,
        onNewCredChange = onNewCredChange,
        onConfirmCredChange = onConfirmCredChange,
        onCompletion = onTopAppBarMenuItemClick
      )
      LegacyErrorDialog(
        isDisplayed = isInternetErrorDisplayed,
        title = stringResource(id = R.string.info_title_internet_error),
        message = stringResource(id = R.string.error_internet_error),
        onDismiss = remember(isInternetErrorDisplayed) {
          { isInternetErrorDisplayed.value = false }
        }
      )
      when (updateViewState) {
        is CredentialUpdateState.InternetError -> {
          // Runs during composition, so each recomposition while updateViewState is still
          // InternetError sets the flag again. Dismissing the dialog clears it, but it comes back
          // on the next recomposition until the parent passes a different state.
          isInternetErrorDisplayed.value = true
        }

        is CredentialUpdateState.UpdateSuccessful -> {
          // Called from composition, so it runs once for every recomposition while the state stays
          // UpdateSuccessful, not once per state change. The parent's handler has to cope with
          // repeated calls.
          onCredUpdateSuccessful()
        }

        is CredentialUpdateState.UnknownState -> {}
      }
    }
  )
}
