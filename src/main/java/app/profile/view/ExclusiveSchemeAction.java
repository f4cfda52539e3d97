/*
 * Accessibility click action for one scheme in a group where at most one may be selected. It
 * clears the flag of every other scheme in the shared map, flips this scheme's flag, and reports
 * the new value with the scheme to the save callback. Afterwards no more than one flag in the map
 * is true.
 */
package app.profile.view;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ExclusiveSchemeAction extends Lambda<Boolean> implements Function0<Boolean> {
   /**
    * Selection flag for each scheme id, shared with the other items rendered from the same map.
    */
   final Map<Integer, MutableState<Boolean>> $exclusiveFlag;
   final Function2<Boolean, SubsidySchemeModel, Unit> $onSaveAnyExclusive;
   final SubsidySchemeModel $scheme;

   ExclusiveSchemeAction(Map<Integer, MutableState<Boolean>> exclusiveFlag, SubsidySchemeModel scheme, Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onSaveAnyExclusive) {
      super(0);
      this.$exclusiveFlag = exclusiveFlag;
      this.$scheme = scheme;
      this.$onSaveAnyExclusive = (Function2<Boolean, SubsidySchemeModel, Unit>)onSaveAnyExclusive;
   }

   @Override
   public final Boolean invoke() {
      Map exclusiveFlag = this.$exclusiveFlag;
      SubsidySchemeModel scheme = this.$scheme;
      LinkedHashMap otherFlags = new LinkedHashMap();
      Iterator iterator = exclusiveFlag.entrySet().iterator();

      // Collect the flags of every scheme except this one
      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         boolean isOther;
         // Entries are matched by comparing the key's int value with schemeId.
         if (((Number)entry.getKey()).intValue() != scheme.schemeId) {
            isOther = true;
         } else {
            isOther = false;
         }

         if (isOther) {
            otherFlags.put(entry.getKey(), entry.getValue());
         }
      }

      Iterator otherIterator = otherFlags.entrySet().iterator();

      // Example: with flags {1: true, 2: false} and schemeId 2, this loop sets flag 1 to false.
      // Below, flag 2 flips to true and the callback receives (true, scheme).
      while(otherIterator.hasNext()) {
         ((MutableState)((Map.Entry)otherIterator.next()).getValue()).setValue(false);
      }

      MutableState flag = (MutableState)this.$exclusiveFlag.get(this.$scheme.schemeId);
      // If the map has no entry for this scheme, the other flags are still cleared, but nothing is
      // flipped and the callback is not called.
      if (flag != null) {
         Function2 onSave = this.$onSaveAnyExclusive;
         SubsidySchemeModel selectedScheme = this.$scheme;
         flag.setValue(!((Boolean)flag.getValue()).booleanValue());
         Function2 callback = onSave;
         callback.invoke(flag.getValue(), selectedScheme);
      }

      // Reports the action as handled even when this scheme has no flag.
      return true;
   }
}
