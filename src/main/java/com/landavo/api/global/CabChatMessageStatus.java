/*
 * The states a cab chat message passes through for delivery and retrieval.
 */
package com.landavo.api.global;

/**
 * Delivery state of a cab chat message.
 */
public enum CabChatMessageStatus {
	CREATED, SENT, NOT_SENT, RETRIEVED, NOT_RETRIEVED
}
