/*
 * Lists every command the card list screen can receive. The private constructor keeps all
 * subclasses nested here, so an observer can test each case with instanceof and rely on the set
 * being closed. Each state without data exists once, as INSTANCE behind a private constructor.
 * States with data are new objects that hold exactly what they were built with. None defines
 * equals, so two toasts with the same text are still distinct states. Nothing is copied: lists and
 * maps are kept by reference.
 */
package payment.state;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.base.v5.base.BaseViewState;

import java.util.List;
import java.util.Map;

/**
 * What the card list screen is told to do: the list to show, the dialogs and messages, the card
 * chosen for a booking, and the analytics events of its buttons.
 */
public abstract class PaymentCardListState implements BaseViewState {

    private PaymentCardListState() {
    }

    /**
     * Redraw the list as it stands.
     */
    public static final class RefreshState extends PaymentCardListState {
        /**
         * INSTANCE is the only RefreshState, so observers can compare against it with ==; the
         * other data-free states below follow the same pattern.
         */
        public static final RefreshState INSTANCE = new RefreshState();

        private RefreshState() {
        }
    }

    /**
     * A payment method was deleted.
     */
    public static final class PaymentDeletedState extends PaymentCardListState {
        /**
         * Names no card: it reports only that a deletion happened, so two deletions publish the
         * very same object.
         */
        public static final PaymentDeletedState INSTANCE = new PaymentDeletedState();

        private PaymentDeletedState() {
        }
    }

    /**
     * Close the screen.
     */
    public static final class CloseScreenState extends PaymentCardListState {
        /**
         * A single shared object for every close request; repeated emissions can't be told apart
         * by identity.
         */
        public static final CloseScreenState INSTANCE = new CloseScreenState();

        private CloseScreenState() {
        }
    }

    /**
     * The tapped card has expired.
     */
    public static final class ShowExpiredPopupState extends PaymentCardListState {
        /**
         * Holds no reference to the expired card; the state only says that the tap hit an expired
         * one.
         */
        public static final ShowExpiredPopupState INSTANCE = new ShowExpiredPopupState();

        private ShowExpiredPopupState() {
        }
    }

    /**
     * A subsidy booking: pay by calling us, not in the app.
     */
    public static final class ShowCallUsState extends PaymentCardListState {
        /**
         * Carries nothing beyond its type; the screen learns the booking kind only from which
         * singleton arrives.
         */
        public static final ShowCallUsState INSTANCE = new ShowCallUsState();

        private ShowCallUsState() {
        }
    }

    /**
     * Payment in the app: show the list.
     */
    public static final class ShowLoadingState extends PaymentCardListState {
        /**
         * Like the others here, it is a bare signal with no list attached; the cards themselves
         * come in CardsLoadedState.
         */
        public static final ShowLoadingState INSTANCE = new ShowLoadingState();

        private ShowLoadingState() {
        }
    }

    /**
     * A short message.
     */
    public static final class ShowToastState extends PaymentCardListState {
        /**
         * The text is shown as given; the constructor accepts any String, null included.
         */
        private final String message;

        public ShowToastState(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }

    /**
     * An error message.
     */
    public static final class ShowErrorState extends PaymentCardListState {
        /**
         * Has the same shape as ShowToastState but is a separate type, so the screen can treat
         * errors differently by testing the class.
         */
        private final String message;

        public ShowErrorState(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }

    /**
     * Open the details of a (blocked) card.
     */
    public static final class OpenDisplayCardState extends PaymentCardListState {
        /**
         * The card is held by reference, so later changes to that CardToDisplay object are visible
         * through getCard.
         */
        private final CardToDisplay card;

        public OpenDisplayCardState(CardToDisplay card) {
            this.card = card;
        }

        public final CardToDisplay getCard() {
            return card;
        }
    }

    /**
     * An analytics event to send.
     */
    public static final class TrackEventState extends PaymentCardListState {
        /**
         * The event map is kept by reference, not copied: changes made to it after publishing are
         * visible through getEvent.
         */
        private final Map<String, Object> event;

        public TrackEventState(Map<String, Object> event) {
            this.event = event;
        }

        public final Map<String, Object> getEvent() {
            return event;
        }
    }

    /**
     * An error dialog with its title.
     */
    public static final class ShowErrorDialogState extends PaymentCardListState {
        /**
         * Title and message travel together, so the dialog gets both from one emission.
         */
        private final String title;
        private final String message;

        public ShowErrorDialogState(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public final String getTitle() {
            return title;
        }

        public final String getMessage() {
            return message;
        }
    }

    /**
     * The screen opens: whether it can be skipped, the events of its back, skip and add buttons, and whether a valid digital product came with it.
     */
    public static final class ShowCardsState extends PaymentCardListState {
        /**
         * Whether the screen may be left without a card; skipEvent belongs to that skip action.
         */
        private final boolean skippable;
        /**
         * The three event maps are stored by reference, one per button, ready to be sent when that
         * button is used.
         */
        private final Map<String, Object> backEvent;
        private final Map<String, Object> skipEvent;
        private final Map<String, Object> addEvent;
        /**
         * Reports only whether a valid digital product came along; the product itself arrives in
         * ShowDigitalProductState.
         */
        private final boolean validProduct;

        public ShowCardsState(boolean skippable, Map<String, Object> backEvent, Map<String, Object> skipEvent, Map<String, Object> addEvent, boolean validProduct) {
            this.skippable = skippable;
            this.backEvent = backEvent;
            this.skipEvent = skipEvent;
            this.addEvent = addEvent;
            this.validProduct = validProduct;
        }

        public final boolean isSkippable() {
            return skippable;
        }

        public final Map<String, Object> getBackEvent() {
            return backEvent;
        }

        public final Map<String, Object> getSkipEvent() {
            return skipEvent;
        }

        public final Map<String, Object> getAddEvent() {
            return addEvent;
        }

        public final boolean isValidProduct() {
            return validProduct;
        }
    }

    /**
     * Close the screen with the card chosen for the booking (null for none).
     */
    public static final class FinishWithCardState extends PaymentCardListState {
        /**
         * Null is an accepted value meaning no card for the booking, so observers must check for
         * it before reading the card.
         */
        private final CardToDisplay card;

        public FinishWithCardState(CardToDisplay card) {
            this.card = card;
        }

        public final CardToDisplay getCard() {
            return card;
        }
    }

    /**
     * The payment methods to list.
     */
    public static final class CardsLoadedState extends PaymentCardListState {
        /**
         * The list is stored as passed, not copied, so getCards returns the caller's own list,
         * including any later changes.
         */
        private final List<CardToDisplay> cards;

        public CardsLoadedState(List<CardToDisplay> cards) {
            this.cards = cards;
        }

        public final List<CardToDisplay> getCards() {
            return cards;
        }
    }

    /**
     * A card is being deleted: the analytics token and its name.
     */
    public static final class TrackCardEventState extends PaymentCardListState {
        /**
         * The token goes to analytics along with the card's name; neither is checked for null.
         */
        private final String token;
        private final String cardName;

        public TrackCardEventState(String token, String cardName) {
            this.token = token;
            this.cardName = cardName;
        }

        public final String getToken() {
            return token;
        }

        public final String getCardName() {
            return cardName;
        }
    }

    /**
     * A message about an added card.
     */
    public static final class TrackCardAddState extends PaymentCardListState {
        /**
         * Holds a title and a message, the same pair as ShowErrorDialogState, for the notice about
         * an added card.
         */
        private final String title;
        private final String message;

        public TrackCardAddState(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public final String getTitle() {
            return title;
        }

        public final String getMessage() {
            return message;
        }
    }

    /**
     * Ask whether to add the valid digital product that came with the screen.
     */
    public static final class ShowDigitalProductState extends PaymentCardListState {
        /**
         * Held by reference; the screen reads the product it offers to add from here.
         */
        private final DigitalProduct product;

        public ShowDigitalProductState(DigitalProduct product) {
            this.product = product;
        }

        public final DigitalProduct getProduct() {
            return product;
        }
    }
}
