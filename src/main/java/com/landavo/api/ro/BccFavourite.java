/*
 * A named favourite booking whose isValid checks the name, the first pickup address and, for maxi
 * cars, the passenger count, collecting each message in the inherited errors buffer.
 */
package com.landavo.api.ro;

import com.landavo.api.global.CarType;
import com.landavo.api.global.LibUtilities;

public class BccFavourite extends BccBaseBooking
{
	private static final long serialVersionUID = 1L;
	public long favouriteID = 0;
	public String name = "";
	@Override
	public boolean isValid()
	{
		this.errors.setLength(0);
		// Requires puLocations to hold at least one entry. A place id above zero is enough on its
		// own; otherwise a street number and a suburb id above zero are both needed.
		BccLocation puLoc = (BccLocation) puLocations.get(0);
		
		if(LibUtilities.stringIsNullOrEmptyOrBlank(name))
		{
			errors.append("\nFavourite must have a name");
		}
		
		if(puLoc.address.place.id <= 0  && (LibUtilities.stringIsNullOrEmptyOrBlank(puLoc.address.number) || puLoc.address.suburb.id <= 0))
		{
			errors.append("\n\nPickup Street Number, Name and Suburb Must Be Provided");
		}
		if(this.carType.equals(CarType.MAXI) && puLoc.pax < 5)
		{
			errors.append("\n\nNumber Of Passengers Must Be 5 or More");
		}
		return errors.length() == 0;
	}
}
