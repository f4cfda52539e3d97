package app.profile.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import app.account.state.PreferenceViewState
import app.compose.AppText
import com.cabs.R

@Composable
fun ProfilePreferenceSection(preferenceViewState: PreferenceViewState, onClickAction: (isEnabled: Boolean) -> Unit) {
    // Only Enabled shows the "yes" text; every other state, including any added later, falls to
    // "no".
    val stateText = when (preferenceViewState) {
        is PreferenceViewState.Enabled -> stringResource(id = R.string.btn_yes)
        else -> stringResource(id = R.string.btn_no)
    }
    val preferenceText = stringResource(id = R.string.preferences_button)

    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.CenterVertically)
                .background(color = colorResource(id = R.color.white))
                .testTag("PREFERENCE_TITLE_BOX")
                .clickable {
                    // The callback receives the current state, not the requested one; the caller
                    // decides what toggling means. Any state other than Enabled is reported as
                    // false.
                    onClickAction(preferenceViewState is PreferenceViewState.Enabled)
                }
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the semantics of every child, so this description
                    // and the onClick below are all a screen reader gets; the texts, image and
                    // chevron inside add nothing.
                    contentDescription = "$preferenceText, button. Enabled: $stateText"
                    // This accessibility action must pass the same argument as the clickable
                    // above, or touch and screen-reader activation would behave differently.
                    onClick(label = " change $preferenceText") {
                        onClickAction.invoke(preferenceViewState is PreferenceViewState.Enabled)
                        // Returning true reports the action as handled to the accessibility
                        // service.
                        true
                    }
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .padding(
                        start = dimensionResource(id = R.dimen.cabs_spacing_large),
                        top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                        bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                    )
            ) {
                // Decorative only; the null description keeps it out of accessibility even apart
                // from the cleared semantics.
                Image(
                    painter = painterResource(id = R.drawable.ic_assitance_animal),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            DpSize(
                                dimensionResource(id = R.dimen.corner_radius_35),
                                dimensionResource(id = R.dimen.corner_radius_35)
                            )
                        )
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .align(Alignment.CenterVertically)
                        .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large))
                )

                // The label area takes 93% of the width left after the image, leaving the
                // remainder of the row for the chevron icon.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.93f)
                        .align(Alignment.CenterVertically)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(align = Alignment.CenterVertically)
                                .testTag("PREFERENCE_LABEL_CONTAINER_BOX")
                        ) {
                            // The title is linked only to the parent start and the value only to
                            // the parent end, so the two widths must not overlap: 0.88 + 0.12
                            // fills exactly the full width.
                            val (titleRef, valueRef) = createRefs()
                            // Up to two lines are allowed here so a long preference name wraps
                            // before it is cut off.
                            AppText(
                                modifier = Modifier
                                    .fillMaxWidth(fraction = 0.88f)
                                    .testTag("PREFERENCE_TITLE_LABEL")
                                    .constrainAs(titleRef) {
                                        start.linkTo(parent.start)
                                    },
                                text = preferenceText,
                                color = R.color.black,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                            // The value gets 12% of the label width and one line; a longer
                            // translation of the state text is ellipsized rather than pushing into
                            // the title.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(fraction = 0.12f)
                                    .testTag("PREFERENCE_VALUE_LABEL_BOX")
                                    .constrainAs(valueRef) {
                                        end.linkTo(parent.end)
                                    }
                            ) {
                                AppText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.CenterVertically)
                                        .testTag("PREFERENCE_VALUE_LABEL")
                                        .padding(horizontal = dimensionResource(id = R.dimen.cabs_spacing_smallest)),
                                    text = stateText,
                                    color = R.color.black,
                                    textAlign = TextAlign.End,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
                // The padding is applied after size, so it shrinks the drawn chevron inside its
                // fixed box instead of enlarging the box.
                Icon(
                    painter = painterResource(id = R.drawable.icon_chevron_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            DpSize(
                                dimensionResource(id = R.dimen.cabs_spacing_largest),
                                dimensionResource(id = R.dimen.cabs_spacing_largest)
                            )
                        )
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                            end = dimensionResource(id = R.dimen.cabs_spacing_small)
                        ),
                    tint = colorResource(id = R.color.black)
                )
            }
        }
    }
}
