/*
 * Reverse-geocodes a fixed location for the given home panel when invoked. MoveCameraTask uses it
 * as a camera completion action, so the address matches where the camera stopped, and a cancelled
 * animation skips the lookup.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class UpdateAddressTask extends Lambda implements Function0 {
   final HomeFragment homeFragment;
   final LatLng location;

   UpdateAddressTask(HomeFragment homeFragment, LatLng location) {
      super(0);
      this.homeFragment = homeFragment;
      this.location = location;
   }

   public final void run() {
      BookingHomeScreenKt.reverseGeocodeLocation(this.homeFragment, this.location);
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
