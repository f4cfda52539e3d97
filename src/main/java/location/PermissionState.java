package location;

/**
 * Location permission outcome; GPS_OFF is separate from DISALLOW because permission may be granted
 * while the device location is off.
 */
public enum PermissionState {
    ALLOW,
    DISALLOW,
    GPS_OFF;

    private static final /* synthetic */ on.EnumEntries<PermissionState> $ENTRIES = on.EnumEntriesKt.a(values());

    public static on.EnumEntries<PermissionState> getEntries() {
        return $ENTRIES;
    }
}
