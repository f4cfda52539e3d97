/*
 * Gates an action on the device having the android.hardware.camera feature. Without it, the shared
 * dialog flag is set to true so the dialog shows, and onProceed does not run; with it, onProceed
 * runs and the dialog flag is left as it was.
 */
package app.profile.view

import android.content.Context
import androidx.compose.runtime.MutableState

// Shows the dialog when the device has no camera, otherwise proceeds
class CameraAvailabilityCheck(
    private val context: Context,
    private val showDialog: MutableState<Boolean>,
    private val onProceed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        this.checkCameraAndProceed()
    }

    private fun checkCameraAndProceed() {
        // The early return keeps onProceed from running at all on devices without the feature.
        if (!context.getPackageManager().hasSystemFeature("android.hardware.camera")) {
            showDialog.value = true
            return
        }
        onProceed()
    }
}
