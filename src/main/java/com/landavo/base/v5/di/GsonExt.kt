package com.landavo.base.v5.di

import android.content.Context
import com.landavo.api.newmodels.BccFareV4
import com.landavo.api.newmodels.base.BasePlaceItem
import com.landavo.api.newmodels.getaddress.Suburb
import com.landavo.api.ro.BccBooking
import com.landavo.base.v5.rest.BccBookingSerializer
import com.landavo.base.v5.rest.BccFareV4Serializer
import com.landavo.base.v5.rest.IdConflictSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The Gson of the API layer: the builder with the app's adapters for bookings (which need the
 * context for the API header), fare estimates and place items.
 */
fun GsonBuilder.buildGson(context: Context): Gson =
    registerTypeAdapter(BccBooking::class.java, BccBookingSerializer<BccBooking>(context))
        .registerTypeAdapter(BccFareV4::class.java, BccFareV4Serializer())
        .registerTypeAdapter(BasePlaceItem::class.java, IdConflictSerializer(BasePlaceItem::class.java))
        .registerTypeAdapter(Suburb::class.java, IdConflictSerializer(Suburb::class.java))
        .create()

/**
 * The same Gson as [buildGson].
 */
fun GsonBuilder.create(context: Context): Gson = buildGson(context)
