/*
 * Serializable Gson model of a parsed phone number, holding the raw input, validity flags, country
 * code, region, national part and formatted forms; the IntlFormat key maps to internationalFormat.
 */
package com.landavo.api.ro

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both validity flags default to false, and countryCode is a String here, unlike the Int in
 * CountryCode.
 */
data class PhoneNumber(
    @SerializedName(value = "RawInput")
    val rawInput: String? = null,
    @SerializedName(value = "IsValidNumber")
    val isValidNumber: Boolean = false,
    @SerializedName(value = "IsValidMobileNumber")
    val isValidMobileNumber: Boolean = false,
    @SerializedName(value = "CountryCode")
    val countryCode: String? = null,
    @SerializedName(value = "TwoLetterISORegionName")
    val twoLetterISORegionName: String? = null,
    @SerializedName(value = "NationalNumber")
    val nationalNumber: String? = null,
    @SerializedName(value = "IntlFormat")
    val internationalFormat: String? = null,
    @SerializedName(value = "PhoneNumber")
    val phoneNumber: String? = null
) : Serializable
