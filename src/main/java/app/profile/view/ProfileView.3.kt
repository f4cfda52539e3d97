package app.profile.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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

import app.compose.AppText
import app.account.state.ProfileField
import com.landavo.base.v5.analytics.AnalyticsHelper
import com.cabs.R

/**
 * Full-width profile row that shows the user's name and reports ProfileField.NAME to onClickAction
 * when tapped, either by touch or through the accessibility action.
 */
@Composable
fun ProfileNameSection(
    name: String?,
    onClickAction: (ProfileField) -> Unit
) {

    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(colorResource(id = R.color.white))
            .testTag("USER_NAME_BOX")
            .clickable { onClickAction(ProfileField.NAME) }
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of every child, so this description is
                // all accessibility services announce for the row. A null or blank name gives an
                // empty description, leaving only the click action.
                this.contentDescription =
                    if (name.isNullOrBlank()) "" else "User name: $name. button."
                // The custom click action must call the same handler as clickable, because once
                // the child semantics are cleared the default click action is replaced by this
                // one. Returning true reports the action as handled.
                onClick(label = " change user name") {
                    onClickAction(ProfileField.NAME)
                    true
                }
            }
    ) {

        Row(
            Modifier
                .fillMaxSize()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(id = R.dimen.cabs_spacing_large),
                    top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                    bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                )
        ) {

            // The icon is decorative (null description), since the parent semantics already
            // describe the row. The end padding sits inside the fixed size, so the drawable is
            // drawn smaller than corner_radius_35.
            Image(
                painter = painterResource(id = R.drawable.profile),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        DpSize(
                            dimensionResource(id = R.dimen.corner_radius_35),
                            dimensionResource(id = R.dimen.corner_radius_35)
                        )
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large))
                    .align(alignment = Alignment.CenterVertically)
            )

            // The label and chevron are only composed for a non-blank name, so an empty name shows
            // the icon alone while the whole row stays clickable.
            if (!name.isNullOrBlank()) {
                AppText(
                    modifier = Modifier
                        .fillMaxWidth(0.93f)
                        .align(Alignment.CenterVertically)
                        .testTag("USER_NAME_LABEL"),
                    text = name,
                    color = R.color.black
                )

                // The chevron's padding is applied after size, so it shrinks the drawn icon within
                // the cabs_spacing_largest square instead of growing the slot.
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

        // Tags the hosting view with the "fs-mask" class for analytics
        AnalyticsHelper.tagViews(mapOf(LocalView.current to "fs-mask"))
    }
}

/**
 * Profile row that opens the password change flow by reporting ProfileField.PASSWORD to
 * onClickAction.
 */
@Composable
fun ProfilePasswordSection(
    onClickAction: (ProfileField) -> Unit,
) {

    // The string is resolved once and reused for the visible label, the spoken description and the
    // action label, so all three always match.
    val changePassword = stringResource(id = R.string.act_my_details_change_password)

    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(colorResource(id = R.color.white))
            .testTag("CHANGE_PASSWORD_BOX")
            .clickable { onClickAction(ProfileField.PASSWORD) }
            .clearAndSetSemantics {
                // Clearing the child semantics keeps the visible label from being read a second
                // time after this description.
                contentDescription = "$changePassword, button"
                // Same handler as clickable, because clearing the child semantics removes the
                // default accessibility click.
                onClick(label = changePassword) {
                    onClickAction(ProfileField.PASSWORD)
                    true
                }
            }
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(id = R.dimen.cabs_spacing_large),
                    top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                    bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                )
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_password),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        DpSize(
                            dimensionResource(id = R.dimen.corner_radius_35),
                            dimensionResource(id = R.dimen.corner_radius_35)
                        )
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large))
                    .align(alignment = Alignment.CenterVertically)
            )

            // Only 93% of the width is taken, which leaves room in the Row for the trailing
            // chevron.
            AppText(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.93f)
                    .align(alignment = Alignment.CenterVertically)
                    .testTag("CHANGE_PASSWORD_LABEL")
                    .align(alignment = Alignment.CenterVertically),
                text = changePassword,
                color = R.color.black
            )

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
                    .align(alignment = Alignment.CenterVertically)
                    .padding(
                        start = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                        end = dimensionResource(id = R.dimen.cabs_spacing_small)
                    ),
                tint = colorResource(id = R.color.black)
            )
        }
    }
}
