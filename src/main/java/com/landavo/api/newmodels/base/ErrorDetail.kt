/*
 * Gson model of one error's message and numeric system, error and audience ids; every field is
 * nullable and defaults to null.
 */
package com.landavo.api.newmodels.base

import com.google.gson.annotations.SerializedName

data class ErrorDetail(
    @SerializedName(value = "Message")
    val message: String? = null,
    @SerializedName(value = "SystemId")
    val systemID: Int? = null,
    @SerializedName(value = "ErrorId")
    val errorID: Int? = null,
    @SerializedName(value = "Audience")
    val audience: Int? = null
)
