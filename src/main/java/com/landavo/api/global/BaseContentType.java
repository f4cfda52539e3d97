/*
 * Each constant carries its MIME type. Because toString returns that type, ApiConnector2 appends
 * constants directly to the Content-Type and Accept headers.
 */
package com.landavo.api.global;

/**
 * Content types of ApiConnector2 requests and responses. DEFAULT is a form-encoded body, NONE
 * sends no content type.
 */
public enum BaseContentType {
	DEFAULT("application/x-www-form-urlencoded"),
	JSON("application/json"),
	MULTIPART("multipart/form-data"),
	NONE("");

	public final String mimeType;

	BaseContentType(String mimeType) {
		this.mimeType = mimeType;
	}

	@Override
	public String toString() {
		return mimeType;
	}
}
