package app.profile.view;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import constraintlayout.HorizontalLinks;
import constraintlayout.VerticalLinks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constrains an element to the parent's top, start and end edges, with zero margins.
 */
final class ParentConstraints extends Lambda implements Function1 {
   public static final ParentConstraints INSTANCE = new ParentConstraints();

   ParentConstraints() {
      super(1);
   }

   public final void constrain(ConstrainScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      // The mask 6 leaves the two margin arguments at their defaults, so the 0.0F values passed
      // are ignored.
      VerticalLinks.Companion.a(scope.f(), scope.d().e(), 0.0F, 0.0F, 6, (Object)null);
      HorizontalLinks.Companion.a(scope.e(), scope.d().d(), 0.0F, 0.0F, 6, (Object)null);
      HorizontalLinks.Companion.a(scope.c(), scope.d().b(), 0.0F, 0.0F, 6, (Object)null);
   }

   @Override
   public Object invoke(Object scope) {
      constrain((ConstrainScope) scope);
      return Unit.INSTANCE;
   }
}
