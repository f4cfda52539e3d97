/*
 * Gson model holding an error's optional detail and summary, null when absent.
 */
package com.landavo.api.newmodels.base

import com.google.gson.annotations.SerializedName

data class ErrorData(
    @SerializedName(value = "Detail")
    val detail: ErrorDetail?,
    @SerializedName(value = "Summary")
    val summary: ErrorSummary?
)
