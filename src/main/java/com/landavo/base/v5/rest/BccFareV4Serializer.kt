/*
 * Deserializes a fare in two steps. A Gson with no custom adapters binds the plain fields, and the
 * estimate map is then built separately from the Estimates object, one EstimateFare per key.
 */
package com.landavo.base.v5.rest

import com.landavo.api.newmodels.BccFareV4
import com.landavo.api.newmodels.EstimateFare
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.util.LinkedHashMap

class BccFareV4Serializer : CustomSerializer<BccFareV4>() {

  companion object {
    private const val ESTIMATE_TAG = "Estimates"
  }

  private val gson: Gson = GsonBuilder()
      .create()

  override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): BccFareV4? {
    val jsonObject = element?.asJsonObject
    val fare = gson.fromJson(jsonObject, BccFareV4::class.java)
    // Without an Estimates key, null is what gets passed to the field setter, not an empty map.
    val estimates: Map<String, EstimateFare>? = if (jsonObject != null && jsonObject.has(ESTIMATE_TAG)) {
      val estimatesObj = jsonObject.getAsJsonObject(ESTIMATE_TAG)
      deserializeEstimates(estimatesObj)
    } else null
    // A null element yields a null fare, in which case no field is set.
    fare?.let { setFieldValue(it, "estimateFareList", estimates) }
    return fare
  }

  private fun deserializeEstimates(estimatesObj: JsonObject): Map<String, EstimateFare>? {
    // LinkedHashMap keeps keys in JSON order, so {"A":…,"B":…} iterates A then B.
    val estimates = LinkedHashMap<String, EstimateFare>()
    estimatesObj.entrySet().forEach { entry ->
      val estimate = gson.fromJson(entry.value, EstimateFare::class.java)
      estimates[entry.key] = estimate
    }
    return estimates
  }
}
