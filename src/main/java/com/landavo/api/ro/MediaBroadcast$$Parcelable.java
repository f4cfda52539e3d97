/*
 * Carries a MediaBroadcast across an Android Parcel, with the wrapper holding one instance.
 * writeToParcel and CREATOR.createFromParcel each open a new IdentityCollection, and the static
 * write and read pair do the work. An object already seen in a pass is sent only as its identity
 * number. Fields travel as isDefault, displayName, rank, id, type, and read must consume them in
 * that same order.
 */
package com.landavo.api.ro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaBroadcast$$Parcelable implements Parcelable, ParcelWrapper<com.landavo.api.ro.MediaBroadcast> {

    private com.landavo.api.ro.MediaBroadcast mediaBroadcast$$0;

    public MediaBroadcast$$Parcelable(com.landavo.api.ro.MediaBroadcast mediaBroadcast$$2) {
        mediaBroadcast$$0 = mediaBroadcast$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.landavo.api.ro.MediaBroadcast$$Parcelable.write(mediaBroadcast$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landavo.api.ro.MediaBroadcast mediaBroadcast$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this object has not yet been written with this IdentityCollection; otherwise
        // only its known number goes into the parcel.
        int identity$$0 = identityMap$$0.getKey(mediaBroadcast$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The new identity number precedes the fields so read can tell a fresh object from a
            // back-reference.
            parcel$$1.writeInt(identityMap$$0.put(mediaBroadcast$$1));
            // isDefault goes as an int, 1 for true and 0 for false.
            parcel$$1.writeInt(mediaBroadcast$$1.isDefault ? 1 : 0);
            parcel$$1.writeString(mediaBroadcast$$1.displayName);
            parcel$$1.writeInt(mediaBroadcast$$1.rank);
            parcel$$1.writeInt(mediaBroadcast$$1.id);
            parcel$$1.writeString(mediaBroadcast$$1.type);
        }
    }

    public static final Parcelable.Creator<com.landavo.api.ro.MediaBroadcast$$Parcelable> CREATOR = new Parcelable.Creator<MediaBroadcast$$Parcelable>() {
        @Override
        public MediaBroadcast$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new MediaBroadcast$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public MediaBroadcast$$Parcelable[] newArray(int size) {
            return new MediaBroadcast$$Parcelable[size];
        }
    };

    public static com.landavo.api.ro.MediaBroadcast read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A reserved number means that object is still being built, so returning it would hand
        // back a half-filled instance; the code throws instead. A completed number returns the
        // shared instance.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landavo.api.ro.MediaBroadcast) identityMap$$1.get(identity$$1);
        }
        com.landavo.api.ro.MediaBroadcast mediaBroadcast$$5;
        // The empty instance is registered under a reserved slot before its fields are read, which
        // needs MediaBroadcast's no-arg constructor. Its defaults are overwritten by the reads
        // below.
        int reservation$$0 = identityMap$$1.reserve();
        mediaBroadcast$$5 = new com.landavo.api.ro.MediaBroadcast();
        identityMap$$1.put(reservation$$0, mediaBroadcast$$5);
        // Only 1 counts as true: a parcel int of 1 gives true, while 0 or any other value gives
        // false.
        mediaBroadcast$$5.isDefault = parcel$$3.readInt() == 1;
        mediaBroadcast$$5.displayName = parcel$$3.readString();
        mediaBroadcast$$5.rank = parcel$$3.readInt();
        mediaBroadcast$$5.id = parcel$$3.readInt();
        mediaBroadcast$$5.type = parcel$$3.readString();
        // Filing the finished object under the parcel's number lets later back-references in the
        // same read pass return it.
        identityMap$$1.put(identity$$1, mediaBroadcast$$5);
        return mediaBroadcast$$5;
    }

    @Override
    public com.landavo.api.ro.MediaBroadcast getParcel() {
        return mediaBroadcast$$0;
    }
}
