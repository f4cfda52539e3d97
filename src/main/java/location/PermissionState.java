/*
 * Three location permission outcomes: allowed, refused, or GPS switched off; getEntries exposes
 * them as Kotlin entries.
 */
package location;

public enum PermissionState {
    ALLOW,
    DISALLOW,
    GPS_OFF;

    private static final /* synthetic */ kotlin.enums.EnumEntries<PermissionState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<PermissionState> getEntries() {
        return $ENTRIES;
    }
}
