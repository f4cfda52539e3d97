/*
 * Pairs display text with a long value, defaulting to empty text and 0.
 */
package com.landavo.api.ro;

public class TextValuePair {
	public String text;
	public long value;
	
	public TextValuePair() {
		this.text = "";
		this.value = 0L;
	}
	
	public TextValuePair(String text, long value) {
		this.text = text;
		this.value = value;
	}
}
