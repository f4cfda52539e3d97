package app.profile.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import app.compose.AppText
import com.cabs.R

/**
 * Full-width sign-out row; tapping it only sets showLogoutDialog to true and never resets it, so
 * the caller closes the dialog.
 */
@Composable
fun SignOutSection(
    showLogoutDialog: MutableState<Boolean>,
) {
    val signOutLabel = stringResource(R.string.act_my_details_sign_out)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white))
            .testTag(tag = "SIGN_OUT_BOX")
            .clickable { showLogoutDialog.value = true }
            // Replaces the merged semantics so screen readers announce the row as a single button.
            .clearAndSetSemantics {
                // The ", button." suffix is spoken because cleared semantics no longer carry a
                // button role.
                contentDescription = "$signOutLabel, button."
                // The accessibility click action must do the same as the clickable above;
                // clearAndSetSemantics drops the clickable's own action, so without this a screen
                // reader could not open the dialog.
                onClick(label = signOutLabel) {
                    showLogoutDialog.value = true
                    // Returning true reports that the action was handled.
                    true
                }
            },
    ) {
        AppText(
            modifier = Modifier
                .wrapContentSize()
                .testTag(tag = "SIGN_OUT_LABEL")
                .align(Alignment.Center)
                .padding(dimensionResource(R.dimen.cabs_spacing_medium)),
            text = signOutLabel,
            color = R.color.red,
            textAlign = TextAlign.Center,
        )
    }
}
