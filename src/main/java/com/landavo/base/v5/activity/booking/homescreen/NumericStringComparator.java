package com.landavo.base.v5.activity.booking.homescreen;

import java.util.Comparator;

/**
 * Orders numeric strings by their integer value, ascending.
 */
public final class NumericStringComparator<T> implements Comparator<String> {
	/**
	 * Throws NumberFormatException on any string that is not an integer; the type parameter T is
	 * not used.
	 */
	@Override
	public int compare(String firstResult, String secondResult) {
		return Integer.compare(Integer.parseInt(firstResult), Integer.parseInt(secondResult));
	}
}
