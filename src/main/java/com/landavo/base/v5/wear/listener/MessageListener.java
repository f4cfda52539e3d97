/*
 * match decides by path alone, and process receives that same path to act on.
 */
package com.landavo.base.v5.wear.listener;

/**
 * Answers one kind of message from the watch, told apart by its path.
 */
public interface MessageListener {

    boolean match(String messagePath);

    void process(String messagePath);
}
