/*
 * One pickup or drop-off stop of a booking: address, coordinates, customer contact details, remark
 * and passenger count. It is carried through Gson, Java serialization and Parceler.
 */
package com.landavo.api.ro;

import com.landavo.api.global.LocationType;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class BccLocation implements Serializable
{
	private static final long serialVersionUID = 1l;
	@SerializedName("Address")
	public BccAddress address;

	/**
	 * geoPoint, locationType and locFleetID have no SerializedName, so Gson uses these field names
	 * as their JSON keys.
	 */
	public GeoPoint geoPoint;
	@SerializedName("CustomerName")
	public String customerName = "";
	@SerializedName("CustomerEmail")
	public String customerEmail = "";
	@SerializedName("CustomerPhone")
	public String customerPhone = "";
	@SerializedName("Remark")
	public String remark;
	@SerializedName("Pax")
	public int pax;
	public LocationType locationType;
	public int locFleetID;

	/**
	 * Defaults to a pickup location.
	 */
	public BccLocation()
	{
		this(true);
	}

	public BccLocation(boolean isPickup)
	{
		super();
		// Constructors set one passenger, an empty remark and a new empty address, so toString has
		// an address to read.
		this.locationType = isPickup ? LocationType.PICKUP : LocationType.DROP_OFF;
		this.pax = 1;
		this.remark = "";
		this.address = new BccAddress();
		this.locFleetID = 0;
	}

	/**
     * creates a short string representation of this location based on the address string
     */
    @Override
    public String toString()
    {
        return address.toShortAddressString();
    }
}
