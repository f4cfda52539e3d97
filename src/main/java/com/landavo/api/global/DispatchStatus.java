/*
 * Maps numeric dispatch status codes to constants with display aliases and turns some of them into
 * booking state strings. Lookups by code fall back to UNKNOWN. toString returns the alias, so
 * string concatenation shows the readable text.
 */
package com.landavo.api.global;

public enum DispatchStatus {
	UNKNOWN               (  0, "Unknown"),
	NOT_DISPATCHED        (  1, "Not Dispatching"),
	DISPATCHING           (  2, "Dispatching"),
	ASSIGNED              (  3, "Assigned"),
	ACKNOWLEDGED          (  4, "Acknowledged"),
	ACCEPTED              (  5, "Accepted"),
	PICKED_UP             (  6, "Picked Up"),
	COMPLETED             (  7, "Completed"),
	CANCELLED             (  8, "Cancelled"),
	NO_JOB                (  9, "No Job"),
	STOP                  ( 10, "Stop"),
	REJECT                ( 11, "Reject"),
	RECALL                ( 12, "Recall"),
	/**
	 * The codes skip 13 and 16, so fromStatusID returns UNKNOWN for either of them.
	 */
	AUTO_DISCARD          ( 14, "Auto Discard"),
	PENDING_PRICE         ( 15, "Pending Price"),
	NO_CAR_AVAILABLE      ( 17, "No Car Available"),
	COVERED_BY_ALTERNATE  ( 18, "Covered By Alternate"),
	REPLACED              ( 19, "Replaced"),
	PLEASE_PAY            (100, "Please Pay");

	public final int statusID;
	public final String statusAlias;

	private DispatchStatus (int statusID, String statusAlias) {
		this.statusID = statusID;
		this.statusAlias = statusAlias;
	}

	/**
	 * Scans the constants in order and returns the first one whose code matches, e.g. 6 gives
	 * PICKED_UP and 42 gives UNKNOWN.
	 */
	public static DispatchStatus fromStatusID (int statusID) {
		for (DispatchStatus s: values()) {
			if (s.statusID == statusID)
				return s;
		}

		return UNKNOWN;
	}

	/**
	 * Only six statuses have a booking string; every other status, including ASSIGNED and UNKNOWN,
	 * yields an empty string.
	 */
	public static String toBookingString (DispatchStatus status) {
		switch (status) {
			case ACCEPTED: return "cab_on_way";
			case PICKED_UP: return "in_cab";
			case COMPLETED: return "booking_completed";
			case CANCELLED: return "booking_cancelled";
			case NOT_DISPATCHED: return "booking_scheduled";
			case DISPATCHING: return "finding_cab";
			default: return "";
		}
	}

	@Override
	public String toString() {
		return statusAlias;
	}
}
