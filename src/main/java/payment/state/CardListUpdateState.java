/*
 * Carries per-row updates to the card list separately from PaymentCardListState. The private
 * constructor lets only the nested CardListUpdateItem extend it, so an observer that receives one
 * knows which row to redraw from its CardReference. The StringBuilder is stored and returned as
 * the same instance, so text appended to it after publishing shows through the getter.
 */
package payment.state;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.base.BaseViewState;

/**
 * An update to one row of the card list, apart from the list's own states: the card whose digital
 * product the server checked again, the row it sits in and the text built for that row.
 */
public abstract class CardListUpdateState implements BaseViewState {

    private CardListUpdateState() {
    }

    public static final class CardListUpdateItem extends CardListUpdateState {
        private final CardToDisplay cardToDisplay;
        private final CardReference reference;
        private final StringBuilder builder;

        public CardListUpdateItem(CardToDisplay cardToDisplay, CardReference reference, StringBuilder builder) {
            this.cardToDisplay = cardToDisplay;
            this.reference = reference;
            this.builder = builder;
        }

        public final CardToDisplay getCardToDisplay() {
            return cardToDisplay;
        }

        public final CardReference getReference() {
            return reference;
        }

        public final StringBuilder getBuilder() {
            return builder;
        }
    }
}
