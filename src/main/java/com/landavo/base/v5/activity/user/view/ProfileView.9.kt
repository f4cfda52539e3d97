package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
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
import com.landavo.base.v5.R
import com.landavo.base.v5.compose.SemiBoldNormalSizeText

/**
 * Full-width white row that opens the sign-out confirmation. It only sets showLogoutDialog to
 * true; whoever owns that state must show the dialog and reset it to false.
 */
@Composable
fun SignOutSection(showLogoutDialog: MutableState<Boolean>) {
    val signOutText = stringResource(id = R.string.act_my_details_sign_out)
    val modifier = Modifier
        .fillMaxWidth().background(colorResource(id = R.color.white))
        .testTag("SIGN_OUT_BOX")
        .clickable(
            onClick = remember(showLogoutDialog) {{
                showLogoutDialog.value = true
            }}
        )
        .clearAndSetSemantics{
            this@clearAndSetSemantics.contentDescription = "$signOutText, button."
            // The accessibility action must set the same flag as the touch click, or the two paths
            // diverge. Returning true reports the action as handled.
            onClick(label = signOutText){
                showLogoutDialog.value = true
                true
            }
        }

    // Box aligns to TopStart, but the label overrides this with align(Center).
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        SemiBoldNormalSizeText(modifier = Modifier
            .wrapContentWidth()
            .testTag("SIGN_OUT_LABEL")
            .align(Alignment.Center)
            .padding(dimensionResource(id = R.dimen.cabs_spacing_medium)), text = signOutText, textColor= R.color.red, alignment = TextAlign.Center)
    }
}
