/*
 * Carries a DriverDetails through an Android Parcel: an int instance id, then 17 strings and 4
 * GregorianCalendar values. writeToParcel and CREATOR.createFromParcel each make a fresh
 * IdentityCollection and pass it to the static write and read, which the caller can also reuse to
 * share one table across several models. Instances repeated within a pass are written as an id
 * only and read back as the same object. write and read must list the fields in the same order,
 * which is not the order DriverDetails declares them.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.GregorianCalendar;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DriverDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.DriverDetails>
{

    private com.landavo.api.newmodels.passenger.DriverDetails driverDetails;
    /**
     * Android uses this static field to rebuild the wrapper. createFromParcel reads the model with
     * a new identity table, and newArray only allocates an array of the requested size.
     */
    public final static Parcelable.Creator<com.landavo.api.newmodels.passenger.DriverDetails$$Parcelable> CREATOR = new Parcelable.Creator<com.landavo.api.newmodels.passenger.DriverDetails$$Parcelable>() {

        @Override
        public com.landavo.api.newmodels.passenger.DriverDetails$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.landavo.api.newmodels.passenger.DriverDetails$$Parcelable(DriverDetails$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.landavo.api.newmodels.passenger.DriverDetails$$Parcelable[] newArray(int size) {
            return new com.landavo.api.newmodels.passenger.DriverDetails$$Parcelable[size];
        }

    };

    /**
     * Part of ParcelWrapper: returns the wrapped model, the same reference that was passed to the
     * constructor.
     */
    @Override
    public com.landavo.api.newmodels.passenger.DriverDetails getParcel() {
        return driverDetails;
    }

    public DriverDetails$$Parcelable(com.landavo.api.newmodels.passenger.DriverDetails driverDetails) {
        this.driverDetails = driverDetails;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A new identity table per call, so repeats are shared only within this one write.
        DriverDetails$$Parcelable.write(driverDetails, parcel, flags, new IdentityCollection());
    }

    /**
     * If tempStorage already knows this instance, only its id is written and nothing else.
     * Otherwise the instance is registered, and its id and then all 21 fields follow.
     */
    public static void write(com.landavo.api.newmodels.passenger.DriverDetails driverDetails, android.os.Parcel parcel, int flags, IdentityCollection tempStorage) {
        int id = tempStorage.getKey(driverDetails);
        if (id != -1) {
            parcel .writeInt(id);
            return;
        }
        id = tempStorage.put(driverDetails);
        parcel .writeInt(id);
        // This order must match read exactly: dispatch_fleet_id, priority_order, rating and
        // dispatch_driver_number come first, and status comes last. Inserting a field here without
        // the matching line in read would shift every later value into the wrong field.
        parcel .writeString(driverDetails .dispatch_fleet_id);
        parcel .writeString(driverDetails .priority_order);
        parcel .writeString(driverDetails .rating);
        parcel .writeString(driverDetails .dispatch_driver_number);
        // The calendar fields go through Java serialization rather than as strings, and read casts
        // each one back to GregorianCalendar.
        parcel .writeSerializable(driverDetails .created_timestamp_utc);
        parcel .writeString(driverDetails .message);
        parcel .writeString(driverDetails .driver_city);
        parcel .writeString(driverDetails .driver_name);
        parcel .writeString(driverDetails .booking_id);
        parcel .writeString(driverDetails .driver_state);
        parcel .writeString(driverDetails .human_date_last_used);
        parcel .writeString(driverDetails .master_fleet_id);
        parcel .writeSerializable(driverDetails .updated_timestamp_utc);
        parcel .writeString(driverDetails .user_id);
        parcel .writeString(driverDetails .driver_profile_image_url);
        parcel .writeString(driverDetails .dispatch_system_id);
        parcel .writeString(driverDetails .preferred_driver_note);
        parcel .writeSerializable(driverDetails .last_used_timestamp_utc);
        parcel .writeString(driverDetails .preferred_driver_id);
        parcel .writeSerializable(driverDetails .server_time_utc);
        parcel .writeString(driverDetails .status);
    }

    /**
     * Reads the id first. A known and finished id returns the stored object, and a reserved one
     * throws because that object is still being read.
     */
    public static com.landavo.api.newmodels.passenger.DriverDetails read(android.os.Parcel parcel, IdentityCollection tempStorage) {
        int id = parcel .readInt();
        if (tempStorage.containsKey(id)) {
            if (tempStorage.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.DriverDetails) tempStorage.get(id));
        }
        // The blank instance is stored under a reservation before any field is read, and under the
        // parcel's id only once all fields are set.
        int reservation = tempStorage.reserve();
        com.landavo.api.newmodels.passenger.DriverDetails driverDetails = new com.landavo.api.newmodels.passenger.DriverDetails();
        tempStorage.put(reservation, driverDetails);
        driverDetails .dispatch_fleet_id = parcel .readString();
        driverDetails .priority_order = parcel .readString();
        driverDetails .rating = parcel .readString();
        driverDetails .dispatch_driver_number = parcel .readString();
        // The cast relies on write having put a GregorianCalendar at this same position.
        driverDetails .created_timestamp_utc = ((GregorianCalendar) parcel .readSerializable());
        driverDetails .message = parcel .readString();
        driverDetails .driver_city = parcel .readString();
        driverDetails .driver_name = parcel .readString();
        driverDetails .booking_id = parcel .readString();
        driverDetails .driver_state = parcel .readString();
        driverDetails .human_date_last_used = parcel .readString();
        driverDetails .master_fleet_id = parcel .readString();
        driverDetails .updated_timestamp_utc = ((GregorianCalendar) parcel .readSerializable());
        driverDetails .user_id = parcel .readString();
        driverDetails .driver_profile_image_url = parcel .readString();
        driverDetails .dispatch_system_id = parcel .readString();
        driverDetails .preferred_driver_note = parcel .readString();
        driverDetails .last_used_timestamp_utc = ((GregorianCalendar) parcel .readSerializable());
        driverDetails .preferred_driver_id = parcel .readString();
        driverDetails .server_time_utc = ((GregorianCalendar) parcel .readSerializable());
        driverDetails .status = parcel .readString();
        // From here on, another read of this id in the same pass returns this exact object.
        tempStorage.put(id, driverDetails);
        return driverDetails;
    }

}
