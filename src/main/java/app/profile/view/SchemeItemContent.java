/*
 * Composable body for the single extra list item that shows the selected national scheme. It
 * renders nationalSchemeItem with that scheme and the selection callback, and skips the body when
 * the composer reports no change.
 */
package app.profile.view;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

final class SchemeItemContent extends Lambda implements Function3 {
   final int $$dirty;
   final Function2<Boolean, SubsidySchemeModel, Unit> $onSelectNational;
   /**
    * SchemeListContent only builds this content when this value is non-null.
    */
   final SubsidySchemeModel $selectedNationalSubsidySchemeModel;

   SchemeItemContent(SubsidySchemeModel selectedNationalSubsidySchemeModel, Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onSelectNational, int dirty) {
      super(3);
      this.$selectedNationalSubsidySchemeModel = selectedNationalSubsidySchemeModel;
      this.$onSelectNational = (Function2<Boolean, SubsidySchemeModel, Unit>)onSelectNational;
      this.$$dirty = dirty;
   }

   public final void invoke(LazyItemScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$item");
      // The body is skipped only when the flags masked by 81 (1 + 16 + 64) equal 16 and the
      // composer is skipping; any other combination re-runs it.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the composable lambda key 14603661 used in SchemeListContent.
            ComposerKt.traceEventStart(14603661, changed, -1, "com.landavo.base.v5.activity.user.view.DisplaySubsidySchemesView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaxiSubsidyView.kt:164)");
         }

         // Example: with dirty 1048576, shifting right by 15 gives 32, masking with 112 keeps 32,
         // and adding 8 passes 40 as the flags.
         TaxiSubsidyViewKt.nationalSchemeItem(this.$selectedNationalSubsidySchemeModel, this.$onSelectNational, composer, this.$$dirty >> 15 & 112 | 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
