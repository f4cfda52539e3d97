/*
 * Gives each rich-push layout name one int identifier, kept in a public static final field for
 * other code to read. The values form one unbroken run from 2131558638 at the first field to
 * 2131558725 at the last, and each field is exactly one above the field declared before it, so
 * declaration order and numeric order agree. Some fields get their value in the declaration. The
 * rest are blank finals that the static block at the end fills in, and Java treats the two kinds
 * differently, as the comments below describe.
 */
package rich.push.ids;

/**
 * All members are static, so nothing here needs an instance; final stops subclassing, though Java
 * still supplies a default public constructor because none is declared.
 */
public final class RichPushLayoutIds {
    /**
     * A field like this one, with a literal in its declaration, is a compile-time constant. Java
     * copies its value into each class that reads it when that class is compiled, so changing the
     * number here reaches a caller only after the caller is recompiled. It may also be used as a
     * switch case label.
     */
    public static final int moe_rich_push_action_button_layout_decorated_style = 2131558638;
    public static final int moe_rich_push_auto_start_card = 2131558639;
    public static final int moe_rich_push_button_layout = 2131558640;
    public static final int moe_rich_push_button_layout_layout_big = 2131558641;
    public static final int moe_rich_push_decorated_style_marker_layout = 2131558642;
    public static final int moe_rich_push_decorated_view_button_layout = 2131558643;
    public static final int moe_rich_push_header_view = 2131558644;
    public static final int moe_rich_push_header_view_layout_big = 2131558645;
    /**
     * This field and every other one declared without a value is a blank final. Java requires
     * exactly one assignment to it in the static block, and compilation fails if there is none or
     * more than one. Because its value is not in the declaration, it is not a constant expression,
     * so callers read it at run time once the class is initialized, and it cannot serve as a
     * switch case label. Its value is 2131558646, between its neighbours 2131558645 and
     * 2131558647.
     */
    public static final int moe_rich_push_image_banner_collapsed;
    /**
     * Declared with its value inline, so this one is a compile-time constant even though both
     * neighbours are blank finals. To find a neighbour's value, look it up in the static block.
     */
    public static final int moe_rich_push_image_banner_collapsed_below_m = 2131558647;
    public static final int moe_rich_push_image_banner_collapsed_layout_big;
    public static final int moe_rich_push_image_banner_collapsed_layout_decorated_style;
    public static final int moe_rich_push_image_banner_collapsed_small_layout_decorated_style;
    public static final int moe_rich_push_image_banner_expanded;
    public static final int moe_rich_push_image_banner_expanded_layout_big;
    public static final int moe_rich_push_image_banner_expanded_layout_decorated_style;
    public static final int moe_rich_push_image_banner_expanded_layout_decorated_style_with_dismiss;
    /**
     * Here the run switches back to an inline value, 2131558655, which sits between the
     * static-block values 2131558654 above and 2131558656 below.
     */
    public static final int moe_rich_push_image_banner_header_layout_big = 2131558655;
    public static final int moe_rich_push_image_banner_text_expanded;
    public static final int moe_rich_push_image_banner_text_expanded_layout_big;
    public static final int moe_rich_push_image_banner_text_expanded_layout_decorated_style;
    public static final int moe_rich_push_image_banner_text_expanded_layout_decorated_style_with_dismiss;
    public static final int moe_rich_push_manual_carousel_card = 2131558660;
    /**
     * The five position fields of the five-image marker hold 2131558661 to 2131558665 in
     * alphabetical order of the position word: five, four, one, three, two. Position one is
     * therefore 2131558663, not the first value, and no position's id can be reached by adding the
     * position number to the group's first value.
     */
    public static final int moe_rich_push_marker_five_image_position_five = 2131558661;
    public static final int moe_rich_push_marker_five_image_position_four = 2131558662;
    public static final int moe_rich_push_marker_five_image_position_one = 2131558663;
    public static final int moe_rich_push_marker_five_image_position_three = 2131558664;
    public static final int moe_rich_push_marker_five_image_position_two = 2131558665;
    /**
     * Same alphabetical ordering in the four-image group: four is 2131558666, one 2131558667,
     * three 2131558668, two 2131558669.
     */
    public static final int moe_rich_push_marker_four_image_position_four = 2131558666;
    public static final int moe_rich_push_marker_four_image_position_one = 2131558667;
    public static final int moe_rich_push_marker_four_image_position_three = 2131558668;
    public static final int moe_rich_push_marker_four_image_position_two = 2131558669;
    /**
     * Falls between the four-image and three-image groups because names sort alphabetically, so
     * the marker groups do not sit in one numeric block.
     */
    public static final int moe_rich_push_marker_layout = 2131558670;
    public static final int moe_rich_push_marker_three_image_position_one = 2131558671;
    public static final int moe_rich_push_marker_three_image_position_three = 2131558672;
    public static final int moe_rich_push_marker_three_image_position_two = 2131558673;
    /**
     * The two-image group ends the marker run, with one at 2131558674 and two at 2131558675.
     */
    public static final int moe_rich_push_marker_two_image_position_one = 2131558674;
    public static final int moe_rich_push_marker_two_image_position_two = 2131558675;
    public static final int moe_rich_push_progressbar_collapsed_layout;
    public static final int moe_rich_push_progressbar_collapsed_layout_decroated_style;
    public static final int moe_rich_push_progressbar_collapsed_small_layout_decroated_style;
    /**
     * Of the progressbar fields, only this base layout and the expanded base decorated style below
     * are compile-time constants. The collapsed and expanded with/without action button variants
     * are set in the static block.
     */
    public static final int moe_rich_push_progressbar_content_base_layout = 2131558679;
    public static final int moe_rich_push_progressbar_expanded_base_decorated_style = 2131558680;
    public static final int moe_rich_push_progressbar_expanded_with_action_buttons;
    public static final int moe_rich_push_progressbar_expanded_with_action_buttons_decorated_style;
    public static final int moe_rich_push_progressbar_expanded_without_action_buttons;
    public static final int moe_rich_push_progressbar_expanded_without_action_buttons_decorated_style;
    public static final int moe_rich_push_simple_carousel_auto_start_expanded_view;
    public static final int moe_rich_push_simple_carousel_auto_start_expanded_view_layout_big;
    public static final int moe_rich_push_simple_carousel_decorated_style_expanded_view_with_dismiss_cta_layout;
    public static final int moe_rich_push_simple_carousel_decorated_style_expanded_view_without_dismiss_cta_layout;
    public static final int moe_rich_push_simple_carousel_manual_expanded_view;
    public static final int moe_rich_push_simple_carousel_manual_expanded_view_layout_big;
    /**
     * Inline constant 2131558691, sitting between the manual carousel blank finals ending at
     * 2131558690 and the big-picture blank finals starting at 2131558692.
     */
    public static final int moe_rich_push_single_image = 2131558691;
    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button;
    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style;
    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big;
    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button;
    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button_decorated_style;
    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big;
    public static final int moe_rich_push_stylized_basic_big_text;
    public static final int moe_rich_push_stylized_basic_big_text_big_layout;
    public static final int moe_rich_push_stylized_basic_big_text_decorated_style;
    public static final int moe_rich_push_stylized_basic_collapsed;
    public static final int moe_rich_push_stylized_basic_collapsed_below_m = 2131558702;
    public static final int moe_rich_push_stylized_basic_collapsed_layout_big;
    public static final int moe_rich_push_stylized_basic_collapsed_layout_decorated_style;
    public static final int moe_rich_push_stylized_basic_collapsed_small_layout_decorated_style;
    /**
     * The two expanded stylized basic layouts carry inline values, unlike the collapsed variants
     * just above, which the static block assigns.
     */
    public static final int moe_rich_push_stylized_basic_expanded_layout_big = 2131558706;
    public static final int moe_rich_push_stylized_basic_expanded_layout_decorated_style = 2131558707;
    public static final int moe_rich_push_timer_collapsed_layout;
    public static final int moe_rich_push_timer_collapsed_layout_decorated_style;
    public static final int moe_rich_push_timer_collapsed_small_layout_decorated_style;
    /**
     * The timer group mixes kinds as well: the content base layout, the expanded base decorated
     * style and the with-title expanded base decorated style are inline constants, and every other
     * timer field is a blank final.
     */
    public static final int moe_rich_push_timer_content_base_layout = 2131558711;
    public static final int moe_rich_push_timer_expanded_base_decorated_style = 2131558712;
    public static final int moe_rich_push_timer_expanded_decorated_style_with_action_buttons;
    public static final int moe_rich_push_timer_expanded_decorated_style_without_action_buttons;
    public static final int moe_rich_push_timer_expanded_with_action_buttons;
    public static final int moe_rich_push_timer_expanded_without_action_buttons;
    public static final int moe_rich_push_timer_with_title_collapsed_layout_decroated_style;
    public static final int moe_rich_push_timer_with_title_collapsed_small_layout_decroated_style;
    public static final int moe_rich_push_timer_with_title_expanded_base_decorated_style = 2131558719;
    public static final int moe_rich_push_timer_with_title_expanded_with_action_buttons_decorated_style;
    public static final int moe_rich_push_timer_with_title_expanded_without_action_buttons_decorated_style;
    /**
     * The view flipper fields are named by count but ordered alphabetically. Five is the lowest at
     * 2131558722 and two the highest at 2131558725, so a larger count does not mean a larger id.
     */
    public static final int moe_rich_push_view_flipper_five = 2131558722;
    public static final int moe_rich_push_view_flipper_four = 2131558723;
    public static final int moe_rich_push_view_flipper_three = 2131558724;
    public static final int moe_rich_push_view_flipper_two = 2131558725;

    static {
        // Runs once, when the class is first initialized, after the inline initializers above in
        // textual order. Reading a blank final before that point is not possible from outside the
        // class. Each value fills the gap its field leaves in the run, for example this one
        // between header_view_layout_big and image_banner_collapsed_below_m.
        moe_rich_push_image_banner_collapsed = 2131558646;
        moe_rich_push_image_banner_collapsed_layout_big = 2131558648;
        moe_rich_push_image_banner_collapsed_layout_decorated_style = 2131558649;
        moe_rich_push_image_banner_collapsed_small_layout_decorated_style = 2131558650;
        moe_rich_push_image_banner_expanded = 2131558651;
        moe_rich_push_image_banner_expanded_layout_big = 2131558652;
        moe_rich_push_image_banner_expanded_layout_decorated_style = 2131558653;
        moe_rich_push_image_banner_expanded_layout_decorated_style_with_dismiss = 2131558654;
        moe_rich_push_image_banner_text_expanded = 2131558656;
        moe_rich_push_image_banner_text_expanded_layout_big = 2131558657;
        moe_rich_push_image_banner_text_expanded_layout_decorated_style = 2131558658;
        moe_rich_push_image_banner_text_expanded_layout_decorated_style_with_dismiss = 2131558659;
        moe_rich_push_progressbar_collapsed_layout = 2131558676;
        moe_rich_push_progressbar_collapsed_layout_decroated_style = 2131558677;
        moe_rich_push_progressbar_collapsed_small_layout_decroated_style = 2131558678;
        moe_rich_push_progressbar_expanded_with_action_buttons = 2131558681;
        moe_rich_push_progressbar_expanded_with_action_buttons_decorated_style = 2131558682;
        moe_rich_push_progressbar_expanded_without_action_buttons = 2131558683;
        moe_rich_push_progressbar_expanded_without_action_buttons_decorated_style = 2131558684;
        moe_rich_push_simple_carousel_auto_start_expanded_view = 2131558685;
        moe_rich_push_simple_carousel_auto_start_expanded_view_layout_big = 2131558686;
        moe_rich_push_simple_carousel_decorated_style_expanded_view_with_dismiss_cta_layout = 2131558687;
        moe_rich_push_simple_carousel_decorated_style_expanded_view_without_dismiss_cta_layout = 2131558688;
        moe_rich_push_simple_carousel_manual_expanded_view = 2131558689;
        moe_rich_push_simple_carousel_manual_expanded_view_layout_big = 2131558690;
        moe_rich_push_stylized_basic_big_picture_with_action_button = 2131558692;
        moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style = 2131558693;
        moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big = 2131558694;
        moe_rich_push_stylized_basic_big_picture_without_action_button = 2131558695;
        moe_rich_push_stylized_basic_big_picture_without_action_button_decorated_style = 2131558696;
        moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big = 2131558697;
        moe_rich_push_stylized_basic_big_text = 2131558698;
        moe_rich_push_stylized_basic_big_text_big_layout = 2131558699;
        moe_rich_push_stylized_basic_big_text_decorated_style = 2131558700;
        moe_rich_push_stylized_basic_collapsed = 2131558701;
        moe_rich_push_stylized_basic_collapsed_layout_big = 2131558703;
        moe_rich_push_stylized_basic_collapsed_layout_decorated_style = 2131558704;
        moe_rich_push_stylized_basic_collapsed_small_layout_decorated_style = 2131558705;
        moe_rich_push_timer_collapsed_layout = 2131558708;
        moe_rich_push_timer_collapsed_layout_decorated_style = 2131558709;
        moe_rich_push_timer_collapsed_small_layout_decorated_style = 2131558710;
        moe_rich_push_timer_expanded_decorated_style_with_action_buttons = 2131558713;
        moe_rich_push_timer_expanded_decorated_style_without_action_buttons = 2131558714;
        moe_rich_push_timer_expanded_with_action_buttons = 2131558715;
        moe_rich_push_timer_expanded_without_action_buttons = 2131558716;
        moe_rich_push_timer_with_title_collapsed_layout_decroated_style = 2131558717;
        moe_rich_push_timer_with_title_collapsed_small_layout_decroated_style = 2131558718;
        moe_rich_push_timer_with_title_expanded_with_action_buttons_decorated_style = 2131558720;
        moe_rich_push_timer_with_title_expanded_without_action_buttons_decorated_style = 2131558721;
    }
}
