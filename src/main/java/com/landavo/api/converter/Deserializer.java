/*
 * Turns org.json objects and arrays from API answers into model objects, mostly by handing their
 * text to one shared Gson set up for PascalCase keys and the API's enum and date forms. The read
 * and readList helpers carry the null rules that every plain deserializeX method inherits. A few
 * readers add work on top: splitting booking locations, reading conditions by id, or copying an
 * outside value into the model. Payment cards, driver details and the MPS profile use a second
 * Gson with field names unchanged, and deserializeDriver reads its keys by hand.
 */
package com.landavo.api.converter;

import com.landavo.api.global.CarType;
import com.landavo.api.global.Condition;
import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.global.LocationType;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.NewDriverDetails;
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel;
import com.landavo.api.response.AvatarResponse;
import com.landavo.api.response.BookingDriver;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.response.NewsLetterResponse;
import com.landavo.api.ro.AppFeature;
import com.landavo.api.ro.AppUpdateInfo;
import com.landavo.api.ro.BccBaseBooking;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.api.ro.BccFavourite;
import com.landavo.api.ro.BccLocation;
import com.landavo.api.ro.CabChatMessageGroup;
import com.landavo.api.ro.CabChatMessageSummary;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.CountryCode;
import com.landavo.api.ro.Driver;
import com.landavo.api.ro.DriverBooking;
import com.landavo.api.ro.DriverStatus;
import com.landavo.api.ro.FlightInfo;
import com.landavo.api.ro.MPSProfile;
import com.landavo.api.ro.MediaBroadcast;
import com.landavo.api.ro.PhoneNumber;
import com.landavo.api.ro.SimpleAddress;
import com.landavo.api.ro.SocialEvent;
import com.landavo.api.ro.State;
import com.landavo.api.ro.TermsAndConditions;
import com.landavo.api.ro.UserSetting;
import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static readers for the API's JSON answers, the counterpart of Serializer. Keys are the API's
 * PascalCase names: a field's SerializedName where it has one, else the field name with its first
 * letter upper-cased. Dates are read as "yyyy-MM-ddTHH:mm:ss[.fff]" in the device time zone,
 * dispatch statuses by id (or name), car types by display name (or name), conditions by id and the
 * other enums by constant name, ignoring case. A null object gives null and a null array an empty
 * list.
 */
public class Deserializer {

    /**
     * Built once and shared, as Gson instances are safe to use from several threads;
     * UPPER_CAMEL_CASE maps a field pickupTime to the key PickupTime unless SerializedName says
     * otherwise.
     */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .registerTypeAdapter(GregorianCalendar.class, (JsonDeserializer<GregorianCalendar>) (json, type, context) ->
                    LibUtilities.dateFromDBDateTime(json.getAsString()))
            .registerTypeAdapter(GregorianCalendar.class, (JsonSerializer<GregorianCalendar>) (src, type, context) ->
                    new JsonPrimitive(LibUtilities.dateFormat(src, "yyyy-MM-dd'T'HH:mm:ss")))
            .registerTypeAdapter(DispatchStatus.class, (JsonDeserializer<DispatchStatus>) (json, type, context) -> {
                JsonPrimitive p = json.getAsJsonPrimitive();
                // Numbers are status ids; strings match a constant's name or its statusAlias,
                // ignoring case, and an unmatched string becomes UNKNOWN rather than null.
                if (p.isNumber())
                    return DispatchStatus.fromStatusID(p.getAsInt());
                for (DispatchStatus s : DispatchStatus.values())
                    if (s.name().equalsIgnoreCase(p.getAsString()) || s.statusAlias.equalsIgnoreCase(p.getAsString()))
                        return s;
                return DispatchStatus.UNKNOWN;
            })
            .registerTypeAdapter(CarType.class, (JsonDeserializer<CarType>) (json, type, context) -> {
                String value = json.getAsString();
                // Both the display name and the constant name match; an unmatched car type falls
                // back to ANY instead of null.
                for (CarType t : CarType.values())
                    if (t.display.equalsIgnoreCase(value) || t.name().equalsIgnoreCase(value))
                        return t;
                return CarType.ANY;
            })
            .registerTypeAdapter(LocationType.class, (JsonDeserializer<LocationType>) (json, type, context) -> {
                String value = json.getAsString();
                for (LocationType t : LocationType.values())
                    if (t.value.equalsIgnoreCase(value) || t.name().equalsIgnoreCase(value))
                        return t;
                // Unlike car types, an unknown location type gives null, and
                // readLocationsAndConditions then files such a location as a pickup.
                return null;
            })
            .registerTypeAdapter(Condition.class, (JsonDeserializer<Condition>) (json, type, context) -> {
                // A condition arrives either as a bare id or as an object with an ID key; an
                // object without ID gives UNKNOWN.
                JsonElement id = json.isJsonObject() ? json.getAsJsonObject().get("ID") : json;
                return id == null ? Condition.UNKNOWN : Condition.fromId(id.getAsInt());
            })
            .registerTypeHierarchyAdapter(Enum.class, (JsonDeserializer<Enum<?>>) (json, type, context) -> {
                String value = json.getAsString();
                for (Object constant : ((Class<?>) type).getEnumConstants())
                    if (((Enum<?>) constant).name().equalsIgnoreCase(value) || constant.toString().equalsIgnoreCase(value))
                        return (Enum<?>) constant;
                return null;
            })
            .create();

    /**
     * Field names as they are, for the payment answers the Retrofit clients read the same way.
     */
    private static final Gson PLAIN_GSON = new Gson();

    /**
     * Goes through the JSON text, so each call reparses; a null object gives null without touching
     * Gson.
     */
    private static <T> T read(JSONObject json, Class<T> type) {
        return json == null ? null : GSON.fromJson(json.toString(), type);
    }

    private static <T> ArrayList<T> readList(JSONArray json, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                // optJSONObject skips elements that are not objects, such as numbers or JSON null,
                // so the list can be shorter than the array.
                JSONObject item = json.optJSONObject(i);
                if (item != null)
                    list.add(read(item, type));
            }
        }
        return list;
    }

    public static AppVersion deserializeAppVersion(JSONObject json) {
        return read(json, AppVersion.class);
    }

    public static BccAddress deserializeAddress(JSONObject json) {
        return read(json, BccAddress.class);
    }

    public static ArrayList<BccAddress> deserializeAddressList(JSONArray json) {
        return readList(json, BccAddress.class);
    }

    public static ArrayList<AppFeature> deserializeAppFeatureArray(JSONArray json) {
        return readList(json, AppFeature.class);
    }

    public static ArrayList<AppUpdateInfo> deserializeAppUpdateInfoList(JSONArray json) {
        return readList(json, AppUpdateInfo.class);
    }

    public static AvatarResponse deserializeAvatarResponse(JSONObject json) {
        return read(json, AvatarResponse.class);
    }

    /**
     * "Locations" is split into pickups and destinations by their LocationType, as serializeBooking
     * joins them; the car type (and a maxi's passengers) then comes from the "Conditions" list as
     * conditionsToCarType finds it.
     */
    public static BccBooking deserializeBooking(JSONObject json) {
        // GSON fills the plain fields first; locations and car type are then rebuilt from the raw
        // json into the model's own lists.
        BccBooking booking = read(json, BccBooking.class);
        if (booking != null)
            readLocationsAndConditions(json, booking);
        return booking;
    }

    private static void readLocationsAndConditions(JSONObject json, BccBaseBooking booking) {
        JSONArray locations = json.optJSONArray("Locations");
        if (locations != null) {
            // Both lists are cleared only when Locations is present, so an answer without it keeps
            // whatever GSON placed there.
            booking.puLocations.clear();
            booking.destLocations.clear();
            for (BccLocation location : readList(locations, BccLocation.class)) {
                // Only DROP_OFF goes to destinations; every other type, including null for an
                // unknown value, counts as a pickup.
                if (location.locationType == LocationType.DROP_OFF)
                    booking.destLocations.add(location);
                else
                    booking.puLocations.add(location);
            }
        }
        // Runs even without Conditions: the null array gives an empty list, which
        // conditionsToCarType still receives.
        booking.conditionsToCarType(deserializeConditionArray(json.optJSONArray("Conditions")));
    }

    public static ArrayList<BccBookingSummary> deserializeBookingSummaryList(JSONArray json) {
        return readList(json, BccBookingSummary.class);
    }

    public static BookingDriver deserializeBookingDriver(JSONObject json) {
        return read(json, BookingDriver.class);
    }

    public static BookingStatus deserializeBookingStatusResponse(JSONObject json) {
        return read(json, BookingStatus.class);
    }

    public static CabChatMessageGroup deserializeCabChatMessageGroup(JSONObject json) {
        return read(json, CabChatMessageGroup.class);
    }

    public static CabChatMessageSummary deserializeCabChatMessageSummary(JSONObject json) {
        return read(json, CabChatMessageSummary.class);
    }

    public static ArrayList<CabChatMessageSummary> deserializeCabChatMessageSummaries(JSONArray json) {
        return readList(json, CabChatMessageSummary.class);
    }

    /**
     * Each entry is an object with an "ID"; an id without a Condition constant gives UNKNOWN.
     */
    /**
     * Saved payment cards; each card's type and security option are set from their "CardType"
     * and "SecurityOption" strings.
     */
    public static ArrayList<CardToDisplay> deserializeCardList(JSONArray json) {
        ArrayList<CardToDisplay> cards = new ArrayList<>();
        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                JSONObject item = json.optJSONObject(i);
                if (item != null) {
                    // PLAIN_GSON leaves keys as field names, so cardTypeStr and securityOptionStr
                    // arrive as strings and are converted into the typed fields on the next two
                    // lines.
                    CardToDisplay card = PLAIN_GSON.fromJson(item.toString(), CardToDisplay.class);
                    card.setCardType(card.cardTypeStr);
                    card.securityOption = com.landavo.api.global.SecurityOption.fromDisplay(card.securityOptionStr);
                    cards.add(card);
                }
            }
        }
        return cards;
    }

    /**
     * Preferred drivers as the Passenger answers give them (snake_case keys).
     */
    public static ArrayList<DriverDetails> deserializeDriverDetailsList(JSONArray json) {
        ArrayList<DriverDetails> drivers = new ArrayList<>();
        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                JSONObject item = json.optJSONObject(i);
                if (item != null)
                    drivers.add(PLAIN_GSON.fromJson(item.toString(), DriverDetails.class));
            }
        }
        return drivers;
    }

    public static MPSProfile deserializeMPSProfile(JSONObject json) {
        // Same null rule as read, but through the plain instance, so keys must equal MPSProfile's
        // field names.
        return json == null ? null : PLAIN_GSON.fromJson(json.toString(), MPSProfile.class);
    }

    public static ArrayList<Condition> deserializeConditionArray(JSONArray json) {
        ArrayList<Condition> conditions = new ArrayList<>();
        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                JSONObject item = json.optJSONObject(i);
                if (item != null)
                    conditions.add(Condition.fromId(item.optInt("ID", item.optInt("Id"))));
            }
        }
        return conditions;
    }

    public static ArrayList<CountryCode> deserializeCountryCodesArray(JSONArray json) {
        return readList(json, CountryCode.class);
    }

    /**
     * Reads the keys serializeDriver writes ("Dc" is the driver number, "DisplayName" the driver
     * name).
     */
    public static Driver deserializeDriver(JSONObject json) {
        if (json == null)
            return null;
        Driver driver = new Driver();
        // Each optX falls back to the value a fresh Driver already holds, so a missing key leaves
        // that field as the constructor set it.
        driver.driverId = json.optInt("DriverId", driver.driverId);
        driver.dispatchDriverId = json.optInt("DispatchDriverId", driver.dispatchDriverId);
        driver.dispatchSystemId = json.optInt("DispatchSystemId", driver.dispatchSystemId);
        driver.driverNumber = json.optString("Dc", driver.driverNumber);
        driver.firstName = json.optString("FirstName", driver.firstName);
        driver.surname = json.optString("Surname", driver.surname);
        driver.driverName = json.optString("DisplayName", driver.driverName);
        driver.phone = json.optString("Phone", driver.phone);
        driver.email = json.optString("Email", driver.email);
        driver.comment = json.optString("Comment", driver.comment);
        return driver;
    }

    public static ArrayList<DriverBooking> deserializeDriverBookingList(JSONArray json) {
        return readList(json, DriverBooking.class);
    }

    public static DriverStatus deserializeDriverStatus(JSONObject json) {
        return read(json, DriverStatus.class);
    }

    /**
     * Reads the keys serializeFavourite writes; locations and car type as for a booking.
     */
    public static BccFavourite deserializeFavourite(JSONObject json) {
        BccFavourite favourite = read(json, BccFavourite.class);
        if (favourite != null)
            readLocationsAndConditions(json, favourite);
        return favourite;
    }

    public static ArrayList<FlightInfo> deserializeFlightInfoList(JSONArray json) {
        return readList(json, FlightInfo.class);
    }

    public static GeoPoint deserializeGeoPoint(JSONObject json) {
        return read(json, GeoPoint.class);
    }

    public static GetDriverDetailsSilver deserializeGetDriverDetail(JSONObject json) {
        return read(json, GetDriverDetailsSilver.class);
    }

    public static ArrayList<MediaBroadcast> deserializeMediaBroadcastArray(JSONArray json) {
        return readList(json, MediaBroadcast.class);
    }

    /**
     * The answer's top-level "user_id" goes into the model beside the preferred driver's fields.
     */
    public static NewDriverDetails deserializeNewDriverDetail(JSONObject json, String userId) {
        // userId is assigned after reading, so it replaces any user_id GSON found inside json; a
        // null json skips this and returns null.
        NewDriverDetails details = read(json, NewDriverDetails.class);
        if (details != null)
            details.user_id = userId;
        return details;
    }

    public static NewsLetterResponse deserializeNewsLetter(JSONObject json) {
        return read(json, NewsLetterResponse.class);
    }

    public static PhoneNumber deserializePhoneNumber(JSONObject json) {
        return read(json, PhoneNumber.class);
    }

    /**
     * The answer's top-level status goes into the model beside the result's fields.
     */
    public static SearchDriverDetailsModel deserializeSearchDriverDetail(JSONObject json, String status) {
        // status is assigned after reading, so it replaces any status field GSON filled from json.
        SearchDriverDetailsModel model = read(json, SearchDriverDetailsModel.class);
        if (model != null)
            model.status = status;
        return model;
    }

    public static ArrayList<SimpleAddress> deserializeSimpleAddressList(JSONArray json) {
        return readList(json, SimpleAddress.class);
    }

    public static SocialEvent deserializeSocialEvent(JSONObject json) {
        return read(json, SocialEvent.class);
    }

    public static State deserializeActiveState(JSONObject json) {
        return read(json, State.class);
    }

    /**
     * BccUserClient passes the envelope's Result array here, which may be null and then yields an
     * empty list.
     */
    public static ArrayList<SubsidySchemeModel> deserializeSubsidySchemeList(JSONArray json) {
        return readList(json, SubsidySchemeModel.class);
    }

    public static ArrayList<TermsAndConditions> deserializeTermsAndConditionsList(JSONArray json) {
        return readList(json, TermsAndConditions.class);
    }

    public static ArrayList<UserSetting> deserializeUserSettingList(JSONArray json) {
        return readList(json, UserSetting.class);
    }

    public static Suburb deserializeSuburb(JSONObject json) {
        return read(json, Suburb.class);
    }
}
