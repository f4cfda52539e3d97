/*
 * Converts booking JSON to and from a booking object for Gson. Deserializing first reads the time,
 * status and time mode from the raw object and lets an inner Gson bind the rest. It then writes
 * those three values into named fields and fills the pickup and drop-off lists and the car type
 * from the Locations and Conditions arrays. Serializing goes through the API serializer and parses
 * its output back into a Gson tree. T must really be a BccBooking, since the casts here fail for
 * any other type.
 */
package com.landavo.base.v5.rest

import android.content.Context
import app.booking.BccApiUtils
import com.landavo.api.converter.Serializer
import com.landavo.api.global.Condition
import com.landavo.api.global.LocationType
import com.landavo.api.newmodels.base.BasePlaceItem
import com.landavo.api.newmodels.getaddress.Suburb
import com.landavo.api.ro.BccBooking
import com.landavo.api.ro.BccLocation
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type
import java.util.ArrayList

class BccBookingSerializer<T>(private val androidContext: Context) : CustomSerializer<T>() {

  /**
   * Binding with this separate instance instead of the context means the outer Gson's adapter for
   * the booking type is not reached again from inside deserialize.
   */
  private val gson: Gson = GsonBuilder()
      .registerTypeAdapter(BasePlaceItem::class.java, IdConflictSerializer(BasePlaceItem::class.java))
      .registerTypeAdapter(Suburb::class.java, IdConflictSerializer(Suburb::class.java))
      .registerTypeAdapter(BccLocation::class.java, BccLocationSerializer<Any>())
          .create()

  override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
    val jsonObject = json.asJsonObject
    val time = findUtcTimeByName(jsonObject, "Time")
    val status = findDispatchStatusByName(jsonObject, "StatusID")
    val timeMode = findTimeModeByName(jsonObject, "TimeMode")
    // The three values read above are written over whatever plain binding put into the fields
    // named below.
    val booking : T = gson.fromJson(json, typeOfT)
    setFieldValue(booking, "pickupTime", time)
    setFieldValue(booking, "status", status)
    setFieldValue(booking, "timeMode", timeMode)

    resolveLocations(jsonObject, booking)
    resolveCarType(jsonObject, booking)

    return booking
  }

  override fun serialize(booking: T, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
    // serialize using the api booking serializer
    val jsonObject = Serializer.serializeBooking(booking as BccBooking, BccApiUtils.createApiHeader(androidContext))
    // Copies the FleetID value under a FleetId key as well, so the output carries both spellings.
    jsonObject.put("FleetId", jsonObject.get("FleetID"))
    // The API serializer returns a different JSON object type, so its text is parsed back into a
    // Gson element.
    return gson.fromJson(jsonObject.toString(), JsonElement::class.java)
  }

  private fun resolveCarType(jsonObject: JsonObject, booking: T) {
    if (jsonObject.has("Conditions")) {
      val typedBooking = booking as BccBooking
      // support updating condition list here
      val jsonConditions = jsonObject.getAsJsonArray("Conditions")
      // An absent or empty Conditions array leaves the car type as binding set it.
      if (jsonConditions != null && jsonConditions.size() > 0) {
        val cs = ArrayList<Condition>()
        jsonConditions.forEach { jsonElement ->
          val conditionId = jsonElement.asJsonObject.get("ID") ?: jsonElement.asJsonObject.get("Id")
          conditionId?.asInt?.let { cs.add(Condition.fromId(it)) }
        }
        typedBooking.conditionsToCarType(cs)
      }
    }
  }

  private fun resolveLocations(jsonObject: JsonObject, result: T) {
    if (jsonObject.has("Locations")) {
      val booking = result as BccBooking
      val jsonLocations = jsonObject.getAsJsonArray("Locations")

      for (jsonLocation in jsonLocations) {
        val location = gson.fromJson(jsonLocation, BccLocation::class.java)
        if (location.locationType == LocationType.PICKUP) {

          // With a non-zero broadcast id, the radio-tuning sentence naming that broadcast is cut
          // from the pickup remark and the rest trimmed. For example, "Gate 2 Please tune radio to
          // X" with name X becomes "Gate 2".
          if (booking.mediaBroadcast.id != 0) {
            if (location.remark?.isNotEmpty() == true) {
              val pattern = "Please tune radio to ${booking.mediaBroadcast.displayName}"
              location.remark =
                  location.remark.replace(pattern, "").trim { it <= ' ' }
            }
          }
          booking.puLocations.add(location)
          // Each pickup overwrites fleetID, so with several pickups the last one wins. Locations
          // of any other type are ignored.
          booking.fleetID = location.address.fleetId
        }
        else if (location.locationType == LocationType.DROP_OFF) {
          booking.destLocations.add(location)
        }
      }
    }
  }
}
