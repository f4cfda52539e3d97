/*
 * Applies one StringDataType comparison across a list of strings and folds the results by
 * ArrayFilterType. ALL_OF stops with false at the first element that fails, and ANY_OF stops with
 * true at the first that passes. On reaching the end, ALL_OF gives true and any other type false,
 * so an empty list is true for ALL_OF and false for ANY_OF. Each element normalizes its own text
 * by its case flag, while expectedValues is compared exactly as given.
 */
package filter2;

import filtertype.ArrayFilterType;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StringArrayDataType {
    /**
     * Holds the constructor's list itself, so later changes to it affect every match.
     */
    private final List<StringDataType> values;

    public StringArrayDataType(List<StringDataType> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        this.values = values;
    }

    /**
     * Runs a substring test per element: values "abc" and "xbc" with "bc" pass ALL_OF; with "a"
     * they fail ALL_OF and pass ANY_OF.
     */
    public final boolean matchesContains(String expectedValues, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(expectedValues, "expectedValues");
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        Iterator<StringDataType> it = getValues().iterator();
        while (true) {
            // Only read once the iterator is empty; it encodes the end-of-list answer.
            boolean result = false;
            if (!it.hasNext()) {
                if (arrayFilterType == ArrayFilterType.ALL_OF) {
                    result = true;
                }
                return result;
            }
            StringDataType next = it.next();
            // Types other than ALL_OF and ANY_OF scan the whole list and end in false.
            switch (arrayFilterType) {
                case ALL_OF:
                    if (!next.contains(expectedValues)) {
                        return false;
                    }
                    continue;
                case ANY_OF:
                    if (next.contains(expectedValues)) {
                        return true;
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Runs a suffix test per element: values "abc" and "xbc" with "c" or "bc" pass ALL_OF, while
     * "xc" passes neither ALL_OF nor ANY_OF.
     */
    public final boolean matchesEndsWith(String expectedValues, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(expectedValues, "expectedValues");
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        Iterator<StringDataType> it = getValues().iterator();
        while (true) {
            boolean result = false;
            if (!it.hasNext()) {
                if (arrayFilterType == ArrayFilterType.ALL_OF) {
                    result = true;
                }
                return result;
            }
            StringDataType next = it.next();
            switch (arrayFilterType) {
                case ALL_OF:
                    if (!next.endsWith(expectedValues)) {
                        return false;
                    }
                    continue;
                case ANY_OF:
                    if (next.endsWith(expectedValues)) {
                        return true;
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Runs a whole-value test per element against the normalized text, so expectedValues matches
     * only if it equals that normalized form character for character.
     */
    public final boolean matchesEquals(String expectedValues, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(expectedValues, "expectedValues");
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        Iterator<StringDataType> it = getValues().iterator();
        while (true) {
            boolean result = false;
            if (!it.hasNext()) {
                if (arrayFilterType == ArrayFilterType.ALL_OF) {
                    result = true;
                }
                return result;
            }
            StringDataType next = it.next();
            switch (arrayFilterType) {
                case ALL_OF:
                    if (!next.equalsValue(expectedValues)) {
                        return false;
                    }
                    continue;
                case ANY_OF:
                    if (next.equalsValue(expectedValues)) {
                        return true;
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Runs a prefix test per element: values "abc" and "xbc" with "a" fail ALL_OF at the second
     * element and pass ANY_OF at the first.
     */
    public final boolean matchesStartsWith(String expectedValues, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(expectedValues, "expectedValues");
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        Iterator<StringDataType> it = getValues().iterator();
        while (true) {
            boolean result = false;
            if (!it.hasNext()) {
                if (arrayFilterType == ArrayFilterType.ALL_OF) {
                    result = true;
                }
                return result;
            }
            StringDataType next = it.next();
            switch (arrayFilterType) {
                case ALL_OF:
                    if (!next.startsWith(expectedValues)) {
                        return false;
                    }
                    continue;
                case ANY_OF:
                    if (next.startsWith(expectedValues)) {
                        return true;
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    public List<StringDataType> getValues() {
        return this.values;
    }
}
