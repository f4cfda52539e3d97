/*
 * Looks up and keeps the views of one suggestion row once, so the adapter can bind new text into
 * them on every reuse without searching the view tree again. The row's edit icon is hidden for
 * every holder.
 */
package com.landavo.base.v5.getaddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;

public final class PlaceViewHolder extends RecyclerView.ViewHolder {

    public TextView itemAddress;
    public TextView itemName;
    public ImageView icon;
    public ImageView editIcon;
    public LinearLayout textContainerLayout;

    public View mainView;

    public PlaceViewHolder(View itemView) {
        super(itemView);
        // itemAddress is the view with id tv_item_place_name and itemName the one with
        // tv_item_place_address; the adapter writes the primary text into itemAddress.
        setItemAddress(itemView.findViewById(R.id.tv_item_place_name));
        setItemName(itemView.findViewById(R.id.tv_item_place_address));
        setIcon(itemView.findViewById(R.id.iv_item_icon));
        setEditIcon(itemView.findViewById(R.id.item_favourite_iv_edit));
        setTextContainerLayout(itemView.findViewById(R.id.textLayout));
        // The inflated layout must contain item_favourite_iv_edit; otherwise findViewById returns
        // null and this call throws.
        getEditIcon().setVisibility(View.GONE);
        setMainView(itemView);

    }

    public TextView getItemAddress() {
        return this.itemAddress;
    }

    public void setItemAddress(TextView itemAddress) {
        this.itemAddress = itemAddress;
    }

    public TextView getItemName() {
        return this.itemName;
    }

    public void setItemName(TextView itemName) {
        this.itemName = itemName;
    }

    public ImageView getIcon() {
        return this.icon;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public ImageView getEditIcon() {
        return this.editIcon;
    }

    public void setEditIcon(ImageView editIcon) {
        this.editIcon = editIcon;
    }

    public View getMainView() {
        return this.mainView;
    }

    public void setMainView(View mainView) {
        this.mainView = mainView;
    }

    public LinearLayout getTextContainerLayout() {
        return this.textContainerLayout;
    }

    public void setTextContainerLayout(LinearLayout textContainerLayout) {
        this.textContainerLayout = textContainerLayout;
    }
}
