/*
 * Gson model of an error summary: the FullMessage key maps to message, alongside short and full
 * display codes.
 */
package com.landavo.api.newmodels.base

import com.google.gson.annotations.SerializedName

data class ErrorSummary(
    @SerializedName(value = "FullMessage")
    val message: String?,
    @SerializedName(value = "DisplayCode")
    val displayCode: String?,
    @SerializedName(value = "FullDisplayCode")
    val fullDisplayCode: String?
)
