/*
 * Declares nothing itself: its statics are CardTypeChecks', and the private constructor stops
 * outside code creating one.
 */
package util;

import app.util.CardTypeChecks;

/**
 * The version comparison the splash screen's force-update check calls by this name; it is
 * CardTypeChecks.compareVersions.
 */
public final class VersionUtils extends CardTypeChecks {
    private VersionUtils() {
    }
}
