/*
 * Adapts the shared CountryRVAdapter to a single-callback listener. The constructor wraps the
 * CountryClickListener in Taps, the CountryRVInterface the base adapter is given, and updateItems
 * hands a new list to the base class's animateTo.
 */
package countrylist;

import android.content.Context;
import android.view.View;

import com.landavo.base.v5.activity.user.countrycodes.CountryRVAdapter;
import com.landavo.base.v5.activity.user.countrycodes.CountryRVInterface;

import java.util.ArrayList;

/**
 * The country-code rows ("code,region" entries, see CountryRVAdapter) for the older country list:
 * a tapped row goes to the click listener, a filtered list replaces the shown one.
 */
public class CountryAdapter extends CountryRVAdapter {

    public CountryAdapter(ArrayList<Object> items, CountryClickListener listener, Context context) {
        super(items, new Taps(listener), context);
    }

    /** Shows the given entries (the list filtered by the search text). */
    public void updateItems(ArrayList<Object> items) {
        animateTo(items);
    }

    private static final class Taps implements CountryRVInterface {
        private final CountryClickListener listener;

        Taps(CountryClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void showOptionMenu(View view, int selectedPosition) {
        }

        @Override
        public void setSelectedObject(Object obj) {
        }

        /**
         * Only this callback forwards; the menu and selected-object callbacks do nothing, so the
         * listener receives just the row position and must look the entry up itself.
         */
        @Override
        public void setSelectedPosition(int selectedPosition) {
            listener.onItemClick(selectedPosition);
        }
    }
}
