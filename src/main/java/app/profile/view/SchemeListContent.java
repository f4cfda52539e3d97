/*
 * Builds the contents of a lazy column: one item per scheme in the captured list, each rendered
 * through ItemContent, then one more item for the selected national scheme when there is one. The
 * selection map, callbacks and dirty flags captured here are handed on to the item bodies, which
 * read them during composition.
 */
package app.profile.view;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyListScope;

final class SchemeListContent extends Lambda implements Function1 {
   /**
    * Outer composition dirty flags; the item bodies shift and mask them into their own flags.
    */
   final int $$dirty;
   final Map<Integer, MutableState<Boolean>> $exclusiveFlag;
   final Function2<Boolean, SubsidySchemeModel, Unit> $onSaveAnyExclusive;
   final Function2<Boolean, SubsidySchemeModel, Unit> $onSelectNational;
   final List<SubsidySchemeModel> $schemes;
   final SubsidySchemeModel $selectedNationalSubsidySchemeModel;

   SchemeListContent(List<? extends SubsidySchemeModel> schemes, SubsidySchemeModel selectedNationalSubsidySchemeModel, Map<Integer, MutableState<Boolean>> exclusiveFlag, Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onSaveAnyExclusive, int dirty, Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onSelectNational) {
      super(1);
      this.$schemes = (List<SubsidySchemeModel>)schemes;
      this.$selectedNationalSubsidySchemeModel = selectedNationalSubsidySchemeModel;
      this.$exclusiveFlag = exclusiveFlag;
      this.$onSaveAnyExclusive = (Function2<Boolean, SubsidySchemeModel, Unit>)onSaveAnyExclusive;
      this.$$dirty = dirty;
      this.$onSelectNational = (Function2<Boolean, SubsidySchemeModel, Unit>)onSelectNational;
   }

   public final void addItems(LazyListScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      List<SubsidySchemeModel> schemes = this.$schemes;
      Map<Integer, MutableState<Boolean>> exclusiveFlag = this.$exclusiveFlag;
      Function2<Boolean, SubsidySchemeModel, Unit> onSaveAnyExclusive = this.$onSaveAnyExclusive;
      int dirty = this.$$dirty;
      // This factory gives every item a null content type.
      NullKeyFactory keyFactory = NullKeyFactory.INSTANCE;
      Function1 keyAccessor = new ItemKeyAccessor(keyFactory, schemes);
      // The key slot gets null, so items keep position-based keys. Each item body is wrapped as a
      // tracked composable lambda under key -632812321. An empty list adds no items here.
      scope.items(schemes.size(), (Function1)null, keyAccessor, (Function4)ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(schemes, exclusiveFlag, onSaveAnyExclusive, dirty)));
      SubsidySchemeModel selectedScheme = this.$selectedNationalSubsidySchemeModel;
      // The selected national scheme is shown as an extra item after the list
      if (selectedScheme != null) {
         // The scheme object itself serves as this item's key, with no content type.
         scope.item(selectedScheme, (Object)null, (kotlin.jvm.functions.Function3)ComposableLambdaKt.composableLambdaInstance(14603661, true, new SchemeItemContent(selectedScheme, this.$onSelectNational, this.$$dirty)));
      }

   }

   @Override
   public Object invoke(Object scope) {
      addItems((LazyListScope) scope);
      return Unit.INSTANCE;
   }
}
