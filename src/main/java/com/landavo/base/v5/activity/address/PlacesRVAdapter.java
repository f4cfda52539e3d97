/*
 * Shows two lists in one RecyclerView: booking-history addresses (locations) come first, then
 * place results held as string maps (listItems). A position below locations.size() is a history
 * entry, and any higher one is offset into listItems. getItemAt turns a history BccAddress into
 * the same map keys the places use, plus a "history" marker that selects the home icon in
 * onBindViewHolder. updateList and setBookingHistory replace one list each and redraw every row.
 */
package com.landavo.base.v5.activity.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.R;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlacesRVAdapter extends RecyclerView.Adapter<PlacesRVAdapter.CardListHolder> {

    /**
     * Holds the card, icon and two text views of one row, looked up once when the row view is
     * created; the card is made non-clickable so taps go to the child views.
     */
    public static class CardListHolder extends RecyclerView.ViewHolder {

        CardView cv;

        ImageView itemIcon;
        TextView itemName = null, itemAddress = null;

        CardListHolder(final View itemView) {
            super(itemView);

            // Item container
            cv = itemView.findViewById(R.id.cv);
            cv.setClickable(false);

            itemIcon = itemView.findViewById(R.id.iv_item_icon);
            itemName = itemView.findViewById(R.id.tv_item_place_name);
            itemAddress = itemView.findViewById(R.id.tv_item_place_address);

        }
    }

    /**
     * Place results shown after the history entries; updateList replaces the whole list.
     */
    private List<HashMap<String, String>> listItems = new ArrayList<>();
    /**
     * History addresses shown first; empty until setBookingHistory supplies a list.
     */
    private ArrayList<BccAddress> locations = new ArrayList<>();

    /**
     * 0 selects item_places_single; any other value is inflated as a layout resource id in
     * onCreateViewHolder.
     */
    private int alternate_card_item; // The layout of alternating card-items

    private PlacesCardViewInterface favouriteCardViewInterface;
    public static MapView mapView;

    /**
     * Keeps the caller's list reference as given and starts with no history entries.
     */
    public PlacesRVAdapter(List<HashMap<String, String>> listItems, PlacesCardViewInterface favouriteCardViewInterface) {
        super();

        this.listItems = listItems;
        this.favouriteCardViewInterface = favouriteCardViewInterface;
        alternate_card_item = 0;    // No alternating layout, so the single layout is used
    }

    @Override
    public CardListHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        View v;

        if (alternate_card_item == 0) {   // If we don't want alternating card-items (see above)
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_places_single,
                    viewGroup, false);

        } else {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(alternate_card_item, viewGroup, false);
        }
        return new CardListHolder(v);
    }

    /**
     * The listeners capture i, the combined position at bind time, so the interface must resolve
     * it against both lists the same way getItemAt does.
     */
    @Override
    public void onBindViewHolder(final CardListHolder cardListHolder, final int i) {

        //when user clicks the item name this method is called
        cardListHolder.itemName.setOnClickListener(v -> favouriteCardViewInterface.setSelectedPosition(i));

        //when user clicks the item address this method is called
        cardListHolder.itemAddress.setOnClickListener(v -> favouriteCardViewInterface.setSelectedPosition(i));

        //when user clicks the item icon this method is called
        cardListHolder.itemIcon.setOnClickListener(v -> favouriteCardViewInterface.deleteSelectedFavourite(i));

        HashMap<String, String> item = getItemAt(i);

        item.size();

        try {

            cardListHolder.itemName.setText(item.get("place_name"));
            cardListHolder.itemAddress.setText(item.get("vicinity"));

            // Only maps built from history addresses carry the "history" key, so those rows get
            // the home icon and place results get the building icon.
            if(item.get("history")!=null){
                cardListHolder.itemIcon.setImageResource(R.drawable.icon_home);
            }else {
                cardListHolder.itemIcon.setImageResource(R.drawable.icon_building);
            }

        } catch (Exception e) {

            // If reading the map or setting text or icons throws, the row shows Error in both text
            // views.
            cardListHolder.itemName.setText("Error");
            cardListHolder.itemAddress.setText("Error");
        }
    }

    /**
     * Example: with 2 history addresses and 5 places, position 1 returns a map built from
     * locations.get(1), and position 3 returns listItems.get(1). A history address with a null or
     * empty place name uses its short address as the name, and its vicinity is the short address
     * in every case.
     */
    public HashMap<String, String> getItemAt(int i) {
        if (i < locations.size()) {
            BccAddress address = locations.get(i);
            HashMap<String, String> map = new HashMap<>();
            if (address.place.name != null && address.place.name.length() > 0) {
                map.put("place_name", address.place.name);
            } else {
                map.put("place_name", address.toShortAddressString());
            }
            map.put("vicinity", address.toShortAddressString());
            map.put("place_id", String.valueOf(address.place.id));
            map.put("history", "yes");
            return map;
        } else {
            return listItems.get(i - locations.size());
        }
    }

    public void updateList(List<HashMap<String, String>> updatedListItems) {
        listItems = updatedListItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds the two list sizes, matching the split used in getItemAt.
        return locations.size() + listItems.size();
    }

    /**
     * Replaces the history list by reference and redraws all rows; every place result's position
     * shifts by the change in history size.
     */
    public void setBookingHistory(ArrayList<BccAddress> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }
}
