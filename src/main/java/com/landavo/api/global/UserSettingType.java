/*
 * Maps setting type names to constants. fromString matches ignoring case and returns UNKNOWN for
 * unmatched or null text, and toString gives the name back.
 */
package com.landavo.api.global;

public enum UserSettingType {
	UNKNOWN        ("Unknown"),
	RADIO_STATION  ("RadioStation"),
	CAR_TYPE       ("CarType"),
	PAYMENT_PASSCODE("PaymentPasscode");

	public final String display;

	UserSettingType(String display) {
		this.display = display;
	}

	public static UserSettingType fromString(String s) {
		for (UserSettingType t : values())
			if (t.display.equalsIgnoreCase(s))
				return t;

		return UNKNOWN;
	}

	@Override
	public String toString() {
		return display;
	}
}
