/*
 * Builds resource-style lookup keys from option names by capitalizing the first character with the
 * root locale and turning every space into an underscore.
 */
package app.ratings.compose;

import kotlin.text.StringsKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class OptionKeys {
    public static final OptionKeys instance = new OptionKeys();

    private OptionKeys() {
    }

    public final String labelKey(String optionName) {
        Intrinsics.checkNotNullParameter(optionName, "optionName");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Example: "late arrival" becomes "Late arrival", then "Late_arrival_LABEL"; an empty name
        // yields "_LABEL".
        return StringsKt.replace(StringsKt.capitalize(optionName, locale), " ", "_", false) + "_LABEL";
    }

    public final String boxKey(String optionName) {
        Intrinsics.checkNotNullParameter(optionName, "optionName");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Applies the same transform with a _BOX suffix, so one name maps to matching label and
        // box keys.
        return StringsKt.replace(StringsKt.capitalize(optionName, locale), " ", "_", false) + "_BOX";
    }
}
