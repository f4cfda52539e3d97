package app.profile.view;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;
import functions.Function3;

import internal.Intrinsics;
import internal.Lambda;

import lazy.LazyItemScope;

/**
 * Content of the single trailing item that renders the selected national scheme.
 */
final class SchemeItemContent extends Lambda implements Function3 {
   final int $$dirty;
   final Function2<Boolean, SubsidySchemeModel, Unit> $onSelectNational;
   final SubsidySchemeModel $selectedNationalSubsidySchemeModel;

   SchemeItemContent(SubsidySchemeModel selectedNationalSubsidySchemeModel, Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onSelectNational, int dirty) {
      super(3);
      this.$selectedNationalSubsidySchemeModel = selectedNationalSubsidySchemeModel;
      this.$onSelectNational = (Function2<Boolean, SubsidySchemeModel, Unit>)onSelectNational;
      this.$$dirty = dirty;
   }

   public final void invoke(LazyItemScope scope, Composer composer, int changed) {
      Intrinsics.h(scope, "$this$item");
      // Mask 81 covers the changed bits of both parameters. A result of 16 means nothing changed,
      // so recomposition can be skipped when the composer allows it.
      if ((changed & 81) != 16 || !composer.k()) {
         if (ComposerKt.I()) {
            ComposerKt.U(14603661, changed, -1, "com.landavo.base.v5.activity.user.view.DisplaySubsidySchemesView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaxiSubsidyView.kt:164)");
         }

         // ">> 15 & 112" moves the callback's flags from the outer dirty mask into the callee's
         // second slot. The 8 marks the first argument as unstable.
         TaxiSubsidyViewKt.nationalSchemeItem(this.$selectedNationalSubsidySchemeModel, this.$onSelectNational, composer, this.$$dirty >> 15 & 112 | 8);
         if (ComposerKt.I()) {
            ComposerKt.T();
         }

      } else {
         composer.J();
      }
   }

   @Override
   public Object p(Object scope, Object composer, Object changed) {
      invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.a;
   }
}
