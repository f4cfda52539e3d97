/*
 * Carries the status of one booking as the server returns it. Gson's SerializedName maps the JSON
 * keys to the fields, and the class implements Parcelable so Android can pass it between
 * components. The no-argument constructor sets every field except reqdriverNumber to a neutral
 * default. The Parcel constructor reads the fields back in the order writeToParcel writes them,
 * and CREATOR lets the framework call that constructor to rebuild instances. Both Parcel methods
 * must list the same fields in the same order with matching types.
 */
package com.landavo.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.google.gson.annotations.SerializedName;

import java.util.GregorianCalendar;

public class BookingStatusResponse implements Parcelable {

    @SerializedName("BookingID")
    public long bookingID;
    @SerializedName("DispatchBookingID")
    public long dispatchBookingID;
    @SerializedName("DispatchSystemID")
    public int dispatchSystemID;
    /**
     * Has no SerializedName, so Gson matches it by its own field name, addressDbID.
     */
    public int addressDbID;
    @SerializedName("Status")
    public String displayStatus;
    @SerializedName("StatusID")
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
    @SerializedName("RequestedDriverNumber")
    public String reqdriverNumber;

    /**
     * Sets zero for ids and counts, empty strings, NOT_DISPATCHED status and new GeoPoint objects;
     * reqdriverNumber is left null.
     */
    public BookingStatusResponse() {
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
        // requestedTime is a new calendar set to the current moment in the default time zone,
        // while lastUpdated comes from LibUtilities.getLocalDate().
        requestedTime = new GregorianCalendar();
        lastUpdated = LibUtilities.getLocalDate();
        dispatchInSec = 0;
        delayInSec = 0;
        distanceToPickupInMetre = 0;
        arrivalInMin = 0;
        IsTSS = false;
        fleetID = 0;
    }

    /**
     * The read order differs from the field declarations: distance and arrival come before the two
     * calendars, and reqdriverNumber comes before fleetID. A change must be made here and in
     * writeToParcel together, or every later read is shifted onto the wrong field.
     */
    protected BookingStatusResponse(Parcel in) {
        bookingID = in.readLong();
        dispatchBookingID = in.readLong();
        dispatchSystemID = in.readInt();
        addressDbID = in.readInt();
        displayStatus = in.readString();
        // readValue returns whatever writeValue stored at this position, so each cast holds only
        // while the matching write uses the same field.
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

        IsTSS = in.readBoolean();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null here, since writeString accepts null and readString returns it.
        dest.writeLong(bookingID);
        dest.writeLong(dispatchBookingID);
        dest.writeInt(dispatchSystemID);
        dest.writeInt(addressDbID);
        dest.writeString(displayStatus);
        dest.writeValue(status);
        dest.writeValue(pickupGeoPoint);
        dest.writeValue(vehicleGeoPoint);
        dest.writeString(carNumber);
        dest.writeString(driverNumber);
        dest.writeInt(distanceToPickupInMetre);
        dest.writeInt(arrivalInMin);
        // writeValue stores a GregorianCalendar as a Serializable object, which readValue turns
        // back into a calendar.
        dest.writeValue(requestedTime);
        dest.writeValue(lastUpdated);
        dest.writeLong(dispatchInSec);
        dest.writeLong(delayInSec);
        dest.writeString(reqdriverNumber);
        dest.writeInt(fleetID);
        // The boolean is the last item, matching the final readBoolean in the Parcel constructor.
        dest.writeBoolean(IsTSS);
    }

    /**
     * The Android framework looks up this static field by the name CREATOR to rebuild instances
     * from a Parcel and to create typed arrays.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BookingStatusResponse> CREATOR = new Parcelable.Creator<BookingStatusResponse>() {
        @Override
        public BookingStatusResponse createFromParcel(Parcel in) {
            return new BookingStatusResponse(in);
        }

        @Override
        public BookingStatusResponse[] newArray(int size) {
            return new BookingStatusResponse[size];
        }
    };
}
