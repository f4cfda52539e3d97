/*
 * Writes a BccBookingSummary into a Parcel and reads it back with the same identity-key scheme as
 * the other Parceler wrappers. The record is an int key followed, only on first sight, by thirteen
 * values: two longs, strings, enum names, a serialized calendar and the int total. writeToParcel
 * and CREATOR each begin a fresh IdentityCollection, so keys restart with every parcel.
 */
package com.landavo.api.ro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for BccBookingSummary in the shape Parceler generates (a trip picked from the
 * history travels to the contact-us form this way); write and read must keep the same field order.
 */
public class BccBookingSummary$$Parcelable implements Parcelable, ParcelWrapper<com.landavo.api.ro.BccBookingSummary> {

    /**
     * The summary this wrapper holds, returned by getParcel.
     */
    private com.landavo.api.ro.BccBookingSummary bccBookingSummary$$0;

    public BccBookingSummary$$Parcelable(com.landavo.api.ro.BccBookingSummary bccBookingSummary$$2) {
        bccBookingSummary$$0 = bccBookingSummary$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(bccBookingSummary$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.ro.BccBookingSummary summary$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this summary is not yet in the parcel; otherwise only its earlier key is
        // written.
        int identity$$0 = identityMap$$0.getKey(summary$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The key is recorded before the fields, so a repeat of this same summary later in the
            // parcel costs one int.
            parcel$$1.writeInt(identityMap$$0.put(summary$$1));
            parcel$$1.writeLong(summary$$1.bookingID);
            parcel$$1.writeLong(summary$$1.dispatchBookingID);
            parcel$$1.writeString(summary$$1.displayStatus);
            // Enums are stored by name, with a null enum written as a null string; read reverses
            // this with Enum.valueOf, which throws IllegalArgumentException on an unknown name.
            parcel$$1.writeString(summary$$1.status == null ? null : summary$$1.status.name());
            // The calendar goes through Java serialization and is cast back to GregorianCalendar
            // on read.
            parcel$$1.writeSerializable(summary$$1.pickUpTime);
            parcel$$1.writeString(summary$$1.puAddress);
            parcel$$1.writeString(summary$$1.destAddress);
            parcel$$1.writeString(summary$$1.carNumber);
            parcel$$1.writeString(summary$$1.carType == null ? null : summary$$1.carType.name());
            parcel$$1.writeString(summary$$1.businessName);
            parcel$$1.writeString(summary$$1.remark);
            // total is a plain int, so the cents travel exactly as held, with no rounding.
            parcel$$1.writeInt(summary$$1.total);
            parcel$$1.writeString(summary$$1.paymentCardId);
        }
    }

    public static final Parcelable.Creator<com.landavo.api.ro.BccBookingSummary$$Parcelable> CREATOR = new Parcelable.Creator<BccBookingSummary$$Parcelable>() {
        @Override
        public BccBookingSummary$$Parcelable createFromParcel(Parcel parcel$$2) {
            // CREATOR rebuilds the wrapper from a fresh identity map, matching writeToParcel.
            return new BccBookingSummary$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BccBookingSummary$$Parcelable[] newArray(int size) {
            return new BccBookingSummary$$Parcelable[size];
        }
    };

    public static com.landavo.api.ro.BccBookingSummary read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known key returns the instance already rebuilt from this parcel; a key still reserved
        // has no finished instance and stops the read.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landavo.api.ro.BccBookingSummary) identityMap$$1.get(identity$$1);
        }
        // Storing the new summary under a reserved key before reading its fields lets a reference
        // back to it resolve to this instance.
        int reservation$$0 = identityMap$$1.reserve();
        com.landavo.api.ro.BccBookingSummary summary$$4 = new com.landavo.api.ro.BccBookingSummary();
        identityMap$$1.put(reservation$$0, summary$$4);
        summary$$4.bookingID = parcel$$3.readLong();
        summary$$4.dispatchBookingID = parcel$$3.readLong();
        summary$$4.displayStatus = parcel$$3.readString();
        String status$$1 = parcel$$3.readString();
        summary$$4.status = status$$1 == null ? null : Enum.valueOf(com.landavo.api.global.DispatchStatus.class, status$$1);
        summary$$4.pickUpTime = (java.util.GregorianCalendar) parcel$$3.readSerializable();
        summary$$4.puAddress = parcel$$3.readString();
        summary$$4.destAddress = parcel$$3.readString();
        summary$$4.carNumber = parcel$$3.readString();
        String carType$$1 = parcel$$3.readString();
        summary$$4.carType = carType$$1 == null ? null : Enum.valueOf(com.landavo.api.global.CarType.class, carType$$1);
        summary$$4.businessName = parcel$$3.readString();
        summary$$4.remark = parcel$$3.readString();
        summary$$4.total = parcel$$3.readInt();
        summary$$4.paymentCardId = parcel$$3.readString();
        // Storing it under the parcel's own key lets later key-only records return it.
        identityMap$$1.put(identity$$1, summary$$4);
        return summary$$4;
    }

    @Override
    public com.landavo.api.ro.BccBookingSummary getParcel() {
        return bccBookingSummary$$0;
    }
}
