package app.profile.view;

import balloon.AnimationStyle;
import balloon.ArrowAlignment;
import balloon.Balloon;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared balloon configuration that uses the info dialog layout, no animation and an arrow aligned
 * to its anchor.
 */
final class BalloonBuilderConfig extends Lambda implements Function1 {
   public static final BalloonBuilderConfig INSTANCE = new BalloonBuilderConfig();

   BalloonBuilderConfig() {
      super(1);
   }

   public final void configure(Balloon.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$rememberBalloonBuilder");
      builder.X0(12);
      builder.e1(com.cabs.R.layout.tss_member_info_dialog);
      builder.V0(0.5F);
      builder.W0(ArrowAlignment.ALIGN_ANCHOR);
      // Integer.MIN_VALUE is the library's marker for sizes left to wrap the content.
      builder.q1(Integer.MIN_VALUE);
      builder.c1(Integer.MIN_VALUE);
      builder.l1(1);
      builder.a1(4.0F);
      builder.h1(12);
      builder.Y0(com.cabs.R.color.newGrey);
      builder.Z0(AnimationStyle.NONE);
      // The builder's own value is passed back to it, so this setting keeps its current value.
      builder.g1(builder.W());
   }

   @Override
   public Object invoke(Object builder) {
      configure((Balloon.Builder) builder);
      return Unit.INSTANCE;
   }
}
