/*
 * Callback handed to the presenter's selectPlace for one tapped autocomplete prediction. It holds
 * the prediction, its AddressSelect target, the activity and the primary text. One path fetches
 * the prediction's coordinates through the Places client and opens pin-on-map. The other asks the
 * geo API whether the resolved address lies in a curated zone. From the answer it shows the zone's
 * addresses, selects an exact curated address, opens pin-on-map for a large area, or forwards the
 * filled-in address to the activity's presenter callback.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.activity.booking.homescreen.AddressUpdater;
import com.landavo.base.v5.activity.booking.homescreen.PriceFormatter;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.booking.Location;
import com.landavo.base.v5.retrofit.geo.Address;
import com.landavo.base.v5.retrofit.geo.QueryCuratedLocationRequest;
import com.landavo.base.v5.retrofit.geo.QueryObleVio;
import com.landavo.base.v5.service.PlacesLatLngFetcher;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceSelectionHandler implements AddressSearchCallback {
    final AutocompletePrediction prediction;
    final AddressSelect addressSelect;
    final GetAddressActivity activity;
    /**
     * Holds the prediction's primary text as shown in the list; it later becomes shortAddress or
     * the original place name.
     */
    final String primaryText;


    PlaceSelectionHandler(AutocompletePrediction prediction,  AddressSelect addressSelect, GetAddressActivity activity, String shortName) {
        this.prediction = prediction;
        this.addressSelect = addressSelect;
        this.activity = activity;
        this.primaryText = shortName;
    }

    @Override
    public void fetchPlaceLocation(GetAddressView view, V2ResponseModel<BccAddress> value) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(value, "value");
        GetAddressActivity.Companion companion = GetAddressActivity.Companion;
        // The fetch reuses the shared session token. On success, onLatLngSelected opens pin-on-map
        // for the returned coordinates.
        PlacesLatLngFetcher.fetchLatLng(companion.getPlacesClient(), this.prediction.getPlaceId(), companion.getSessionTracker().getSessionToken(), latLng -> onLatLngSelected(this.activity, view, this.primaryText, latLng));
    }

    @Override
    public void resolveCuratedLocation(GetAddressView view, V2ResponseModel<BccAddress> returnValue) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(returnValue, "value");
        String placeId = this.prediction.getPlaceId();
        // The location is computed twice from the same result, once per coordinate. A null result
        // or location leaves that coordinate null.
        Location rawLocation = returnValue.result != null ? PriceFormatter.getLocation((BccAddress) returnValue.result) : null;
        final Double latitudeDouble = rawLocation != null ? rawLocation.getLatitude() : null;
        rawLocation = returnValue.result != null ? PriceFormatter.getLocation((BccAddress) returnValue.result) : null;
        final Double longitudeDouble = rawLocation != null ? rawLocation.getLongitude() : null;
        // Missing parts fall back to 0.0 for each coordinate and to the empty string for the place
        // id. The last argument is true only for pickup.
        final QueryCuratedLocationRequest request = new QueryCuratedLocationRequest(latitudeDouble != null ? latitudeDouble : 0.0, longitudeDouble != null ? longitudeDouble : 0.0, placeId != null ? placeId : "", this.addressSelect == AddressSelect.PICKUP);

        this.activity.getGeoApi().checkCuratedLocation(request, new Function1<RestApiResponse<QueryObleVio>, Unit>() {
            public Unit invoke(RestApiResponse<QueryObleVio> responseValue) {
                Intrinsics.checkNotNullParameter(responseValue, "responseValue");
                // Only an OK response is handled. Any other RestApiResponse ends the callback with
                // no changes.
                if (responseValue instanceof RestApiOKResponse) {
                    QueryObleVio result = (QueryObleVio) responseValue.getResponse();
                    System.out.println("----------------------------------GetAddress AdapterExt-------------------------------------");

                    System.out.println("result " + result);
                    // A null result counts as not a zone and takes the non-zone branch.
                    boolean isZone = result != null && result.isLocationZone();
                    if(isZone) {
                        // For a zone that is not an exact location, the activity is given the
                        // zone's addresses, display name and description.
                        if (!result.isExactLocation()) {
                            List<? extends Address> addressList = result.getAddresses();
                            activity.showObleVio(addressList, result.getDisplayName(), result.getZoneDescription());
                        } else if (result.isExactLocation()) {
                            List<? extends Address> addressList = result.getAddresses();
                            Address address = (Address)addressList.get(0);
                            // A latitude neither below nor above zero is exactly 0.0, or NaN, for
                            // which both comparisons are false. In either case the first address
                            // is not selected.
                            if (!(address.getLatitude() < 0.0) && !(address.getLatitude() > 0.0)) {
                                return Unit.INSTANCE;
                            }
                            activity.selectCuratedLocation(address);
                        }
                    } else {
                        // With no resolved address there is nothing to pin or forward, so the
                        // callback ends.
                        if (returnValue.result == null) {
                            return Unit.INSTANCE;
                        }
                        System.out.println("item.isLargeArea() " + PlaceTypeFilter.isLargeArea(prediction));
                        // Large areas go to pin-on-map, unless AddressUpdater reports that
                        // accessibility is enabled.
                        if (PlaceTypeFilter.isLargeArea(prediction) && !AddressUpdater.isAccessibilityEnabled(activity)) {
                            // The flag is true when the result has a place whose name differs from
                            // the empty string. openPinOnMap turns this flag into place rather
                            // than address.
                            boolean input = returnValue.result.place != null && !Intrinsics.areEqual(((BccAddress)returnValue.result).place.name, "");
                            GetAddressSetupKt.openPinOnMap(activity, view, GeoPointExtKt.toLatLng(returnValue.result.geoPoint), input, primaryText);
                        } else {
                            // PICKUP and DROP_OFF fall through into default: they first get the
                            // place id written. Every value then gets shortAddress set and the
                            // result forwarded, so any other value skips only the place id.
                            switch (addressSelect) {
                                case PICKUP:
                                case DROP_OFF:
                                    returnValue.result.placeid = prediction.getPlaceId();
                                default:
                                    returnValue.result.shortAddress = primaryText;
                                    activity.getPresenterCallback().resolveCuratedLocation(view, returnValue);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        });
    }

    private static final void onLatLngSelected(GetAddressActivity $this_setupGoogleAdapter, GetAddressView $view, String $primaryText, LatLng latLng) {
        Intrinsics.checkNotNullParameter($this_setupGoogleAdapter, "$this_setupGoogleAdapter");
        Intrinsics.checkNotNullParameter($view, "$view");
        Intrinsics.checkNotNullParameter($primaryText, "$primaryText");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        // The shared session tracker is reset before openPinOnMap. That call passes isLargeArea
        // false, so the next screen is told address.
        GetAddressActivity.Companion.getSessionTracker().reset();
        GetAddressSetupKt.openPinOnMap($this_setupGoogleAdapter, $view, latLng, false, $primaryText);
    }
}
