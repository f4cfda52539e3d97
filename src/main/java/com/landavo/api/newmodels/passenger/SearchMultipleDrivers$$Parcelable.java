/*
 * Flattens a SearchMultipleDrivers into an Android Parcel and rebuilds it. It can do this on its
 * own through writeToParcel and CREATOR, or as one list entry handed in by
 * SearchMultipleDriverResult$$Parcelable with a shared IdentityCollection. Each record is an
 * identity int followed, only on first sight of an instance, by five strings and a boolean. read
 * pulls them back in the same order.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchMultipleDrivers$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.SearchMultipleDrivers>
{

    private com.landavo.api.newmodels.passenger.SearchMultipleDrivers searchMultipleDrivers;
    /**
     * Android locates this static field by name, and each createFromParcel call starts with an
     * empty identity map.
     */
    public final static Parcelable.Creator<SearchMultipleDrivers$$Parcelable> CREATOR = new Creator<SearchMultipleDrivers$$Parcelable>() {


        public SearchMultipleDrivers$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchMultipleDrivers$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SearchMultipleDrivers$$Parcelable[] newArray(int size) {
            return new SearchMultipleDrivers$$Parcelable[size] ;
        }

    }
    ;

    public SearchMultipleDrivers$$Parcelable(com.landavo.api.newmodels.passenger.SearchMultipleDrivers drivers) {
        searchMultipleDrivers = drivers;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(searchMultipleDrivers, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.passenger.SearchMultipleDrivers drivers, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance is new in the current pass. A known instance is written as its
        // identity alone, so a list can repeat a reference without duplicating data.
        int identity = identityMap .getKey(drivers);
        if (identity != -1) {
            parcel .writeInt(identity);
        }
        else {
            parcel .writeInt(identityMap .put(drivers));
            parcel .writeString(drivers .driverId);
            parcel .writeString(drivers .imageUrl);
            parcel .writeString(drivers .driverCity);
            parcel .writeString(drivers .dispatchDriverNumber);
            // The flag is stored as 1 or 0, and read maps 1 to true and any other value to false.
            parcel .writeInt(drivers .isPreferred? 1 : 0);
            // The display name goes last, after the boolean, unlike its place in the class. read
            // follows this order, so both sides must change together.
            parcel .writeString(drivers .disName);
        }
    }

    public com.landavo.api.newmodels.passenger.SearchMultipleDrivers getParcel() {
        return searchMultipleDrivers;
    }

    public static com.landavo.api.newmodels.passenger.SearchMultipleDrivers read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.SearchMultipleDrivers) identityMap .get(identity));
        }
        com.landavo.api.newmodels.passenger.SearchMultipleDrivers drivers;
        // Registering the instance under a reserved slot before reading its fields lets read throw
        // when it meets a reserved identity instead of rebuilding a loop.
        int reservedIdentity = identityMap .reserve();
        drivers = new com.landavo.api.newmodels.passenger.SearchMultipleDrivers();
        identityMap .put(reservedIdentity, drivers);
        drivers .driverId = parcel .readString();
        drivers .imageUrl = parcel .readString();
        drivers .driverCity = parcel .readString();
        drivers .dispatchDriverNumber = parcel .readString();
        drivers .isPreferred = (parcel .readInt() == 1);
        drivers .disName = parcel .readString();
        identityMap .put(identity, drivers);
        return drivers;
    }

}
