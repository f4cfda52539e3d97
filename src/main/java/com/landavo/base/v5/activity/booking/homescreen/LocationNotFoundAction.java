/*
 * Dialog action for a failed geocode: it clears the pickup, shows "Location not found" in the
 * pickup field, then refreshes the pickup's accessibility description. That description reads the
 * field's text, so it must be refreshed after the text is set.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LocationNotFoundAction extends Lambda implements Function0 {
	final HomeFragment fragment;

	LocationNotFoundAction(HomeFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public final void showLocationNotFound() {
		fragment.setPickupAddress(null);
		fragment.getBookingCardBinding().fareEstimateText.setText("Location not found");
		AddressUpdater.updatePickupContentDescription(fragment);
	}

	@Override
	public Object invoke() {
		showLocationNotFound();
		return Unit.INSTANCE;
	}
}
