/*
 * Semantics block for the confirm box. It replaces the box's semantics with a single click action
 * and a content description. The click action is labelled with the name reference followed by "
 * driver", and the description comes from the text reference. That action is a
 * DriverChoiceResultAction built from the same state, flag and callbacks as the touch handler, so
 * an accessibility click takes the same path as a tap.
 */
package app.ratings.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class DriverSemanticsBlock extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    final MutableState<Boolean> $choiceState;
    final Ref.BooleanRef $isSelected;
    final Ref.ObjectRef<String> $name;
    final Function0<Unit> $onSelected;
    final Function0<Unit> $onUnselected;
    final Ref.ObjectRef<String> $text;

    DriverSemanticsBlock(Ref.ObjectRef<String> $name, Ref.ObjectRef<String> $text, MutableState<Boolean> $choiceState, Ref.BooleanRef $isSelected, Function0<Unit> $onSelected, Function0<Unit> $onUnselected) {
        super(1);
        this.$name = $name;
        this.$text = $text;
        this.$choiceState = $choiceState;
        this.$isSelected = $isSelected;
        this.$onSelected = $onSelected;
        this.$onUnselected = $onUnselected;
    }

    /**
     * Runs with the receiver that clearAndSetSemantics supplies. The parameter check rejects a
     * null receiver before any property is set.
     */
    public final void applySemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        // Both references are read each time the block runs, so the label tracks their current
        // values. For example, a name element of "Yes" yields the click label "Yes driver". A new
        // result action is created on every run rather than being reused.
        SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, this.$name.element + " driver", new DriverChoiceResultAction(this.$choiceState, this.$isSelected, this.$onSelected, this.$onUnselected));
        SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, this.$text.element);
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        applySemantics(receiver);
        return Unit.INSTANCE;
    }
}
