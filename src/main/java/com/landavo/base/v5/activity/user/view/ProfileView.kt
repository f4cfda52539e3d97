package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import com.landavo.base.v5.R
import com.landavo.base.v5.analytics.AppEventLogger
import com.landavo.base.v5.compose.MediumSmallerSizeText
import java.util.HashMap

/**
 * Profile photo with an "Edit" caption, centred across the full width; tapping it sets
 * showCameraOption to true and logs the tap.
 */
@Composable
fun ProfileImageSection(imageURL: String?, showCameraOption: MutableState<Boolean>) {
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.CenterVertically)
            .background(colorResource(id = R.color.transparent)),
        contentAlignment = Alignment.Center
    ) {
        // Photo and caption sit in one clickable column, so a tap on either counts as the same
        // action.
        Column(
            Modifier
                .wrapContentSize()
                .align(Alignment.Center)
                .padding(
                    vertical = dimensionResource(id = R.dimen.cabs_spacing_large)
                )
                .clickable(onClick = {
                    logEvents("Button", "Edit Photo")
                    showCameraOption.value = true
                }
                )
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the semantics of the image and caption, so screen
                    // readers announce this one description and action for the whole group.
                    contentDescription = "Profile Photo, button"
                    onClick(label = " change profile photo") {
                        showCameraOption.value = false
                        true
                    }

                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProfileImageView(imageURL = imageURL)
            MediumSmallerSizeText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(id = R.dimen.cabs_spacing_small))
                    .testTag("DRIVER_NAME_LABEL"),
                text = "Edit", color = R.color.black
            )
        }
    }
}

/**
 * Logs a tap as a Firebase "view_item" event; the action is always "Touch", so callers give only
 * category and label, e.g. ("Button", "Edit Photo").
 */
internal fun logEvents(category: String, label: String) {
    // A new map is built per call, so nothing is shared between events.
    val mappayloadGA4 = HashMap<String, String>()
    mappayloadGA4["eventCategory"] = category
    mappayloadGA4["eventAction"] = "Touch"
    mappayloadGA4["eventLabel"] = label
   AppEventLogger.logFirebaseEvents(event = "view_item", data = mappayloadGA4)
}
