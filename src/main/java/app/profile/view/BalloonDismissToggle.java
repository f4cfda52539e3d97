/*
 * Accessibility click action with the same three branches as the balloon click handler: accessible
 * callback, hide, or show below the anchor, followed by the dismiss callback. It returns a Boolean
 * so it can serve as a semantics onClick action.
 */
package app.profile.view;

import android.content.Context;

import com.landavo.base.v5.activity.booking.homescreen.AddressUpdater;
import com.skydoves.balloon.compose.BalloonWindow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BalloonDismissToggle extends Lambda<Boolean> implements Function0<Boolean> {
   final BalloonWindow $balloon;
   final Context $context;
   final Function0<Unit> $onAccessibleClick;
   final Function0<Unit> $onDismiss;

   BalloonDismissToggle(Context context, Function0<Unit> onAccessibleClick, BalloonWindow balloon, Function0<Unit> onDismiss) {
      super(0);
      this.$context = context;
      this.$onAccessibleClick = onAccessibleClick;
      this.$balloon = balloon;
      this.$onDismiss = onDismiss;
   }

   @Override
   public final Boolean invoke() {
      // The accessibility check comes first, so with it enabled the balloon is never toggled here.
      if (AddressUpdater.isAccessibilityEnabled(this.$context)) {
         this.$onAccessibleClick.invoke();
      } else if (this.$balloon.getBalloon().isShowing()) {
         this.$balloon.dismiss();
      } else {
         this.$balloon.showAlignBottom(0, 0);
      }

      this.$onDismiss.invoke();
      // Always reports the action as handled, whichever branch ran.
      return true;
   }
}
