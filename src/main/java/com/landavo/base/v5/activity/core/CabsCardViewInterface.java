/*
 * Callbacks for card views to open a row's option menu and record a selection.
 */
package com.landavo.base.v5.activity.core;

import android.view.View;

public interface CabsCardViewInterface {
    void showOptionMenu(View view, int position);

    void setSelectedPosition(int position);

    void setSelectedObject(Object object);
}
