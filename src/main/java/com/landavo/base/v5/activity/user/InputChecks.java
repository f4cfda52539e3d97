/*
 * Checks the account forms run on typed text.
 */
package com.landavo.base.v5.activity.user;

/** Checks on what the passenger typed into the account forms. */
public final class InputChecks {

    private InputChecks() {
    }

    /** Whether the value holds anything other than white space. */
    public static boolean hasText(String value) {
        // null, "" and "  " all give false; trim strips only characters up to U+0020.
        return value != null && !value.trim().isEmpty();
    }
}
