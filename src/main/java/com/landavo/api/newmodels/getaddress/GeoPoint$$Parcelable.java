/*
 * Writes and reads a GeoPoint through an Android Parcel with Parceler's identity scheme. The first
 * int is an id from the IdentityCollection; a point already written under that collection goes out
 * as the id alone, so reading returns the same instance. BccAddress$$Parcelable calls write and
 * read directly with its own collection, while writeToParcel and createFromParcel start fresh
 * ones.
 */
package com.landavo.api.newmodels.getaddress;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for GeoPoint in the shape Parceler generates; write and read must keep the same
 * field order.
 */
public class GeoPoint$$Parcelable implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.getaddress.GeoPoint> {

    private com.landavo.api.newmodels.getaddress.GeoPoint geoPoint$$0;

    public GeoPoint$$Parcelable(com.landavo.api.newmodels.getaddress.GeoPoint geoPoint$$2) {
        geoPoint$$0 = geoPoint$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable.write(geoPoint$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.getaddress.GeoPoint geoPoint$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(geoPoint$$1);
        if (identity$$0 != -1) {
            // Repeat reference: the id alone, with no coordinates.
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(geoPoint$$1));
            // Each nullable Double gets a marker int first, kept apart from the value so a
            // negative coordinate is never taken for null: latitude -33.87 gives 1 then -33.87,
            // and null gives -1 alone.
            if (geoPoint$$1.latitude == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(geoPoint$$1.latitude);
            }
            if (geoPoint$$1.longitude == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(geoPoint$$1.longitude);
            }
        }
    }

    public static final Parcelable.Creator<com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable> CREATOR = new Parcelable.Creator<GeoPoint$$Parcelable>() {
        @Override
        public GeoPoint$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new GeoPoint$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public GeoPoint$$Parcelable[] newArray(int size) {
            return new GeoPoint$$Parcelable[size];
        }
    };

    public static com.landavo.api.newmodels.getaddress.GeoPoint read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved id means the point is still being built; a reference back to it cannot be
            // resolved, so reading stops.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // An earlier point from the same parcel is shared, not copied.
            return (com.landavo.api.newmodels.getaddress.GeoPoint) identityMap$$1.get(identity$$1);
        }
        com.landavo.api.newmodels.getaddress.GeoPoint geoPoint$$4;
        // Reserving a slot registers the new point before its coordinates are read.
        int reservation$$0 = identityMap$$1.reserve();
        geoPoint$$4 = new com.landavo.api.newmodels.getaddress.GeoPoint();
        identityMap$$1.put(reservation$$0, geoPoint$$4);
        // The marker is read first, and only a non-negative marker is followed by readDouble,
        // matching write; latitude has to be read before longitude, as written.
        geoPoint$$4.latitude = parcel$$3.readInt() < 0 ? null : parcel$$3.readDouble();
        geoPoint$$4.longitude = parcel$$3.readInt() < 0 ? null : parcel$$3.readDouble();
        // Maps the written id to this point so later repeats in the parcel return it.
        identityMap$$1.put(identity$$1, geoPoint$$4);
        return geoPoint$$4;
    }

    @Override
    public com.landavo.api.newmodels.getaddress.GeoPoint getParcel() {
        return geoPoint$$0;
    }
}
