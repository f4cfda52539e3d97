/*
 * Receives the adapter position that CountryAdapter's Taps forwards when a row is selected.
 */
package countrylist;

/** A tap on the row at the position in the country list. */
public interface CountryClickListener {
    void onItemClick(int position);
}
