/*
 * A closed set of four cases: the private constructor lets only the nested classes extend it.
 * Loading and Success are single shared instances, compared by identity.
 */
package viewstate;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.base.BaseViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the card details screen shows: the card chosen, the delete running, done, or failed with
 * the server's message (which may be null).
 */
public abstract class DisplayCardState implements BaseViewState {

    private DisplayCardState() {
    }

    public static final class SelectedCard extends DisplayCardState {
        /**
         * Stored as given, with no null check.
         */
        private final CardToDisplay card;

        public SelectedCard(CardToDisplay card) {
            this.card = card;
        }

        public final CardToDisplay getCard() {
            return card;
        }
    }

    public static final class Loading extends DisplayCardState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Success extends DisplayCardState {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    public static final class Error extends DisplayCardState {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        /**
         * Kotlin's default-argument constructor: bit 1 of mask leaves the message out (null).
         */
        public Error(String message, int mask, DefaultConstructorMarker marker) {
            // Only the bit worth 1 is tested: mask 1 or 3 gives Error(null), while mask 0 or 2
            // keeps the message.
            this((mask & 1) != 0 ? null : message);
        }

        /**
         * May be null, either when passed that way or when dropped by the mask.
         */
        public final String getMessage() {
            return message;
        }
    }
}
