/*
 * Tells text chat messages apart from audio chat messages.
 */
package com.landavo.api.global;

/**
 * Kind of content a cab chat message carries.
 */
public enum CabChatMessageContentSource {
	TEXT, AUDIO
}
