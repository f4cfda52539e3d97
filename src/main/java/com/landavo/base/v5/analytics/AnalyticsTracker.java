/*
 * Sends events and screen views to Firebase Analytics and keeps a weak map of privacy classes for
 * views. Nearly every static and Companion method that sends ends in send or sendScreen. These
 * look up the application context, return quietly when it is null, and turn a parameter map into a
 * Bundle; sendScreen also stores the screen name that Companion.currentScreen reports. Instance
 * setters only store a value under an event and key through addProperty, and the getters return a
 * copy of what was gathered, so gathering and sending are separate steps that a caller joins.
 */
package com.landavo.base.v5.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.landavo.api.global.AbstractApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's analytics. Events and screens go to Firebase Analytics with their parameters; the
 * privacy classes of views ("fs-mask", "fs-unmask") are recorded for session recording.
 *
 * An instance gathers the properties of events under way, event by event: each property setter
 * takes (value, key, event) and the getters hand back the properties gathered for one event, ready
 * to log. The companion (also reachable as companion, instance, INSTANCE, tracker, Tracker, keys
 * and AnalyticsKeys) logs, and names the events, screens and keys. Each name is the snake-case
 * form of its member's name without its kind ("bookingStartedKey" is "booking_started").
 */
public class AnalyticsTracker {

    /**
     * All ten fields, events and AnalyticsEvents included, refer to one Companion object, so any
     * of them reaches the same static state.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Companion instance = Companion;
    public static final Companion INSTANCE = Companion;
    public static final Companion tracker = Companion;
    public static final Companion Tracker = Companion;
    public static final Companion keys = Companion;
    public static final Companion AnalyticsKeys = Companion;
    public static final Companion events = Companion;
    public static final Companion AnalyticsEvents = Companion;

    /**
     * Several constants share a value: pickupEvent and pickupKey are both pickup, the stopsEdited
     * pair is stops_edited, the stopsReordered pair is stops_reordered, and surveyCategory and
     * surveyEvent are both survey. An event name and a key can therefore be the same text.
     */
    public static final String addressSearchScreen = "address_search";
    public static final String bookingFailed = "booking_failed";
    public static final String bookingIdKey = "booking_id";
    public static final String bookingKey = "booking";
    public static final String bookingStartedKey = "booking_started";
    public static final String destinationCountKey = "destination_count";
    public static final String destinationEvent = "destination";
    public static final String destinationPostcodeKey = "destination_postcode";
    public static final String destinationStateKey = "destination_state";
    public static final String destinationSuburbKey = "destination_suburb";
    public static final String dropoffKey = "dropoff";
    public static final String errorTypeKey = "error_type";
    public static final String failReasonKey = "fail_reason";
    public static final String fareKey = "fare";
    public static final String googleSessionKey = "google_session";
    public static final String liabilityKey = "liability";
    public static final String messageKey = "message";
    public static final String multiStopsEvent = "multi_stops";
    public static final String paymentTypeKey = "payment_type";
    public static final String paymentValue = "payment_value";
    public static final String pickupEvent = "pickup";
    public static final String pickupKey = "pickup";
    public static final String pinOnMapEvent = "pin_on_map";
    public static final String postcodeKey = "postcode";
    public static final String promoKey = "promo";
    public static final String registeredKey = "registered";
    /**
     * The same text trackSelection uses as its parameter key for the screen.
     */
    public static final String screenName = "screen";
    public static final String searchKey = "search";
    public static final String stateKey = "state";
    public static final String stopsEditedEvent = "stops_edited";
    public static final String stopsEditedProperty = "stops_edited";
    public static final String stopsReorderedEvent = "stops_reordered";
    public static final String stopsReorderedProperty = "stops_reordered";
    public static final String suburbKey = "suburb";
    public static final String surveyCategory = "survey";
    public static final String surveyEvent = "survey";
    public static final String userIdKey = "user_id";
    public static final String verificationResultKey = "verification_result";

    /** Classes given to views for session recording, kept while the views live. */
    static final Map<View, String> viewClasses = new WeakHashMap<>();

    /**
     * Starts empty and is overwritten on every sendScreen call, even one that sends nothing; only
     * Companion.currentScreen reads it.
     */
    private static String currentScreen = "";

    /**
     * Held per instance, not shared: each event name maps to its own mutable map of gathered
     * properties, created on first use by propertiesOf and removed only by clearParams.
     */
    private final Map<String, HashMap<String, Object>> eventProperties = new HashMap<>();

    /**
     * Static name getters like this one return fixed text and touch no state; the Companion holds
     * the rest of the names.
     */
    public static String callUsEvent() {
        return "call_us";
    }

    public static String contactUsScreen() {
        return "contact_us";
    }

    public static String feedbackEvent() {
        return "feedback";
    }

    public static String legalEvent() {
        return "legal";
    }

    public static String myDriversEvent() {
        return "my_drivers";
    }

    public static String paymentEvent() {
        return "payment";
    }

    public static String profileEvent() {
        return "profile";
    }

    public static String selectAction() {
        return "select_action";
    }

    /**
     * Returns the same text as the stateKey field; suburbKey below likewise matches the suburbKey
     * field, so either form names one key.
     */
    public static String stateKey() {
        return "state";
    }

    public static String suburbKey() {
        return "suburb";
    }

    public static String tripsEvent() {
        return "trips";
    }

    public static String winEvent() {
        return "win";
    }

    /**
     * The application context the services are reached through; null when the running application
     * is not the app's own (a plain test application), and then nothing is sent.
     */
    static Context context() {
        return AbstractApplication.instance();
    }

    /**
     * Sends an event to Firebase Analytics; null parameters send the event alone. Values that are
     * numbers stay numbers; any other value is sent as its text.
     */
    static void send(String name, Map<String, ?> params) {
        // The null check comes first, so when the running application is not the app's own, no
        // Bundle is built and Firebase is not called.
        Context context = context();
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                Object value = entry.getValue();
                // Integer and Long widen to a long, and Float and Double to a double, so 42 goes
                // as 42L and 2.5f as 2.5. Boolean, Short and any other object go as toString text,
                // and a null value leaves its key out of the Bundle.
                if (value instanceof Long || value instanceof Integer) {
                    bundle.putLong(entry.getKey(), ((Number) value).longValue());
                } else if (value instanceof Double || value instanceof Float) {
                    bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
                } else if (value != null) {
                    bundle.putString(entry.getKey(), value.toString());
                }
            }
        }
        // With null or empty params the event is still logged, with an empty Bundle.
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }

    static void sendScreen(String screen, String screenClass) {
        // Set before the context check, so currentScreen reports the last screen asked for even
        // when no screen view could be sent.
        currentScreen = screen;
        Context context = context();
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen);
        // Without a class, the screen name doubles as the class: trackScreen of login sends login
        // as both name and class.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass != null ? screenClass : screen);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    static void putViewClasses(Map<? extends View, String> views) {
        if (views != null) {
            // A view that is already tagged gets the new class in place of the old one; a null map
            // changes nothing.
            viewClasses.putAll(views);
        }
    }

    /**
     * The class a view was given for session recording; null when none.
     */
    public static String viewClassOf(View view) {
        return viewClasses.get(view);
    }

    /**
     * logEvent, trackEvent, sendEvent and logEventWithValues here all pass the name and params
     * unchanged to send.
     */
    public static void logEvent(String name, Map<String, ?> params) {
        send(name, params);
    }

    public static void trackEvent(String name, Map<String, ?> params) {
        send(name, params);
    }

    /**
     * Only the event's name is sent; no parameters go with it here.
     */
    public static void trackEvent(AnalyticsEvent event) {
        send(event.getEventName(), null);
    }

    public static void sendEvent(String name, Map<String, ?> params) {
        send(name, params);
    }

    public static void logEventWithValues(String name, Map<String, ?> params) {
        send(name, params);
    }

    /**
     * Logs an ordinary event named after the screen: sendScreen is not called, so no screen_view
     * goes out and currentScreen stays as it was.
     */
    public static void trackScreenEvent(String screen, Map<String, ?> params) {
        send(screen, params);
    }

    /** The session's event with these parameters, e.g. why a booking failed. */
    public static void trackSession(String screen, Map<String, ?> params) {
        // Null params become an empty map, which send turns into the same empty Bundle it builds
        // for null.
        send(screen, params == null ? new HashMap<>() : new HashMap<>(params));
    }

    public static void trackSession(String screen, String sessionId) {
        HashMap<String, Object> params = new HashMap<>();
        // This is the same session_id key that Companion.sessionIdParam and getSessionId name. The
        // id is sent but not stored, so the instance getSessionId does not see it.
        params.put("session_id", sessionId);
        send(screen, params);
    }

    public static void trackScreen(String screen) {
        sendScreen(screen, null);
    }

    public static void trackScreen(Activity activity, String screen) {
        // The activity must not be null, because its simple class name becomes the screen class.
        sendScreen(screen, activity.getClass().getSimpleName());
    }

    /**
     * Only tags views: nothing is sent and currentScreen is untouched.
     */
    public static void trackScreen(Map<? extends View, String> views) {
        putViewClasses(views);
    }

    public static void tagViews(Map<? extends View, String> views) {
        putViewClasses(views);
    }

    /**
     * Masking and unmasking go through the same store; the class values in the map, not the method
     * chosen, decide which one a view gets.
     */
    public static void maskViews(Map<? extends View, String> views) {
        putViewClasses(views);
    }

    public static void unmaskViews(Map<? extends View, String> views) {
        putViewClasses(views);
    }

    public static void applyViewClasses(Map<? extends View, String> views) {
        putViewClasses(views);
    }

    public static void registerViews(Map<? extends View, String> views) {
        putViewClasses(views);
    }

    public static void setMaskedViews(Map<? extends View, String> views) {
        putViewClasses(views);
    }

    public static void setViewClasses(Map<? extends View, String> views) {
        putViewClasses(views);
    }

    /**
     * Creates and stores an empty map on first use, so even a read through getEventProperties or
     * getSessionId leaves an entry for the event until clearParams.
     */
    private HashMap<String, Object> propertiesOf(String event) {
        HashMap<String, Object> properties = eventProperties.get(event);
        if (properties == null) {
            properties = new HashMap<>();
            eventProperties.put(event, properties);
        }
        return properties;
    }

    /**
     * Sets one property of an event under way; a later value for the same key replaces it.
     */
    public void addProperty(Object value, String key, String event) {
        // Values are kept as given, null included, and are only turned into Bundle types when a
        // caller sends the map. For example, addProperty(3, attempt, verify_attempt) followed by
        // addProperty(4, attempt, verify_attempt) leaves {attempt=4} under verify_attempt.
        propertiesOf(event).put(key, value);
    }

    /**
     * Although it shares a name with the static trackEvent, this instance form sends nothing; it
     * only stores the value, as addProperty does.
     */
    public void trackEvent(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void putEventParam(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void putParam(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void trackMetric(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    /** Where the passenger came to a screen from (the preferred-drivers list: its menu entry). */
    public void trackSource(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    /**
     * Forgets the properties gathered for an event, so the next one starts empty.
     */
    public void clearParams(String event) {
        // No getter removes anything, so without this call the properties gathered for one
        // occurrence of an event stay in place for the next.
        eventProperties.remove(event);
    }

    /**
     * A move from one screen to the next: the key (what was touched) under the screen's category.
     */
    public void trackNavigation(String screen, String category, String key) {
        // Sends at once, with the camelCase keys eventCategory and eventLabel, and neither reads
        // nor clears the properties gathered for the screen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("eventCategory", category);
        params.put("eventLabel", key);
        logEvent(screen, params);
    }

    public void addParam(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void addEventProperty(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    /** A number among the event's properties (the SMS code screen's seconds to enter the code). */
    public void addEventMetric(int value, String key, String event) {
        // The int is boxed to an Integer, which send later turns into a long.
        addProperty(value, key, event);
    }

    public void setEventFlag(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void trackString(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void trackLong(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void trackInt(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void trackValue(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void setProperty(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void putEventProperty(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void logErrorEvent(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void trackBooking(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    public void setEventDetails(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    /**
     * This three-argument instance form only stores, while the static logEvent(name, params)
     * sends; the argument count and types pick between them.
     */
    public void logEvent(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    /** Records an outcome (1 success, 0 failure) under the key for the event, as logEvent does. */
    public void logResult(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    /** Records an action (value) under the key for the screen's event, as logEvent does. */
    public void logAction(Object value, String key, String event) {
        addProperty(value, key, event);
    }

    /**
     * Records that a feature was chosen on a screen (a contact-us subject, say), as the action's
     * event.
     */
    public void trackSelection(String feature, String action, String screen) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("feature", feature);
        params.put("screen", screen);
        // Sends at once, with the action as the event name: trackSelection(subject, select_action,
        // contact_us) sends select_action with feature=subject and screen=contact_us.
        trackEvent(action, params);
    }

    /** Records the stars a trip was given, under the event (the older rating screen). */
    public void trackRating(int rating, String category, String event) {
        // Uses the fixed keys rating and category, so a second call for the same event replaces
        // both values.
        addProperty(rating, "rating", event);
        addProperty(category, "category", event);
    }

    /**
     * Records an add-card outcome (1 saved, 0 not) under the key of the event.
     */
    public void logCardEvent(int value, String key, String event) {
        addProperty(value, key, event);
    }

    /**
     * Records where an address of the pickup or destination event came from.
     */
    public void trackAddressSource(String source, String event) {
        // Stored under source, the same key that getMapPinParams fills with map_pin.
        addProperty(source, "source", event);
    }

    /**
     * The properties gathered for an event; an event with none gives an empty map.
     */
    public HashMap<String, Object> getEventProperties(String event) {
        // A shallow copy: edits to the returned map do not reach the stored one, and later
        // addProperty calls do not show up in a map already returned.
        return new HashMap<>(propertiesOf(event));
    }

    /**
     * The properties gathered for an event that reports an error (logErrorEvent adds them).
     */
    public HashMap<String, Object> getErrorMessage(String event) {
        // This getter and the ones below, up to getProperties, all return the same copy as
        // getEventProperties.
        return getEventProperties(event);
    }

    public HashMap<String, Object> buildParams(String event) {
        return getEventProperties(event);
    }

    public HashMap<String, Object> getScreenParams(String event) {
        return getEventProperties(event);
    }

    public HashMap<String, Object> getParams(String event) {
        return getEventProperties(event);
    }

    public HashMap<String, Object> getEventParams(String event) {
        return getEventProperties(event);
    }

    public HashMap<String, Object> eventParams(String event) {
        return getEventProperties(event);
    }

    public HashMap<String, Object> eventProperties(String event) {
        return getEventProperties(event);
    }

    public HashMap<String, Object> screenProperties(String event) {
        return getEventProperties(event);
    }

    public HashMap<String, Object> getScreenAttributes(String event) {
        return getEventProperties(event);
    }

    public HashMap<String, Object> buildEventProperties(String event) {
        return getEventProperties(event);
    }

    public HashMap<String, Object> getFeatureParams(String event) {
        return getEventProperties(event);
    }

    public HashMap<String, Object> getProperties(String event) {
        return getEventProperties(event);
    }

    /**
     * The session id recorded for a screen; empty when none.
     */
    public String getSessionId(String screen) {
        // Reads only a session_id stored through the property setters for this screen. Any stored
        // value comes back as its text, so 7 gives 7, and nothing stored gives the empty string.
        Object id = propertiesOf(screen).get("session_id");
        return id != null ? id.toString() : "";
    }

    public String sessionId(String screen) {
        return getSessionId(screen);
    }

    /**
     * Returns the screen unchanged, as getScreenId does.
     */
    public String getScreenClass(String screen) {
        return screen;
    }

    public String getScreenId(String screen) {
        return screen;
    }

    /**
     * When called on an instance with a HashMap, Java picks this overload over the static
     * trackEvent(String, Map) as the more specific one; both send the same way.
     */
    public void trackEvent(String name, HashMap<String, ?> params) {
        send(name, params);
    }

    /**
     * The private constructor leaves the static Companion field as the only instance. It has no
     * fields of its own, and most of its senders call the outer send and sendScreen.
     */
    public static final class Companion {

        private Companion() {
        }

        public String getAttemptKey() {
            return "attempt";
        }

        public String getCallDriverEvent() {
            return "call_driver";
        }

        public String getCategory() {
            return "category";
        }

        public String getCategoryAddPaymentMethod() {
            return "category_add_payment_method";
        }

        /**
         * Same text as getCategory; likewise getEventCategory matches getEventName, and
         * getErrorEventName matches getErrorCategory.
         */
        public String getCategoryName() {
            return "category";
        }

        public String getCodeEnteredEvent() {
            return "code_entered";
        }

        public String getContinueEvent() {
            return "continue";
        }

        public String getDefaultEventName() {
            return "default";
        }

        public String getDiscountFailedEventName() {
            return "discount_failed";
        }

        public String getDispatchStatusParam() {
            return "dispatch_status";
        }

        public String getElapsedSecondsKey() {
            return "elapsed_seconds";
        }

        public String getErrorCategory() {
            return "error";
        }

        public String getErrorEventName() {
            return "error";
        }

        public String getEventAction() {
            return "event_action";
        }

        public String getEventAddGpayButtonTapped() {
            return "event_add_gpay_button_tapped";
        }

        public String getEventApiSaveCard() {
            return "event_api_save_card";
        }

        public String getEventCardEntered() {
            return "event_card_entered";
        }

        public String getEventCardTypeSelected() {
            return "event_card_type_selected";
        }

        public String getEventName() {
            return "event";
        }

        public String getEventScreenOpened() {
            return "event_screen_opened";
        }

        public String getEventSource() {
            return "event_source";
        }

        public String getEventInteraction() {
            return "event_interaction";
        }

        public String getScreenViewed() {
            return "screen_viewed";
        }

        public String getEventStatus() {
            return "event_status";
        }

        public String getFareAmountKey() {
            return "fare_amount";
        }

        public String getFareEstimateEventName() {
            return "fare_estimate";
        }

        public String getFareIdKey() {
            return "fare_id";
        }

        public String getFeatureAddPaymentMethod() {
            return "feature_add_payment_method";
        }

        public String getFeatureSignUp() {
            return "feature_sign_up";
        }

        public String getLabelApiCallError() {
            return "label_api_call_error";
        }

        public String getLabelCabchargeCard() {
            return "label_cabcharge_card";
        }

        public String getLabelOtherCard() {
            return "label_other_card";
        }

        public String getEventScanCard() {
            return "event_scan_card";
        }

        public String getAddCardScreen() {
            return "add_card_screen";
        }

        public String getLabelScanNfcAvailable() {
            return "label_scan_nfc_available";
        }

        public String getPinOnMapConfirmEvent() {
            return "pin_on_map_confirm";
        }

        public String getPinOnMapIncompleteAddressEvent() {
            return "pin_on_map_incomplete_address";
        }

        public String getPinOutOfRangeEvent() {
            return "pin_out_of_range";
        }

        public String getResultCategory() {
            return "result";
        }

        public String getScanEvent() {
            return "scan";
        }

        public String getScanner() {
            return "scanner";
        }

        public String getScreenNameAddCardPopup() {
            return "screen_name_add_card_popup";
        }

        public String getScreenNameCardAdded() {
            return "screen_name_card_added";
        }

        public String getScreenNameForSignup() {
            return "screen_name_for_signup";
        }

        public String getScreenNameThreeDSecure() {
            return "screen_name_three_d_secure";
        }

        public String getScrollEvent() {
            return "scroll";
        }

        public String getSearchEventName() {
            return "search";
        }

        public String getStatusValue() {
            return "status_value";
        }

        public String getStatusKey() {
            return "status";
        }

        public String getVerifyMobileScreen() {
            return "verify_mobile";
        }

        public String getTrackCodeEvent() {
            return "track_code";
        }

        public String getTypeGpay() {
            return "type_gpay";
        }

        public String getVerifyAttemptEvent() {
            return "verify_attempt";
        }

        public String getConfirmationMessageName() {
            return "confirmation_message";
        }

        /**
         * Same text as getConfirmationMessageName, so the screen and the event name are one
         * string.
         */
        public String getConfirmationMessageScreen() {
            return "confirmation_message";
        }

        public String getLimitDriverName() {
            return "limit_driver";
        }

        public String getCabChargeScreen() {
            return "cab_charge";
        }

        public String getCreditCardScreen() {
            return "credit_card";
        }

        public String getDeviceTag() {
            return "device_tag";
        }

        public String getEventCategory() {
            return "event";
        }

        public String getFailReasonKey() {
            return "fail_reason";
        }

        public String getWrongPickupOkEvent() {
            return "wrong_pickup_ok";
        }

        public String getWrongPickupErrorEvent() {
            return "wrong_pickup_error";
        }

        public String getTripId() {
            return "trip_id";
        }

        /**
         * Same user_id text as the userIdKey field.
         */
        public String getUserId() {
            return "user_id";
        }

        public String getEventLabel() {
            return "event_label";
        }

        public String getEntryPrefix() {
            return "entry_prefix";
        }

        public String getForgotPasswordKey() {
            return "forgot_password";
        }

        public String getErrorAction() {
            return "error_action";
        }

        public String getCvvInfoEvent() {
            return "cvv_info";
        }

        public String getDefaultLabel() {
            return "default_label";
        }

        public String getLoginScreen() {
            return "login";
        }

        public String getMetricName() {
            return "metric";
        }

        public String getRegisterKey() {
            return "register";
        }

        public String getScreenName() {
            return "screen";
        }

        public String getSecondaryName() {
            return "secondary";
        }

        public String getSignInKey() {
            return "sign_in";
        }

        public String getTertiaryName() {
            return "tertiary";
        }

        public String driverLookupFailReason() {
            return "driver_lookup_fail_reason";
        }

        public String entryMethodParam() {
            return "entry_method";
        }

        /**
         * Same fail_reason text as the failReasonKey field and getFailReasonKey.
         */
        public String failReasonParam() {
            return "fail_reason";
        }

        public String hailEntryEvent() {
            return "hail_entry";
        }

        public String hailFoundEvent() {
            return "hail_found";
        }

        public String hailIdEvent() {
            return "hail_id";
        }

        public String hailSuccessParam() {
            return "hail_success";
        }

        public String noBeaconFailReason() {
            return "no_beacon_fail_reason";
        }

        /**
         * Same session_id text as getSessionId below and the key that trackSession(String, String)
         * sends.
         */
        public String sessionIdParam() {
            return "session_id";
        }

        public String driverParamsKey() {
            return "driver_params";
        }

        public String driverSelectedEventKey() {
            return "driver_selected";
        }

        /**
         * Empty until the first sendScreen call; after that it holds the last screen asked for.
         */
        public String currentScreen() {
            return currentScreen;
        }

        /**
         * Returns the key text, not an id; the instance getSessionId(screen) is the one that
         * returns a recorded id.
         */
        public String getSessionId() {
            return "session_id";
        }

        /**
         * A new map on each call, so a caller can add to it without changing the next caller's
         * map.
         */
        public HashMap<String, Object> getMapPinParams() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", "map_pin");
            return params;
        }

        /**
         * The event goes out with an empty Bundle.
         */
        public void logEvent(String name) {
            send(name, null);
        }

        public void logEvent(String name, Map<String, ?> params) {
            send(name, params);
        }

        public void logEvent(String name, Map<String, ?> params, Object options) {
            send(name, params);
        }

        /**
         * Sent under Firebase's standard view_item event name.
         */
        public void logEvent(Map<String, ?> params) {
            send(FirebaseAnalytics.Event.VIEW_ITEM, params);
        }

        /**
         * trackEvent, trackEventParams and sendEvent on the Companion behave like its two-argument
         * logEvent.
         */
        public void trackEvent(String name, Map<String, ?> params) {
            send(name, params);
        }

        public void trackEventParams(String name, Map<String, ?> params) {
            send(name, params);
        }

        public void sendEvent(String name, Map<String, ?> params) {
            send(name, params);
        }

        /**
         * Always sent under the event name location.
         */
        public void trackLocation(Context context, Map<String, ?> params) {
            send("location", params);
        }

        /**
         * The duration is boxed as a Long and sent as one: logTiming(search, 1500) sends search
         * with duration_ms=1500.
         */
        public void logTiming(String name, long millis) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("duration_ms", millis);
            send(name, params);
        }

        public void trackScreen(String screen) {
            sendScreen(screen, null);
        }

        public void trackScreen(Activity activity, String screen) {
            sendScreen(screen, activity.getClass().getSimpleName());
        }

        /**
         * Like logScreen and logScreenView, this sends a Firebase screen_view with the activity's
         * simple class name as the screen class, and updates currentScreen.
         */
        public void setCurrentScreen(Activity activity, String screen) {
            sendScreen(screen, activity.getClass().getSimpleName());
        }

        public void logScreen(Activity activity, String screen) {
            sendScreen(screen, activity.getClass().getSimpleName());
        }

        public void logViewEvent(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void logScreenView(Activity activity, String screen) {
            sendScreen(screen, activity.getClass().getSimpleName());
        }

        /**
         * Without an activity, the screen name is also sent as the class.
         */
        public void trackScreenView(String screen) {
            sendScreen(screen, null);
        }

        /** The screen view with the activity's class name (as logScreenView). */
        public void trackScreenView(Activity activity, String screen) {
            logScreenView(activity, screen);
        }

        public void setScreen(String screen, String screenClass) {
            sendScreen(screen, screenClass);
        }

        /**
         * Same as trackScreen(screen): a screen view with the name as its class.
         */
        public void setPageName(String screen) {
            sendScreen(screen, null);
        }

        /**
         * Goes straight to Firebase with the caller's context rather than through context() and
         * send.
         */
        public void setUser(Context context, String userId) {
            FirebaseAnalytics.getInstance(context).setUserId(userId);
        }

        /**
         * Every view-tagging method from here to setViewPrivacy only puts the map into
         * viewClasses.
         */
        public void tagViews(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void setViewClasses(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void addViewClasses(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void addFullStoryClasses(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void setFullStoryProps(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void setFullStoryView(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void setFullStoryViews(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void setViewProperties(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void setViewMasking(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void setPrivacyTags(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        /**
         * Although its name is short, track only tags views and sends nothing.
         */
        public void track(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void applyMasking(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void unmaskViews(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void applyFullStoryMasks(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        public void setViewPrivacy(Map<? extends View, String> views) {
            putViewClasses(views);
        }

        // The forms below are how compiled Kotlin callers pass left-out arguments: mask bits mark
        // the arguments to default; the defaults are no parameters.

        public static void logEvent$default(Companion companion, String name, Map<String, ?> params, Object options, int mask, Object marker) {
            // Whatever the mask, the name and params go to send as passed.
            send(name, params);
        }

        /**
         * A static five-argument logEvent that sends the event's name with the params, unlike the
         * static trackEvent(AnalyticsEvent), which sends the name alone.
         */
        public static void logEvent(Companion companion, AnalyticsEvent event, Map<String, ?> params, int mask, Object marker) {
            send(event.getEventName(), params);
        }

        /**
         * logEventWithDefaults and logFeature send exactly as logEvent$default does.
         */
        public static void logEventWithDefaults(Companion companion, String name, Map<String, ?> params, Object options, int mask, Object marker) {
            send(name, params);
        }

        public static void logStandardEventWithDefaults(Companion companion, AnalyticsEvent event, Map<String, ?> params, int mask, Object marker) {
            send(event.getEventName(), params);
        }

        public static void logFeature(Companion companion, String name, Map<String, ?> params, Object options, int mask, Object marker) {
            send(name, params);
        }

        /**
         * The String and AnalyticsEvent overloads of trackEvent$default differ only in how the
         * name is found; both send the params.
         */
        public static void trackEvent$default(Companion companion, String name, Map<String, ?> params, Object options, int mask, Object marker) {
            send(name, params);
        }

        public static void trackEvent$default(Companion companion, AnalyticsEvent event, Map<String, ?> params, int mask, Object marker) {
            send(event.getEventName(), params);
        }

        /**
         * The only static default form here that passes a screen class through; the $default
         * screen forms below send the screen as its own class.
         */
        public static void logScreen(Companion companion, String screen, String screenClass, Object options, int mask, Object marker) {
            sendScreen(screen, screenClass);
        }

        /**
         * The screen view carries only the name, with the name as its class too.
         */
        public static void logScreen$default(Companion companion, String screen, Map<String, ?> params, Object options, int mask, Object marker) {
            sendScreen(screen, null);
        }

        public static void logScreenView$default(Companion companion, String screen, Map<String, ?> params, Object options, int mask, Object marker) {
            sendScreen(screen, null);
        }

        public static void trackScreen$default(Companion companion, String screen, String sessionId, Object options, int mask, Object marker) {
            sendScreen(screen, null);
        }

        /**
         * Same text as getForgotPasswordKey.
         */
        public String getForgotPasswordScreen() {
            return "forgot_password";
        }
    }

    /** When each timed step (by key) began, for the older forms' startTimer/stopTimer. */
    private final Map<String, Long> timerStarts = new java.util.HashMap<>();

    public void startTimer(String key) {
        // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not skew
        // the result; starting a key again restarts its timing.
        timerStarts.put(key, android.os.SystemClock.elapsedRealtime());
    }

    /** The milliseconds since startTimer(key), or 0 when it was not started. */
    public long stopTimer(String key) {
        // remove makes each start count once: started at 10000 ms and stopped at 12500 ms gives
        // 2500, and a second stop gives 0.
        Long start = timerStarts.remove(key);
        return start == null ? 0L : android.os.SystemClock.elapsedRealtime() - start;
    }

    /** Records the outcome (1 success, 0 failure) of the step under its key, as logEvent does. */
    public void logResult(int result, String key, String event) {
        // An int argument picks this overload over logResult(Object, ...); both store the value
        // through addProperty.
        addProperty(result, key, event);
    }

    /** Records an error action of the step under its key. */
    public void logError(String category, String action, String key) {
        // The category becomes the event: logError(error, retry, error_action) stores
        // error_action=retry under the event error.
        addProperty(action, key, category);
    }
}
