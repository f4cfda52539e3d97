/*
 * Static helpers for formatting money and dates, parsing date strings into calendars, converting
 * between numbers and base-62 hashes, and checking user input such as passwords, emails, phone
 * numbers and referral codes. The class has no fields, so calls do not affect one another. toHash
 * and fromHash share one 62-character alphabet, so fromHash reverses toHash for values that fit in
 * an int. toLogDateString builds on dateFormat.
 */
package com.landavo.api.global;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.passenger.NewDriverDetails;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LibUtilities {

	/**
	 * Left-pads to four characters using the length the caller passes, e.g. (2, "42") gives
	 * "0042"; a length outside 1 to 4 returns an empty string.
	 */
	public static String addZeros(int length, String value) {
		String val = "";

		if( length == 4 ) { val = value; }
		if( length == 3 ) { val = "0" + value; }
		if( length == 2 ) { val = "00" + value; }
		if( length == 1 ) { val = "000" + value; }

		return val;
	}

	/**
	 * Zero and negative amounts give "$0.00"; otherwise 1234 cents gives "$12.34".
	 */
	public static String centToString(int cents) {
		if( cents <= 0 )
			return "$0.00";

		return String.format ("$%.2f", (float) cents / 100);
	}

	@Deprecated
	public static String dateFormat (GregorianCalendar date, String sdf) {
		String value;
		// If the pattern is rejected, every 'Y' is replaced with 'y' and formatting is tried once
		// more; a second rejection propagates.
		try {
			value = new SimpleDateFormat(sdf).format(date.getTime());
		} catch (IllegalArgumentException e) {
			value = new SimpleDateFormat(sdf.replaceAll("Y", "y")).format(date.getTime());
		}
		return value;
	}

	/**
	 * Expects a date, a 'T', then hours:minutes:seconds. If the text does not split into exactly
	 * two parts on 'T', the calendar keeps the current time.
	 */
	public static GregorianCalendar dateFromDBDateTime(String dbDateTime) {
		GregorianCalendar gc = new GregorianCalendar();

		String[] aDateTime = dbDateTime.split("T");

		if( aDateTime.length == 2 ) {
			String[] date = aDateTime[0].split("-");
			String[] time = aDateTime[1].split(":");

			int year = Integer.parseInt(date[0]);
			// Calendar months are zero-based, so a month field of 03 becomes 2.
			int month = Integer.parseInt(date[1]) - 1;
			int day = Integer.parseInt(date[2]);

			int hour = Integer.parseInt(time[0]);
			int minute = Integer.parseInt(time[1]);

			// seconds may carry a fraction; fall back to 0 when missing or malformed
			int second = 0;
			try {
				second = (int) Float.parseFloat(time[2]);
			} catch (Exception e) {
				// do nothing
			}

			// set leaves milliseconds untouched, so they keep the value from the moment the
			// calendar was created.
			gc.set(year, month, day, hour, minute, second);
		}

		return gc;
	}

	/**
	 * True only for eight or more characters that include a lower case letter, an upper case
	 * letter and a digit; null is treated as empty and fails.
	 */
	public static boolean evaluatePassword (String pass) {
		if (pass == null)
			pass = "";
		boolean val1 = pass.length() >= 8; // check if minimum length is met
		boolean val2, val3, valOther; // lower case, upper case and digit found

		val2 = val3 = valOther = false;

		if (val1) {
			char[] cArray = pass.toCharArray();

			for (char c: cArray) {
				if (Character.isLowerCase(c))
					val2 = true; // found a lower case letter
				else if (Character.isUpperCase(c))
					val3 = true; // found an upper case letter
				else if (Character.isDigit(c))
					valOther = true; // found a digit

				// stop once all requirements are found
				if (val2 && val3 && valOther)
					break;
			}
		}

		return val1 && val2 && val3 && valOther;
	}

	public static String formatPostalCode (String postal) {
		// Drops the last four characters unless the text contains "AS REQUESTED"; text shorter
		// than four characters makes substring throw.
		if (!postal.contains("AS REQUESTED"))
			return postal.substring(0, postal.length() - 4);
		return postal;
	}

	public static String formattedDateAndTime(Long currentMillis, String format) {
		DateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH); // format in English
		dateFormat.setTimeZone(TimeZone.getDefault()); // use the device's default time zone
		Date date = new Date(currentMillis);
		return dateFormat.format(date);
	}

	/**
	 * Reads the hash as a base-62 number, the inverse of toHash; the int can overflow. An unknown
	 * character adds -1.
	 */
	public static int fromHash (String hash) {

		String hex = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		int val = 0;

		for (int i = 0; i < hash.length(); i++ ) {

			int ch = hex.indexOf(hash.charAt(i));
			// Example: "10" gives 1 * 62 + 0 = 62.
			val = val * 62 + ch;

		}

		return val;
	}

	public static GregorianCalendar getLocalDate() {
		TimeZone tz = getLocalTimeZone();

		return tz != null ?
			new GregorianCalendar(tz) :
			new GregorianCalendar();
	}

	public static TimeZone getLocalTimeZone () {
		// Looks up zone IDs with a raw offset of minus ten hours. ids[0] only names the zone; the
		// offset and daylight rules come from the SimpleTimeZone built below.
		String[] ids = TimeZone.getAvailableIDs(-10 * 60 * 60 * 1000);
		if (ids.length == 0)
			return null;

		SimpleTimeZone stz = new SimpleTimeZone(-10 * 60 * 60 * 1000, ids[0]);
		// Daylight time starts on the first Sunday of April and ends on the last Sunday of
		// October, both at 02:00 wall time.
		stz.setStartRule(Calendar.APRIL, 1, Calendar.SUNDAY, 2 * 60 * 60 * 1000);
		stz.setEndRule(Calendar.OCTOBER, -1, Calendar.SUNDAY, 2 * 60 * 60 * 1000);
		return stz;
	}

	/**
	 * Returns the master fleet ID of the first listed driver whose dispatch number contains the
	 * driver ID as a substring, or an empty string if none does.
	 */
	public static String getMasterFleetID (NewDriverDetails driverDetails, List<DriverDetails> driverDetailsList) {
		for (DriverDetails favDriver : driverDetailsList) {

			String dNum = favDriver.dispatch_driver_number;
			if( dNum != null && dNum.contains( driverDetails.driver_id ) ) {
				return favDriver.master_fleet_id;
			}
		}

		return "";
	}

	/**
	 * Reads the hash in base 62 like fromHash, but into a long, and returns decimal text; "zz"
	 * gives 35 * 62 + 35 = 2205.
	 */
	public static String hashToCombinedNumber(String hash) {
		long val = 0;

		String hex = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		String hashProp;
		for(int i = 0;i < hash.length();i++){
			hashProp = hex;
			val = (val * 62 + hashProp.indexOf(hash.charAt(i)));
		}

		return Long.toString(val);
	}

	public static boolean isValidDigitOnly(String text) {
		// The star lets an empty string count as digits only.
		Pattern pattern = Pattern.compile("^[0-9]*$");
		Matcher matcher = pattern.matcher(text);
		return matcher.matches();
	}

	public static boolean stringIsNullOrEmptyOrBlank(String text) {
		return text == null || text.trim().equals("");
	}

	/**
	 * Title-cases the first non-whitespace character of each word and lower-cases the rest, so
	 * "hELLO wORLD" becomes "Hello World"; whitespace is kept unchanged.
	 */
	public static String toCamelCase(String s){
		if (s == null)
			return null;

		StringBuilder sb = new StringBuilder(s);
		int len = sb.length();
		boolean cap = true;
		for (int i = 0; i < len; ++i) {
			char c = sb.charAt(i);
			boolean space = Character.isWhitespace(c);
			if (cap) {
				if (!space) {
					sb.setCharAt(i, Character.toTitleCase(c));
					cap = false;
				}
			} else {
				if (space)
					cap = true;
				else
					sb.setCharAt(i, Character.toLowerCase(c));
			}
		}

		return sb.toString();
	}

	public static String toDisplayDateString(GregorianCalendar gc) {
		// Gives day/month/year hour:minute with no zero padding and the month shifted up from
		// zero-based, so five past nine shows as "9:5".
		return gc.get(Calendar.DAY_OF_MONTH) + "/" + (gc.get(Calendar.MONTH) + 1) + "/" + gc.get(Calendar.YEAR) + " " + gc.get(Calendar.HOUR_OF_DAY) + ":" + gc.get(Calendar.MINUTE);
	}

	/**
	 * Emits base-62 digits starting from the least significant, then reverses them. Because i
	 * starts at -4, the output is padded: 62 becomes "000010", which fromHash reads back as 62,
	 * and 0 becomes "000000".
	 */
	public static String toHash(long v) {
		String str = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		String stx = "";
		// the bound is re-evaluated as v shrinks
		for (int i = -4; i <= String.valueOf(v).length(); i++) {
			stx += str.charAt(Integer.parseInt(String.valueOf(v % 62)));
			v /= 62;
		}

		return new StringBuffer(stx).reverse().toString();
	}

	public static String toLogDateString(GregorianCalendar gc) {
		// The Z is a quoted literal, and the formatter uses the default time zone rather than UTC.
		return dateFormat(gc, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	}

	/**
	 * The input must include milliseconds and a trailing literal Z; if parsing fails, the calendar
	 * keeps the current time in GMT.
	 */
	public static GregorianCalendar utcDateFromDBDateTime(String dbDateTime) {
		GregorianCalendar gc = new GregorianCalendar(TimeZone.getTimeZone("GMT"));

		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

			Date date = formatter.parse(dbDateTime);

			gc.setTime(date);
		} catch (ParseException e) {
			// do nothing
		}

		return gc;
	}

	public static boolean validateEmailAddress(String emailAddress) {
		if (LibUtilities.stringIsNullOrEmptyOrBlank(emailAddress))
			return false;

		// The top-level domain must be two to four letters, and case is ignored throughout.
		Pattern pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(emailAddress);

		return matcher.matches();
	}

	/**
	 * Car types with no case here always pass. MAXI needs a passenger count from 5 to 11 plus the
	 * matching seater condition, so 12 passengers always fail.
	 */
	public static boolean validateLocationCondition(ArrayList<Condition> locationConditions, CarType carType, int passengers) {
		boolean result;

		switch (carType) {
			case SILVER_SERVICE:
				result = locationConditions.contains(Condition.SILVER_SERVICE);
				break;

			case WAGON:
				result = locationConditions.contains(Condition.WAGON);
				break;

			case MAXI:
				switch (passengers) {
					case 5:
						result = locationConditions.contains(Condition.FIVE_SEATER);
						break;

					case 6:
						result = locationConditions.contains(Condition.SIX_SEATER);
						break;

					case 7:
						result = locationConditions.contains(Condition.SEVEN_SEATER);
						break;

					case 8:
						result = locationConditions.contains(Condition.EIGHT_SEATER);
						break;

					case 9:
						result = locationConditions.contains(Condition.NINE_SEATER);
						break;

					case 10:
						result = locationConditions.contains(Condition.TEN_SEATER);
						break;

					case 11:
						result = locationConditions.contains(Condition.ELEVEN_SEATER);
						break;

					default:
						result = false;
						break;
				}
				break;

			case ONE_WHEELCHAIR:
				result = locationConditions.contains(Condition.ONE_WHEELCHAIR);
				break;

			case TWO_WHEELCHAIRS:
				result = locationConditions.contains(Condition.TWO_WHEELCHAIRS);
				break;

			case SCOOTER:
				result = locationConditions.contains(Condition.SCOOTER);
				break;

			default:
				result = true;
				break;
		}

		return result;
	}

	public static boolean validateNotBlank(String name) {
		return name.trim().length() != 0;
	}

	/**
	 * Checks only that the password is nonblank and at least four characters long; surrounding
	 * spaces count toward the length.
	 */
	public static boolean validatePassword(String password) {
		return !stringIsNullOrEmptyOrBlank(password) &&
			(password.length() >= 4);
	}

	public static boolean validatePhoneNumber(String phoneNumber) {
		// Spaces are removed before counting, so "1234 5678" passes; no other characters are
		// checked.
		return (phoneNumber != null) &&
			(phoneNumber.trim().replace(" ", "").length() >= 8);
	}

	public static boolean validateReferralCode(String referralCode) {
		// Passes only for at least three characters, all of them ASCII letters or digits.
		if (referralCode.length() >= 3) {
			Pattern pattern = Pattern.compile("^[a-zA-Z0-9]*$");
			Matcher matcher = pattern.matcher(referralCode);
			return matcher.matches();
		} else {
			return false;
		}
	}

	public static boolean validateStrongPassword(String password) {
		if (stringIsNullOrEmptyOrBlank(password))
			return false;

		// Requires a digit, a lower case letter, an upper case letter, one of the listed symbols,
		// no whitespace and at least eight characters.
		Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&*()\\-_=+\\[\\]{}|;:'\",.<>?/^~\\\\])(?=\\S+$).{8,}$");
		Matcher matcher = pattern.matcher(password);

		return matcher.matches();
	}
}
