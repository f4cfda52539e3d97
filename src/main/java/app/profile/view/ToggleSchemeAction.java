/*
 * Accessibility click action that flips one scheme's selection flag and passes the new value with
 * the scheme to a callback. Unlike ExclusiveSchemeAction, it leaves the other schemes' flags
 * untouched.
 */
package app.profile.view;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ToggleSchemeAction extends Lambda<Boolean> implements Function0<Boolean> {
   final MutableState<Boolean> $flag;
   final Function2<Boolean, SubsidySchemeModel, Unit> $onToggle;
   final SubsidySchemeModel $scheme;

   ToggleSchemeAction(MutableState<Boolean> flag, Function2<? super Boolean, ? super SubsidySchemeModel, Unit> onToggle, SubsidySchemeModel scheme) {
      super(0);
      this.$flag = flag;
      this.$onToggle = (Function2<Boolean, SubsidySchemeModel, Unit>)onToggle;
      this.$scheme = scheme;
   }

   @Override
   public final Boolean invoke() {
      MutableState<Boolean> flag = this.$flag;
      // A null stored value would fail when unboxed here.
      flag.setValue(!flag.getValue().booleanValue());
      Function2<Boolean, SubsidySchemeModel, Unit> onToggle = this.$onToggle;
      // The value is read back after it is set, so the callback gets the flipped state: a flag
      // that was false reports (true, scheme).
      onToggle.invoke(this.$flag.getValue(), this.$scheme);
      // Always reports the click as handled.
      return true;
   }
}
