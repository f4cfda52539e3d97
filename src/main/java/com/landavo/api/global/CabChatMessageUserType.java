package com.landavo.api.global;

/**
 * Who takes part in a cab chat; the name is the path segment of the cab chat resource.
 */
public enum CabChatMessageUserType {
	USER, DRIVER
}
