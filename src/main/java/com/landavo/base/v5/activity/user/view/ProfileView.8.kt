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
import androidx.compose.ui.unit.dp
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection
import com.landavo.base.v5.compose.MediumNormalSizeText

// Renders the delete-account row: a clickable box with the delete icon, label and chevron.
@Composable
fun ProfileDeleteAccountSection(onClickAction: (ProfileSection) -> Unit) {
    // Resolved once and reused for the visible label, the spoken description and the action label,
    // so all three stay identical.
    val deleteAccountTitle = stringResource(R.string.delete_profile_button)
    Box(
        propagateMinConstraints = false,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(color = colorResource(id = R.color.white))
            .testTag("DELETE_ACCOUNT_BOX")
            .clickable { onClickAction(ProfileSection.DELETE_ACCOUNT) }
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the merged semantics of the Row's children, so
                // TalkBack reads this one description instead of the label text plus two icons.
                // The label is appended with ", button." so the role is spoken even though no Role
                // is set.
                contentDescription =
                    "$deleteAccountTitle, button."
                // This accessibility action must call the same callback as clickable above; the
                // lambda returns true to report the action as handled. If the two diverge, touch
                // and screen-reader users get different behaviour.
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
        // Start padding is applied but end is 0 because the chevron carries its own end padding.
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
            // Decorative only (null description); requiredSize keeps the icon square at the same
            // dimension in both axes, and the end padding sits inside that size, shrinking the
            // drawn image.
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

            // Takes 93% of the remaining row width so the label cannot push the chevron off the
            // end.
            MediumNormalSizeText(
                modifier = Modifier
                    .fillMaxWidth(0.93f)
                    .align(alignment = Alignment.CenterVertically)
                    .testTag("DELETE_ACCOUNT_LABEL"),
                text = deleteAccountTitle,
                color = R.color.black,
            )

            // Null description because the row's semantics already announce the action.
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
