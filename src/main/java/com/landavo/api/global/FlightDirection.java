/*
 * Two-value enum whose value and toString give the exact text the booking API expects for a
 * flight's direction.
 */
package com.landavo.api.global;

/**
 * Direction of a flight looked up for an airport booking; toString is the API value.
 */
public enum FlightDirection {
	ARRIVAL("Arrival"),
	DEPARTURE("Departure");

	public final String value;

	FlightDirection(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
