/*
 * Parcels a NewDriverResult1, whose only state is one nested NewDriverDetails. write emits this
 * object's identity int and then passes the same IdentityCollection to
 * NewDriverDetails$$Parcelable.write for the nested driver. read mirrors this order. The nested
 * driver therefore shares one identity space with its wrapper, and a driver already seen in the
 * parcel comes back as the same instance.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NewDriverResult1$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.NewDriverResult1> 
{

    private com.landavo.api.newmodels.passenger.NewDriverResult1 newDriverResult1$$0;

    public NewDriverResult1$$Parcelable(com.landavo.api.newmodels.passenger.NewDriverResult1 newDriverResult1$$2) {
        newDriverResult1$$0 = newDriverResult1$$2;
    }

    @Override
    public com.landavo.api.newmodels.passenger.NewDriverResult1 getParcel() {
        return newDriverResult1$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        // A fresh collection per top-level write limits identity sharing to this one parcel.
        write(newDriverResult1$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.passenger.NewDriverResult1 newDriverResult1$$2, android.os.Parcel parcel$$4, int flags, IdentityCollection identityMap$$5) {
        int identity$$6 = identityMap$$5.getKey(newDriverResult1$$2);
        // A non-negative key means this wrapper was already written, so only that key is emitted.
        if (identity$$6 != (-1)) {
            parcel$$4 .writeInt(identity$$6);
        } else {
            // The wrapper's key comes before the nested driver's key, so read consumes two
            // identity ints before the first driver string.
            parcel$$4 .writeInt(identityMap$$5.put(newDriverResult1$$2));
            // Passing identityMap$$5 through keeps back-references consistent across both levels.
            NewDriverDetails$$Parcelable.write(newDriverResult1$$2.preferredDrivers, parcel$$4, flags, identityMap$$5);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<NewDriverResult1$$Parcelable> CREATOR = new Creator<NewDriverResult1$$Parcelable>() {


        @Override
        public NewDriverResult1$$Parcelable createFromParcel(android.os.Parcel parcel$$7) {
            return new NewDriverResult1$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public NewDriverResult1$$Parcelable[] newArray(int size) {
            return new NewDriverResult1$$Parcelable[size] ;
        }
    }
    ;

    public static com.landavo.api.newmodels.passenger.NewDriverResult1 read(android.os.Parcel parcel$$8, IdentityCollection identityMap$$9) {
        int identity$$10 = parcel$$8 .readInt();
        if (identityMap$$9 .containsKey(identity$$10)) {
            // A reserved but unfinished key means the data loops back into this object while it is
            // being read, so reading stops with an error.
            if (identityMap$$9 .isReserved(identity$$10)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.NewDriverResult1) identityMap$$9 .get(identity$$10));
        } else {
            // The wrapper is reserved and registered before its child is read, so it already has a
            // slot while the nested driver is built.
            int newDriverResult1Hash$$11 = identityMap$$9 .reserve();
            com.landavo.api.newmodels.passenger.NewDriverResult1 newDriverResult1$$12 = new com.landavo.api.newmodels.passenger.NewDriverResult1();
            identityMap$$9 .put(newDriverResult1Hash$$11, newDriverResult1$$12);
            // The nested read consumes exactly what NewDriverDetails$$Parcelable.write emitted at
            // the matching point.
            newDriverResult1$$12.preferredDrivers = NewDriverDetails$$Parcelable.read(parcel$$8, identityMap$$9);
            // Registered under the key that write emitted, so later back-references in this parcel
            // resolve to this wrapper.
            identityMap$$9 .put(identity$$10, newDriverResult1$$12);
            return newDriverResult1$$12;
        }
    }

}
