/*
 * Three time modes keyed by text aliases. Gson reads and writes those aliases through
 * SerializedName, and fromAlias matches them ignoring case, returning NONE for unknown or null
 * text.
 */
package com.landavo.api.global;

import com.google.gson.annotations.SerializedName;

public enum TimeMode {
	@SerializedName("SpecificTime")
	SPECIFIC_TIME("SpecificTime"),
	@SerializedName("NextAvailable")
	NEXT_AVAILABLE("NextAvailable"),
	@SerializedName("None")
	NONE("None");

	public final String alias;

	TimeMode(String alias) {
		this.alias = alias;
	}

	public static TimeMode fromAlias(String alias) {
		for (TimeMode mode : values())
			if (mode.alias.equalsIgnoreCase(alias))
				return mode;

		return NONE;
	}

	@Override
	public String toString() {
		return alias;
	}
}
