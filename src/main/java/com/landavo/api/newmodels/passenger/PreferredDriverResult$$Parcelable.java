/*
 * Parcels a PreferredDriverResult, whose state is one list of DriverDetails. After the object's
 * identity int, write emits a count and then each element through DriverDetails$$Parcelable.write,
 * sharing one IdentityCollection. read reverses this into a new ArrayList. A count of -1 marks a
 * null list, so a null list and an empty list stay distinct after the round trip.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PreferredDriverResult$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.PreferredDriverResult> 
{

    private com.landavo.api.newmodels.passenger.PreferredDriverResult preferredDriverResult$$0;

    public PreferredDriverResult$$Parcelable(com.landavo.api.newmodels.passenger.PreferredDriverResult preferredDriverResult$$2) {
        preferredDriverResult$$0 = preferredDriverResult$$2;
    }

    @Override
    public com.landavo.api.newmodels.passenger.PreferredDriverResult getParcel() {
        return preferredDriverResult$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        // Each top-level write gets its own collection, so identities are shared only within one
        // parcel.
        write(preferredDriverResult$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.passenger.PreferredDriverResult preferredDriverResult$$2, android.os.Parcel parcel$$4, int flags, IdentityCollection identityMap$$5) {
        int identity$$6 = identityMap$$5.getKey(preferredDriverResult$$2);
        if (identity$$6 != (-1)) {
            // Already written in this parcel: only the back-reference key goes out, with no count
            // or elements.
            parcel$$4 .writeInt(identity$$6);
        } else {
            parcel$$4 .writeInt(identityMap$$5.put(preferredDriverResult$$2));
            if (preferredDriverResult$$2.preferredDrivers == null) {
                // A null list is marked with -1 in place of a size; read treats any negative count
                // as null.
                parcel$$4 .writeInt(-1);
            } else {
                // The size goes first so read knows how many element records follow. For example,
                // a two-driver list writes 2 and then two DriverDetails records.
                parcel$$4 .writeInt(preferredDriverResult$$2.preferredDrivers.size());
                for (java.util.Iterator iterator$$7 = preferredDriverResult$$2.preferredDrivers.iterator(); iterator$$7 .hasNext(); ) {
                    // Each element uses the shared collection. If one DriverDetails instance
                    // appears twice, it is written in full once and as a key the second time, and
                    // read puts one instance at both positions.
                    DriverDetails$$Parcelable.write(((com.landavo.api.newmodels.passenger.DriverDetails) iterator$$7 .next()), parcel$$4, flags, identityMap$$5);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<PreferredDriverResult$$Parcelable> CREATOR = new Creator<PreferredDriverResult$$Parcelable>() {


        @Override
        public PreferredDriverResult$$Parcelable createFromParcel(android.os.Parcel parcel$$8) {
            return new PreferredDriverResult$$Parcelable(read(parcel$$8, new IdentityCollection()));
        }

        @Override
        public PreferredDriverResult$$Parcelable[] newArray(int size) {
            return new PreferredDriverResult$$Parcelable[size] ;
        }
    }
    ;

    public static com.landavo.api.newmodels.passenger.PreferredDriverResult read(android.os.Parcel parcel$$9, IdentityCollection identityMap$$10) {
        int identity$$11 = parcel$$9 .readInt();
        if (identityMap$$10 .containsKey(identity$$11)) {
            if (identityMap$$10 .isReserved(identity$$11)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.PreferredDriverResult) identityMap$$10 .get(identity$$11));
        } else {
            // The result object is registered in a reserved slot before its elements are read.
            int preferredDriverResultHash$$12 = identityMap$$10 .reserve();
            com.landavo.api.newmodels.passenger.PreferredDriverResult preferredDriverResult$$13 = new com.landavo.api.newmodels.passenger.PreferredDriverResult();
            identityMap$$10 .put(preferredDriverResultHash$$12, preferredDriverResult$$13);
            // The count from write: -1 for null, 0 for empty, otherwise the number of elements.
            int count$$14 = parcel$$9 .readInt();
            java.util.ArrayList<com.landavo.api.newmodels.passenger.DriverDetails> list$$15;
            if (count$$14 < 0) {
                list$$15 = null;
            } else {
                // Capacity is preset to the count. With a count of 0 the loop is skipped, and the
                // list is empty but not null.
                list$$15 = new java.util.ArrayList<com.landavo.api.newmodels.passenger.DriverDetails>(count$$14);
                for (int i$$16 = 0; i$$16 < count$$14; i$$16++) {
                    // Elements are read in write order, so list order survives the round trip.
                    list$$15 .add(DriverDetails$$Parcelable.read(parcel$$9, identityMap$$10));
                }
            }
            preferredDriverResult$$13.preferredDrivers = list$$15;
            // Registered under the written key so later back-references in this parcel resolve to
            // this object.
            identityMap$$10 .put(identity$$11, preferredDriverResult$$13);
            return preferredDriverResult$$13;
        }
    }

}
