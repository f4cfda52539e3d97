/*
 * Ties one inflated booking layout to typed fields. The static bind method looks up each required
 * child view by its resource ID in a fixed order and checks each result for null. When all are
 * found, it passes them by position to a private constructor, which stores them in public final
 * fields. The first lookup that finds nothing stops the search and throws a NullPointerException
 * naming that ID, so an instance exists only when every listed view was found. Callers read the
 * fields directly, and getRoot returns the view that was searched.
 */
package app.booking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.base.v5.view.InactiveImageView;
import com.cabs.R;
import com.skyfishjy.library.RippleBackground;

/**
 * Implements the ViewBinding contract with only final fields and no setters, so the set of views
 * captured by bind never changes for the life of the object; a fresh inflation of the layout needs
 * a fresh bind call to get matching references.
 */
public final class BookingBinding implements ViewBinding {
    /**
     * The view that was handed to bind, kept only so getRoot can return it; it is the container
     * that was searched, not one of the found children.
     */
    private final View rootView;

    /**
     * Bound from act_where_is_my_cab_iv_call_driver, the first ID bind checks; typed as
     * RelativeLayout, so the view carrying that ID must be a RelativeLayout or a subclass, or the
     * typed assignment in bind fails.
     */
    public final RelativeLayout actWhereIsMyCabIvCallDriver;

    /**
     * Bound from act_where_is_my_cab_iv_driver_avatar and typed as the library class
     * InactiveImageView, so a view of an unrelated class under that ID fails the cast in bind
     * rather than the null check.
     */
    public final InactiveImageView actWhereIsMyCabIvDriverAvatar;

    /**
     * Bound from actual_driver_name_label; it is a separate view from driverNameLabel and
     * driverNameLabelAlt, which each come from their own lookup.
     */
    public final TextView actualDriverNameLabel;

    /**
     * Bound from R.id.backdoorButton, the one ID in this binding spelled in camel case; typed as
     * Button, so the layout must place a Button or a subclass there.
     */
    public final Button backdoorButton;

    /**
     * A TextView bound from call_driver_text_btn; the ID ends in btn while the field ends in
     * TextButton, so search the layout for the ID, not the field name.
     */
    public final TextView callDriverTextButton;

    /**
     * ImageView bound from callIcon, whose ID matches the field name exactly.
     */
    public final ImageView callIcon;

    /**
     * ImageView bound from chevron, the seventh lookup in bind; if it is absent, the error message
     * names this ID.
     */
    public final ImageView chevron;

    /**
     * Bound from driver_image_preferred_title; the next field comes from the same name with a
     * trailing 1, and the two are separate views filled by separate lookups.
     */
    public final ImageView driverImagePreferredTitle;

    /**
     * Bound from driver_image_preferred_title1; both preferred-title images share the ImageView
     * type, so only their positions in the constructor call keep them from being swapped.
     */
    public final ImageView driverImagePreferredTitle1;

    /**
     * Bound from driver_name_label, the tenth lookup in bind.
     */
    public final TextView driverNameLabel;

    /**
     * Filled from the ID driver_name_labeqqqsdfl, not from any ID containing Alt; renaming either
     * the ID or this field means keeping the mapping in bind in step.
     */
    public final TextView driverNameLabelAlt;

    /**
     * Shares the preferred_title stem with the two ImageViews above, but is a TextView bound from
     * driver_name_preferred_title.
     */
    public final TextView driverNamePreferredTitle;

    /**
     * First of three horizontal RippleBackground views, from horizontal_booking_ripple_1; the
     * number in each ripple field matches the number in its ID.
     */
    public final RippleBackground horizontalBookingRipple1;

    /**
     * Bound from horizontal_booking_ripple_2.
     */
    public final RippleBackground horizontalBookingRipple2;

    /**
     * Bound from horizontal_booking_ripple_3; the vertical group holds three more RippleBackground
     * views of the same type in separate fields.
     */
    public final RippleBackground horizontalBookingRipple3;

    /**
     * Bound from horizontal_booking_status, the group's container ID; the field name adds Layout
     * to it.
     */
    public final LinearLayout horizontalBookingStatusLayout;

    /**
     * Bound from horizontal_booking_status_bottom_layout_imageView; the field name drops the
     * layout and imageView parts of the ID.
     */
    public final ImageView horizontalBookingStatusBottomImage;

    /**
     * Bound from horizontal_booking_status_bottom_layout_textView, the text partner of the bottom
     * image above.
     */
    public final TextView horizontalBookingStatusBottomText;

    /**
     * Bound from horizontal_booking_status_description_textView; the horizontal group has this
     * single description, whereas the vertical group has three numbered descriptions plus one
     * description text.
     */
    public final TextView horizontalBookingStatusDescription;

    /**
     * First of three numbered horizontal status images, from horizontal_booking_status_image_1.
     */
    public final ImageView horizontalBookingStatusImage1;

    /**
     * Bound from horizontal_booking_status_image_2.
     */
    public final ImageView horizontalBookingStatusImage2;

    /**
     * Bound from horizontal_booking_status_image_3.
     */
    public final ImageView horizontalBookingStatusImage3;

    /**
     * Typed as plain View and bound from horizontal_booking_status_line_1, so bind checks only
     * that the ID is present, not which View subclass carries it.
     */
    public final View horizontalBookingStatusLine1;

    /**
     * Bound from horizontal_booking_status_line_2; the group has two lines against three numbered
     * images and three numbered texts.
     */
    public final View horizontalBookingStatusLine2;

    /**
     * Bound from horizontal_booking_status_textview_1; these three numbered IDs spell textview in
     * lower case, unlike the textView ending used elsewhere in the group.
     */
    public final TextView horizontalBookingStatusText1;

    /**
     * Bound from horizontal_booking_status_textview_2.
     */
    public final TextView horizontalBookingStatusText2;

    /**
     * Bound from horizontal_booking_status_textview_3.
     */
    public final TextView horizontalBookingStatusText3;

    /**
     * LinearLayout bound from horizontal_booking_status_timer_linear; bind does not check that the
     * timer text lies inside it, only that both IDs exist somewhere below the root.
     */
    public final LinearLayout horizontalBookingStatusTimerLayout;

    /**
     * Bound from horizontal_booking_status_timer_textView, the last lookup of the horizontal
     * group.
     */
    public final TextView horizontalBookingStatusTimerText;

    /**
     * Bound from my_booking_details_cab_title, the first of six IDs with the my_booking prefix,
     * which bind looks up one after another.
     */
    public final TextView myBookingDetailsCabTitle;

    /**
     * LinearLayout bound from my_booking_driver_box.
     */
    public final LinearLayout myBookingDriverBox;

    /**
     * LinearLayout bound from my_booking_finding_cab_box.
     */
    public final LinearLayout myBookingFindingCabBox;

    /**
     * LinearLayout bound from my_booking_info_box.
     */
    public final LinearLayout myBookingInfoBox;

    /**
     * TextView bound from my_booking_payment_message_text; the box that follows it is a separate
     * LinearLayout from its own ID.
     */
    public final TextView myBookingPaymentMessageText;

    /**
     * LinearLayout bound from my_booking_payment_warning_box.
     */
    public final LinearLayout myBookingPaymentWarningBox;

    /**
     * ScrollView bound from n_my_booking_details_scrollview; for this and the next four IDs, the
     * field name replaces the n_my_booking_details prefix with details.
     */
    public final ScrollView detailsScrollView;

    /**
     * Bound from n_my_booking_details_thank_you.
     */
    public final TextView detailsThankYouText;

    /**
     * TextView bound from n_my_booking_details_title; it is distinct from detailsTitlePanel, a
     * RelativeLayout from the _panel ID.
     */
    public final TextView detailsTitleText;

    /**
     * RelativeLayout bound from n_my_booking_details_title_panel.
     */
    public final RelativeLayout detailsTitlePanel;

    /**
     * Bound from n_my_booking_details_we_send.
     */
    public final TextView detailsWeSendText;

    /**
     * LinearLayout bound from preferred_driver_accepted_linear; the field ends in Layout where the
     * ID ends in linear.
     */
    public final LinearLayout preferredDriverAcceptedLayout;

    /**
     * Bound from progress_bar; the constructor parameter carrying it has the same name as this
     * field, so the constructor must write this.progressBar to reach the field.
     */
    public final ProgressBar progressBar;

    /**
     * RelativeLayout bound from screen_booking_confirmed_padding.
     */
    public final RelativeLayout screenBookingConfirmedPadding;

    /**
     * RelativeLayout bound from screen_booking_confirmed_panel; it comes straight after the
     * padding view in both the lookup and the constructor order.
     */
    public final RelativeLayout screenBookingConfirmedPanel;

    /**
     * First vertical ripple, from vertical_booking_ripple_1; unlike the status views, the ripple
     * IDs carry no status part.
     */
    public final RippleBackground verticalBookingRipple1;

    /**
     * Bound from vertical_booking_ripple_2.
     */
    public final RippleBackground verticalBookingRipple2;

    /**
     * Bound from vertical_booking_ripple_3.
     */
    public final RippleBackground verticalBookingRipple3;

    /**
     * Bound from vertical_booking_status; this field keeps Status in its name, while the other
     * vertical status fields drop it.
     */
    public final LinearLayout verticalBookingStatusLayout;

    /**
     * Bound from vertical_booking_status_description_1; fields 1 to 3 take their number straight
     * from the ID.
     */
    public final TextView verticalBookingDescription1;

    /**
     * Bound from vertical_booking_status_description_2.
     */
    public final TextView verticalBookingDescription2;

    /**
     * Bound from vertical_booking_status_description_3.
     */
    public final TextView verticalBookingDescription3;

    /**
     * Bound from vertical_booking_status_description_textView; it is the unnumbered description,
     * separate from the three numbered ones above.
     */
    public final TextView verticalBookingDescriptionText;

    /**
     * Bound from vertical_booking_status_heading_1; the vertical group uses headings where the
     * horizontal group uses numbered textviews.
     */
    public final TextView verticalBookingHeading1;

    /**
     * Bound from vertical_booking_status_heading_2.
     */
    public final TextView verticalBookingHeading2;

    /**
     * Bound from vertical_booking_status_heading_3.
     */
    public final TextView verticalBookingHeading3;

    /**
     * Bound from vertical_booking_status_image_1.
     */
    public final ImageView verticalBookingImage1;

    /**
     * Bound from vertical_booking_status_image_2.
     */
    public final ImageView verticalBookingImage2;

    /**
     * Bound from vertical_booking_status_image_3.
     */
    public final ImageView verticalBookingImage3;

    /**
     * Plain View bound from vertical_booking_status_line_1; as with the horizontal lines, only its
     * presence is checked.
     */
    public final View verticalBookingLine1;

    /**
     * Bound from vertical_booking_status_line_2.
     */
    public final View verticalBookingLine2;

    /**
     * LinearLayout bound from vertical_booking_status_timer_linear.
     */
    public final LinearLayout verticalBookingTimerLayout;

    /**
     * Bound from vertical_booking_status_timer_textView, the last of the 62 lookups in bind.
     */
    public final TextView verticalBookingTimerText;

    /**
     * The constructor is private, so bind is the only way to build an instance, and every field
     * holds a view that bind has already checked for null. Arguments are matched purely by
     * position, and many share a type: 24 TextViews, 11 ImageViews, 9 LinearLayouts, 6
     * RippleBackgrounds, 5 plain Views including the root, and 4 RelativeLayouts. Swapping two
     * arguments of the same type would still compile but put the wrong view in a field, so the
     * parameter order must follow the lookup order in bind.
     */
    private BookingBinding(View view, RelativeLayout relativeLayout, InactiveImageView inactiveImageView,
            TextView textView, Button button, TextView textView2, ImageView imageView, ImageView imageView2,
            ImageView imageView3, ImageView imageView4, TextView textView3, TextView textView4, TextView textView5,
            RippleBackground rippleBackground, RippleBackground rippleBackground2,
            RippleBackground rippleBackground3, LinearLayout linearLayout, ImageView imageView5,
            TextView textView6, TextView textView7, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, View view2, View view3, TextView textView8, TextView textView9,
            TextView textView10, LinearLayout linearLayout2, TextView textView11, TextView textView12,
            LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
            TextView textView13, LinearLayout linearLayout6, ScrollView scrollView, TextView textView14,
            TextView textView15, RelativeLayout relativeLayout2, TextView textView16, LinearLayout linearLayout7,
            ProgressBar progressBar, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
            RippleBackground rippleBackground4, RippleBackground rippleBackground5,
            RippleBackground rippleBackground6, LinearLayout linearLayout8, TextView textView17,
            TextView textView18, TextView textView19, TextView textView20, TextView textView21,
            TextView textView22, TextView textView23, ImageView imageView9, ImageView imageView10,
            ImageView imageView11, View view4, View view5, LinearLayout linearLayout9, TextView textView24) {
        // The first parameter is the searched root, not a found child; every parameter after it
        // maps to one field in declaration order.
        this.rootView = view;
        this.actWhereIsMyCabIvCallDriver = relativeLayout;
        this.actWhereIsMyCabIvDriverAvatar = inactiveImageView;
        this.actualDriverNameLabel = textView;
        this.backdoorButton = button;
        this.callDriverTextButton = textView2;
        this.callIcon = imageView;
        this.chevron = imageView2;
        this.driverImagePreferredTitle = imageView3;
        this.driverImagePreferredTitle1 = imageView4;
        // textView3 and textView4 are both TextViews from neighbouring lookups, so this pair and
        // the next line depend entirely on argument order to reach driverNameLabel and
        // driverNameLabelAlt correctly.
        this.driverNameLabel = textView3;
        this.driverNameLabelAlt = textView4;
        this.driverNamePreferredTitle = textView5;
        this.horizontalBookingRipple1 = rippleBackground;
        this.horizontalBookingRipple2 = rippleBackground2;
        this.horizontalBookingRipple3 = rippleBackground3;
        this.horizontalBookingStatusLayout = linearLayout;
        this.horizontalBookingStatusBottomImage = imageView5;
        this.horizontalBookingStatusBottomText = textView6;
        this.horizontalBookingStatusDescription = textView7;
        this.horizontalBookingStatusImage1 = imageView6;
        this.horizontalBookingStatusImage2 = imageView7;
        this.horizontalBookingStatusImage3 = imageView8;
        // view2 and view3 are the horizontal lines; view4 and view5, assigned near the end, are
        // the vertical ones.
        this.horizontalBookingStatusLine1 = view2;
        this.horizontalBookingStatusLine2 = view3;
        this.horizontalBookingStatusText1 = textView8;
        this.horizontalBookingStatusText2 = textView9;
        this.horizontalBookingStatusText3 = textView10;
        this.horizontalBookingStatusTimerLayout = linearLayout2;
        this.horizontalBookingStatusTimerText = textView11;
        this.myBookingDetailsCabTitle = textView12;
        this.myBookingDriverBox = linearLayout3;
        this.myBookingFindingCabBox = linearLayout4;
        this.myBookingInfoBox = linearLayout5;
        this.myBookingPaymentMessageText = textView13;
        this.myBookingPaymentWarningBox = linearLayout6;
        this.detailsScrollView = scrollView;
        this.detailsThankYouText = textView14;
        this.detailsTitleText = textView15;
        this.detailsTitlePanel = relativeLayout2;
        this.detailsWeSendText = textView16;
        this.preferredDriverAcceptedLayout = linearLayout7;
        // Without this., the parameter named progressBar would shadow the field and the assignment
        // would only copy the parameter onto itself.
        this.progressBar = progressBar;
        this.screenBookingConfirmedPadding = relativeLayout3;
        this.screenBookingConfirmedPanel = relativeLayout4;
        // rippleBackground4 to 6 are the vertical ripples; rippleBackground to rippleBackground3
        // went to the horizontal fields above.
        this.verticalBookingRipple1 = rippleBackground4;
        this.verticalBookingRipple2 = rippleBackground5;
        this.verticalBookingRipple3 = rippleBackground6;
        this.verticalBookingStatusLayout = linearLayout8;
        this.verticalBookingDescription1 = textView17;
        this.verticalBookingDescription2 = textView18;
        this.verticalBookingDescription3 = textView19;
        this.verticalBookingDescriptionText = textView20;
        this.verticalBookingHeading1 = textView21;
        this.verticalBookingHeading2 = textView22;
        this.verticalBookingHeading3 = textView23;
        this.verticalBookingImage1 = imageView9;
        this.verticalBookingImage2 = imageView10;
        this.verticalBookingImage3 = imageView11;
        // view4 and view5 arrive as the viewById3 and viewById4 locals from bind.
        this.verticalBookingLine1 = view4;
        this.verticalBookingLine2 = view5;
        this.verticalBookingTimerLayout = linearLayout9;
        this.verticalBookingTimerText = textView24;
    }

    /**
     * Expects a view already inflated from the matching layout. Each of the 62 lookups sits inside
     * the success block of the one before, so the method does one child search per ID and stops at
     * the first miss. If every lookup succeeds, the innermost block returns a new binding; if any
     * fails, control falls out of all blocks to the throw at the end.
     */
    public static BookingBinding bind(View view) {
        // i3 is set just before each lookup, so whenever a lookup returns null it still holds the
        // ID that failed; the message built at the end depends on this.
        int i3 = R.id.act_where_is_my_cab_iv_call_driver;
        // findChildViewById searches below the given view for a child with this ID and returns
        // null when none matches. Its generic result is cast to the declared local type, so a view
        // of an unrelated class under this ID fails with ClassCastException here rather than with
        // the missing-view error.
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i3);
        // A null result skips every deeper block, so control drops straight to the throw with i3
        // still set to act_where_is_my_cab_iv_call_driver.
        if (relativeLayout != null) {
            // Each later step repeats the same pattern: set i3, look up, test for null. Adding a
            // view means adding a step here, a parameter at the same position in the constructor
            // and the call below, and a field.
            i3 = R.id.act_where_is_my_cab_iv_driver_avatar;
            InactiveImageView inactiveImageView = ViewBindings.findChildViewById(view, i3);
            if (inactiveImageView != null) {
                i3 = R.id.actual_driver_name_label;
                TextView textView = ViewBindings.findChildViewById(view, i3);
                if (textView != null) {
                    // This ID is referenced by its camel-case name exactly as the resource
                    // declares it; a different spelling would not resolve.
                    i3 = R.id.backdoorButton;
                    Button button = ViewBindings.findChildViewById(view, i3);
                    if (button != null) {
                        i3 = R.id.call_driver_text_btn;
                        TextView textView2 = ViewBindings.findChildViewById(view, i3);
                        if (textView2 != null) {
                            i3 = R.id.callIcon;
                            ImageView imageView = ViewBindings.findChildViewById(view, i3);
                            if (imageView != null) {
                                i3 = R.id.chevron;
                                ImageView imageView2 = ViewBindings.findChildViewById(view, i3);
                                if (imageView2 != null) {
                                    i3 = R.id.driver_image_preferred_title;
                                    ImageView imageView3 = ViewBindings.findChildViewById(view, i3);
                                    if (imageView3 != null) {
                                        i3 = R.id.driver_image_preferred_title1;
                                        ImageView imageView4 = ViewBindings.findChildViewById(view, i3);
                                        if (imageView4 != null) {
                                            i3 = R.id.driver_name_label;
                                            TextView textView3 = ViewBindings.findChildViewById(view, i3);
                                            if (textView3 != null) {
                                                // The ID is used as it stands; its result goes to
                                                // driverNameLabelAlt, while the lookup before it
                                                // fills driverNameLabel.
                                                i3 = R.id.driver_name_labeqqqsdfl;
                                                TextView textView4 = ViewBindings.findChildViewById(view, i3);
                                                if (textView4 != null) {
                                                    i3 = R.id.driver_name_preferred_title;
                                                    TextView textView5 = ViewBindings.findChildViewById(view, i3);
                                                    if (textView5 != null) {
                                                        // The three horizontal ripples are looked up in
                                                        // numeric order, matching the order of
                                                        // rippleBackground to rippleBackground3 in the
                                                        // constructor.
                                                        i3 = R.id.horizontal_booking_ripple_1;
                                                        RippleBackground rippleBackground = ViewBindings.findChildViewById(view, i3);
                                                        if (rippleBackground != null) {
                                                            i3 = R.id.horizontal_booking_ripple_2;
                                                            RippleBackground rippleBackground2 = ViewBindings.findChildViewById(view, i3);
                                                            if (rippleBackground2 != null) {
                                                                i3 = R.id.horizontal_booking_ripple_3;
                                                                RippleBackground rippleBackground3 = ViewBindings.findChildViewById(view, i3);
                                                                if (rippleBackground3 != null) {
                                                                    i3 = R.id.horizontal_booking_status;
                                                                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, i3);
                                                                    if (linearLayout != null) {
                                                                        // The long bottom_layout and description IDs here
                                                                        // map to the shorter field names
                                                                        // horizontalBookingStatusBottomImage,
                                                                        // horizontalBookingStatusBottomText and
                                                                        // horizontalBookingStatusDescription.
                                                                        i3 = R.id.horizontal_booking_status_bottom_layout_imageView;
                                                                        ImageView imageView5 = ViewBindings.findChildViewById(view, i3);
                                                                        if (imageView5 != null) {
                                                                            i3 = R.id.horizontal_booking_status_bottom_layout_textView;
                                                                            TextView textView6 = ViewBindings.findChildViewById(view, i3);
                                                                            if (textView6 != null) {
                                                                                i3 = R.id.horizontal_booking_status_description_textView;
                                                                                TextView textView7 = ViewBindings.findChildViewById(view, i3);
                                                                                if (textView7 != null) {
                                                                                    i3 = R.id.horizontal_booking_status_image_1;
                                                                                    ImageView imageView6 = ViewBindings.findChildViewById(view, i3);
                                                                                    if (imageView6 != null) {
                                                                                        i3 = R.id.horizontal_booking_status_image_2;
                                                                                        ImageView imageView7 = ViewBindings.findChildViewById(view, i3);
                                                                                        if (imageView7 != null) {
                                                                                            i3 = R.id.horizontal_booking_status_image_3;
                                                                                            ImageView imageView8 = ViewBindings.findChildViewById(view, i3);
                                                                                            if (imageView8 != null) {
                                                                                                i3 = R.id.horizontal_booking_status_line_1;
                                                                                                // The local is a plain View, so any View subclass
                                                                                                // under this ID passes; only absence makes the step
                                                                                                // fail.
                                                                                                View viewById = ViewBindings.findChildViewById(view, i3);
                                                                                                if (viewById != null) {
                                                                                                    i3 = R.id.horizontal_booking_status_line_2;
                                                                                                    View viewById2 = ViewBindings.findChildViewById(view, i3);
                                                                                                    if (viewById2 != null) {
                                                                                                        i3 = R.id.horizontal_booking_status_textview_1;
                                                                                                        TextView textView8 = ViewBindings.findChildViewById(view, i3);
                                                                                                        if (textView8 != null) {
                                                                                                            i3 = R.id.horizontal_booking_status_textview_2;
                                                                                                            TextView textView9 = ViewBindings.findChildViewById(view, i3);
                                                                                                            if (textView9 != null) {
                                                                                                                i3 = R.id.horizontal_booking_status_textview_3;
                                                                                                                TextView textView10 = ViewBindings.findChildViewById(view, i3);
                                                                                                                if (textView10 != null) {
                                                                                                                    // The timer container and its text are checked as
                                                                                                                    // two independent IDs; bind does not check whether
                                                                                                                    // one is nested in the other.
                                                                                                                    i3 = R.id.horizontal_booking_status_timer_linear;
                                                                                                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i3);
                                                                                                                    if (linearLayout2 != null) {
                                                                                                                        i3 = R.id.horizontal_booking_status_timer_textView;
                                                                                                                        TextView textView11 = ViewBindings.findChildViewById(view, i3);
                                                                                                                        if (textView11 != null) {
                                                                                                                            // From here, six my_booking IDs are checked in a
                                                                                                                            // row; a missing one among them stops the search
                                                                                                                            // before any details or vertical view is looked at.
                                                                                                                            i3 = R.id.my_booking_details_cab_title;
                                                                                                                            TextView textView12 = ViewBindings.findChildViewById(view, i3);
                                                                                                                            if (textView12 != null) {
                                                                                                                                i3 = R.id.my_booking_driver_box;
                                                                                                                                LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                if (linearLayout3 != null) {
                                                                                                                                    i3 = R.id.my_booking_finding_cab_box;
                                                                                                                                    LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                    if (linearLayout4 != null) {
                                                                                                                                        i3 = R.id.my_booking_info_box;
                                                                                                                                        LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                        if (linearLayout5 != null) {
                                                                                                                                            i3 = R.id.my_booking_payment_message_text;
                                                                                                                                            TextView textView13 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                            if (textView13 != null) {
                                                                                                                                                i3 = R.id.my_booking_payment_warning_box;
                                                                                                                                                LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                if (linearLayout6 != null) {
                                                                                                                                                    // IDs with the n_my_booking_details prefix fill the
                                                                                                                                                    // details fields; for example,
                                                                                                                                                    // n_my_booking_details_title_panel becomes
                                                                                                                                                    // detailsTitlePanel.
                                                                                                                                                    i3 = R.id.n_my_booking_details_scrollview;
                                                                                                                                                    ScrollView scrollView = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                    if (scrollView != null) {
                                                                                                                                                        i3 = R.id.n_my_booking_details_thank_you;
                                                                                                                                                        TextView textView14 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                            i3 = R.id.n_my_booking_details_title;
                                                                                                                                                            TextView textView15 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                i3 = R.id.n_my_booking_details_title_panel;
                                                                                                                                                                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                if (relativeLayout2 != null) {
                                                                                                                                                                    i3 = R.id.n_my_booking_details_we_send;
                                                                                                                                                                    TextView textView16 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                        i3 = R.id.preferred_driver_accepted_linear;
                                                                                                                                                                        LinearLayout linearLayout7 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                        if (linearLayout7 != null) {
                                                                                                                                                                            // The local shares its name with the field it will
                                                                                                                                                                            // fill, which is harmless here but is why the
                                                                                                                                                                            // constructor needs this. for the same name.
                                                                                                                                                                            i3 = R.id.progress_bar;
                                                                                                                                                                            ProgressBar progressBar = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                            if (progressBar != null) {
                                                                                                                                                                                i3 = R.id.screen_booking_confirmed_padding;
                                                                                                                                                                                RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                if (relativeLayout3 != null) {
                                                                                                                                                                                    i3 = R.id.screen_booking_confirmed_panel;
                                                                                                                                                                                    RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                    if (relativeLayout4 != null) {
                                                                                                                                                                                        // The vertical group mirrors the horizontal one with
                                                                                                                                                                                        // ripples, a status container, images, lines and a
                                                                                                                                                                                        // timer, but its texts are split into three
                                                                                                                                                                                        // descriptions, one description text and three
                                                                                                                                                                                        // headings.
                                                                                                                                                                                        i3 = R.id.vertical_booking_ripple_1;
                                                                                                                                                                                        RippleBackground rippleBackground4 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                        if (rippleBackground4 != null) {
                                                                                                                                                                                            i3 = R.id.vertical_booking_ripple_2;
                                                                                                                                                                                            RippleBackground rippleBackground5 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                            if (rippleBackground5 != null) {
                                                                                                                                                                                                i3 = R.id.vertical_booking_ripple_3;
                                                                                                                                                                                                RippleBackground rippleBackground6 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                if (rippleBackground6 != null) {
                                                                                                                                                                                                    i3 = R.id.vertical_booking_status;
                                                                                                                                                                                                    LinearLayout linearLayout8 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                    if (linearLayout8 != null) {
                                                                                                                                                                                                        i3 = R.id.vertical_booking_status_description_1;
                                                                                                                                                                                                        TextView textView17 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                                                            i3 = R.id.vertical_booking_status_description_2;
                                                                                                                                                                                                            TextView textView18 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                            if (textView18 != null) {
                                                                                                                                                                                                                i3 = R.id.vertical_booking_status_description_3;
                                                                                                                                                                                                                TextView textView19 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                if (textView19 != null) {
                                                                                                                                                                                                                    // Unlike the three numbered descriptions just looked
                                                                                                                                                                                                                    // up, this unnumbered one fills
                                                                                                                                                                                                                    // verticalBookingDescriptionText.
                                                                                                                                                                                                                    i3 = R.id.vertical_booking_status_description_textView;
                                                                                                                                                                                                                    TextView textView20 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                    if (textView20 != null) {
                                                                                                                                                                                                                        i3 = R.id.vertical_booking_status_heading_1;
                                                                                                                                                                                                                        TextView textView21 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                        if (textView21 != null) {
                                                                                                                                                                                                                            i3 = R.id.vertical_booking_status_heading_2;
                                                                                                                                                                                                                            TextView textView22 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                            if (textView22 != null) {
                                                                                                                                                                                                                                i3 = R.id.vertical_booking_status_heading_3;
                                                                                                                                                                                                                                TextView textView23 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                                if (textView23 != null) {
                                                                                                                                                                                                                                    i3 = R.id.vertical_booking_status_image_1;
                                                                                                                                                                                                                                    ImageView imageView9 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                                    if (imageView9 != null) {
                                                                                                                                                                                                                                        i3 = R.id.vertical_booking_status_image_2;
                                                                                                                                                                                                                                        ImageView imageView10 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                                        if (imageView10 != null) {
                                                                                                                                                                                                                                            i3 = R.id.vertical_booking_status_image_3;
                                                                                                                                                                                                                                            ImageView imageView11 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                                            if (imageView11 != null) {
                                                                                                                                                                                                                                                // viewById3 and viewById4 are the vertical lines and
                                                                                                                                                                                                                                                // must stay after the vertical images in the
                                                                                                                                                                                                                                                // argument list below.
                                                                                                                                                                                                                                                i3 = R.id.vertical_booking_status_line_1;
                                                                                                                                                                                                                                                View viewById3 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                                                if (viewById3 != null) {
                                                                                                                                                                                                                                                    i3 = R.id.vertical_booking_status_line_2;
                                                                                                                                                                                                                                                    View viewById4 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                                                    if (viewById4 != null) {
                                                                                                                                                                                                                                                        i3 = R.id.vertical_booking_status_timer_linear;
                                                                                                                                                                                                                                                        LinearLayout linearLayout9 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                                                        if (linearLayout9 != null) {
                                                                                                                                                                                                                                                            // This is the 62nd and last lookup; reaching its
                                                                                                                                                                                                                                                            // success block means every required view was found.
                                                                                                                                                                                                                                                            i3 = R.id.vertical_booking_status_timer_textView;
                                                                                                                                                                                                                                                            TextView textView24 = ViewBindings.findChildViewById(view, i3);
                                                                                                                                                                                                                                                            if (textView24 != null) {
                                                                                                                                                                                                                                                                // Reached only when all 62 lookups returned
                                                                                                                                                                                                                                                                // non-null. The root goes first, then the found
                                                                                                                                                                                                                                                                // views in exactly the order they were looked up,
                                                                                                                                                                                                                                                                // which is the order the constructor expects. For
                                                                                                                                                                                                                                                                // example, viewById and viewById2 are the horizontal
                                                                                                                                                                                                                                                                // lines, and viewById3 and viewById4 the vertical
                                                                                                                                                                                                                                                                // ones.
                                                                                                                                                                                                                                                                return new BookingBinding(view, relativeLayout, inactiveImageView, textView, button, textView2, imageView, imageView2, imageView3, imageView4, textView3, textView4, textView5, rippleBackground, rippleBackground2, rippleBackground3, linearLayout, imageView5, textView6, textView7, imageView6, imageView7, imageView8, viewById, viewById2, textView8, textView9, textView10, linearLayout2, textView11, textView12, linearLayout3, linearLayout4, linearLayout5, textView13, linearLayout6, scrollView, textView14, textView15, relativeLayout2, textView16, linearLayout7, progressBar, relativeLayout3, relativeLayout4, rippleBackground4, rippleBackground5, rippleBackground6, linearLayout8, textView17, textView18, textView19, textView20, textView21, textView22, textView23, imageView9, imageView10, imageView11, viewById3, viewById4, linearLayout9, textView24);
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, since the success path returns earlier.
        // getResourceName turns i3 into its full resource name, so a missing chevron gives a
        // message ending in :id/chevron. If several views are absent, only the first in lookup
        // order is reported. getResourceName itself throws Resources.NotFoundException if the ID
        // is unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
    }

    /**
     * Satisfies ViewBinding by returning the stored root rather than any found child.
     */
    @Override
    public View getRoot() {
        // Returns the same view on every call, the one originally passed to bind.
        return this.rootView;
    }
}
