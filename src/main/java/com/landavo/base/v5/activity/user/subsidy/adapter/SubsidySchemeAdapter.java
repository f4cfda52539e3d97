/*
 * Feeds a RecyclerView from a list of airport results, with one row per result showing the
 * result's place name. Callers supply the list through setAirportAddressesData and read an item
 * back by position through getAirportAddressesList. A pickup address can be stored and read back
 * alongside the list.
 */
package com.landavo.base.v5.activity.user.subsidy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.airport.AirportResult;
import com.landavo.base.v5.R;
import com.landavo.base.v5.activity.core.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SubsidySchemeAdapter extends BaseRecyclerAdapter {

    private final Context context;
    /**
     * Stays null until setAirportAddressesData runs, so that setter must be called before the
     * RecyclerView asks for the item count or binds a row.
     */
    List<AirportResult> airportResults;
    /**
     * Stored and returned for callers; row binding does not read it.
     */
    private BccAddress address;

    public SubsidySchemeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public GetAirportDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView can add the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.airport_data_summary_item_cell, parent, false);
        GetAirportDataViewHolder GetAirportDataViewHolder = new GetAirportDataViewHolder(view);
        return GetAirportDataViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetAirportDataViewHolder viewHolder = (GetAirportDataViewHolder) holder;
        // Only the value text is filled; the icon and header keep whatever the row layout sets.
        viewHolder.addressValue.setText(airportResults.get(position).placeName);
        viewHolder.itemView.setClickable(true);
    }

    @Override
    public int getItemCount() {
        return airportResults.size();
    }

    public void setAirportAddressesData(List<AirportResult> airportAddressesList) {
        airportResults = airportAddressesList;
        // Rebinds every visible row, because the whole list reference is replaced at once.
        notifyDataSetChanged();
    }

    public BccAddress getAddress() {
        return address;
    }

    public void setPickUpAddress(BccAddress address) {
        this.address = address;
        // Triggers a full rebind even though bound rows show only airport place names.
        notifyDataSetChanged();
    }

    public AirportResult getAirportAddressesList(int position) {
        // Positions outside the list throw IndexOutOfBoundsException from List.get.
        return airportResults.get(position);
    }

    public class GetAirportDataViewHolder extends BaseRecyclerAdapter.ViewHolder {

        ImageView airportIcon = null;
        TextView addressHeader = null;
        TextView addressValue = null;

        public GetAirportDataViewHolder(View itemView) {
            super(itemView);
            airportIcon = (ImageView) itemView.findViewById(R.id.airport_address_icon);
            addressHeader = (TextView) itemView.findViewById(R.id.airport_address_header);
            addressValue = (TextView) itemView.findViewById(R.id.airport_address_value);
        }
    }
}
