package timing

import app.dialog.DelayUtils

/** Runs the action on the main thread after the delay (DelayUtils.runDelayed under the older screens' name). */
fun runDelayed(delayMillis: Long, action: () -> Unit) = DelayUtils.runDelayed(delayMillis, action)
