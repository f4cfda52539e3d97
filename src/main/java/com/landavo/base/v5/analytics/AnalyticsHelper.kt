package com.landavo.base.v5.analytics

import android.view.View

/** Session-recording helpers for the Compose screens. */
object AnalyticsHelper {
    /** Marks the views as the session recorder should treat them ("fs-mask" hides their content). */
    fun tagViews(views: Map<View, String>) = AnalyticsTracker.INSTANCE.addFullStoryClasses(views)
}
