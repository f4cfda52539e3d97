/*
 * Sets the content description to the label plus a heading suffix, so Profile becomes "Profile,
 * heading".
 */
package app.profile.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Semantics label with a heading suffix
class SemanticsHeadingLabel(
    private val label: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = ("$label, heading")
    }
}
