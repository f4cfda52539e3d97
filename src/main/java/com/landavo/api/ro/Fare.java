/*
 * Holds an integer fare value with text and range strings; the no-arg constructor gives 0 and
 * empty strings.
 */
package com.landavo.api.ro;

public class Fare {
	public int value;
	public String text;
	public String range;
	
	public Fare() {
		this(0, "", "");
	}
	
	public Fare(int value, String text, String range) {
		this.value = value;
		this.text = text;
		this.range = range;
	}
}
