/*
 * Wires place search into GetAddressActivity: a text watcher on each address field, a suggestion
 * adapter backed by the Places client, and handling for a tapped suggestion. A tap passes the
 * prediction's place id to the activity's fetchPlaceAndReturn and to the presenter's selectPlace,
 * with a PlaceSelectionHandler as the callback. That handler may come back through openPinOnMap.
 * openPinOnMap picks one of two pin-on-map screens from the AddressSelect and the BookingState
 * flags, then starts it for a result.
 */
package com.landavo.base.v5.getaddress;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import app.booking.ActivityRequestCode;

import booking.state.BookingState;

import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.view.clearableedittext.ClearableEditText;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension functions for GetAddressActivity's place search.
 */
public final class GetAddressSetupKt {

    public static final void openPinOnMap(GetAddressActivity $this$openPinOnMap, GetAddressView view, LatLng latLng, boolean isLargeArea, String originalName) {
        Intrinsics.checkNotNullParameter($this$openPinOnMap, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        Intrinsics.checkNotNullParameter(originalName, "originalName");
        // The confirm screen is the default. PinOnMapActivity is chosen for pickup when
        // BookingState reports guest checkout or priority pickup, and for drop-off when it reports
        // an airport pickup or enabled stopovers. Any other AddressSelect keeps the default.
        boolean showBackArrow = false;
        if ($this$openPinOnMap.getAddressSelect() == AddressSelect.PICKUP) {
            showBackArrow = BookingState.INSTANCE.isGuestCheckout() || BookingState.INSTANCE.isPriorityPickup();
        } else if ($this$openPinOnMap.getAddressSelect() == AddressSelect.DROP_OFF) {
            showBackArrow = BookingState.INSTANCE.isAirportPickup() || BookingState.INSTANCE.isStopoverEnabled();
        }
        Bundle bundle = new Bundle();
        bundle.putDouble("ORIGIN_LATITUDE", latLng.latitude);
        bundle.putDouble("ORIGIN_LONGITUDE", latLng.longitude);
        bundle.putBoolean("FIRST_TIME_ARG", $this$openPinOnMap.isAutoSelectEnabled());
        bundle.putString("ORIGINAL_PLACE_NAME", originalName);
        bundle.putParcelable("ADDRESS_TYPE", org.parceler.Parcels.wrap($this$openPinOnMap.getAddressSelect()));
        // isLargeArea travels as a string: true becomes place and false becomes address.
        bundle.putString("USER_INPUT_ADDRESS", isLargeArea ? "place" : "address");
        bundle.putString("USER_INPUT_METHOD", $this$openPinOnMap.getLastSource());
        ActivityRequestCode key;
        Intent baseIntent;

        if (!showBackArrow) {
            baseIntent = new Intent($this$openPinOnMap, PinOnMapConfirmActivity.class);
            baseIntent.putExtras(bundle);
            key = ActivityRequestCode.MAP_ON_PIN_CONFIRM;
        }
        else {
            baseIntent = new Intent($this$openPinOnMap, PinOnMapActivity.class);
            baseIntent.putExtras(bundle);
            key = ActivityRequestCode.MAP_ON_PIN_ACTIVITY;
        }
        // Each screen has its own request code, so the result callback can tell the two apart.
        $this$openPinOnMap.startActivityForResult(baseIntent, key.value);
    }

    public static final void setupGoogleAdapter(GetAddressActivity $this$setupGoogleAdapter) {
        Intrinsics.checkNotNullParameter($this$setupGoogleAdapter, "<this>");
        // boundsAround builds the viewport with a 50.0 argument around whatever lastLatLng holds
        // now. applyIntentExtras sets that value only when the launch extras carried nonzero
        // coordinates.
        $this$setupGoogleAdapter.setViewportBounds($this$setupGoogleAdapter.boundsAround($this$setupGoogleAdapter.getLastLatLng(), 50.0));
        TextView textView = $this$setupGoogleAdapter.getInputBarBinding().destinationInput;
        {
            ClearableEditText dropOffEditText = $this$setupGoogleAdapter.getInputBarBinding().destinationInput;
            Intrinsics.checkNotNullExpressionValue(dropOffEditText, "destinationEditText");
            // Each field gets its own AddressTextWatcher, tagged with the AddressSelect that field
            // edits.
            textView.addTextChangedListener($this$setupGoogleAdapter.new AddressTextWatcher(dropOffEditText, AddressSelect.DROP_OFF));
        }
        TextView textView2 = $this$setupGoogleAdapter.getInputBarBinding().pickupInput;
        {
            ClearableEditText pickupEditText = $this$setupGoogleAdapter.getInputBarBinding().pickupInput;
            Intrinsics.checkNotNullExpressionValue(pickupEditText, "pickupEditText");
            textView2.addTextChangedListener($this$setupGoogleAdapter.new AddressTextWatcher(pickupEditText, AddressSelect.PICKUP));
        }
        // The adapter shares the activity's Places client and session tracker, and each row click
        // is routed to onPredictionClick with the clicked view.
        AddressSuggestionAdapter adapter = new AddressSuggestionAdapter(
            $this$setupGoogleAdapter.getOrCreatePlacesClient(),
            GetAddressActivity.Companion.getSessionTracker(),
            view -> onPredictionClick($this$setupGoogleAdapter, view));

        $this$setupGoogleAdapter.setGoogleLocationAdapter(adapter);
    }

    private static final void onPredictionClick(GetAddressActivity $this_setupGoogleAdapter, View it) {
        Intrinsics.checkNotNullParameter($this_setupGoogleAdapter, "$this_setupGoogleAdapter");
        // The row's adapter position is looked up from the clicked view. A result of -1 means the
        // view has no bound position, and the click is dropped.
        int position = $this_setupGoogleAdapter.getBinding().addressList.getChildAdapterPosition(it);
        if (position != -1) {
            AutocompletePrediction item = $this_setupGoogleAdapter.getGoogleLocationAdapter().getPrediction(position);
            if (item != null) {
                // StyleSpan(0) is a normal-weight span, and toString drops spans anyway, so both
                // texts come back plain.
                String shortName = item.getPrimaryText(new StyleSpan(0)).toString();
                String secondaryText = item.getSecondaryText(new StyleSpan(0)).toString();
                // The pattern reads an optional prefix before a slash. For 3/12 Main St, group 2
                // is 3, group 3 is 12 and group 4 is Main St. For 12 Main St the optional part
                // fails, so group 2 is null. Text with no space, such as Central, finds nothing,
                // and state stays null.
                Matcher matcher = Pattern.compile("(([^/ ]+)/)?([^ ]+) ([^,]+)").matcher(shortName);
                String state = matcher.find() ? matcher.group(2) : null;
                // The target comes from the adapter's AddressSelect, not from the focused field.
                // It decides which field loses focus and whether the selection counts as pickup.
                AddressSelect addressSelect = $this_setupGoogleAdapter.getGoogleLocationAdapter().getAddressSelect();
                boolean isPickup = addressSelect == AddressSelect.PICKUP;
                if (!isPickup) {
                    $this_setupGoogleAdapter.clearDestinationFocus();
                } else {
                    $this_setupGoogleAdapter.getInputBarBinding().pickupInput.clearFocus();
                }
                GetAddressActivity.Companion.getSessionTracker().trackSelect(addressSelect);
                // Both calls get the same label: primary and secondary text joined by a comma and
                // a space. For example, 12 Main St and Springfield give 12 Main St, Springfield.
                $this_setupGoogleAdapter.fetchPlaceAndReturn($this_setupGoogleAdapter.getOrCreatePlacesClient(), item.getPlaceId(), isPickup, shortName + ", " + secondaryText);

                // The presenter answers through the handler, which keeps the prediction and
                // primary text for the curated-location check or the pin-on-map step.
                $this_setupGoogleAdapter.getPresenter().selectPlace(addressSelect, item.getPlaceId(), state, addressSelect == AddressSelect.PICKUP, shortName + ", " + secondaryText, new PlaceSelectionHandler(item, addressSelect, $this_setupGoogleAdapter, shortName));
            }
        }
    }
}
