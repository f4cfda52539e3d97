/*
 * Wraps onBack so every back press first records a Button/Back touch, then runs the callback.
 */
package app.profile.view

// Back click, tracked before invoking
class BackButtonClick(
    private val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        this.logAndInvoke()
    }

    private fun logAndInvoke() {
        trackTouch("Button", "Back")
        onBack()
    }
}
