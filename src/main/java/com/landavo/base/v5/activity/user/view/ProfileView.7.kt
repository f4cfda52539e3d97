package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.constraintlayout.compose.ConstraintLayout
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.user.update.constants.AustralianStates
import com.landavo.base.v5.activity.user.update.viewstate.UserSubsidyViewState
import com.landavo.base.v5.compose.MediumNormalSizeText

/**
 * Draws the subsidy section of the profile: the clickable title row with its
 * enabled value, followed by one row per subsidy scheme when schemes are present.
 */
@Composable
fun ProfileSubsidySection(
    subsidyViewState: UserSubsidyViewState,
    onClickAction: () -> Unit
) {
    // The displayed Yes/No comes only from the state's type, not from the contents of schemeList,
    // so DisplaySubsidyScheme with an empty list still shows "Yes".
    val isStatePresent = subsidyViewState is UserSubsidyViewState.DisplaySubsidyScheme
    val currentTssStatus: String =
        stringResource(id = if (isStatePresent) R.string.btn_yes else R.string.btn_no)
    val tssTitle = stringResource(id = R.string.tss_button)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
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
                    // clearAndSetSemantics drops the children's own semantics, so screen readers
                    // hear only this combined description, e.g. "<title>, button. Enabled: Yes",
                    // rather than the two labels separately.
                    this.contentDescription = "$tssTitle, button. Enabled: ${currentTssStatus}"
                    // The click has to be declared again here because clearing the semantics also
                    // removes the accessibility action that clickable adds; without it, assistive
                    // services could not activate the row.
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
                // Decorative only: with a null content description, and cleared semantics on the
                // parent, it adds nothing for screen readers.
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
                // This box takes 93% of the width left after the icon, leaving room for the
                // trailing chevron.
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
                        // Both labels are constrained with empty blocks, so their positions come
                        // from the width fractions alone: 0.88 + 0.12 fills the container exactly.
                        ConstraintLayout(modifier = Modifier.fillMaxWidth().testTag("TSS_LABEL_CONTAINER_BOX")) {
                            val (title, value) = createRefs()
                            // The title may wrap to two lines, while the Yes/No value is kept to
                            // one line and cut with an ellipsis if it does not fit in its 12%.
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
                // The chevron has no content description because the whole row is already
                // described and made clickable on the outer box.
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
        // Scheme rows are drawn only for DisplaySubsidyScheme with a non-null, non-empty
        // schemeList; any other state, or an empty list, leaves just the title row, which then
        // reads "No".
        if (subsidyViewState is UserSubsidyViewState.DisplaySubsidyScheme && !subsidyViewState.schemeList.isNullOrEmpty()) {
            val schemeList = subsidyViewState.schemeList
            for (model in schemeList) {
                // The small spacer is placed before every scheme row, including the first, and
                // separates it from the row above.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.cabs_elevation_smallest)))
                // Only schemeId 1 gets the national tags; every other id, including unknown ones,
                // falls back to the state tags, so several rows can share one test tag.
                val tsstestTag = if (model.schemeId == 1) ProfileScreenTags.MainScreen.TSS_NATIONAL_LABEL else ProfileScreenTags.MainScreen.TSS_STATE_LABEL
                val tsstestBoxTag = if (model.schemeId == 1) ProfileScreenTags.MainScreen.TSS_NATIONAL_BOX else ProfileScreenTags.MainScreen.TSS_STATE_BOX
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .background(color = colorResource(com.landavo.base.v5.R.color.white))
                        .testTag(tsstestBoxTag.name)
                        .clearAndSetSemantics {
                            // Each scheme row is announced as a single description built from the
                            // whole model, and it has no click action, unlike the title row.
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
                        // Unlike the title row this box fills the whole remaining width, since
                        // scheme rows have no value label or chevron.
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterVertically)
                        ) { // Start of the Box
                            // Long scheme names wrap to at most two lines, after which they end
                            // with an ellipsis.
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
