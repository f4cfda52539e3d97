/*
 * Plain holder of a chat group's keys; a new one has id 0 and empty, rather than null, context
 * strings.
 */
package com.landavo.api.ro;

/**
 * A cab chat conversation: its id and what it is about (contextType, for example a booking, and
 * contextId, that booking's id).
 */
public class CabChatMessageGroup {
    public long groupId;
    public String contextType;
    public String contextId;

    public CabChatMessageGroup() {
        groupId = 0;
        contextType = "";
        contextId = "";
    }
}
