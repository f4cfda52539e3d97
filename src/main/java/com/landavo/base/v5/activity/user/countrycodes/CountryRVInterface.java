/*
 * Callbacks a country row uses to tell its list which position was chosen, which object is behind
 * it, and where to open an options menu.
 */
package com.landavo.base.v5.activity.user.countrycodes;

import android.view.View;

/** What a country row tells its list: the row chosen, the object behind it, its options menu. */
public interface CountryRVInterface {
    /**
     * The view is the anchor for the menu, and the position is the row it belongs to.
     */
    void showOptionMenu(View view, int selectedPosition);

    void setSelectedObject(Object obj);

    void setSelectedPosition(int selectedPosition);
}
