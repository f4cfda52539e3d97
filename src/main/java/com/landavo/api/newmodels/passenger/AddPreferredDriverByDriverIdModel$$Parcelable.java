/*
 * Carries an AddPreferredDriverByDriverIdModel through an Android Parcel as five strings preceded
 * by an int instance id. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection, so instance sharing is tracked only within one write or one read. The static
 * write and read can also be called with a collection that a caller is already using, so several
 * models in one parcel can refer to the same instance. A parcel has no field names, so the only
 * contract between the two methods is the order in which they write and read.
 */
package com.landavo.api.newmodels.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddPreferredDriverByDriverIdModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel>
{

    private com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel addPreferredDriverByDriverIdModel;
    /**
     * Android looks this field up by name. createFromParcel builds the model through read with its
     * own identity table and then wraps it, and newArray only sizes an empty array.
     */
    public final static Parcelable.Creator<com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel$$Parcelable> CREATOR = new Parcelable.Creator<com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel$$Parcelable>() {

        @Override
        public com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel$$Parcelable(AddPreferredDriverByDriverIdModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel$$Parcelable[] newArray(int size) {
            return new com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel$$Parcelable[size];
        }

    };

    @Override
    public com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel getParcel() {
        return addPreferredDriverByDriverIdModel;
    }

    /**
     * Stores the reference as given. getParcel returns that same object, and writeToParcel writes
     * its current field values.
     */
    public AddPreferredDriverByDriverIdModel$$Parcelable(com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel addPreferredDriverByDriverIdModel) {
        this.addPreferredDriverByDriverIdModel = addPreferredDriverByDriverIdModel;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A new IdentityCollection per call means two separate writes of the same model each carry
        // its full fields.
        AddPreferredDriverByDriverIdModel$$Parcelable.write(addPreferredDriverByDriverIdModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Example: writing one instance twice with the same tempStorage gives the id and five strings
     * the first time, and only the id the second time.
     */
    public static void write(com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel addPreferredDriverByDriverIdModel, android.os.Parcel parcel, int flags, IdentityCollection tempStorage) {
        int id = tempStorage.getKey(addPreferredDriverByDriverIdModel);
        if (id != -1) {
            parcel .writeInt(id);
            return;
        }
        id = tempStorage.put(addPreferredDriverByDriverIdModel);
        parcel .writeInt(id);
        // The strings go out in this order: driverId, user_id, servertime, message, status. read
        // takes them in the same order. Moving one line here without moving the matching line in
        // read would shift every value after it into the wrong field.
        parcel .writeString(addPreferredDriverByDriverIdModel .driverId);
        parcel .writeString(addPreferredDriverByDriverIdModel .user_id);
        parcel .writeString(addPreferredDriverByDriverIdModel .servertime);
        parcel .writeString(addPreferredDriverByDriverIdModel .message);
        parcel .writeString(addPreferredDriverByDriverIdModel .status);
    }

    public static com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel read(android.os.Parcel parcel, IdentityCollection tempStorage) {
        int id = parcel .readInt();
        // An id already in tempStorage means this object was read earlier in the same pass. A
        // reserved entry means it is still being filled, so the code throws instead of handing out
        // a partial object.
        if (tempStorage.containsKey(id)) {
            if (tempStorage.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel) tempStorage.get(id));
        }
        // A slot is reserved and the blank instance is stored there before any string is read.
        // That is why the no-argument constructor is required.
        int reservation = tempStorage.reserve();
        com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel addPreferredDriverByDriverIdModel = new com.landavo.api.newmodels.passenger.AddPreferredDriverByDriverIdModel();
        tempStorage.put(reservation, addPreferredDriverByDriverIdModel);
        addPreferredDriverByDriverIdModel .driverId = parcel .readString();
        addPreferredDriverByDriverIdModel .user_id = parcel .readString();
        addPreferredDriverByDriverIdModel .servertime = parcel .readString();
        addPreferredDriverByDriverIdModel .message = parcel .readString();
        addPreferredDriverByDriverIdModel .status = parcel .readString();
        // The object is stored under the parcel's id only after all five strings are set, so later
        // lookups of that id get the finished instance.
        tempStorage.put(id, addPreferredDriverByDriverIdModel);
        return addPreferredDriverByDriverIdModel;
    }

}
