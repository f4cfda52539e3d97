/*
 * Lists SearchMultipleDrivers in a RecyclerView and reports row taps to an optional listener.
 * setDrivers replaces the adapter's own list and redraws every row; onBindViewHolder fills a
 * recycled DriverViewHolder, loading the photo through Picasso or falling back to the
 * empty-profile drawable.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.cabs.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The drivers an id search found, one row each (photo, name, city); a tap hands the driver to the
 * listener.
 */
public class DriversAdapter extends RecyclerView.Adapter<DriversAdapter.DriverViewHolder> {

    public interface OnDriverClickListener {
        void onDriverClick(SearchMultipleDrivers item);
    }

    /**
     * Owned by the adapter: setDrivers copies the caller's elements in, so later edits to the
     * caller's list show only after another setDrivers.
     */
    private final List<SearchMultipleDrivers> drivers = new ArrayList<>();
    private OnDriverClickListener listener;

    public void setOnDriverClickListener(OnDriverClickListener listener) {
        this.listener = listener;
    }

    public void setDrivers(List<SearchMultipleDrivers> drivers) {
        this.drivers.clear();
        // A null list leaves this one empty, so the adapter shows no rows.
        if (drivers != null) {
            this.drivers.addAll(drivers);
        }
        // Redraws everything, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public DriverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to itself.
        return new DriverViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.one_driver, parent, false));
    }

    @Override
    public void onBindViewHolder(DriverViewHolder holder, int position) {
        SearchMultipleDrivers driver = drivers.get(position);
        holder.name.setText(LibUtilities.toCamelCase(driver.disName));
        holder.city.setText(driver.driverCity);
        // A null, empty or whitespace-only URL skips Picasso; otherwise every space is removed
        // before loading, so "a b.jpg" is requested as "ab.jpg".
        if (driver.imageUrl != null && !driver.imageUrl.trim().isEmpty()) {
            Picasso.get().load(driver.imageUrl.replace(" ", "")).placeholder(R.drawable.menu_ic_profile_empty_state)
                    .error(R.drawable.menu_ic_profile_empty_state).into(holder.image);
        } else {
            // Set explicitly because holders are reused: without it, a row could keep the previous
            // driver's photo.
            holder.image.setImageResource(R.drawable.menu_ic_profile_empty_state);
        }
        // listener is read at tap time, so one set after binding still applies; while it is null,
        // taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDriverClick(driver);
            }
        });
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    static final class DriverViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView city;
        final ImageView image;

        DriverViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.driver_name_one);
            city = view.findViewById(R.id.driver_date_one);
            image = view.findViewById(R.id.driver_image_one);
        }
    }
}
