package app.profile.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.constraintlayout.compose.ConstraintLayout
import app.account.state.SubsidyState
import app.subsidy.SubsidySchemeFormatter
import app.ui.components.StyledText
import com.cabs.R

@Composable
fun ProfileSubsidySection(
    subsidyViewState: SubsidyState,
    onClickAction: () -> Unit
) {
    // Any state other than DisplaySubsidyScheme shows the "no" label. This same check decides
    // further down whether the scheme rows are drawn, so the label and the list always agree.
    val subsidyString = if (subsidyViewState is SubsidyState.DisplaySubsidyScheme) {
        stringResource(R.string.btn_yes)
    } else {
        stringResource(R.string.btn_no)
    }
    val buttonString = stringResource(R.string.tss_button)
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .background(colorResource(id = R.color.white))
                .testTag("TSS_TITLE_BOX")
                .clickable { onClickAction() }
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the merged semantics of the icon, title and
                    // Yes/No text, so this string is the only thing a screen reader announces for
                    // the row. It must restate both the title and the current status, for example
                    // "<title>, button. Enabled: <yes text>".
                    contentDescription = "$buttonString, button. Enabled: $subsidyString"
                    // The onClick here is a separate accessibility action from the clickable
                    // modifier above. Both must call onClickAction so that touch and assistive
                    // activation behave alike. Returning true reports the action as handled.
                    onClick(label = " change $buttonString") {
                        onClickAction()
                        true
                    }
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(
                        start = dimensionResource(R.dimen.cabs_spacing_large),
                        top = dimensionResource(R.dimen.cabs_spacing_smallest),
                        bottom = dimensionResource(R.dimen.cabs_spacing_smallest)
                    )
            ) {
                // This image is decorative with a null description, and the row's own semantics
                // above carry the meaning. The end padding sits inside the fixed size, so the
                // visible icon is smaller than the box by that padding.
                Image(
                    painter = painterResource(id = R.drawable.ic_tss),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            DpSize(
                                dimensionResource(R.dimen.corner_radius_35),
                                dimensionResource(R.dimen.corner_radius_35)
                            )
                        )
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(end = dimensionResource(R.dimen.cabs_spacing_large))
                        .align(Alignment.CenterVertically),
                )
                // At 0.93 of the width left after the image, this box leaves the rest for the
                // trailing chevron. A larger fraction squeezes the chevron out of the row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.93f)
                        .align(Alignment.CenterVertically)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(Alignment.CenterVertically)
                                .testTag("TSS_LABEL_CONTAINER_BOX")
                        ) {
                            val (tssTitle, tssStatus) = createRefs()
                            // The title is pinned only at the start and the status only at the
                            // end. The fractional widths, not a chain, are what keep the two
                            // labels from overlapping.
                            StyledText(
                                modifier = Modifier
                                    .fillMaxWidth(0.88f)
                                    .testTag("TSS_TITLE_LABEL")
                                    .constrainAs(tssTitle) {
                                        start.linkTo(parent.start)
                                    },
                                text = buttonString,
                                color = R.color.black,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                            // The title and status widths are 0.88 and 0.12 of the parent, so
                            // together they fill the ConstraintLayout exactly. If either fraction
                            // changes without the other, the two labels overlap or leave a gap.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(0.12f)
                                    .testTag("TSS_VALUE_LABEL_BOX")
                                    .constrainAs(tssStatus) {
                                        end.linkTo(parent.end)
                                    }
                            ) {
                                // The status is limited to one line and aligned to the end, so a
                                // longer translation of yes or no is ellipsized rather than
                                // pushing into the title.
                                StyledText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.CenterVertically)
                                        .testTag("TSS_VALUE_LABEL")
                                        .padding(horizontal = dimensionResource(R.dimen.cabs_spacing_smallest)),
                                    text = subsidyString,
                                    color = R.color.black,
                                    textAlign = TextAlign.End,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
                // The chevron is decorative. Its padding also sits inside the fixed size, which
                // shrinks the drawn glyph rather than adding space around it.
                Icon(
                    painter = painterResource(R.drawable.icon_chevron_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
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

        if (subsidyViewState is SubsidyState.DisplaySubsidyScheme) {
            // Both a null and an empty scheme list render nothing below the title row, so the
            // section collapses to the single clickable row even when the state says a scheme is
            // displayed.
            if (!subsidyViewState.schemeList.isNullOrEmpty()) {
                subsidyViewState.schemeList.forEach {
                    // The spacer comes before each scheme row, so the first scheme is also
                    // separated from the title row by this gap.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.cabs_elevation_smallest)))
                    // Only schemeId 1 gets the national tags, and every other id, including
                    // unknown ones, falls back to the state tags. Two non-national schemes
                    // therefore share the same test tags.
                    val testTag = if (it.schemeId == 1)
                        ProfileTestTag.TSS_NATIONAL_LABEL
                    else
                        ProfileTestTag.TSS_STATE_LABEL
                    val boxTag = if (it.schemeId == 1)
                        ProfileTestTag.TSS_NATIONAL_BOX
                    else
                        ProfileTestTag.TSS_STATE_BOX
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.CenterVertically)
                            .background(colorResource(id = R.color.white))
                            .testTag(boxTag.name)
                            .clearAndSetSemantics {
                                // Each scheme row replaces its children's semantics with a single
                                // description, so the hidden placeholder image and the name text
                                // are not announced separately.
                                contentDescription = SubsidySchemeFormatter.describe(it)
                            }
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(
                                    start = dimensionResource(R.dimen.cabs_spacing_large),
                                    top = dimensionResource(R.dimen.cabs_spacing_smallest),
                                    bottom = dimensionResource(R.dimen.cabs_spacing_smallest)
                                )
                        ) {
                            // Fully transparent icon gives the scheme name the same indent as the title row.
                            Image(
                                painter = painterResource(id = R.drawable.ic_tss),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(
                                        DpSize(
                                            dimensionResource(R.dimen.corner_radius_35),
                                            dimensionResource(R.dimen.corner_radius_35)
                                        )
                                    )
                                    .wrapContentHeight(Alignment.CenterVertically)
                                    .padding(end = dimensionResource(R.dimen.cabs_spacing_large)),
                                alpha = 0f
                            )
                            // The scheme name takes the full remaining width because these rows
                            // have no trailing chevron to leave room for.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.CenterVertically)
                            ) {
                                // Scheme names wrap to at most two lines, the same limit as the
                                // title.
                                StyledText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag(testTag.name)
                                        .wrapContentHeight(Alignment.CenterVertically),
                                    text = it.name,
                                    color = R.color.black,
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
}
