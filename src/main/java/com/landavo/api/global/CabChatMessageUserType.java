/*
 * Maps each chat participant to its lowercase URL segment.
 */
package com.landavo.api.global;

/**
 * Who takes part in a cab chat; name is the path segment of the cab chat resource, for example
 * "user/messageGroup".
 */
public enum CabChatMessageUserType {
	USER("user"),
	DRIVER("driver");

	/**
	 * This field is separate from Enum.name(), which still returns "USER" or "DRIVER"; valueOf
	 * needs those upper-case names.
	 */
	public final String name;

	CabChatMessageUserType(String name) {
		this.name = name;
	}
}
