/*
 * Holds no data of its own; it is a Parceler-annotated shell around the nested BookingPreference
 * enum.
 */
package com.landavo.api.global;

import org.parceler.Parcel;

/**
 * Parameters shared with the API library; LibParams$$Parcelable carries no fields for it.
 */
@Parcel
public class LibParams {

	/**
	 * Preference a booking is sent with; Watch is set for bookings made from a deep link.
	 */
	public enum BookingPreference {
		None,
		Watch
	}

	public LibParams() {
	}
}
