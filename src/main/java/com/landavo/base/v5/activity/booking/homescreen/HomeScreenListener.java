package com.landavo.base.v5.activity.booking.homescreen;

/**
 * One of the entry points the fragment component gathers (CabsHomeContracts) for the home
 * screen's fragments; the graph's inject methods for them are on the component itself.
 */
public interface HomeScreenListener {
}
