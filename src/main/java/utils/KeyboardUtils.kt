/*
 * Forwards to utils.ViewUtils, which ignores a null view.
 */
package utils

import android.view.View

/** Closes the keyboard (utils.ViewUtils), under the name the legacy remove-driver list calls. */
object KeyboardUtils {

    /**
     * Lets Java call it statically, without INSTANCE.
     */
    @JvmStatic
    fun hideKeyboard(view: View?) = ViewUtils.INSTANCE.hideKeyboard(view)
}
