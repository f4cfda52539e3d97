/*
 * Implemented by the host screen; both methods take the tapped card's position in the adapter's
 * list.
 */
package com.landavo.base.v5.activity.address;

/**
 * What the screen holding a PlacesRVAdapter does when a card is tapped: a tap on its name or
 * address picks that place, a tap on its icon deletes that favourite.
 */
public interface PlacesCardViewInterface {

    void setSelectedPosition(int position);

    void deleteSelectedFavourite(int position);
}
