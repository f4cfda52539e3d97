package com.landavo.base.v5.activity.booking.homescreen;

import in.n0_2;

import un.a_2;

import vn.u_2;

/**
 * Dialog action that clears the pickup and shows "Location not found".
 */
final class LocationNotFoundAction extends u_2 implements a_2 {
	final HomeFragment fragment;

	LocationNotFoundAction(HomeFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public final void showLocationNotFound() {
		fragment.setPickupAddress(null);
		fragment.getBookingCardBinding().fareEstimateText.setText("Location not found");
		// Refreshes the content description so screen readers announce the new text.
		AddressUpdater.updatePickupContentDescription(fragment);
	}

	@Override
	public Object invoke() {
		showLocationNotFound();
		return n0_2.a;
	}
}
