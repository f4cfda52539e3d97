/*
 * Republishes R.id values as public static int constants, so code that uses these names reads this
 * class rather than R. The class holds no state and cannot be instantiated. Each constant is read
 * from the R.id field of the same name when the class initializes.
 */
package app.booking.ui;

import com.cabs.R;

/**
 * The ids of the booking card's views, under the names BookingCardBinding looks them up by.
 */
public final class IdResources {

    /**
     * Each name matches its R.id field exactly, snake case and camel case alike. Renaming an id in
     * the layout breaks compilation here until this line changes too.
     */
    public static final int activity_booking_card = R.id.activity_booking_card;
    public static final int activity_booking_image = R.id.activity_booking_image;
    public static final int activity_booking_payment_section = R.id.activity_booking_payment_section;
    public static final int activity_booking_select_card = R.id.activity_booking_select_card;
    public static final int activity_booking_select_notes = R.id.activity_booking_select_notes;
    public static final int activity_booking_select_notes_textView = R.id.activity_booking_select_notes_textView;
    public static final int addressLayout = R.id.addressLayout;
    public static final int addressLayout_error = R.id.addressLayout_error;
    public static final int bookLaterButton_linear = R.id.bookLaterButton_linear;
    public static final int bookLaterButton_textView = R.id.bookLaterButton_textView;
    public static final int cabDetailContainer = R.id.cabDetailContainer;
    public static final int carDetailContainer = R.id.carDetailContainer;
    public static final int carTypeIcon = R.id.carTypeIcon;
    public static final int expire_card_warning = R.id.expire_card_warning;
    public static final int fareEstimateTextView = R.id.fareEstimateTextView;
    public static final int fareEstimatorLayout = R.id.fareEstimatorLayout;
    public static final int fareTextView_panel = R.id.fareTextView_panel;
    public static final int gpsButton = R.id.gpsButton;
    public static final int home_screen_car_type_enhanced_view = R.id.home_screen_car_type_enhanced_view;
    public static final int home_screen_car_type_framelayout = R.id.home_screen_car_type_framelayout;
    public static final int home_screen_maxi_car_type_enhanced_view = R.id.home_screen_maxi_car_type_enhanced_view;
    public static final int home_screen_maxi_car_type_frame_layout = R.id.home_screen_maxi_car_type_frame_layout;
    /**
     * Each value is whatever number the resource build assigned to the id. Compare views against
     * these constants, and never store the raw numbers, since ids can change from one build to the
     * next.
     */
    public static final int iv_schedule = R.id.iv_schedule;
    public static final int linearLayout2 = R.id.linearLayout2;
    public static final int ll_payment_option = R.id.ll_payment_option;
    public static final int ll_vehicle_container = R.id.ll_vehicle_container;
    public static final int maxiCarDetailContainer = R.id.maxiCarDetailContainer;
    public static final int maxiEnhanced_car_type_container = R.id.maxiEnhanced_car_type_container;
    public static final int maxiEnhanced_car_type_hint = R.id.maxiEnhanced_car_type_hint;
    public static final int maxiEnhanced_car_type_icon = R.id.maxiEnhanced_car_type_icon;
    public static final int maxiEnhanced_car_type_more_icon = R.id.maxiEnhanced_car_type_more_icon;
    public static final int maxiEnhanced_car_type_name = R.id.maxiEnhanced_car_type_name;
    public static final int maxiFareEstimateTextView = R.id.maxiFareEstimateTextView;
    public static final int maxiFareEstimatorLayout = R.id.maxiFareEstimatorLayout;
    public static final int maxiFareTextView = R.id.maxiFareTextView;
    public static final int nextAvailableTextView = R.id.nextAvailableTextView;
    public static final int oneTapConstraintLayout = R.id.oneTapConstraintLayout;
    public static final int passengerTextView = R.id.passengerTextView;
    public static final int ready_button = R.id.ready_button;
    public static final int rl_fare_container = R.id.rl_fare_container;
    public static final int rl_promo_code_container = R.id.rl_promo_code_container;
    public static final int separator = R.id.separator;
    public static final int survey_opt_in = R.id.survey_opt_in;
    public static final int top_banner_linear_layout_panel_one_top = R.id.top_banner_linear_layout_panel_one_top;
    public static final int top_banner_linear_layout_panel_one_top_textView = R.id.top_banner_linear_layout_panel_one_top_textView;
    public static final int tv_promo = R.id.tv_promo;
    public static final int vertical_guideline = R.id.vertical_guideline;
    public static final int view_shadow = R.id.view_shadow;

    /**
     * Private and empty, so the class serves only as a holder of constants.
     */
    private IdResources() {
    }
}
