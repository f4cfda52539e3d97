/*
 * Flight details held as plain strings, including times and gate; every field starts null.
 */
package com.landavo.api.ro;

public class FlightInfo {
	public String carrier;
	public String flightNumber;
	public String flightDate;
	public String status;
	public String scheduled;
	public String estimated;
	public String gate;
	public String ports;
}
