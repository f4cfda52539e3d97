/*
 * Lists the preferred drivers held in ApplicationState as cards, each showing an image, a name, a
 * date and a remove button. The remove button calls the ItemClickListener, which opens a popup
 * menu and remembers the row position. Choosing remove shows a yes/no dialog, and yes calls
 * onCardDeleted, which asks the adapter to rebind. The adapter reads the shared list from
 * ApplicationState on every bind and count call, not from the list passed to its constructor.
 */
package com.landavo.base.v5.chastel.preferredDrivers;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.retrofit.ApplicationState;
import com.cabs.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.util.HashMap;
import java.util.List;

import com.landavo.api.ro.Driver;

import listeners.ItemClickListener;

import base.BaseCabsActivity;

public class EditDriver extends BaseCabsActivity implements PopupMenu.OnMenuItemClickListener {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private ItemClickListener cardClickListener;
    /**
     * Stays -1 until showCardMenu runs; onMenuItemClick reads it because the menu callback only
     * receives the MenuItem.
     */
    int selectedPosition = -1;
    String message = "";

    // handle back button's click listener
    private void onBackClicked(View v) {
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("eventCategory", "Button");
        eventProperties.put("eventAction", "Touch");
        eventProperties.put("eventLabel", "Back");
        AnalyticsTracker.Companion.logEvent("view_item", eventProperties);
        finish();
    }

    public void showCardMenu(View v, int position) {
        // Stored before the popup is shown so that the later menu callback knows which row was
        // tapped.
        selectedPosition = position;
        PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.card_menu, popup.getMenu());
        popup.show();
    }


    /**
     * The position argument is not read; notifyDataSetChanged makes the adapter re-read the count
     * and rows from ApplicationState.
     */
    public void onCardDeleted(int position) {
        // refresh the list
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_drivers);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_edit_drivers);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Preferred Drivers");

        toolbar.setVerticalFadingEdgeEnabled(true);

        // The toolbar's up arrow is routed to onBackClicked, so it logs the analytics event
        // instead of only navigating.
        toolbar.setNavigationOnClickListener(v -> EditDriver.this.onBackClicked(v));

        {
            recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

            // The height is fixed at 240 pixels per driver; for example, 3 drivers give 720 px. It
            // is computed only once here, so later changes to the list size do not resize it.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, ApplicationState.Companion.getInstance().getPreferredDrivers().size() * 240);
            recyclerView.setLayoutParams(params1);
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            recyclerView.setHasFixedSize(true);
            // use a linear layout manager
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            // specify an adapter
            cardClickListener = new ItemClickListener() {

                @Override
                public void onItemClick(View v, int position) {
                    // on remove button click show popup
                    showCardMenu(v, position);
                }
            };
            // The list argument is passed but the adapter pulls its data from ApplicationState
            // itself.
            adapter = new DriverAdapter(ApplicationState.Companion.getInstance().getPreferredDrivers(), cardClickListener
            );
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the remove item is handled and consumed (true); any other id returns false so the
        // menu system can handle it.
        switch (item.getItemId()) {
            case R.id.card_remove:
                //remove the card
                confirmDelete(new int[]{selectedPosition});
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void confirmDelete(final int[] cards) {
        // Only the first array element is used as the row position.
        final int position = cards[0];
        // onCardDeleted runs only from the positive-button listener; null is given as the second
        // listener.
        dialogHelper.showConfirmDialog(context,
                getString(R.string.info_confirmation_delete_card),
                getString(R.string.btn_yes),
                getString(R.string.btn_no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onCardDeleted(position);
                    }
                },
                null);
    }

    /**
     * A card view that inflates R.layout.edit_driver into itself, so the view holder can find the
     * child views by id.
     */
    public class DriverItemView extends RelativeLayout {
        private Driver driver;

        public DriverItemView(Context context) {
            this(context, null);
        }

        public DriverItemView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public DriverItemView(Context context, AttributeSet attrs, int defStyle) {
            this(context, attrs, defStyle, 0);
        }

        /**
         * This four-argument RelativeLayout constructor exists from API 21 onward; the shorter
         * constructors all chain into it with null or 0 defaults.
         */
        public DriverItemView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
            super(context, attrs, defStyle, defStyleRes);
            inflate(getContext(), R.layout.edit_driver, this);
        }

        public void setDriver(Driver driver) {
            this.driver = driver;
        }
    }

    public class DriverAdapter extends RecyclerView.Adapter<DriverAdapter.DriverViewHolder> {
        public ItemClickListener listener;

        /**
         * Holds the card's image, name, date and remove views, found once per created card so that
         * binds do not search again.
         */
        public class DriverViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public TextView nameText;
            public TextView dateText;
            public TextView removeButton;
            private DriverItemView card;

            public DriverViewHolder(View v) {
                super(v);
                // The cast holds because onCreateViewHolder always passes a DriverItemView.
                card = (DriverItemView) v;
                image = (ImageView) v.findViewById(R.id.driver_image_one);
                nameText = (TextView) v.findViewById(R.id.driver_name_one);
                dateText = (TextView) v.findViewById(R.id.driver_date_one);
                removeButton = (TextView) v.findViewById(R.id.activity_edit_driver_remove_item);
            }
        }

        public DriverAdapter(List<DriverDetails> driverList, ItemClickListener l) {
            listener = l;
        }

        @Override
        public void onBindViewHolder(final DriverViewHolder holder, final int position) {
            // Both cache policies are NO_CACHE, so every bind reloads the image; the same
            // empty-profile drawable covers both loading and failure.
            Picasso.get()
                    .load(ApplicationState.Companion.getInstance().getPreferredDrivers().get(position).getDriver_profile_image_url())
                    .placeholder(R.drawable.menu_ic_profile_empty_state)
                    .error(R.drawable.menu_ic_profile_empty_state)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(holder.image);
            holder.nameText.setText(ApplicationState.Companion.getInstance().getPreferredDrivers().get(position).getDriver_name());
            // The creation timestamp is converted by LibUtilities.toDisplayDateString before
            // display.
            holder.dateText.setText(LibUtilities.toDisplayDateString(ApplicationState.Companion.getInstance().getPreferredDrivers().get(position).getCreated_timestamp_utc()));
            // The listener captures the position from bind time; because notifyDataSetChanged
            // rebinds every row, the captured positions are refreshed after each change.
            holder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });
        }

        @Override
        public EditDriver.DriverAdapter.DriverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row gets a new card that fills the parent's width and wraps its content's
            // height.
            DriverItemView card = new EditDriver.DriverItemView(parent.getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            card.setLayoutParams(lp);
            return new EditDriver.DriverAdapter.DriverViewHolder(card);
        }


        @Override
        public int getItemCount() {
            // The count comes from the shared ApplicationState list, the same source that
            // onBindViewHolder indexes into.
            return ApplicationState.Companion.getInstance().getPreferredDrivers().size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
        }
    }
}
