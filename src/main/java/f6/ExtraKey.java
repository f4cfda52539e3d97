/*
 * Each constant copies its key string from the matching constants.ArgumentKey, so both screens
 * read and write the same key.
 */
package f6;

/** The extras of the "reset link sent" screen, with the keys the forgot-password form passes (constants.ArgumentKey). */
public enum ExtraKey {
    EMAIL(constants.ArgumentKey.EMAIL.key),
    FROM_FORGOT_PASSWORD(constants.ArgumentKey.FROM_FORGOT_PASSWORD.key);

    public final String key;

    ExtraKey(String key) {
        this.key = key;
    }
}
