/*
 * Semantics block for the balloon's anchor. It gives the node a content description and registers
 * an accessibility click action under its own label. That action runs BalloonDismissToggle over
 * the captured context, callbacks and balloon window.
 */
package app.profile.view;

import android.content.Context;

import com.skydoves.balloon.compose.BalloonWindow;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BalloonSemantics extends Lambda implements Function1 {
   /**
    * Text set as the node's content description.
    */
   final String $balloonLabel;
   final BalloonWindow $balloonWindow;
   final Context $context;
   final Function0<Unit> $onAccessibleClick;
   final Function0<Unit> $onDismiss;
   /**
    * Label given to the click action, kept separate from the description.
    */
   final String $touchLabel;

   BalloonSemantics(String balloonLabel, String touchLabel, Context context, Function0<Unit> onAccessibleClick, BalloonWindow balloonWindow, Function0<Unit> onDismiss) {
      super(1);
      this.$balloonLabel = balloonLabel;
      this.$touchLabel = touchLabel;
      this.$context = context;
      this.$onAccessibleClick = onAccessibleClick;
      this.$balloonWindow = balloonWindow;
      this.$onDismiss = onDismiss;
   }

   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
      SemanticsPropertiesKt.setContentDescription(receiver, this.$balloonLabel);
      // A fresh toggle is built each time this block runs, capturing the current field values. Its
      // true result tells the accessibility framework that the click was handled.
      SemanticsPropertiesKt.onClick(receiver, this.$touchLabel, new BalloonDismissToggle(this.$context, this.$onAccessibleClick, this.$balloonWindow, this.$onDismiss));
   }

   @Override
   public Object invoke(Object receiver) {
      applySemantics((SemanticsPropertyReceiver) receiver);
      return Unit.INSTANCE;
   }
}
