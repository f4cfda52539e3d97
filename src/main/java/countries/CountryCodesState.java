/*
 * Models the country list screen as a closed set of three cases: a shared Loading singleton,
 * Success carrying the list and Error carrying a message. Observers branch on the subclass and
 * read its payload; neither constructor checks for null.
 */
package countries;

import com.landavo.api.ro.CountryCode;

import java.util.List;

/** What the country list screen shows: the list being set up, the countries, or why there are none. */
public abstract class CountryCodesState {

    /**
     * Private, so only the nested classes can extend it and the three states stay the whole set.
     */
    private CountryCodesState() {
    }

    public static final class Loading extends CountryCodesState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends CountryCodesState {
        private final List<CountryCode> countries;

        public Success(List<CountryCode> countries) {
            this.countries = countries;
        }

        public List<CountryCode> getCountries() {
            return countries;
        }
    }

    public static final class Error extends CountryCodesState {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
