package com.landavo.api.global;

/**
 * Vehicle kinds a booking can ask for. display is the name shown to the user and the key of the
 * fare estimates; priority orders the car selector (lower first).
 */
public enum CarType {
	ANY            ("Any",             0),
	SEDAN          ("Sedan",           1),
	TAXI           ("Taxi",            2),
	LUXURY         ("Luxury",          3),
	SILVER_SERVICE ("Silver Service",  4),
	WAGON          ("Wagon",           5),
	MAXI           ("Maxi",            6),
	SUV            ("SUV",             7),
	LIMO           ("Limo",            8),
	PRIVATE_HIRE   ("Private Hire",    9),
	ONE_WHEELCHAIR ("Wheelchair",     10),
	TWO_WHEELCHAIRS("Two Wheelchairs",11),
	SCOOTER        ("Scooter",        12),
	PARCELS        ("Parcels",        13);

	public final String display;
	public final int priority;

	CarType(String display, int priority) {
		this.display = display;
		this.priority = priority;
	}

	@Override
	public String toString() {
		return display;
	}
}
