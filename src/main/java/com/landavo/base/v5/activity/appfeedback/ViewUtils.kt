/*
 * Layout helpers for the feedback form: the window's top inset taken from its visible frame, a
 * dp-to-pixel conversion using system display metrics, and a RelativeLayout child's height plus
 * vertical margins.
 */
package com.landavo.base.v5.activity.appfeedback

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.RelativeLayout

fun getWindowTopInset(window: Window): Int = Rect().apply {
    window.decorView.getWindowVisibleDisplayFrame(this)
}.top

fun dpToPx(number: Number): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        number.toFloat(),
        Resources.getSystem().displayMetrics
    )

fun getHeightWithMargins(view: View): Int {
    val params = (view.layoutParams as RelativeLayout.LayoutParams)
    return params.height + params.bottomMargin + params.topMargin
}
