/*
 * Exposes the activity's hail button and menu container as views, plus a hook the panel calls with
 * its toolbar.
 */
package com.landavo.base.v5.activity.booking.homescreen

import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar

/**
 * The home screen's activity as its booking panel sees it: the panel hands over its toolbar once
 * its view exists, and hides the hail button when a trip can't be hailed.
 */
interface ToolbarHost {
    val hailButton: Button
    val hamburgerMenuContainer: RelativeLayout

    fun onToolbarAttached(toolbar: Toolbar)
}
