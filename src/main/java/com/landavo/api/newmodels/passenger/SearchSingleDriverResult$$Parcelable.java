/*
 * Writes a SearchSingleDriverResult to an Android Parcel and rebuilds it. Its only content is the
 * nested driver, which write hands to SearchSingleDriver$$Parcelable right after the result's own
 * identity int. The same IdentityCollection goes along, so the result and its driver get distinct
 * identities in one map. read mirrors this, taking the result identity first and then the driver
 * record.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchSingleDriverResult$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.SearchSingleDriverResult>
{

    private com.landavo.api.newmodels.passenger.SearchSingleDriverResult searchSingleDriverResult;
    /**
     * Android finds this static field by name, and each createFromParcel call starts from an empty
     * identity map.
     */
    public final static Parcelable.Creator<SearchSingleDriverResult$$Parcelable> CREATOR = new Creator<SearchSingleDriverResult$$Parcelable>() {


        public SearchSingleDriverResult$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchSingleDriverResult$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SearchSingleDriverResult$$Parcelable[] newArray(int size) {
            return new SearchSingleDriverResult$$Parcelable[size] ;
        }

    }
    ;

    public SearchSingleDriverResult$$Parcelable(com.landavo.api.newmodels.passenger.SearchSingleDriverResult result) {
        searchSingleDriverResult = result;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(searchSingleDriverResult, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.passenger.SearchSingleDriverResult result, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result already seen in this pass is written as its identity alone, and -1 marks a new
        // one.
        int identity = identityMap .getKey(result);
        if (identity != -1) {
            parcel .writeInt(identity);
        }
        else {
            parcel .writeInt(identityMap .put(result));
            // The nested record starts with the driver's own identity int. Writing a new result
            // with a new driver therefore emits two different identity ints, then the driver's
            // fields.
            com.landavo.api.newmodels.passenger.SearchSingleDriver$$Parcelable.write(result .driver, parcel, flags, identityMap);
        }
    }

    public com.landavo.api.newmodels.passenger.SearchSingleDriverResult getParcel() {
        return searchSingleDriverResult;
    }

    public static com.landavo.api.newmodels.passenger.SearchSingleDriverResult read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.SearchSingleDriverResult) identityMap .get(identity));
        }
        com.landavo.api.newmodels.passenger.SearchSingleDriverResult result;
        // The result is registered under a reserved slot before the nested driver is read, since
        // both reads use this identity map.
        int reservedIdentity = identityMap .reserve();
        result = new com.landavo.api.newmodels.passenger.SearchSingleDriverResult();
        identityMap .put(reservedIdentity, result);
        result .driver = com.landavo.api.newmodels.passenger.SearchSingleDriver$$Parcelable.read(parcel, identityMap);
        // The result is mapped under the identity from the parcel, so later records carrying that
        // number return this instance.
        identityMap .put(identity, result);
        return result;
    }

}
