/*
 * Each field points at the very same constants.ArgumentKey object, so values compare equal by
 * identity across both packages. The class itself cannot be instantiated.
 */
package common;

/**
 * The extras' names under the package the older account and card screens import them from: the
 * same keys as constants.ArgumentKey.
 */
public final class ArgumentKey {

    public static final constants.ArgumentKey CARD_TO_DISPLAY = constants.ArgumentKey.CARD_TO_DISPLAY;
    public static final constants.ArgumentKey EMAIL = constants.ArgumentKey.EMAIL;
    public static final constants.ArgumentKey FROM_FORGOT_PASSWORD = constants.ArgumentKey.FROM_FORGOT_PASSWORD;
    public static final constants.ArgumentKey FROM_REGISTRATION_STATE = constants.ArgumentKey.FROM_REGISTRATION_STATE;

    private ArgumentKey() {
    }
}
