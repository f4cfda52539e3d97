/*
 * Writes and reads a BccAddress through an Android Parcel, keeping object identity within one
 * IdentityCollection, so an address seen before goes out as its id alone. The nested GeoPoint goes
 * through GeoPoint$$Parcelable with the same collection. The street, designation, suburb and place
 * items go through Java serialization, and the rest as strings and ints. writeToParcel and
 * createFromParcel start a fresh collection.
 */
package com.landavo.api.newmodels.getaddress;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for BccAddress in the shape Parceler generates; write and read must keep the same
 * field order.
 */
public class BccAddress$$Parcelable implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.getaddress.BccAddress> {

    private com.landavo.api.newmodels.getaddress.BccAddress bccAddress$$0;

    public BccAddress$$Parcelable(com.landavo.api.newmodels.getaddress.BccAddress bccAddress$$2) {
        bccAddress$$0 = bccAddress$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.landavo.api.newmodels.getaddress.BccAddress$$Parcelable.write(bccAddress$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.getaddress.BccAddress bccAddress$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(bccAddress$$1);
        // A known object writes only its id; read then returns the instance it already built.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // This first int is the new id that read expects ahead of the fields.
            parcel$$1.writeInt(identityMap$$0.put(bccAddress$$1));
            // Wire order: read takes exactly these values in this order, so any field change has
            // to be made identically in both methods.
            parcel$$1.writeInt(bccAddress$$1.addressDbId);
            parcel$$1.writeInt(bccAddress$$1.addressPointID);
            parcel$$1.writeString(bccAddress$$1.name);
            // Shares identityMap, so a GeoPoint object referenced twice is written once and read
            // back as one instance.
            com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable.write(bccAddress$$1.geoPoint, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(bccAddress$$1.unit);
            parcel$$1.writeString(bccAddress$$1.number);
            // These four use Java serialization, so their classes have to remain Serializable, and
            // read casts them back to the declared types.
            parcel$$1.writeSerializable(bccAddress$$1.street);
            parcel$$1.writeSerializable(bccAddress$$1.designation);
            parcel$$1.writeSerializable(bccAddress$$1.suburb);
            parcel$$1.writeSerializable(bccAddress$$1.place);
            // A nullable Integer is written with a marker: null gives -1 alone, and fleetId 7
            // gives 1 then 7.
            if (bccAddress$$1.fleetId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(bccAddress$$1.fleetId);
            }
            parcel$$1.writeString(bccAddress$$1.placeid);
            // Booleans go out as 1 or 0; read accepts only 1 as true.
            parcel$$1.writeInt(bccAddress$$1.isPinOnMap ? 1 : 0);
            parcel$$1.writeInt(bccAddress$$1.isCuratedLocation ? 1 : 0);
            parcel$$1.writeString(bccAddress$$1.curatedLocationDisplay);
        }
    }

    public static final Parcelable.Creator<com.landavo.api.newmodels.getaddress.BccAddress$$Parcelable> CREATOR = new Parcelable.Creator<BccAddress$$Parcelable>() {
        @Override
        public BccAddress$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BccAddress$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BccAddress$$Parcelable[] newArray(int size) {
            return new BccAddress$$Parcelable[size];
        }
    };

    public static com.landavo.api.newmodels.getaddress.BccAddress read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved id is an object still being built, so a loop back to it cannot be
            // resolved and reading stops.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landavo.api.newmodels.getaddress.BccAddress) identityMap$$1.get(identity$$1);
        }
        com.landavo.api.newmodels.getaddress.BccAddress bccAddress$$4;
        // The new object is registered under a reserved slot before its fields are read.
        int reservation$$0 = identityMap$$1.reserve();
        // Every reads below replaces one of the constructor's defaults, such as addressPointID -1
        // and a fresh GeoPoint.
        bccAddress$$4 = new com.landavo.api.newmodels.getaddress.BccAddress();
        identityMap$$1.put(reservation$$0, bccAddress$$4);
        bccAddress$$4.addressDbId = parcel$$3.readInt();
        bccAddress$$4.addressPointID = parcel$$3.readInt();
        bccAddress$$4.name = parcel$$3.readString();
        // Reads the nested point with the shared map, so it may return an instance built earlier
        // in this parcel.
        bccAddress$$4.geoPoint = com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable.read(parcel$$3, identityMap$$1);
        bccAddress$$4.unit = parcel$$3.readString();
        bccAddress$$4.number = parcel$$3.readString();
        bccAddress$$4.street = (com.landavo.api.newmodels.base.BasePlaceItem) parcel$$3.readSerializable();
        bccAddress$$4.designation = (com.landavo.api.newmodels.base.BasePlaceItem) parcel$$3.readSerializable();
        bccAddress$$4.suburb = (com.landavo.api.newmodels.getaddress.Suburb) parcel$$3.readSerializable();
        bccAddress$$4.place = (com.landavo.api.newmodels.base.BasePlaceItem) parcel$$3.readSerializable();
        // Java evaluates left to right: the marker is read first and the value only when the
        // marker is not negative, mirroring write's -1, or 1 then the value.
        bccAddress$$4.fleetId = parcel$$3.readInt() < 0 ? null : parcel$$3.readInt();
        bccAddress$$4.placeid = parcel$$3.readString();
        bccAddress$$4.isPinOnMap = parcel$$3.readInt() == 1;
        bccAddress$$4.isCuratedLocation = parcel$$3.readInt() == 1;
        bccAddress$$4.curatedLocationDisplay = parcel$$3.readString();
        // Maps the written id to the finished object so later repeats resolve to it.
        identityMap$$1.put(identity$$1, bccAddress$$4);
        return bccAddress$$4;
    }

    @Override
    public com.landavo.api.newmodels.getaddress.BccAddress getParcel() {
        return bccAddress$$0;
    }
}
