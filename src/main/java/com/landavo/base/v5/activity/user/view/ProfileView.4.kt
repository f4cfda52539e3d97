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

// Contact number row of the profile screen; tapping it opens the phone number section.
@Composable
internal fun ProfileContactNumberSection(
    contactNumber: String?,
    onClickAction: (ProfileSection) -> Unit
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .background(colorResource(R.color.white))
                .testTag("CONTACT_NUMBER_BOX")
                .clickable { onClickAction(ProfileSection.PHONE_NUMBER) }
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the child semantics, so the phone number text is
                    // announced only through this description; it stays empty when there is no
                    // number.
                    contentDescription =
                        if (contactNumber.isNullOrBlank()) {
                            ""
                        } else {
                            "Contact number: " + "$contactNumber. button"
                        }
                    // Gives accessibility services their own click action with a label, because
                    // the semantics cleared above would otherwise hide the click from clickable;
                    // it opens the same section as a tap.
                    onClick(label = " change contact number") {
                        onClickAction(ProfileSection.PHONE_NUMBER)
                        // Returning true reports the accessibility click as handled.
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
            // With a null or blank number only the phone icon shows, but the whole box can still
            // be tapped to open the phone number section.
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
            // Runs on every recomposition of the row, passing the hosting Android view with the
            // "fs-mask" class so the logger can mask it.
            AppEventLogger.logFullStoryClass(mapOf(LocalView.current to "fs-mask"))
        }
    }
}
