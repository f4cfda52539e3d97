/*
 * Pairs RippleBackground, an array of seven attribute identifiers, with seven index constants,
 * each naming the position of one attribute in that array.
 */
package ripple.res;

public final class RippleStyleableIds {
    public static final int RippleBackground_rb_color;
    public static final int RippleBackground_rb_duration;
    public static final int RippleBackground_rb_radius;
    public static final int RippleBackground_rb_rippleAmount;
    public static final int RippleBackground_rb_scale;
    public static final int RippleBackground_rb_strokeWidth;
    public static final int RippleBackground_rb_type;
    public static final int[] RippleBackground;

    static {
        // Indexes 0 to 6 must stay in step with the element order below. RippleBackground_rb_scale
        // is 4, so it names the fifth element, 2130969553, and adding an attribute means appending
        // it and giving it index 7.
        RippleBackground_rb_color = 0;
        RippleBackground_rb_duration = 1;
        RippleBackground_rb_radius = 2;
        RippleBackground_rb_rippleAmount = 3;
        RippleBackground_rb_scale = 4;
        RippleBackground_rb_strokeWidth = 5;
        RippleBackground_rb_type = 6;
        RippleBackground = new int[] {
            2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555
        };
    }
}
