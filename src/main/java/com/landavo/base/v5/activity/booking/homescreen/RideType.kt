/*
 * Each constant's name is part of WhatsNewManager's stored keys, so renaming a constant leaves its
 * saved values unread.
 */
package com.landavo.base.v5.activity.booking.homescreen

/**
 * The ways to ride that a what's-new item introduces; WhatsNewManager keeps, for each, when its
 * item was first shown and whether the passenger has seen it.
 */
enum class RideType {
    StreetHail,
    PayPal
}
