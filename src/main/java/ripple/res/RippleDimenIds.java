/*
 * Holds two int identifiers for ripple radius and stroke width, both assigned in the static block.
 */
package ripple.res;

public final class RippleDimenIds {
    public static final int rippleRadius;
    public static final int rippleStrokeWidth;

    static {
        rippleRadius = 2131166329;
        rippleStrokeWidth = 2131166330;
    }
}
