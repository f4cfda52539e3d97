package com.landavo.base.v5.retrofit.booking

/**
 * A vehicle condition (car type or feature) by id and name, as the booking requests send and the
 * suburb's condition list answers.
 */
data class ConditionModel(
    val ID: Int,
    val Name: String?
)
