/*
 * Sets a node's accessibility description to the label plus ", button" and makes its click action
 * run the callback.
 */
package app.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

internal class CallbackButtonSemantics(
    private val label: String,
    private val callback: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "$label, button"
        receiver.onClick(
            label = null
        ) {
            // Returning true reports the click as handled.
            callback.invoke()
            true
        }
    }
}
