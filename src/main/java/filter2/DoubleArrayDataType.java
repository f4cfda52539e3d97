/*
 * Applies one DoubleDataType comparison across a list of values and folds the results by
 * ArrayFilterType. Each of the four matches methods runs the same loop: ALL_OF returns false at
 * the first element that fails, and ANY_OF returns true at the first that passes. When the list
 * runs out, ALL_OF yields true and every other type false, so an empty list gives true for ALL_OF
 * and false for ANY_OF.
 */
package filter2;

import filtertype.ArrayFilterType;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleArrayDataType {
    /**
     * Holds the constructor's list itself, so later changes to that list change every match.
     */
    private final List<DoubleDataType> filters;

    public DoubleArrayDataType(List<DoubleDataType> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.filters = value;
    }

    /**
     * Example: filters 1.0 and 2.0 against 2.0 give false for ALL_OF at the first element and true
     * for ANY_OF at the second.
     */
    public final boolean matchesEqualTo(double value, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        Iterator<DoubleDataType> it = getFilters().iterator();
        while (true) {
            // Reset on each pass but only read once the iterator is empty, so it just encodes the
            // end-of-list answer.
            boolean result = false;
            if (!it.hasNext()) {
                if (arrayFilterType == ArrayFilterType.ALL_OF) {
                    result = true;
                }
                return result;
            }
            DoubleDataType next = it.next();
            // Any type other than ALL_OF or ANY_OF keeps scanning and ends in false.
            switch (arrayFilterType) {
                case ALL_OF:
                    if (!next.equalsValue(value)) {
                        return false;
                    }
                    continue;
                case ANY_OF:
                    if (next.equalsValue(value)) {
                        return true;
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Tests whether each element is greater than value, not the reverse: filters 5 and 10 against
     * 7 give false for ALL_OF and true for ANY_OF.
     */
    public final boolean matchesGreaterThan(double value, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        Iterator<DoubleDataType> it = getFilters().iterator();
        while (true) {
            boolean result = false;
            if (!it.hasNext()) {
                if (arrayFilterType == ArrayFilterType.ALL_OF) {
                    result = true;
                }
                return result;
            }
            DoubleDataType next = it.next();
            switch (arrayFilterType) {
                case ALL_OF:
                    if (!next.isGreaterThan(value)) {
                        return false;
                    }
                    continue;
                case ANY_OF:
                    if (next.isGreaterThan(value)) {
                        return true;
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Uses isBetween, so an element passes when it equals lower or lies strictly between lower and
     * upper; with lower 1 and upper 3, elements 1 and 2 pass and 3 fails.
     */
    public final boolean matchesInRange(double lower, double upper, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        Iterator<DoubleDataType> it = getFilters().iterator();
        while (true) {
            boolean result = false;
            if (!it.hasNext()) {
                if (arrayFilterType == ArrayFilterType.ALL_OF) {
                    result = true;
                }
                return result;
            }
            DoubleDataType next = it.next();
            switch (arrayFilterType) {
                case ALL_OF:
                    if (!next.isBetween(lower, upper)) {
                        return false;
                    }
                    continue;
                case ANY_OF:
                    if (next.isBetween(lower, upper)) {
                        return true;
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Tests whether each element is less than value: filters 5 and 10 against 7 give false for
     * ALL_OF and true for ANY_OF.
     */
    public final boolean matchesLessThan(double value, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        Iterator<DoubleDataType> it = getFilters().iterator();
        while (true) {
            boolean result = false;
            if (!it.hasNext()) {
                if (arrayFilterType == ArrayFilterType.ALL_OF) {
                    result = true;
                }
                return result;
            }
            DoubleDataType next = it.next();
            switch (arrayFilterType) {
                case ALL_OF:
                    if (!next.isLessThan(value)) {
                        return false;
                    }
                    continue;
                case ANY_OF:
                    if (next.isLessThan(value)) {
                        return true;
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    public List<DoubleDataType> getFilters() {
        return this.filters;
    }
}
