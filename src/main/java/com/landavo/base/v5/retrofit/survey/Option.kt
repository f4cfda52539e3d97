/*
 * Gson stores the entered text under the JSON key value. The value property has no backing field,
 * so it only reads and writes textEntered and is never serialized a second time.
 */
package com.landavo.base.v5.retrofit.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An answer a survey question offers. When the app sends answers back it fills only the id and the
 * text entered (the passenger's own words for an "Other" option); the fields between stay null.
 */
data class Option(
    val optionId: Int,
    val description: String?,
    val orderNo: Int?,
    val type: String?,
    @SerializedName("value")
    var textEntered: String?
) : Serializable {

    /** The text entered, under the name the rating screen sets it by. */
    var value: String?
        get() = textEntered
        set(value) {
            // Assigning value is what the answer later sends under that key.
            textEntered = value
        }
}
