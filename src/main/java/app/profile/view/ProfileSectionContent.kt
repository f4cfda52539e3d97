/*
 * Composable body that draws ProfileTopBar with the captured modifier and onBack. It skips when
 * the caller reports no changes and the composer can skip.
 */
package app.profile.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Section content layout
class ProfileSectionContent(
    private val modifier: androidx.compose.ui.Modifier,
    private val onBack: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        drawSectionContent(composer, flags)
    }

    fun drawSectionContent(composer: Composer, flags: Int) {
        // Masked flags equal to 2 plus a skipping composer mean the previous top bar is reused.
        if (flags and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -351790046,
                    flags,
                    -1,
                    "com.landavo.base.v5.activity.user.view.ProfileView.<anonymous>.<anonymous> (ProfileView.kt:1516)"
                )
            }
            // Repacks the outer change flags: bits 1-3 stay in place for the first argument, and
            // bits 25-27 move down to bits 4-6 for the second. For example, changed 0x2000004
            // gives 0x10 or 0x4 = 0x14.
            ProfileTopBar(
                modifier,
                onBack,
                composer,
                (changed shr 21 and 0x70) or (changed and 0xe),
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
