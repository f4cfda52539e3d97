/*
 * Carries an AddDriverResult through an Android Parcel by wrapping it in a Parcelable.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to
 * the static write and read. Those methods put an int instance id before the fields, or write only
 * the id for an instance already seen in the same pass. The status string is the only field
 * carried, so read must take exactly what write put, in the same order.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddDriverResult$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.AddDriverResult>
{

    private com.landavo.api.newmodels.passenger.AddDriverResult addDriverResult;
    /**
     * Android finds this static field by name to rebuild the wrapper. createFromParcel reads a
     * whole model through read, and newArray only allocates an empty array of the requested size.
     */
    public final static Parcelable.Creator<com.landavo.api.newmodels.passenger.AddDriverResult$$Parcelable> CREATOR = new Parcelable.Creator<com.landavo.api.newmodels.passenger.AddDriverResult$$Parcelable>() {

        @Override
        public com.landavo.api.newmodels.passenger.AddDriverResult$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.landavo.api.newmodels.passenger.AddDriverResult$$Parcelable(AddDriverResult$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.landavo.api.newmodels.passenger.AddDriverResult$$Parcelable[] newArray(int size) {
            return new com.landavo.api.newmodels.passenger.AddDriverResult$$Parcelable[size];
        }

    };

    /**
     * Part of ParcelWrapper: gives callers back the model this wrapper was built around.
     */
    @Override
    public com.landavo.api.newmodels.passenger.AddDriverResult getParcel() {
        return addDriverResult;
    }

    public AddDriverResult$$Parcelable(com.landavo.api.newmodels.passenger.AddDriverResult addDriverResult) {
        this.addDriverResult = addDriverResult;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        AddDriverResult$$Parcelable.write(addDriverResult, parcel, flags, new IdentityCollection());
    }

    /**
     * The id always goes first. An instance that tempStorage already holds is written as that id
     * alone, so a second reference in one pass adds four bytes and is later rebuilt as the same
     * object.
     */
    public static void write(com.landavo.api.newmodels.passenger.AddDriverResult addDriverResult, android.os.Parcel parcel, int flags, IdentityCollection tempStorage) {
        int id = tempStorage.getKey(addDriverResult);
        if (id != -1) {
            parcel .writeInt(id);
            return;
        }
        id = tempStorage.put(addDriverResult);
        parcel .writeInt(id);
        parcel .writeString(addDriverResult .status);
    }

    public static com.landavo.api.newmodels.passenger.AddDriverResult read(android.os.Parcel parcel, IdentityCollection tempStorage) {
        int id = parcel .readInt();
        // A known id means this object was already read in the current pass. If that id is still
        // only reserved, the object is half built, and the code stops with an exception instead of
        // returning it.
        if (tempStorage.containsKey(id)) {
            if (tempStorage.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.AddDriverResult) tempStorage.get(id));
        }
        // The new instance sits in a reserved slot while its field is read, and is stored under
        // the parcel's id only once it is complete.
        int reservation = tempStorage.reserve();
        com.landavo.api.newmodels.passenger.AddDriverResult addDriverResult = new com.landavo.api.newmodels.passenger.AddDriverResult();
        tempStorage.put(reservation, addDriverResult);
        addDriverResult .status = parcel .readString();
        // Example: a parcel holding id 1 and then a status gives a new object stored under 1, and
        // any later read of id 1 in the same pass returns that object.
        tempStorage.put(id, addDriverResult);
        return addDriverResult;
    }

}
