/*
 * Renders one OptionItem for each shown survey option, giving each one a remembered Boolean state
 * and the shared onSelect callback. The changed flags captured at construction are reshaped into
 * the flags for each OptionItem call. The flags passed to renderOptions decide whether the whole
 * body can be skipped.
 */
package app.ratings.compose;

import com.landavo.base.v5.retrofit.survey.Option;

import kotlin.text.StringsKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class OptionListContent extends Lambda implements Function2 {
    final List<Option> options;
    final Function1<Option, Unit> onSelect;
    final int changed;

    OptionListContent(List<Option> options, Function1<? super Option, Unit> onSelect, int originalChanged) {
        super(2);
        this.options = options;
        this.onSelect = (Function1<Option, Unit>) onSelect;
        this.changed = originalChanged;
    }

    public final void renderOptions(Composer composer, int changed) {
        // When the changed flags masked with 11 equal 2 and the composer allows skipping, the
        // previous output is kept and no option is recomposed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(521885807, changed, -1, "com.landavo.base.v5.activity.ratings.view.RatingInitialView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TripRatingView.kt:260)");
            }
            for (Option option : options) {
                // Options with a null description, or whose trimmed description contains "Other"
                // (case-sensitive), are not shown. For example, " Other " is skipped while "Late
                // driver" is shown.
                if (option.getDescription() != null && !StringsKt.contains(StringsKt.trim(option.getDescription()).toString(), "Other", false)) {
                    // The replaceable group scopes the remembered slot, so the state is created
                    // with false on first composition and reused afterwards.
                    composer.startReplaceableGroup(-492369756);
                    Object value = composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(value);
                    }
                    MutableState isSelected = (MutableState) value;
                    composer.endReplaceableGroup();
                    // The state is set back to false each time this body runs, so every shown item
                    // starts unselected on each recomposition.
                    isSelected.setValue(Boolean.FALSE);
                    // The captured flags are shifted down 12 bits, masked with 896 and or-ed with
                    // 56. For example, captured flags of 0 give 56.
                    TripRatingViewKt.OptionItem(option, isSelected, onSelect, composer, ((this.changed >> 12) & 896) | 56);
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderOptions((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
