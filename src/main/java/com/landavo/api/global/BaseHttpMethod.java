/*
 * Because Enum.toString returns the constant name, each constant is its HTTP method name.
 */
package com.landavo.api.global;

/**
 * HTTP methods of ApiConnector2; toString gives the request method name.
 */
public enum BaseHttpMethod {
	GET, POST, PUT, DELETE
}
