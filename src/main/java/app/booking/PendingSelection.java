/*
 * Holds mutable address-search selection state, starting with no address, empty text and index -1.
 */
package app.booking;

import app.route.SearchAddress;

public class PendingSelection {
	public SearchAddress address = null;
	public String searchText = "";
	public int selectedIndex = -1;
	public boolean selected;
}
