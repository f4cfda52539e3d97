/*
 * Shows country entries in a RecyclerView, where each entry is any object whose toString holds
 * comma-separated fields, the second being a country code. The code is turned into the displayed
 * name through Utilities.GetCountryZipCode and into a flag drawable named after the lowercased
 * code. Two lists are held: mDataset, the list passed in, and mModels, a copy that sets the row
 * count and can be reshaped by animateTo or replaced by refresh. Row taps are reported by position
 * to the supplied CountryRVInterface, and the fast scroller asks for the first letter of a row's
 * name.
 */
package com.landavo.base.v5.activity.user.countrycodes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.v5.R;
import com.landavo.base.v5.global.Utilities;
import com.landavo.base.v5.view.recyclerview.RecyclerViewFastScroller;

import java.util.ArrayList;

public class CountryRVAdapter extends RecyclerView.Adapter<CountryRVAdapter.ViewHolder> implements CountryRVInterface, RecyclerViewFastScroller.BubbleTextGetter {
    /**
     * The caller's list, held by reference; add and remove change it, and onBindViewHolder and the
     * bubble text read from it.
     */
    private ArrayList<Object> mDataset;
    private CountryRVInterface countryRVInterface;
    private Context mContext;
    /**
     * The rows actually counted and bound; it starts as a separate list, so changing it leaves the
     * caller's list untouched.
     */
    private ArrayList<Object> mModels;

    public CountryRVAdapter(ArrayList<Object> myDataset, CountryRVInterface CountryRVInterface, Context mContext) {
        mDataset = myDataset;
        this.countryRVInterface = CountryRVInterface;
        this.mContext = mContext;

        mModels = new ArrayList<Object>(myDataset.size());
        mModels = new ArrayList<>();
        // Copies each element in order, so mModels begins with the same entries as mDataset.
        for(int i = 0; i<myDataset.size(); i++){
            mModels.add(myDataset.get(i));
        }
    }

    public void add(int position, String item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(String item) {
        // If item is absent, indexOf gives -1 and remove(-1) throws IndexOutOfBoundsException.
        int position = mDataset.indexOf(item);
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    // Create new views (invoked by the layout manager)
    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country_list, parent, false);
        return new CountryRVAdapter.ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override public void onBindViewHolder(ViewHolder holder, final int position) {

        // Uses field 1 of the split, so an entry with fewer than two fields throws
        // ArrayIndexOutOfBoundsException; for an entry whose toString is "a,GB", items[1] is "GB"
        // and the flag name becomes "gb".
        String[] items = mDataset.get(position).toString().split(",");
        holder.tvCountryName.setText(Utilities.GetCountryZipCode(items[1]).trim());

        String flag = items[1].trim().toLowerCase();
        // The code "do" maps to drawable "dom", since do is a Java keyword and cannot name a
        // resource field; every other code is used lowercased as it is.
        if (items[1].trim().toLowerCase().equalsIgnoreCase("do")) {
            flag = "dom";
        } else {
            flag = items[1].trim().toLowerCase();
        }

        holder.ivCountryFlag.setImageResource(mContext.getResources().getIdentifier("drawable/"+flag, null, mContext.getPackageName()));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, so a row that moves without being
                // rebound still reports its old index.
                countryRVInterface.setSelectedPosition(position);
            }
        });

        // bind rewrites the name and flag from mModels at the same position, so what shows comes
        // from mModels even though the lines above read mDataset.
        holder.bind(mModels.get(position));
    }

    @Override public int getItemCount() {
        return mModels.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCountryName;
        public ImageView ivCountryFlag;
        public LinearLayout container;

        public ViewHolder(View v) {
            super(v);
            tvCountryName = (TextView) v.findViewById(R.id.txtViewCountryName);
            ivCountryFlag = (ImageView) v.findViewById(R.id.imgViewFlag);
            container = (LinearLayout) v.findViewById(R.id.recycler_view_country_container);
        }

        public void bind(Object model) {

            String[] items = model.toString().split(",");
            tvCountryName.setText(Utilities.GetCountryZipCode(items[1]).trim());

            String flag = items[1].trim().toLowerCase();
            if (items[1].trim().toLowerCase().equalsIgnoreCase("do")) {
                flag = "dom";
            } else {
                flag = items[1].trim().toLowerCase();
            }

            ivCountryFlag.setImageResource(mContext.getResources().getIdentifier("drawable/"+flag, null, mContext.getPackageName()));

        }

    }

    public void animateTo(ArrayList<Object> models) {
        // Runs removals, then additions, then moves, so for lists without duplicates mModels ends
        // up holding the entries of models in their order, each step sending its own change
        // notification.
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(ArrayList<Object> newModels) {
        // Walks backwards so that removing index i does not shift entries still to be checked.
        for (int i = mModels.size() - 1; i >= 0; i--) {
            Object model = mModels.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(ArrayList<Object> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            Object model = newModels.get(i);
            if (!mModels.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(ArrayList<Object> newModels) {
        // Example: mModels [A,B,C] and newModels [C,A,B]; at toPosition 2, B moves from 1 giving
        // [A,C,B]; at 1, A moves from 0 giving [C,A,B]; at 0, C is already in place.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            Object model = newModels.get(toPosition);
            int fromPosition = mModels.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public Object removeItem(int position) {
        final Object model = mModels.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, Object model) {
        mModels.add(position, model);
        notifyItemInserted(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        final Object model = mModels.remove(fromPosition);
        mModels.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void refresh(ArrayList<Object> allItems){
        // Copies allItems and redraws every row without move animations; later changes to allItems
        // don't reach the adapter.
        mModels = new ArrayList<Object>(allItems);
        notifyDataSetChanged();
    }

    @Override
    public String getTextToShowInBubble(int pos) {
        String item;
        item = mDataset.get(pos).toString();
        String[] items = item.split(",");
        // Returns the first character of the row's name as the bubble text; an empty name throws
        // StringIndexOutOfBoundsException.
        return Character.toString(Utilities.GetCountryZipCode(items[1]).trim().charAt(0));
    }

    /**
     * The three interface methods do nothing here; taps go to the countryRVInterface given to the
     * constructor.
     */
    @Override
    public void showOptionMenu(View view, int selectedPosition) {

    }

    @Override
    public void setSelectedObject(Object obj) {

    }

    @Override
    public void setSelectedPosition(int selectedPosition) {

    }

}
