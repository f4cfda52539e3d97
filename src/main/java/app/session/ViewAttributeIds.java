/*
 * Groups three public int arrays, each followed by named index constants numbered from 0 that pick
 * one entry of that array.
 */
package app.session;

public final class ViewAttributeIds {
   /**
    * Three entries, addressed by the constants 0 to 2 below; reordering the array without
    * renumbering them would make each name select a different entry.
    */
   public static final int[] ActiveButton = new int[]{2130968613, 2130969025, 2130969710};
   public static final int ActiveButton_active_type = 0;
   public static final int ActiveButton_enabled = 1;
   public static final int ActiveButton_text = 2;
   /**
    * Twelve entries, indexed 0 to 11 by the constants that follow, in the same order.
    */
   public static final int[] CustomEditText = new int[]{2130968624, 2130968625, 2130968979, 2130969038, 2130969160, 2130969169, 2130969192, 2130969320, 2130969414, 2130969578, 2130969711, 2130969762};
   public static final int CustomEditText_allowClear = 0;
   public static final int CustomEditText_allowDescription = 1;
   public static final int CustomEditText_description = 2;
   public static final int CustomEditText_error = 3;
   public static final int CustomEditText_hintText = 4;
   public static final int CustomEditText_iconDrawable = 5;
   public static final int CustomEditText_inputTextSize = 6;
   public static final int CustomEditText_letterSpacing = 7;
   public static final int CustomEditText_maxLength = 8;
   public static final int CustomEditText_secondaryHint = 9;
   public static final int CustomEditText_textAllCaps = 10;
   public static final int CustomEditText_textState_error = 11;
   /**
    * Seven entries, indexed 0 to 6 by the following constants.
    */
   public static final int[] RippleBackground = new int[]{2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555};
   public static final int RippleBackground_rb_color = 0;
   public static final int RippleBackground_rb_duration = 1;
   public static final int RippleBackground_rb_radius = 2;
   public static final int RippleBackground_rb_rippleAmount = 3;
   public static final int RippleBackground_rb_scale = 4;
   public static final int RippleBackground_rb_strokeWidth = 5;
   public static final int RippleBackground_rb_type = 6;
}
