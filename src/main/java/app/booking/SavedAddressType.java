/*
 * Two fixed constants, each carrying its display string in the public final value field.
 */
package app.booking;

/**
 * Names under which the home and work addresses are saved among the user's address points.
 */
public enum SavedAddressType {
    HOME("Home"),
    WORK("Work");

    public final String value;

    SavedAddressType(String value) {
        this.value = value;
    }
}
