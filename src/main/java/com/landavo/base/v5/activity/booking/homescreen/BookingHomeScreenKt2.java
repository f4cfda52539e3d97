/*
 * Handles what the home booking screen does when other screens return or a booking ends, as static
 * helpers that each take the HomeFragment whose state they read and change. handleActivityResult
 * sorts results by request code and writes pickup, destinations, notes or the payment choice back
 * into the fragment. The address paths end in refreshMapState, which sets the map, fare and
 * booking-button state from whether a pickup and destinations are set. postBookingCheck acts on a
 * REASON extra: rating a finished trip, opening other screens, restoring a no-job booking, or
 * starting the cancellation survey through loadSurveyQuestions. resetForNewBooking clears the
 * screen and then runs postBookingCheck on the returned extras.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.landavo.api.global.CarType;
import com.landavo.api.global.DispatchStatus;
import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccLocation;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.survey.CancelledSurveyActivity;
import com.landavo.base.v5.activity.user.promocode.PromoCodeConfirmationDialog;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.chastel.addDriver.AddPreferredDriverActivity;
import com.landavo.base.v5.dialog.ProgressDialog;
import com.landavo.base.v5.dialog.ToastDialog;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.survey.Question;
import com.landavo.base.v5.retrofit.survey.SurveyQuestions;
import com.landavo.base.v5.retrofit.survey.SurveyResult;
import com.landavo.base.v5.retrofit.survey.SurveyTemplate;
import com.cabs.R;
import com.google.android.gms.maps.model.LatLng;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.booking.ExtraKeys;
import app.payment.GooglePayHelper;
import booking.state.BookingState;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import org.parceler.Parcels;

import app.dialog.DelayUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BookingHomeScreenKt2 {

	/**
	 * Fetches the survey template for a booking id and dispatch status from the fragment's booking
	 * repository, and hands the survey id and question list to completion. completion runs only
	 * for an OK response whose success flag is TRUE. Any other response, including one with a null
	 * or false success flag, ends without a call, so the caller never hears back.
	 */
	public static final void loadSurveyQuestions(HomeFragment fragment, long bookingId, DispatchStatus status, Function1<? super SurveyQuestions, Unit> completion) {
		// Adapts the repository's one-argument callback: the untyped invoke casts the raw object,
		// passes it to the typed overload and returns Unit.
		final class SurveyTemplateCallback extends Lambda implements Function1 {

			SurveyTemplateCallback() {
				super(1);
			}

			@Override
			public Object invoke(Object o) {
				invoke((RestApiResponse) o);
				return Unit.INSTANCE;
			}

            public final void invoke(RestApiResponse<V2ResponseModel<SurveyResult>> it) {
				if (it instanceof RestApiOKResponse) {
					V2ResponseModel<SurveyResult> response = it.getResponse();
					if (response != null ? Objects.equals(response.success, Boolean.TRUE) : false) {
						int surveyId = it.getResponse().result.getSurveyId();
						// A missing template still produces a SurveyQuestions, carrying the survey
						// id and a null question list.
						List<Question> questions = null;
						SurveyTemplate template = it.getResponse().result.getTemplate();
						if (template != null) {
							questions = template.getQuestions();
						}
						SurveyQuestions questions1 = new SurveyQuestions(surveyId, questions);
						completion.invoke(questions1);
					}
				}
			}
		}
		fragment.getBookingRepository().getSurveyTemplate(bookingId, status, new SurveyTemplateCallback());
	}

	/**
	 * Applies the default for isSuccess: when bit 0 of mask is set, the passed value is replaced
	 * with false, so a mask of 1 always shows the failure variant. handler is never read.
	 */
	public static void showPromoCodeDialog$default(HomeFragment homeFragment, boolean isSuccess, int mask, Object handler) {
		if ((mask & 1) != 0) {
			isSuccess = false;
		}
		showPromoCodeDialog(homeFragment, isSuccess);
	}

	/**
	 * Shows the confirmation dialog, tagged with the dialog class's simple name. When the fragment
	 * has no activity, nothing is shown and the new dialog instance is dropped.
	 */
	public static final void showPromoCodeDialog(HomeFragment fragment, boolean isSuccess) {
		DialogFragment fragment1 = PromoCodeConfirmationDialog.Companion.newInstance(isSuccess);
		FragmentActivity activity = fragment.getActivity();
		if (activity != null){
			fragment1.show(activity.getSupportFragmentManager(), PromoCodeConfirmationDialog.class.getSimpleName());
		}
	}

	/**
	 * Acts on the REASON extra in bundle. A null bundle, a null reason or an unlisted reason does
	 * nothing. Each handled reason returns from inside the switch, except the two survey reasons.
	 */
	public static final void postBookingCheck(HomeFragment fragment, Bundle bundle) {
		BccLocation pickupLocation;
		BccAddress address;
		new StringBuilder().append("HomeFragment.postBookingCheck.extras = ").append(bundle);
		if (bundle != null) {
			String string = bundle.getString("REASON");
			new StringBuilder().append("HomeFragment.postBookingCheck.reason = ").append(string);
			if (string != null) {
				switch (string) {
					case "BOOKING_COMPLETED": {
						// The booking's id is read below to look up the driver, so BOOKING must be
						// present for this reason.
						BccBooking completedBooking = (BccBooking) Parcels.unwrap(bundle.getParcelable("BOOKING"));
						String s = "booking: " + completedBooking;
						System.out.print(s);
						final class DriverDetailsCallback extends Lambda implements Function1 {

							DriverDetailsCallback() {
								super(1);
							}

							@Override
							public Object invoke(Object o) {
								invoke((RestApiResponse) o);
								return Unit.INSTANCE;
							}

							/**
							 * Only an OK driver-details response leads anywhere; a failed lookup
							 * opens no rating screen. After a 2000 ms delay,
							 * LaunchRatingOnUiThread opens the rating screen if the fragment is
							 * still added.
							 */
							public final void invoke(final RestApiResponse<GetDriverDetailsSilver> it) {
								if (it instanceof RestApiOKResponse) {
									DelayUtils.runDelayed(2000L, new LaunchRatingOnUiThread(fragment, completedBooking, it));
								}
							}
						}
						fragment.getDriverApi().getDriverDetails(String.valueOf(completedBooking.bookingID), new DriverDetailsCallback());
						return;
					}
					case "PREFERRED_DRIVER_ADD": {
						Intent intent = new Intent(fragment.requireContext(), AddPreferredDriverActivity.class);
						address = fragment.getPickupAddress();
						// The incoming extras are forwarded with FLEET_ID added. A pickup with
						// fleetId 12 gives 12, while no pickup address or a null fleet id gives
						// -1.
						Integer fleetId = address != null ? address.fleetId : null;
						bundle.putInt("FLEET_ID", fleetId == null ? -1 : fleetId);
						intent.putExtras(bundle);
						fragment.startActivity(intent);
						return;
					}
					case "HAILPAY":
						fragment.openHailPay();
						return;
					case "DIGITAL_PASS":
						fragment.openDigitalPass(bundle.getParcelable("DIGITAL_PASS"));
						return;
					// Both reasons break out of the switch into the cancellation-survey code that
					// follows it.
					case "BOOKING_WRONG_PICKUP":
						break;
					case "BOOKING_CANCELLED":
						break;
					case "NO_JOB": {
						// A null booking changes nothing. Otherwise the no-job flag is set, and
						// the first pickup location's point is reverse geocoded. With no pickup
						// location or a null geo point, the method returns with only that flag
						// set.
						BccBooking booking = (BccBooking) Parcels.unwrap(bundle.getParcelable("BOOKING"));
						if (booking != null) {
							fragment.setNoJobState(true);
							ArrayList<BccLocation> puLocations = booking.puLocations;
							pickupLocation = (BccLocation) CollectionsKt.firstOrNull(puLocations);
							if (pickupLocation != null) {
								GeoPoint geoPoint = pickupLocation.address.geoPoint;
								if (geoPoint != null) {
									GeoPoint geoPoint2 = geoPoint;
									final class ReverseGeocodeCallback extends Lambda implements Function1 {

										ReverseGeocodeCallback() {
											super(1);
										}

										@Override
										public Object invoke(Object o) {
											invoke((RestApiResponse) o);
											return Unit.INSTANCE;
										}

										/**
										 * Runs for any geocode outcome; a missing response body
										 * shows a null pickup address. Driver notes come from the
										 * pickup remark, and the driver_note string fills both
										 * text and content description when the remark is null or
										 * empty.
										 */
										public final void invoke(RestApiResponse<V2ResponseModel<BccAddress>> it) {
											HomeFragment homeFragment = fragment;
											V2ResponseModel<BccAddress> response = it.getResponse();
											BookingHomeScreenKt.showPickupAddress(homeFragment, response != null ? response.result : null);
											fragment.setDriverNotes(pickupLocation.remark);
											if (fragment.getDriverNotes() == null || fragment.getDriverNotes().length() == 0) {
												String string2 = fragment.getString(R.string.driver_note);
												fragment.getBinding().driverNotesText.setText(string2);
												fragment.getBinding().driverNotesButton.setContentDescription(string2);
											} else {
												fragment.getBinding().driverNotesText.setText(fragment.getDriverNotes());
												fragment.getBinding().driverNotesButton.setContentDescription(fragment.getDriverNotes());
											}
											// Every destination's address is collected in order,
											// nulls included, and shown as the destination list.
											// refreshMapState then recomputes the map and booking
											// state.
											List arrayList = new ArrayList();
											Iterable<BccLocation> destLocations = booking.destLocations;
											if (destLocations != null) {
												Iterator<BccLocation> it2 = destLocations.iterator();
												while (it2.hasNext()) {
													BccAddress address = it2.next().address;
													arrayList.add(address);
												}
											}
											BookingHomeScreenKt.showAddresses(fragment, arrayList);
											refreshMapState(fragment);
										}
									}
									fragment.getGeoApi().reverseGeocode(geoPoint2.latitude.doubleValue(), geoPoint2.longitude.doubleValue(), new ReverseGeocodeCallback());
								}
								return;
							}
						}
						return;
					}
					default:
						return;
				}
				// Wrong pickup or cancelled booking: show the cancellation survey
				BookingState.instance.setWalletBalance(-1L);
				// BOOKING is required here as well: its id and status choose the survey, and its
				// id goes to the survey screen.
				BccBooking finishedBooking = (BccBooking) Parcels.unwrap(bundle.getParcelable("BOOKING"));
				// A detached fragment loads no survey. LaunchIntentOnUiThread checks again when
				// the delayed launch fires.
				if (fragment.isAdded()) {
					final class SurveyLoadedCallback extends Lambda implements Function1 {

						SurveyLoadedCallback() {
							super(1);
						}

                        /**
                         * Builds the survey intent carrying the serializable questions and the
                         * booking id, then starts it 2000 ms later through LaunchIntentOnUiThread.
                         */
                        public final void onSurveyLoaded(SurveyQuestions questions) {
							Intent intent2 = new Intent(fragment.requireContext(), CancelledSurveyActivity.class);
							Bundle bundle = new Bundle();
							BccBooking booking = finishedBooking;
							bundle.putSerializable("BOOKING_SURVEY_QUESTIONS", questions);
							bundle.putLong("BOOKING_ID", booking.bookingID);
							intent2.putExtras(bundle);
							DelayUtils.runDelayed(2000L, new LaunchIntentOnUiThread(fragment, intent2));
						}

						@Override
						public Object invoke(Object o) {
							onSurveyLoaded((SurveyQuestions) o);
							return Unit.INSTANCE;
						}
					}
					loadSurveyQuestions(fragment, finishedBooking.bookingID, finishedBooking.status, new SurveyLoadedCallback());
				}
				return;
			}
			return;
		}
	}

    /**
     * Routes a returned result by request code, where -1 is Activity.RESULT_OK. Multi stops,
     * address entry and pin on map fall through to refreshMapState at the end. Payment and profile
     * update end in ActionDispatcher.refresh instead, and every other case returns on its own.
     */
    public static final void handleActivityResult(HomeFragment fragment, int requestCode, int resultCode, Intent intent) {
		BccAddress requireNotNull;
		new StringBuilder().append("HomeFragment.REQUEST_CODE = ").append(requestCode);
		if (requestCode == HomeFragment.ActivityRequest.MULTI_STOPS.getValue()) {
			if (resultCode != -1) {
				return;
			}
			Parcelable parcelable = null;
			if (intent != null) {
				Bundle extras = intent.getExtras();
				if (extras != null) {
					parcelable = extras.getParcelable("ADDRESSES");
				}
			}
			// ADDRESSES holds the pickup first and the destinations after it: [A, B, C] shows B
			// and C as stops and A as pickup. The list needs at least one entry, because
			// subList(1, 0) and first() throw on an empty list.
			List list = (List) Parcels.unwrap(parcelable);
			if (list == null) {
				return;
			}
			BookingHomeScreenKt.showAddresses(fragment, list.subList(1, list.size()));
			BookingHomeScreenKt.showPickupAddress(fragment, (BccAddress) CollectionsKt.first(list));
			View view = fragment.getMapBinding().pickupPin;
			BccAddress pickupAddress = fragment.getPickupAddress();
			// The pickup pin is VISIBLE (0) only for an address placed on the map. Otherwise it is
			// INVISIBLE (4) and still takes its layout space.
			view.setVisibility(pickupAddress != null && pickupAddress.isPinOnMap ? 0 : 4);
		} else if (requestCode != HomeFragment.ActivityRequest.ADDRESS_ENTER.getValue()) {
			if (requestCode != HomeFragment.ActivityRequest.PIN_ON_MAP.getValue()) {
				if (requestCode != HomeFragment.ActivityRequest.PAYMENT.getValue()) {
					if (requestCode == HomeFragment.ActivityRequest.DRIVER_NOTES.getValue()) {
						if (resultCode == -1) {
							fragment.setDriverNotes(intent != null ? intent.getStringExtra(ExtraKeys.NOTES_TO_DRIVER.key) : null);
							// Null or empty notes restore the driver_note resource as both text
							// and content description.
							if (fragment.getDriverNotes() == null || fragment.getDriverNotes().length() == 0) {
                                String string = fragment.getString(R.string.driver_note);
                                fragment.getBinding().driverNotesText.setText(string);
								fragment.getBinding().driverNotesButton.setContentDescription(string);
							} else {
								fragment.getBinding().driverNotesText.setText(fragment.getDriverNotes());
								fragment.getBinding().driverNotesButton.setContentDescription(fragment.getDriverNotes());
							}
						}
						return;
					} else if (requestCode == HomeFragment.ActivityRequest.WHHERE_IS_MY_CAB.getValue()) {
						// Resets whatever the result code is, unlike STREET_HAIL below, which
						// needs RESULT_OK.
						resetForNewBooking(fragment, intent);
						return;
					} else if (requestCode == HomeFragment.ActivityRequest.GPAY.getValue()) {
						// Left entirely to GooglePayHelper with the fragment's payment data; no
						// refresh follows.
						GooglePayHelper.handleGooglePayResult(fragment, resultCode, intent, fragment.getPaymentData());
						return;
					} else if (requestCode == HomeFragment.ActivityRequest.UPDATE_PROFILE.getValue()) {
						// Falls out of the chain to ActionDispatcher.refresh below, whatever the
						// result code is.
						fragment.resetRoute();
					} else if (requestCode == HomeFragment.ActivityRequest.STREET_HAIL.getValue()) {
						if (resultCode != -1) {
							return;
						}
						resetForNewBooking(fragment, intent);
						return;
					} else if (requestCode == HomeFragment.ActivityRequest.APP_FEEDBACK.getValue()) {
						if (resultCode == -1) {
							ToastDialog.Companion.create("Thank you\nWe will respond to\nyou request shortly").show(fragment.requireActivity(), 5000L);
							return;
						}
						return;
					} else if (requestCode == HomeFragment.ActivityRequest.HELP.getValue()) {
						if (resultCode == -1) {
							ActionDispatcher.openHelp(fragment);
							return;
						}
						return;
					} else if (requestCode == HomeFragment.ActivityRequest.PROMO_CODE.getValue() && resultCode == -1 && intent != null && intent.getBooleanExtra("isPromoAPISuccess", false)) {
						showPromoCodeDialog(fragment, true);
						AnalyticsTracker.Companion tracker = AnalyticsTracker.instance;
						AnalyticsTracker.Companion.trackEvent$default(tracker, tracker.getSessionId(), MapsKt.mapOf(TuplesKt.to(tracker.getUserId(), !fragment.getDestinations().isEmpty() ? 1 : 0)), null, 4, null);
						return;
					} else {
						return;
					}
				} else if (resultCode != -1) {
					return;
				} else {
					// A successful payment choice stores the returned card, which is null when
					// there is no intent. It turns payment visibility and enabling on and card
					// visibility off, then takes the shared refresh below.
					fragment.getBinding().summaryText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.greyishBrown));
					fragment.setSelectedCard((CardToDisplay) (intent != null ? intent.getSerializableExtra(ExtraKeys.CARD_TO_DISPLAY.key) : null));
					fragment.setPaymentVisible(true);
					fragment.setCardVisible(false);
					fragment.setPaymentEnabled(true);
				}
				ActionDispatcher.refresh(fragment, true);
				return;
			} else {
				// Pin-on-map results are read whatever the result code is. Destinations are
				// cleared first, so a pickup choice leaves no stops. ADDRESS_TYPE picks which slot
				// the address fills, and both cases read it from the FROM_PICKUP key.
				fragment.clearDestinations(null);
				Bundle extras;
				Parcelable parcelable1;
				if (intent != null && (extras = intent.getExtras()) != null) {
					parcelable1 = extras.getParcelable("ADDRESS_TYPE");
				} else {
					parcelable1 = null;
				}
				AddressSelect select2 = (AddressSelect) Parcels.unwrap(parcelable1);
				if (select2 != null) {
					switch (select2) {
						case PICKUP:
							BookingHomeScreenKt.showPickupAddress(fragment, (BccAddress) Parcels.unwrap(intent.getParcelableExtra(ExtraKeys.FROM_PICKUP.key)));
							break;
						case DROP_OFF:
							requireNotNull = (BccAddress) Parcels.unwrap(intent.getParcelableExtra(ExtraKeys.FROM_PICKUP.key));
							// A drop-off result without an address throws here instead of showing
							// an empty destination list.
							Objects.requireNonNull(requireNotNull);
							BookingHomeScreenKt.showAddresses(fragment, CollectionsKt.listOf(requireNotNull));
							break;
					}
				}
			}
		} else if (resultCode == -1) {
			// Address entry clears destinations, then fills them from the first source present.
			// That is the MULTI_STOPS list without its first entry, else the single destination
			// address, else nothing. For example, MULTI_STOPS [P, D1, D2] shows D1 and D2.
			fragment.getBinding().summaryText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.greyishBrown));
			fragment.clearDestinations(null);
			if (intent == null) {
				return;
			}
			Bundle extras = intent.getExtras();
			if (extras == null) {
				return;
			}
			List list2 = (List) Parcels.unwrap(extras.getParcelable("MULTI_STOPS"));
			Unit unit;
			if (list2 != null) {
				BookingHomeScreenKt.showAddresses(fragment, list2.subList(1, list2.size()));
				unit = Unit.INSTANCE;
			} else {
				unit = null;
			}
			if (unit == null) {
				BccAddress address = (BccAddress) Parcels.unwrap(extras.getParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key));
				Unit unit2 = null;
				if (address != null) {
					BookingHomeScreenKt.showAddresses(fragment, CollectionsKt.listOf(address));
					unit2 = Unit.INSTANCE;
				}
				if (unit2 == null) {
					BookingHomeScreenKt.showAddresses(fragment, CollectionsKt.emptyList());
				}
			}
			// Pickup is replaced only when FROM_PICKUP is present; otherwise the current pickup
			// stays.
			BccAddress address1 = (BccAddress) Parcels.unwrap(extras.getParcelable(ExtraKeys.FROM_PICKUP.key));
			if (address1 != null) {
				BookingHomeScreenKt.showPickupAddress(fragment, address1);
			}
			View view2 = fragment.getMapBinding().pickupPin;
			BccAddress pickupAddress2 = fragment.getPickupAddress();
			view2.setVisibility(pickupAddress2 != null && pickupAddress2.isPinOnMap ? 0 : 4);
			// The destination pin follows the last destination, by the same VISIBLE or INVISIBLE
			// rule as the pickup pin.
			View view3 = fragment.getMapBinding().destinationPin;
			BccAddress lastDestination = (BccAddress) CollectionsKt.lastOrNull(fragment.getDestinations());
			view3.setVisibility(lastDestination != null && lastDestination.isPinOnMap ? 0 : 4);
		} else {
			return;
		}
		// Only the three address cases reach this refresh.
		refreshMapState(fragment);
	}

	/**
	 * Returns the screen to its first booking step. It resets the camera, clears destinations,
	 * booking fields, notes and pins, sets the vehicle type and dismisses any progress dialog.
	 * Booking is re-enabled and fares hidden 500 ms later. The intent's extras then go to
	 * postBookingCheck, so any follow-up screen starts from the cleared state.
	 */
	public static final void resetForNewBooking(HomeFragment fragment, Intent intent) {
		fragment.setStep(1);
		MapHost mapHost = fragment.getMapHost();
		if (mapHost != null) {
			MapFragment mapFragment = mapHost.getMapFragment();
			if (mapFragment != null) {
				mapFragment.resetAndCenter();
			}
		}
		BookingHomeScreenKt.showAddresses(fragment, CollectionsKt.emptyList());
		fragment.resetBookingFields();
		// Any car type, remaining fields left at their defaults
		fragment.setVehicleType(new VehicleType(CarType.ANY, null, null, 6, null));
		ProgressDialog progressDialog = fragment.getProgressDialog();
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		fragment.getBinding().driverNotesText.setText("Add notes for Driver");
		fragment.setDriverNotes(null);
		// Pins become GONE (8) and take no layout space, unlike the INVISIBLE state the address
		// paths use.
		fragment.getMapBinding().pickupPin.setVisibility(8);
		fragment.getMapBinding().destinationPin.setVisibility(8);
		final class EnableBookingTask extends Lambda implements Function0 {

			EnableBookingTask() {
				super(0);
			}

			public final void enableBooking() {
				fragment.setBookingEnabled(true);
				FareHelpersKt.hideFares(fragment);
			}

			@Override
			public Object invoke() {
				enableBooking();
				return Unit.INSTANCE;
			}
		}
		DelayUtils.runDelayed(500L, new EnableBookingTask());
		if (intent != null) {
			postBookingCheck(fragment, intent.getExtras());
		}
	}

	/**
	 * Chooses map, fare and booking-button state from two facts: whether a pickup exists and
	 * whether destinations do. A pickup with destinations disables booking and shows fares. A
	 * pickup alone clears the route and moves the camera to it. No pickup enables booking and
	 * resets the map. Each map call is skipped when the host or its map fragment is null.
	 */
	public static final void refreshMapState(HomeFragment fragment) {
		if (fragment.getPickupAddress() != null && !fragment.getDestinations().isEmpty()) {
			fragment.getMapBinding().addressField.setHintTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.greyishBrown));
			fragment.setBookingEnabled(false);
			MapHost mapHost = fragment.getMapHost();
			if (mapHost != null) {
				MapFragment mapFragment = mapHost.getMapFragment();
				if (mapFragment != null) {
					// Bottom padding is the space below the bottom container: root height 2000 and
					// container bottom 1400 give 600.
					mapFragment.setBottomPadding(fragment.getBinding().getRoot().getHeight() - fragment.getBinding().bottomContainer.getBottom());
				}
			}
			FareHelpersKt.showFares(fragment);
		} else if (fragment.getPickupAddress() != null && fragment.getDestinations().isEmpty()) {
			MapHost mapHost2 = fragment.getMapHost();
			if (mapHost2 != null) {
				MapFragment mapFragment2 = mapHost2.getMapFragment();
				if (mapFragment2 != null) {
					mapFragment2.clearRoute();
				}
			}
			MapHost mapHost3 = fragment.getMapHost();
			if (mapHost3 != null) {
				MapFragment mapFragment3 = mapHost3.getMapFragment();
				if (mapFragment3 != null) {
					mapFragment3.stopLocationUpdates();
				}
			}
			MapHost mapHost4 = fragment.getMapHost();
			if (mapHost4 != null) {
				MapFragment mapFragment4 = mapHost4.getMapFragment();
				if (mapFragment4 != null) {
					mapFragment4.resetPadding();
				}
			}
			FareHelpersKt.hideFares(fragment);
			BccAddress pickupAddress = fragment.getPickupAddress();
			// The pickup's geo point and both of its coordinates must be non-null here.
			LatLng latLng = new LatLng(pickupAddress.geoPoint.latitude.doubleValue(), fragment.getPickupAddress().geoPoint.longitude.doubleValue());
			MapHost mapHost5 = fragment.getMapHost();
			if (mapHost5 != null) {
				MapFragment mapFragment5 = mapHost5.getMapFragment();
				if (mapFragment5 != null) {
					final class CameraAnimationDone extends Lambda implements Function0 {

						CameraAnimationDone() {
							super(0);
						}

                        public final void enableBooking() {
                            fragment.setBookingEnabled(true);
                        }

						@Override
						public Object invoke() {
							enableBooking();
							return Unit.INSTANCE;
						}
					}
					// Booking is enabled only when the camera animation calls back. With no host
					// or map fragment, booking keeps its previous state.
					mapFragment5.animateCameraTo(latLng, 1000, new CameraAnimationDone());
				}
			}
		} else {
			// Without a pickup, booking is enabled at once and the map is reset as in the
			// pickup-only case, but the camera is not moved.
			fragment.setBookingEnabled(true);
			MapHost mapHost6 = fragment.getMapHost();
			if (mapHost6 != null) {
				MapFragment mapFragment6 = mapHost6.getMapFragment();
				if (mapFragment6 != null) {
					mapFragment6.clearRoute();
				}
			}
			MapHost mapHost7 = fragment.getMapHost();
			if (mapHost7 != null) {
				MapFragment mapFragment7 = mapHost7.getMapFragment();
				if (mapFragment7 != null) {
					mapFragment7.stopLocationUpdates();
				}
			}
			MapHost mapHost8 = fragment.getMapHost();
			if (mapHost8 != null) {
				MapFragment mapFragment8 = mapHost8.getMapFragment();
				if (mapFragment8 != null) {
					mapFragment8.resetPadding();
				}
			}
			FareHelpersKt.hideFares(fragment);
		}
	}
}
