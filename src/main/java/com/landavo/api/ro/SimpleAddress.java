/*
 * Named place with formatted and full address text and coordinates; the no-arg constructor gives
 * empty strings and 0.0, 0.0.
 */
package com.landavo.api.ro;

public class SimpleAddress {
	public String name;
	public String formattedAddress;
	public double latitude;
	public double longitude;
	public String fullAddress;
	
	public SimpleAddress() {
		this("", "", 0.0d, 0.0d, "");
	}

	public SimpleAddress(String name, String address, double lat, double lng, String fullAddress) {
		this.name = name;
		// The address argument is stored as formattedAddress, separate from fullAddress.
		this.formattedAddress = address;
		this.latitude = lat;
		this.longitude = lng;
		this.fullAddress = fullAddress;
	}
}
