/*
 * Holds a string with a case-sensitivity flag. Each match method compares getNormalizedValue
 * against the expected text using Kotlin string functions with ignoreCase off, so any case folding
 * comes only from the stored side. equals and hashCode use the raw value and flag instead, so two
 * instances are equal only when both match exactly.
 */
package filter2;

import kotlin.text.StringsKt;

import filter.JsonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StringDataType {
    private final boolean isCaseSensitive;
    private final String value;

    public StringDataType(String value, boolean isCaseSensitive) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.isCaseSensitive = isCaseSensitive;
    }

    public final boolean contains(String expected) {
        Intrinsics.checkNotNullParameter(expected, "expected");
        // Passing false for ignoreCase means the expected text is matched character for character
        // against the normalized value.
        return StringsKt.contains(getNormalizedValue(), expected, false);
    }

    public final boolean endsWith(String expected) {
        Intrinsics.checkNotNullParameter(expected, "expected");
        return StringsKt.endsWith(getNormalizedValue(), expected, false);
    }

    public boolean equalsValue(String expected) {
        Intrinsics.checkNotNullParameter(expected, "expected");
        return Intrinsics.areEqual(getNormalizedValue(), expected);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringDataType)) {
            return false;
        }
        StringDataType stringDataType = (StringDataType) obj;
        return Intrinsics.areEqual(this.value, stringDataType.value) && this.isCaseSensitive == stringDataType.isCaseSensitive;
    }

    /**
     * Recomputed on every comparison by JsonUtilsKt.normalizeCase; nothing is cached.
     */
    public String getNormalizedValue() {
        return JsonUtilsKt.normalizeCase(this.value, this.isCaseSensitive);
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal instances get equal hashes.
        return (this.value.hashCode() * 31) + Boolean.hashCode(this.isCaseSensitive);
    }

    public final boolean startsWith(String expected) {
        Intrinsics.checkNotNullParameter(expected, "expected");
        return StringsKt.startsWith(getNormalizedValue(), expected, false);
    }

    public String toString() {
        return "StringDataType(value=" + this.value + ", isCaseSensitive=" + this.isCaseSensitive + ")";
    }
}
