/*
 * Delegates to Utilities.GetCountryZipCode and trims leading and trailing whitespace from its
 * result; the class has no instances.
 */
package constants;

import com.landavo.base.v5.global.Utilities;

/** A country's display name from its two-letter region code (as the country list shows it). */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String regionCode) {
        return Utilities.GetCountryZipCode(regionCode).trim();
    }
}
