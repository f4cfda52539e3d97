/*
 * Holds one mutable value of type P, null until setValue is called.
 */
package booking.state;

public class ValueHolder<P> {
    private P value;

    public final P getValue() {
        return this.value;
    }

    public boolean setValue(P value) {
        this.value = value;
        return true;
    }
}
