/*
 * Lets implementers write only onTypeSelected, because the default onItemClick forwards the view
 * type to it unchanged.
 */
package com.landavo.base.v5.activity.multistops;

/**
 * The add-stop screen's name for the stop list's edit-icon listener: onTypeSelected gets the type
 * of the row whose icon was tapped (compared with StopAdapter.RowType ordinals).
 */
public interface SelectionListener extends ItemClickListener {

    void onTypeSelected(int type);

    /**
     * Overriding this bypasses onTypeSelected.
     */
    @Override
    default void onItemClick(int viewType) {
        onTypeSelected(viewType);
    }
}
