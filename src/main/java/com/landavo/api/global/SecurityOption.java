/*
 * Two-value enum that maps the API's text to a constant and back; fromDisplay reads the text and
 * falls back to AUTO.
 */
package com.landavo.api.global;

/**
 * How a saved card may be charged; value is what the API sends and receives.
 */
public enum SecurityOption {
	AUTO("Auto"),
	MANUAL("Manual");

	public final String value;

	SecurityOption(String value) {
		this.value = value;
	}

	/**
	 * Case-insensitive; null or an unknown value gives AUTO.
	 */
	public static SecurityOption fromDisplay(String display) {
		for (SecurityOption option : values()) {
			if (option.value.equalsIgnoreCase(display))
				return option;
		}
		// equalsIgnoreCase returns false for null, so a null argument reaches this line without
		// throwing.
		return AUTO;
	}

	@Override
	public String toString() {
		return value;
	}
}
