/*
 * Each vehicle kind carries a display label and a sort priority. Priorities follow declaration
 * order, from ANY at 0 to ROYGER at 22, so sorting by priority reproduces the enum order. A new
 * constant needs a priority that keeps this sequence, or the selector order shifts.
 */
package com.landavo.api.global;

/**
 * Vehicle kinds a booking can ask for, including the fleet classes some brands offer (ECONOMY to
 * ROYGER). display is the name shown to the user and the key of the fare estimates; priority
 * orders the car selector (lower first).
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
	PARCELS        ("Parcels",        13),
	ECONOMY              ("Economy",               14),
	CLASSIC_SEDAN        ("Classic Sedan",         15),
	EXECUTIVE_SEDAN      ("Executive Sedan",       16),
	STATE_WAGON          ("State Wagon",           17),
	LUXURY_SUV           ("Luxury SUV",            18),
	MINIBUS              ("Minibus",               19),
	COMMUTER_BUS         ("Commuter Bus",          20),
	WHEELCHAIR_ACCESSIBLE("Wheelchair Accessible", 21),
	ROYGER               ("Royger",                22);

	public final String display;
	public final int priority;

	CarType(String display, int priority) {
		this.display = display;
		this.priority = priority;
	}

	/**
	 * Concatenation and string conversion show "Silver Service" rather than SILVER_SERVICE.
	 * Parsing with valueOf still needs the constant name, not this label.
	 */
	@Override
	public String toString() {
		return display;
	}
}
