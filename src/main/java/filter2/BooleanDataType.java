/*
 * Holds one boolean; matches is true only when expected equals it.
 */
package filter2;

public final class BooleanDataType {
    private final boolean value;

    public BooleanDataType(boolean value) {
        this.value = value;
    }

    public boolean matches(boolean expected) {
        return this.value == expected;
    }
}
