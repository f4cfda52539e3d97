/*
 * Pairs each vehicle condition with its numeric API id and a display name, and resolves an id back
 * to a constant by a linear scan. As a worked example, SIX_SEATER's 16 minus 10 gives 6 and
 * TWO_SEATER's 102 minus 100 gives 2. FIVE_SEATER's id of 5 fits neither rule. The ids are not
 * contiguous, so an id cannot be used as an index into values().
 */
package com.landavo.api.global;

/**
 * Vehicle conditions of the booking API. The ids of ONE_SEATER to FOUR_SEATER are 100 above their
 * seat count and those of SIX_SEATER to ELEVEN_SEATER 10 above it (callers derive the seat count
 * from the id); FIVE_SEATER stands apart.
 */
public enum Condition {
	UNKNOWN         (  0, "Unknown"),
	SILVER_SERVICE  (  1, "Silver Service"),
	WAGON           (  2, "Wagon"),
	ONE_WHEELCHAIR  (  3, "One Wheelchair"),
	TWO_WHEELCHAIRS (  4, "Two Wheelchairs"),
	FIVE_SEATER     (  5, "Five Seater"),
	SCOOTER         (  6, "Scooter"),
	NON_PRIVATE_HIRE(  7, "Non Private Hire"),
	PRIVATE_HIRE    (  8, "Private Hire"),
	SEDAN           (  9, "Sedan"),
	LIMO            ( 10, "Limo"),
	SUV             ( 11, "SUV"),
	PARCELS         ( 12, "Parcels"),
	SIX_SEATER      ( 16, "Six Seater"),
	SEVEN_SEATER    ( 17, "Seven Seater"),
	EIGHT_SEATER    ( 18, "Eight Seater"),
	NINE_SEATER     ( 19, "Nine Seater"),
	TEN_SEATER      ( 20, "Ten Seater"),
	ELEVEN_SEATER   ( 21, "Eleven Seater"),
	ONE_SEATER      (101, "One Seater"),
	TWO_SEATER      (102, "Two Seater"),
	THREE_SEATER    (103, "Three Seater"),
	FOUR_SEATER     (104, "Four Seater");

	public final int id;
	/**
	 * Enum.name() still returns the constant name; toString returns this display name instead.
	 */
	public final String name;

	Condition(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * An id without a constant gives UNKNOWN.
	 */
	public static Condition fromId(int id) {
		// Ids are unique, so the first match is the only one. fromId(0) returns UNKNOWN by
		// matching it directly, and an unlisted id such as 13 also falls through to UNKNOWN.
		for (Condition c : values()) {
			if (c.id == id)
				return c;
		}
		return UNKNOWN;
	}

	@Override
	public String toString() {
		return name;
	}
}
