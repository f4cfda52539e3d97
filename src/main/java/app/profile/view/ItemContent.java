package app.profile.view;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Composable item body for a lazy list of subsidy schemes. For each index it looks up the scheme
 * in the captured list and renders it with schemeItem, passing the shared selection map and save
 * callback. It first records which inputs changed and skips the whole body when the composer
 * allows it.
 */
public final class ItemContent extends Lambda implements Function4 {
   final int $$dirty;
   final Map $exclusiveFlag;
   final Function2 $onSaveAnyExclusive;
   final List $schemes;

   public ItemContent(List schemes, Map exclusiveFlag, Function2 onSaveAnyExclusive, int dirty) {
      super(4);
      this.$schemes = schemes;
      this.$exclusiveFlag = exclusiveFlag;
      this.$onSaveAnyExclusive = onSaveAnyExclusive;
      this.$$dirty = dirty;
   }

   public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
      // Record whether the scope and index changed since the last composition
      if ((changed & 14) == 0) {
         // 4 marks the scope as changed and 2 as unchanged; the index check below uses 32 and 16
         // in the next slot.
         changed |= composer.changed(scope) ? 4 : 2;
      }

      if ((changed & 112) == 0) {
         changed |= composer.changed(index) ? 32 : 16;
      }

      // The body runs unless the masked flags equal 146 (2 + 16 + 128) while the composer is
      // skipping; in that case the group is jumped over.
      if ((changed & 731) != 146 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // This trace key matches the composable lambda key used for these items in
            // SchemeListContent.
            ComposerKt.traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
         }

         // Example: with outer dirty 65536, 65536 >> 9 is 128, masking with 896 keeps 128, and
         // adding 72 passes 200. An index outside the list throws from List.get.
         TaxiSubsidyViewKt.schemeItem((SubsidySchemeModel)this.$schemes.get(index), this.$exclusiveFlag, this.$onSaveAnyExclusive, composer, this.$$dirty >> 9 & 896 | 72);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      // Unboxes the index and flags; an argument that is not a Number fails the cast.
      invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
