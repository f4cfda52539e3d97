/*
 * Single-method callback that the stop list calls with the tapped row's view type.
 */
package com.landavo.base.v5.activity.multistops;

/**
 * Hears a tap on a row's edit icon in the stop list, with the row's view type (a StopAdapter.ItemType
 * ordinal: home, work, airport or current location).
 */
public interface ItemClickListener {

    void onItemClick(int viewType);
}
