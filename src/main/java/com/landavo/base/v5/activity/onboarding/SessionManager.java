/*
 * Keeps one process-wide flag that is true at each start of the app process until it is set false.
 * The flag is volatile, so a write on one thread is seen by reads on others.
 */
package com.landavo.base.v5.activity.onboarding;

/**
 * Whether this run of the app still has to check that the saved cards are charged automatically
 * (the AUTO security option): due until the update-to-auto screen has finished that check.
 */
public final class SessionManager {

    private static volatile boolean cardUpdateRequired = true;

    private SessionManager() {
    }

    public static boolean isCardUpdateRequired() {
        return cardUpdateRequired;
    }

    public static void setCardUpdateRequired(boolean required) {
        cardUpdateRequired = required;
    }
}
