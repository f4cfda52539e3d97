/*
 * Moves a NewDriverDetails across an Android Parcel by wrapping it for the Parcelable contract and
 * flattening its fourteen string fields. writeToParcel and CREATOR each start with an empty
 * IdentityCollection and pass it to the static write and read. Other wrappers, such as
 * NewDriverResult1$$Parcelable, call write and read directly with a collection they share. Each
 * object is preceded by an int identity, so an instance met twice in one parcel is written once
 * and read back as the same instance. read must consume values in exactly the order write emits
 * them.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NewDriverDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.NewDriverDetails> 
{

    /**
     * Wrapped instance, stored as given; getParcel returns this same reference.
     */
    private com.landavo.api.newmodels.passenger.NewDriverDetails newDriverDetails$$0;

    public NewDriverDetails$$Parcelable(com.landavo.api.newmodels.passenger.NewDriverDetails newDriverDetails$$2) {
        newDriverDetails$$0 = newDriverDetails$$2;
    }

    @Override
    public com.landavo.api.newmodels.passenger.NewDriverDetails getParcel() {
        return newDriverDetails$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        // A new collection for each top-level write means identity keys only de-duplicate objects
        // within this one parcel.
        write(newDriverDetails$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.passenger.NewDriverDetails newDriverDetails$$2, android.os.Parcel parcel$$4, int flags, IdentityCollection identityMap$$5) {
        // getKey yields -1 for an instance not yet written to this parcel; any other value is the
        // key it was given earlier.
        int identity$$6 = identityMap$$5.getKey(newDriverDetails$$2);
        if (identity$$6 != (-1)) {
            // Back-reference: only the key is written and no fields follow, so a repeated instance
            // costs one int.
            parcel$$4 .writeInt(identity$$6);
        } else {
            // put registers the instance and returns its new key. The key goes out before the
            // fields so read can tell a new object from a back-reference.
            parcel$$4 .writeInt(identityMap$$5.put(newDriverDetails$$2));
            // This order is the wire format. It differs from the declaration order in
            // NewDriverDetails and must match read line for line, or every later string lands in
            // the wrong field.
            parcel$$4 .writeString(newDriverDetails$$2.driver_id);
            parcel$$4 .writeString(newDriverDetails$$2.preferred_drivers_note);
            parcel$$4 .writeString(newDriverDetails$$2.deviceToken);
            parcel$$4 .writeString(newDriverDetails$$2.driver_city);
            parcel$$4 .writeString(newDriverDetails$$2.driver_state);
            parcel$$4 .writeString(newDriverDetails$$2.driverId);
            parcel$$4 .writeString(newDriverDetails$$2.driverFleetIds);
            parcel$$4 .writeString(newDriverDetails$$2.user_id);
            parcel$$4 .writeString(newDriverDetails$$2.imageUrl);
            parcel$$4 .writeString(newDriverDetails$$2.driverName);
            parcel$$4 .writeString(newDriverDetails$$2.dispatchDriverNumber);
            parcel$$4 .writeString(newDriverDetails$$2.contactPhone);
            parcel$$4 .writeString(newDriverDetails$$2.dispatchDriverId);
            parcel$$4 .writeString(newDriverDetails$$2.myClientFeatureEnabled);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final android.os.Parcelable.Creator<NewDriverDetails$$Parcelable> CREATOR = new Creator<NewDriverDetails$$Parcelable>() {


        @Override
        public NewDriverDetails$$Parcelable createFromParcel(android.os.Parcel parcel$$7) {
            // Each unparcel starts its own identity collection, matching the fresh one used in
            // writeToParcel.
            return new NewDriverDetails$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public NewDriverDetails$$Parcelable[] newArray(int size) {
            return new NewDriverDetails$$Parcelable[size] ;
        }
    }
    ;

    public static com.landavo.api.newmodels.passenger.NewDriverDetails read(android.os.Parcel parcel$$8, IdentityCollection identityMap$$9) {
        int identity$$10 = parcel$$8 .readInt();
        // A key already in the collection is a back-reference to an object built earlier from this
        // parcel.
        if (identityMap$$9 .containsKey(identity$$10)) {
            // A reserved key has no finished object yet. Reaching it means the object refers to
            // itself while still being built, so reading stops.
            if (identityMap$$9 .isReserved(identity$$10)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.NewDriverDetails) identityMap$$9 .get(identity$$10));
        } else {
            // A slot is reserved and the empty instance stored before any field is read, so it is
            // registered while its fields are filled.
            int newDriverDetailsHash$$11 = identityMap$$9 .reserve();
            com.landavo.api.newmodels.passenger.NewDriverDetails newDriverDetails$$12 = new com.landavo.api.newmodels.passenger.NewDriverDetails();
            identityMap$$9 .put(newDriverDetailsHash$$11, newDriverDetails$$12);
            // Reads follow the write order exactly, starting with driver_id.
            newDriverDetails$$12.driver_id = parcel$$8 .readString();
            newDriverDetails$$12.preferred_drivers_note = parcel$$8 .readString();
            newDriverDetails$$12.deviceToken = parcel$$8 .readString();
            newDriverDetails$$12.driver_city = parcel$$8 .readString();
            newDriverDetails$$12.driver_state = parcel$$8 .readString();
            newDriverDetails$$12.driverId = parcel$$8 .readString();
            newDriverDetails$$12.driverFleetIds = parcel$$8 .readString();
            newDriverDetails$$12.user_id = parcel$$8 .readString();
            newDriverDetails$$12.imageUrl = parcel$$8 .readString();
            newDriverDetails$$12.driverName = parcel$$8 .readString();
            newDriverDetails$$12.dispatchDriverNumber = parcel$$8 .readString();
            newDriverDetails$$12.contactPhone = parcel$$8 .readString();
            newDriverDetails$$12.dispatchDriverId = parcel$$8 .readString();
            newDriverDetails$$12.myClientFeatureEnabled = parcel$$8 .readString();
            // Registers the finished object under the key that write emitted, so later
            // back-references in this parcel resolve to this instance.
            identityMap$$9 .put(identity$$10, newDriverDetails$$12);
            return newDriverDetails$$12;
        }
    }

}
