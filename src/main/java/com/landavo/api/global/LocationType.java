/*
 * Pickup or drop-off enum; value and toString give "Pickup" or "DropOff" for the API.
 */
package com.landavo.api.global;

/**
 * Role of a booking location; toString is the API value.
 */
public enum LocationType {
	PICKUP("Pickup"),
	DROP_OFF("DropOff");

	public final String value;

	LocationType(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
