/*
 * Flattens a SearchSingleDriver into an Android Parcel and rebuilds it. It runs either through
 * writeToParcel and CREATOR with a fresh IdentityCollection, or nested inside
 * SearchSingleDriverResult$$Parcelable with that class's collection. A record is an identity int
 * plus, on first sight of an instance, five strings and a boolean in a fixed order that read
 * repeats exactly.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchSingleDriver$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.SearchSingleDriver>
{

    private com.landavo.api.newmodels.passenger.SearchSingleDriver searchSingleDriver;
    /**
     * Android looks this static field up by name, and createFromParcel reads one driver starting
     * from an empty identity map.
     */
    public final static Parcelable.Creator<SearchSingleDriver$$Parcelable> CREATOR = new Creator<SearchSingleDriver$$Parcelable>() {


        public SearchSingleDriver$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchSingleDriver$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SearchSingleDriver$$Parcelable[] newArray(int size) {
            return new SearchSingleDriver$$Parcelable[size] ;
        }

    }
    ;

    public SearchSingleDriver$$Parcelable(com.landavo.api.newmodels.passenger.SearchSingleDriver driver) {
        searchSingleDriver = driver;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(searchSingleDriver, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.passenger.SearchSingleDriver driver, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey means the instance is new in this pass. Otherwise only its identity is
        // written, and read returns the existing object for it.
        int identity = identityMap .getKey(driver);
        if (identity != -1) {
            parcel .writeInt(identity);
        }
        else {
            parcel .writeInt(identityMap .put(driver));
            parcel .writeString(driver .driverId);
            parcel .writeString(driver .imageUrl);
            parcel .writeString(driver .driverCity);
            parcel .writeString(driver .dispatchDriverNumber);
            // The boolean is written as 1 or 0, and read takes only 1 as true.
            parcel .writeInt(driver .isPreferred? 1 : 0);
            // The display name is written after the boolean, and read mirrors this, so any field
            // reordering must change both methods.
            parcel .writeString(driver .disName);
        }
    }

    public com.landavo.api.newmodels.passenger.SearchSingleDriver getParcel() {
        return searchSingleDriver;
    }

    public static com.landavo.api.newmodels.passenger.SearchSingleDriver read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.SearchSingleDriver) identityMap .get(identity));
        }
        com.landavo.api.newmodels.passenger.SearchSingleDriver driver;
        // The driver is registered under a reserved slot while its fields are read. A reserved
        // identity met at the top of read makes it throw instead of looping.
        int reservedIdentity = identityMap .reserve();
        driver = new com.landavo.api.newmodels.passenger.SearchSingleDriver();
        identityMap .put(reservedIdentity, driver);
        driver .driverId = parcel .readString();
        driver .imageUrl = parcel .readString();
        driver .driverCity = parcel .readString();
        driver .dispatchDriverNumber = parcel .readString();
        driver .isPreferred = (parcel .readInt() == 1);
        driver .disName = parcel .readString();
        // The instance is put under the parcel's own identity, so later references to that number
        // return this object.
        identityMap .put(identity, driver);
        return driver;
    }

}
