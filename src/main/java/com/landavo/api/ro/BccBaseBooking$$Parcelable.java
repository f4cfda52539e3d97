/*
 * Moves a BccBaseBooking through an Android Parcel by writing and reading its fields explicitly,
 * in one fixed order. The static write and read methods share an IdentityCollection with
 * BccLocation$$Parcelable. As a result, an object met twice is written in full only once and
 * afterwards referred to by an integer identity, and reading hands back the same instance for that
 * identity. writeToParcel and CREATOR each start a fresh collection, so this sharing spans a
 * single top-level write or read.
 */
package com.landavo.api.ro;

import android.os.Parcel;
import android.os.Parcelable;

import com.landavo.api.global.CarType;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BccBaseBooking$$Parcelable
        implements Parcelable, ParcelWrapper<BccBaseBooking>
{

    private BccBaseBooking bccBaseBooking;

    public BccBaseBooking$$Parcelable(BccBaseBooking booking)
    {
        bccBaseBooking = booking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bccBaseBooking, parcel, flags, new IdentityCollection());
    }

    @Override
    public BccBaseBooking getParcel() {
        return bccBaseBooking;
    }

    public static final Creator<BccBaseBooking$$Parcelable> CREATOR = new Creator<BccBaseBooking$$Parcelable>() {

        @Override
        public BccBaseBooking$$Parcelable createFromParcel(Parcel parcel) {
            return new BccBaseBooking$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BccBaseBooking$$Parcelable[] newArray(int size) {
            return new BccBaseBooking$$Parcelable[size];
        }
    };

    /**
     * Fields must be read in exactly the order write emits them: destination list, car type name,
     * email, name, build flavour, phone, pickup list, then errors.
     */
    public static BccBaseBooking read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            boolean isInProgress = identityCollection.isReserved(identity);
            // A known identity that is still only reserved has no finished object to return, so
            // reading stops with ParcelerRuntimeException.
            if (isInProgress)
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else {
                BccBaseBooking existing = (BccBaseBooking) identityCollection.get(identity);
                return existing;
            }
        } else {
            // The new, empty booking is registered before its locations are read, and it is
            // recorded under the parcel's identity once every field is in place.
            int reservation = identityCollection.reserve();
            BccBaseBooking booking = new BccBaseBooking();
            identityCollection.put(reservation, booking);

            // a negative count marks a null list
            int destCount = parcel.readInt();
            ArrayList<BccLocation> destList;
            if (destCount < 0) {
                destList = null;
            } else {
                destList = new ArrayList<BccLocation>(destCount);
                for (int index = 0; index < destCount; index++) {
                    // Passing the same collection lets a location already read elsewhere in this
                    // parcel come back as the same object.
                    BccLocation bccLocation = BccLocation$$Parcelable.read(parcel, identityCollection);
                    destList.add(bccLocation);
                }
            }
            booking.destLocations = destList;

            String carTypeName = parcel.readString();
            // A null name stays null, and a name not in CarType makes valueOf throw
            // IllegalArgumentException.
            CarType carType = (carTypeName == null) ? null : CarType.valueOf(carTypeName);
            booking.carType = carType;
            booking.contactEmail = parcel.readString();
            booking.contactName = parcel.readString();
            booking.buildFlavour = parcel.readString();
            booking.contactPhone = parcel.readString();

            int puCount = parcel.readInt();
            ArrayList<BccLocation> puList = null;
            // This uses the same count encoding as the destination list: -1 gives a null list and
            // 0 gives an empty one.
            if (puCount >= 0) {
                puList = new ArrayList<BccLocation>(puCount);
                for (int index = 0; index < puCount; index++) {
                    BccLocation bccLocation = BccLocation$$Parcelable.read(parcel, identityCollection);
                    puList.add(bccLocation);
                }
            }
            booking.puLocations = puList;

            // The value is read with Java serialization; the cast matches write, which stores the
            // StringBuilder itself.
            booking.errors = (StringBuilder) parcel.readSerializable();

            identityCollection.put(identity, booking);
            return booking;
        }
    }

    public static void write(BccBaseBooking booking, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A booking already in the collection is written as its identity alone. Otherwise put
        // assigns a new identity, which is written first and followed by every field. For example,
        // one booking written twice in a parcel emits its fields once, and only a bare identity
        // the second time.
        int identity = identityCollection.getKey(booking);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(booking));

            ArrayList<BccLocation> destList = booking.destLocations;
            if (destList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(destList.size());
                for (BccLocation bccLocation : booking.destLocations) {
                    BccLocation$$Parcelable.write(bccLocation, parcel, flags, identityCollection);
                }
            }

            CarType carType = booking.carType;
            // The car type is stored by enum name so that read can rebuild it with valueOf.
            parcel.writeString((carType == null) ? null : carType.name());

            parcel.writeString(booking.contactEmail);
            parcel.writeString(booking.contactName);
            parcel.writeString(booking.buildFlavour);
            parcel.writeString(booking.contactPhone);

            ArrayList<BccLocation> puList = booking.puLocations;
            if (puList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(puList.size());
                for (BccLocation bccLocation : booking.puLocations) {
                    BccLocation$$Parcelable.write(bccLocation, parcel, flags, identityCollection);
                }
            }

            parcel.writeSerializable(booking.errors);
        }
    }
}
