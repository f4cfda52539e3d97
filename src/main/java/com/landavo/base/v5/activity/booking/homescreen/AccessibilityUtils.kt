/*
 * An extension check for whether spoken feedback is running, read wherever the UI must change for
 * a screen reader.
 */
package com.landavo.base.v5.activity.booking.homescreen

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * True while accessibility is on with a spoken-feedback service (TalkBack): the same check as
 * AddressUpdater.isAccessibilityEnabled. The profile views read it (TaxiSubsidyView); Java calls it as
 * AccessibilityUtilsKt.isScreenReaderOn(context).
 */
fun Context.isScreenReaderOn(): Boolean {
    // The safe cast makes a missing or unexpected accessibility service give false instead of
    // throwing.
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
    // 1 is AccessibilityServiceInfo.FEEDBACK_SPOKEN
    return manager.isEnabled && manager.getEnabledAccessibilityServiceList(1).isNotEmpty()
}
