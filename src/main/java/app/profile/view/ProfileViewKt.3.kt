package app.profile.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape

import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.cabs.R
import components.AppLabelText
import app.compose.AppText

/*
 * Part of the profile screen's view code. This excerpt holds the composables that
 * draw the email row, the profile photo with its edit control, and the image view.
 */
@Composable
fun ProfileEmailSection(
    email: String?,
) {
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(colorResource(id = R.color.white))
            .testTag("EMAIL_BOX")
            .clearAndSetSemantics {
                // The whole box speaks as one node with only the email as its description. A null
                // or blank email gives an empty description, matching the row, which then shows no
                // text.
                contentDescription = if (email != null && email.isNotBlank()) email else ""
            },
    ) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(id = R.dimen.cabs_spacing_large),
                    top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                    bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                ),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_email),
                contentDescription = null,
                modifier =
                Modifier
                    .size(
                        DpSize(
                            dimensionResource(id = R.dimen.corner_radius_35),
                            dimensionResource(id = R.dimen.corner_radius_35),
                        ),
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large))
                    .align(Alignment.CenterVertically),
            )
            // The text is left out when email is null or blank, so only the icon shows.
            if (email != null && email.isNotBlank()) {
                AppText(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                        .testTag("EMAIL_LABEL")
                        .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large)),
                    text = email,
                    color = R.color.black,
                )
            }
            // Registers this composable's host view for masking under the "fs-mask" tag. It runs
            // on every recomposition, whether or not an email is shown.
            AnalyticsTracker.maskViews(mapOf(LocalView.current to "fs-mask"))
        }
    }
}

@Composable
fun ProfileImageSection(
    name: String?,
    showCameraOption: MutableState<Boolean>,
    version: Long,
) {
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(colorResource(id = R.color.transparent)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier =
            Modifier
                .wrapContentSize()
                .align(Alignment.Center)
                .padding(vertical = (dimensionResource(R.dimen.cabs_spacing_large)))
                .clickable {
                    trackTouch("Button", "Edit Photo")
                    showCameraOption.value = true
                }
                .clearAndSetSemantics {
                    contentDescription = "Profile Photo, button"
                    // Accessibility users get the same action as a tap, but this path sets only
                    // showCameraOption and does not call trackTouch, so assistive clicks are not
                    // tracked.
                    onClick(label = " change profile photo") {
                        showCameraOption.value = true
                        true
                    }
                },
        ) {
            ProfileImageView(
                name = name,
                version = version,
            )
            AppLabelText(
                modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = (dimensionResource(R.dimen.cabs_spacing_small)))
                    .testTag("DRIVER_NAME_LABEL"),
                text = "Edit",
                color = R.color.black,
            )
        }
    }
}

@Composable
fun ProfileImageView(
    modifier: Modifier = Modifier,
    name: String?,
    version: Long,
) {
    val shape =
        RoundedCornerShape(
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40),
        )
    // mergeDescendants = false keeps this box from merging its children into one semantics node.
    Box(modifier = modifier.semantics(mergeDescendants = false) {}, contentAlignment = Alignment.Center) {
        // Keyed on name, so the effect runs again only when name changes, not when version
        // changes.
        LaunchedEffect(name) {
            println("ProfileImageView LaunchedEffect $name")
        }
        // Cache keys join name and version, so raising version makes a new key and forces a fresh
        // load of the same name instead of a cached image. A null name yields keys starting with
        // "null", e.g. "null3".
        val request =
            ImageRequest.Builder(LocalContext.current)
                .data(name)
                .memoryCacheKey(name + version)
                .diskCacheKey(name + version)
                .crossfade(true)
                .build()

        // Crop fills the clipped square, and the placeholder shows while loading. The border uses
        // the same shape, so its outline follows the rounded clip.
        AsyncImage(
            model = request,
            contentDescription = "Profile Picture",
            modifier =
            Modifier
                .clip(shape)
                .size(dimensionResource(R.dimen.min_height_80))
                .border(dimensionResource(R.dimen.cabs_elevation_smallest), Color.Gray, shape),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.profile),
        )
    }
}
