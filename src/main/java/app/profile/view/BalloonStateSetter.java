/*
 * Callback that receives a BalloonWindow and hands it, together with the captured state holder, to
 * BalloonStateKt.setBalloon.
 */
package app.profile.view;

import com.skydoves.balloon.compose.BalloonWindow;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BalloonStateSetter extends Lambda implements Function1 {
   final MutableState<BalloonWindow> $balloonState;

   BalloonStateSetter(MutableState<BalloonWindow> balloonState) {
      super(1);
      this.$balloonState = balloonState;
   }

   public final void update(BalloonWindow balloon) {
      // A null window is rejected before it reaches the state.
      Intrinsics.checkNotNullParameter(balloon, "it");
      BalloonStateKt.setBalloon(this.$balloonState, balloon);
   }

   @Override
   public Object invoke(Object balloon) {
      update((BalloonWindow) balloon);
      return Unit.INSTANCE;
   }
}
