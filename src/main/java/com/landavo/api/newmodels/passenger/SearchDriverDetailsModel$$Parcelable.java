/*
 * Flattens a SearchDriverDetailsModel into an Android Parcel and rebuilds it, so the model can
 * travel as a Parcelable. writeToParcel and the CREATOR each start a fresh IdentityCollection and
 * pass it to the static write and read methods. Other wrappers can call those methods directly
 * with a shared collection. Each record begins with an identity int, and the seven fields follow
 * only the first time an instance is written. read must consume the fields in exactly the order
 * write emits them.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchDriverDetailsModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.SearchDriverDetailsModel>
{

    private com.landavo.api.newmodels.passenger.SearchDriverDetailsModel searchDriverDetailsModel;
    /**
     * Android finds this static field by name when unmarshalling, and createFromParcel reads one
     * model starting from an empty identity map.
     */
    public final static Parcelable.Creator<SearchDriverDetailsModel$$Parcelable> CREATOR = new Creator<SearchDriverDetailsModel$$Parcelable>() {


        public SearchDriverDetailsModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchDriverDetailsModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SearchDriverDetailsModel$$Parcelable[] newArray(int size) {
            return new SearchDriverDetailsModel$$Parcelable[size] ;
        }

    }
    ;

    public SearchDriverDetailsModel$$Parcelable(com.landavo.api.newmodels.passenger.SearchDriverDetailsModel model) {
        searchDriverDetailsModel = model;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(searchDriverDetailsModel, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.newmodels.passenger.SearchDriverDetailsModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass. A known instance is
        // written as its identity alone, so a repeat costs one int and reads back as the same
        // object.
        int identity = identityMap .getKey(model);
        if (identity != -1) {
            parcel .writeInt(identity);
        }
        else {
            parcel .writeInt(identityMap .put(model));
            parcel .writeString(model .driverId);
            parcel .writeString(model .displayName);
            parcel .writeString(model .imageUrl);
            parcel .writeString(model .driverCity);
            parcel .writeString(model .dispatchDriverNumber);
            // The boolean travels as an int, true as 1 and false as 0, and read treats any value
            // other than 1 as false.
            parcel .writeInt(model .isPreferred? 1 : 0);
            parcel .writeString(model .status);
        }
    }

    public com.landavo.api.newmodels.passenger.SearchDriverDetailsModel getParcel() {
        return searchDriverDetailsModel;
    }

    public static com.landavo.api.newmodels.passenger.SearchDriverDetailsModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.SearchDriverDetailsModel) identityMap .get(identity));
        }
        com.landavo.api.newmodels.passenger.SearchDriverDetailsModel model;
        // The instance is registered under a reserved slot while its fields are read. read treats
        // a reserved entry found at its top as an instance loop and throws.
        int reservedIdentity = identityMap .reserve();
        model = new com.landavo.api.newmodels.passenger.SearchDriverDetailsModel();
        identityMap .put(reservedIdentity, model);
        model .driverId = parcel .readString();
        model .displayName = parcel .readString();
        model .imageUrl = parcel .readString();
        model .driverCity = parcel .readString();
        model .dispatchDriverNumber = parcel .readString();
        model .isPreferred = (parcel .readInt() == 1);
        model .status = parcel .readString();
        // Registering under the identity taken from the parcel lets later records carrying that
        // number resolve to this same instance.
        identityMap .put(identity, model);
        return model;
    }

}
