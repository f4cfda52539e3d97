/*
 * Feeds a RecyclerView of address choices in a fixed order. The top row is the current location or
 * the airport, followed by home, work, a divider, up to six previous addresses, a second divider,
 * then any places. getItemCount, getItemViewType, onBindViewHolder and the position lookups all
 * rely on this layout. The first previous row (offset 4) and the first place row (previous count
 * plus 5) must therefore stay in step across them. Every non-divider row shares one layout and one
 * caller-supplied click listener. The caller maps a clicked position back to data with getPlaceAt
 * or getPreviousLocationAt.
 */
package com.landavo.base.v5.getaddress;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.multistops.AddStopActivity;
import com.landavo.base.v5.activity.multistops.MultiStopsActivityKt;
import com.cabs.R;
import com.fullstory.FS;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;

import app.booking.ActivityRequestCode;

public final class PreviousAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Held by reference; only its first six entries become rows.
	 */
	private final List<? extends BccAddress> previousLocations;
	private final GetAddressActivity activity;
	/**
	 * Places listed after the second divider; while this is null the list has no place rows at
	 * all.
	 */
	private ArrayList<Place> places;
	private BccAddress homeAddress;
	private BccAddress workAddress;
	private View.OnClickListener onClickListener;
	/**
	 * Chooses whether position 0 is the current-location row or the airport row.
	 */
	private boolean showCurrentLocation;
	/**
	 * Read at bind time to enable or disable the current-location row's main view.
	 */
	private boolean currentLocationEnabled;

	public PreviousAddressAdapter(GetAddressActivity getAddressActivity, List<? extends BccAddress> previousLocations, View.OnClickListener onClickListener) {

		this.activity = getAddressActivity;
		this.previousLocations = previousLocations;
		this.onClickListener = onClickListener;

		this.showCurrentLocation = true;
		this.currentLocationEnabled = true;
		this.init();
	}

	@SuppressLint("MissingPermission")
	private void init() {
	}

	/**
	 * No refresh is triggered here, so the change shows only when row 0 is next bound.
	 */
	public final void setCurrentLocationEnabled(boolean enabled) {
		this.currentLocationEnabled = enabled;
	}

	/**
	 * Like the other plain setters, this needs a later notify or rebind to take effect.
	 */
	public final void setShowCurrentLocation(boolean showCurrentLocation) {
		this.showCurrentLocation = showCurrentLocation;
	}

	private boolean showSavedAddresses = true;

	/**
	 * Whether the home and work rows show; hidden, they keep their places in the list with no
	 * height, so the row positions stay the same.
	 */
	public final void setShowSavedAddresses(boolean showSavedAddresses) {
		this.showSavedAddresses = showSavedAddresses;
		notifyDataSetChanged();
	}

	/**
	 * View type ids, consecutive from 0 to 6. Both dividers share TYPE_DIVIDER, and every other
	 * type uses the same row layout.
	 */
	private final static int TYPE_CURRENT_LOCATION    = 0;
	private final static int TYPE_AIRPORT             = TYPE_CURRENT_LOCATION + 1;
	private final static int TYPE_HOME                = TYPE_AIRPORT + 1;
	private final static int TYPE_WORK                = TYPE_HOME + 1;
	private final static int TYPE_PREVIOUS            = TYPE_WORK + 1;
	private final static int TYPE_PLACE               = TYPE_PREVIOUS + 1;
	private final static int TYPE_DIVIDER             = TYPE_PLACE + 1;

	private int getPreviousLocationCount() {
		// Caps the history rows: with 9 saved addresses this returns 6, and with a null list it
		// returns 0.
		return previousLocations != null ? Math.min(6, previousLocations.size()) : 0;
	}

	private int getPlacesCount() {
		return places == null ? 0 : places.size();
	}

	/**
	 * Read only in onBindViewHolder, so a new address appears after the home row is rebound.
	 */
	public final void setHomeAddress(BccAddress homeAddress) {
		this.homeAddress = homeAddress;
	}

	public final void setWorkAddress(BccAddress workAddress) {
		this.workAddress = workAddress;
	}

	@Override
	public int getItemCount() {
		// first row + home + work + divider, previous locations, divider, place items
		return getPreviousLocationCount() + 4 + 1 + getPlacesCount();
	}

	@Override
	public int getItemViewType(int position) {

		final int previousCount = getPreviousLocationCount();

		// Position 0 holds one of two rows, picked by showCurrentLocation.
		if (position == 0 && showCurrentLocation) {
			return TYPE_CURRENT_LOCATION;
		}
		if (position == 0) {
			return TYPE_AIRPORT;
		}
		if (position == 1) {
			return TYPE_HOME;
		}
		if (position == 2) {
			return TYPE_WORK;
		}
		if (position == 3) {
			return TYPE_DIVIDER;
		}
		// offset adjusted because of the 4 items above
		int previousLocationPosition = position - 4;
		// With 3 previous addresses, positions 4 to 6 are history rows, 7 is the second divider
		// and 8 onward are places.
		if (previousLocationPosition < previousCount) {
			return TYPE_PREVIOUS;
		} else if (previousLocationPosition == previousCount) {
			return TYPE_DIVIDER;
		}

		// Reached only when places is non-null, because a null list adds no rows past the second
		// divider.
		return TYPE_PLACE;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// Hidden home and work rows get both GONE and zero height. Both are reset on every bind,
		// and since RecyclerView pools holders by view type, only these two types carry that
		// state.
		if (viewHolder.getItemViewType() == TYPE_HOME || viewHolder.getItemViewType() == TYPE_WORK) {
			viewHolder.itemView.setVisibility(showSavedAddresses ? View.VISIBLE : View.GONE);
			ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
			if (params != null) {
				params.height = showSavedAddresses ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
				viewHolder.itemView.setLayoutParams(params);
			}
		}

		switch (viewHolder.getItemViewType()) {
			case TYPE_DIVIDER:
				break;
			case TYPE_CURRENT_LOCATION: {
				PlaceViewHolder currentLocationPlaceViewHolder = (PlaceViewHolder) viewHolder;
				currentLocationPlaceViewHolder.getItemAddress().setText(R.string.current_location_text);
				FS.Resources_setImageResource(currentLocationPlaceViewHolder.getIcon(), R.drawable.button_current_location_name);

				currentLocationPlaceViewHolder.getEditIcon().setVisibility(View.GONE);
				currentLocationPlaceViewHolder.getItemName().setVisibility(View.GONE);
				// Only this row reads currentLocationEnabled; a disabled main view cannot be
				// tapped.
				currentLocationPlaceViewHolder.getMainView().setEnabled(this.currentLocationEnabled);
				currentLocationPlaceViewHolder.getTextContainerLayout().setContentDescription(activity.getString(R.string.current_location_text));
				break;
			}
			case TYPE_AIRPORT: {
				PlaceViewHolder airportPlaceViewHolder = (PlaceViewHolder) viewHolder;
				airportPlaceViewHolder.getItemAddress().setText(R.string.airport_text);
				FS.Resources_setImageResource(airportPlaceViewHolder.getIcon(), R.drawable.icon_airport);
				airportPlaceViewHolder.getEditIcon().setVisibility(View.VISIBLE);
				FS.Resources_setImageResource(airportPlaceViewHolder.getEditIcon(), R.drawable.icon_arrow_right);

				airportPlaceViewHolder.getItemName().setVisibility(View.GONE);
				airportPlaceViewHolder.getTextContainerLayout().setContentDescription(activity.getString(R.string.airport_text));
				break;
			}

			case TYPE_HOME: {
				StringBuilder contentDescription = new StringBuilder();
				PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolder;
				placeViewHolder.getItemAddress().setText(R.string.home);
				contentDescription.append(activity.getString(R.string.home)).append(". ");
				FS.Resources_setImageResource(placeViewHolder.getIcon(), R.drawable.icon_house);
				placeViewHolder.getEditIcon().setVisibility(View.VISIBLE);
				FS.Resources_setImageResource(placeViewHolder.getEditIcon(), R.drawable.icon_edit);
				// The edit icon opens the add-stop screen for the home address, with its own
				// request code so the result is told apart from row taps.
				placeViewHolder.getEditIcon().setOnClickListener(view -> MultiStopsActivityKt.startAddStop(activity, 0, null, null, AddStopActivity.ADD_STOP_TYPE.HOME, ActivityRequestCode.ADD_HOME.value));

				// With no saved home address, the row shows an add prompt and the content
				// description uses it too.
				if (homeAddress == null) {
					placeViewHolder.getItemName().setText(R.string.add_home_address);
					contentDescription.append(activity.getString(R.string.add_home_address));
				} else {
					placeViewHolder.getItemName().setText(homeAddress.toShortAddressString());
					contentDescription.append(homeAddress.toShortAddressString());
				}
				placeViewHolder.getEditIcon().setContentDescription("Edit Home address");
				placeViewHolder.getTextContainerLayout().setContentDescription(contentDescription.toString());
				break;
			}
			case TYPE_WORK: {
				StringBuilder contentDescription = new StringBuilder();
				PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolder;
				placeViewHolder.getItemAddress().setText(R.string.work);
				contentDescription.append(activity.getString(R.string.work)).append(". ");
				FS.Resources_setImageResource(placeViewHolder.getIcon(), R.drawable.icon_work);
				placeViewHolder.getEditIcon().setVisibility(View.VISIBLE);
				FS.Resources_setImageResource(placeViewHolder.getEditIcon(), R.drawable.icon_edit);
				// Same as the home row, using the WORK type and the ADD_WORK request code.
				placeViewHolder.getEditIcon().setOnClickListener(view -> MultiStopsActivityKt.startAddStop(activity, 0, null, null, AddStopActivity.ADD_STOP_TYPE.WORK, ActivityRequestCode.ADD_WORK.value));

				if (workAddress == null) {
					placeViewHolder.getItemName().setText(R.string.add_work_address);
					contentDescription.append(activity.getString(R.string.add_work_address));
				} else {
					placeViewHolder.getItemName().setText(workAddress.toShortAddressString());
					contentDescription.append(workAddress.toShortAddressString());
				}
				placeViewHolder.getEditIcon().setContentDescription("Edit Work address");
				placeViewHolder.getTextContainerLayout().setContentDescription(contentDescription.toString());
				break;
			}
			case TYPE_PREVIOUS: {
				PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolder;
				StringBuilder contentDescription = new StringBuilder();
				placeViewHolder.getEditIcon().setVisibility(View.GONE);
				// Position 4 maps to index 0. getItemViewType only yields TYPE_PREVIOUS while
				// position minus 4 is below the capped count, so the index stays in range.
				BccAddress address = previousLocations.get(position - 4);
				// The suburb line is filled only when the suburb has a non-empty name; the
				// description then reads "name , state. " before the short address.
				if (address.suburb != null && !TextUtils.isEmpty(address.suburb.name)) {
					placeViewHolder.getItemName().setText(address.suburb.name + ", " + address.suburb.state);
					contentDescription.append(address.suburb.name).append(" , ").append(address.suburb.state).append(". ");
				}

				placeViewHolder.getItemAddress().setText(address.toShortAddressString());
				contentDescription.append(address.toShortAddressString());
				FS.Resources_setImageResource(placeViewHolder.getIcon(), R.drawable.outline_history_24);
				placeViewHolder.getTextContainerLayout().setContentDescription(contentDescription.toString());
				break;
			}
			case TYPE_PLACE: {
				PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolder;
				placeViewHolder.getEditIcon().setVisibility(View.GONE);
				StringBuilder contentDescription = new StringBuilder();

				// The same offset as getPlaceAt: with 3 previous addresses, position 8 gives 8 -
				// (3 + 1 + 4) = 0, the first place.
				final int adjustedPosition = position - (getPreviousLocationCount() + 1 + 4);

				if (adjustedPosition< places.size()) {
					Place place = places.get(adjustedPosition);
					// The name view gets the place's address and the address view gets its name.
					placeViewHolder.getItemName().setText(place.getAddress());
					contentDescription.append(place.getAddress());
					placeViewHolder.getItemAddress().setText(place.getName());
					contentDescription.append(place.getName());
					FS.Resources_setImageResource(placeViewHolder.getIcon(), R.drawable.icon_place);
				}
				placeViewHolder.getTextContainerLayout().setContentDescription(contentDescription.toString());
				break;
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		switch (viewType) {
			case TYPE_DIVIDER: {
				View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_divider, viewGroup, false);
				return new DividerViewHolder(view);
			}
			default: {
				View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_previous_address, viewGroup, false);
				// The one listener is attached when the holder is created, so every non-divider
				// row, including home, work and airport, reports to it.
				view.setOnClickListener(onClickListener);
				return new PlaceViewHolder(view);
			}
		}
	}

	public final Place getPlaceAt(int position) {

		if (places != null) {
			// This subtracts the previous count plus 5, matching onBindViewHolder: with 3 previous
			// addresses, position 9 gives index 1. Rows before the places, or a null list, give
			// null.
			final int adjustedPosition = position - getPreviousLocationCount() - 1 - 3 - 1;

			if (adjustedPosition >= 0 && adjustedPosition < places.size()) {
				return places.get(adjustedPosition);
			}
		}

		return null;
	}

	public final BccAddress getPreviousLocationAt(int position) {

		// Position 4 maps to index 0; positions below 4 and indexes past the list size give null.
		final int adjustedPosition = position - 3 - 1;

		if (adjustedPosition >= 0 && adjustedPosition < previousLocations.size()) {
			return previousLocations.get(adjustedPosition);
		}

		return null;
	}

	/**
	 * Delegates to getPlaceAt with the same position rules.
	 */
	public final Place getPlace(int position) {
		return getPlaceAt(position);
	}

	/**
	 * Delegates to getPreviousLocationAt, so the same offset of 4 applies.
	 */
	public final BccAddress getPreviousAddress(int position) {
		return getPreviousLocationAt(position);
	}

	public final BccAddress getHomeAddress() {
		return homeAddress;
	}

	public final BccAddress getWorkAddress() {
		return workAddress;
	}
}
