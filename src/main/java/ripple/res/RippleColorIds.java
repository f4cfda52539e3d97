/*
 * Holds one int identifier, rippelColor, which the static block assigns.
 */
package ripple.res;

public final class RippleColorIds {
    public static final int rippelColor;

    static {
        rippelColor = 2131100928;
    }
}
