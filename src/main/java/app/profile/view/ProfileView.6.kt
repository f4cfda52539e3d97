package app.profile.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.h4_2
import androidx.compose.ui.semantics.contentDescription
import com.cabs.R
import components.SimpleHeadingTitle
import h1.a0_2

@Composable
fun ProfileTopBar(
    modifier: w1.g_2 = w1.g_2,
    onClickAction: () -> Unit,
) {
    val topBarState = h1.d_2.i()
    val scrollBehavior = h1.l1_2.c(topBarState)
    // The title feeds both the visible text and the content description, which is remembered per
    // title value and rebuilt only when the title changes.
    val title = t2.i_2.a(R.string.act_my_details_title)
    // Both the bar modifier and the container colour read R.color.white, so change them together
    // or the two will not match.
    val barModifier = androidx.compose.foundation.c_2.b(modifier, t2.b_2.a(R.color.white))
    val containerColor = t2.b_2.a(R.color.white)
    val colors = h1.l1_2.e(containerColor = containerColor)
    // The caller's modifier is reused for the bar, the title and the close button, so anything it
    // carries applies to all three.
    h1.d_2.c(
        title = {
            SimpleHeadingTitle(
                modifier = u2.o_2.d(
                    h4_2.a(modifier, "PROFILE_TOOL_BAR_TITLE"),
                    properties = remember(title) { { contentDescription = title } },
                ),
                value = title,
                colorRes = R.color.primaryConfigColor,
                maxLines = 1,
                textAlign = h3.t_2.a.b(),
            )
        },
        modifier = barModifier,
        navigationIcon = {
            a0_2.a(
                remember(onClickAction) { { onClickAction() } },
                h4_2.a(modifier, "PROFILE_TOOLBAR_CLOSE_BUTTON"),
                content = ProfileComposables.closeIconComposable,
            )
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}
