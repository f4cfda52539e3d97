/*
 * Opens the address-entry flow from the home screen, and only while the fragment is attached. If
 * the host's navigation drawer is open, the tap just closes it. With more than one destination,
 * the pickup and all destinations go as one list to the multi-stop screen. Otherwise the method
 * packs the pickup, the first destination, the requested address type, the current coordinates and
 * a manual-entry flag into an intent for GetAddressActivity. It copies the booking reference and
 * id from CenteredHomeScreen onto the fragment, then starts that activity for a result under the
 * ADDRESS_ENTER request code.
 */
package com.landavo.base.v5.getaddress;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment;
import com.landavo.base.v5.activity.core.BaseDrawerAppCompatActivity;
import com.landavo.base.v5.activity.multistops.AccessibilityUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.parceler.Parcels;

import app.booking.ExtraKeys;
import booking.state.BookingState;

/** Enter the first address ("from") */
public final class HomeFragmentAddressKt {

	public static final void openAddressSelect(HomeFragment fragment,
	                                           AddressSelect addressType) {
		// A detached fragment does nothing here, since requireActivity below throws when there is
		// no host activity.
		if (fragment.isAdded()) {
			FragmentActivity activity = fragment.getActivity();
			BaseDrawerAppCompatActivity drawerActivity;
			if (activity instanceof BaseDrawerAppCompatActivity) {
				drawerActivity = (BaseDrawerAppCompatActivity) activity;
			} else {
				drawerActivity = null;
			}
			// An open drawer takes priority: this tap only closes it and opens no screen.
			if (drawerActivity != null && drawerActivity.isDrawerOpen()) {
				drawerActivity.closeDrawer();
			} else if (fragment.getDestinationAddresses().size() > 1) {
				List listItems = new ArrayList<BccAddress>();
				// The pickup goes first, then every destination in its stored order, so index 0 of
				// the multi-stop list is always the pickup.
				listItems.add(fragment.getPickupAddress());
				listItems.addAll(fragment.getDestinationAddresses());

				AccessibilityUtils.openMultiStops(fragment, listItems);
			} else {
				Bundle eventData = new Bundle();
				eventData.putString("eventCategory", "Form");
				eventData.putString("eventAction", "Touch");
				eventData.putString("eventLabel", "Pickup Address");

				Intent intent = new Intent(fragment.requireActivity(), GetAddressActivity.class);
				Bundle bundle = new Bundle();

				BccAddress pickupAddress = fragment.getPickupAddress();
				if (pickupAddress != null) {
					// Visibility 0 is View.VISIBLE, so isPinOnMap is true only while the pin icon
					// shows. This is set before Parcels.wrap below, so the passed addresses carry
					// the flag.
					pickupAddress.isPinOnMap = fragment.getBinding().pickupPinIcon.getVisibility() == 0;

				}
				// firstOrNull gives null when there are no destinations, and the flag step is then
				// skipped.
				BccAddress destinationAddress = (BccAddress) CollectionsKt.firstOrNull(fragment.getDestinationAddresses());
				if (destinationAddress != null) {
					destinationAddress.isPinOnMap = fragment.getBinding().destinationPinIcon.getVisibility() == 0;

				}
				// Only the first destination is passed, because this branch is reached with at
				// most one destination.
				bundle.putParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key,
						Parcels.wrap(CollectionsKt.firstOrNull(fragment.getDestinationAddresses())));
				bundle.putParcelable(ExtraKeys.FROM_PICKUP.key,
						Parcels.wrap(fragment.getPickupAddress()));
				bundle.putParcelable(ExtraKeys.ADDRESS_CHOICE_OPTION.key,
						Parcels.wrap(addressType));
				String extraKey = ExtraKeys.LATITUDE.key;
				BookingState bookingState = BookingState.instance;
				LatLng location = bookingState.getCurrentLocation();
				bundle.putDouble(extraKey, location.latitude);
				extraKey = ExtraKeys.LONGITUDE.key;
				location = bookingState.getCurrentLocation();
				bundle.putDouble(extraKey, location.longitude);
				// Manual entry is requested exactly when the booking is not instant.
				bundle.putBoolean("addressEnterManually", !bookingState.isInstantBooking());
				intent.putExtras(bundle);
				CenteredHomeScreen.Companion companion = CenteredHomeScreen.Companion;
				// The booking reference and id are copied onto the fragment before the screen
				// starts, so they are in place when the result returns.
				fragment.setBookingReference(companion.getBookingReference());
				fragment.setBookingId(companion.getBookingId());

				try {
					fragment.startActivityForResult(intent, HomeFragment.ActivityRequest.ADDRESS_ENTER.getValue());
				} catch (Throwable e) {
					fragment.startActivityForResult(intent, HomeFragment.ActivityRequest.ADDRESS_ENTER.getValue());
				}
			}
		}
	}

}
