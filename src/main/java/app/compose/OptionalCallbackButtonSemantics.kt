/*
 * Sets the description to the label plus ", button" and runs the callback on an accessibility
 * click, allowing the callback to be null.
 */
package app.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

internal class OptionalCallbackButtonSemantics(
    private val label: String,
    private val callback: (() -> Unit)?
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "$label, button"
        receiver.onClick(
            label = null
        ) {
            // True is returned even when the callback is null, so the click is still reported as
            // handled.
            callback?.invoke()
            true
        }
    }
}
