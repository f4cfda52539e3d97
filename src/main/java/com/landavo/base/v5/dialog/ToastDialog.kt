/*
 * Shows the message in a plain Dialog built around a centred TextView and schedules its dismissal
 * on the main looper after the given delay. create, make and newInstance are the same factory
 * under three names. dialog holds the last dialog shown, so callers can reach or close it.
 */
package com.landavo.base.v5.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView

/**
 * A message over the screen that closes itself: show puts it up and takes it down after the
 * given time, or when the user taps outside it.
 */
class ToastDialog private constructor(val message: String) {

    var dialog: Dialog? = null
        private set

    fun show(activity: Activity, durationMillis: Long) {
        // Nothing is shown for a finishing activity, and dialog keeps its previous value.
        if (activity.isFinishing) {
            return
        }
        val text = TextView(activity).apply {
            text = message
            gravity = Gravity.CENTER
            // 24 dp converted to pixels: at density 2.0 this is 48 px on each side.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val shown = Dialog(activity).apply {
            setContentView(text)
            setCanceledOnTouchOutside(true)
            show()
        }
        dialog = shown
        Handler(Looper.getMainLooper()).postDelayed({
            // Covers a dialog the user already closed with an outside tap and an activity that
            // started finishing during the wait.
            if (shown.isShowing && !activity.isFinishing) {
                shown.dismiss()
            }
        }, durationMillis)
    }

    companion object {
        @JvmStatic
        fun create(message: String): ToastDialog = ToastDialog(message)

        @JvmStatic
        fun make(message: String): ToastDialog = create(message)

        @JvmStatic
        fun newInstance(message: String): ToastDialog = create(message)
    }
}
