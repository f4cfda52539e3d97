package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.DpSize
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection
import com.landavo.base.v5.compose.MediumNormalSizeText

// Password row of the profile screen: a tappable "change password" entry
// with an icon and chevron.
@Composable
fun ProfilePasswordSection(
    onClickAction: (ProfileSection) -> Unit
) {
    // The string is read once and used for the visible label, the content description and the
    // click label, so all three stay the same.
    val changePasswordText = stringResource(R.string.act_my_details_change_password)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.CenterVertically)
            .background(colorResource(R.color.white))
            .testTag("CHANGE_PASSWORD_BOX")
            .clickable {
                // The section tells the caller which row was tapped instead of navigating itself.
                // Any change-password routing lives with the caller.
                onClickAction.invoke(ProfileSection.PASSWORD)
            }
            .clearAndSetSemantics {
                // Clearing semantics drops the merged child text, so the spoken label is rebuilt
                // here from the same string the row displays.
                contentDescription = "$changePasswordText, button"
                // The accessibility click must fire the same PASSWORD action as the touch click
                // above. Keep the two in step, or screen-reader users get a different result.
                // Returning true reports the action as handled.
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
            // requiredSize fixes the icon box, and the end padding is drawn inside that box, so
            // the padding shrinks the visible image instead of widening the row.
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
            // At 0.93 of the remaining width, the label leaves the last 7% of the row for the
            // chevron. At full width it would push the chevron out of view.
            MediumNormalSizeText(
                text = changePasswordText,
                color = R.color.black,
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.93f)
                    .align(Alignment.CenterVertically)
                    .testTag("CHANGE_PASSWORD_LABEL")
            )
            // The chevron is decorative and has no description, because the box's semantics
            // already say what the row does.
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
