/*
 * Adapts a Kotlin no-argument function to the map's cancelable camera callback, running it only
 * when an animation finishes and doing nothing when the animation is cancelled.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CameraAnimationCallback implements GoogleMap.CancelableCallback {
   final Function0<Unit> callback;

   CameraAnimationCallback(Function0<Unit> callback) {
      this.callback = callback;
   }

   @Override
   public void onFinish() {
      this.callback.invoke();
   }

   @Override
   public void onCancel() {
   }
}
