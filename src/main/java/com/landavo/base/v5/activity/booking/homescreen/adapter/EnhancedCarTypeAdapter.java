/*
 * Fills a RecyclerView with one row per VehicleType, showing the icon and hint from
 * CardTypeChecks, the car type's display name and the fare text. On each bind, the static
 * CenteredHomeScreen.fixedFareEnabled flag decides the fare label and whether the lock view shows.
 * The row is painted highlighted only when its position equals selectedItem. setSelectedItem only
 * stores the index, so rows must be rebound for the highlight to move. getMaxiPosition lets
 * callers find where the MAXI option sits in the list.
 */
package com.landavo.base.v5.activity.booking.homescreen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavo.api.global.CarType;
import com.landavo.base.v5.R;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.booking.homescreen.VehicleType;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.activity.core.adapter.BaseRecyclerAdapter;
import app.util.CardTypeChecks;

import java.util.ArrayList;

public class EnhancedCarTypeAdapter extends BaseRecyclerAdapter {

    /**
     * Held by reference and read live by getItemCount and binding, so edits to the list show only
     * once the affected rows are rebound.
     */
    private ArrayList<VehicleType> enhancedCarTypeOptions;
    private final Context context;
    /**
     * -1 is never a valid adapter position, so it means no row is highlighted.
     */
    private int selectedItem = -1;

    public EnhancedCarTypeAdapter(Context context, ArrayList<VehicleType> enhancedCarTypeOptions){
        this.enhancedCarTypeOptions = enhancedCarTypeOptions;
        this.context = context;
        // Runs the application component's injection on this adapter during construction.
        CabsApplication.getAppComponent().inject(this);
    }

    @Override
    public EnhancedCarTypeAdapter.EnhancedCarTypeDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_car_type,parent, false);
        return new EnhancedCarTypeAdapter.EnhancedCarTypeDataViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EnhancedCarTypeAdapter.EnhancedCarTypeDataViewHolder holder = (EnhancedCarTypeAdapter.EnhancedCarTypeDataViewHolder) viewHolder;
        holder.carIcon.setImageDrawable(CardTypeChecks.getCarTypeIcon(context, enhancedCarTypeOptions.get(position).carType));
        holder.carName.setText(enhancedCarTypeOptions.get(position).carType.display);
        holder.carHint.setText(CardTypeChecks.getCarTypeHint(context, enhancedCarTypeOptions.get(position).carType));

        // Resets any selected state a recycled row may carry over from its previous position.
        holder.itemView.setSelected(false);
        holder.container.setBackgroundColor(context.getResources().getColor(R.color.white));

        holder.fareTextView.setText(enhancedCarTypeOptions.get(position).fare);

        // The flag is read on every bind, so toggling it shows only on rows bound afterwards.
        if(!CenteredHomeScreen.fixedFareEnabled){
            holder.fareEstimaLabel.setText("Fare Estimate");
            holder.lock_image_custom_new.setVisibility(View.GONE);
        }else{
            holder.fareEstimaLabel.setText("Price Guarantee");
            holder.lock_image_custom_new.setVisibility(View.VISIBLE);
        }

        // Both branches set a colour, so a highlighted row that is recycled to another position is
        // repainted white.
        if (position == selectedItem) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_vehicle_color));
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Refreshes no row. For example, moving the selection from 0 to 2 needs both positions rebound
     * before the highlight moves.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    public int getSelectedItem() {
        return selectedItem;
    }


    public class EnhancedCarTypeDataViewHolder extends BaseRecyclerAdapter.ViewHolder{

        @BindView(R.id.enhanced_car_type_container)
        public ConstraintLayout container;

        @BindView(R.id.enhanced_car_type_icon)
        ImageView carIcon;

        @BindView(R.id.enhanced_car_type_name)
        TextView carName;

        @BindView(R.id.fareTextView)
        TextView fareTextView;

        @BindView(R.id.enhanced_car_type_hint)
        TextView carHint;

        @BindView(R.id.fareEstimateTextView)
        TextView fareEstimaLabel;

        @BindView(R.id.lock_image_custom_new)
        TextView lock_image_custom_new;

        public EnhancedCarTypeDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        return enhancedCarTypeOptions.size();
    }

    /**
     * Returns the index of the first MAXI entry, or -1 when there is none; for SEDAN, MAXI, MAXI
     * it returns 1.
     */
    public int getMaxiPosition() {
        for(int i = 0; i < enhancedCarTypeOptions.size(); i++) {
            if(enhancedCarTypeOptions.get(i).carType == CarType.MAXI) {
                return i;
            }
        }
        return -1;
    }
}
