/*
 * Wraps one adapter position, fixed at construction, so that a row update can name its row.
 */
package payment.state;

/**
 * Which row of the card list a digital-product update belongs to: its adapter position.
 */
public final class CardReference {

    private final int position;

    public CardReference(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }
}
