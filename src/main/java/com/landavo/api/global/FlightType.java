/*
 * Two-value enum whose value field and toString give the text the booking API expects for a
 * flight's kind.
 */
package com.landavo.api.global;

/**
 * Kind of flight looked up for an airport booking; toString is the API value.
 */
public enum FlightType {
	DOMESTIC("Domestic"),
	INTERNATIONAL("International");

	public final String value;

	FlightType(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
