/*
 * Serializable Gson model of a country: English name, two- and three-letter ISO region names, and
 * a numeric code that defaults to -1. toCountryCodePair writes unset values as text, so a default
 * instance yields "-1,null".
 */
package com.landavo.api.ro

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CountryCode(
    @SerializedName(value = "EnglishName")
    val englishName: String? = null,
    @SerializedName(value = "TwoLetterISORegionName")
    val twoLetterISORegionName: String? = null,
    @SerializedName(value = "ThreeLetterISORegionName")
    val threeLetterISORegionName: String? = null,
    @SerializedName(value = "CountryCode")
    val countryCode: Int = -1
) : Serializable {
    /**
     * "countryCode,twoLetterISORegionName" as the country list splits it, for example "61,AU".
     */
    fun toCountryCodePair(): String = "$countryCode,$twoLetterISORegionName"
}
