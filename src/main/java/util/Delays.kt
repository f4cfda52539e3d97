package util

import app.dialog.DelayUtils

/** Runs block on the main thread after millis milliseconds (DelayUtils.runDelayed). */
fun runDelayed(millis: Long, block: () -> Unit) = DelayUtils.runDelayed(millis, block)
