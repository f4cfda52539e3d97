/*
 * Writes a SearchMultipleDriverResult to an Android Parcel and rebuilds it. Its one field, the
 * driver list, is stored as a count followed by the entries. Each entry goes to
 * SearchMultipleDrivers$$Parcelable with the same IdentityCollection, so a driver instance
 * appearing twice is written once in full and read back as one shared object. writeToParcel and
 * CREATOR each start a new collection.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchMultipleDriverResult$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.SearchMultipleDriverResult>
{

    private com.landavo.api.newmodels.passenger.SearchMultipleDriverResult searchMultipleDriverResult;
    /**
     * Android finds this static field by name, and createFromParcel begins with an empty identity
     * map.
     */
    public final static Parcelable.Creator<SearchMultipleDriverResult$$Parcelable> CREATOR = new Creator<SearchMultipleDriverResult$$Parcelable>() {


        public SearchMultipleDriverResult$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchMultipleDriverResult$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SearchMultipleDriverResult$$Parcelable[] newArray(int size) {
            return new SearchMultipleDriverResult$$Parcelable[size] ;
        }

    }
    ;

    public SearchMultipleDriverResult$$Parcelable(com.landavo.api.newmodels.passenger.SearchMultipleDriverResult result) {
        searchMultipleDriverResult = result;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(searchMultipleDriverResult, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.passenger.SearchMultipleDriverResult result, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result already written in this pass gets only its identity int, and -1 from getKey
        // marks it as new.
        int identity = identityMap .getKey(result);
        if (identity != -1) {
            parcel .writeInt(identity);
        }
        else {
            parcel .writeInt(identityMap .put(result));
            // A null list is written as size -1, which read turns back into null. An empty list
            // writes 0 and reads back as an empty ArrayList, so null and empty stay distinct.
            if (result .driverList == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(result .driverList.size());
                // For example, a list of three drivers writes 3 and then three driver records. If
                // the third is the same instance as the first, its record is just the first one's
                // identity int.
                for (com.landavo.api.newmodels.passenger.SearchMultipleDrivers drivers : result .driverList) {
                    com.landavo.api.newmodels.passenger.SearchMultipleDrivers$$Parcelable.write(drivers, parcel, flags, identityMap);
                }
            }
        }
    }

    public com.landavo.api.newmodels.passenger.SearchMultipleDriverResult getParcel() {
        return searchMultipleDriverResult;
    }

    public static com.landavo.api.newmodels.passenger.SearchMultipleDriverResult read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.SearchMultipleDriverResult) identityMap .get(identity));
        }
        com.landavo.api.newmodels.passenger.SearchMultipleDriverResult result;
        // The result is registered under a reserved slot before the list is read, because the
        // nested driver reads share this identity map.
        int reservedIdentity = identityMap .reserve();
        result = new com.landavo.api.newmodels.passenger.SearchMultipleDriverResult();
        identityMap .put(reservedIdentity, result);
        java.util.ArrayList<com.landavo.api.newmodels.passenger.SearchMultipleDrivers> driverList;
        int size = parcel .readInt();
        if (size < 0) {
            driverList = null;
        } else {
            // The count read from the parcel presizes the list and fixes how many driver records
            // are consumed. Reading a different number would misalign every value after it.
            driverList = new java.util.ArrayList<com.landavo.api.newmodels.passenger.SearchMultipleDrivers>(size);
            for (int i = 0; i < size; i++) {
                driverList .add(com.landavo.api.newmodels.passenger.SearchMultipleDrivers$$Parcelable.read(parcel, identityMap));
            }
        }
        result .driverList = driverList;
        identityMap .put(identity, result);
        return result;
    }

}
