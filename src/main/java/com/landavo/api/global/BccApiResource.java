/*
 * Because toString returns path, concatenating a constant yields the exact, case-sensitive URL
 * segment such as "PhoneNumber" rather than the constant name.
 */
package com.landavo.api.global;

/**
 * Resource paths of the booking API, joined to the server URL by ApiConnector2.
 */
public enum BccApiResource {
	APP("App"),
	BOOKING("Booking"),
	CABCHAT("CabChat"),
	DRIVER("Driver"),
	FAVOURITE("Favourite"),
	PASSENGER("Passenger"),
	PHONE_NUMBER("PhoneNumber"),
	SERVICE("Service"),
	SOCIAL_EVENTS("SocialEvents"),
	SUBURB("Suburb");

	public final String path;

	BccApiResource(String path) {
		this.path = path;
	}

	@Override
	public String toString() {
		return path;
	}
}
