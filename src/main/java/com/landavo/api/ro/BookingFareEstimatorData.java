/*
 * Input for a fare estimate: pickup and destination, car type and a reference time, plus fare and
 * distance fields for the result. getConditions turns the car type into the condition list sent
 * with a request. validateLocationCondition checks whether a given list covers the car type and
 * the pickup passenger count, and isValid checks both addresses.
 */
package com.landavo.api.ro;

import com.landavo.api.global.CarType;
import com.landavo.api.global.Condition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class BookingFareEstimatorData implements Serializable
{
	private static final long serialVersionUID = 1L;
	private StringBuilder errors = new StringBuilder("");
	public BccLocation puLocation = new BccLocation(true);
	public BccLocation destLocation = new BccLocation(false);
	public CarType carType = CarType.ANY;
	/**
	 * Only setTime moves this value, to a fixed weekday and hour; it is not set to the trip time.
	 */
	public GregorianCalendar time ;
	public double fare = 0.00;
	public int distanceMeters = 0;
	public BookingFareEstimatorData()
	{
		// The minute is zeroed and setTime(false) sets the hour and weekday, so a new object
		// points at 13:00 on the Tuesday of the calendar's current week. Seconds keep the value
		// from when the object was created.
		time= new GregorianCalendar();
		time.set(Calendar.MINUTE, 00);
		this.setTime(false);
	}
	public ArrayList<Condition> getConditions()
	{

		ArrayList<Condition> conditions = new ArrayList<Condition>(0);
		Condition condition;

		// Car types with no case, such as ANY, give an empty list. MAXI always gives FIVE_SEATER,
		// whatever the passenger count.
		switch(this.carType)
		{
			case MAXI:
				condition = Condition.FIVE_SEATER;
				break;
			case TAXI:
				condition = Condition.NON_PRIVATE_HIRE;
				break;
			case PRIVATE_HIRE:
				condition = Condition.PRIVATE_HIRE;
				break;
			case SILVER_SERVICE:
				condition = Condition.SILVER_SERVICE;
				break;
			case WAGON:
				condition = Condition.WAGON;
				break;
			case ONE_WHEELCHAIR:
				condition = Condition.ONE_WHEELCHAIR;
				break;
            case PARCELS:
                condition = Condition.PARCELS;
                break;
			default:
				return conditions;
		}
		conditions.add(condition);
		return conditions;
	}
	/**
	 * Returns a string containing a list of errors detected
	 *
	 */
	public String getError()
	{
		return errors.toString().trim();
	}
	/**
	 *	Checks if the object is ready to submit<br>
	 *	-a pickup suburb must be provided
	 *	-a destination with a location and a suburb must be provided
	 *
	 */
	public boolean isValid()
	{
		this.errors.setLength(0);
		boolean valid = true;
		// Both checks run, so both messages can appear together.
		if(this.puLocation.address.suburb.id <= 0){
			valid = false;
			errors.append("\n\nPickup suburb must be provided");
		}
		// A zero latitude counts as no destination, and so does a suburb named "As Requested" in
		// any letter case.
		if(this.destLocation.address.geoPoint.latitude == 0 || this.destLocation.address.suburb.name.equalsIgnoreCase("As Requested")){
			valid = false;
			errors.append("\n\nDestination suburb must be provided");
		}
		return valid;
	}
	public void setTime(boolean getWeekDay)
	{
		// true gives Sunday 01:00 and false gives Tuesday 13:00. Setting DAY_OF_WEEK moves within
		// the current week, so which Sunday is picked depends on the calendar's first day of the
		// week.
		if(getWeekDay)
		{
			time.set(Calendar.HOUR_OF_DAY, 1);
			time.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

		}
		else
		{
			time.set(Calendar.HOUR_OF_DAY, 13);
			time.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);

		}

	}
	
	public boolean validateLocationCondition(ArrayList<Condition> conditions)
	{
		Condition condition;

		switch(this.carType)
		{
			case MAXI:
				// The seat condition follows the pickup passenger count from 5 to 11. For example,
				// pax 7 needs SEVEN_SEATER, and any count outside that range fails.
				switch(this.puLocation.pax)
				{
					case 5:
						condition = Condition.FIVE_SEATER;
						break;
					case 6:
						condition = Condition.SIX_SEATER;
						break;
					case 7:
						condition = Condition.SEVEN_SEATER;
						break;
					case 8:
						condition = Condition.EIGHT_SEATER;
						break;
					case 9:
						condition = Condition.NINE_SEATER;
						break;
					case 10:
						condition = Condition.TEN_SEATER;
						break;
					case 11:
						condition = Condition.ELEVEN_SEATER;
						break;
					default:
						return false;
				}
				break;
			case TAXI:
				condition = Condition.NON_PRIVATE_HIRE;
				break;
			case PRIVATE_HIRE:
				condition = Condition.PRIVATE_HIRE;
				break;
			case SILVER_SERVICE:
				condition = Condition.SILVER_SERVICE;
				break;
			case WAGON:
				condition = Condition.WAGON;
				break;
			case ONE_WHEELCHAIR:
				condition = Condition.ONE_WHEELCHAIR;
				break;
			case TWO_WHEELCHAIRS:
				condition = Condition.TWO_WHEELCHAIRS;
				break;
			case SCOOTER:
				condition = Condition.SCOOTER;
				break;
			// Car types with no case pass without the list being checked.
			default:
				return true;
		}
		return conditions.contains(condition);
	}
}
