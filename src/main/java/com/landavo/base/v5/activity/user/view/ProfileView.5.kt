package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.unit.DpSize
import com.landavo.base.v5.R
import com.landavo.base.v5.analytics.AppEventLogger
import com.landavo.base.v5.compose.MediumNormalSizeText

// Email row of the profile: an icon, followed by the address when one is set.
@Composable
fun ProfileEmailSection(
    email: String?,
) {
    // White background keeps the row opaque whether or not the label is drawn.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(color = colorResource(id = R.color.white))
            .testTag("EMAIL_BOX")
            .clearAndSetSemantics {
                // The whole box is read as one node whose description is just the address. A null
                // or blank email gives an empty description rather than the text "null".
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
            // The icon is decorative, so it has no description; the row's semantics are set on the
            // enclosing box.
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

            // Null, empty and whitespace-only emails all skip the label, leaving only the icon;
            // this is the same check the semantics above uses. The smart cast lets the label take
            // email as a non-null String.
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
            // Tags the hosting Android view with "fs-mask" on every recomposition, so it runs
            // whether or not an email is shown. It reads the view from LocalView, so it has to
            // stay inside a composable scope.
            AppEventLogger.logFullStoryClass(mapOf(LocalView.current to "fs-mask"))

        }
    }
}
