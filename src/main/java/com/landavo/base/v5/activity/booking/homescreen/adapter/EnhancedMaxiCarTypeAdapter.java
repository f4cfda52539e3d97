/*
 * Lists passenger-count choices for the maxi vehicle, each given as a numeric string, and sizes
 * the hosting RecyclerView by how many choices there are. setEnhancedMaxiCarTypeOptions must run
 * before the list asks for items, because maxiOptions holds nothing until then and both
 * getItemCount and binding read it. Binding turns each string into singular or plural passenger
 * text and highlights the row at selectedItem. getPaxCount turns a chosen position back into a
 * passenger count.
 */
package com.landavo.base.v5.activity.booking.homescreen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavo.base.v5.R;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.activity.core.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class EnhancedMaxiCarTypeAdapter extends BaseRecyclerAdapter {

    private ArrayList<String> maxiOptions;
    /**
     * Held so that setEnhancedMaxiCarTypeOptions can resize this panel whenever new options
     * arrive.
     */
    private RecyclerView  enhancedMaxiCarTypeView;
    private final Context context;
    private int selectedItem = -1;

    public EnhancedMaxiCarTypeAdapter(Context context, RecyclerView  enhancedMaxiCarTypeView){
        this.context = context;
        this.enhancedMaxiCarTypeView = enhancedMaxiCarTypeView;
        CabsApplication.getAppComponent().inject(this);
    }

    @Override
    public EnhancedMaxiCarTypeAdapter.EnhancedCarTypeDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.enhanced_car_type_maxi_item_cell,parent, false);
        return new EnhancedMaxiCarTypeAdapter.EnhancedCarTypeDataViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EnhancedMaxiCarTypeAdapter.EnhancedCarTypeDataViewHolder holder = (EnhancedMaxiCarTypeAdapter.EnhancedCarTypeDataViewHolder) viewHolder;
        // Counts above 1 use the plural template filled with the number, so "4" gives the template
        // with 4, while "1" or lower gives the singular string. The string must be numeric here
        // because this parse has no guard.
        String maxiPaxText =  Integer.parseInt(maxiOptions.get(position)) > 1
                ? String.format(context.getString(R.string.enhanced_car_type_maxi_passenger_count), Integer.parseInt(maxiOptions.get(position)))
                : context.getString(R.string.enhanced_car_type_maxi_passenger_count_singular);
        holder.maxiName.setText(maxiPaxText);
        holder.itemView.setClickable(true);

        // Both branches set a colour, so recycled rows lose an old highlight.
        if (position == selectedItem) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_vehicle_color));
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    /**
     * Only stores the index; rows change colour when they are next bound.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Starts from position + 1 and keeps it only if parsing fails. For example, "abc" at position
     * 2 yields 3, while "7" at any position yields 7.
     */
    public int getPaxCount(int position){
        int count =  position + 1;
        String paxCount =  maxiOptions.get(position);
        try{
            count = Integer.parseInt(paxCount);
        }catch (Exception e){
            // not a number: fall back to position + 1
        }
        return count;
    }

    public void setEnhancedMaxiCarTypeOptions(ArrayList<String> maxiOptions) {
        this.maxiOptions = maxiOptions;
        ViewGroup.LayoutParams params = enhancedMaxiCarTypeView.getLayoutParams();
        // Six or more options pin the panel to a fixed dimension so the list scrolls inside it;
        // fewer options let the panel wrap its rows.
        if(maxiOptions.size() >= 6){
            params.height = context.getResources().getDimensionPixelOffset(R.dimen.maxi_car_type_panel_height);
        } else {
            // WindowManager.LayoutParams inherits WRAP_CONTENT from ViewGroup.LayoutParams, so
            // this is the ordinary wrap value.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // Reassigning the params makes the view request a layout pass that applies the new height.
        enhancedMaxiCarTypeView.setLayoutParams(params);
    }

    public class EnhancedCarTypeDataViewHolder extends BaseRecyclerAdapter.ViewHolder{

        @BindView(R.id.enhanced_car_type_maxi_name)
        TextView maxiName;

        public EnhancedCarTypeDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        return maxiOptions.size();
    }
}
