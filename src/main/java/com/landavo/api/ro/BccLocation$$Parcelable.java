/*
 * Writes a BccLocation into an Android Parcel and rebuilds it from one, through Parceler's
 * IdentityCollection, so that an instance reached twice is written once and comes back as a single
 * shared object. write and read pass the nested address and geo point to those types' own write
 * and read with the same identity map, so one map spans the whole object graph. The Parcel holds
 * values without names, so the order of fields in read must match write exactly.
 */
package com.landavo.api.ro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BccLocation$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.ro.BccLocation>
{

    private com.landavo.api.ro.BccLocation bccLocation$$0;
    /**
     * Lets Android rebuild the wrapper from a Parcel; each createFromParcel call starts with a
     * fresh identity map.
     */
    public final static Parcelable.Creator<BccLocation$$Parcelable> CREATOR = new Creator<BccLocation$$Parcelable>() {


        public BccLocation$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new BccLocation$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public BccLocation$$Parcelable[] newArray(int size) {
            return new BccLocation$$Parcelable[size] ;
        }

    }
    ;

    public BccLocation$$Parcelable(com.landavo.api.ro.BccLocation bccLocation$$2) {
        bccLocation$$0 = bccLocation$$2;
    }

    public com.landavo.api.ro.BccLocation getParcel() {
        return bccLocation$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(bccLocation$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.ro.BccLocation bccLocation$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written. A known object is written as its key
        // alone, and read then returns the instance it built earlier for that key.
        int identity$$0 = identityMap$$0 .getKey(bccLocation$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put assigns a new key, and that key is written ahead of the fields so that read can
            // register the object under it.
            parcel$$1 .writeInt(identityMap$$0 .put(bccLocation$$1));
            parcel$$1 .writeString(bccLocation$$1 .customerPhone);
            com.landavo.api.newmodels.getaddress.BccAddress$$Parcelable.write(bccLocation$$1 .address, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeInt(bccLocation$$1 .locFleetID);
            parcel$$1 .writeInt(bccLocation$$1 .pax);
            parcel$$1 .writeString(bccLocation$$1 .customerEmail);
            com.landavo.api.global.LocationType locationType$$0 = bccLocation$$1 .locationType;
            // The enum is written as its name, or as null when unset. read turns null back into a
            // null field and otherwise calls Enum.valueOf, which throws on a name the enum does
            // not have.
            String locationType$$1 = null;
            if (locationType$$0!= null) {
                locationType$$1 = locationType$$0 .name();
            }
            parcel$$1 .writeString(locationType$$1);
            parcel$$1 .writeString(bccLocation$$1 .remark);
            com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable.write(bccLocation$$1 .geoPoint, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(bccLocation$$1 .customerName);
        }
    }

    public static com.landavo.api.ro.BccLocation read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is known but still marked reserved makes read throw
            // ParcelerRuntimeException instead of returning an instance.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.ro.BccLocation) identityMap$$1 .get(identity$$1));
        }
        // A slot is reserved and the empty instance is stored in it before any field is read. Once
        // its fields are filled, the instance is stored again under the key taken from the parcel.
        int reservation$$0 = identityMap$$1 .reserve();
        // The no-argument constructor makes a pickup with default fields, and each of those fields
        // is then overwritten from the parcel.
        com.landavo.api.ro.BccLocation bccLocation$$3 = new com.landavo.api.ro.BccLocation();
        identityMap$$1 .put(reservation$$0, bccLocation$$3);
        bccLocation$$3 .customerPhone = parcel$$2 .readString();
        bccLocation$$3 .address = com.landavo.api.newmodels.getaddress.BccAddress$$Parcelable.read(parcel$$2, identityMap$$1);
        bccLocation$$3 .locFleetID = parcel$$2 .readInt();
        bccLocation$$3 .pax = parcel$$2 .readInt();
        bccLocation$$3 .customerEmail = parcel$$2 .readString();
        String locationType$$2 = parcel$$2 .readString();
        bccLocation$$3 .locationType = ((com.landavo.api.global.LocationType)(locationType$$2 == null ? null : (com.landavo.api.global.LocationType) Enum.valueOf(com.landavo.api.global.LocationType.class, locationType$$2)));
        bccLocation$$3 .remark = parcel$$2 .readString();
        bccLocation$$3 .geoPoint = com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable.read(parcel$$2, identityMap$$1);
        bccLocation$$3 .customerName = parcel$$2 .readString();
        identityMap$$1 .put(identity$$1, bccLocation$$3);
        return bccLocation$$3;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

}
