@file:JvmName("BookingHomeScreenKt")
@file:JvmMultifileClass

package com.landavo.base.v5.activity.booking.homescreen

import android.content.Context

/**
 * Whether a screen reader is on (the profile views ask it under BookingHomeScreenKt's name). Part of
 * BookingHomeScreenKt, with the home screen's steps in BookingHomeScreen.kt.
 */
fun isAccessibilityEnabled(context: Context): Boolean = context.isScreenReaderOn()
