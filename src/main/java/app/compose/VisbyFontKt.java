package app.compose;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import com.cabs.R;

import kotlin.collections.CollectionsKt;

/**
 * One family maps each Visby font file to a weight, so a text weight picks the matching file.
 */
public final class VisbyFontKt {
    /**
     * Weights with no listed file fall back to the nearest one that is defined.
     */
    private static final FontFamily visbyFontFamily = FontFamilyKt.a(CollectionsKt.o(
            b3.q_2.b(R.font.visby_cf_bold, FontWeight.b.a(), 0, 0, 12, null),
            b3.q_2.b(R.font.visby_cf_demi_bold, FontWeight.b.f(), 0, 0, 12, null),
            b3.q_2.b(R.font.visby_cf_heavy, FontWeight.b.b(), 0, 0, 12, null),
            b3.q_2.b(R.font.visby_cf_light, FontWeight.b.c(), 0, 0, 12, null),
            b3.q_2.b(R.font.visby_cf_medium, FontWeight.b.d(), 0, 0, 12, null)));

    public static final FontFamily getVisbyFontFamily() {
        return visbyFontFamily;
    }
}
