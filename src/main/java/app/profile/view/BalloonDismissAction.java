/*
 * Click handler for a tooltip balloon. When AddressUpdater reports that accessibility is enabled,
 * it runs the accessible-click callback. Otherwise it toggles the balloon, hiding it if it is
 * showing and showing it below its anchor if not. In every case it then runs the dismiss callback.
 */
package app.profile.view;

import android.content.Context;

import com.landavo.base.v5.activity.booking.homescreen.AddressUpdater;
import com.skydoves.balloon.compose.BalloonWindow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BalloonDismissAction extends Lambda implements Function0 {
   final BalloonWindow $balloon;
   final Context $context;
   final Function0<Unit> $onAccessibleClick;
   final Function0<Unit> $onDismiss;

   BalloonDismissAction(Context context, Function0<Unit> onAccessibleClick, BalloonWindow balloon, Function0<Unit> onDismiss) {
      super(0);
      this.$context = context;
      this.$onAccessibleClick = onAccessibleClick;
      this.$balloon = balloon;
      this.$onDismiss = onDismiss;
   }

   public final void handleClick() {
      // With accessibility on, the click is handled instead of toggling the balloon
      if (AddressUpdater.isAccessibilityEnabled(this.$context)) {
         this.$onAccessibleClick.invoke();
      } else if (this.$balloon.getBalloon().isShowing()) {
         this.$balloon.dismiss();
      } else {
         // Shows the balloon beneath its anchor with zero horizontal and vertical offset.
         this.$balloon.showAlignBottom(0, 0);
      }

      // Runs after whichever branch was taken, including the branch that shows the balloon.
      this.$onDismiss.invoke();
   }

   @Override
   public Object invoke() {
      handleClick();
      return Unit.INSTANCE;
   }
}
