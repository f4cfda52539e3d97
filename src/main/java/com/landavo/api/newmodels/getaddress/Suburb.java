/*
 * Holds a suburb record from the address API. Gson fills it through the no-argument constructor,
 * so absent string keys stay empty and an absent IsServiceable stays true. toString builds the
 * one-line label.
 */
package com.landavo.api.newmodels.getaddress;

import com.landavo.api.newmodels.base.BasePlaceItem;
import com.google.gson.annotations.SerializedName;

/**
 * Suburb of an address (its id and name) with the state, the postcode and whether the service
 * covers it.
 */
public class Suburb extends BasePlaceItem {
    private static final long serialVersionUID = 1L;

    @SerializedName("RegionID")
    public int regionID;
    @SerializedName("Postcode")
    public String postcode;
    @SerializedName("State")
    public String state;
    @SerializedName("IsServiceable")
    public boolean isServiceable;
    @SerializedName("NSPPhone")
    public String nspPhone;
    @SerializedName("AddressDbId")
    public int addressDbId;

    public Suburb() {
        super();
        postcode = "";
        state = "";
        nspPhone = "";
        isServiceable = true;
    }

    /**
     * Name, state and postcode, leaving out the empty ones; for example "Sydney NSW 2000".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each part is trimmed and skipped if null or blank, and a space goes only between kept
        // parts: name " Sydney ", state "" and postcode "2000" give "Sydney 2000".
        for (String part : new String[]{name, state, postcode}) {
            if (part != null && !part.trim().isEmpty()) {
                if (sb.length() > 0)
                    sb.append(' ');
                sb.append(part.trim());
            }
        }
        return sb.toString();
    }
}
