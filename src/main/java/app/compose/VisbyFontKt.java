/*
 * Builds one FontFamily from five font resources, each registered under its own weight, once when
 * the class is initialized. The getter hands out that same instance to every caller.
 */
package app.compose;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;

import com.cabs.R;

import kotlin.collections.CollectionsKt;

public final class VisbyFontKt {
    /**
     * Covers bold, semi-bold, extra-bold, light and medium weights only. A request for a weight
     * with no entry, such as normal, is resolved by Compose's font matching to one of these five.
     */
    private static final FontFamily visbyFontFamily = FontFamilyKt.FontFamily(CollectionsKt.listOf(
            (Font) KotlinMembers.call(FontKt.class, "Font-YpTlLL0$default", R.font.visby_cf_bold, FontWeight.Companion.getBold(), 0, 0, 12, null),
            (Font) KotlinMembers.call(FontKt.class, "Font-YpTlLL0$default", R.font.visby_cf_demi_bold, FontWeight.Companion.getSemiBold(), 0, 0, 12, null),
            (Font) KotlinMembers.call(FontKt.class, "Font-YpTlLL0$default", R.font.visby_cf_heavy, FontWeight.Companion.getExtraBold(), 0, 0, 12, null),
            (Font) KotlinMembers.call(FontKt.class, "Font-YpTlLL0$default", R.font.visby_cf_light, FontWeight.Companion.getLight(), 0, 0, 12, null),
            (Font) KotlinMembers.call(FontKt.class, "Font-YpTlLL0$default", R.font.visby_cf_medium, FontWeight.Companion.getMedium(), 0, 0, 12, null)));

    public static final FontFamily getVisbyFontFamily() {
        return visbyFontFamily;
    }
}
