package com.landavo.base.v5.getaddress.oblevio

import com.landavo.base.v5.analytics.AnalyticsTracker

/** The properties that the curated location screen's analytics events carry, event by event. */
internal val topBar = AnalyticsTracker()

/** Sets the property key of event to value. */
internal fun AnalyticsTracker.putAttribute(value: Any, key: String, event: String) = addProperty(value, key, event)

/** The properties set so far for event. */
internal fun AnalyticsTracker.attributesFor(event: String): HashMap<String, Any> = getEventProperties(event)
