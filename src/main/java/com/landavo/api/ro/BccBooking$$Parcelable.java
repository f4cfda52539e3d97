/*
 * Flattens a BccBooking into an Android Parcel and rebuilds it, field by field. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and call the static write and read. The nested
 * wrappers for MediaBroadcast, GeoPoint and BccLocation receive the same identity map. An object
 * already written in this parcel is written again as its key alone.
 */
package com.landavo.api.ro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for BccBooking in the shape Parceler generates; write and read must keep the same
 * field order.
 */
public class BccBooking$$Parcelable implements Parcelable, ParcelWrapper<com.landavo.api.ro.BccBooking> {

    /**
     * The booking this wrapper carries; set by the constructor or by CREATOR after a read, and
     * returned by getParcel.
     */
    private com.landavo.api.ro.BccBooking bccBooking$$0;

    public BccBooking$$Parcelable(com.landavo.api.ro.BccBooking bccBooking$$2) {
        bccBooking$$0 = bccBooking$$2;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new identity map, so keys are numbered from scratch for
        // every parcel and match the fresh map CREATOR reads with.
        com.landavo.api.ro.BccBooking$$Parcelable.write(bccBooking$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.ro.BccBooking bccBooking$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written in this parcel; any other value is its
        // earlier key, and only that key is written.
        int identity$$0 = identityMap$$0.getKey(bccBooking$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put gives the booking a key before its fields are written, so a nested writer that
            // meets this booking again writes just the key.
            parcel$$1.writeInt(identityMap$$0.put(bccBooking$$1));
            parcel$$1.writeLong(bccBooking$$1.bookingID);
            parcel$$1.writeLong(bccBooking$$1.dispatchBookingID);
            parcel$$1.writeInt(bccBooking$$1.dispatchSystemID);
            parcel$$1.writeString(bccBooking$$1.displayStatus);
            com.landavo.api.global.DispatchStatus status$$0 = bccBooking$$1.status;
            // Enums travel by name() and come back through Enum.valueOf, which throws
            // IllegalArgumentException for a name matching no constant; a null enum is written as
            // a null string.
            parcel$$1.writeString(status$$0 == null ? null : status$$0.name());
            com.landavo.api.global.TimeMode timeMode$$0 = bccBooking$$1.timeMode;
            parcel$$1.writeString(timeMode$$0 == null ? null : timeMode$$0.name());
            parcel$$1.writeSerializable(bccBooking$$1.pickupTime);
            parcel$$1.writeString(bccBooking$$1.carNumber);
            parcel$$1.writeString(bccBooking$$1.reqDriverNo);
            parcel$$1.writeString(bccBooking$$1.driverNumber);
            parcel$$1.writeInt(bccBooking$$1.driverRating);
            // Nested objects are written inline by their own wrappers with the same flags and
            // identity map, so their keys share this parcel's numbering.
            com.landavo.api.ro.MediaBroadcast$$Parcelable.write(bccBooking$$1.mediaBroadcast, parcel$$1, flags$$0, identityMap$$0);
            com.landavo.api.global.LibParams.BookingPreference bookingPreference$$0 = bccBooking$$1.bookingPreference;
            parcel$$1.writeString(bookingPreference$$0 == null ? null : bookingPreference$$0.name());
            parcel$$1.writeString(bccBooking$$1.paymentCardId);
            parcel$$1.writeString(bccBooking$$1.deviceData);
            // A null fleetID is marked by -1 alone; otherwise a 1 flag precedes the value. A new
            // booking's fleetID of 0 is written as 1 then 0.
            if (bccBooking$$1.fleetID == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(bccBooking$$1.fleetID);
            }
            // Booleans are stored as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel$$1.writeInt(bccBooking$$1.IsTSS ? 1 : 0);
            com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable.write(bccBooking$$1.clientGeoPoint, parcel$$1, flags$$0, identityMap$$0);
            com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable.write(bccBooking$$1.pickupGeoPoint, parcel$$1, flags$$0, identityMap$$0);
            com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable.write(bccBooking$$1.vehicleGeoPoint, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeLong(bccBooking$$1.dispatchInSec);
            parcel$$1.writeLong(bccBooking$$1.delayInSec);
            parcel$$1.writeString(bccBooking$$1.fixedFareId);
            parcel$$1.writeString(bccBooking$$1.fixedFarePartitionKey);
            parcel$$1.writeInt(bccBooking$$1.paymentPreAuthOptIn ? 1 : 0);
            parcel$$1.writeInt(bccBooking$$1.isStreetHail ? 1 : 0);
            parcel$$1.writeInt(bccBooking$$1.isFixedFareHail ? 1 : 0);
            parcel$$1.writeString(bccBooking$$1.googleTripID);
            parcel$$1.writeString(bccBooking$$1.referralId);
            parcel$$1.writeInt(bccBooking$$1.wasJitPreauthFailure ? 1 : 0);
            parcel$$1.writeString(bccBooking$$1.jitPreauthFailureMessage);
            // A list is written as -1 for null, or as its size followed by each element, so an
            // empty list (0) and a null list stay distinct. Two destinations give 2 and then two
            // BccLocation records.
            if (bccBooking$$1.destLocations == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(bccBooking$$1.destLocations.size());
                for (com.landavo.api.ro.BccLocation destLocations$$0 : bccBooking$$1.destLocations) {
                    com.landavo.api.ro.BccLocation$$Parcelable.write(destLocations$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            com.landavo.api.global.CarType carType$$0 = bccBooking$$1.carType;
            parcel$$1.writeString(carType$$0 == null ? null : carType$$0.name());
            parcel$$1.writeString(bccBooking$$1.contactEmail);
            parcel$$1.writeString(bccBooking$$1.contactName);
            parcel$$1.writeString(bccBooking$$1.buildFlavour);
            parcel$$1.writeString(bccBooking$$1.contactPhone);
            if (bccBooking$$1.puLocations == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(bccBooking$$1.puLocations.size());
                for (com.landavo.api.ro.BccLocation puLocations$$0 : bccBooking$$1.puLocations) {
                    com.landavo.api.ro.BccLocation$$Parcelable.write(puLocations$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // errors, a StringBuilder, goes through Java serialization and is the last value of
            // the record, so read must consume it last.
            parcel$$1.writeSerializable(bccBooking$$1.errors);
        }
    }

    /**
     * Android finds this static CREATOR field by name to rebuild the wrapper from a parcel;
     * newArray only sizes an array of wrappers.
     */
    public static final Parcelable.Creator<com.landavo.api.ro.BccBooking$$Parcelable> CREATOR = new Parcelable.Creator<BccBooking$$Parcelable>() {
        @Override
        public BccBooking$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BccBooking$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BccBooking$$Parcelable[] newArray(int size) {
            return new BccBooking$$Parcelable[size];
        }
    };

    /**
     * Reads one record in write's order. The first int is either the key of a booking already
     * rebuilt from this parcel, which is returned as is, or a new key followed by all fields.
     */
    public static com.landavo.api.ro.BccBooking read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key still marked reserved has no finished instance behind it, so the read cannot
            // hand one out and throws.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landavo.api.ro.BccBooking) identityMap$$1.get(identity$$1);
        }
        com.landavo.api.ro.BccBooking bccBooking$$4;
        // The new booking is stored under a reserved key before any field is read, so a nested
        // record pointing back to it resolves to this same instance.
        int reservation$$0 = identityMap$$1.reserve();
        bccBooking$$4 = new com.landavo.api.ro.BccBooking();
        identityMap$$1.put(reservation$$0, bccBooking$$4);
        bccBooking$$4.bookingID = parcel$$3.readLong();
        bccBooking$$4.dispatchBookingID = parcel$$3.readLong();
        bccBooking$$4.dispatchSystemID = parcel$$3.readInt();
        bccBooking$$4.displayStatus = parcel$$3.readString();
        String status$$1 = parcel$$3.readString();
        bccBooking$$4.status = status$$1 == null ? null : Enum.valueOf(com.landavo.api.global.DispatchStatus.class, status$$1);
        String timeMode$$1 = parcel$$3.readString();
        bccBooking$$4.timeMode = timeMode$$1 == null ? null : Enum.valueOf(com.landavo.api.global.TimeMode.class, timeMode$$1);
        bccBooking$$4.pickupTime = (java.util.GregorianCalendar) parcel$$3.readSerializable();
        bccBooking$$4.carNumber = parcel$$3.readString();
        bccBooking$$4.reqDriverNo = parcel$$3.readString();
        bccBooking$$4.driverNumber = parcel$$3.readString();
        bccBooking$$4.driverRating = parcel$$3.readInt();
        bccBooking$$4.mediaBroadcast = com.landavo.api.ro.MediaBroadcast$$Parcelable.read(parcel$$3, identityMap$$1);
        String bookingPreference$$1 = parcel$$3.readString();
        bccBooking$$4.bookingPreference = bookingPreference$$1 == null ? null : Enum.valueOf(com.landavo.api.global.LibParams.BookingPreference.class, bookingPreference$$1);
        bccBooking$$4.paymentCardId = parcel$$3.readString();
        bccBooking$$4.deviceData = parcel$$3.readString();
        // The flag is read first; only when it is not negative is a second int read as the value,
        // matching the two-int form write uses for a non-null fleetID.
        bccBooking$$4.fleetID = parcel$$3.readInt() < 0 ? null : parcel$$3.readInt();
        bccBooking$$4.IsTSS = parcel$$3.readInt() == 1;
        bccBooking$$4.clientGeoPoint = com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable.read(parcel$$3, identityMap$$1);
        bccBooking$$4.pickupGeoPoint = com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable.read(parcel$$3, identityMap$$1);
        bccBooking$$4.vehicleGeoPoint = com.landavo.api.newmodels.getaddress.GeoPoint$$Parcelable.read(parcel$$3, identityMap$$1);
        bccBooking$$4.dispatchInSec = parcel$$3.readLong();
        bccBooking$$4.delayInSec = parcel$$3.readLong();
        bccBooking$$4.fixedFareId = parcel$$3.readString();
        bccBooking$$4.fixedFarePartitionKey = parcel$$3.readString();
        bccBooking$$4.paymentPreAuthOptIn = parcel$$3.readInt() == 1;
        bccBooking$$4.isStreetHail = parcel$$3.readInt() == 1;
        bccBooking$$4.isFixedFareHail = parcel$$3.readInt() == 1;
        bccBooking$$4.googleTripID = parcel$$3.readString();
        bccBooking$$4.referralId = parcel$$3.readString();
        bccBooking$$4.wasJitPreauthFailure = parcel$$3.readInt() == 1;
        bccBooking$$4.jitPreauthFailureMessage = parcel$$3.readString();
        // A negative count restores null; otherwise the list is presized to the count and filled
        // with that many BccLocation records.
        int destLocations$$1 = parcel$$3.readInt();
        if (destLocations$$1 < 0) {
            bccBooking$$4.destLocations = null;
        } else {
            java.util.ArrayList<com.landavo.api.ro.BccLocation> destLocations$$2 = new java.util.ArrayList<com.landavo.api.ro.BccLocation>(destLocations$$1);
            for (int i = 0; i < destLocations$$1; i++) {
                destLocations$$2.add(com.landavo.api.ro.BccLocation$$Parcelable.read(parcel$$3, identityMap$$1));
            }
            bccBooking$$4.destLocations = destLocations$$2;
        }
        String carType$$1 = parcel$$3.readString();
        bccBooking$$4.carType = carType$$1 == null ? null : Enum.valueOf(com.landavo.api.global.CarType.class, carType$$1);
        bccBooking$$4.contactEmail = parcel$$3.readString();
        bccBooking$$4.contactName = parcel$$3.readString();
        bccBooking$$4.buildFlavour = parcel$$3.readString();
        bccBooking$$4.contactPhone = parcel$$3.readString();
        int puLocations$$1 = parcel$$3.readInt();
        if (puLocations$$1 < 0) {
            bccBooking$$4.puLocations = null;
        } else {
            java.util.ArrayList<com.landavo.api.ro.BccLocation> puLocations$$2 = new java.util.ArrayList<com.landavo.api.ro.BccLocation>(puLocations$$1);
            for (int i = 0; i < puLocations$$1; i++) {
                puLocations$$2.add(com.landavo.api.ro.BccLocation$$Parcelable.read(parcel$$3, identityMap$$1));
            }
            bccBooking$$4.puLocations = puLocations$$2;
        }
        // Cast back to StringBuilder, the type write serialized; readSerializable returns whatever
        // object the stream holds.
        bccBooking$$4.errors = (StringBuilder) parcel$$3.readSerializable();
        // The booking is also stored under the key read from the parcel, so later records that
        // carry only that key get this instance.
        identityMap$$1.put(identity$$1, bccBooking$$4);
        return bccBooking$$4;
    }

    @Override
    public com.landavo.api.ro.BccBooking getParcel() {
        return bccBooking$$0;
    }
}
