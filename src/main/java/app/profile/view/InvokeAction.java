/*
 * Wraps the accessible-click callback as a no-argument function that runs it and returns Unit, for
 * places that expect a Unit-returning action.
 */
package app.profile.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class InvokeAction extends Lambda implements Function0 {
   final Function0<Unit> $onAccessibleClick;

   InvokeAction(Function0<Unit> onAccessibleClick) {
      super(0);
      this.$onAccessibleClick = onAccessibleClick;
   }

   public final void perform() {
      this.$onAccessibleClick.invoke();
   }

   @Override
   public Object invoke() {
      perform();
      return Unit.INSTANCE;
   }
}
