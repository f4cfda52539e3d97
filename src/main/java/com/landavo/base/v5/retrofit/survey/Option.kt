package com.landavo.base.v5.retrofit.survey

import java.io.Serializable

/**
 * An answer a survey question offers. When the app sends answers back it fills only the id and the
 * value (the passenger's own words for an "Other" option); the fields between stay null.
 */
data class Option(
    val optionId: Int,
    val description: String?,
    val orderNo: Int?,
    val type: String?,
    var value: String?
) : Serializable
