/*
 * Carries the live status of one booking, both as read from JSON and when passed between Android
 * components. Gson fills the fields from the keys named in @SerializedName, and StatusID is
 * converted to a DispatchStatus by DispatchStatusIdAdapter. The default constructor gives most
 * fields empty, zero or current-time starting values. The Parcel constructor and writeToParcel are
 * a pair that must handle the same fields in the same order, because a Parcel carries no field
 * names.
 */
package com.landavo.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.google.gson.annotations.SerializedName;

import java.util.GregorianCalendar;
import com.google.gson.annotations.JsonAdapter;
import com.landavo.api.converter.DispatchStatusIdAdapter;

public class BookingStatus implements Parcelable {

    @SerializedName("BookingID")
    public long bookingID;
    @SerializedName("DispatchBookingID")
    public long dispatchBookingID;
    @SerializedName("DispatchSystemID")
    public int dispatchSystemID;
    public int addressDbID;
    @SerializedName("Status")
    public String displayStatus;
    @SerializedName("StatusID")
    @JsonAdapter(DispatchStatusIdAdapter.class)
    public DispatchStatus status;
    @SerializedName("PickUpGeoPoint")
    public GeoPoint pickupGeoPoint;
    @SerializedName("VehicleGeoPoint")
    public GeoPoint vehicleGeoPoint;
    @SerializedName("CarNumber")
    public String carNumber;
    @SerializedName("DriverNumber")
    public String driverNumber;
    @SerializedName("RequestedTime")
    public GregorianCalendar requestedTime;
    @SerializedName("LastUpdated")
    public GregorianCalendar lastUpdated;
    @SerializedName("DispatchInSec")
    public long dispatchInSec;
    @SerializedName("DelayInSec")
    public long delayInSec;
    @SerializedName("DistanceToPickupInMetre")
    public int distanceToPickupInMetre;
    @SerializedName("ArrivalInMin")
    public int arrivalInMin;
    @SerializedName("IsTSS")
    public boolean IsTSS;
    @SerializedName("FleetID")
    public int fleetID;
    @SerializedName("IsStreetHail")
    public boolean isStreetHail;

    @SerializedName("WasJitPreauthFailure")
    public boolean wasJitPreauthFailure;

    @SerializedName("JitPreauthFailureMessage")
    public String jitPreauthFailureMessage;

    @SerializedName("RequestedDriverNumber")
    public String reqdriverNumber;

    public BookingStatus() {
        bookingID = 0;
        dispatchBookingID = 0;
        dispatchSystemID = 0;
        addressDbID = 0;
        displayStatus = "";
        status = DispatchStatus.NOT_DISPATCHED;
        pickupGeoPoint = new GeoPoint();
        vehicleGeoPoint = new GeoPoint();
        carNumber = "";
        driverNumber = "";
        // requestedTime is the current time in the default time zone, while lastUpdated comes from
        // LibUtilities.getLocalDate instead.
        requestedTime = new GregorianCalendar();
        lastUpdated = LibUtilities.getLocalDate();
        dispatchInSec = 0;
        delayInSec = 0;
        distanceToPickupInMetre = 0;
        arrivalInMin = 0;
        IsTSS = false;
        fleetID = 0;
        isStreetHail = false;
        wasJitPreauthFailure = false;
        jitPreauthFailureMessage = "";
    }

    /**
     * Reads must follow exactly the sequence writeToParcel writes. Swapping two reads of the same
     * type would silently exchange their values, and a type mismatch would misread every later
     * field.
     */
    protected BookingStatus(Parcel in) {
        bookingID = in.readLong();
        dispatchBookingID = in.readLong();
        dispatchSystemID = in.readInt();
        addressDbID = in.readInt();
        displayStatus = in.readString();
        // readValue rebuilds objects stored with writeValue; the casts hold only because the same
        // fields sit at matching positions on both sides.
        status = (DispatchStatus) in.readValue(DispatchStatus.class.getClassLoader());
        pickupGeoPoint = (GeoPoint) in.readValue(GeoPoint.class.getClassLoader());
        vehicleGeoPoint = (GeoPoint) in.readValue(GeoPoint.class.getClassLoader());
        carNumber = in.readString();
        driverNumber = in.readString();
        distanceToPickupInMetre = in.readInt();
        arrivalInMin = in.readInt();
        requestedTime = (GregorianCalendar) in.readValue(GregorianCalendar.class.getClassLoader());
        lastUpdated = (GregorianCalendar) in.readValue(GregorianCalendar.class.getClassLoader());
        dispatchInSec = in.readLong();
        delayInSec = in.readLong();
        reqdriverNumber = in.readString();
        fleetID = in.readInt();
        // Booleans travel as ints, 1 for true, so any other value reads as false.
        IsTSS = in.readInt() == 1;
        isStreetHail = in.readInt() == 1;
        wasJitPreauthFailure = in.readInt() == 1;
        jitPreauthFailureMessage = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bookingID);
        dest.writeLong(dispatchBookingID);
        dest.writeInt(dispatchSystemID);
        dest.writeInt(addressDbID);
        dest.writeString(displayStatus);
        // writeValue stores a type tag before each value, which is what lets readValue rebuild it
        // without being told the type.
        dest.writeValue(status);
        dest.writeValue(pickupGeoPoint);
        dest.writeValue(vehicleGeoPoint);
        dest.writeString(carNumber);
        dest.writeString(driverNumber);
        dest.writeInt(distanceToPickupInMetre);
        dest.writeInt(arrivalInMin);
        dest.writeValue(requestedTime);
        dest.writeValue(lastUpdated);
        dest.writeLong(dispatchInSec);
        dest.writeLong(delayInSec);
        dest.writeString(reqdriverNumber);
        dest.writeInt(fleetID);
        dest.writeInt(IsTSS ? 1 : 0);
        dest.writeInt(isStreetHail ? 1 : 0);
        dest.writeInt(wasJitPreauthFailure ? 1 : 0);
        dest.writeString(jitPreauthFailureMessage);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator<BookingStatus> CREATOR = new Creator<BookingStatus>() {
        @Override
        public BookingStatus createFromParcel(Parcel in) {
            return new BookingStatus(in);
        }

        @Override
        public BookingStatus[] newArray(int size) {
            // The array starts filled with nulls for the framework to populate.
            return new BookingStatus[size];
        }
    };
}
