package app.profile.view

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.account.state.ProfileAction
import app.compose.AppText
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.cabs.R

/**
 * Shows the photo source picker only while showDialog is true. Back press or dismiss request sets
 * it to false; taps outside are ignored so the choice must be made or backed out of.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
fun CameraOptions(showDialog: MutableState<Boolean>, onTakePhotoClicked: () -> Unit, onGalleryClicked: () -> Unit) {
    if (showDialog.value) {
        // Strings are resolved here, outside the Dialog content, and handed down to the buttons.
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
                // showDialog is passed on so the buttons can close the dialog as part of their own
                // click handling.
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
                    // A blank or null number gives an empty description, so screen readers
                    // announce nothing for the row, yet the row stays clickable and the custom
                    // click action below is still exposed.
                    contentDescription =
                        if (phoneNumber.isNullOrBlank()) {
                            ""
                        } else {
                            "Contact number: $phoneNumber. button"
                        }
                    // This handler must fire the same action as clickable above; otherwise
                    // accessibility users and touch users would reach different flows. Returning
                    // true reports the action as handled.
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

            // The text and chevron appear only for a non-blank number; with none, the row shows
            // just the phone icon and still opens the phone number action when tapped.
            if (!phoneNumber.isNullOrBlank()) {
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

            // Runs on every recomposition of this row and passes the host view, not a per-row
            // view, so the masking mark covers the whole view that hosts this composable rather
            // than only the phone number text.
            AnalyticsTracker.maskViews(mapOf(LocalView.current to "fs-mask"))
        }
    }
}

@Composable
@SuppressLint("UnrememberedMutableInteractionSource")
@Suppress("LongMethod")
fun ProfileDeleteAccountSection(onClickAction: (ProfileAction) -> Unit) {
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
                    // Unlike the contact row, this description is never empty, since it comes from
                    // a fixed string resource.
                    contentDescription = "$deleteText, button."
                    onClick(
                        label = deleteText,
                    ) {
                        // Mirrors the clickable handler so touch and accessibility both send
                        // DELETE_ACCOUNT.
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
