/*
 * Moves a GetDriverDetailsSilver across an Android Parcel. writeToParcel and createFromParcel each
 * start a fresh IdentityCollection and hand off to the static write and read, which other wrappers
 * can also call with a shared collection. Each object goes out once as an identity number followed
 * by its fields; a repeat within the same collection goes out as the number alone, so read can
 * hand back the same instance. The static methods share no state beyond the collection passed in.
 */
package com.landavo.api.newmodels.driver;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for GetDriverDetailsSilver in the shape Parceler generates; write and read must keep the same
 * field order.
 */
public class GetDriverDetailsSilver$$Parcelable implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.driver.GetDriverDetailsSilver> {

    private com.landavo.api.newmodels.driver.GetDriverDetailsSilver getDriverDetailsSilver$$0;

    public GetDriverDetailsSilver$$Parcelable(com.landavo.api.newmodels.driver.GetDriverDetailsSilver getDriverDetailsSilver$$2) {
        getDriverDetailsSilver$$0 = getDriverDetailsSilver$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new collection per call means shared ids only span this one parcel.
        com.landavo.api.newmodels.driver.GetDriverDetailsSilver$$Parcelable.write(getDriverDetailsSilver$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.driver.GetDriverDetailsSilver getDriverDetailsSilver$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(getDriverDetailsSilver$$1);
        // -1 from getKey means not yet written. Otherwise only the earlier id goes out, and read
        // returns the instance it built for that id.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns this object its id, which read expects before the fields.
            parcel$$1.writeInt(identityMap$$0.put(getDriverDetailsSilver$$1));
            // Field order is the wire format: read takes the same seven values in the same order,
            // so any field change has to be made the same way in both methods.
            parcel$$1.writeString(getDriverDetailsSilver$$1.driverId);
            parcel$$1.writeString(getDriverDetailsSilver$$1.disName);
            parcel$$1.writeString(getDriverDetailsSilver$$1.imageUrl);
            parcel$$1.writeString(getDriverDetailsSilver$$1.imageBase64);
            parcel$$1.writeString(getDriverDetailsSilver$$1.dispatchDriverNumber);
            parcel$$1.writeString(getDriverDetailsSilver$$1.driverCity);
            // The boolean goes out as 1 or 0; read treats only 1 as true.
            parcel$$1.writeInt(getDriverDetailsSilver$$1.isPreferred ? 1 : 0);
        }
    }

    public static final Parcelable.Creator<com.landavo.api.newmodels.driver.GetDriverDetailsSilver$$Parcelable> CREATOR = new Parcelable.Creator<GetDriverDetailsSilver$$Parcelable>() {
        @Override
        public GetDriverDetailsSilver$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new GetDriverDetailsSilver$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public GetDriverDetailsSilver$$Parcelable[] newArray(int size) {
            return new GetDriverDetailsSilver$$Parcelable[size];
        }
    };

    public static com.landavo.api.newmodels.driver.GetDriverDetailsSilver read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved id belongs to an object still being read, so a reference back to it
            // cannot be satisfied and reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A finished id is an earlier reference in this parcel and is returned as the same
            // instance.
            return (com.landavo.api.newmodels.driver.GetDriverDetailsSilver) identityMap$$1.get(identity$$1);
        }
        com.landavo.api.newmodels.driver.GetDriverDetailsSilver getDriverDetailsSilver$$4;
        // The new object is registered under a reserved slot before any field is read.
        int reservation$$0 = identityMap$$1.reserve();
        getDriverDetailsSilver$$4 = new com.landavo.api.newmodels.driver.GetDriverDetailsSilver();
        identityMap$$1.put(reservation$$0, getDriverDetailsSilver$$4);
        // Every one of the constructor's empty-string defaults is overwritten here, with null
        // wherever null was written.
        getDriverDetailsSilver$$4.driverId = parcel$$3.readString();
        getDriverDetailsSilver$$4.disName = parcel$$3.readString();
        getDriverDetailsSilver$$4.imageUrl = parcel$$3.readString();
        getDriverDetailsSilver$$4.imageBase64 = parcel$$3.readString();
        getDriverDetailsSilver$$4.dispatchDriverNumber = parcel$$3.readString();
        getDriverDetailsSilver$$4.driverCity = parcel$$3.readString();
        getDriverDetailsSilver$$4.isPreferred = parcel$$3.readInt() == 1;
        // Registering under the written id lets later repeats of it in this parcel resolve to this
        // object.
        identityMap$$1.put(identity$$1, getDriverDetailsSilver$$4);
        return getDriverDetailsSilver$$4;
    }

    @Override
    public com.landavo.api.newmodels.driver.GetDriverDetailsSilver getParcel() {
        return getDriverDetailsSilver$$0;
    }
}
