/*
 * There are five constants. The parcel wrapper passes them by name, so it is a constant's name,
 * not its position, that crosses between screens.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import org.parceler.Parcel;

/**
 * Which address the address screens are asked for: the pickup, the destination, the saved home
 * or work address, or none in particular. Travels between screens wrapped by Parceler.
 */
@Parcel
public enum AddressSelect {
    PICKUP,
    DROP_OFF,
    HOME,
    WORK,
    UNSPECIFIED
}
