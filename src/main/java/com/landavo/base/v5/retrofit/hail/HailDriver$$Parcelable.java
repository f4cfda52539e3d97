/*
 * Flattens a HailDriver into a Parcel and rebuilds it. write records an identity number, then for
 * each of trip, driver and vehicle a presence marker (1 present, -1 absent) followed by its
 * values, and read consumes the same ints, longs and strings in the same order. An
 * IdentityCollection shared with BccAddress$$Parcelable lets an instance already written appear
 * again as its number alone, and lets read hand back the same object. The CREATOR and
 * writeToParcel each start a fresh collection per parcel.
 */
package com.landavo.base.v5.retrofit.hail;

import android.os.Parcel;
import android.os.Parcelable;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.BccAddress$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for HailDriver in the shape Parceler generates (its fields are private, so
 * they are reached through InjectionUtil); the trip, driver and vehicle parts are written in line.
 * Write and read must keep the same field order.
 */
public class HailDriver$$Parcelable implements Parcelable, ParcelWrapper<HailDriver> {

    private HailDriver hailDriver$$0;

    public HailDriver$$Parcelable(HailDriver hailDriver$$2) {
        hailDriver$$0 = hailDriver$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(hailDriver$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(HailDriver hailDriver$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written; a known one is written as its number
        // only, so shared references stay shared and cycles end.
        int identity$$0 = identityMap$$0.getKey(hailDriver$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        // The number goes before the fields, so read sees it first and can register the instance.
        parcel$$1.writeInt(identityMap$$0.put(hailDriver$$1));
        TripInfo tripInfo = InjectionUtil.getField(TripInfo.class, HailDriver.class, hailDriver$$1, "tripInfo");
        parcel$$1.writeInt(tripInfo == null ? -1 : 1);
        if (tripInfo != null) {
            parcel$$1.writeLong(tripInfo.getDispatchBookingID());
            parcel$$1.writeInt(tripInfo.getDispatchSystemID());
            PickUpAddress pickUpAddress = tripInfo.getPickUpAddress();
            // The pickup marker is 1 only when both the PickUpAddress and its address exist; a
            // PickUpAddress without an address therefore reads back as no PickUpAddress.
            boolean hasAddress = pickUpAddress != null && pickUpAddress.getAddress() != null;
            parcel$$1.writeInt(hasAddress ? 1 : -1);
            if (hasAddress) {
                // Passes on the same identity map, so an address met twice is written once.
                BccAddress$$Parcelable.write(pickUpAddress.getAddress(), parcel$$1, flags$$0, identityMap$$0);
            }
        }
        DriverInfo driverInfo = InjectionUtil.getField(DriverInfo.class, HailDriver.class, hailDriver$$1, "driverInfo");
        parcel$$1.writeInt(driverInfo == null ? -1 : 1);
        if (driverInfo != null) {
            // writeString accepts null, and readString gives null back.
            parcel$$1.writeString(driverInfo.getDriverNumber());
            parcel$$1.writeString(driverInfo.getDisplayName());
            parcel$$1.writeString(driverInfo.getImageUrl());
        }
        VehicleInfo vehicleInfo = InjectionUtil.getField(VehicleInfo.class, HailDriver.class, hailDriver$$1, "vehicleInfo");
        parcel$$1.writeInt(vehicleInfo == null ? -1 : 1);
        if (vehicleInfo != null) {
            parcel$$1.writeString(vehicleInfo.getCarType());
            parcel$$1.writeString(vehicleInfo.getCarRegoNumber());
        }
    }

    public static final Parcelable.Creator<HailDriver$$Parcelable> CREATOR = new Parcelable.Creator<HailDriver$$Parcelable>() {
        @Override
        public HailDriver$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new HailDriver$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public HailDriver$$Parcelable[] newArray(int size) {
            return new HailDriver$$Parcelable[size];
        }
    };

    public static HailDriver read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A number already in the map is either finished, and returned as the same object, or only
        // reserved, meaning that instance is still being built and its own fields point back to
        // it.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HailDriver) identityMap$$1.get(identity$$1);
        }
        // Reserving before reading the fields lets a nested read that meets this number detect the
        // loop instead of recursing.
        int reservation$$0 = identityMap$$1.reserve();
        HailDriver hailDriver$$4 = new HailDriver();
        identityMap$$1.put(reservation$$0, hailDriver$$4);
        // > 0 matches the 1 marker; -1 leaves the part null.
        if (parcel$$3.readInt() > 0) {
            TripInfo tripInfo = new TripInfo();
            // Long, int, then the address marker: the order write used for the trip.
            InjectionUtil.setField(TripInfo.class, tripInfo, "dispatchBookingID", parcel$$3.readLong());
            InjectionUtil.setField(TripInfo.class, tripInfo, "dispatchSystemID", parcel$$3.readInt());
            if (parcel$$3.readInt() > 0) {
                PickUpAddress pickUpAddress = new PickUpAddress();
                InjectionUtil.setField(PickUpAddress.class, pickUpAddress, "address", BccAddress$$Parcelable.read(parcel$$3, identityMap$$1));
                InjectionUtil.setField(TripInfo.class, tripInfo, "pickUpAddress", pickUpAddress);
            }
            InjectionUtil.setField(HailDriver.class, hailDriver$$4, "tripInfo", tripInfo);
        }
        if (parcel$$3.readInt() > 0) {
            DriverInfo driverInfo = new DriverInfo();
            // Three strings in write's order: number, display name, image URL.
            InjectionUtil.setField(DriverInfo.class, driverInfo, "driverNumber", parcel$$3.readString());
            InjectionUtil.setField(DriverInfo.class, driverInfo, "displayName", parcel$$3.readString());
            InjectionUtil.setField(DriverInfo.class, driverInfo, "imageUrl", parcel$$3.readString());
            InjectionUtil.setField(HailDriver.class, hailDriver$$4, "driverInfo", driverInfo);
        }
        if (parcel$$3.readInt() > 0) {
            VehicleInfo vehicleInfo = new VehicleInfo();
            InjectionUtil.setField(VehicleInfo.class, vehicleInfo, "carType", parcel$$3.readString());
            InjectionUtil.setField(VehicleInfo.class, vehicleInfo, "carRegoNumber", parcel$$3.readString());
            InjectionUtil.setField(HailDriver.class, hailDriver$$4, "vehicleInfo", vehicleInfo);
        }
        // Registers the finished instance under the number read from the parcel.
        identityMap$$1.put(identity$$1, hailDriver$$4);
        return hailDriver$$4;
    }

    @Override
    public HailDriver getParcel() {
        return hailDriver$$0;
    }
}
