package com.landavo.base.v5.retrofit.booking

/**
 * The radio broadcast a booking asks the driver to tune to.
 */
data class MediaBroadcastModel(
    val ID: Int,
    val DisplayName: String?,
    val Type: String?,
    val Rank: Int,
    val IsDefault: Boolean
)
