/*
 * Holds one stop's address, which may be null for a stop with no address chosen yet. Two items are
 * equal exactly when their addresses are equal, and the hash follows the address.
 */
package com.landavo.base.v5.activity.multistops;

import com.landavo.api.newmodels.getaddress.BccAddress;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StopItem {
    private BccAddress address;

    public StopItem() {
        this(null, 1, null);
    }

    public StopItem(BccAddress bccAddress) {
        this.address = bccAddress;
    }

    /**
     * The low bit of i marks bccAddress as absent: StopItem(a, 1, null) stores null, while
     * StopItem(a, 0, null) stores a. The no-argument constructor uses mask 1.
     */
    public StopItem(BccAddress bccAddress, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : bccAddress);
    }

    public final BccAddress getAddress() {
        return this.address;
    }

    /**
     * Changing the address also changes the item's equality and hash.
     */
    public final void setAddress(BccAddress bccAddress) {
        this.address = bccAddress;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopItem)) {
            return false;
        }
        StopItem stopItem = (StopItem) obj;
        if (!Intrinsics.areEqual(this.address, stopItem.address)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        BccAddress bccAddress = this.address;
        if (bccAddress == null) {
            return 0;
        }
        return bccAddress.hashCode();
    }

    public String toString() {
        return "Stop(address=" + this.address + ")";
    }
}
