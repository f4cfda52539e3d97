/*
 * Wraps one double and compares it with primitive operators, so NaN neither equals nor orders
 * against anything.
 */
package filter2;

public final class DoubleDataType {
    private final double value;

    public DoubleDataType(double value) {
        this.value = value;
    }

    public boolean equalsValue(double other) {
        return getValue().doubleValue() == other;
    }

    /**
     * The lower bound is inclusive and the upper exclusive: for 1 to 3, value 1 passes and 3
     * fails.
     */
    public final boolean isBetween(double lower, double upper) {
        return (isGreaterThan(lower) && isLessThan(upper)) || equalsValue(lower);
    }

    public final boolean isGreaterThan(double other) {
        return getValue().doubleValue() > other;
    }

    public final boolean isLessThan(double other) {
        return getValue().doubleValue() < other;
    }

    public Double getValue() {
        return Double.valueOf(this.value);
    }
}
