/*
 * Static, stateless card helpers. getDigitsOnlyString cleans typed input so passesLuhnChecksum can
 * check it. getDateForString reads an expiry. parseRsa64Str produces the key that encryptRsa needs
 * to encrypt each card field.
 */
package com.landavo.api.global;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.spec.X509EncodedKeySpec;
import java.io.ByteArrayInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;

/**
 * Card helpers: digit filtering, the Luhn check, "MM/yy" expiry parsing and the RSA encryption of
 * card fields with the payment server's public key.
 */
public class CreditCardUtil {

	public static String getDigitsOnlyString(String text) {
		// Null gives an empty string, which passesLuhnChecksum then rejects rather than throwing.
		if (text == null)
			return "";
		StringBuilder digits = new StringBuilder();
		// Keeps only the digit characters, in order: "4111 1111-1111 1111" becomes
		// "4111111111111111".
		for (char c : text.toCharArray()) {
			if (Character.isDigit(c))
				digits.append(c);
		}
		return digits.toString();
	}

	/**
	 * Luhn (mod 10) check of a digits-only number; an empty or non-digit string fails.
	 */
	public static boolean passesLuhnChecksum(String number) {
		if (number == null || number.isEmpty())
			return false;
		int sum = 0;
		boolean doubleIt = false;
		// Walks from the rightmost digit and doubles every second one; a doubled digit above 9
		// loses 9, so 7 becomes 14 and then 5. For "18": 8 is added as is, 1 doubled gives 2, and
		// the sum 10 ends in 0, so the check passes.
		for (int i = number.length() - 1; i >= 0; i--) {
			char c = number.charAt(i);
			if (!Character.isDigit(c))
				return false;
			int digit = c - '0';
			if (doubleIt) {
				digit *= 2;
				if (digit > 9)
					digit -= 9;
			}
			sum += digit;
			doubleIt = !doubleIt;
		}
		return sum % 10 == 0;
	}

	/**
	 * Parses "MM/yy" strictly; anything else gives null.
	 */
	public static Date getDateForString(String value) {
		SimpleDateFormat format = new SimpleDateFormat("MM/yy");
		// Strict parsing rejects a month such as 13 instead of rolling it into the next year. The
		// result is the first day of that month at midnight in the default time zone, with the
		// two-digit year placed within the 80 years before and 20 after now.
		format.setLenient(false);
		try {
			return format.parse(value);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Reads the server's key, given as Base64 (PEM armour allowed) of an X.509 certificate or of
	 * an X.509-encoded RSA public key. Unreadable input gives null.
	 */
	public static PublicKey parseRsa64Str(String rsa64) {
		if (rsa64 == null)
			return null;
		// Drops PEM header and footer lines, whitespace and double quotes, because the basic
		// Base64 decoder rejects any character outside its alphabet.
		String body = rsa64.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "").replace("\"", "");
		byte[] bytes;
		try {
			bytes = Base64.getDecoder().decode(body);
		} catch (IllegalArgumentException e) {
			return null;
		}
		try {
			return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bytes)).getPublicKey();
		} catch (Exception notACertificate) {
			try {
				return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
			} catch (Exception e) {
				return null;
			}
		}
	}

	/**
	 * RSA/PKCS#1 encryption of the UTF-8 text, as Base64; a null key or text, or a failure, gives
	 * null.
	 */
	public static String encryptRsa(PublicKey key, String text) {
		if (key == null || text == null)
			return null;
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			// PKCS#1 v1.5 padding limits the text to the key length in bytes minus 11, which is
			// 245 bytes for a 2048-bit key. Longer text throws inside the try and gives null.
			return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			return null;
		}
	}
}
