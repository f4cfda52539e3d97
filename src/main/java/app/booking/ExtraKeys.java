/*
 * Names every intent and bundle extra as an enum constant holding its string key, so senders and
 * receivers refer to one constant instead of a repeated literal. Constants are in alphabetical
 * order and carry nothing but the key.
 */
package app.booking;

/**
 * Keys of the extras screens hand each other in intents and bundles. The sender and the receiver
 * must use the same constant; the key is the constant's name in lower case (LATITUDE is
 * "latitude"), so code that spells a key out agrees with it.
 */
public enum ExtraKeys {
    /**
     * Ordinals follow this order, so inserting a key shifts ordinal() of every later one; only key
     * is the extra's name.
     */
    ADDRESS_CHOICE_OPTION("address_choice_option"),
    ADDRESS_LAT_LNG("address_lat_lng"),
    APP_VERSION_SHOW("app_version_show"),
    BOOKING_CHASTEL_DRIVER_CITY("booking_chastel_driver_city"),
    BOOKING_CHASTEL_DRIVER_DISPATCH_NUMBER("booking_chastel_driver_dispatch_number"),
    BOOKING_CHASTEL_DRIVER_IMAGE("booking_chastel_driver_image"),
    BOOKING_CHASTEL_DRIVER_NAME("booking_chastel_driver_name"),
    BOOKING_CHASTEL_DRIVER_RATINGS("booking_chastel_driver_ratings"),
    BOOKING_CHASTEL_SUMMARY("booking_chastel_summary"),
    CARD_TO_DISPLAY("card_to_display"),
    CLEAR_AUTH0_CREDENTIALS("clear_auth0_credentials"),
    COUNTRY_CODE("country_code"),
    CURRENT_LOCATION("current_location"),
    DESTINATION_PANEL_DESTINATION_ADDRESS("destination_panel_destination_address"),
    DONT_UPDATE_DEFAULT("dont_update_default"),
    DROP_OFF("drop_off"),
    EDIT_NAME("edit_name"),
    ENQUIRY("enquiry"),
    FROM_PICKUP("from_pickup"),
    FROM_REGISTRATION_STATE("from_registration_state"),
    ILLUSTRATION_SRC("illustration_src"),
    ILLUSTRATION_TYPE("illustration_type"),
    IS_FROM_CHANGE_PHONE_NUMBER("is_from_change_phone_number"),
    LATITUDE("latitude"),
    LINK_PAYMENT_LATER("link_payment_later"),
    LONGITUDE("longitude"),
    MENU_AIRPORT_ADDRESS_DATA("menu_airport_address_data"),
    MY_CARDS("my_cards"),
    MY_DETAILS_UPDATED_USER("my_details_updated_user"),
    MY_DETAILS_UPDATE_PHONE_NUMBER("my_details_update_phone_number"),
    MY_DETAILS_UPDATE_REGION_CODE("my_details_update_region_code"),
    NOTES_TO_DRIVER("notes_to_driver"),
    PICK_UP("pick_up"),
    REGISTRATION_INPUTS_MODEL("registration_inputs_model"),
    REQUEST_LOCATION("request_location"),
    RUN_SPLASH("run_splash"),
    SHOW_ACCOUNT_DELETED_MESSAGE("show_account_deleted_message"),
    SHOW_CASH_OPTION("show_cash_option"),
    SMS_VERIFICATION_CODE("sms_verification_code"),
    USER("user"),
    USER_NOT_VERIFIED("user_not_verified"),
    VERIFY_ONLY("verify_only");

    /**
     * Read this field, not name() or toString(): those give the upper-case constant, such as
     * LATITUDE, while the extra sits under "latitude".
     */
    public final String key;

    /**
     * Keys are written out by hand rather than derived from name(), so renaming a constant must be
     * matched in its key.
     */
    ExtraKeys(String key) {
        this.key = key;
    }
}
