package app.driver.view;

import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared layout block that pins top, start and bottom to the parent.
 */
final class ConstrainFullWidth extends Lambda implements Function1 {
   public static final ConstrainFullWidth INSTANCE = new ConstrainFullWidth();

   ConstrainFullWidth() {
      super(1);
   }

   /**
    * The receiver is null-checked before the three links are made.
    */
   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.d().b(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
