package com.landavo.base.v5.lib;

import com.landavo.api.ro.BccBooking;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.google.gson.reflect.TypeToken;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.booking.LoginProvider;

/**
 * The session and choices the app keeps between runs: the signed-in user, the tokens of the
 * sign-in, the default payment choice, the last address and the saved drivers. Objects are kept
 * as JSON. Every instance reads and writes the same preferences file, so a value written through
 * one instance is seen by all.
 */
public class SharedPreferencesHelper {

    public static final String PREFERENCES_NAME = "cabs_preferences";

    private static final String KEY_USER = "user";
    private static final String KEY_USER_V2 = "user_v2";
    private static final String KEY_AUTH0_ID_TOKEN = "auth0_id_token";
    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_LOGIN_PROVIDER = "login_provider";
    private static final String KEY_SOCIAL_TOKEN = "social_token";
    private static final String KEY_SOCIAL_USER_ID = "social_user_id";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PUSH_ID = "push_id";
    private static final String KEY_SESSION_START = "session_start";
    private static final String KEY_RESTART_INTERVAL = "restart_interval";
    private static final String KEY_CURRENT_JOB_LOCATION = "current_job_location";
    private static final String KEY_LAST_ADDRESS = "last_address";
    private static final String KEY_GPAY_DEFAULT = "gpay_default";
    private static final String KEY_CASH_DEFAULT = "cash_default";
    private static final String KEY_PREFERRED_DRIVERS = "preferred_drivers";
    private static final String KEY_SAVED_DRIVERS = "saved_drivers";
    private static final String KEY_SAVED_DRIVER_BY_CLICK = "saved_driver_by_click";
    private static final String KEY_SAVE_DRIVER_BY_QR_CODE = "save_driver_by_qr_code";
    private static final String KEY_SAVED_DISPATCH_NUMBER = "saved_dispatch_number";
    private static final String KEY_SELECTED_DRIVER = "selected_driver";
    private static final String KEY_REPLACED_DRIVER = "replaced_driver";

    private final SharedPreferences preferences;

    private final Gson gson = new Gson();

    public SharedPreferencesHelper(Context context) {
        this(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    public SharedPreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private <T> T read(String key, Type type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.<T>fromJson(json, type);
    }

    private void write(String key, Object value) {
        preferences.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    private String getString(String key) {
        return preferences.getString(key, "");
    }

    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The signed-in user as the newer API describes it (most screens read this one). Never null:
     * with nobody signed in an empty user comes back.
     */
    public BccUserV2 getUser() {
        BccUserV2 user = getUserV2();
        return user != null ? user : new BccUserV2();
    }

    public void saveUser(BccUser user) {
        write(KEY_USER, user);
    }

    public void setUser(BccUser user) {
        saveUser(user);
    }

    /**
     * The user the API header signs requests with (its username and password). Never null: with
     * nobody signed in an empty user comes back, whose username is null.
     */
    public BccUser getLoggedInUser() {
        BccUser user = read(KEY_USER, BccUser.class);
        return user != null ? user : new BccUser();
    }

    /**
     * The user as the newer API describes it; null before the first sign-in.
     */
    public BccUserV2 getUserV2() {
        return read(KEY_USER_V2, BccUserV2.class);
    }

    public void setUserV2(BccUserV2 user) {
        write(KEY_USER_V2, user);
    }

    public BccUserV2 getLoggedInUserV2() {
        return getUserV2();
    }

    /**
     * Never null, as getUser: with nobody signed in an empty user comes back (the splash screen's
     * automatic sign-in then fails and asks the passenger to sign in).
     */
    public BccUserV2 getCurrentUser() {
        BccUserV2 user = getUserV2();
        return user != null ? user : new BccUserV2();
    }

    /**
     * The Auth0 id token of the signed-in user; empty when signed out. The API header sends it.
     */
    public String getAuth0IdToken() {
        return getString(KEY_AUTH0_ID_TOKEN);
    }

    public String getIdToken() {
        return getAuth0IdToken();
    }

    public void setAccessToken(String token) {
        putString(KEY_AUTH0_ID_TOKEN, token);
    }

    public String getAuthToken() {
        return getString(KEY_AUTH_TOKEN);
    }

    public void setAuthToken(String token) {
        putString(KEY_AUTH_TOKEN, token);
    }

    public void clearAuthToken() {
        preferences.edit().remove(KEY_AUTH_TOKEN).apply();
    }

    public void setRefreshToken(String token) {
        putString(KEY_REFRESH_TOKEN, token);
    }

    /**
     * BCC unless a provider was stored.
     */
    public LoginProvider getLoginProvider() {
        return LoginProvider.fromValue(preferences.getString(KEY_LOGIN_PROVIDER, LoginProvider.BCC.value));
    }

    public void setLoginProvider(LoginProvider provider) {
        putString(KEY_LOGIN_PROVIDER, provider.value);
    }

    public String getSocialToken() {
        return getString(KEY_SOCIAL_TOKEN);
    }

    public void setSocialToken(String token) {
        putString(KEY_SOCIAL_TOKEN, token);
    }

    public void setSocialUserId(String userId) {
        putString(KEY_SOCIAL_USER_ID, userId);
    }

    public String getUserId() {
        return getString(KEY_USER_ID);
    }

    public void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    public String getPushId() {
        return getString(KEY_PUSH_ID);
    }

    public void setPushToken(String token) {
        putString(KEY_PUSH_ID, token);
    }

    /**
     * Epoch milliseconds of the last sign-in or resume; 0 when none.
     */
    public long getSessionStart() {
        return preferences.getLong(KEY_SESSION_START, 0L);
    }

    public void setSessionStart(long epochMillis) {
        preferences.edit().putLong(KEY_SESSION_START, epochMillis).apply();
    }

    /**
     * Minutes a session may rest before the app starts again from the splash screen.
     */
    public int getRestartInterval() {
        return preferences.getInt(KEY_RESTART_INTERVAL, 0);
    }

    public void setRestartInterval(int minutes) {
        preferences.edit().putInt(KEY_RESTART_INTERVAL, minutes).apply();
    }

    /**
     * Removes the user and every token, so the next start signs in again. Choices such as the
     * default payment and the saved drivers stay.
     */
    public void clearSession() {
        preferences.edit()
                .remove(KEY_USER)
                .remove(KEY_USER_V2)
                .remove(KEY_AUTH0_ID_TOKEN)
                .remove(KEY_AUTH_TOKEN)
                .remove(KEY_REFRESH_TOKEN)
                .remove(KEY_LOGIN_PROVIDER)
                .remove(KEY_SOCIAL_TOKEN)
                .remove(KEY_SOCIAL_USER_ID)
                .remove(KEY_USER_ID)
                .remove(KEY_SESSION_START)
                .apply();
    }

    // The start's members (splash screen and sign-out): the session's flags and what sign-out
    // clears.
    private static final String KEY_LOGGED_OUT = "logged_out";
    private static final String KEY_SIGNED_IN = "signed_in";
    private static final String KEY_SPLASH_SHOWN = "splash_shown";
    private static final String KEY_FIRST_BOOKING_HINT = "first_booking_hint";
    private static final String KEY_ZOOM_LEVELS = "zoom_levels";
    private static final String KEY_JIT_PREAUTH_FAILURE = "jit_preauth_failure_message";
    private static final String KEY_RECENT_PLACES = "recent_places";
    private static final String KEY_PROMO_CODE = "promo_code";
    private static final String KEY_PAYMENT_SELECTION = "payment_selection";
    private static final String KEY_FAVOURITE_DRIVERS = "favourite_drivers";
    private static final String KEY_FARE_ESTIMATE = "fare_estimate";
    private static final String KEY_TRIP_NOTES = "trip_notes";
    private static final String KEY_PICKUP_PREFERENCES = "pickup_preferences";

    private void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void setCurrentUser(BccUserV2 user) {
        setUserV2(user);
    }

    public void setLegacyUser(BccUser user) {
        saveUser(user);
    }

    /**
     * The token the sign-in provider handed over (the social token).
     */
    public void setProviderToken(String token) {
        setSocialToken(token);
    }

    public boolean isLoggedOut() {
        return preferences.getBoolean(KEY_LOGGED_OUT, false);
    }

    public void setLoggedOut(boolean loggedOut) {
        preferences.edit().putBoolean(KEY_LOGGED_OUT, loggedOut).apply();
    }

    public boolean isSignedIn() {
        return preferences.getBoolean(KEY_SIGNED_IN, false);
    }

    public void setSignedIn(boolean signedIn) {
        preferences.edit().putBoolean(KEY_SIGNED_IN, signedIn).apply();
    }

    /**
     * Sign-out: the user and every token go (clearSession).
     */
    public void clearAccountData() {
        clearSession();
    }

    public void clearBookingData() {
        remove(KEY_CURRENT_JOB_LOCATION);
    }

    /**
     * The lists loaded from the backend and kept for the process (the passenger's cards).
     */
    public void clearCachedData() {
        cache.CacheStore.Companion.getInstance().clear();
    }

    public void setSplashShown(boolean shown) {
        preferences.edit().putBoolean(KEY_SPLASH_SHOWN, shown).apply();
    }

    public void setFirstBookingHint(Boolean show) {
        preferences.edit().putBoolean(KEY_FIRST_BOOKING_HINT, show != null && show).apply();
    }

    /**
     * Never null: before any are stored the levels are all 0.
     */
    public map.ZoomLevels getZoomLevels() {
        map.ZoomLevels levels = read(KEY_ZOOM_LEVELS, map.ZoomLevels.class);
        return levels != null ? levels : new map.ZoomLevels(0, 0, 0, 0, 0);
    }

    public void setZoomLevels(map.ZoomLevels levels) {
        write(KEY_ZOOM_LEVELS, levels);
    }

    public void setJitPreauthFailureMessage(String message) {
        putString(KEY_JIT_PREAUTH_FAILURE, message);
    }

    public void setLastKnownAddress(BccAddress address) {
        setLastAddress(address);
    }

    /**
     * The address the passenger is at, as the session knows it (LoginState.getCurrentAddress).
     */
    public void setCurrentAddress(BccAddress address) {
        session.SessionState.Companion.getInstance().putObject(address, "current_address");
    }

    /**
     * The splash screen's name for the drivers picked by tapping (getSavedDriverbyClick); null when
     * none is kept.
     */
    public ArrayList<SearchMultipleDrivers> getSearchDrivers() {
        ArrayList<SearchMultipleDrivers> drivers = getSavedDriverbyClick();
        return drivers != null && !drivers.isEmpty() ? drivers : null;
    }

    public void clearRecentPlaces() {
        remove(KEY_RECENT_PLACES);
    }

    public void clearPromoCode() {
        remove(KEY_PROMO_CODE);
    }

    public void clearPaymentSelection() {
        remove(KEY_PAYMENT_SELECTION);
    }

    public void clearFavouriteDrivers() {
        remove(KEY_FAVOURITE_DRIVERS);
    }

    public void clearFareEstimate() {
        remove(KEY_FARE_ESTIMATE);
    }

    public void clearTripNotes() {
        remove(KEY_TRIP_NOTES);
    }

    public void clearPickupPreferences() {
        remove(KEY_PICKUP_PREFERENCES);
    }

    public BccAddress getCurrentJobLocation() {
        return read(KEY_CURRENT_JOB_LOCATION, BccAddress.class);
    }

    public void setCurrentJobLocation(BccAddress address) {
        write(KEY_CURRENT_JOB_LOCATION, address);
    }

    public void setLastAddress(BccAddress address) {
        write(KEY_LAST_ADDRESS, address);
    }

    /**
     * Whether Google Pay is the default payment; false until set.
     */
    public boolean isGooglePayDefault() {
        return preferences.getBoolean(KEY_GPAY_DEFAULT, false);
    }

    public void setGooglePayDefault(boolean isDefault) {
        preferences.edit().putBoolean(KEY_GPAY_DEFAULT, isDefault).apply();
    }

    public boolean isGPayDefault() {
        return isGooglePayDefault();
    }

    public void setGPayDefault(boolean isDefault) {
        setGooglePayDefault(isDefault);
    }

    public void setPropertyGPayDefault(boolean isDefault) {
        setGooglePayDefault(isDefault);
    }

    /**
     * Google Pay as the chosen payment method: the Google Pay default.
     */
    public boolean isGooglePaySelected() {
        return isGooglePayDefault();
    }

    /**
     * Paying the driver (cash) as the chosen payment method: the cash default.
     */
    public boolean isCashSelected() {
        return isCashDefault();
    }

    public boolean isCashDefault() {
        return preferences.getBoolean(KEY_CASH_DEFAULT, false);
    }

    public void setCashDefault(boolean isDefault) {
        preferences.edit().putBoolean(KEY_CASH_DEFAULT, isDefault).apply();
    }

    public void setPropertyCashDefault(boolean isDefault) {
        setCashDefault(isDefault);
    }

    private static final String KEY_TSS_CASH_DEFAULT = "tss_cash_default";
    private static final String KEY_WHATS_NEW_SHOWN = "whats_new_shown";
    private static final String KEY_ADDRESS_ENTER_MANUALLY = "address_enter_manually";

    /**
     * Whether the taxi subsidy (paid in the car) is the default payment; false until set.
     */
    public boolean isTssCashDefault() {
        return preferences.getBoolean(KEY_TSS_CASH_DEFAULT, false);
    }

    public void setPropertyTssCashDefault(boolean isDefault) {
        preferences.edit().putBoolean(KEY_TSS_CASH_DEFAULT, isDefault).apply();
    }

    public boolean isWhatsNewShown() {
        return preferences.getBoolean(KEY_WHATS_NEW_SHOWN, false);
    }

    public void setWhatsNewShown(boolean shown) {
        preferences.edit().putBoolean(KEY_WHATS_NEW_SHOWN, shown).apply();
    }

    /**
     * Whether the passenger chose to type the home address in by hand at sign-up; false unless
     * stored.
     */
    public boolean addressEnterManually() {
        return preferences.getBoolean(KEY_ADDRESS_ENTER_MANUALLY, false);
    }

    /** Whether a card was being added when the add-card screen last saved; cleared once it is. */
    public void setAddCardPending(boolean pending) {
        preferences.edit().putBoolean("add_card_pending", pending).apply();
    }

    /** Whether the user has seen the Google Pay default prompt. */
    public void setGooglePaySetupSeen(boolean seen) {
        preferences.edit().putBoolean("gpay_setup_seen", seen).apply();
    }

    /** Whether the user has made (or skipped) the payment choice after signing up. */
    public void setPaymentChoice(boolean made) {
        preferences.edit().putBoolean("payment_choice_made", made).apply();
    }

    public ArrayList<DriverDetails> getPreferredDriversList() {
        return read(KEY_PREFERRED_DRIVERS, new TypeToken<ArrayList<DriverDetails>>() {}.getType());
    }

    public void clearPreferredDriverList() {
        preferences.edit().remove(KEY_PREFERRED_DRIVERS).apply();
    }

    public void savePreferredDriverList(List<DriverDetails> drivers) {
        write(KEY_PREFERRED_DRIVERS, drivers);
    }

    private static final String KEY_DEFAULT_DRIVER = "default_driver";
    private static final String KEY_CURRENT_ACTIVE_BOOKING = "current_active_booking";
    private static final String KEY_SHOW_RATING_POPUP = "show_rating_popup";
    private static final String KEY_IGNORED_CANCELLED_BOOKING_ID = "ignored_cancelled_booking_id";

    public void clearDefaultDriver() {
        preferences.edit().remove(KEY_DEFAULT_DRIVER).apply();
    }

    /**
     * The booking the splash found still running, kept for the tracking screen it opens.
     */
    public void setCurrentActiveBooking(BccBooking booking) {
        write(KEY_CURRENT_ACTIVE_BOOKING, booking);
    }

    /**
     * Set when the splash found a completed booking not yet rated: the home screen asks for the
     * rating.
     */
    public void setShowRatingPopup(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_RATING_POPUP, show).apply();
    }

    /**
     * The cancelled booking the passenger dismissed, which the splash no longer follows up; -1
     * when none.
     */
    public long getIgnoredCancelledBookingId() {
        return preferences.getLong(KEY_IGNORED_CANCELLED_BOOKING_ID, -1L);
    }

    /**
     * Drivers found by dispatch number and kept for the booking; null when none.
     */
    public ArrayList<SearchMultipleDrivers> getSavedDrivers() {
        return read(KEY_SAVED_DRIVERS, new TypeToken<ArrayList<SearchMultipleDrivers>>() {}.getType());
    }

    /**
     * Keeps the one driver chosen, in place of any kept before.
     */
    public void saveDriver(SearchMultipleDrivers driver) {
        ArrayList<SearchMultipleDrivers> drivers = new ArrayList<>();
        drivers.add(driver);
        write(KEY_SAVED_DRIVERS, drivers);
    }

    public void clearSavedDrivers() {
        preferences.edit().remove(KEY_SAVED_DRIVERS).apply();
    }

    /**
     * Drops the driver picked by tapping (see getSavedDriverbyClick), once the add screen has
     * dealt with it.
     */
    public void clearSavedDriver() {
        clearSavedDriverbyClick();
    }

    /**
     * The driver picked from a list by tapping; null when none.
     */
    public ArrayList<SearchMultipleDrivers> getSavedDriverbyClick() {
        return read(KEY_SAVED_DRIVER_BY_CLICK, new TypeToken<ArrayList<SearchMultipleDrivers>>() {}.getType());
    }

    public void clearSavedDriverbyClick() {
        preferences.edit().remove(KEY_SAVED_DRIVER_BY_CLICK).apply();
    }

    /**
     * The action of the last driver QR code scanned ("add" to add the driver); null when none.
     */
    public String getSaveDriverByQrCode() {
        return preferences.getString(KEY_SAVE_DRIVER_BY_QR_CODE, null);
    }

    public void clearSaveDriverByQrCode() {
        clearQrAction();
    }

    public String getQrAction() {
        return getSaveDriverByQrCode();
    }

    public void setQrAction(String action) {
        putString(KEY_SAVE_DRIVER_BY_QR_CODE, action);
    }

    public void clearQrAction() {
        preferences.edit().remove(KEY_SAVE_DRIVER_BY_QR_CODE).apply();
    }

    private static final String KEY_DB_ADDRESS_VERSION = "db_address_version";

    /**
     * The version of the address database last copied from the app's assets; 0 before any copy.
     */
    public int getDbAddressVersion() {
        return preferences.getInt(KEY_DB_ADDRESS_VERSION, 0);
    }

    public void setDbAddressVersion(int version) {
        preferences.edit().putInt(KEY_DB_ADDRESS_VERSION, version).apply();
    }

    public void setLoggedInUser(BccUser user) {
        saveUser(user);
    }

    /**
     * The pickup address last searched for, kept for the next booking; null when none. The
     * cancellation survey clears it when the passenger leaves.
     */
    public String getRecentSearchPickupAddress() {
        return preferences.getString("recent_search_pickup_address", null);
    }

    public void clearRecentSearchPickupAddress() {
        preferences.edit().remove("recent_search_pickup_address").apply();
    }

    /** Forgets the survey kept for the last cancelled booking. */
    public void clearSurvey() {
        preferences.edit().remove("survey").apply();
    }

    // Account: the signed-in user as the newer API gives it, and the sign-up inputs in progress.

    private static final String KEY_REGISTRATION_INPUTS = "registration_inputs";

    /**
     * Keeps the user the newer API gave, and the user the API header signs requests with: its
     * e-mail and the password it carries.
     */
    public void saveUser(BccUserV2 user) {
        setUserV2(user);
        if (user != null) {
            String name = ((user.firstName == null ? "" : user.firstName) + " " + (user.lastName == null ? "" : user.lastName)).trim();
            saveUser(new BccUser(user.contactEmail, user.password, name, user.contactPhone, user.contactEmail, true, user.isContactPhoneVerified));
        }
    }

    /** What the sign-up screens have collected so far; null when no sign-up is under way. */
    public RegistrationInputsModel_New getRegistrationInputs() {
        return read(KEY_REGISTRATION_INPUTS, RegistrationInputsModel_New.class);
    }

    public void setRegistrationInputs(RegistrationInputsModel_New inputs) {
        write(KEY_REGISTRATION_INPUTS, inputs);
    }

    public void saveRegistrationInputs(RegistrationInputsModel_New inputs) {
        setRegistrationInputs(inputs);
    }

    /** Sign-up is over: the new user signs the requests from now on, and its inputs go. */
    public void completeRegistration() {
        saveUser(getUserV2());
        resetRegistration();
    }

    /** Forgets the sign-up inputs kept so far. */
    public void resetRegistration() {
        preferences.edit().remove(KEY_REGISTRATION_INPUTS).apply();
    }

    /** Forgets a phone verification under way (the sign-up inputs that carry its number and code). */
    public void resetVerification() {
        resetRegistration();
    }

    public void setLoginToken(String token) {
        setAuthToken(token);
    }

    private static final String KEY_SELECTED_ADDRESS = "selected_address";

    /** Keeps the address found for where the passenger is (sign-in looks it up). */
    public void saveAddress(BccAddress address) {
        write(KEY_SELECTED_ADDRESS, address);
    }

    /** The address saved for where the passenger is; null when there is none. */
    public BccAddress getSelectedAddress() {
        return read(KEY_SELECTED_ADDRESS, BccAddress.class);
    }

    /**
     * Keeps the driver picked by tapping (a search result, a driver of a past trip), for the add
     * screen to offer; see getSavedDriverbyClick.
     */
    public void saveSearchObject(SearchMultipleDrivers driver) {
        ArrayList<SearchMultipleDrivers> drivers = new ArrayList<>();
        drivers.add(driver);
        setSearchDrivers(drivers);
        // The limit pop-up that may follow reads it from the in-process store.
        com.landavo.base.v5.chastel.replaceDriver.DriverSearchStore.setSearchResult(driver);
    }

    public void setSearchDrivers(ArrayList<SearchMultipleDrivers> drivers) {
        write(KEY_SAVED_DRIVER_BY_CLICK, drivers);
    }

    public void clearSearchDrivers() {
        clearSavedDriverbyClick();
    }

    public void clearSavedDriverByClick() {
        clearSavedDriverbyClick();
    }

    /** The dispatch number of a driver to add that a link carried; null when none. */
    public String getSavedDispatchNumber() {
        return preferences.getString(KEY_SAVED_DISPATCH_NUMBER, null);
    }

    public void clearSavedDispatchNumber() {
        preferences.edit().remove(KEY_SAVED_DISPATCH_NUMBER).apply();
    }

    /** Drops the preferred drivers kept from the last list, so the next list is fetched. */
    public void clearCachedDrivers() {
        clearPreferredDriverList();
    }

    /** The driver the passenger is adding when a city's limit asks which driver it replaces; null when none. */
    public SearchMultipleDrivers getSelectedDriver() {
        return read(KEY_SELECTED_DRIVER, SearchMultipleDrivers.class);
    }

    public void setSelectedDriver(SearchMultipleDrivers driver) {
        write(KEY_SELECTED_DRIVER, driver);
    }

    public void clearSelectedDriver() {
        preferences.edit().remove(KEY_SELECTED_DRIVER).apply();
    }

    /** The preferred driver chosen to make way for the selected driver; null when none. */
    public DriverDetails getReplacedDriver() {
        return read(KEY_REPLACED_DRIVER, DriverDetails.class);
    }

    public void setReplacedDriver(DriverDetails driver) {
        write(KEY_REPLACED_DRIVER, driver);
    }

    public void clearReplacedDriver() {
        preferences.edit().remove(KEY_REPLACED_DRIVER).apply();
    }

    /**
     * The driver to add that the legacy remove-driver list works for: the selected driver, else the
     * one picked by tapping.
     */
    public SearchMultipleDrivers getSearchMultipleDrivers() {
        SearchMultipleDrivers selected = getSelectedDriver();
        ArrayList<SearchMultipleDrivers> tapped = getSavedDriverbyClick();
        return selected != null ? selected : tapped != null && !tapped.isEmpty() ? tapped.get(0) : null;
    }

    public void setSearchMultipleDrivers(SearchMultipleDrivers driver) {
        setSelectedDriver(driver);
    }

    /** The preferred driver picked to make way (the replaced driver). */
    public void setDriverDetails(DriverDetails driver) {
        setReplacedDriver(driver);
    }

    /**
     * The trip's driver the passenger wants to keep when the city's limit is reached, for the
     * limit pop-up that follows (the same as a driver picked by tapping).
     */
    public void setPendingPreferredDriver(SearchMultipleDrivers driver) {
        saveSearchObject(driver);
    }

    /** Whether the rating of the trip just ended has been saved. */
    public boolean isRatingSubmitted() {
        return preferences.getBoolean("rating_submitted", false);
    }

    public void setRatingSubmitted(boolean submitted) {
        preferences.edit().putBoolean("rating_submitted", submitted).apply();
    }

    /** Forgets the drivers of an add or replace under way (the selected and the replaced one). */
    public void reset() {
        clearSelectedDriver();
        clearReplacedDriver();
    }

    /** Writes the changes made so far to storage now, rather than in the background. */
    public void saveChanges() {
        preferences.edit().commit();
    }

    // Account: what signing out clears and marks (the profile screens).

    private static final String KEY_SIGNED_OUT = "signed_out";
    private static final String KEY_REMEMBER_LOGIN = "remember_login";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_PERSON_ID = "person_id";

    /** The e-mail the signed-in passenger signs requests with; empty when signed out. */
    public String getUsername() {
        String username = getLoggedInUser().username;
        return username == null ? "" : username;
    }

    /** The messaging id of the passenger, kept while they take personal messages; null otherwise. */
    public String getPersonId() {
        return preferences.getString(KEY_PERSON_ID, null);
    }

    /** Stops the passenger's personal messages: their messaging id is forgotten. */
    public void unsubscribePerson() {
        preferences.edit().remove(KEY_PERSON_ID).apply();
    }

    /** Stops the messages about the passenger's saved drivers: the saved drivers are forgotten. */
    public void unsubscribeDriver() {
        clearSavedDrivers();
    }

    public void setSignedOut(boolean signedOut) {
        preferences.edit().putBoolean(KEY_SIGNED_OUT, signedOut).apply();
    }

    public boolean isSignedOut() {
        return preferences.getBoolean(KEY_SIGNED_OUT, false);
    }

    /** Forgets the signed-in user and any sign-up under way. */
    public void clearUserData() {
        preferences.edit().remove(KEY_USER).remove(KEY_USER_V2).remove(KEY_REGISTRATION_INPUTS).apply();
    }

    public void setRememberLogin(boolean remember) {
        preferences.edit().putBoolean(KEY_REMEMBER_LOGIN, remember).apply();
    }

    public void setRememberMe(boolean remember) {
        setRememberLogin(remember);
    }

    public void setSessionId(String sessionId) {
        putString(KEY_SESSION_ID, sessionId);
    }

    /** Forgets the lists kept for the process (clearCachedData). */
    public void clearCache() {
        clearCachedData();
    }

    /** Forgets the saved and preferred drivers. */
    public void clearDriverData() {
        clearSavedDrivers();
        clearPreferredDriverList();
    }

    /** The drivers saved for dispatch (the saved drivers). */
    public ArrayList<SearchMultipleDrivers> getDispatchDrivers() {
        return getSavedDrivers();
    }

    /** Forgets the dispatch number of the driver saved for the next booking. */
    public void clearDispatchDriverNumber() {
        clearSavedDispatchNumber();
    }

    // ---- the home screen's members (booking): the booking put together, the session storage,
    // the drivers waiting to be added, a card pre-authorisation error to show

    private static final String KEY_PICKUP_FROM_EXTRAS = "pickup_from_extras";
    private static final String KEY_AUTO_UPDATE_PROMPTED = "auto_update_prompted";
    private static final String KEY_JIT_PREAUTH_ERROR = "jit_preauth_error";
    private static final String KEY_BOOKING_STORAGE = "booking_storage";
    private static final String KEY_DRIVERS_TO_ADD = "drivers_to_add";

    /** Set when the home screen's pickup came with the screen's launch rather than the map. */
    public void setPickupFromExtras(boolean fromExtras) {
        preferences.edit().putBoolean(KEY_PICKUP_FROM_EXTRAS, fromExtras).apply();
    }

    /** Drops what the home screen kept of the booking being put together. */
    public void clearPendingState() {
        preferences.edit().remove(KEY_PICKUP_FROM_EXTRAS).apply();
    }

    public void setAutoUpdatePrompted(boolean prompted) {
        preferences.edit().putBoolean(KEY_AUTO_UPDATE_PROMPTED, prompted).apply();
    }

    /** The address the home screen starts from: the one last chosen or found; null when none. */
    public BccAddress getDefaultAddress() {
        return getSelectedAddress();
    }

    /** A card pre-authorisation failure to tell the passenger on the home screen; empty when none. */
    public String getJitPreauthErrorMessage() {
        return getString(KEY_JIT_PREAUTH_ERROR);
    }

    public void setJitPreauthErrorMessage(String message) {
        putString(KEY_JIT_PREAUTH_ERROR, message);
    }

    public void clearJitPreauthError() {
        preferences.edit().remove(KEY_JIT_PREAUTH_ERROR).apply();
    }

    /** The session storage; a fresh one when none is kept yet. */
    public BookingStorage getBookingStorage() {
        BookingStorage storage = read(KEY_BOOKING_STORAGE, BookingStorage.class);
        return storage != null ? storage : getDefaultBookingStorage();
    }

    public BookingStorage getDefaultBookingStorage() {
        return new BookingStorage();
    }

    public void saveBookingStorage(BookingStorage storage) {
        write(KEY_BOOKING_STORAGE, storage);
    }

    /** The session sent: the next one starts from a fresh storage, its counters kept. */
    public void clearGoogleSession() {
        BookingStorage kept = getBookingStorage();
        BookingStorage fresh = getDefaultBookingStorage();
        fresh.setIdleMode(kept.getIdleMode());
        fresh.setBooking(kept.getBooking());
        saveBookingStorage(fresh);
    }

    /** Drivers the passenger was asked to add as preferred (by a link); null when none wait. */
    public List<GetDriverDetailsSilver> getPreferredDrivers() {
        return read(KEY_DRIVERS_TO_ADD, new TypeToken<ArrayList<GetDriverDetailsSilver>>() {}.getType());
    }

    public void setPreferredDrivers(List<GetDriverDetailsSilver> drivers) {
        write(KEY_DRIVERS_TO_ADD, drivers);
    }

    private static final String KEY_NOTIFICATIONS_ENABLED = "notifications_enabled";

    /**
     * How push notifications show: shown unless the passenger turned them off (setNotificationsEnabled),
     * with vibration and the system's sound.
     */
    public com.landavo.base.v5.common.NotificationSetting getNotificationSetting() {
        com.landavo.base.v5.common.NotificationSetting setting = new com.landavo.base.v5.common.NotificationSetting();
        if (!preferences.getBoolean(KEY_NOTIFICATIONS_ENABLED, true)) {
            setting.notificationSwitch = 0;
        }
        return setting;
    }

    public void setNotificationsEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply();
    }

    /**
     * The booking whose rating is under way (the rating screens keep it while they save it); an
     * empty booking before one is kept.
     */
    public BccBooking getBookingRated() {
        BccBooking booking = read("booking_rated", BccBooking.class);
        return booking != null ? booking : new BccBooking();
    }

    public void setRatedBookingId(BccBooking booking) {
        write("booking_rated", booking);
    }

    /** Keeps the id of the booking last rated, so the passenger is not asked to rate it again. */
    public void setRatedBookingId(long bookingId) {
        preferences.edit().putLong("rated_booking_id", bookingId).apply();
    }

    /** The driver QR code's action, under the name the older cancellation survey clears it by. */
    public void clearSavedDriverByQrCode() {
        clearSaveDriverByQrCode();
    }

    /**
     * Forgets the booking last cancelled, so its survey is not offered again (the older
     * cancellation survey's close).
     */
    public void clearCancelledBooking() {
        preferences.edit().remove("cancelled_booking").apply();
    }

    /** The cab-chat conversation last opened (its booking context), or null when there is none. */
    public com.landavo.api.ro.CabChatMessageGroup getCabChatMessageGroup() {
        return read("cab_chat_message_group", com.landavo.api.ro.CabChatMessageGroup.class);
    }
}
