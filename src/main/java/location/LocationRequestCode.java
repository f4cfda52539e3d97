/*
 * Permission request codes numbered 0 to 4 in declaration order; onPermissionResult in
 * LocationUtilsKt matches an incoming code against getCode for REQUEST_LOCATION and REQUEST_PHONE.
 */
package location;

public enum LocationRequestCode {
    REQUEST_LOCATION(0),
    REQUEST_PHONE(1),
    REQUEST_BLUETOOTH_SCAN_MAX(2),
    REQUEST_BLUETOOTH_SCAN_MIN(3),
    REQUEST_BACKGROUND_LOCATION_PERMISSION(4);

    private static final /* synthetic */ kotlin.enums.EnumEntries<LocationRequestCode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int code;

    LocationRequestCode(int code) {
        this.code = code;
    }

    public static kotlin.enums.EnumEntries<LocationRequestCode> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
