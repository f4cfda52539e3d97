/*
 * Parts join with no separator; a null part prints as "null".
 */
package app.ble

import android.util.Log

/**
 * Writes the beacon scanner's trace to the debug log, the parts joined as they are given.
 */
internal fun log(vararg parts: Any?) {
    Log.d("BeaconScanner", parts.joinToString(""))
}
