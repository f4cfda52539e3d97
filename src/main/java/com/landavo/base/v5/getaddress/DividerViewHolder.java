/*
 * Keeps only the passed view and has no fields, so binding a divider row has nothing to update.
 */
package com.landavo.base.v5.getaddress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider row of the address list: it shows item_divider and binds nothing.
 */
public final class DividerViewHolder extends RecyclerView.ViewHolder {

    public DividerViewHolder(View itemView) {
        super(itemView);
    }
}
