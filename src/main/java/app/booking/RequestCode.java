/*
 * Four card-flow request codes, each holding an int read from its ActivityRequestCode counterpart
 * when this enum is initialised.
 */
package app.booking;

/**
 * The request codes under the name the card screens use (AddCard, AddCardActivity): each takes its
 * value from the {@link ActivityRequestCode} constant of the same name, so a result started under one
 * name is matched under the other.
 */
public enum RequestCode {
    SCAN_CARD(ActivityRequestCode.SCAN_CARD),
    ADD_CARD_REQUEST(ActivityRequestCode.ADD_CARD_REQUEST),
    ADD_CARD_LATER_REQUEST(ActivityRequestCode.ADD_CARD_LATER_REQUEST),
    MFA_VERIFICATION(ActivityRequestCode.MFA_VERIFICATION);

    public final int value;

    RequestCode(ActivityRequestCode code) {
        // Only the int is kept, not the ActivityRequestCode, so results are matched against value.
        this.value = code.value;
    }
}
