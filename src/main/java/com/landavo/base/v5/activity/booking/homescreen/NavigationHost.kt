/*
 * One no-argument method per drawer destination, so the panel needs no knowledge of the screens
 * themselves.
 */
package com.landavo.base.v5.activity.booking.homescreen

/**
 * The drawer's destinations the home screen opens through its booking panel.
 */
interface NavigationHost {
    fun openFeedback()

    fun openHelp()

    fun openPayment()

    fun openWin()

    fun openProfileScreen()
}
