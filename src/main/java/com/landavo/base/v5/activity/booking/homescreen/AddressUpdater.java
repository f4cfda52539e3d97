/*
 * Static helpers that drive the home screen's booking card and map pin from address data.
 * reverseGeocodeLocation looks up the pin's position and hands the address to showPickupAddress.
 * showPickupAddress fills the pickup text, starts loadVehicleTypes and checkSuburb, and logs the
 * suburb to analytics; showAddresses does the same work for the destination and stopover list.
 * loadVehicleTypes and checkSuburb answer asynchronously and publish through the shared
 * BookingState singleton: loadVehicleTypes sets its vehicle-types-updated flag, and the geocode
 * callback reads and clears it. Each text change is followed by a content-description update, so
 * screen readers announce the current addresses.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import view.animation.ViewAnimations;

import com.landavo.api.global.CarType;
import com.landavo.api.global.Condition;
import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.base.AccessibilityHelper;
import com.landavo.base.v5.dialog.ErrorDialog;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.cabs.R;
import com.google.android.gms.maps.model.LatLng;

import app.booking.Brand;

import databinding.HomeFragmentBinding;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import location.CallPermissionHelper;

import booking.state.BookingState;

public final class AddressUpdater {

	/**
	 * Clears the chosen destination and pickup position, returns the UI to the no-pickup state and
	 * redraws the map. The view work is skipped when the fragment has no binding, but refreshMap
	 * runs either way.
	 */
	public static final void resetMapView(HomeFragment homeFragment) {
		homeFragment.setDestinationAddress(null);
		homeFragment.setPickupLatLng(null);
		HomeFragmentBinding bindingNullable = homeFragment.getBindingOrNull();
		if (bindingNullable != null) {
			new AnalyticsTracker().trackEvent("map_pin", AnalyticsTracker.Companion.getMapPinParams());
			// The pin is shifted by the card's height less 20 px, so a 300 px card moves it 280
			// px; the animation below runs for 200 ms.
			float height = bindingNullable.bookingCardContainer.getHeight() - 20;
			ObjectAnimator upMapPin = ObjectAnimator.ofFloat(bindingNullable.mapPin, "translationY", height);
			ObjectAnimator.ofFloat(homeFragment.getBookingCardHolder().getWarningView(), "alpha", 0.0f);
			ObjectAnimator.ofFloat(homeFragment.getBookingCardHolder().getArrowView(), "rotation", 90.0f);
			ObjectAnimator.ofFloat(homeFragment.getBookingCardHolder().getArrowView(), "alpha", 0.0f);

			AnimatorSet upMapPinAnimator = new AnimatorSet();
			upMapPinAnimator.playTogether(upMapPin);
			upMapPinAnimator.setDuration(200);
			upMapPinAnimator.start();

			AppCompatImageView gpsIcon = bindingNullable.gpsButton;
			ViewAnimations.fadeOut(gpsIcon, 100);
			// With no stopovers there is no route to keep. The pickup is cleared through
			// showPickupAddress(null), which shows "Updating...", and the car type and notes rows
			// are hidden.
			if (homeFragment.getStopoverAddresses().isEmpty()) {
				showPickupAddress(homeFragment, null);
				homeFragment.getBookingCardBinding().carTypeIcon.setVisibility(View.GONE);
				homeFragment.getBookingCardBinding().bookingSelectNotesText.setVisibility(View.GONE);
			}
		}
		homeFragment.refreshMap();
	}

	/**
	 * Called when the map settles on a new position. It geocodes that position into a pickup
	 * address and shows a dialog when bookings there are unavailable or the lookup fails.
	 */
	public static final void reverseGeocodeLocation(HomeFragment homeFragment, LatLng latLng) {
		// An active pin flag absorbs exactly one call: the flag is reset and this position is not
		// looked up.
		if (homeFragment.isPinActive()) {
			homeFragment.setPinActive(false);
			return;
		}

		homeFragment.clearMapState();

		HomeFragmentBinding bindingNullable = homeFragment.getBindingOrNull();
		if (bindingNullable != null) {
			// Returns the pin to offset 0, undoing the shift made in resetMapView.
			ObjectAnimator downMapPin = ObjectAnimator.ofFloat(bindingNullable.mapPin, "translationY", 0);
			AnimatorSet downMapPinAnimator = new AnimatorSet();
			downMapPinAnimator.playTogether(downMapPin);
			downMapPinAnimator.setDuration(200);
			downMapPinAnimator.start();

			// A lookup happens only when no stopovers are set and there are no recent positions,
			// so a route already entered is not overwritten by the map position.
			if (homeFragment.getStopoverAddresses().isEmpty() && (homeFragment.getRecentLatLngs() == null || homeFragment.getRecentLatLngs().isEmpty())) {
				ViewAnimations.fadeIn(bindingNullable.gpsButton, 1000);
				homeFragment.getAddressApi().reverseGeocode(latLng.latitude, latLng.longitude, response -> {
					RestApiResponse<V2ResponseModel<BccAddress>> addressResponse = (RestApiResponse<V2ResponseModel<BccAddress>>) response;
					ErrorDialog dialog;
					if (addressResponse instanceof RestApiOKResponse) {
						V2ResponseModel<BccAddress> responseModel = addressResponse.getResponse();
						boolean showUnavailable = false;
						boolean serviceable;
						// A missing response, result or suburb counts as not serviceable.
						// isServiceable must be exactly Boolean.TRUE, so a null value reads as
						// false.
						if (responseModel != null && responseModel.result != null && responseModel.result.suburb != null) {
							serviceable = Objects.equals(responseModel.result.suburb.isServiceable, Boolean.TRUE);
						} else {
							serviceable = false;
						}
						if (serviceable) {
							showPickupAddress(homeFragment, addressResponse.getResponse().result);
							BookingState state = BookingState.INSTANCE;
							// A serviceable suburb without any vehicle types still cannot be booked
							if (state.isVehicleTypesUpdated()) {
								// loadVehicleTypes sets this flag after it stores a response, and
								// it is cleared here so each stored list is judged once. While the
								// flag is unset, no dialog is raised for empty vehicle types.
								state.setVehicleTypesUpdated(false);
								Collection<?> vehicleTypes = state.getVehicleTypes();
								if (vehicleTypes == null || vehicleTypes.isEmpty()) {
									showUnavailable = true;
								}
							}
						} else {
							V2ResponseModel<BccAddress> failedModel = addressResponse.getResponse();
							// An unserviceable address is still shown as the pickup; null is
							// passed when the response carried no model.
							showPickupAddress(homeFragment, failedModel != null ? failedModel.result : null);
							showUnavailable = true;
						}
						// Returning before the dialog is built keeps getString and requireActivity
						// from running on a fragment that is no longer attached.
						if (!showUnavailable || !homeFragment.isAdded()) {
							return Unit.INSTANCE;
						}
						String title = homeFragment.getString(R.string.info_title_app_bookings_unavailable);
						String message = homeFragment.getString(R.string.error_suburb_not_serviceable);
						dialog = ErrorDialog.Companion.createDualAction(R.drawable.illust_driver, title, message,
								new CallNspPhoneAction(addressResponse, homeFragment), EmptyAction.INSTANCE);
					} else {
						String message = addressResponse.getMessage();
						// A failed call without a message shows no dialog at all.
						if (message == null) {
							return Unit.INSTANCE;
						}
						if (!homeFragment.isAdded()) {
							return Unit.INSTANCE;
						}
						String title = homeFragment.getString(R.string.location_error_title);
						// The dialog's single button marks the pickup as "Location not found".
						dialog = ErrorDialog.Companion.createSingleAction(R.drawable.illust_find_you, title, message,
								new LocationNotFoundAction(homeFragment));
					}
					FragmentActivity activity = homeFragment.requireActivity();
					dialog.showIn(activity);
					return Unit.INSTANCE;
				});
			}
		}
	}

	/**
	 * Stores the route list, whose last entry is the destination and whose earlier entries are
	 * stopovers. It then fills the destination field and the stop counter from that list.
	 */
	public static final void showAddresses(HomeFragment homeFragment, List<? extends BccAddress> addresses) {
		homeFragment.setStopoverAddresses(addresses);
		if (!addresses.isEmpty()) {
			AppCompatImageView btnGps = homeFragment.getHomeBinding().gpsButton;
			ViewAnimations.fadeOut(btnGps, 100);
			BccAddress lastAddress = addresses.get(addresses.size() - 1);
			// The label prefers the place name, then the curated display text, then the short
			// address string; showPickupAddress uses the same order.
			if (lastAddress.place.name != null && !lastAddress.place.name.isEmpty()) {
				homeFragment.getBookingCardBinding().bookingSelectCard.setText(lastAddress.place.name);
			} else if (lastAddress.isCuratedLocation) {
				homeFragment.getBookingCardBinding().bookingSelectCard.setText(lastAddress.curatedLocationDisplay);
			} else {
				homeFragment.getBookingCardBinding().bookingSelectCard.setText(lastAddress.toShortAddressString());
			}
		} else {
			homeFragment.getBookingCardBinding().bookingSelectCard.setText("");
		}
		// The counter shows the entries before the destination: two addresses give "+ 1 stop" and
		// three give " + 2 stops". With one address or none, the view is made invisible but keeps
		// its layout space.
		if (addresses.size() > 1) {
			homeFragment.getBookingCardBinding().fareEstimatorLayout.setVisibility(View.VISIBLE);
			int numStopovers = addresses.size() - 1;
			TextView stopOverText = homeFragment.getBookingCardBinding().fareEstimatorLayout;
			if (numStopovers == 1) {
				stopOverText.setText("+ " + numStopovers + " stop");
			} else {
				stopOverText.setText(" + " + numStopovers + " stops");
			}
		} else {
			homeFragment.getBookingCardBinding().fareEstimatorLayout.setVisibility(View.INVISIBLE);
		}
		updateDestinationContentDescription(homeFragment);
	}

	/**
	 * Sets the pickup, shows its label, starts vehicle-type loading and the suburb check, and
	 * reports the suburb to analytics. A null address clears the pickup and shows "Updating...".
	 */
	public static final void showPickupAddress(HomeFragment homeFragment, BccAddress bccAddress) {
		homeFragment.setPickupAddress(bccAddress);
		boolean tracked = false;
		if (bccAddress != null) {
			if (bccAddress.place.name != null && !bccAddress.place.name.isEmpty()) {
				homeFragment.getBookingCardBinding().fareEstimateText.setText(bccAddress.place.name);
			} else if (bccAddress.isCuratedLocation) {
				homeFragment.getBookingCardBinding().fareEstimateText.setText(bccAddress.curatedLocationDisplay);
			} else {
				homeFragment.getBookingCardBinding().fareEstimateText.setText(bccAddress.toShortAddressString());
			}
			boolean suburbChecked = false;
			Number num;
			// A missing suburb id is sent to checkSuburb as -1; the vehicle-type load is started
			// in both branches.
			if (bccAddress.suburb != null && (num = bccAddress.suburb.id) != null) {
				num.intValue();
				loadVehicleTypes(homeFragment, bccAddress);
				checkSuburb(homeFragment, bccAddress.suburb.id.intValue());
				suburbChecked = true;
			}
			if (!suburbChecked) {
				loadVehicleTypes(homeFragment, bccAddress);
				checkSuburb(homeFragment, -1);
			}
			Suburb suburb = bccAddress.suburb;
			if (suburb != null) {
				// Only a non-empty postcode, state and name are sent, and LinkedHashMap keeps them
				// in that order.
				Map<String, String> pickupParams = new LinkedHashMap<>();
				if (!(suburb.postcode == null || suburb.postcode.length() == 0)) {
					pickupParams.put("current_postcode", suburb.postcode);
				}
				if (!(suburb.state == null || suburb.state.length() == 0)) {
					pickupParams.put("current_state", suburb.state);
				}
				if (!(suburb.name == null || suburb.name.length() == 0)) {
					pickupParams.put("current_suburb", suburb.name);
				}
				// If getContext returns null, nothing is tracked, and the placeholder below
				// replaces the label set above.
				Context context = homeFragment.getContext();
				if (context != null) {
					AnalyticsTracker.Companion.trackLocation(context, pickupParams);
					tracked = true;
				}
			}
		}
		// Placeholder text unless the pickup location was tracked
		if (!tracked) {
			homeFragment.getBookingCardBinding().fareEstimateText.setText("Updating...");
		}
		updatePickupContentDescription(homeFragment);
	}

	/**
	 * Builds the pickup row's spoken description from the row's current text. The click action is
	 * labelled edit when a pickup is shown and add when the field is empty, so this must run after
	 * the text is set.
	 */
	public static final void updatePickupContentDescription(HomeFragment homeFragment) {
		int i;
		CharSequence text = homeFragment.getBookingCardBinding().fareEstimateText.getText();
		if (text != null && text.length() != 0) {
			homeFragment.getBookingCardBinding().pickupLayout.setContentDescription(homeFragment.getString(R.string.pickup_text) + " " + ((Object) text));
			i = R.string.accessibility_action_pick_up_address_edit;
		} else {
			homeFragment.getBookingCardBinding().pickupLayout.setContentDescription(homeFragment.getString(R.string.pick_up_content_description));
			i = R.string.accessibility_action_pick_up_address_add;
		}
		LinearLayout pickupLayout = homeFragment.getBookingCardBinding().pickupLayout;
		String string = homeFragment.getString(i);
		// 16 is AccessibilityNodeInfo.ACTION_CLICK
		AccessibilityHelper.addAccessibilityAction(pickupLayout, 16, string);
	}

	/**
	 * Destination counterpart of updatePickupContentDescription, reading the field that
	 * showAddresses fills.
	 */
	public static final void updateDestinationContentDescription(HomeFragment homeFragment) {
		int i;
		CharSequence text = homeFragment.getBookingCardBinding().bookingSelectCard.getText();
		if (text != null && text.length() != 0) {
			homeFragment.getBookingCardBinding().destinationLayout.setContentDescription(homeFragment.getString(R.string.destination_text) + " " + ((Object) text));
			i = R.string.accessibility_action_destination_address_edit;
		} else {
			homeFragment.getBookingCardBinding().destinationLayout.setContentDescription(homeFragment.getString(R.string.destination_content_description));
			i = R.string.accessibility_action_destination_address_add;
		}
		LinearLayout destinationLayout = homeFragment.getBookingCardBinding().destinationLayout;
		String string = homeFragment.getString(i);
		// 16 is AccessibilityNodeInfo.ACTION_CLICK
		AccessibilityHelper.addAccessibilityAction(destinationLayout, 16, string);
	}

	/**
	 * Asks the suburb API about suburb id i (-1 when unknown). On success it shows or hides the
	 * restriction warning and notice; a failed response changes nothing.
	 */
	public static final void checkSuburb(HomeFragment homeFragment, int i) {
		homeFragment.getSuburbApi().checkSuburbById(i, response -> {
			RestApiResponse<ArrayList<String>> suburbResponse = (RestApiResponse<ArrayList<String>>) response;
			if (suburbResponse instanceof RestApiOKResponse) {
				BookingState state = BookingState.INSTANCE;
				// The answer (App/features) names the features switched on in the pickup's suburb
				// (myDriver, PaymentV2 ...), not suburbs: no answer names suburbs an account is kept
				// to, so none is stored as allowed and no trip is restricted by it.
				// A trip counts as restricted only when an allowed-suburb list exists and this
				// pickup and destination pair is not allowed.
				boolean restricted = state.hasAllowedSuburbs()
						&& !state.isTripAllowed(homeFragment.getPickupAddress(), homeFragment.getDestinationAddress());
				BookingCardHolder holder = homeFragment.getBookingCardHolder();
				View warningView = holder != null ? holder.getWarningView() : null;
				if (warningView != null) {
					warningView.setVisibility(restricted ? View.VISIBLE : View.GONE);
				}
				// Booking is enabled on every successful answer, whether or not the trip is
				// restricted.
				HomeBookingButtons.updateBookingEnabled(homeFragment, true);
				SuburbRestrictions.updateRestrictionNotice(homeFragment, restricted);
			}
			return Unit.INSTANCE;
		});
	}

	/**
	 * Requests call permission and, only if it is granted, starts a direct call to the number; a
	 * denial does nothing.
	 */
	public static final void callPhone(HomeFragment homeFragment, final String phone) {
		CallPermissionHelper.Companion companion = CallPermissionHelper.Companion;
		FragmentActivity requireActivity = homeFragment.requireActivity();
		companion.requestCallPermission(requireActivity, granted -> {
			if ((Boolean) granted) {
				Intent intent = new Intent(Intent.ACTION_CALL);
				// "tel:" plus the raw number forms the URI that ACTION_CALL dials.
				intent.setData(Uri.parse("tel:" + phone));
				homeFragment.requireContext().startActivity(intent);
			}
			return Unit.INSTANCE;
		});
	}

	/**
	 * Fetches the vehicle conditions for the address's suburb and maps them to vehicle types and
	 * MAXI seat counts, then stores both in BookingState. A failed or empty response still stores
	 * the ANY entry, unless the brand check below clears the list.
	 */
	public static final void loadVehicleTypes(final HomeFragment homeFragment, final BccAddress address) {
		homeFragment.getBookingApi().vehicleConditions(address.suburb.id.intValue(), response -> {
			RestApiResponse<List<Condition>> conditionsResponse = (RestApiResponse<List<Condition>>) response;
			ArrayList<VehicleType> vehicleTypes = new ArrayList<>();
			ArrayList<String> seatOptions = new ArrayList<>();
			boolean hasSilverService = false;
			if (conditionsResponse instanceof RestApiOKResponse) {
				List<Condition> conditions = conditionsResponse.getResponse();
				if (conditions != null && !conditions.isEmpty()) {
					// Several conditions collapse into one type, and these flags keep
					// ONE_WHEELCHAIR and MAXI from being added twice.
					boolean wheelchairAdded = false;
					boolean maxiAdded = false;
					for (Condition condition : conditionsResponse.getResponse()) {
						int seats;
						VehicleType type;
						switch (condition) {
							case PARCELS:
								// Parcels are listed unless Brand.SHEPPARTON's value is "bcc".
								if (!"bcc".equals(Brand.SHEPPARTON.value)) {
									type = new VehicleType(CarType.PARCELS, null, null, 6, null);
									break;
								}
								continue;
							case ONE_WHEELCHAIR:
							case TWO_WHEELCHAIRS:
								// Either wheelchair condition adds a single ONE_WHEELCHAIR type.
								if (!wheelchairAdded) {
									vehicleTypes.add(new VehicleType(CarType.ONE_WHEELCHAIR, null, null, 6, null));
									wheelchairAdded = true;
								}
								continue;
							case WAGON:
								type = new VehicleType(CarType.WAGON, null, null, 6, null);
								break;
							case SCOOTER:
								type = new VehicleType(CarType.SCOOTER, null, null, 6, null);
								break;
							case PRIVATE_HIRE:
								type = new VehicleType(CarType.PRIVATE_HIRE, null, null, 6, null);
								break;
							case NON_PRIVATE_HIRE:
								type = new VehicleType(CarType.TAXI, null, null, 6, null);
								break;
							case LIMO:
								type = new VehicleType(CarType.LIMO, null, null, 6, null);
								break;
							case SEDAN:
								type = new VehicleType(CarType.SEDAN, null, null, 6, null);
								break;
							case SUV:
								type = new VehicleType(CarType.SUV, null, null, 6, null);
								break;
							// Seat conditions add a single MAXI type plus one seat count option each
							case ONE_SEATER:
							case TWO_SEATER:
							case THREE_SEATER:
							case FOUR_SEATER: {
								if (!maxiAdded) {
									vehicleTypes.add(new VehicleType(CarType.MAXI, null, null, 6, null));
									maxiAdded = true;
								}
								// The seat count is the condition id's offset from ONE_SEATER plus
								// one, so it relies on consecutive ids: an id two above ONE_SEATER
								// gives "3".
								seats = condition.id - Condition.ONE_SEATER.id + 1;
								seatOptions.add(String.valueOf(seats));
								continue;
							}
							case FIVE_SEATER: {
								if (!maxiAdded) {
									vehicleTypes.add(new VehicleType(CarType.MAXI, null, null, 6, null));
									maxiAdded = true;
								}
								// Counted from FIVE_SEATER's own id, so FIVE_SEATER itself gives
								// "5".
								seats = condition.id - Condition.FIVE_SEATER.id + 5;
								seatOptions.add(String.valueOf(seats));
								continue;
							}
							case SIX_SEATER:
							case SEVEN_SEATER:
							case EIGHT_SEATER:
							case NINE_SEATER:
							case TEN_SEATER:
							case ELEVEN_SEATER: {
								if (!maxiAdded) {
									vehicleTypes.add(new VehicleType(CarType.MAXI, null, null, 6, null));
									maxiAdded = true;
								}
								// Counted from SIX_SEATER's id, so an id three above it gives "9".
								seats = condition.id - Condition.SIX_SEATER.id + 6;
								seatOptions.add(String.valueOf(seats));
								continue;
							}
							case SILVER_SERVICE:
								// Silver service adds no type; it only decides below whether the
								// list is kept.
								hasSilverService = true;
								continue;
							default:
								continue;
						}
						// Only cases that break, rather than continue, reach here and add their
						// single type.
						vehicleTypes.add(type);
					}
				}
			}
			// For pickups in state "SA", when BookingState asks for defaults, wheelchair, taxi and
			// MAXI are appended even if the response already listed them.
			if (Objects.equals(address.suburb.state, "SA") && BookingState.INSTANCE.useDefaultVehicleTypes()) {
				vehicleTypes.add(new VehicleType(CarType.ONE_WHEELCHAIR, null, null, 6, null));
				vehicleTypes.add(new VehicleType(CarType.TAXI, null, null, 6, null));
				vehicleTypes.add(new VehicleType(CarType.MAXI, null, null, 6, null));
			}
			// When Brand.SILVER_SERVICE's value is "bcc", SUV and wagon types are dropped and the
			// rest keep their order.
			if ("bcc".equalsIgnoreCase(Brand.SILVER_SERVICE.value)) {
				Collection<VehicleType> filtered = new ArrayList<>();
				Iterator<VehicleType> iterator = vehicleTypes.iterator();
				while (iterator.hasNext()) {
					VehicleType type = iterator.next();
					if (type.getCarType() != CarType.SUV && type.getCarType() != CarType.WAGON) {
						filtered.add(type);
					}
				}
				vehicleTypes.clear();
				vehicleTypes.addAll(filtered);
			}
			// ANY is always appended last.
			vehicleTypes.add(new VehicleType(CarType.ANY, null, null, 6, null));
			// Under that same brand, a suburb without the silver service condition gets an empty
			// list, which reverseGeocodeLocation then reports as bookings unavailable.
			if ("bcc".equalsIgnoreCase(Brand.SILVER_SERVICE.value) && !hasSilverService) {
				vehicleTypes.clear();
			}
			BookingState state = BookingState.INSTANCE;
			state.setVehicleTypes(vehicleTypes);
			// Numeric ordering puts "10" after "9", where string order would put it before "2".
			if (seatOptions.size() > 1) {
				Collections.sort(seatOptions, new NumericStringComparator<>());
			}
			state.setMaxiSeatOptions(seatOptions);
			// The flag is set last, so it is seen only after the types and seat options are
			// stored.
			state.setVehicleTypesUpdated(true);
			return Unit.INSTANCE;
		});
	}

	/**
	 * True only when accessibility is on and at least one spoken-feedback service is enabled; a
	 * missing manager gives false.
	 */
	public static final boolean isAccessibilityEnabled(Context context) {
		Object systemService = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
		AccessibilityManager accessibilityManager = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
		// 1 is AccessibilityServiceInfo.FEEDBACK_SPOKEN
		return accessibilityManager != null && accessibilityManager.isEnabled() && !accessibilityManager.getEnabledAccessibilityServiceList(1).isEmpty();
	}
}
