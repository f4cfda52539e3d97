package com.landavo.base.v5.analytics

import android.view.View

/** Session-recording settings for the Compose screens' views. */
object AnalyticsManager {
    /** Gives the views the session recorder's classes ("fs-mask" hides their content). */
    fun setViewClasses(views: Map<View, String>) = AnalyticsTracker.INSTANCE.addFullStoryClasses(views)
}
