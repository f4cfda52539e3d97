package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.DpSize
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection
import com.landavo.base.v5.analytics.AppEventLogger
import com.landavo.base.v5.compose.MediumNormalSizeText

// Draws the clickable profile name section.
@Composable
fun ProfileNameSection(userName: String?,
                       onClickAction: (ProfileSection) -> Unit) {
    // The whole row is the tap target, so tapping the icon, the padding or the chevron all send
    // ProfileSection.NAME.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(Alignment.CenterVertically)
        .background(colorResource(id = R.color.white))
        .testTag("USER_NAME_BOX")
        .clickable { onClickAction(ProfileSection.NAME) }
        .clearAndSetSemantics {
            // clearAndSetSemantics replaces the semantics of every child, so this description
            // stands in for the name text; a null or blank name leaves it empty.
            contentDescription =
                if (!userName.isNullOrBlank()) "User name: $userName. button." else ""
            // Accessibility services trigger this action instead of the clickable modifier, so it
            // must call the same NAME callback; returning true reports the action as handled.
            onClick(label = " change user name") {
                onClickAction(ProfileSection.NAME)
                true
            }
        }) {
        Row(modifier = Modifier
            .fillMaxSize()
            .padding(start = dimensionResource(id = R.dimen.cabs_spacing_large),
                top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The image is decorative; its end padding sits inside the required size, so it
            // shrinks the drawn image rather than widening the row.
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
            // With a null or blank name only the profile image is drawn, with no label or chevron,
            // but the box stays clickable.
            if (!userName.isNullOrBlank()) {
                // At 0.93 of the row width the text leaves room for the chevron, which has a fixed
                // required size after it.
                MediumNormalSizeText(
                    Modifier
                        .fillMaxWidth(0.93f)
                        .align(Alignment.CenterVertically)
                        .testTag("USER_NAME_LABEL"),
                    userName,
                    R.color.black,
                )
                // The chevron has no content description because the box's semantics already
                // describe the action.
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
