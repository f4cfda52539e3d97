/*
 * Writes a PassRules into an Android Parcel and rebuilds it, wrapping one instance as a
 * Parcelable. The private fields remainingTrips, isDefaultMaxAmount, maxAmount and maxTrips are
 * reached through InjectionUtil by field name, while the public expiry is read and set directly.
 * An IdentityCollection per pass lets an object appear once and later only by number. write and
 * read must keep the same field order.
 */
package com.landavo.api.ro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PassRules$$Parcelable implements Parcelable, ParcelWrapper<com.landavo.api.ro.PassRules> {

    private com.landavo.api.ro.PassRules passRules$$0;

    public PassRules$$Parcelable(com.landavo.api.ro.PassRules passRules$$2) {
        passRules$$0 = passRules$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.landavo.api.ro.PassRules$$Parcelable.write(passRules$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.ro.PassRules passRules$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(passRules$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(passRules$$1));
            // Field names are passed as strings, so renaming one in PassRules still compiles but
            // breaks here at run time.
            parcel$$1.writeInt(InjectionUtil.getField(int.class, PassRules.class, passRules$$1, "remainingTrips"));
            // The boolean flag travels as 1 or 0.
            parcel$$1.writeInt(InjectionUtil.getField(boolean.class, PassRules.class, passRules$$1, "isDefaultMaxAmount") ? 1 : 0);
            // expiry is taken from the field, not from getExpiry, so a null value is written
            // instead of throwing.
            parcel$$1.writeString(passRules$$1.expiry);
            parcel$$1.writeInt(InjectionUtil.getField(int.class, PassRules.class, passRules$$1, "maxAmount"));
            parcel$$1.writeInt(InjectionUtil.getField(int.class, PassRules.class, passRules$$1, "maxTrips"));
        }
    }

    public static final Parcelable.Creator<com.landavo.api.ro.PassRules$$Parcelable> CREATOR = new Parcelable.Creator<PassRules$$Parcelable>() {
        @Override
        public PassRules$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new PassRules$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public PassRules$$Parcelable[] newArray(int size) {
            return new PassRules$$Parcelable[size];
        }
    };

    public static com.landavo.api.ro.PassRules read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known number returns the shared instance. A number still reserved means its object is
        // unfinished, and the read stops with an exception.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landavo.api.ro.PassRules) identityMap$$1.get(identity$$1);
        }
        com.landavo.api.ro.PassRules passRules$$5;
        int reservation$$0 = identityMap$$1.reserve();
        // The no-arg constructor first sets maxTrips and remainingTrips to -1, but the reads below
        // overwrite both with the parcel values.
        passRules$$5 = new com.landavo.api.ro.PassRules();
        identityMap$$1.put(reservation$$0, passRules$$5);
        // The order remainingTrips, isDefaultMaxAmount, expiry, maxAmount, maxTrips matches write.
        // A mismatch would put an int into the wrong field without any error.
        InjectionUtil.setField(PassRules.class, passRules$$5, "remainingTrips", parcel$$3.readInt());
        InjectionUtil.setField(PassRules.class, passRules$$5, "isDefaultMaxAmount", parcel$$3.readInt() == 1);
        // Assigning the field directly skips setExpiry's null check, so a null expiry from the
        // parcel is kept and later makes getExpiry throw.
        passRules$$5.expiry = parcel$$3.readString();
        InjectionUtil.setField(PassRules.class, passRules$$5, "maxAmount", parcel$$3.readInt());
        InjectionUtil.setField(PassRules.class, passRules$$5, "maxTrips", parcel$$3.readInt());
        identityMap$$1.put(identity$$1, passRules$$5);
        return passRules$$5;
    }

    @Override
    public com.landavo.api.ro.PassRules getParcel() {
        return passRules$$0;
    }
}
