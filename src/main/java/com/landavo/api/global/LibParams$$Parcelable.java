/*
 * Wraps a LibParams so it can travel through an Android Parcel. A write puts a single int identity
 * key into the parcel, and a read turns that key back into an instance through an
 * IdentityCollection that lasts for one write or one read. The same object written twice therefore
 * comes back as one object. No LibParams fields are written, so each read builds a LibParams with
 * its no-argument constructor.
 */
package com.landavo.api.global;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LibParams$$Parcelable implements Parcelable, ParcelWrapper<com.landavo.api.global.LibParams> {

    private com.landavo.api.global.LibParams libParams;

    public LibParams$$Parcelable(com.landavo.api.global.LibParams libParams$$0) {
        libParams = libParams$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(libParams, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.global.LibParams libParams$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet seen; otherwise the earlier key is written again
        // rather than a new one.
        int identity$$0 = identityMap$$0.getKey(libParams$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(libParams$$1));
        }
    }

    @Override
    public com.landavo.api.global.LibParams getParcel() {
        return libParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this Creator to rebuild the wrapper, and each top-level read starts with an
     * empty IdentityCollection.
     */
    public static final android.os.Parcelable.Creator<com.landavo.api.global.LibParams$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.landavo.api.global.LibParams$$Parcelable>() {

        public com.landavo.api.global.LibParams$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.landavo.api.global.LibParams$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public com.landavo.api.global.LibParams$$Parcelable[] newArray(int size) {
            return new com.landavo.api.global.LibParams$$Parcelable[size];
        }
    };

    public static com.landavo.api.global.LibParams read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int id$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(id$$1)) {
            // A reserved id means that instance is still being built higher up the same read, so
            // it cannot be returned.
            if (identityMap$$1.isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.landavo.api.global.LibParams) identityMap$$1.get(id$$1);
            }
        } else {
            com.landavo.api.global.LibParams libParams$$2;
            // The slot is reserved before construction, and the new instance is then stored under
            // both the reservation and the id read from the parcel, so later references to that id
            // resolve to it.
            int reservation$$0 = identityMap$$1.reserve();
            libParams$$2 = new com.landavo.api.global.LibParams();
            identityMap$$1.put(reservation$$0, libParams$$2);
            identityMap$$1.put(id$$1, libParams$$2);
            return libParams$$2;
        }
    }
}
