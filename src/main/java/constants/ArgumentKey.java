/*
 * Gives every extra passed between screens one fixed string, so the sender and the receiver name
 * it through the same constant rather than a typed literal. Changing a key breaks any reader still
 * using the old string.
 */
package constants;

/**
 * The names of the extras the screens hand each other; a name the booking screens also use
 * (app.booking.ExtraKeys) has the same key there, so either side can read the other's.
 */
public enum ArgumentKey {
    APP_VERSION_SHOW("app_version_show"),
    BOOKING_SUMMARY("booking_summary"),
    CARD_TO_DISPLAY("card_to_display"),
    COUNTRY_CODE("country_code"),
    DISPATCH_STATUS("dispatch_status"),
    EDIT_NAME("edit_name"),
    EDIT_PROFILE("edit_profile"),
    EMAIL("email"),
    FINISH_ON_COMPLETE("finish_on_complete"),
    FROM_FORGOT_PASSWORD("from_forgot_password"),
    FROM_REGISTRATION_STATE("from_registration_state"),
    IS_FROM_CHANGE_PHONE_NUMBER("is_from_change_phone_number"),
    MY_DETAILS_UPDATED_USER("my_details_updated_user"),
    MY_DETAILS_UPDATE_PHONE_NUMBER("my_details_update_phone_number"),
    MY_DETAILS_UPDATE_REGION_CODE("my_details_update_region_code"),
    REGISTRATION_INPUTS_MODEL("registration_inputs_model"),
    UPDATE_CONTACT_NAME("update_contact_name"),
    VERIFY_ONLY("verify_only");

    /**
     * Use key, not name(), when putting or reading an extra; for example BOOKING_SUMMARY is stored
     * under booking_summary.
     */
    public final String key;

    ArgumentKey(String key) {
        this.key = key;
    }
}
