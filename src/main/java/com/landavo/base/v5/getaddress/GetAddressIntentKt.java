/*
 * Copies the extras of the launching intent into GetAddressActivity state, then sets up the input
 * bar to match. It reads the destination and pickup addresses, the AddressSelect choice, the last
 * known coordinates and two flags from the extras. It then shows the pickup, shows or hides each
 * pin button from the addresses' isPinOnMap values, and moves focus to the field the choice names.
 * The keyboard opens after a short delay through DelayUtils. When the intent carries no extras,
 * nothing changes.
 */
package com.landavo.base.v5.getaddress;

import android.os.Bundle;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.view.clearableedittext.ClearableEditText;
import com.google.android.gms.maps.model.LatLng;

import app.booking.ExtraKeys;

import kotlin.Unit;

import org.parceler.Parcels;

import app.dialog.DelayUtils;
import kotlin.jvm.functions.Function0;

import keyboard.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GetAddressIntentKt {
    /**
     * The input bar binding must already exist, since this writes text, focus and visibility on
     * its views.
     */
    public static final void applyIntentExtras(final GetAddressActivity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Bundle baseExtras = activity.getIntent().getExtras();
        if (baseExtras != null) {
            // Parcels.unwrap turns the Parceler wrapper back into a BccAddress. The destination is
            // applied only when present, so an earlier destination survives a missing extra.
            BccAddress destinationAddress = (BccAddress) Parcels.unwrap(baseExtras.getParcelable(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key));
            if (destinationAddress != null) {
                activity.setDestinationAddress(destinationAddress);
            }
            // Unlike the destination, the pickup is assigned even when the extra is absent, which
            // can leave it null. Only a non-null pickup is drawn into the input bar.
            activity.setPickupAddress((BccAddress) Parcels.unwrap(baseExtras.getParcelable(ExtraKeys.FROM_PICKUP.key)));
            if (activity.getPickupAddress() != null) {
                BccAddress pickupAddress = activity.getPickupAddress();
                Intrinsics.checkNotNull(pickupAddress);
                activity.displayAddress(pickupAddress);
            }
            activity.setAddressSelect((AddressSelect) Parcels.unwrap(baseExtras.getParcelable(ExtraKeys.ADDRESS_CHOICE_OPTION.key)));
            // The choice goes to the shared session tracker exactly as read from the extras.
            GetAddressActivity.Companion.getSessionTracker().trackSelect(activity.getAddressSelect());
            double latitude = baseExtras.getDouble(ExtraKeys.LATITUDE.key, 0.0);
            double longitude = baseExtras.getDouble(ExtraKeys.LONGITUDE.key, 0.0);
            // If either coordinate is exactly 0.0, which is also the default for a missing key,
            // lastLatLng is left as it was. For example, 51.5 with 0.0 is ignored, while 51.5 with
            // -0.12 is stored.
            if (!(latitude == 0.0) && !(longitude == 0.0)) {
                activity.setLastLatLng(new LatLng(latitude, longitude));
            }
            activity.setFromHome(baseExtras.getBoolean("addressEnterManually", false));
            activity.setInputLocked(baseExtras.getBoolean("GET_DESTINATION_ONLY", false));
            // The pickup field is cleared, focused and given the keyboard at once only when all
            // three hold: the user came from home, no pickup was passed, and input is not locked.
            if (activity.isFromHome() && activity.getPickupAddress() == null && !activity.isInputLocked()) {
                activity.getInputBarBinding().pickupInput.setText("");
                activity.getInputBarBinding().pickupInput.requestFocus();
                ClearableEditText pickupEditText = activity.getInputBarBinding().pickupInput;
                Intrinsics.checkNotNullExpressionValue(pickupEditText, "pickupEditText");
                KeyboardUtils.showKeyboard(pickupEditText);
            }
            BccAddress pickupAddress2 = activity.getPickupAddress();
            boolean z = false;
            // A pin flag falls back to false when its matching address is null.
            activity.setPickupPinned(pickupAddress2 != null ? pickupAddress2.isPinOnMap : false);
            activity.getInputBarBinding().destinationPinButton.setVisibility(activity.isDropPinned() ? 0 : 8);
            if (destinationAddress != null) {
                z = destinationAddress.isPinOnMap;
            }
            activity.setDropPinned(z);
            activity.getInputBarBinding().pickupPinButton.setVisibility(activity.isPickupPinned() ? 0 : 8);
            final Function0 function0;
            {
                // Focus moves to the field that AddressSelect names. Any other value, null
                // included, returns below without scheduling a keyboard call.
                AddressSelect addressSelect = activity.getAddressSelect();
                if (addressSelect == AddressSelect.PICKUP) {
                    activity.getInputBarBinding().pickupInput.requestFocus();
                    // This local Function0 calls activity.showKeyboard when DelayUtils invokes it.
                    // The drop-off branch builds an identical one.
                    final class KeyboardForPickup extends Lambda<Unit> implements Function0<Unit> {
                        KeyboardForPickup() {
                            super(0);
                        }

                        public final void show() {
                            activity.showKeyboard();
                        }

                        @Override
                        public Unit invoke() {
                            show();
                            return Unit.INSTANCE;
                        }
                    }
                    function0 = new KeyboardForPickup();
                } else if (addressSelect == AddressSelect.DROP_OFF) {
                    activity.getInputBarBinding().destinationInput.requestFocus();
                    final class KeyboardForDropOff extends Lambda<Unit> implements Function0<Unit> {
                        KeyboardForDropOff() {
                            super(0);
                        }

                        public final void show() {
                            activity.showKeyboard();
                        }

                        @Override
                        public Unit invoke() {
                            show();
                            return Unit.INSTANCE;
                        }
                    }
                    function0 = new KeyboardForDropOff();
                } else {
                    return;
                }
            }
            // The keyboard call runs 200 ms after requestFocus, and only when one of the two
            // branches above assigned function0.
            DelayUtils.runDelayed(200L, function0);
        }
    }
}
