/*
 * Four constants with no data; ordinal() follows declaration order, so reordering them changes it.
 */
package app.account.state;

/**
 * The profile field a chip select callback in app.profile.view reports (NameSelectCallback,
 * PhoneNumberSelectCallback, PasswordSelectCallback, DeleteAccountCallback).
 */
public enum AccountField {
    NAME,
    PHONE_NUMBER,
    PASSWORD,
    DELETE_ACCOUNT
}
