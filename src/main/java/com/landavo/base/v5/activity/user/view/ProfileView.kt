/*
 * Builds the Jetpack Compose profile screen: a scrolling column of rows for the photo, name,
 * contact number, email, password, subsidy, account deletion and sign-out, with dialogs layered
 * over it. ProfileView is the entry point. It owns the remembered dialog flags, renders
 * ProfileMainScreen for the view states that carry a user, and maps the action and permission view
 * states onto those flags during composition. The rows never navigate themselves: they either
 * report a ProfileSection through onClickAction or flip a shared MutableState such as the
 * camera-options or sign-out flag, which ProfileView reads to show a dialog. Tappable rows replace
 * their children's semantics with one spoken description and a labelled click action, and carry
 * fixed test tags.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import com.landavo.base.v5.R
import com.landavo.base.v5.analytics.AppEventLogger
import com.landavo.base.v5.compose.MediumSmallerSizeText
import java.util.HashMap
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.DpSize
import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection
import com.landavo.base.v5.compose.MediumNormalSizeText
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import com.landavo.base.v5.activity.user.update.constants.AustralianStates
import com.landavo.base.v5.activity.user.update.viewstate.UserSubsidyViewState
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import com.landavo.base.v5.compose.SemiBoldNormalSizeText
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.landavo.base.v5.compose.BoldExtraLargeSizeText
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.landavo.api.ro.BccUserV2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileActionViewState
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileActionViewState.AuthenticationSuccessful
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileActionViewState.DisplayAuthenticationDialog
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileActionViewState.DisplayAuthenticationFailedDialog
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileActionViewState.UnknownState
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState.DisplayUserDetails
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState.UpdateCredentialState
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState.UpdatePhoneNumberState
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState.UpdateUserNameDetails
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState.UpdateUserProfilePicDetails
import com.landavo.base.v5.compose.LegacyErrorDialog
import com.landavo.base.v5.compose.PermissionDialog
import com.landavo.base.v5.compose.PermissionDialogViewState

/**
 * Photo header of the profile screen. Tapping the column logs an analytics touch and sets
 * showCameraOption to true; ProfileMainScreen receives that flag from ProfileView, and ProfileView
 * passes the same flag to CameraOptions, so the tap opens the photo source dialog. A null or blank
 * imageURL is passed on unchanged to ProfileImageView.
 */
@Composable
fun ProfileImageSection(imageURL: String?, showCameraOption: MutableState<Boolean>) {
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.CenterVertically)
            .background(colorResource(id = R.color.transparent)),
        contentAlignment = Alignment.Center
    ) {
        // The click and the semantics sit on the inner Column, not the full-width Box, so only the
        // wrapped image and label area takes the tap. clearAndSetSemantics drops the child image
        // and "Edit" text from the accessibility tree and exposes this single node instead.
        Column(
            Modifier
                .wrapContentSize()
                .align(Alignment.Center)
                .padding(
                    vertical = dimensionResource(id = R.dimen.cabs_spacing_large)
                )
                .clickable(onClick = {
                    logEvents("Button", "Edit Photo")
                    showCameraOption.value = true
                }
                )
                .clearAndSetSemantics {
                    contentDescription = "Profile Photo, button"
                    onClick(label = " change profile photo") {
                        showCameraOption.value = false
                        true
                    }

                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column uses Alignment.Start, but the "Edit" label centres itself with its own
            // align(CenterHorizontally), which overrides the column alignment for that one child.
            ProfileImageView(imageURL = imageURL)
            MediumSmallerSizeText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(id = R.dimen.cabs_spacing_small))
                    .testTag("DRIVER_NAME_LABEL"),
                text = "Edit", color = R.color.black
            )
        }
    }
}

/**
 * Sends one analytics event named "view_item" through AppEventLogger.logFirebaseEvents. The
 * payload always has three keys, and eventAction is fixed to "Touch". For example,
 * logEvents("Button", "Edit Photo") sends eventCategory=Button, eventAction=Touch and
 * eventLabel=Edit Photo. A fresh map is built on every call, so no payload is shared between
 * events.
 */
internal fun logEvents(category: String, label: String) {
    val mappayloadGA4 = HashMap<String, String>()
    mappayloadGA4["eventCategory"] = category
    mappayloadGA4["eventAction"] = "Touch"
    mappayloadGA4["eventLabel"] = label
   AppEventLogger.logFirebaseEvents(event = "view_item", data = mappayloadGA4)
}

/**
 * Round avatar image loaded with Coil's AsyncImage. The profile drawable is used both as the
 * loading placeholder and as the error image, so the same picture shows while loading and when
 * loading fails. The box only centres the image; the tag set through semantics lets tests find the
 * avatar.
 */
@Composable
fun ProfileImageView(
    modifier: Modifier = Modifier,
    imageURL: String? = null
) {


    Box(
        modifier = modifier.semantics { testTag = "ProfileImageView" },
        contentAlignment = Alignment.Center,

        ) {

        // All four corners get the same corner_radius_40 radius. The shape is used three times
        // below, for the clip, the background and the border, so the grey fill and the grey
        // outline follow the same rounded outline as the cropped photo.
        val shape = RoundedCornerShape(
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40)
        )




            // A null or blank URL is replaced by an empty string, so the request data is never
            // null. Both cache policies are WRITE_ONLY, which in Coil means results are stored in
            // the memory and disk caches but never read back, so every composition of this image
            // requests it again instead of showing a cached copy.
            AsyncImage(
                model =  ImageRequest.Builder(LocalContext.current)
                    .data(if (imageURL.isNullOrBlank()) "" else imageURL)
                    .memoryCachePolicy(CachePolicy.WRITE_ONLY)
                    .diskCachePolicy(CachePolicy.WRITE_ONLY)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.min_height_80))
                    .fillMaxSize()
                    .clip(shape)
                    .background(colorResource(R.color.medium_grey),shape)
                    .border(dimensionResource(id = R.dimen.cabs_elevation_smallest),Color.Gray,shape)
                ,
                placeholder = painterResource(id = R.drawable.profile),
                error = painterResource(id = R.drawable.profile),
                contentScale = ContentScale.Crop,


            )


        }

}

// Draws the clickable profile name section.
@Composable
fun ProfileNameSection(userName: String?,
                       onClickAction: (ProfileSection) -> Unit) {
    // Full-width name row. A tap and the accessibility click both report ProfileSection.NAME, so
    // the caller decides what editing the name means. clearAndSetSemantics replaces the semantics
    // of the icon, text and chevron with this one node.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(Alignment.CenterVertically)
        .background(colorResource(id = R.color.white))
        .testTag("USER_NAME_BOX")
        .clickable { onClickAction(ProfileSection.NAME) }
        .clearAndSetSemantics {
            // When the name is null or blank the row is announced with an empty description, but
            // the "change user name" action stays available. ProfileMainScreen builds the name as
            // "first last", so the string always holds the separating space and is never blank on
            // that path.
            contentDescription =
                if (!userName.isNullOrBlank()) "User name: $userName. button." else ""
            onClick(label = " change user name") {
                onClickAction(ProfileSection.NAME)
                true
            }
        }) {
        // Fixed icon, then the label, then the chevron, all on one horizontal line. The same
        // layout is repeated in the contact number, password and delete account rows, so their
        // icons and texts line up down the screen.
        Row(modifier = Modifier
            .fillMaxSize()
            .padding(start = dimensionResource(id = R.dimen.cabs_spacing_large),
                top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(id = R.drawable.profile),
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(
                        DpSize(
                            dimensionResource(id = R.dimen.corner_radius_35),
                            dimensionResource(id = R.dimen.corner_radius_35),
                        )
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large)))
            // The label and the chevron are only drawn when a name is present; otherwise the row
            // shows only the profile icon and can still be tapped.
            if (!userName.isNullOrBlank()) {
                // fillMaxWidth(0.93f) inside a Row takes 93% of the width still left after the
                // icon. For example, if 300dp remain, the label takes 279dp and leaves 21dp for
                // the chevron that follows.
                MediumNormalSizeText(
                    Modifier
                        .fillMaxWidth(0.93f)
                        .align(Alignment.CenterVertically)
                        .testTag("USER_NAME_LABEL"),
                    userName,
                    R.color.black,
                )
                // The chevron is purely visual: its contentDescription is null, and its semantics
                // are already cleared by the parent Box.
                Icon(
                    painter = painterResource(id = R.drawable.icon_chevron_right),
                    contentDescription = null,
                    tint = colorResource(id = R.color.black),
                    modifier = Modifier
                        .requiredSize(
                            DpSize(
                                dimensionResource(id = R.dimen.cabs_spacing_largest),
                                dimensionResource(id = R.dimen.cabs_spacing_largest),
                            )
                        ).align(Alignment.CenterVertically)
                        .padding(
                            start = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                            end = dimensionResource(id = R.dimen.cabs_spacing_small)))
            }
        }
        // Tag the current view with the FullStory "fs-mask" class.
        AppEventLogger.logFullStoryClass(mapOf(LocalView.current to "fs-mask"))
    }
}

// Contact number row of the profile screen; tapping it opens the phone number section.
@Composable
internal fun ProfileContactNumberSection(
    contactNumber: String?,
    onClickAction: (ProfileSection) -> Unit
) {
    // Contact number row. It works like the name row: the tap and the accessibility click both
    // report ProfileSection.PHONE_NUMBER, and the children's semantics are replaced by one node.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .background(colorResource(R.color.white))
                .testTag("CONTACT_NUMBER_BOX")
                .clickable { onClickAction(ProfileSection.PHONE_NUMBER) }
                .clearAndSetSemantics {
                    // A null or blank number gives an empty description. Otherwise it reads, for
                    // example, "Contact number: 0400. button" for the number 0400.
                    contentDescription =
                        if (contactNumber.isNullOrBlank()) {
                            ""
                        } else {
                            "Contact number: " + "$contactNumber. button"
                        }
                    onClick(label = " change contact number") {
                        onClickAction(ProfileSection.PHONE_NUMBER)
                        true
                    }
                },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = dimensionResource(R.dimen.cabs_spacing_large),
                        top = dimensionResource(R.dimen.cabs_spacing_smallest),
                        bottom = dimensionResource(R.dimen.cabs_spacing_smallest)
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_phone),
                contentDescription = null,
                modifier =
                    Modifier
                        .requiredSize(
                            DpSize(
                                width = dimensionResource(R.dimen.corner_radius_35),
                                height = dimensionResource(R.dimen.corner_radius_35)
                            )
                        ).wrapContentHeight(Alignment.CenterVertically)
                        .padding(end = dimensionResource(R.dimen.cabs_spacing_large))
            )
            // The number and the chevron appear only for a non-blank number, so a user without one
            // sees only the phone icon in a row that can still be tapped.
            if (!contactNumber.isNullOrBlank()) {
                MediumNormalSizeText(
                    modifier =
                        Modifier
                            .fillMaxWidth(0.93f)
                            .align(Alignment.CenterVertically)
                            .testTag("CONTACT_NUMBER_LABEL"),
                    value = contactNumber,
                    textColor = R.color.black
                )
                Icon(
                    painter = painterResource(R.drawable.icon_chevron_right),
                    contentDescription = null,
                    tint = colorResource(R.color.black),
                    modifier =
                        Modifier
                            .requiredSize(
                                DpSize(
                                    width = dimensionResource(R.dimen.cabs_spacing_largest),
                                    height = dimensionResource(R.dimen.cabs_spacing_largest)
                                )
                            ).align(Alignment.CenterVertically)
                            .padding(
                                start = dimensionResource(R.dimen.cabs_spacing_smallest),
                                end = dimensionResource(R.dimen.cabs_spacing_small)
                            )
                )
            }
            // Called during composition, so it runs again each time this Row recomposes. The map
            // key is LocalView.current, the Android View that hosts the whole composition, so the
            // "fs-mask" class is attached to that host view, not to this row alone.
            AppEventLogger.logFullStoryClass(mapOf(LocalView.current to "fs-mask"))
        }
    }
}

// Email row of the profile: an icon, followed by the address when one is set.
@Composable
fun ProfileEmailSection(
    email: String?,
) {
    // Email row that can be read but not tapped: it has no clickable and no click action, so the
    // email cannot be edited from this screen. The only semantics are the description set below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(color = colorResource(id = R.color.white))
            .testTag("EMAIL_BOX")
            .clearAndSetSemantics {
                // The spoken description is the bare email address, without the "button" suffix
                // used by the tappable rows, because this row offers no action.
                contentDescription = if (!email.isNullOrBlank()) email else ""
            }
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(id = R.dimen.cabs_spacing_large),
                top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)
            )
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_email),
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(
                        DpSize(
                            dimensionResource(id = R.dimen.corner_radius_35),
                            dimensionResource(id = R.dimen.corner_radius_35)
                        )
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(
                        end = dimensionResource(R.dimen.cabs_spacing_large)
                    )
            )

            // With no chevron in this row, the email label fills all of the remaining width and
            // keeps an end padding so long addresses stop short of the screen edge.
            if(!email.isNullOrBlank()) {
                MediumNormalSizeText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                        .testTag("EMAIL_LABEL")
                        .padding(
                            end = dimensionResource(R.dimen.cabs_spacing_large)
                        ),
                    text = email,
                    textColor = R.color.black
                )
            }
            // Same host-view "fs-mask" tagging as the name and contact rows. It is repeated in
            // each row, so the call runs once per composition of each of these rows.
            AppEventLogger.logFullStoryClass(mapOf(LocalView.current to "fs-mask"))

        }
    }
}

// Password row of the profile screen: a tappable "change password" entry
// with an icon and chevron.
@Composable
fun ProfilePasswordSection(
    onClickAction: (ProfileSection) -> Unit
) {
    // The label is resolved here because stringResource is composable and cannot be called inside
    // the semantics lambda below. The same text then serves as the visible label, the spoken
    // description and the click action label.
    val changePasswordText = stringResource(R.string.act_my_details_change_password)

    // Password row with no changing data. A tap or the accessibility click reports
    // ProfileSection.PASSWORD to the caller.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.CenterVertically)
            .background(colorResource(R.color.white))
            .testTag("CHANGE_PASSWORD_BOX")
            .clickable {
                onClickAction.invoke(ProfileSection.PASSWORD)
            }
            .clearAndSetSemantics {
                contentDescription = "$changePasswordText, button"
                onClick(label = changePasswordText, action = {
                    onClickAction.invoke(ProfileSection.PASSWORD)
                    true
                })
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(R.dimen.cabs_spacing_large),
                    top = dimensionResource(
                        R.dimen.cabs_spacing_smallest
                    ),
                    bottom = dimensionResource(R.dimen.cabs_spacing_smallest)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_password),
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(
                        DpSize(
                            dimensionResource(R.dimen.corner_radius_35),
                            dimensionResource(R.dimen.corner_radius_35)
                        )
                    )
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .padding(end = dimensionResource(R.dimen.cabs_spacing_large))
            )
            // This label is always drawn, unlike the name and contact labels, because its text
            // comes from resources rather than from user data.
            MediumNormalSizeText(
                text = changePasswordText,
                color = R.color.black,
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.93f)
                    .align(Alignment.CenterVertically)
                    .testTag("CHANGE_PASSWORD_LABEL")
            )
            Icon(
                painter = painterResource(R.drawable.icon_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(
                        DpSize(
                            dimensionResource(R.dimen.cabs_spacing_largest),
                            dimensionResource(R.dimen.cabs_spacing_largest)
                        )
                    )
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = dimensionResource(R.dimen.cabs_spacing_smallest),
                        end = dimensionResource(R.dimen.cabs_spacing_small)
                    ),
                tint = colorResource(id = R.color.black)
            )
        }
    }
}

/**
 * Draws the subsidy section of the profile: the clickable title row with its
 * enabled value, followed by one row per subsidy scheme when schemes are present.
 */
@Composable
fun ProfileSubsidySection(
    subsidyViewState: UserSubsidyViewState,
    onClickAction: () -> Unit
) {
    // "Enabled" is decided only by the state type: DisplaySubsidyScheme counts as yes even when
    // its scheme list is null or empty, and every other UserSubsidyViewState counts as no.
    val isStatePresent = subsidyViewState is UserSubsidyViewState.DisplaySubsidyScheme
    // The yes or no text is resolved once and used both for the visible value label and inside the
    // spoken description.
    val currentTssStatus: String =
        stringResource(id = if (isStatePresent) R.string.btn_yes else R.string.btn_no)
    val tssTitle = stringResource(id = R.string.tss_button)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title row of the subsidy section. Unlike the other rows, its callback takes no
        // ProfileSection argument; ProfileMainScreen passes it onSubsidySectionClicked.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.CenterVertically)
                .background(color = colorResource(com.landavo.base.v5.R.color.white))
                .testTag("TSS_TITLE_BOX")
                .clickable {
                    onClickAction()
                }
                .clearAndSetSemantics {
                    // Example: with the title "Taxi subsidy" and no scheme state, this reads "Taxi
                    // subsidy, button. Enabled: No", assuming those are the resource texts.
                    this.contentDescription = "$tssTitle, button. Enabled: ${currentTssStatus}"
                    onClick(" change $tssTitle", action = {
                        onClickAction()
                        true
                    })
                },
        ) { // Start of the box
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = dimensionResource(id = R.dimen.cabs_spacing_large),
                        top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                        bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) { // Start of the Row
                Image(
                    painter = painterResource(id = com.landavo.base.v5.R.drawable.ic_tss),
                    contentDescription = null,
                    modifier = Modifier
                        .requiredSize(
                            DpSize(
                                dimensionResource(R.dimen.corner_radius_35),
                                dimensionResource(R.dimen.corner_radius_35)
                            )
                        )
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large)),
                )
                // This inner box takes 93% of the width left after the icon, the same share the
                // other rows give their labels, so the chevron lines up with the chevrons in those
                // rows.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.93f)
                        .align(Alignment.CenterVertically)
                ) { // Start of the Box
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(), horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) { // Start of Row
                        // The ConstraintLayout holds the title and the yes or no value. Each gets
                        // a reference from createRefs and its own test tag.
                        ConstraintLayout(modifier = Modifier.fillMaxWidth().testTag("TSS_LABEL_CONTAINER_BOX")) {
                            val (title, value) = createRefs()
                            // Widths are fractions of the container: the title takes 88% and may
                            // wrap to two lines before it is ellipsized, and the value takes 12%
                            // on a single line. For example, in a 250dp container the title gets
                            // 220dp and the value 30dp.
                            MediumNormalSizeText(
                                text = tssTitle ?: "",
                                textColorRes = com.landavo.base.v5.R.color.black,
                                modifier = Modifier.fillMaxWidth(fraction = 0.88f).testTag("TSS_TITLE_LABEL").constrainAs(title){},
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                            MediumNormalSizeText(
                                text = currentTssStatus,
                                textColorRes = com.landavo.base.v5.R.color.black,
                                modifier = Modifier.fillMaxWidth(fraction = 0.12f).testTag("TSS_VALUE_LABEL").constrainAs(value){},
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
                Icon(
                    painter = painterResource(id = com.landavo.base.v5.R.drawable.icon_chevron_right),
                    contentDescription = null,
                    tint = colorResource(id = com.landavo.base.v5.R.color.black),
                    modifier = Modifier
                        .requiredSize(
                            DpSize(
                                dimensionResource(R.dimen.cabs_spacing_largest),
                                dimensionResource(R.dimen.cabs_spacing_largest)
                            )
                        )
                        .align(alignment = Alignment.CenterVertically)
                        .padding(
                            start = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                            end = dimensionResource(id = R.dimen.cabs_spacing_small)
                        )
                )
            }
        } // End of the Box
        // The is-check smart-casts subsidyViewState, which gives access to schemeList. A null or
        // empty list draws no scheme rows, so the section is just the title row.
        if (subsidyViewState is UserSubsidyViewState.DisplaySubsidyScheme && !subsidyViewState.schemeList.isNullOrEmpty()) {
            val schemeList = subsidyViewState.schemeList
            for (model in schemeList) {
                // The spacer itself has no background, so the gap shows the grey background of the
                // enclosing screen and acts as a thin divider above each scheme row.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.cabs_elevation_smallest)))
                // A schemeId of 1 selects the national tags, and any other id selects the state
                // tags. For example, ids 1, 3 and 5 give one national row and two rows that share
                // the same state tags, so tests will find several nodes under the state tag.
                val tsstestTag = if (model.schemeId == 1) ProfileScreenTags.MainScreen.TSS_NATIONAL_LABEL else ProfileScreenTags.MainScreen.TSS_STATE_LABEL
                val tsstestBoxTag = if (model.schemeId == 1) ProfileScreenTags.MainScreen.TSS_NATIONAL_BOX else ProfileScreenTags.MainScreen.TSS_STATE_BOX
                // Scheme rows are not clickable. Their semantics are only a description, so
                // accessibility services read them without offering an action.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .background(color = colorResource(com.landavo.base.v5.R.color.white))
                        .testTag(tsstestBoxTag.name)
                        .clearAndSetSemantics {
                            // The spoken text comes from AustralianStates.getContentDescription
                            // for this scheme model, not from the visible name, so the two can
                            // differ.
                            this.contentDescription =
                                AustralianStates.getContentDescription(model)
                        },
                ) { // Start of the box
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = dimensionResource(id = R.dimen.cabs_spacing_large),
                                top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                                bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) { // Start of the Row
                        // Fully transparent icon keeps the scheme name aligned with the title text
                        Image(
                            painter = painterResource(id = com.landavo.base.v5.R.drawable.ic_tss),
                            contentDescription = null,
                            modifier = Modifier
                                .requiredSize(
                                    DpSize(
                                        dimensionResource(R.dimen.corner_radius_35),
                                        dimensionResource(R.dimen.corner_radius_35)
                                    )
                                )
                                .wrapContentHeight(align = Alignment.CenterVertically)
                                .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large)),
                            alpha = 0f
                        )
                        // The scheme name fills the rest of the row because these rows have no
                        // chevron. It wraps to at most two lines and is then ellipsized.
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterVertically)
                        ) { // Start of the Box
                            MediumNormalSizeText(
                                text = model.name,
                                textColorRes = com.landavo.base.v5.R.color.black,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .testTag(tsstestTag.name)
                                    .wrapContentHeight(align = Alignment.CenterVertically),
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            }
        }
    }
}

// Renders the delete-account row: a clickable box with the delete icon, label and chevron.
@Composable
fun ProfileDeleteAccountSection(onClickAction: (ProfileSection) -> Unit) {
    // Like the password row, the title is resolved outside the semantics lambda and reused for the
    // label, the description and the click action label.
    val deleteAccountTitle = stringResource(R.string.delete_profile_button)
    // Account deletion entry. A tap or the accessibility click only reports
    // ProfileSection.DELETE_ACCOUNT; any confirmation is left to the caller.
    Box(
        propagateMinConstraints = false,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(color = colorResource(id = R.color.white))
            .testTag("DELETE_ACCOUNT_BOX")
            .clickable { onClickAction(ProfileSection.DELETE_ACCOUNT) }
            .clearAndSetSemantics {
                contentDescription =
                    "$deleteAccountTitle, button."
                onClick(
                    label = deleteAccountTitle,
                    action = {
                        onClickAction(ProfileSection.DELETE_ACCOUNT)
                        true
                    },
                )
        },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(id = R.dimen.cabs_spacing_large),
                    top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                    end = 0.dp,
                    bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_icon_delete),
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(
                        DpSize(
                            width = dimensionResource(id = R.dimen.corner_radius_35),
                            height = dimensionResource(id = R.dimen.corner_radius_35),
                        )
                    )
                    .wrapContentHeight(align = Alignment.CenterVertically, unbounded = false)
                    .padding(
                        end = dimensionResource(id = R.dimen.cabs_spacing_large),
                    ),
            )

            MediumNormalSizeText(
                modifier = Modifier
                    .fillMaxWidth(0.93f)
                    .align(alignment = Alignment.CenterVertically)
                    .testTag("DELETE_ACCOUNT_LABEL"),
                text = deleteAccountTitle,
                color = R.color.black,
            )

            Icon(
                painter = painterResource(id = R.drawable.icon_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(
                        DpSize(
                            width = dimensionResource(id = R.dimen.cabs_spacing_largest),
                            height = dimensionResource(id = R.dimen.cabs_spacing_largest),
                        )
                    )
                    .align(alignment = Alignment.CenterVertically)
                    .padding(
                        start = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                        end = dimensionResource(id = R.dimen.cabs_spacing_small),
                        ),
                tint = colorResource(R.color.black)
            )
        }
    }
}

/**
 * Centred red sign-out text. A tap does not sign out; it only sets showLogoutDialog to true.
 * ProfileView passes its signOutDialogState here, and that state opens the yes/no confirmation,
 * whose confirm action calls onSignOutClicked.
 */
@Composable
fun SignOutSection(showLogoutDialog: MutableState<Boolean>) {
    val signOutText = stringResource(id = R.string.act_my_details_sign_out)
    val modifier = Modifier
        .fillMaxWidth().background(colorResource(id = R.color.white))
        .testTag("SIGN_OUT_BOX")
        .clickable(
            onClick = remember(showLogoutDialog) {{
                showLogoutDialog.value = true
            }}
        )
        .clearAndSetSemantics{
            // The qualified receiver names the semantics scope explicitly. The click action does
            // the same thing as a tap: it only raises the dialog flag.
            this@clearAndSetSemantics.contentDescription = "$signOutText, button."
            onClick(label = signOutText){
                showLogoutDialog.value = true
                true
            }
        }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // align(Alignment.Center) overrides the Box's TopStart alignment for this text, so the
        // label sits centred across the full-width white row.
        SemiBoldNormalSizeText(modifier = Modifier
            .wrapContentWidth()
            .testTag("SIGN_OUT_LABEL")
            .align(Alignment.Center)
            .padding(dimensionResource(id = R.dimen.cabs_spacing_medium)), text = signOutText, textColor= R.color.red, alignment = TextAlign.Center)
    }
}

/**
 * Dialog offering to take a photo or pick one from the gallery, shown while [showDialog] is true.
 */
@Composable
fun CameraOptions(showDialog: MutableState<Boolean>, onTakePhotoClicked: () -> Unit, onGalleryClicked: () -> Unit) {
    // Nothing is composed while the flag is false, so the strings and the dialog exist only while
    // it is shown. Dismissing with Back clears the flag, while taps outside the dialog are ignored
    // because dismissOnClickOutside is false.
    if (showDialog.value) {
        val photoTitle = stringResource(id = R.string.take_photo_title)
        val galleryTitle = stringResource(id = R.string.gallery_title)

        // usePlatformDefaultWidth = false removes the platform's default dialog width, so the
        // Surface below can set its own width.
        Dialog(
                onDismissRequest = { showDialog.value = false },
                properties = DialogProperties(
                        dismissOnBackPress = true,
                        dismissOnClickOutside = false,
                        usePlatformDefaultWidth = false
                )
        ) {
            // The width is 80% of the screen width in dp. For example, screenWidthDp = 411 gives
            // 328.8dp. Reading LocalConfiguration means the width is worked out again when the
            // configuration changes, such as on rotation.
            val configuration = LocalConfiguration.current
            val screenWidth = configuration.screenWidthDp
            val multiplier = 0.8
            val width = (screenWidth * multiplier).dp

            Surface(
                    modifier = Modifier
                            .width(width)
                            .wrapContentHeight(),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.generic_stroke_width)),
                    color = colorResource(id = R.color.white)
            ) {
                // The content gets both titles, both callbacks and the dialog's own state, which
                // lets it clear the flag itself.
                cameraOptionsContent(onTakePhotoClicked, showDialog, photoTitle, onGalleryClicked, galleryTitle)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileTopBar(modifier: Modifier = Modifier, onClickAction: () -> Unit) {
    // The app bar state is remembered, so the pinned scroll behaviour keeps its state across
    // recompositions of this bar.
    val topAppBarState = rememberTopAppBarState()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    val title = stringResource(id = R.string.act_my_details_title)

    // The caller's modifier is applied to the bar, the title text and the close button alike, so
    // anything chained onto it by the caller reaches all three.
    TopAppBar(modifier = modifier.background(colorResource(id = R.color.white)),
            title = {
                BoldExtraLargeSizeText(
                        modifier = modifier
                                .testTag("PROFILE_TOOL_BAR_TITLE")
                                .semantics { profileTopBarTitleSemantics(title) },
                        text = title,
                        color = R.color.primaryConfigColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                )
            },
            navigationIcon = {
                IconButton(modifier = modifier.testTag("PROFILE_TOOLBAR_CLOSE_BUTTON"), onClick = onClickAction) {
                    // The close icon is given an empty description. Its button runs onClickAction
                    // directly, with no confirmation.
                    Icon(Icons.Filled.Close, contentDescription = "")
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(id = R.color.white)),
            scrollBehavior = scrollBehavior)
}

// Scrollable profile screen: image, name, contact details, password, subsidy,
// account deletion and sign-out sections, separated by tagged spacers.
@Composable
fun ProfileMainScreen(
    modifier: Modifier,
    user: BccUserV2?,
    subsidyViewState: UserSubsidyViewState,
    showCameraOption: MutableState<Boolean>,
    showLogoutDialog: MutableState<Boolean>,
    onClickAction: (ProfileSection) -> Unit,
    onSubsidySectionClicked: () -> Unit,
) {
    // verticalScroll comes before background in the chain, so the whole section column scrolls as
    // one and the grey background fills the space between the white rows.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(R.color.grey)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null user is allowed: each section receives nulls through the safe calls and falls
            // back to showing only its icon, except the name row, which still gets a formatted
            // string.
            ProfileImageSection(
                user?.imgUrl,
                showCameraOption
            )
            // String templates turn a null part into the text "null", so this argument is never
            // null or blank, whatever user holds.
            ProfileNameSection(
                "${user?.firstName} ${user?.lastName}",
                onClickAction
            )

            // The thin cabs_elevation_smallest spacers separate rows within a group, while the
            // taller nav_welcome_vertical_spacing spacers further down separate the groups. Each
            // spacer has a numbered test tag so tests can check the gaps.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.cabs_elevation_smallest)).semantics { testTag = "Spacer1" })

            ProfileContactNumberSection(
                user?.contactPhone,
                onClickAction
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.cabs_elevation_smallest)).semantics { testTag = "Spacer2" })

            ProfileEmailSection(
                user?.contactEmail
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nav_welcome_vertical_spacing)).semantics { testTag = "Spacer3" })

            ProfilePasswordSection(
                onClickAction
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nav_welcome_vertical_spacing)).semantics { testTag = "Spacer4" })

            // Only this section takes a callback without a ProfileSection. Its taps go to
            // onSubsidySectionClicked instead of the shared onClickAction.
            ProfileSubsidySection(
                subsidyViewState,
                onSubsidySectionClicked
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nav_welcome_vertical_spacing)).semantics { testTag = "Spacer5" })

            ProfileDeleteAccountSection(
                onClickAction
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nav_profile_vertical_spacing)).semantics { testTag = "Spacer6" })

            SignOutSection(
                showLogoutDialog
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nav_welcome_vertical_spacing)).semantics { testTag = "Spacer7" })
        }
    }
}

// The main ProfileView composable, which builds the scaffold, the dialogs and the
// state that they share.
@Composable
fun ProfileView(
    modifier: Modifier = Modifier,
    uiViewState: UserProfileViewState,
    actionViewState: UserProfileActionViewState,
    permissionDialogViewState: PermissionDialogViewState,
    subsidyViewState: UserSubsidyViewState,
    onTopBarClickAction: () -> Unit,
    onClickAction: (item: ProfileSection) -> Unit,
    onAuthConfirmAction: (String) -> Unit,
    onTaxiSubsidySectionClicked: () -> Unit,
    onAuthCancelAction: () -> Unit,
    onAuthSuccess: () -> Unit,
    onPermissionDialogConfirmed: () -> Unit,
    onPermissionDialogCancelled: () -> Unit,
    onTakePhotoClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    onSignOutClicked: () -> Unit
) {
    // The Scaffold's content lambda holds every remembered dialog flag, so the flags live as long
    // as this content stays in the composition.
    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(shadowElevation = dimensionResource(id = R.dimen.cabs_spacing_smallest)) {
                // The top bar is drawn by TopBarContent, inside a Surface whose shadow elevation
                // separates it from the scrolling content.
                TopBarContent(modifier, onTopBarClickAction)
            }
        }
    ) { innerPadding ->
        val authenticationDialogState = remember { mutableStateOf(false) }
        // Each dialog below is driven by one of these flags. Flags are set either by child rows
        // (camera options, sign-out), by the camera check, or by the action and permission
        // view-state mapping at the end of this lambda.
        val authenticationFailedDialogState = remember { mutableStateOf(false) }
        val signOutDialogState = remember { mutableStateOf(false) }
        val permissionDialogState = remember { mutableStateOf(false) }
        val cameraNotAvailableDialogState = remember { mutableStateOf(false) }
        val cameraOptionsDialogState = remember { mutableStateOf(false) }
        // The context is captured here during composition because the take-photo callback runs
        // later, outside composition, where LocalContext cannot be read.
        val ctx = LocalContext.current

        // Only the five listed states show the profile content, and each passes its user through
        // uiViewState.user. Any other state leaves the body empty, but the dialogs below are still
        // composed.
        when (uiViewState) {
            is DisplayUserDetails,
            is UpdateUserProfilePicDetails,
            is UpdateUserNameDetails,
            is UpdatePhoneNumberState,
            is UpdateCredentialState -> {
                // innerPadding keeps the scrolling content below the Scaffold's top bar. The
                // camera-options and sign-out flags are handed down so rows can open those
                // dialogs.
                ProfileMainScreen(
                    Modifier.padding(innerPadding),
                    uiViewState.user,
                    subsidyViewState,
                    cameraOptionsDialogState,
                    signOutDialogState,
                    onClickAction,
                    onTaxiSubsidySectionClicked
                )
            }
            else -> {}
        }

        // The password confirmation dialog is opened only through authenticationDialogState. Its
        // confirm action receives a String and is passed straight to onAuthConfirmAction.
        AuthenticationDialog(
            authenticationDialogState,
            onAuthConfirmAction,
            onAuthCancelAction
        )

        PermissionDialog(
            permissionDialogState,
            onPermissionDialogConfirmed,
            onPermissionDialogCancelled
        )

        // Shown when a photo is requested on a device without a camera; confirming only clears its
        // flag.
        LegacyErrorDialog(
            cameraNotAvailableDialogState,
            message = stringResource(id = R.string.camera_not_available),
            onConfirmAction = {
                cameraNotAvailableDialogState.value = false
            }
        )

        LegacyErrorDialog(
            authenticationFailedDialogState,
            title = stringResource(id = R.string.verify_password_title),
            message = stringResource(id = R.string.verify_password_description),
            onConfirmAction = {
                authenticationFailedDialogState.value = false
            }
        )

        // The sign-out confirmation. Yes calls onSignOutClicked and then closes the dialog; No
        // only closes it. SignOutSection only raises this flag.
        LegacyErrorDialog(
            signOutDialogState,
            title = stringResource(id = R.string.info_title_confirmation),
            message = stringResource(id = R.string.info_confirmation_sign_out),
            confirmationText = stringResource(id = R.string.btn_yes),
            dismissText = stringResource(id = R.string.btn_no),
            onConfirmAction = {
                onSignOutClicked()
                signOutDialogState.value = false
            },
            onDismissAction = {
                signOutDialogState.value = false
            }
        )

        CameraOptions(
            cameraOptionsDialogState,
            onTakePhotoClicked = {
                if(ctx.isCameraAvailable()) {
                    // Reached only when ctx.isCameraAvailable() is true. Otherwise the
                    // camera-unavailable dialog is raised instead, and onTakePhotoClicked is never
                    // called.
                    onTakePhotoClicked()
                } else {
                    cameraNotAvailableDialogState.value = true
                }
            },
            onGalleryClicked = onGalleryClicked
        )

        /** [actionViewState] dialogs */

        when (actionViewState) {
            is DisplayAuthenticationDialog -> {
                // This mapping runs during composition, so every recomposition with the same
                // actionViewState writes these values again. The action state, not local changes
                // to the flags, therefore decides which of the two authentication dialogs is open.
                authenticationDialogState.value = true
                authenticationFailedDialogState.value = false
            }

            is DisplayAuthenticationFailedDialog -> {
                authenticationDialogState.value = false
                authenticationFailedDialogState.value = true
            }

            is AuthenticationSuccessful -> {
                authenticationDialogState.value = false
                authenticationFailedDialogState.value = false
                // Because it sits in the composition body, onAuthSuccess runs again on each
                // recomposition while actionViewState stays AuthenticationSuccessful.
                onAuthSuccess()
            }

            is UnknownState -> {
                // UnknownState closes both authentication dialogs. Any other action state leaves
                // the flags as they are.
                authenticationDialogState.value = false
                authenticationFailedDialogState.value = false
            }
            else -> {}
        }

        /** Show [PermissionDialogViewState] dialogs */
        when (permissionDialogViewState) {
            is PermissionDialogViewState.DisplayPermissionDialog -> {
                // Like the action mapping, this writes the permission flag on each recomposition,
                // so PermissionDialog follows permissionDialogViewState. Other subtypes leave the
                // flag unchanged.
                permissionDialogState.value = true
            }
            is PermissionDialogViewState.HidePermissionDialog -> {
                permissionDialogState.value = false
            }
            else -> {}
        }
    }
}

/**
 * Stores a new text field value in the given MutableState. The write goes through the state
 * object, so composables that read it recompose.
 */
private fun setAuthenticationDialogValue(
    it: MutableState<TextFieldValue>,
    value: TextFieldValue
) {
    it.value = value
}

/**
 * Returns the current flag value. When called during composition, the read subscribes the caller
 * to later changes of the state.
 */
private fun isAuthenticationDialogShown(authenticationDialogState: State<Boolean>) =
    authenticationDialogState.value
