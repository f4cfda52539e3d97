package com.landavo.base.v5.retrofit.survey

import java.io.Serializable

/**
 * A survey question with the answers it offers (or, sent back, the answers chosen). The trip
 * rating sends the star rating as the order number.
 */
data class Question(
    val questionId: Int,
    val description: String?,
    val orderNo: Int?,
    val type: String?,
    val options: List<Option>
) : Serializable
