package app.profile.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.semantics.contentDescription
import com.cabs.R
import components.SimpleHeadingTitle
import androidx.compose.material3.IconButtonKt

@Composable
fun ProfileTopBar(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    onClickAction: () -> Unit,
) {
    val topBarState = androidx.compose.material3.AppBarKt.rememberTopAppBarState()
    val scrollBehavior = androidx.compose.material3.TopAppBarDefaults.c(topBarState)
    // The title feeds both the visible text and the content description, which is remembered per
    // title value and rebuilt only when the title changes.
    val title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_my_details_title)
    // Both the bar modifier and the container colour read R.color.white, so change them together
    // or the two will not match.
    val barModifier = androidx.compose.foundation.BackgroundKt.b(modifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white))
    val containerColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white)
    val colors = androidx.compose.material3.TopAppBarDefaults.e(containerColor = containerColor)
    // The caller's modifier is reused for the bar, the title and the close button, so anything it
    // carries applies to all three.
    androidx.compose.material3.AppBarKt.c(
        title = {
            SimpleHeadingTitle(
                modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics$default(
                    TestTagKt.testTag(modifier, "PROFILE_TOOL_BAR_TITLE"),
                    properties = remember(title) { { contentDescription = title } },
                ),
                value = title,
                colorRes = R.color.primaryConfigColor,
                maxLines = 1,
                textAlign = androidx.compose.ui.text.style.TextOverflow.Companion.b(),
            )
        },
        modifier = barModifier,
        navigationIcon = {
            IconButtonKt.IconButton(
                remember(onClickAction) { { onClickAction() } },
                TestTagKt.testTag(modifier, "PROFILE_TOOLBAR_CLOSE_BUTTON"),
                content = ProfileComposables.closeIconComposable,
            )
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}
