/*
 * Holds two integer ids and a customer id string, defaulting to 0, 0 and empty.
 */
package com.landavo.api.ro;

public class MPSProfile {
	public int appId;
	public int partnerId;
	public String custId;
	
	public MPSProfile() {
		appId = 0;
		partnerId = 0;
		custId = "";
	}
}
