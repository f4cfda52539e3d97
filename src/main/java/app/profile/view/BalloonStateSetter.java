package app.profile.view;

import com.skydoves.balloon.compose.r;

import kotlin.Unit;

import runtime.MutableState;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

/**
 * Callback that stores the balloon it receives into the captured state holder.
 */
final class BalloonStateSetter extends Lambda implements Function1 {
   final MutableState<r> $balloonState;

   BalloonStateSetter(MutableState<r> balloonState) {
      super(1);
      this.$balloonState = balloonState;
   }

   public final void update(r balloon) {
      // Throws if the balloon passed in is null.
      Intrinsics.h(balloon, "it");
      BalloonStateKt.setBalloon(this.$balloonState, balloon);
   }

   @Override
   public Object invoke(Object balloon) {
      update((r) balloon);
      return Unit.a;
   }
}
