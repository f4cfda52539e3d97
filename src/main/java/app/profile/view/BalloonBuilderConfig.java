/*
 * Configures a tooltip balloon builder from the Balloon library. It sets the inflated layout, the
 * arrow's size and placement, the width and height, padding, corner radius, horizontal margin and
 * background color, and turns off the show animation.
 */
package app.profile.view;

import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BalloonBuilderConfig extends Lambda implements Function1 {
   /**
    * The configuration captures nothing, so one shared instance serves every call.
    */
   public static final BalloonBuilderConfig INSTANCE = new BalloonBuilderConfig();

   BalloonBuilderConfig() {
      super(1);
   }

   public final void configure(Balloon.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$rememberBalloonBuilder");
      builder.setArrowSize(12);
      builder.setLayout(com.cabs.R.layout.tss_member_info_dialog);
      // 0.5 places the arrow at the halfway point, with its placement following the ALIGN_ANCHOR
      // rule set below.
      builder.setArrowPosition(0.5F);
      builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
      builder.setWidth(Integer.MIN_VALUE);
      builder.setHeight(Integer.MIN_VALUE);
      builder.setPadding(1);
      builder.setCornerRadius(4.0F);
      builder.setMarginHorizontal(12);
      // The background comes from a color resource, so it is resolved against the current theme
      // and configuration when the balloon is built.
      builder.setBackgroundColorResource(com.cabs.R.color.newGrey);
      builder.setBalloonAnimation(BalloonAnimation.NONE);
      builder.setLifecycleOwner(builder.getLifecycleOwner());
   }

   @Override
   public Object invoke(Object builder) {
      configure((Balloon.Builder) builder);
      return Unit.INSTANCE;
   }
}
