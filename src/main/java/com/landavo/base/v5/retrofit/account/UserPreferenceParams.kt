package com.landavo.base.v5.retrofit.account

/**
 * The passenger's preferences as 2/userPreferences reads and saves them: whether they travel with
 * assistance, and whether they take marketing notifications. Either may be missing.
 */
data class UserPreferenceParams(
    val hasAssistance: Boolean?,
    val marketingNotification: Boolean?
)
