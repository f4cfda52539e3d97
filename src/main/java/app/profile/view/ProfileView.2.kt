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
import app.account.state.MarketingViewState
import app.components.LabelText
import com.cabs.R

/**
 * Draws one tappable preference row for marketing push notifications. onClickAction receives the
 * current enabled flag, not the new one, so the caller decides the toggled value.
 */
@Composable
fun ProfileMarketingNotificationSection(
    marketingViewState: MarketingViewState,
    onClickAction: (Boolean) -> Unit
) {
    // Any state other than Enabled counts as off, so both the label and the value passed to
    // onClickAction read as disabled.
    val marketingEnabled = marketingViewState is MarketingViewState.Enabled
    val textToShow = if (marketingEnabled)
        stringResource(id = R.string.btn_yes)
    else stringResource(id = R.string.btn_no)

    val profileText = stringResource(id = R.string.marketing_push_notification)
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Only this box is clickable and carries semantics; the row and its labels inside add no
        // separate touch or accessibility targets.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .background(colorResource(id = R.color.white))
                .testTag("PREFERENCE_TITLE_BOX")
                .clickable { onClickAction(marketingEnabled) }
                .clearAndSetSemantics {
                    // The spoken text is built by hand because clearAndSetSemantics drops the
                    // child labels and images, so this string is all a screen reader announces for
                    // the row.
                    contentDescription = "$profileText, button. Enabled: $textToShow"
                    // The custom action must call the same handler as clickable; after
                    // clearAndSetSemantics the click semantics from clickable are gone, and
                    // without this the row would have no accessibility action.
                    onClick(label = " change $profileText") {
                        onClickAction(marketingEnabled)
                        // Returning true reports the action as handled to the accessibility
                        // service.
                        return@onClick true
                    }
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(
                        start = dimensionResource(id = R.dimen.cabs_spacing_large),
                        top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                        bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                    )
            ) {
                // Marked decorative with a null description; the megaphone adds nothing to what
                // the row announces.
                Image(
                    painter = painterResource(id = R.drawable.megaphone),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            DpSize(
                                dimensionResource(id = R.dimen.corner_radius_40),
                                dimensionResource(id = R.dimen.corner_radius_35)
                            )
                        )
                        .wrapContentHeight(Alignment.CenterVertically)
                        .align(Alignment.CenterVertically)
                        .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large))
                )
                // Takes 93% of the width left after the image, leaving the rest of the row for the
                // chevron icon.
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
                                .testTag("PREFERENCE_LABEL_CONTAINER_BOX")
                        ) {
                            // The title is pinned to the start and the value to the end, both
                            // centred vertically between parent top and bottom.
                            val (titleLabel, valueLabel) = createRefs()
                            // Title and value widths add up to 88% + 12% = 100% of the container,
                            // so the two labels do not overlap; changing one fraction without the
                            // other breaks that.
                            LabelText(
                                modifier = Modifier
                                    .fillMaxWidth(0.88f)
                                    .testTag("PREFERENCE_TITLE_LABEL")
                                    .constrainAs(titleLabel) {
                                        start.linkTo(parent.start)
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                    },
                                text = profileText,
                                colorRes = R.color.black,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(0.12f)
                                    .testTag("PREFERENCE_VALUE_LABEL_BOX")
                                    .constrainAs(valueLabel) {
                                        end.linkTo(parent.end)
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                    }
                            ) {
                                // The value fits in one line inside 12% of the width and is
                                // end-aligned; longer translations of the yes or no text are cut
                                // with an ellipsis.
                                LabelText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.CenterVertically)
                                        .testTag("PREFERENCE_VALUE_LABEL")
                                        .padding(horizontal = dimensionResource(id = R.dimen.cabs_spacing_smallest)),
                                    text = textToShow,
                                    colorRes = R.color.black,
                                    textAlign = TextAlign.End,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }

                // The chevron is decorative too, so it has no description of its own.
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
