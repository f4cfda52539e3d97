/*
 * Request holding a pickup latitude and longitude, both 0 until set, and a time.
 */
package com.landavo.api.ro;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class TaxiFareBreakdownRequest implements Serializable {
	
	private StringBuilder errors = new StringBuilder("");
	public double puLat = 0f;
	public double puLng = 0f;
	public GregorianCalendar time;
	
	public TaxiFareBreakdownRequest() {
		this.time = new GregorianCalendar();
		// Only minutes are zeroed: a current time of 14:37:22 becomes 14:00:22, with seconds and
		// milliseconds unchanged.
		this.time.set(Calendar.MINUTE, 0);
	}
}
