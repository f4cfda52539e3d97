/*
 * Address value filled by Gson from booking API keys, parcelled through BccAddress$$Parcelable,
 * and turned into display text. toStreetAddressString builds the street part; toShortAddressString
 * joins it with the suburb name and toSuburbAddressString with the suburb's own text.
 * getShortAddress, toAddressWithSuburb and toString forward to these, recomputing the text on each
 * call.
 */
package com.landavo.api.newmodels.getaddress;

import com.landavo.api.newmodels.base.BasePlaceItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * An address as the booking API knows it: unit, number, street and designation in a suburb, or a
 * named place, with its point and fleet. BccAddress$$Parcelable carries the fields.
 */
@Parcel
public class BccAddress implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("AddressDbID")
    public int addressDbId;
    @SerializedName("AddressPointId")
    public int addressPointID;
    @SerializedName("Name")
    public String name;
    @SerializedName("GeoPoint")
    public GeoPoint geoPoint;
    @SerializedName("Unit")
    public String unit;
    @SerializedName("Number")
    public String number;
    @SerializedName("Street")
    public BasePlaceItem street;
    @SerializedName("Designation")
    public BasePlaceItem designation;
    @SerializedName("Suburb")
    public Suburb suburb;
    @SerializedName("Place")
    public BasePlaceItem place;
    /**
     * Boxed, so null when neither FleetId nor FleetID is present.
     */
    @SerializedName(value = "FleetId", alternate = {"FleetID"})
    public Integer fleetId;
    @SerializedName("PlaceId")
    public String placeid;
    /** The place's own short name as the passenger picked it from the suggestions, when picked so. */
    public String shortAddress;
    public boolean isPinOnMap;
    public boolean isCuratedLocation;
    public String curatedLocationDisplay;

    /**
     * Gson and the parcel reader both start from these defaults. Nested items are non-null empty
     * objects so formatting can read their names, and addressPointID starts at -1 while
     * addressDbId starts at 0.
     */
    public BccAddress() {
        addressDbId = 0;
        addressPointID = -1;
        name = "";
        geoPoint = new GeoPoint();
        unit = "";
        number = "";
        street = new BasePlaceItem();
        designation = new BasePlaceItem();
        suburb = new Suburb();
        place = new BasePlaceItem();
        curatedLocationDisplay = "";
    }

    /**
     * Unit/number, street and designation, for example "2/10 George St"; empty parts are left out.
     */
    private String toStreetAddressString() {
        StringBuilder sb = new StringBuilder();
        // A unit is followed by "/" when a number follows and by a space otherwise: unit "2" with
        // number "10" gives "2/10 ", and unit "5" with no number gives "5 ".
        if (!isBlank(unit))
            sb.append(unit.trim()).append(isBlank(number) ? " " : "/");
        if (!isBlank(number))
            sb.append(number.trim()).append(' ');
        // Each part is trimmed and followed by one space; the final trim drops the trailing space,
        // so street "George" with number "10" and no designation gives "10 George".
        if (street != null && !isBlank(street.name))
            sb.append(street.name.trim()).append(' ');
        if (designation != null && !isBlank(designation.name))
            sb.append(designation.name.trim());
        return sb.toString().trim();
    }

    /**
     * The street address and the suburb name, for example "10 George St, Sydney"; a place without
     * a street address gives the place name.
     */
    public String toShortAddressString() {
        String streetAddress = toStreetAddressString();
        // Falls back to the place name only when there is no street part: place "Central Station"
        // with suburb "Sydney" gives "Central Station, Sydney".
        if (streetAddress.isEmpty() && place != null && !isBlank(place.name))
            streetAddress = place.name.trim();
        String suburbName = suburb == null || isBlank(suburb.name) ? "" : suburb.name.trim();
        // With neither part, the suburb name alone is returned, which is "" when that is blank
        // too.
        if (streetAddress.isEmpty())
            return suburbName;
        return suburbName.isEmpty() ? streetAddress : streetAddress + ", " + suburbName;
    }

    /**
     * The street address followed by suburb, state and postcode, for example
     * "10 George St, Sydney NSW 2000".
     */
    public String toSuburbAddressString() {
        String streetAddress = toStreetAddressString();
        // Uses Suburb's own toString and, unlike toShortAddressString, has no fallback to the
        // place name.
        String suburbText = suburb == null ? "" : suburb.toString();
        if (streetAddress.isEmpty())
            return suburbText;
        return suburbText.isEmpty() ? streetAddress : streetAddress + ", " + suburbText;
    }

    /** The Google place the address stands for; null when it stands for none. */
    public String getGooglePlaceId() {
        return placeid;
    }

    public String getShortAddress() {
        return toShortAddressString();
    }

    /**
     * Same text as toSuburbAddressString.
     */
    public String toAddressWithSuburb() {
        return toSuburbAddressString();
    }

    @Override
    public String toString() {
        return toSuburbAddressString();
    }

    private static boolean isBlank(String s) {
        // Whitespace-only text counts as blank, so "  " parts are skipped like null ones.
        return s == null || s.trim().isEmpty();
    }
}
