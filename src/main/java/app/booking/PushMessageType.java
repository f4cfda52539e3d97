/*
 * Maps a push message's type text to a constant, with UNKNOWN as the fallback for anything
 * unrecognised.
 */
package app.booking;

/**
 * Types of the push messages the backend sends, read from the "pushMessageType" field. name is
 * also the action of the local broadcast a push is relayed with.
 */
public enum PushMessageType {
    PUSH_ON_ACCEPTED,
    PUSH_ON_APPROACH,
    PUSH_ON_PICKUP,
    PUSH_ON_DROP_OFF,
    JIT_PREAUTH_FAILED,
    CABCHAT_UNREAD_MESSAGE,
    PAYMENT_REQUIRED,
    PAYMENT_COMPLETED,
    UNKNOWN;

    public final String name;

    /**
     * name() is already set when this body runs, so the field always equals the constant's name,
     * such as "PUSH_ON_PICKUP".
     */
    PushMessageType() {
        this.name = name();
    }

    /**
     * Matches the constant's name ignoring case; null or any other text gives UNKNOWN, so a switch
     * over the result needs no null check.
     */
    public static PushMessageType fromString(String value) {
        for (PushMessageType type : values()) {
            // Case is ignored, so "push_on_pickup" gives PUSH_ON_PICKUP; the text "unknown"
            // matches UNKNOWN itself.
            if (type.name.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
