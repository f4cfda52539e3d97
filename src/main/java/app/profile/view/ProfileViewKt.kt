/*
 * Builds the Jetpack Compose pieces of a profile screen: a password prompt, a photo-source dialog,
 * the contact, email, delete-account and photo rows, the screen itself, and a helper that sends
 * touch events to AnalyticsTracker. ProfileView is the entry point. It holds one remembered
 * MutableState<Boolean> per dialog and passes the camera-options and sign-out flags into the body.
 * It sets the password, verify and permission flags from the incoming ProfileActionState and
 * PermissionDialogState. User choices leave the screen only through callback parameters, such as
 * onClickAction with a ProfileAction or onAuthConfirmAction with the typed password. The two
 * dialog composables defined here draw nothing while their flag is false, and they set it back to
 * false when they close.
 */
package app.profile.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppText
import app.compose.visbyFontFamily
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.cabs.R
import java.util.HashMap
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.account.state.ProfileAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImage
import coil.request.ImageRequest
import components.AppLabelText
import android.content.pm.PackageManager
import androidx.compose.material3.Scaffold
import app.account.state.MarketingState
import app.account.state.PreferenceState
import app.account.state.ProfileActionState
import app.account.state.ProfileUpdateState
import app.account.state.SubsidyState
import app.compose.PermissionDialog
import app.compose.PermissionDialogState
import app.compose.showLegacyErrorDialog
import app.compose.showSignOutDialog

/**
 * Public entry for touch analytics. ProfileImageSection calls it with page "Button" and element
 * "Edit Photo". Both arguments may be null and are forwarded unchanged.
 */
fun trackTouch(
    page: String?, selectedElement: String?
) {
    sendTouchEvent(page, selectedElement)
}

/**
 * Puts the arguments into the category and label slots of an event map with a fixed "Touch"
 * action, then sends it as a "view_item" event. Example: page "Button" and element "Edit Photo"
 * give {eventCategory=Button, eventAction=Touch, eventLabel=Edit Photo}. A null argument is stored
 * as a null value rather than dropped, since HashMap accepts null values.
 */
private fun sendTouchEvent(page: String?, selectedElement: String?) {
    val params = HashMap<String, Any?>()
    params["eventCategory"] = page
    params["eventAction"] = "Touch"
    params["eventLabel"] = selectedElement
    AnalyticsTracker.instance.trackEvent("view_item", params)
}

/**
 * Password prompt driven by showDialog; nothing is drawn while it is false. The typed text lives
 * in local state and is wiped on every exit path (dismiss request, Cancel and Confirm), so each
 * opening starts with an empty field. Confirm hands the text to onConfirmAction, Cancel calls
 * onCancelAction, and both close the dialog by setting showDialog to false.
 */
@Composable
fun AuthenticationDialog(
    showDialog: MutableState<Boolean>,
    onConfirmAction: (String) -> Unit,
    onCancelAction: () -> Unit
) {
    // Remembered outside the showDialog check, so this state survives recompositions whether the
    // dialog is open or hidden. The visibility toggle below is never reset on close, so it carries
    // over to the next opening while this composable stays in composition.
    val passwordState = remember { mutableStateOf(TextFieldValue("")) }
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true while interactionSource reports a focus interaction; the placeholder below
    // hides when it is true.
    val focusState = interactionSource.collectIsFocusedAsState()
    val visibilityState = remember { mutableStateOf(false) }
    // The trailing-icon drawable is chosen from the current visibility flag. Because the flag is
    // read here, flipping visibilityState recomposes and swaps the icon.
    val image = if (isPasswordVisible(visibilityState = visibilityState)) R.drawable.checkbox_password_off else R.drawable.eye_selected
    // Declared without values and assigned only inside the showDialog branch, which is the only
    // place they are read.
    var submitButtonText: String
    var dismissButtonText: String
    if (showDialog.value) {
        // The corner radius reuses the generic stroke width dimension. The same shape is applied
        // to the dialog, its background and its border so all three line up.
        val dialogShape = RoundedCornerShape(dimensionResource(R.dimen.generic_stroke_width))
        // Upper-cases only the first character of each label; for example "submit" would become
        // "Submit", and the rest keeps the resource's casing.
        submitButtonText = stringResource(R.string.btn_submit_smallCase).replaceFirstChar { value -> value.uppercase() }
        dismissButtonText = stringResource(R.string.btn_cancel).replaceFirstChar { value -> value.uppercase() }
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp
        // The width is 90 percent of the screen width in dp, e.g. a 400 dp screen gives 360 dp.
        // usePlatformDefaultWidth is false below, so the platform's default dialog width does not
        // override this value.
        val dialogWidth = (screenWidth * 0.9).dp
        // Back press and outside taps are disabled in properties, and dismissButton is null
        // because both actions are drawn inside confirmButton. onDismissRequest clears the text
        // and hides the dialog but, unlike the Cancel box, does not call onCancelAction.
        AlertDialog(
            onDismissRequest = {
                setPassword(passwordState, TextFieldValue(""))
                showDialog.value = false
            },
            title = { titleComposable() },
            text = {
                OutlinedTextField(
                    value = getPassword(passwordState),
                    onValueChange = { setPassword(passwordState, it) },
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .testTag("AUTH_PASSWORD")
                        .fillMaxWidth(),
                    textStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = dimensionResource(R.dimen.cabs_default_text_large).value.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = visbyFontFamily
                    ),
                    placeholder = {
                        if (getPassword(passwordState).text.isEmpty() && !isFocused(focusState)) {
                            // The placeholder appears only while the field is empty and focusState
                            // is false; it is removed as soon as either condition changes.
                            AppText(
                                Modifier,
                                stringResource(R.string.place_holder_enter_password),
                                R.color.grey,
                                TextAlign.Start
                            )
                        }
                    },
                    trailingIcon = {
                        IconButton(onClick = {
                            setPasswordVisible(visibilityState, !isPasswordVisible(visibilityState))
                        }) {
                            // The content description follows the same visibility flag as the
                            // drawable, so screen readers announce what the next tap will do.
                            Icon(
                                painter = painterResource(id = image),
                                contentDescription = if (isPasswordVisible(
                                        visibilityState = visibilityState
                                    )
                                ) "Hide password" else "Show password"
                            )
                        }
                    },
                    visualTransformation = if (isPasswordVisible(visibilityState)) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = colorResource(R.color.primaryConfigColor),
                        unfocusedBorderColor = colorResource(R.color.light_grey),
                        focusedLabelColor = colorResource(R.color.primaryConfigColor),
                        unfocusedLabelColor = colorResource(R.color.grey),
                        errorContainerColor = Color.Transparent
                    )
                )
            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.cabs_spacing_large))
                ) {
                    // Cancel box. Each weight(1f) box takes half of the row, and the 4 dp end and
                    // start paddings leave an 8 dp gap between the two boxes.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp)
                            .border(2.dp, colorResource(R.color.primaryConfigColor))
                            .clickable {
                                // Clears the text before hiding, so no password is left in state,
                                // and only then tells the caller.
                                setPassword(passwordState, TextFieldValue(""))
                                showDialog.value = false
                                onCancelAction()
                            }
                            .testTag("AUTH_DISMISS_BOX")
                            .clearAndSetSemantics {
                                // clearAndSetSemantics replaces the label's own semantics. This
                                // description is therefore the box's only spoken text, and the
                                // onClick below is the action that accessibility services invoke.
                                contentDescription = dismissButtonText
                                // Repeats the clickable's steps in the same order so that an
                                // accessibility click behaves like a tap. Returning true reports
                                // the action as handled.
                                onClick {
                                    setPassword(passwordState, TextFieldValue(""))
                                    showDialog.value = false
                                    onCancelAction()
                                    true
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        AppText(
                            Modifier
                                .padding(vertical = 12.dp)
                                .testTag("AUTH_DISMISS_LABEL"),
                            dismissButtonText,
                            R.color.black,
                            TextAlign.Center
                        )
                    }
                    // Confirm box, the other half of the row. Its border uses light_grey instead
                    // of the primary colour.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp)
                            .border(2.dp, colorResource(R.color.light_grey))
                            .clickable {
                                // The text is read before it is cleared on the next line. Swapping
                                // the two lines would pass an empty string to onConfirmAction.
                                onConfirmAction(getPassword(passwordState).text)
                                setPassword(passwordState, TextFieldValue(""))
                                showDialog.value = false
                            }
                            .testTag("AUTH_CONFIRM_BOX")
                            .clearAndSetSemantics {
                                contentDescription = submitButtonText
                                // Same order as the tap handler: send the password first, then
                                // clear the field and hide the dialog.
                                onClick {
                                    onConfirmAction(getPassword(passwordState).text)
                                    setPassword(passwordState, TextFieldValue(""))
                                    showDialog.value = false
                                    true
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        AppText(
                            Modifier
                                .padding(vertical = 12.dp)
                                .testTag("AUTH_CONFIRM_LABEL"),
                            submitButtonText,
                            R.color.black,
                            TextAlign.Center
                        )
                    }
                }
            },
            dismissButton = null,
            shape = dialogShape,
            containerColor = colorResource(R.color.white),
            properties = androidx.compose.ui.window.DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            modifier = Modifier
                .width(dialogWidth)
                .wrapContentHeight()
                .background(colorResource(R.color.white), dialogShape)
                .border(
                    dimensionResource(R.dimen.generic_stroke_width),
                    colorResource(R.color.grey),
                    dialogShape
                )
        )
    }
}

/**
 * Thin accessors around the password state. A write through setPassword recomposes every reader,
 * such as the field value and the placeholder check.
 */
private fun getPassword(password: MutableState<TextFieldValue>): TextFieldValue = password.value

private fun setPassword(password: MutableState<TextFieldValue>, value: TextFieldValue) {
    password.value = value
}

/**
 * Reads the collected focus flag for the placeholder condition.
 */
private fun isFocused(focusState: State<Boolean>): Boolean = focusState.value

/**
 * These visibility accessors serve the icon choice, its description, the click toggle and the
 * visual transformation, so all four follow one flag.
 */
private fun isPasswordVisible(visibilityState: MutableState<Boolean>): Boolean =
    visibilityState.value

private fun setPasswordVisible(visibilityState: MutableState<Boolean>, value: Boolean) {
    visibilityState.value = value
}

/**
 * Photo-source picker shown while showDialog is true, drawn as a white rounded Surface 80 percent
 * of the screen wide, e.g. 320 dp on a 400 dp screen. Back press closes it by setting showDialog
 * to false, while outside taps do nothing. The two titles are resolved before the Dialog opens and
 * passed with both callbacks and the flag to ProfileCameraButtons.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
fun CameraOptions(showDialog: MutableState<Boolean>, onTakePhotoClicked: () -> Unit, onGalleryClicked: () -> Unit) {
    if (showDialog.value) {
        val takePhotoTitle = stringResource(R.string.take_photo_title)
        val galleryTitle = stringResource(R.string.gallery_title)
        Dialog(
            onDismissRequest = {
                showDialog.value = false
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            )
        ) {
            val configuration = LocalConfiguration.current

            Surface(
                modifier =
                    Modifier
                        .width((configuration.screenWidthDp * 0.8).dp)
                        .wrapContentHeight(),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.generic_stroke_width)),
                color = colorResource(id = R.color.white),
            ) {
                ProfileCameraButtons(
                    onTakePhotoClicked = onTakePhotoClicked,
                    showDialog = showDialog,
                    takePhotoTitle = takePhotoTitle,
                    onGalleryClicked = onGalleryClicked,
                    galleryTitle = galleryTitle,
                )
            }
        }
    }
}

/**
 * Tappable contact-number row. A tap or an accessibility click sends ProfileAction.PHONE_NUMBER to
 * onClickAction. The phone icon is always drawn. The number and the trailing chevron appear only
 * when phoneNumber is neither null nor blank, and the row stays tappable even without them.
 */
@Composable
@SuppressLint("UnrememberedMutableInteractionSource")
fun ProfileContactNumberSection(
    phoneNumber: String?,
    onClickAction: (ProfileAction) -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .background(colorResource(R.color.white))
                .testTag("CONTACT_NUMBER_BOX")
                .clickable { onClickAction(ProfileAction.PHONE_NUMBER) }
                .clearAndSetSemantics {
                    // The spoken text is empty for a null or blank number; otherwise a number such
                    // as 123 gives "Contact number: 123. button".
                    contentDescription =
                        if (phoneNumber.isNullOrBlank()) {
                            ""
                        } else {
                            "Contact number: $phoneNumber. button"
                        }
                    // Custom label announced for the click action. It runs the same ProfileAction
                    // as the clickable and returns true as handled.
                    onClick(label = " change contact number") {
                        onClickAction(ProfileAction.PHONE_NUMBER)
                        true
                    }
                },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(id = R.dimen.cabs_spacing_large),
                    top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                    bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                ),
        ) {
            // Decorative icon with no description. The parent's clearAndSetSemantics drops child
            // semantics in any case.
            Image(
                painter = painterResource(id = R.drawable.ic_phone,),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(
                            DpSize(
                                dimensionResource(id = R.dimen.corner_radius_35),
                                dimensionResource(id = R.dimen.corner_radius_35),
                            ),
                        )
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large))
                        .align(Alignment.CenterVertically),
            )

            if (!phoneNumber.isNullOrBlank()) {
                // fillMaxWidth(0.93f) takes 93 percent of the width left after the icon, leaving
                // the remainder for the chevron.
                AppText(
                    modifier =
                        Modifier
                            .fillMaxWidth(0.93f)
                            .align(Alignment.CenterVertically)
                            .testTag("CONTACT_NUMBER_LABEL"),
                    text = phoneNumber,
                    color = R.color.black,
                )

                Icon(
                    painter = painterResource(id = R.drawable.icon_chevron_right,),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(
                                DpSize(
                                    dimensionResource(id = R.dimen.cabs_spacing_largest),
                                    dimensionResource(id = R.dimen.cabs_spacing_largest),
                                ),
                            )
                            .align(Alignment.CenterVertically)
                            .padding(
                                start = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                                end = dimensionResource(id = R.dimen.cabs_spacing_small),
                            ),
                    tint = colorResource(id = R.color.black),
                )
            }

            // Runs on every composition of this row. It passes LocalView.current, the Android view
            // hosting the whole composition rather than this row alone, to
            // AnalyticsTracker.maskViews under the "fs-mask" tag.
            AnalyticsTracker.maskViews(mapOf(LocalView.current to "fs-mask"))
        }
    }
}

/**
 * Delete-account row with the same layout as the contact row but fixed content: the icon, the
 * delete_profile_button label and a chevron are always shown. A tap or an accessibility click
 * sends ProfileAction.DELETE_ACCOUNT to onClickAction.
 */
@Composable
@SuppressLint("UnrememberedMutableInteractionSource")
@Suppress("LongMethod")
fun ProfileDeleteAccountSection(onClickAction: (ProfileAction) -> Unit) {
    // Resolved once and reused for the visible label, the spoken description and the click label,
    // so all three stay identical.
    val deleteText = stringResource(R.string.delete_profile_button)
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .background(colorResource(R.color.white))
                .testTag("DELETE_ACCOUNT_BOX")
                .clickable { onClickAction(ProfileAction.DELETE_ACCOUNT) }
                .clearAndSetSemantics {
                    // For a string such as "Delete account", the spoken text becomes "Delete
                    // account, button.".
                    contentDescription = "$deleteText, button."
                    onClick(
                        label = deleteText,
                    ) {
                        onClickAction(ProfileAction.DELETE_ACCOUNT)
                        true
                    }
                },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(id = R.dimen.cabs_spacing_large),
                    top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                    bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                ),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_icon_delete,),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(
                            DpSize(
                                dimensionResource(id = R.dimen.corner_radius_35),
                                dimensionResource(id = R.dimen.corner_radius_35),
                            ),
                        )
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large,),)
                        .align(Alignment.CenterVertically),
            )

            AppText(
                modifier =
                    Modifier
                        .fillMaxWidth(0.93f)
                        .align(Alignment.CenterVertically)
                        .testTag("DELETE_ACCOUNT_LABEL"),
                text = deleteText,
                color = R.color.black,
            )

            Icon(
                painter = painterResource(id = R.drawable.icon_chevron_right,),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(
                            DpSize(
                                dimensionResource(id = R.dimen.cabs_spacing_largest),
                                dimensionResource(id = R.dimen.cabs_spacing_largest),
                            ),
                        )
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                            end = dimensionResource(id = R.dimen.cabs_spacing_small,),
                        ),
                tint = colorResource(id = R.color.black),
            )
        }
    }
}

/*
 * Part of the profile screen's view code. This excerpt holds the composables that
 * draw the email row, the profile photo with its edit control, and the image view.
 */
@Composable
fun ProfileEmailSection(
    email: String?,
) {
    // Read-only email row with no click handler. Its only semantics is the email itself, or an
    // empty description when email is null or blank.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(colorResource(id = R.color.white))
            .testTag("EMAIL_BOX")
            .clearAndSetSemantics {
                contentDescription = if (email != null && email.isNotBlank()) email else ""
            },
    ) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(id = R.dimen.cabs_spacing_large),
                    top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                    bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                ),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_email),
                contentDescription = null,
                modifier =
                Modifier
                    .size(
                        DpSize(
                            dimensionResource(id = R.dimen.corner_radius_35),
                            dimensionResource(id = R.dimen.corner_radius_35),
                        ),
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large))
                    .align(Alignment.CenterVertically),
            )
            // Same null-or-blank test as the description above. When the email is missing, the row
            // shows only the icon.
            if (email != null && email.isNotBlank()) {
                AppText(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                        .testTag("EMAIL_LABEL")
                        .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large)),
                    text = email,
                    color = R.color.black,
                )
            }
            // Same maskViews call as the contact row, again with the view hosting the whole
            // composition.
            AnalyticsTracker.maskViews(mapOf(LocalView.current to "fs-mask"))
        }
    }
}

/**
 * Centred profile photo with an "Edit" caption below it, all forming a single tap target. A tap
 * records a touch event through trackTouch and sets showCameraOption to true. name is passed on as
 * the image source, and version goes into the image's cache keys.
 */
@Composable
fun ProfileImageSection(
    name: String?,
    showCameraOption: MutableState<Boolean>,
    version: Long,
) {
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(colorResource(id = R.color.transparent)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier =
            Modifier
                .wrapContentSize()
                .align(Alignment.Center)
                .padding(vertical = (dimensionResource(R.dimen.cabs_spacing_large)))
                .clickable {
                    // Only the tap path sends the analytics event; the accessibility onClick below
                    // only sets the flag.
                    trackTouch("Button", "Edit Photo")
                    showCameraOption.value = true
                }
                .clearAndSetSemantics {
                    contentDescription = "Profile Photo, button"
                    onClick(label = " change profile photo") {
                        showCameraOption.value = true
                        true
                    }
                },
        ) {
            ProfileImageView(
                name = name,
                version = version,
            )
            AppLabelText(
                modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = (dimensionResource(R.dimen.cabs_spacing_small)))
                    .testTag("DRIVER_NAME_LABEL"),
                text = "Edit",
                color = R.color.black,
            )
        }
    }
}

/**
 * Loads the image addressed by name with Coil into a min_height_80 square. It uses Crop scaling, a
 * rounded clip and a grey border, and shows the profile drawable as a placeholder while loading.
 */
@Composable
fun ProfileImageView(
    modifier: Modifier = Modifier,
    name: String?,
    version: Long,
) {
    // All four corners use corner_radius_40. Compose caps a corner radius at half the shorter
    // side, so a radius of at least half of min_height_80 makes the picture a circle.
    val shape =
        RoundedCornerShape(
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40),
        )
    // The empty semantics block with mergeDescendants = false adds its own node without merging
    // the image's description into it.
    Box(modifier = modifier.semantics(mergeDescendants = false) {}, contentAlignment = Alignment.Center) {
        // Prints the name to standard output on first composition and again each time name
        // changes, because the effect is keyed on name.
        LaunchedEffect(name) {
            println("ProfileImageView LaunchedEffect $name")
        }
        // The request is rebuilt on each recomposition. Both cache keys are name followed by
        // version, e.g. "a.png" and 2 give "a.png2", so raising version makes Coil look up a fresh
        // entry instead of the one stored under the old key. A null name still yields a key such
        // as "null2", through Kotlin's nullable String plus.
        val request =
            ImageRequest.Builder(LocalContext.current)
                .data(name)
                .memoryCacheKey(name + version)
                .diskCacheKey(name + version)
                .crossfade(true)
                .build()

        // Modifier order matters. The clip comes first so that the image content is cut to the
        // shape, and the border is then drawn with the same shape at the fixed size.
        AsyncImage(
            model = request,
            contentDescription = "Profile Picture",
            modifier =
            Modifier
                .clip(shape)
                .size(dimensionResource(R.dimen.min_height_80))
                .border(dimensionResource(R.dimen.cabs_elevation_smallest), Color.Gray, shape),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.profile),
        )
    }
}

/**
 * Top-level profile screen. A Scaffold shows ProfileSectionContent in an elevated top bar. The
 * body shows the main profile content only for the five user-bearing ProfileUpdateState cases and
 * is empty otherwise. Below the body every dialog call runs on each pass, driven by its own
 * remembered flag. ProfileActionState sets the password and verify flags, and
 * PermissionDialogState sets the permission flag.
 */
@Composable
fun ProfileView(
    modifier: Modifier = Modifier,
    uiViewState: ProfileUpdateState,
    imageUrl: String,
    actionViewState: ProfileActionState,
    permissionDialogViewState: PermissionDialogState,
    subsidyViewState: SubsidyState,
    preferenceViewState: PreferenceState,
    marketingViewState: MarketingState,
    onTopBarClickAction: () -> Unit,
    onClickAction: (ProfileAction) -> Unit,
    onAuthConfirmAction: (String) -> Unit,
    onTaxiSubsidySectionClicked: () -> Unit,
    onPreferenceSectionClicked: (Boolean) -> Unit,
    onMarketingSectionClicked: (Boolean) -> Unit,
    onAuthCancelAction: () -> Unit,
    onAuthSuccess: () -> Unit,
    onPermissionDialogConfirmed: () -> Unit,
    onPermissionDialogCancelled: () -> Unit,
    onTakePhotoClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    onSignOutClicked: () -> Unit,
) {

    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(
                shadowElevation = dimensionResource(id = R.dimen.cabs_spacing_smallest),
            ) {
                // The modifier parameter given to the Scaffold is also passed to the top-bar
                // content.
                ProfileSectionContent(
                    modifier = modifier,
                    onTopBarClickAction = { onTopBarClickAction() },
                )
            }
        },
    ) { innerPadding ->

        val showFasPasswordDialog = remember { mutableStateOf(false) }
        // The flags are remembered inside the Scaffold content lambda, so they persist across
        // recompositions of the body but reset if it leaves composition. Plain remember does not
        // keep them across configuration changes.
        val showVerifyPasswordDialog = remember { mutableStateOf(false) }
        val showSignOutDialog = remember { mutableStateOf(false) }
        val showPermissionDialog = remember { mutableStateOf(false) }
        val showCameraNotAvailableDialog = remember { mutableStateOf(false) }
        val showCameraOptionsDialog = remember { mutableStateOf(false) }
        // Used only for the camera-feature check in the take-photo callback.
        val context = LocalContext.current

        // Each listed state supplies the user through getUser(). Any other ProfileUpdateState
        // leaves the body empty, while the dialog calls below still run.
        when (uiViewState) {
            is ProfileUpdateState.DisplayUserDetails,
            is ProfileUpdateState.UpdateUserProfilePicDetails,
            is ProfileUpdateState.UpdateUserNameDetails,
            is ProfileUpdateState.UpdatePhoneNumberState,
            is ProfileUpdateState.UpdateCredentialState -> {
                // The camera-options and sign-out flags are handed to the main screen. The click
                // lambdas forward the action, or the enable Boolean, unchanged to this screen's
                // callbacks.
                profileMainScreen(
                    modifier = Modifier.padding(innerPadding),
                    user = uiViewState.getUser(),
                    imageUrl = imageUrl,
                    subsidy = subsidyViewState,
                    preference = preferenceViewState,
                    marketing = marketingViewState,
                        cameraOptionsVisible = showCameraOptionsDialog,
                        signOutVisible = showSignOutDialog,
                        onClick = { action ->
                        onClickAction(action)
                    },
                    onTaxiSubsidyClicked = onTaxiSubsidySectionClicked,
                    onPreferenceClicked = { enable ->
                        onPreferenceSectionClicked(enable)
                    },
                    onMarketingClicked = { enable ->
                        onMarketingSectionClicked(enable)
                    },
                )
            }

            else -> {
            }
        }

        // Password prompt bound to showFasPasswordDialog, which the ShowAuth branch below raises.
        // The typed password goes straight to onAuthConfirmAction, and cancelling goes to
        // onAuthCancelAction.
        authenticationDialog(
            showFasPasswordDialog = showFasPasswordDialog,
            onConfirmAction = { password ->
                onAuthConfirmAction(password)
            },
            onCancelAction = {
                onAuthCancelAction()
            },
        )

        // Bound to showPermissionDialog, which only the permissionDialogViewState branch further
        // down sets.
        PermissionDialog(
            showSideEffect = showPermissionDialog,
            onRequireAccess = { onPermissionDialogConfirmed.invoke() },
            onCancel = { onPermissionDialogCancelled.invoke() },
        )

        // Camera-missing message. Its flag is raised from the take-photo callback below and
        // cleared when the user confirms.
        showLegacyErrorDialog(
            showErrorDialog = showCameraNotAvailableDialog,
            message = stringResource(R.string.camera_not_available),
            onConfirm = {
                showCameraNotAvailableDialog.value = false
            },
        )

        // Verify-password notice bound to showVerifyPasswordDialog, which the ShowVerify branch
        // raises. Confirming only hides it.
        showLegacyErrorDialog(
            showErrorDialog = showVerifyPasswordDialog,
            message = stringResource(R.string.verify_password_description),
            title = stringResource(id = R.string.verify_password_title),
            onConfirm = {
                showVerifyPasswordDialog.value = false
            },
        )

        // Confirming hides the dialog before calling onSignOutClicked; cancelling only hides it.
        showSignOutDialog(
            showSignOutDialog = showSignOutDialog,
            message = stringResource(R.string.info_confirmation_sign_out),
            onConfirmAction = {
                showSignOutDialog.value = false
                onSignOutClicked()
            },
            onCancel = {
                showSignOutDialog.value = false
            },
        )

        showCameraOptions(
            showCameraOptionsDialog = showCameraOptionsDialog,
            onTakePhotoClicked = {
                // Only open the camera when the device has one; otherwise tell the user
                if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    onTakePhotoClicked()
                } else {
                    // Raising this flag shows the camera_not_available dialog composed above, and
                    // onTakePhotoClicked is not called.
                    showCameraNotAvailableDialog.value = true
                }
            },
            onPhotoFromGalleryClicked = onGalleryClicked,
        )

        // Writes both password flags from actionViewState on every pass. ShowAuth shows only the
        // password prompt, ShowVerify shows only the verify notice, and Reset hides both.
        // AuthSuccess hides both and calls onAuthSuccess as part of composition, once per pass
        // while that state stays current. These writes come after the dialog calls, so each
        // MutableState change takes effect on the recomposition that it schedules.
        when (actionViewState) {
            is ProfileActionState.ShowAuth -> {
                showFasPasswordDialog.value = true
                showVerifyPasswordDialog.value = false
            }
            is ProfileActionState.ShowVerify -> {
                showFasPasswordDialog.value = false
                showVerifyPasswordDialog.value = true
            }
            is ProfileActionState.AuthSuccess -> {
                showFasPasswordDialog.value = false
                showVerifyPasswordDialog.value = false
                onAuthSuccess()
            }
            is ProfileActionState.Reset -> {
                showFasPasswordDialog.value = false
                showVerifyPasswordDialog.value = false
            }
        }

        // Copies permissionDialogViewState into showPermissionDialog on every pass. Display sets
        // the flag to true and Hide sets it to false.
        when (permissionDialogViewState) {
            is PermissionDialogState.DisplayPermissionDialog -> {
                showPermissionDialog.value = true
            }
            is PermissionDialogState.HidePermissionDialog -> {
                showPermissionDialog.value = false
            }
        }
    }
}
