/*
 * Flattens a FixedFareBreakdown into an Android Parcel and rebuilds it, wrapping one instance so
 * it can travel as a Parcelable. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection. The static write and read methods use it to send an object once and then
 * refer back to it by number. The four strings are written and read in one fixed order, so both
 * methods must change together.
 */
package com.landavo.api.ro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FixedFareBreakdown$$Parcelable implements Parcelable, ParcelWrapper<com.landavo.api.ro.FixedFareBreakdown> {

    private com.landavo.api.ro.FixedFareBreakdown fixedFareBreakdown$$0;

    public FixedFareBreakdown$$Parcelable(com.landavo.api.ro.FixedFareBreakdown fixedFareBreakdown$$2) {
        fixedFareBreakdown$$0 = fixedFareBreakdown$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.landavo.api.ro.FixedFareBreakdown$$Parcelable.write(fixedFareBreakdown$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.ro.FixedFareBreakdown fixedFareBreakdown$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written in this pass. Any other value means the
        // object is already in the parcel, so only its number is written as a back-reference.
        int identity$$0 = identityMap$$0.getKey(fixedFareBreakdown$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns the new identity number, which goes first so read can tell a fresh
            // object from a back-reference. The field order serviceFee, totalAmount, fare, gst
            // must match read exactly, or the strings land in the wrong fields with no error.
            parcel$$1.writeInt(identityMap$$0.put(fixedFareBreakdown$$1));
            parcel$$1.writeString(fixedFareBreakdown$$1.serviceFee);
            parcel$$1.writeString(fixedFareBreakdown$$1.totalAmount);
            parcel$$1.writeString(fixedFareBreakdown$$1.fare);
            parcel$$1.writeString(fixedFareBreakdown$$1.gst);
        }
    }

    public static final Parcelable.Creator<com.landavo.api.ro.FixedFareBreakdown$$Parcelable> CREATOR = new Parcelable.Creator<FixedFareBreakdown$$Parcelable>() {
        @Override
        public FixedFareBreakdown$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each call starts its own IdentityCollection, so identity numbers only refer to
            // objects read from this parcel.
            return new FixedFareBreakdown$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FixedFareBreakdown$$Parcelable[] newArray(int size) {
            return new FixedFareBreakdown$$Parcelable[size];
        }
    };

    public static com.landavo.api.ro.FixedFareBreakdown read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known number either points to an object already built, which is returned as the same
        // instance, or to a slot still reserved because its object is unfinished, which is treated
        // as a loop and fails.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landavo.api.ro.FixedFareBreakdown) identityMap$$1.get(identity$$1);
        }
        com.landavo.api.ro.FixedFareBreakdown fixedFareBreakdown$$5;
        // The empty instance is registered under a reserved slot before any field is read, which
        // is why FixedFareBreakdown needs its no-arg constructor. The strings are then filled in
        // the order write used.
        int reservation$$0 = identityMap$$1.reserve();
        fixedFareBreakdown$$5 = new com.landavo.api.ro.FixedFareBreakdown();
        identityMap$$1.put(reservation$$0, fixedFareBreakdown$$5);
        java.lang.String string$$5;
        string$$5 = parcel$$3.readString();
        fixedFareBreakdown$$5.serviceFee = string$$5;
        java.lang.String string$$6;
        string$$6 = parcel$$3.readString();
        fixedFareBreakdown$$5.totalAmount = string$$6;
        java.lang.String string$$7;
        string$$7 = parcel$$3.readString();
        fixedFareBreakdown$$5.fare = string$$7;
        java.lang.String string$$8;
        string$$8 = parcel$$3.readString();
        fixedFareBreakdown$$5.gst = string$$8;
        // Filing the finished object under the number from the parcel lets later back-references
        // to that number return this same object.
        identityMap$$1.put(identity$$1, fixedFareBreakdown$$5);
        return fixedFareBreakdown$$5;
    }

    @Override
    public com.landavo.api.ro.FixedFareBreakdown getParcel() {
        // Returns the wrapped instance: either the one given to the constructor or the one rebuilt
        // by read.
        return fixedFareBreakdown$$0;
    }
}
