/*
 * Performs the delayed camera move that MapClickAction schedules. When invoked, it animates the
 * map fragment to the stored location over 1000 ms at zoom 18. Once that animation finishes,
 * UpdateAddressTask reverse-geocodes the same point for the home panel.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class MoveCameraTask extends Lambda implements Function0 {
   final MapFragment mapFragment;
   final LatLng location;
   final HomeFragment homeFragment;

   MoveCameraTask(MapFragment mapFragment, LatLng location, HomeFragment homeFragment) {
      super(0);
      this.mapFragment = mapFragment;
      this.location = location;
      this.homeFragment = homeFragment;
   }

   public final void run() {
      MapFragment fragment = this.mapFragment;
      LatLng target = this.location;
      fragment.animateCameraTo(target, 1000, new UpdateAddressTask(this.homeFragment, target));
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
