/*
 * Stores two SharedPreferences entries per ride type: a start time under start_<name> and a seen
 * flag under seen_<name>. It answers questions from these entries using a clock that can be
 * supplied. getInstance lazily builds one shared manager over the whats_new preferences file.
 */
package com.landavo.base.v5.activity.booking.homescreen

import android.content.Context
import android.content.SharedPreferences
import com.landavo.api.global.AbstractApplication
import java.util.concurrent.TimeUnit

/**
 * Remembers, for each what's-new item (one per [RideType]), when it was first shown and whether
 * the passenger has seen it. An item counts as recent until [RECENT_DAYS] days after it was first
 * shown (and is recent before it has been shown at all).
 */
class WhatsNewManager(private val preferences: SharedPreferences, private val clock: () -> Long = System::currentTimeMillis) {

    fun isRecent(type: RideType): Boolean {
        val start = preferences.getLong(startKey(type), -1L)
        // A missing start time reads as -1 and counts as recent. Otherwise recent means less than
        // 30 days: an item shown 29 days ago is recent, one shown exactly 30 days ago is not.
        return start < 0 || clock() - start < TimeUnit.DAYS.toMillis(RECENT_DAYS)
    }

    fun isNotSeen(type: RideType): Boolean = !preferences.getBoolean(seenKey(type), false)

    /** Keeps the first time only: showing an item again does not make it recent again. */
    fun markStartTime(type: RideType) {
        if (!preferences.contains(startKey(type))) {
            // apply writes to disk in the background, but later reads through these preferences
            // see the value at once.
            preferences.edit().putLong(startKey(type), clock()).apply()
        }
    }

    fun markSeen(type: RideType) {
        preferences.edit().putBoolean(seenKey(type), true).apply()
    }

    /** Forgets every item, as when the passenger signs out. */
    fun clear() {
        // Removes every key in this preferences object, not only the two entries per ride type.
        preferences.edit().clear().apply()
    }

    private fun startKey(type: RideType) = "start_${type.name}"

    private fun seenKey(type: RideType) = "seen_${type.name}"

    companion object {
        const val RECENT_DAYS = 30L
        private const val PREFERENCES = "whats_new"

        @Volatile
        private var instance: WhatsNewManager? = null

        /** The manager over the running application's preferences, made on first use. */
        @JvmStatic
        fun getInstance(): WhatsNewManager = instance ?: synchronized(this) {
            instance ?: WhatsNewManager(
                AbstractApplication.instance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            ).also { instance = it }
        }

        @JvmStatic
        fun getInstanceLazy(): WhatsNewManager = getInstance()
    }
}
