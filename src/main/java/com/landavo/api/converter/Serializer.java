/*
 * Static helpers that turn client model objects into the org.json objects and arrays sent as
 * request bodies, using the server's capitalised key names. Nested values come from the other
 * helpers: an address nests geo point, street, designation, suburb and place objects, and a
 * booking nests conditions, locations with their addresses, and a media broadcast. Most helpers
 * replace a null argument with a freshly built default, so nested keys appear even when the model
 * lacks them. The car type, card, MPS card, scheme, setting and fare-estimator helpers have no
 * such guard, and no state is kept between calls.
 */
package com.landavo.api.converter;

import com.landavo.api.global.CarType;
import com.landavo.api.global.Condition;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.base.BasePlaceItem;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccFavourite;
import com.landavo.api.ro.BccLocation;
import com.landavo.api.ro.CabChatMessageGroup;
import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.BookingRating;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.Driver;
import com.landavo.api.ro.DriverFareEstimatorData;
import com.landavo.api.ro.MediaBroadcast;
import com.landavo.api.ro.UserSetting;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeDataBinder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Serializer {

    /**
     * Every nested helper runs even when its field is null, so GeoPoint, Street, Designation,
     * Suburb and Place are always objects; if Unit or Number is null, org.json's put leaves that
     * key out.
     */
    public static JSONObject serializeAddress(BccAddress address) throws JSONException {
        if (address == null) {
            address = new BccAddress();
        }

        JSONObject addressJO = new JSONObject();

        addressJO.put("AddressDbID", address.addressDbId);
        addressJO.put("GeoPoint", serializeGeoPoint(address.geoPoint));
        addressJO.put("Unit", address.unit);
        addressJO.put("Number", address.number);
        addressJO.put("Street", serializeStreet(address.street));
        addressJO.put("Designation", serializeDesignation(address.designation));
        addressJO.put("Suburb", serializeSuburb(address.suburb));
        addressJO.put("Place", serializePlace(address.place));

        return addressJO;
    }

    /**
     * Same shape as serializeAddress, plus the address point's AddressPointId and Name.
     */
    public static JSONObject serializeAddressPoint(BccAddress address) throws JSONException {
        if (address == null) {
            address = new BccAddress();
        }

        JSONObject addressJO = new JSONObject();

        addressJO.put("AddressPointId", address.addressPointID);
        addressJO.put("Name", address.name);
        addressJO.put("AddressDbID", address.addressDbId);
        addressJO.put("GeoPoint", serializeGeoPoint(address.geoPoint));
        addressJO.put("Unit", address.unit);
        addressJO.put("Number", address.number);
        addressJO.put("Street", serializeStreet(address.street));
        addressJO.put("Designation", serializeDesignation(address.designation));
        addressJO.put("Suburb", serializeSuburb(address.suburb));
        addressJO.put("Place", serializePlace(address.place));

        return addressJO;
    }

    /**
     * Uses only the first pickup location's address, so booking.puLocations needs at least one
     * entry or get(0) throws. CarConditions is added onto that address object, giving one flat
     * object rather than a booking.
     */
    public static JSONObject serializeAddressRequest(BccBooking booking) throws JSONException {
        if (booking == null) {
            booking = new BccBooking();
        }

        JSONObject json = serializeAddress(booking.puLocations.get(0).address);
        json.put("CarConditions", serializeConditions(booking.getConditions()));

        return json;
    }

    public static JSONObject serializeBooking(BccBooking booking, BccApiHeader header)
            throws JSONException {
        if (booking == null) {
            booking = new BccBooking();
        }

        JSONObject bookingJO = new JSONObject();

        bookingJO.put("BookingID", booking.bookingID);
        bookingJO.put("DispatchBookingId", booking.dispatchBookingID);
        bookingJO.put("DispatchSystemID", booking.dispatchSystemID);
        bookingJO.put("AddressDbID", booking.getAddressDbID());
        bookingJO.put("RequestedCarNumber", booking.carNumber);
        bookingJO.put("RequestedDriverNumber", booking.reqDriverNo);
        // timeMode must be non-null, since toString is called on it.
        bookingJO.put("TimeMode", booking.timeMode.toString());
        // The pattern has no zone and no fraction of a second; the same pattern is used for
        // fare-estimator and setting times.
        bookingJO.put("Time", LibUtilities.dateFormat(booking.pickupTime,
                "yyyy-MM-dd'T'HH:mm:ss"));
        bookingJO.put("ContactName", booking.contactName);
        bookingJO.put("ContactPhone", booking.contactPhone);
        bookingJO.put("Conditions", serializeConditions(booking.getConditions()));
        bookingJO.put("Locations", serializeLocations(booking.getLocations()));
        bookingJO.put("RequestedMediaBroadcast",
                serializeMediaBroadcast(booking.mediaBroadcast));
        bookingJO.put("BookingPreference", booking.bookingPreference);

        // Only the header's push id and device id are taken, and only when a header is given; a
        // null header leaves both keys out.
        if (header != null) {
            bookingJO.put("NotificationPushId", header.notificationPushId);
            bookingJO.put("DeviceId", header.deviceId);
        }

        bookingJO.put("PaymentCardId", booking.paymentCardId);
        bookingJO.put("DeviceData", booking.deviceData);
        bookingJO.put("FleetID", booking.fleetID);
        bookingJO.put("IsTSS", booking.IsTSS);

        // Added only when set, rather than sending a default GeoPoint as the nested helpers would.
        if (booking.clientGeoPoint != null) {
            bookingJO.put("clientGeoPoint", serializeGeoPoint(booking.clientGeoPoint));
        }

        bookingJO.put("FixedFareId", booking.fixedFareId);
        bookingJO.put("FixedFarePartitionKey", booking.fixedFarePartitionKey);

        bookingJO.put("PaymentPreAuthOptIn", booking.paymentPreAuthOptIn);

        bookingJO.put("IsStreetHail", booking.isStreetHail);
        bookingJO.put("IsFixedFareHail", booking.isFixedFareHail);

        // Sent only when the trip id has visible text; null, empty or whitespace-only ids leave
        // the key out.
        if (!LibUtilities.stringIsNullOrEmptyOrBlank(booking.googleTripID)) {
            bookingJO.put("GoogleOdrdTripId", booking.googleTripID);
        }

        return bookingJO;
    }

    public static JSONObject serializeBookingRating(BookingRating rating) throws JSONException {
        if (rating == null) {
            rating = new BookingRating();
        }

        JSONObject json = new JSONObject();
        json.put("BookingID", rating.bookingID);
        json.put("CarRating", rating.carRating);
        json.put("DriverRating", rating.driverRating);
        json.put("Comments", rating.comments);

        return json;
    }

    /**
     * Wraps one car type in a single-element array. The ANY match ignores case, and all whitespace
     * is then removed, so "Station Wagon" is sent as "StationWagon". A null cartype throws
     * NullPointerException.
     */
    public static JSONArray serializeCarType(String cartype) {

        // ANY is sent as SEDAN
        String carType = cartype.equalsIgnoreCase(CarType.ANY.toString()) ? CarType.SEDAN
                .toString() : cartype;

        JSONArray cars = new JSONArray();
        cars.put(carType.replaceAll("\\s+", ""));
        return cars;
    }

    /**
     * No null guard: card and card.securityOption must be non-null. SecurityOption carries the
     * option's value field, not its name.
     */
    public static JSONObject serializeCard(Card card) throws JSONException {

        JSONObject json = new JSONObject();
        json.put("CardNumber", card.cardNumberEnc);
        json.put("CardCCV", card.cvvEnc);
        json.put("CardExpiry", card.cardExpiryEnc);
        json.put("CardName", card.cardName);
        json.put("SecurityOption", card.securityOption.value);
        json.put("CardClass", card.getCardClass());
        json.put("IsDefault", card.isDefault);
        return json;
    }

    public static JSONObject serializeCabChatMessageGroup(CabChatMessageGroup messageGroup)
            throws JSONException {
        if (messageGroup == null) {
            messageGroup = new CabChatMessageGroup();
        }

        JSONObject json = new JSONObject();
        json.put("GroupId", messageGroup.groupId);
        json.put("ContextType", messageGroup.contextType);
        json.put("ContextId", messageGroup.contextId);

        return json;
    }

    /**
     * A null list gives an empty array; each Condition becomes an ID and Name object in list
     * order.
     */
    public static JSONArray serializeConditions(ArrayList<Condition> conditions)
            throws JSONException {
        if (conditions == null) {
            conditions = new ArrayList<Condition>(0);
        }

        JSONArray conditionsJA = new JSONArray();

        for (Condition condition : conditions) {
            JSONObject conditionJO = new JSONObject();

            conditionJO.put("ID", condition.id);
            conditionJO.put("Name", condition.name);

            conditionsJA.put(conditionJO);
        }

        return conditionsJA;
    }

    /**
     * Designation, place and street share this ID and Name shape; a null item is sent as a default
     * one, not omitted.
     */
    public static JSONObject serializeDesignation(BasePlaceItem designation)
            throws JSONException {
        if (designation == null) {
            designation = new BasePlaceItem();
        }

        JSONObject designationJO = new JSONObject();

        designationJO.put("ID", designation.id);
        designationJO.put("Name", designation.name);

        return designationJO;
    }

    public static JSONObject serializeDriver(Driver driver) throws JSONException {
        if (driver == null) {
            driver = new Driver();
        }

        JSONObject driverJO = new JSONObject();

        driverJO.put("DriverId", driver.driverId);
        // The driver number goes under the short key "Dc", while DisplayName takes driverName.
        driverJO.put("Dc", driver.driverNumber);
        driverJO.put("FirstName", driver.firstName);
        driverJO.put("Surname", driver.surname);
        driverJO.put("DisplayName", driver.driverName);
        driverJO.put("Phone", driver.phone);
        driverJO.put("Email", driver.email);
        driverJO.put("Comment", driver.comment);

        return driverJO;
    }

    /**
     * GeoPoints is an ordered pair, pickup first and destination second, told apart only by
     * position. data and data.carCondition must be non-null, and only the condition's id is sent.
     */
    public static JSONObject serializeDriverFareEstimatorRequest(DriverFareEstimatorData data)
            throws JSONException {
        JSONObject ro = new JSONObject();

        JSONArray gps = new JSONArray();
        gps.put(serializeGeoPoint(data.puGeoPoint));
        gps.put(serializeGeoPoint(data.destGeoPoint));
        ro.put("GeoPoints", gps);

        ro.put("CarConditionId", data.carCondition.id);
        ro.put("Pax", data.pax);
        ro.put("Time", LibUtilities.dateFormat(data.time, "yyyy-MM-dd'T'HH:mm:ss"));

        return ro;
    }

    /**
     * Conditions and Locations are encoded as for a booking, so a favourite's locations nest full
     * addresses.
     */
    public static JSONObject serializeFavourite(BccFavourite favourite) throws JSONException {
        if (favourite == null) {
            favourite = new BccFavourite();
        }

        JSONObject json = new JSONObject();
        json.put("FavouriteID", favourite.favouriteID);
        json.put("Name", favourite.name);
        json.put("ContactName", favourite.contactName);
        json.put("ContactPhone", favourite.contactPhone);
        json.put("Conditions", serializeConditions(favourite.getConditions()));
        json.put("Locations", serializeLocations(favourite.getLocations()));

        return json;
    }

    /**
     * A null point becomes a default GeoPoint rather than an omitted key, so Latitude and
     * Longitude are always present.
     */
    public static JSONObject serializeGeoPoint(GeoPoint geoPoint) throws JSONException {
        if (geoPoint == null) {
            geoPoint = new GeoPoint();
        }

        JSONObject geoPointJO = new JSONObject();

        geoPointJO.put("Latitude", geoPoint.latitude);
        geoPointJO.put("Longitude", geoPoint.longitude);

        return geoPointJO;
    }

    /**
     * Each location's locationType must be non-null; the address goes through serializeAddress, so
     * a missing address still yields a full default address object.
     */
    public static JSONArray serializeLocations(ArrayList<BccLocation> locations)
            throws JSONException {
        if (locations == null) {
            locations = new ArrayList<BccLocation>(0);
        }

        JSONArray locationsJA = new JSONArray();

        for (BccLocation location : locations) {
            JSONObject locationJO = new JSONObject();

            locationJO.put("CustomerName", location.customerName);
            locationJO.put("CustomerPhone", location.customerPhone);
            locationJO.put("CustomerEmail", location.customerEmail);
            locationJO.put("LocationType", location.locationType.toString());
            locationJO.put("Address", serializeAddress(location.address));
            locationJO.put("Remark", location.remark);
            locationJO.put("Pax", location.pax);

            locationsJA.put(locationJO);
        }

        return locationsJA;
    }

    /**
     * Differs from serializeCard: no SecurityOption or IsDefault, and the extra device_data and
     * phone_hash keys are snake case. card must be non-null.
     */
    public static JSONObject serializeMPSCard(Card card, String deviceData, String phoneHashCode)
            throws JSONException {

        JSONObject json = new JSONObject();
        json.put("CardNumber", card.cardNumberEnc);
        json.put("CardCCV", card.cvvEnc);
        json.put("CardExpiry", card.cardExpiryEnc);
        json.put("CardName", card.cardName);
        json.put("CardClass", card.getCardClass());
        json.put("device_data", deviceData);
        json.put("phone_hash", phoneHashCode);
        return json;
    }

    /**
     * Null becomes a default MediaBroadcast, so RequestedMediaBroadcast in a booking is always an
     * object.
     */
    public static JSONObject serializeMediaBroadcast(MediaBroadcast mediaBroadcast)
            throws JSONException {
        if (mediaBroadcast == null) {
            mediaBroadcast = new MediaBroadcast();
        }

        JSONObject mediaBroadcastJO = new JSONObject();

        mediaBroadcastJO.put("ID", mediaBroadcast.id);
        mediaBroadcastJO.put("DisplayName", mediaBroadcast.displayName);
        mediaBroadcastJO.put("Type", mediaBroadcast.type);
        mediaBroadcastJO.put("Rank", mediaBroadcast.rank);
        mediaBroadcastJO.put("IsDefault", mediaBroadcast.isDefault);

        return mediaBroadcastJO;
    }

    public static JSONObject serializePlace(BasePlaceItem place) throws JSONException {
        if (place == null) {
            place = new BasePlaceItem();
        }

        JSONObject placeJO = new JSONObject();

        placeJO.put("ID", place.id);
        placeJO.put("Name", place.name);

        return placeJO;
    }

    /**
     * schemeModels must be non-null, as it is iterated without a check; each entry becomes a
     * SchemeId and Enabled object in list order.
     */
    public static JSONArray serializeSchemeModel(ArrayList<SubsidySchemeDataBinder> schemeModels)
            throws JSONException {
        JSONArray result = new JSONArray();

        for (SubsidySchemeDataBinder schemeModel : schemeModels) {
            JSONObject jObj = new JSONObject();
            jObj.put("SchemeId", schemeModel.schemeId);
            jObj.put("Enabled", schemeModel.isEnabled);

            result.put(jObj);
        }

        return result;
    }

    public static JSONObject serializeStreet(BasePlaceItem street) throws JSONException {
        if (street == null) {
            street = new BasePlaceItem();
        }

        JSONObject streetJO = new JSONObject();

        streetJO.put("ID", street.id);
        streetJO.put("Name", street.name);

        return streetJO;
    }

    /**
     * A null array gives an empty JSON array; elements are appended in order.
     */
    public static JSONArray serializeStrings(String[] strings) {
        if (strings == null) {
            strings = new String[0];
        }

        JSONArray stringsJA = new JSONArray();

        for (String string : strings) {
            stringsJA.put(string);
        }

        return stringsJA;
    }

    /**
     * Adds the region, postcode, state, serviceability, phone and address-database id to ID and
     * Name; a null suburb becomes a default one.
     */
    public static JSONObject serializeSuburb(Suburb suburb) throws JSONException {
        if (suburb == null) {
            suburb = new Suburb();
        }

        JSONObject suburbJO = new JSONObject();

        suburbJO.put("ID", suburb.id);
        suburbJO.put("Name", suburb.name);
        suburbJO.put("RegionID", suburb.regionID);
        suburbJO.put("Postcode", suburb.postcode);
        suburbJO.put("State", suburb.state);
        suburbJO.put("IsServiceable", suburb.isServiceable);
        suburbJO.put("NSPPhone", suburb.nspPhone);
        suburbJO.put("AddressDbId", suburb.addressDbId);

        return suburbJO;
    }

    /**
     * A null user becomes a default BccUser; the password is placed in the body as given.
     */
    public static JSONObject serializeUser(BccUser user) throws JSONException {
        if (user == null) {
            user = new BccUser();
        }

        JSONObject json = new JSONObject();
        json.put("Username", user.username);
        json.put("Password", user.password);
        json.put("ContactName", user.contactName);
        json.put("ContactPhone", user.contactPhone);
        json.put("ContactEmail", user.contactEmail);
        return json;
    }

    /**
     * No null guard: setting must be non-null; lastUpdated uses the same timestamp pattern as
     * booking times.
     */
    public static JSONObject serializeUserSetting(UserSetting setting) throws JSONException {
        JSONObject settingJO = new JSONObject();

        settingJO.put("SettingId", setting.settingId);
        settingJO.put("Value", setting.value);
        settingJO.put("Description", setting.description);
        settingJO.put("Type", setting.type);
        settingJO.put("LastUpdated",
                LibUtilities.dateFormat(setting.lastUpdated, "yyyy-MM-dd'T'HH:mm:ss"));

        return settingJO;
    }

}
