/*
 * Describes each payment method by its API string, its label and its entry-field lengths. A method
 * can be resolved from an API string or from the leading digits of a card number. fromValue scans
 * the constants in declaration order and accepts either spelling. fromCardNumber tests its prefix
 * rules in a fixed sequence, and the first match wins.
 */
package com.landavo.api.global;

/**
 * Payment methods. value is the API's "CardType" string (toString gives it), displayName the name
 * shown to the user; numberLength and cvvLength are the full card number and security code
 * lengths the card entry fields check against.
 */
public enum CardType {
	UNKNOWN        ("Unknown",         "Card",             16, 3),
	VISA           ("Visa",            "Visa",             16, 3),
	MASTERCARD     ("MasterCard",      "Mastercard",       16, 3),
	AMEX           ("AmericanExpress", "American Express", 15, 4),
	DINERS_CLUB    ("DinersClub",      "Diners Club",      14, 3),
	DISCOVER       ("Discover",        "Discover",         16, 3),
	UNION_PAY      ("UnionPay",        "UnionPay",         19, 3),
	CABCHARGE      ("Cabcharge",       "Cabcharge",        18, 3),
	DIGITALPASS    ("DIGITALPASS",     "Digital Pass",      0, 0),
	DIGITALFASTCARD("DIGITALFASTCARD", "Digital FastCard",  0, 0),
	TSS            ("TSS",             "TSS",               0, 0),
	CASH           ("CASH",            "Cash",              0, 0),
	GPAY           ("GPAY",            "Google Pay",        0, 0),
	APPLEPAY       ("APPLEPAY",        "Apple Pay",         0, 0),
	PAYPAL         ("PayPal",          "PayPal",            0, 0);

	public final String value;
	private final String displayName;
	/**
	 * The lengths are zero for the entries from DIGITALPASS onward.
	 */
	private final int numberLength;
	private final int cvvLength;

	CardType(String value, String displayName, int numberLength, int cvvLength) {
		this.value = value;
		this.displayName = displayName;
		this.numberLength = numberLength;
		this.cvvLength = cvvLength;
	}

	public String getDisplayName() {
		return displayName;
	}

	public int numberLength() {
		return numberLength;
	}

	public int cvvLength() {
		return cvvLength;
	}

	/**
	 * Case-insensitive match on value or constant name; null or an unknown value gives UNKNOWN.
	 */
	public static CardType fromValue(String value) {
		for (CardType type : values()) {
			// A value can match either column. For example, "americanexpress" matches AMEX by
			// value and "amex" matches it by constant name.
			if (type.value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value))
				return type;
		}
		return UNKNOWN;
	}

	/**
	 * Card scheme from the leading digits of a digits-only number: 34/37 AMEX, 4 VISA, 51-55 and
	 * 2221-2720 MASTERCARD, 300-305/36/38 DINERS_CLUB, 6011/644-649/65 DISCOVER, 62 UNION_PAY,
	 * 7 CABCHARGE; anything else (or null) gives UNKNOWN.
	 */
	public static CardType fromCardNumber(String number) {
		if (number == null || number.isEmpty())
			return UNKNOWN;
		// The AMEX and DINERS_CLUB prefixes do not overlap: "3412" gives AMEX, while "3056" falls
		// through to the 300-305 check below.
		if (number.startsWith("34") || number.startsWith("37"))
			return AMEX;
		if (number.startsWith("4"))
			return VISA;
		// For example, "5412" reads 54, which lies in 51-55, and "2300" reads 2300, which lies in
		// 2221-2720; both give MASTERCARD.
		if (prefixBetween(number, 2, 51, 55) || prefixBetween(number, 4, 2221, 2720))
			return MASTERCARD;
		if (prefixBetween(number, 3, 300, 305) || number.startsWith("36") || number.startsWith("38"))
			return DINERS_CLUB;
		// "6445" reads 644 and gives DISCOVER, while "6212" passes every DISCOVER test and reaches
		// the "62" rule.
		if (number.startsWith("6011") || prefixBetween(number, 3, 644, 649) || number.startsWith("65"))
			return DISCOVER;
		if (number.startsWith("62"))
			return UNION_PAY;
		if (number.startsWith("7"))
			return CABCHARGE;
		return UNKNOWN;
	}

	/**
	 * Parses the first digits characters as an int. A number that is too short or has a non-digit
	 * in that span returns false, so "5x12" never matches 51-55.
	 */
	private static boolean prefixBetween(String number, int digits, int low, int high) {
		if (number.length() < digits)
			return false;
		int prefix;
		try {
			prefix = Integer.parseInt(number.substring(0, digits));
		} catch (NumberFormatException e) {
			return false;
		}
		return prefix >= low && prefix <= high;
	}

	@Override
	public String toString() {
		// Writes the API string, for example "AmericanExpress" for AMEX, which fromValue reads
		// back.
		return value;
	}
}
