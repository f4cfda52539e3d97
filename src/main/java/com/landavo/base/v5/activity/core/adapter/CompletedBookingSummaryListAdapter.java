/*
 * Feeds a RecyclerView with completed bookings, one row each, showing pickup and destination icons
 * and a "pickup to destination" address line. setCompletedBookingSummaryData supplies the rows and
 * setFavouriteAddress supplies the home and work addresses; both refresh every row. Both must have
 * run before rows are counted or bound, since getItemCount and getIconDrawable dereference the
 * stored values directly. Icons are chosen by matching a location's short address text against the
 * saved home and work addresses.
 */
package com.landavo.base.v5.activity.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccLocation;
import com.landavo.base.v5.R;

import java.util.ArrayList;
import java.util.List;

public class CompletedBookingSummaryListAdapter extends BaseRecyclerAdapter{

    private final Context context;
    /**
     * Null until setCompletedBookingSummaryData runs. It is package-visible and holds the list
     * exactly as passed in.
     */
    List<BccBooking> completedBookingSummaryList;
    private BccAddress homeAddressPoint;
    private BccAddress workAddressPoint;

    public CompletedBookingSummaryListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public GetCompletedSummaryDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.completed_booking_summary_item_cell, parent, false);
        GetCompletedSummaryDataViewHolder viewHolder = new GetCompletedSummaryDataViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GetCompletedSummaryDataViewHolder holderGetDefaultData = (GetCompletedSummaryDataViewHolder) holder;
        // Only the first pickup location and the first destination location of each booking are
        // used, so both lists need at least one entry.
        holderGetDefaultData.pickUpIcon.setImageDrawable(getIconDrawable(completedBookingSummaryList.get(position).puLocations));

        holderGetDefaultData.destinationIcon.setImageDrawable(getIconDrawable(completedBookingSummaryList.get(position).destLocations));
        // For a pickup whose short form is "A" and a destination with a positive street id, the
        // text reads "A to " followed by the destination's suburb string.
        holderGetDefaultData.address.setText(completedBookingSummaryList.get(position).puLocations.get(0).address.toShortAddressString() + " to " + getDestinationAddress(completedBookingSummaryList.get(position).destLocations.get(0).address));
        holder.itemView.setClickable(true);
    }

    /**
     * A street id of zero or below counts as no concrete destination: id 0 gives the "as
     * requested" string, while id 42 gives the suburb form of the address.
     */
    private String getDestinationAddress(BccAddress destinationAddress) {
        if (!(destinationAddress.street.id.intValue() > 0)) {
            return context.getString(R.string.cab_utils_as_requested);
        } else {
            return destinationAddress.toSuburbAddressString();
        }
    }

    /**
     * Compares the first location's short address text with home first, then with work. If the
     * text matches both, the home icon wins; anything that matches neither gets the generic icon.
     */
    private Drawable getIconDrawable(ArrayList<BccLocation> locationAddress) {
        if(locationAddress.get(0).address.toShortAddressString().equals(homeAddressPoint.toShortAddressString())){
            return context.getResources().getDrawable(R.drawable.book_again_home_icon);
        }else if(locationAddress.get(0).address.toShortAddressString().equals(workAddressPoint.toShortAddressString())){
            return context.getResources().getDrawable(R.drawable.book_again_work_icon);
        }else if(locationAddress.get(0).address.toShortAddressString().equals(homeAddressPoint.toShortAddressString())){
            return context.getResources().getDrawable(R.drawable.book_again_home_icon);
        }else if(locationAddress.get(0).address.toShortAddressString().equals(workAddressPoint.toShortAddressString())){
            return context.getResources().getDrawable(R.drawable.book_again_work_icon);
        } else {
            return context.getResources().getDrawable(R.drawable.book_again_generic_icon);
        }
    }



    @Override
    public int getItemCount() {
        return completedBookingSummaryList.size();
    }

    public void setCompletedBookingSummaryData(List<BccBooking> completedBookingSummaryList) {
        this.completedBookingSummaryList = completedBookingSummaryList;
        notifyDataSetChanged();
    }

    /**
     * Returns the booking for a row, so callers can map a clicked position back to its data.
     */
    public BccBooking getCompletedBookingSummaryList(int position) {
        return this.completedBookingSummaryList.get(position);
    }

    public void setFavouriteAddress(BccAddress homeAddressPoint, BccAddress workAddressPoint){
        this.homeAddressPoint = homeAddressPoint;
        this.workAddressPoint = workAddressPoint;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's two icons and its address text, which the generated view binding fills when
     * ButterKnife.bind runs in the constructor.
     */
    public class GetCompletedSummaryDataViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.book_again_pick_up_icon)
        ImageView pickUpIcon;
        @BindView(R.id.book_again_destination_icon)
        ImageView destinationIcon;
        @BindView(R.id.book_again_picup_destination_address)
        TextView address;

        public GetCompletedSummaryDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
