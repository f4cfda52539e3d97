/*
 * Holds one beacon reading: a fixed, non-null uuid plus major, minor and distance, which can all
 * be changed later. Equality and hashing cover all four fields. Because of that, calling
 * setDistance, setMajor or setMinor changes the hash, so an instance must not be changed while it
 * sits in a hash-based set or serves as a map key.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

public final class BleDevice {

    private final String uuid;
    private int major;
    private int minor;
    private double distance;

    public BleDevice(String uuid, int major, int minor, double distance) {
        // The Kotlin intrinsic throws at once on a null uuid, and hashCode depends on uuid never
        // being null.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.distance = distance;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleDevice)) {
            return false;
        }
        BleDevice bleDevice = (BleDevice) obj;
        if (!Intrinsics.areEqual(this.uuid, bleDevice.uuid)) {
            return false;
        }
        if (this.major != bleDevice.major) {
            return false;
        }
        if (this.minor != bleDevice.minor) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal devices always hash alike.
        return Double.compare(this.distance, bleDevice.distance) == 0;
    }

    public final void setMajor(int major) {
        this.major = major;
    }

    public final void setMinor(int minor) {
        this.minor = minor;
    }

    @Override
    public int hashCode() {
        return (((((this.uuid.hashCode() * 31) + Integer.hashCode(this.major)) * 31) + Integer.hashCode(this.minor)) * 31) + Double.hashCode(this.distance);
    }

    @Override
    public String toString() {
        return "BLEDevice(uuid=" + this.uuid + ", major=" + this.major + ", minor=" + this.minor + ", distance=" + this.distance + ")";
    }
}
