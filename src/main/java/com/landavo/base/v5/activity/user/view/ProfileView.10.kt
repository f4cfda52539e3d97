package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.landavo.base.v5.R
import com.landavo.base.v5.compose.BoldExtraLargeSizeText

/**
 * Dialog offering to take a photo or pick one from the gallery, shown while [showDialog] is true.
 */
@Composable
fun CameraOptions(showDialog: MutableState<Boolean>, onTakePhotoClicked: () -> Unit, onGalleryClicked: () -> Unit) {
    if (showDialog.value) {
        // Titles are resolved here, in composable scope, and passed down as plain strings.
        val photoTitle = stringResource(id = R.string.take_photo_title)
        val galleryTitle = stringResource(id = R.string.gallery_title)

        // Back press and the dismiss request both set showDialog to false, which removes the
        // dialog on recomposition; taps outside are ignored, so the user must choose an option or
        // go back.
        Dialog(
                onDismissRequest = { showDialog.value = false },
                properties = DialogProperties(
                        dismissOnBackPress = true,
                        dismissOnClickOutside = false,
                        usePlatformDefaultWidth = false
                )
        ) {
            val configuration = LocalConfiguration.current
            val screenWidth = configuration.screenWidthDp
            val multiplier = 0.8
            // Dialog width is 80% of the screen width in dp, e.g. a 400dp-wide screen gives a
            // 320dp dialog; this takes effect because usePlatformDefaultWidth is false.
            val width = (screenWidth * multiplier).dp

            Surface(
                    modifier = Modifier
                            .width(width)
                            .wrapContentHeight(),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.generic_stroke_width)),
                    color = colorResource(id = R.color.white)
            ) {
                // The content receives showDialog as well as both callbacks, so it can change the
                // same state that controls this dialog.
                cameraOptionsContent(onTakePhotoClicked, showDialog, photoTitle, onGalleryClicked, galleryTitle)
            }
        }
    }
}

/**
 * Title is limited to one line and ellipsized; tags let tests find the title and close button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileTopBar(modifier: Modifier = Modifier, onClickAction: () -> Unit) {
    val topAppBarState = rememberTopAppBarState()
    // Pinned behaviour keeps the bar fixed while content scrolls; the state is remembered, so it
    // survives recomposition.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    val title = stringResource(id = R.string.act_my_details_title)

    // The same white colour is set on the modifier background and on the container colour.
    TopAppBar(modifier = modifier.background(colorResource(id = R.color.white)),
            title = {
                BoldExtraLargeSizeText(
                        modifier = modifier
                                .testTag("PROFILE_TOOL_BAR_TITLE")
                                .semantics { profileTopBarTitleSemantics(title) },
                        text = title,
                        color = R.color.primaryConfigColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                )
            },
            navigationIcon = {
                IconButton(modifier = modifier.testTag("PROFILE_TOOLBAR_CLOSE_BUTTON"), onClick = onClickAction) {
                    // An empty content description gives this icon no spoken label.
                    Icon(Icons.Filled.Close, contentDescription = "")
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(id = R.color.white)),
            scrollBehavior = scrollBehavior)
}
