/*
 * Parcels a PreferredDriverStatus. After its identity int, write emits ten strings and two
 * GregorianCalendar timestamps in one fixed order, and read rebuilds the object by consuming the
 * same sequence. writeToParcel and CREATOR each begin with an empty IdentityCollection, so a
 * status repeated inside one parcel is written once and read back as one instance. The timestamps
 * go through Java serialization rather than as strings, so they travel as whole calendar objects.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PreferredDriverStatus$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.PreferredDriverStatus> 
{

    private com.landavo.api.newmodels.passenger.PreferredDriverStatus preferredDriverStatus$$0;

    public PreferredDriverStatus$$Parcelable(com.landavo.api.newmodels.passenger.PreferredDriverStatus preferredDriverStatus$$2) {
        preferredDriverStatus$$0 = preferredDriverStatus$$2;
    }

    @Override
    public com.landavo.api.newmodels.passenger.PreferredDriverStatus getParcel() {
        return preferredDriverStatus$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        // A new collection per top-level write limits de-duplication to this parcel.
        write(preferredDriverStatus$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.passenger.PreferredDriverStatus preferredDriverStatus$$2, android.os.Parcel parcel$$4, int flags, IdentityCollection identityMap$$5) {
        int identity$$6 = identityMap$$5.getKey(preferredDriverStatus$$2);
        if (identity$$6 != (-1)) {
            // Back-reference: only the key is written for an instance already in this parcel.
            parcel$$4 .writeInt(identity$$6);
        } else {
            // The key that put assigns is written first, so read can separate new objects from
            // back-references.
            parcel$$4 .writeInt(identityMap$$5.put(preferredDriverStatus$$2));
            parcel$$4 .writeString(preferredDriverStatus$$2.booking_id);
            parcel$$4 .writeString(preferredDriverStatus$$2.preferred_status);
            parcel$$4 .writeString(preferredDriverStatus$$2.dispatch_driver_url);
            // The timestamp is written as a Serializable between two strings. Its position must
            // match the readSerializable call in read, or every value after it is misread.
            parcel$$4 .writeSerializable(preferredDriverStatus$$2.preferred_status_time_stamp_utc);
            parcel$$4 .writeString(preferredDriverStatus$$2.dispatch_system_id);
            parcel$$4 .writeString(preferredDriverStatus$$2.state_change_by_function);
            parcel$$4 .writeString(preferredDriverStatus$$2.dispatch_booking_id);
            parcel$$4 .writeString(preferredDriverStatus$$2.dispatch_driver_number);
            parcel$$4 .writeString(preferredDriverStatus$$2.id);
            parcel$$4 .writeString(preferredDriverStatus$$2.message);
            // The second timestamp sits between message and status; read expects it at the same
            // point.
            parcel$$4 .writeSerializable(preferredDriverStatus$$2.server_time_utc);
            // status is declared first in the model but written last here, so read must also keep
            // it last.
            parcel$$4 .writeString(preferredDriverStatus$$2.status);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<PreferredDriverStatus$$Parcelable> CREATOR = new Creator<PreferredDriverStatus$$Parcelable>() {


        @Override
        public PreferredDriverStatus$$Parcelable createFromParcel(android.os.Parcel parcel$$7) {
            return new PreferredDriverStatus$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public PreferredDriverStatus$$Parcelable[] newArray(int size) {
            return new PreferredDriverStatus$$Parcelable[size] ;
        }
    }
    ;

    public static com.landavo.api.newmodels.passenger.PreferredDriverStatus read(android.os.Parcel parcel$$8, IdentityCollection identityMap$$9) {
        int identity$$10 = parcel$$8 .readInt();
        if (identityMap$$9 .containsKey(identity$$10)) {
            // A reserved but unfinished key means the data loops back into an object still being
            // read, so reading stops.
            if (identityMap$$9 .isReserved(identity$$10)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.PreferredDriverStatus) identityMap$$9 .get(identity$$10));
        } else {
            // The empty status is stored in a reserved slot before its fields are read, as in the
            // other wrappers.
            int preferredDriverStatusHash$$11 = identityMap$$9 .reserve();
            com.landavo.api.newmodels.passenger.PreferredDriverStatus preferredDriverStatus$$12 = new com.landavo.api.newmodels.passenger.PreferredDriverStatus();
            identityMap$$9 .put(preferredDriverStatusHash$$11, preferredDriverStatus$$12);
            preferredDriverStatus$$12.booking_id = parcel$$8 .readString();
            preferredDriverStatus$$12.preferred_status = parcel$$8 .readString();
            preferredDriverStatus$$12.dispatch_driver_url = parcel$$8 .readString();
            // The cast matches the field type. If read and write orders drift apart, a different
            // value at this position makes the cast fail with ClassCastException.
            preferredDriverStatus$$12.preferred_status_time_stamp_utc = ((java.util.GregorianCalendar) parcel$$8 .readSerializable());
            preferredDriverStatus$$12.dispatch_system_id = parcel$$8 .readString();
            preferredDriverStatus$$12.state_change_by_function = parcel$$8 .readString();
            preferredDriverStatus$$12.dispatch_booking_id = parcel$$8 .readString();
            preferredDriverStatus$$12.dispatch_driver_number = parcel$$8 .readString();
            preferredDriverStatus$$12.id = parcel$$8 .readString();
            preferredDriverStatus$$12.message = parcel$$8 .readString();
            // The second calendar is read at the same point where write emitted it, after message.
            preferredDriverStatus$$12.server_time_utc = ((java.util.GregorianCalendar) parcel$$8 .readSerializable());
            preferredDriverStatus$$12.status = parcel$$8 .readString();
            // Registered under the written key so later back-references in this parcel return this
            // instance.
            identityMap$$9 .put(identity$$10, preferredDriverStatus$$12);
            return preferredDriverStatus$$12;
        }
    }

}
