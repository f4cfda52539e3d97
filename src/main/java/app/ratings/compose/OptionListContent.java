package app.ratings.compose;

import com.landavo.base.v5.retrofit.survey.Option;

import eo.StringsKt;

import in.Unit;

import j1.Composer;
import j1.ComposerKt;
import j1.MutableState;
import j1.y2_2;

import java.util.List;

import un.Function1;
import un.Function2;

import vn.Lambda;

/**
 * Composable body that draws one OptionItem per selectable option. The fields capture the list,
 * the selection callback and the caller's change bits at creation time.
 */
final class OptionListContent extends Lambda implements Function2 {
    final List<Option> options;
    final Function1<Option, Unit> onSelect;
    final int changed;

    OptionListContent(List<Option> options, Function1<? super Option, Unit> onSelect, int originalChanged) {
        this.options = options;
        this.onSelect = (Function1<Option, Unit>) onSelect;
        this.changed = originalChanged;
        super(2);
    }

    public final void renderOptions(Composer composer, int changed) {
        // Skips the whole body only when the caller reports nothing changed and the composer
        // allows skipping; otherwise every option is drawn again.
        if ((changed & 11) == 2 && composer.k()) {
            composer.J();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(521885807, changed, -1, "com.landavo.base.v5.activity.ratings.view.RatingInitialView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TripRatingView.kt:260)");
            }
            for (Option option : options) {
                // Options without a description are never shown, and neither is one whose trimmed
                // description matches "Other".
                if (option.getDescription() != null && !StringsKt.J(StringsKt.W0(option.getDescription()).toString(), "Other", false, 2, null)) {
                    // The remembered value is fetched inside this group so each option keeps its
                    // own slot across recompositions.
                    composer.z(-492369756);
                    Object value = composer.A();
                    // The state is created only on the first composition; later passes reuse the
                    // stored instance.
                    if (value == Composer.a.a()) {
                        value = y2_2.i(Boolean.FALSE, null, 2, null);
                        composer.s(value);
                    }
                    MutableState isSelected = (MutableState) value;
                    composer.Q();
                    isSelected.setValue(Boolean.FALSE);
                    // The shifted and masked caller bits pass the change information for onSelect
                    // on to OptionItem's third parameter.
                    TripRatingViewKt.OptionItem(option, isSelected, onSelect, composer, ((this.changed >> 12) & 896) | 56);
                }
            }
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    @Override
    public Object q(Object composer, Object changed) {
        renderOptions((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
