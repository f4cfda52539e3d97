/*
 * Binds a booking card layout to typed fields by looking up each child view by ID once, so callers
 * read views through fields instead of searching the tree again. bind is the only way to build an
 * instance: it fetches every required view in a fixed order, throws on the first one missing, and
 * passes them all to the private constructor. bindHome runs bind and then fills a second set of
 * mutable fields from the surrounding home panel, where a missing view leaves null instead of
 * throwing. getRoot returns the same view that was passed in, so the binding owns no view of its
 * own.
 */
package app.booking.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.v5.widget.ActiveButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot.
 * The final view fields are set once in the constructor and never reassigned, and bind checks each
 * one against null first, so they are never null on an instance that bind returns.
 */
public final class BookingCardBinding implements ViewBinding {
    /**
     * The view handed to bind, not one of the looked-up children. It is kept only so getRoot can
     * return it, and it is not checked for null here.
     */
    private final View rootView;

    public final TextView activityBookingCard;
    public final ImageView activityBookingImage;
    public final androidx.constraintlayout.widget.ConstraintLayout activityBookingPaymentSection;
    public final LinearLayout activityBookingSelectCard;
    public final LinearLayout activityBookingSelectNotes;
    public final TextView activityBookingSelectNotesTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout addressLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout addressLayoutError;
    public final LinearLayout bookLaterButtonLinear;
    public final TextView bookLaterButtonTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout cabDetailContainer;
    public final LinearLayout carDetailContainer;
    public final ImageView carTypeIcon;
    public final LinearLayout expireCardWarning;
    public final TextView fareEstimateTextView;
    public final LinearLayout fareEstimatorLayout;
    public final TextView fareTextViewPanel;
    public final AppCompatImageView gpsButton;
    public final RecyclerView homeScreenCarTypeEnhancedView;
    public final LinearLayout homeScreenCarTypeFramelayout;
    public final RecyclerView homeScreenMaxiCarTypeEnhancedView;
    public final LinearLayout homeScreenMaxiCarTypeFrameLayout;
    public final ImageView ivSchedule;
    public final LinearLayout linearLayout2;
    public final LinearLayout llPaymentOption;
    public final LinearLayout llVehicleContainer;
    public final LinearLayout maxiCarDetailContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout maxiEnhancedCarTypeContainer;
    public final TextView maxiEnhancedCarTypeHint;
    public final ImageView maxiEnhancedCarTypeIcon;
    public final ImageView maxiEnhancedCarTypeMoreIcon;
    public final TextView maxiEnhancedCarTypeName;
    public final TextView maxiFareEstimateTextView;
    public final LinearLayout maxiFareEstimatorLayout;
    public final TextView maxiFareTextView;
    public final TextView nextAvailableTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout oneTapConstraintLayout;
    public final TextView passengerTextView;
    public final ActiveButton readyButton;
    public final RelativeLayout rlFareContainer;
    public final RelativeLayout rlPromoCodeContainer;
    public final View separator;
    public final AppCompatImageView surveyOptIn;
    public final LinearLayout topBannerLinearLayoutPanelOneTop;
    public final TextView topBannerLinearLayoutPanelOneTopTextView;
    public final TextView tvPromo;
    public final Guideline verticalGuideline;
    public final View viewShadow;

    /**
     * Private so that bind is the only caller, which means every argument has already passed its
     * null check. The parameters are positional and many share a type (TextView, LinearLayout,
     * ConstraintLayout), so swapping two of them in the call from bind compiles without error and
     * silently points a field at the wrong view.
     */
    private BookingCardBinding(View rootView, TextView activityBookingCard, ImageView activityBookingImage,
                               androidx.constraintlayout.widget.ConstraintLayout activityBookingPaymentSection,
                               LinearLayout activityBookingSelectCard, LinearLayout activityBookingSelectNotes,
                               TextView activityBookingSelectNotesTextView, androidx.constraintlayout.widget.ConstraintLayout addressLayout,
                               androidx.constraintlayout.widget.ConstraintLayout addressLayoutError, LinearLayout bookLaterButtonLinear,
                               TextView bookLaterButtonTextView, androidx.constraintlayout.widget.ConstraintLayout cabDetailContainer,
                               LinearLayout carDetailContainer, ImageView carTypeIcon, LinearLayout expireCardWarning,
                               TextView fareEstimateTextView, LinearLayout fareEstimatorLayout, TextView fareTextViewPanel,
                               AppCompatImageView gpsButton, RecyclerView homeScreenCarTypeEnhancedView,
                               LinearLayout homeScreenCarTypeFramelayout, RecyclerView homeScreenMaxiCarTypeEnhancedView,
                               LinearLayout homeScreenMaxiCarTypeFrameLayout, ImageView ivSchedule,
                               LinearLayout linearLayout2, LinearLayout llPaymentOption, LinearLayout llVehicleContainer,
                               LinearLayout maxiCarDetailContainer, androidx.constraintlayout.widget.ConstraintLayout maxiEnhancedCarTypeContainer,
                               TextView maxiEnhancedCarTypeHint, ImageView maxiEnhancedCarTypeIcon, ImageView maxiEnhancedCarTypeMoreIcon,
                               TextView maxiEnhancedCarTypeName, TextView maxiFareEstimateTextView, LinearLayout maxiFareEstimatorLayout,
                               TextView maxiFareTextView, TextView nextAvailableTextView, androidx.constraintlayout.widget.ConstraintLayout oneTapConstraintLayout,
                               TextView passengerTextView, ActiveButton readyButton, RelativeLayout rlFareContainer,
                               RelativeLayout rlPromoCodeContainer, View separator, AppCompatImageView surveyOptIn,
                               LinearLayout topBannerLinearLayoutPanelOneTop, TextView topBannerLinearLayoutPanelOneTopTextView,
                               TextView tvPromo, Guideline verticalGuideline, View viewShadow) {
        // Each assignment stores a reference, not a copy. Writing to a field such as readyButton
        // changes the live view inside the layout under rootView.
        this.rootView = rootView;
        this.activityBookingCard = activityBookingCard;
        this.activityBookingImage = activityBookingImage;
        this.activityBookingPaymentSection = activityBookingPaymentSection;
        this.activityBookingSelectCard = activityBookingSelectCard;
        this.activityBookingSelectNotes = activityBookingSelectNotes;
        this.activityBookingSelectNotesTextView = activityBookingSelectNotesTextView;
        this.addressLayout = addressLayout;
        this.addressLayoutError = addressLayoutError;
        this.bookLaterButtonLinear = bookLaterButtonLinear;
        this.bookLaterButtonTextView = bookLaterButtonTextView;
        this.cabDetailContainer = cabDetailContainer;
        this.carDetailContainer = carDetailContainer;
        this.carTypeIcon = carTypeIcon;
        this.expireCardWarning = expireCardWarning;
        this.fareEstimateTextView = fareEstimateTextView;
        this.fareEstimatorLayout = fareEstimatorLayout;
        this.fareTextViewPanel = fareTextViewPanel;
        this.gpsButton = gpsButton;
        this.homeScreenCarTypeEnhancedView = homeScreenCarTypeEnhancedView;
        this.homeScreenCarTypeFramelayout = homeScreenCarTypeFramelayout;
        this.homeScreenMaxiCarTypeEnhancedView = homeScreenMaxiCarTypeEnhancedView;
        this.homeScreenMaxiCarTypeFrameLayout = homeScreenMaxiCarTypeFrameLayout;
        this.ivSchedule = ivSchedule;
        this.linearLayout2 = linearLayout2;
        this.llPaymentOption = llPaymentOption;
        this.llVehicleContainer = llVehicleContainer;
        this.maxiCarDetailContainer = maxiCarDetailContainer;
        this.maxiEnhancedCarTypeContainer = maxiEnhancedCarTypeContainer;
        this.maxiEnhancedCarTypeHint = maxiEnhancedCarTypeHint;
        this.maxiEnhancedCarTypeIcon = maxiEnhancedCarTypeIcon;
        this.maxiEnhancedCarTypeMoreIcon = maxiEnhancedCarTypeMoreIcon;
        this.maxiEnhancedCarTypeName = maxiEnhancedCarTypeName;
        this.maxiFareEstimateTextView = maxiFareEstimateTextView;
        this.maxiFareEstimatorLayout = maxiFareEstimatorLayout;
        this.maxiFareTextView = maxiFareTextView;
        this.nextAvailableTextView = nextAvailableTextView;
        this.oneTapConstraintLayout = oneTapConstraintLayout;
        this.passengerTextView = passengerTextView;
        this.readyButton = readyButton;
        this.rlFareContainer = rlFareContainer;
        this.rlPromoCodeContainer = rlPromoCodeContainer;
        this.separator = separator;
        this.surveyOptIn = surveyOptIn;
        this.topBannerLinearLayoutPanelOneTop = topBannerLinearLayoutPanelOneTop;
        this.topBannerLinearLayoutPanelOneTopTextView = topBannerLinearLayoutPanelOneTopTextView;
        this.tvPromo = tvPromo;
        this.verticalGuideline = verticalGuideline;
        this.viewShadow = viewShadow;
    }

    /**
     * Satisfies ViewBinding by handing back the stored root unchanged, so callers can attach it or
     * hand it to a container after bind.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The precondition is that rootView is the root of the inflated card layout.
     * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself, so
     * a required view placed at the root would count as missing. The lookups run in field order
     * and stop at the first failure. For example, if every view is present except
     * addressLayout_error, the first seven lookups succeed and the eighth throws, and no binding
     * is returned.
     */
    public static BookingCardBinding bind(View rootView) {
        // Holds the ID of the current lookup. It is reassigned before each search, but the error
        // messages read the IdResources constant again rather than this variable; both give the
        // same value.
        int id;
        id = IdResources.activity_booking_card;
        // The cast is checked at run time. A view with this ID but of an unrelated class fails
        // here with ClassCastException, before the null check runs.
        TextView activityBookingCard = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (activityBookingCard == null) {
            // getResourceName turns the numeric ID into its readable form, package:type/entry, so
            // the message names the missing view. It is called only on the failure path, so a
            // successful bind does no name lookups. It throws Resources.NotFoundException if the
            // ID is not a known resource.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.activity_booking_card));
        }

        id = IdResources.activity_booking_image;
        ImageView activityBookingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (activityBookingImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.activity_booking_image));
        }

        id = IdResources.activity_booking_payment_section;
        // The declared type is written fully qualified, but the cast uses the imported
        // ConstraintLayout. Both name the same class, so the two forms can be mixed freely.
        androidx.constraintlayout.widget.ConstraintLayout activityBookingPaymentSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (activityBookingPaymentSection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.activity_booking_payment_section));
        }

        id = IdResources.activity_booking_select_card;
        LinearLayout activityBookingSelectCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (activityBookingSelectCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.activity_booking_select_card));
        }

        id = IdResources.activity_booking_select_notes;
        LinearLayout activityBookingSelectNotes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (activityBookingSelectNotes == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.activity_booking_select_notes));
        }

        id = IdResources.activity_booking_select_notes_textView;
        TextView activityBookingSelectNotesTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (activityBookingSelectNotesTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.activity_booking_select_notes_textView));
        }

        // This ID and addressLayout_error map to two separate ConstraintLayout fields. Both must
        // be present even if only one is shown at a time.
        id = IdResources.addressLayout;
        androidx.constraintlayout.widget.ConstraintLayout addressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (addressLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.addressLayout));
        }

        id = IdResources.addressLayout_error;
        androidx.constraintlayout.widget.ConstraintLayout addressLayoutError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (addressLayoutError == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.addressLayout_error));
        }

        id = IdResources.bookLaterButton_linear;
        LinearLayout bookLaterButtonLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bookLaterButtonLinear == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.bookLaterButton_linear));
        }

        id = IdResources.bookLaterButton_textView;
        TextView bookLaterButtonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bookLaterButtonTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.bookLaterButton_textView));
        }

        // cabDetailContainer is a ConstraintLayout while carDetailContainer just below is a
        // LinearLayout. If the layout changes either container's class, the cast here must change
        // with it or bind fails.
        id = IdResources.cabDetailContainer;
        androidx.constraintlayout.widget.ConstraintLayout cabDetailContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (cabDetailContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.cabDetailContainer));
        }

        id = IdResources.carDetailContainer;
        LinearLayout carDetailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (carDetailContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.carDetailContainer));
        }

        id = IdResources.carTypeIcon;
        ImageView carTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (carTypeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.carTypeIcon));
        }

        id = IdResources.expire_card_warning;
        LinearLayout expireCardWarning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (expireCardWarning == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.expire_card_warning));
        }

        id = IdResources.fareEstimateTextView;
        TextView fareEstimateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (fareEstimateTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.fareEstimateTextView));
        }

        id = IdResources.fareEstimatorLayout;
        LinearLayout fareEstimatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (fareEstimatorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.fareEstimatorLayout));
        }

        id = IdResources.fareTextView_panel;
        TextView fareTextViewPanel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (fareTextViewPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.fareTextView_panel));
        }

        // gpsButton is typed as AppCompatImageView, not ImageView. A plain ImageView with this ID
        // would fail the cast even though it draws the same way.
        id = IdResources.gpsButton;
        AppCompatImageView gpsButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (gpsButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.gpsButton));
        }

        // Only the RecyclerView itself is fetched. Its adapter and layout manager are not set by
        // this class and must be attached by the caller before it can show items.
        id = IdResources.home_screen_car_type_enhanced_view;
        RecyclerView homeScreenCarTypeEnhancedView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (homeScreenCarTypeEnhancedView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.home_screen_car_type_enhanced_view));
        }

        // The field is a LinearLayout even though the resource name says framelayout. The cast
        // follows the class in the layout, not the name, so the type must not be changed to
        // FrameLayout on the strength of the name.
        id = IdResources.home_screen_car_type_framelayout;
        LinearLayout homeScreenCarTypeFramelayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (homeScreenCarTypeFramelayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.home_screen_car_type_framelayout));
        }

        // This is the second RecyclerView, for the maxi car types. It needs its own adapter,
        // separate from the one on homeScreenCarTypeEnhancedView.
        id = IdResources.home_screen_maxi_car_type_enhanced_view;
        RecyclerView homeScreenMaxiCarTypeEnhancedView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (homeScreenMaxiCarTypeEnhancedView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.home_screen_maxi_car_type_enhanced_view));
        }

        id = IdResources.home_screen_maxi_car_type_frame_layout;
        LinearLayout homeScreenMaxiCarTypeFrameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (homeScreenMaxiCarTypeFrameLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.home_screen_maxi_car_type_frame_layout));
        }

        id = IdResources.iv_schedule;
        ImageView ivSchedule = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivSchedule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.iv_schedule));
        }

        id = IdResources.linearLayout2;
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.linearLayout2));
        }

        id = IdResources.ll_payment_option;
        LinearLayout llPaymentOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llPaymentOption == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.ll_payment_option));
        }

        id = IdResources.ll_vehicle_container;
        LinearLayout llVehicleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llVehicleContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.ll_vehicle_container));
        }

        id = IdResources.maxiCarDetailContainer;
        LinearLayout maxiCarDetailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (maxiCarDetailContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.maxiCarDetailContainer));
        }

        id = IdResources.maxiEnhanced_car_type_container;
        androidx.constraintlayout.widget.ConstraintLayout maxiEnhancedCarTypeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (maxiEnhancedCarTypeContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.maxiEnhanced_car_type_container));
        }

        id = IdResources.maxiEnhanced_car_type_hint;
        TextView maxiEnhancedCarTypeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (maxiEnhancedCarTypeHint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.maxiEnhanced_car_type_hint));
        }

        id = IdResources.maxiEnhanced_car_type_icon;
        ImageView maxiEnhancedCarTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (maxiEnhancedCarTypeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.maxiEnhanced_car_type_icon));
        }

        id = IdResources.maxiEnhanced_car_type_more_icon;
        ImageView maxiEnhancedCarTypeMoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (maxiEnhancedCarTypeMoreIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.maxiEnhanced_car_type_more_icon));
        }

        id = IdResources.maxiEnhanced_car_type_name;
        TextView maxiEnhancedCarTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (maxiEnhancedCarTypeName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.maxiEnhanced_car_type_name));
        }

        id = IdResources.maxiFareEstimateTextView;
        TextView maxiFareEstimateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (maxiFareEstimateTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.maxiFareEstimateTextView));
        }

        id = IdResources.maxiFareEstimatorLayout;
        LinearLayout maxiFareEstimatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (maxiFareEstimatorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.maxiFareEstimatorLayout));
        }

        id = IdResources.maxiFareTextView;
        TextView maxiFareTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (maxiFareTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.maxiFareTextView));
        }

        id = IdResources.nextAvailableTextView;
        TextView nextAvailableTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nextAvailableTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.nextAvailableTextView));
        }

        id = IdResources.oneTapConstraintLayout;
        androidx.constraintlayout.widget.ConstraintLayout oneTapConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (oneTapConstraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.oneTapConstraintLayout));
        }

        id = IdResources.passengerTextView;
        TextView passengerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (passengerTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.passengerTextView));
        }

        // ActiveButton comes from an external widget library, so the layout must declare that
        // exact class, or a subclass of it, at this ID for the cast to pass.
        id = IdResources.ready_button;
        ActiveButton readyButton = (ActiveButton) ViewBindings.findChildViewById(rootView, id);
        if (readyButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.ready_button));
        }

        id = IdResources.rl_fare_container;
        RelativeLayout rlFareContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlFareContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.rl_fare_container));
        }

        id = IdResources.rl_promo_code_container;
        RelativeLayout rlPromoCodeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlPromoCodeContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.rl_promo_code_container));
        }

        id = IdResources.separator;
        // There is no cast here because the field is a plain View. Any view class at this ID
        // passes, and only absence fails.
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.separator));
        }

        id = IdResources.survey_opt_in;
        AppCompatImageView surveyOptIn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (surveyOptIn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.survey_opt_in));
        }

        id = IdResources.top_banner_linear_layout_panel_one_top;
        LinearLayout topBannerLinearLayoutPanelOneTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (topBannerLinearLayoutPanelOneTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.top_banner_linear_layout_panel_one_top));
        }

        id = IdResources.top_banner_linear_layout_panel_one_top_textView;
        TextView topBannerLinearLayoutPanelOneTopTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (topBannerLinearLayoutPanelOneTopTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.top_banner_linear_layout_panel_one_top_textView));
        }

        id = IdResources.tv_promo;
        TextView tvPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPromo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.tv_promo));
        }

        // A Guideline is a zero-size helper that ConstraintLayout uses for positioning. It is
        // still required, so deleting it from the layout breaks bind even though it draws nothing.
        id = IdResources.vertical_guideline;
        Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (verticalGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.vertical_guideline));
        }

        id = IdResources.view_shadow;
        // This is the last required lookup. Reaching the return below means every view was found
        // and cast successfully.
        View viewShadow = ViewBindings.findChildViewById(rootView, id);
        if (viewShadow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IdResources.view_shadow));
        }

        // Passes the local variables in the exact order of the constructor's parameters. Adding a
        // required view means adding a field, a parameter, an assignment, a lookup block and an
        // argument here, all in matching positions.
        return new BookingCardBinding(rootView, activityBookingCard, activityBookingImage, activityBookingPaymentSection,
                activityBookingSelectCard, activityBookingSelectNotes, activityBookingSelectNotesTextView,
                addressLayout, addressLayoutError, bookLaterButtonLinear, bookLaterButtonTextView,
                cabDetailContainer, carDetailContainer, carTypeIcon, expireCardWarning, fareEstimateTextView,
                fareEstimatorLayout, fareTextViewPanel, gpsButton, homeScreenCarTypeEnhancedView,
                homeScreenCarTypeFramelayout, homeScreenMaxiCarTypeEnhancedView, homeScreenMaxiCarTypeFrameLayout,
                ivSchedule, linearLayout2, llPaymentOption, llVehicleContainer, maxiCarDetailContainer,
                maxiEnhancedCarTypeContainer, maxiEnhancedCarTypeHint, maxiEnhancedCarTypeIcon,
                maxiEnhancedCarTypeMoreIcon, maxiEnhancedCarTypeName, maxiFareEstimateTextView,
                maxiFareEstimatorLayout, maxiFareTextView, nextAvailableTextView, oneTapConstraintLayout,
                passengerTextView, readyButton, rlFareContainer, rlPromoCodeContainer, separator, surveyOptIn,
                topBannerLinearLayoutPanelOneTop, topBannerLinearLayoutPanelOneTopTextView, tvPromo,
                verticalGuideline, viewShadow);
    }

    /**
     * The home panel's views that the home screen reads through this binding as well (the promo,
     * fare, notes, warning and payment rows): set by {@link #bindHome}, null after a plain bind.
     */
    public View bottomContainer;
    /**
     * The fields from here down are public and not final, and bind never sets them. Any caller can
     * overwrite them after bindHome, so what they hold depends on who wrote last.
     */
    public View destinationPinIcon;
    public View driverNotesButton;
    public TextView driverNotesText;
    public View fareLayout;
    public TextView paymentText;
    public TextView paymentMethodText;
    public View pickupPinIcon;
    public TextView priceText;
    public View promoLayout;
    public TextView promoText;
    public TextView summaryText;
    public View warningBox;
    public View warningContainer;
    public TextView warningText;
    public TextView errorText;

    /**
     * Binds the card inside the home panel and the panel's own rows around it. The payment label
     * is the one view both the payment row and the summary read.
     */
    public static BookingCardBinding bindHome(View rootView) {
        // Runs the strict bind first. If any required card view is missing it throws before a
        // single home field is touched, so a caller never receives a half-filled home binding.
        BookingCardBinding binding = bind(rootView);
        // View.findViewById checks rootView itself and then its descendants, returning the first
        // match or null. Unlike bind, nothing here checks for null, so each home field may be null
        // if the panel lacks that ID.
        binding.bottomContainer = rootView.findViewById(com.cabs.R.id.bottom_container);
        binding.destinationPinIcon = rootView.findViewById(com.cabs.R.id.destination_pin_icon);
        binding.driverNotesButton = rootView.findViewById(com.cabs.R.id.driver_notes_button);
        // findViewById is generic, so assigning its result to a TextView field adds a run-time
        // cast. A view of another class at driver_notes_text throws ClassCastException here, while
        // a missing view simply yields null.
        binding.driverNotesText = rootView.findViewById(com.cabs.R.id.driver_notes_text);
        binding.fareLayout = rootView.findViewById(com.cabs.R.id.fare_layout);
        // The payment row's label is looked up only once. The two fields that follow reuse this
        // reference rather than searching again.
        binding.paymentText = rootView.findViewById(com.cabs.R.id.payment_text);
        // The two fields are the same object. Text set through paymentMethodText replaces what
        // paymentText shows, and if payment_text is missing, all three fields are null together.
        binding.paymentMethodText = binding.paymentText;
        // Also aliases paymentText, so whatever the summary writes overwrites the payment method
        // text, and the reverse. Whichever call runs last decides what the label shows.
        binding.summaryText = binding.paymentText;
        binding.pickupPinIcon = rootView.findViewById(com.cabs.R.id.pickup_pin_icon);
        // priceText is separate from fareTextViewPanel and maxiFareTextView on the card. Setting
        // one of them does not update the others.
        binding.priceText = rootView.findViewById(com.cabs.R.id.price_text);
        binding.promoLayout = rootView.findViewById(com.cabs.R.id.promo_layout);
        binding.promoText = rootView.findViewById(com.cabs.R.id.promo_text);
        // warningBox, warningContainer and warningText are three separate lookups. Each one may be
        // null on its own, so hiding the container does not require the box or text to exist.
        binding.warningBox = rootView.findViewById(com.cabs.R.id.warning_box);
        binding.warningContainer = rootView.findViewById(com.cabs.R.id.warning_container);
        binding.warningText = rootView.findViewById(com.cabs.R.id.warning_text);
        // errorText is found like the others and may be null. It is separate from the card's
        // required addressLayoutError, which bind has already guaranteed to exist.
        binding.errorText = rootView.findViewById(com.cabs.R.id.error_text);
        // The returned binding has every required card field non-null. Each home field holds
        // either a view from rootView or null.
        return binding;
    }
}
