/*
 * Carries one address result as a Parcel between Android components: names and integer ids for
 * street, designation, suburb, state and place, plus a postcode and coordinates. writeToParcel
 * writes fourteen values in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR is the entry point Android calls to rebuild an instance. A new field must go at
 * the same position in both methods.
 */
package com.landavo.api.ro.airport;

import android.os.Parcel;
import android.os.Parcelable;

public class AirportResult implements Parcelable {

    public static final Creator<AirportResult> CREATOR = new Creator<AirportResult>() {
        @Override
        public AirportResult createFromParcel(Parcel source) {
            return new AirportResult(source);
        }

        @Override
        public AirportResult[] newArray(int size) {
            return new AirportResult[size];
        }
    };

    private static final long serialVersionUID = 1L;

    /**
     * Starts at 0; the other ids and the coordinates take Java's default of 0 when the no-arg
     * constructor is used.
     */
    public int addressDbId = 0;

    //street
    public String streetName;
    public int streetId;

    //designation
    public String designation;
    public int designationId;

    //suburb
    public String suburbName;
    public int suburbId;

    //state
    public String stateName;
    public int stateId;

    //postcode
    public String postcode;
    public int placeId;
    public String placeName;

    //location
    public double latitude;
    public double longitude;

    public AirportResult() {
    }

    /**
     * Reads must mirror writeToParcel exactly. Two swapped readInt calls would silently give
     * fields each other's values, and a misplaced readString would misalign every later value.
     */
    protected AirportResult(Parcel in) {
        this.addressDbId = in.readInt();
        this.streetName = in.readString();
        this.streetId = in.readInt();
        this.designation = in.readString();
        this.designationId = in.readInt();
        this.suburbName = in.readString();
        this.suburbId = in.readInt();
        this.stateName = in.readString();
        this.stateId = in.readInt();
        this.postcode = in.readString();
        this.placeId = in.readInt();
        this.placeName = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.addressDbId);
        dest.writeString(this.streetName);
        dest.writeInt(this.streetId);
        dest.writeString(this.designation);
        dest.writeInt(this.designationId);
        dest.writeString(this.suburbName);
        dest.writeInt(this.suburbId);
        dest.writeString(this.stateName);
        dest.writeInt(this.stateId);
        dest.writeString(this.postcode);
        dest.writeInt(this.placeId);
        dest.writeString(this.placeName);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }
}
