/*
 * A card view contract adding a callback that opens an edit menu for an item's position and view.
 */
package com.landavo.base.v5.chastel.preferredDrivers;

import android.view.View;

import com.landavo.base.v5.activity.core.CabsCardViewInterface;

public interface EditDriverViewInterface extends CabsCardViewInterface {
    void openEditMenu(int position, View view);
}
