/*
 * Defines the events the verify-SMS view model sends to its view, each a BaseViewState. Events
 * without data are single shared objects reached through INSTANCE. Events with data carry one
 * value (a message, a card or an address) read through a getter. DisplayError, DisplaySuccess and
 * NavigateToWebVerification compare by that value. CardSaved, MfaRequired and ErrorMessage keep
 * Object identity equality.
 */
package verifysms.state;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.base.BaseViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class VerifySmsEvent implements BaseViewState {

    /**
     * Subclasses call this with super(null). The marker argument only tells this constructor apart
     * from the private one, and the marker is never read.
     */
    public VerifySmsEvent(DefaultConstructorMarker marker) {
        this();
    }

    private VerifySmsEvent() {
    }

    public static final class Loading extends VerifySmsEvent {
        /**
         * A private constructor plus one static instance means each Loading reference is the same
         * object, so == and equals agree without an override.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Idle extends VerifySmsEvent {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Dismissed extends VerifySmsEvent {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }

    public static final class DisplayError extends VerifySmsEvent {
        private final String errorMessage;

        public DisplayError() {
            this(null, 1, null);
        }

        public DisplayError(String str) {
            super(null);
            this.errorMessage = str;
        }

        /**
         * Default-argument bridge: with bit 1 of the mask set, the message becomes null, so new
         * DisplayError() is an error with no message.
         */
        public DisplayError(String str, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? null : str);
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DisplayError)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two errors both lacking a message compare
            // equal.
            return Intrinsics.areEqual(this.errorMessage, ((DisplayError) obj).errorMessage);
        }

        public int hashCode() {
            String str = this.errorMessage;
            // A null message hashes to 0, which matches equals treating two null messages as
            // equal.
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "DisplayError(errorMessage=" + this.errorMessage + ")";
        }
    }

    public static final class DisplaySuccess extends VerifySmsEvent {
        /**
         * The card may be null: equals and hashCode both handle it, with a null card hashing to 0.
         */
        private final CardToDisplay card;

        public DisplaySuccess(CardToDisplay cardToDisplay) {
            super(null);
            this.card = cardToDisplay;
        }

        public final CardToDisplay getCard() {
            return this.card;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DisplaySuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.card, ((DisplaySuccess) obj).card);
        }

        public int hashCode() {
            CardToDisplay cardToDisplay = this.card;
            return cardToDisplay == null ? 0 : cardToDisplay.hashCode();
        }

        public String toString() {
            return "DisplaySuccess(card=" + this.card + ")";
        }
    }

    public static final class Cancelled extends VerifySmsEvent {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }

    public static final class NavigateToWebVerification extends VerifySmsEvent {
        /**
         * The address to open for web verification. Null is accepted and compares equal only to
         * another null.
         */
        private final String url;

        public NavigateToWebVerification(String str) {
            super(null);
            this.url = str;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToWebVerification)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((NavigateToWebVerification) obj).url);
        }

        public int hashCode() {
            String str = this.url;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "NavigateToWebVerification(url=" + this.url + ")";
        }
    }

    /*
     * The add-card screen's events: show the form, the card saved (CardSaved), the card made the
     * default (CardAdded), close (Finish), the holder must confirm a Cabcharge card on a web page
     * (MfaRequired), a refusal with the server's message (ErrorMessage) and a failure (Failed).
     */

    public static final class ShowForm extends VerifySmsEvent {
        /**
         * A shared instance, so every ShowForm event is the same object.
         */
        public static final ShowForm INSTANCE = new ShowForm();

        private ShowForm() {
        }
    }

    public static final class CardSaved extends VerifySmsEvent {
        /**
         * Unlike DisplaySuccess, this class keeps Object's equals and hashCode, so two CardSaved
         * events holding the same card compare unequal.
         */
        private final CardToDisplay card;

        public CardSaved(CardToDisplay card) {
            super(null);
            this.card = card;
        }

        public final CardToDisplay getCard() {
            return this.card;
        }
    }

    public static final class CardAdded extends VerifySmsEvent {
        public static final CardAdded INSTANCE = new CardAdded();

        private CardAdded() {
        }
    }

    public static final class Finish extends VerifySmsEvent {
        public static final Finish INSTANCE = new Finish();

        private Finish() {
        }
    }

    public static final class MfaRequired extends VerifySmsEvent {
        /**
         * No equals override: two MfaRequired events with the same address are different values
         * when compared.
         */
        private final String url;

        public MfaRequired(String url) {
            super(null);
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    public static final class ErrorMessage extends VerifySmsEvent {
        /**
         * Compared by identity only, so equal messages in separate ErrorMessage events do not make
         * them equal.
         */
        private final String message;

        public ErrorMessage(String message) {
            super(null);
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    public static final class Failed extends VerifySmsEvent {
        /**
         * A single shared instance with no detail attached, unlike ErrorMessage, which carries the
         * server's text.
         */
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }
    }
}
