/*
 * Defines a closed set of booking events: one abstract base with nested final subclasses. Each
 * subclass is either a shared, data-free singleton or an immutable holder whose private final
 * fields are read through getters. Most holders define equals, hashCode and toString over all
 * their fields, so two events built from equal inputs compare equal and print their contents.
 * Constructor parameters marked NotNull are checked on entry, which lets the hashCode methods call
 * those fields without a null test. Every event is also a BaseViewState.
 */
package app.booking.event;

import android.content.Intent;

import com.landavo.api.newmodels.EstimateFare;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.booking.homescreen.OrderStep;
import com.landavo.base.v5.base.BaseViewState;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sealed class to represent possible booking events.
 */
public sealed abstract class BookingEvent implements BaseViewState {
    /**
     * Together with the sealed modifier, this private constructor limits subclasses to the classes
     * nested in this file. A new event therefore has to be added here as another nested class.
     */
    private BookingEvent() {
    }

    /**
     * Start holds no data, and INSTANCE is its only object. The inherited identity equals is
     * enough to recognise it.
     */
    public static final class Start extends BookingEvent {
        /**
         * Created once when the class is initialised. The private constructor below stops anyone
         * from building a second one, so callers always use this field.
         */
        public static final Start INSTANCE = new Start();
        private Start() {
            super();
        }
    }

    /**
     * Stop uses the same singleton pattern as Start: one INSTANCE, no fields and identity
     * equality.
     */
    public static final class Stop extends BookingEvent {
        public static final Stop INSTANCE = new Stop();
        private Stop() {
            super();
        }
    }

    /**
     * Cancel is another data-free singleton and is matched by its INSTANCE.
     */
    public static final class Cancel extends BookingEvent {
        public static final Cancel INSTANCE = new Cancel();
        private Cancel() {
            super();
        }
    }

    /**
     * Reset is another data-free singleton and is matched by its INSTANCE.
     */
    public static final class Reset extends BookingEvent {
        public static final Reset INSTANCE = new Reset();
        private Reset() {
            super();
        }
    }

    /**
     * Set pin on map address event.
     *
     * @property address the details of the address.
     * */
    public static final class SetPinOnMapDetails extends BookingEvent {
        /**
         * May be null. The equals, hashCode and toString methods below all accept a null address.
         */
        @Nullable
        private final BccAddress address;
        public SetPinOnMapDetails(@Nullable BccAddress address) {
            super();
            this.address = address;
        }

        @Nullable
        public final BccAddress getAddress() {
            return address;
        }

        /**
         * Returns early on identity, and the instanceof test also rejects null. The field is then
         * compared with Intrinsics.areEqual, which is null-safe, so two events built with null
         * addresses are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof SetPinOnMapDetails)) return false;
            SetPinOnMapDetails otherObject = (SetPinOnMapDetails) other;
            return Intrinsics.areEqual(address, otherObject.address);
        }

        /**
         * Uses 0 for a null address, which keeps it consistent with equals.
         * SetPinOnMapDetails(null) hashes to 0 and equals any other instance built with null.
         */
        @Override
        public int hashCode() {
            return address == null ? 0 : address.hashCode();
        }

        /**
         * Shows the address through its own toString, or the text null when it is absent.
         */
        @NotNull
        @Override
        public String toString() {
            return "SetPinOnMapDetails(address=" + address + ")";
        }
    }

    /**
     * Set destination address event.
     *
     * @property address the details of the address.
     * */
    public static final class SetDestinationDetails extends BookingEvent {
        /**
         * Follows the same rules as SetPinOnMapDetails. Both classes are final and equals checks
         * the exact type, so a pin event and a destination event holding the same address are
         * never equal.
         */
        @Nullable
        private final BccAddress address;
        public SetDestinationDetails(@Nullable BccAddress address) {
            super();
            this.address = address;
        }

        @Nullable
        public final BccAddress getAddress() {
            return address;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof SetDestinationDetails)) return false;
            SetDestinationDetails otherObject = (SetDestinationDetails) other;
            return Intrinsics.areEqual(address, otherObject.address);
        }

        @Override
        public int hashCode() {
            return address == null ? 0 : address.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "SetDestinationDetails(address=" + address + ")";
        }
    }

    /**
     * Set selected card to display.
     *
     * @property card the selected card.
     * */
    public static final class SetCardDetails extends BookingEvent {
        /**
         * The card may be null here, unlike DisplayCardDetails, whose constructor rejects null.
         */
        @Nullable
        private final CardToDisplay card;
        public SetCardDetails(@Nullable CardToDisplay card) {
            super();
            this.card = card;
        }

        @Nullable
        public final CardToDisplay getCard() {
            return card;
        }

        @Override
        public boolean equals(Object other) {
            // Same comparison pattern as the address events: identity, then type, then a null-safe
            // comparison of the card.
            if (this == other) return true;;
            if (!(other instanceof SetCardDetails)) return false;
            SetCardDetails otherObject = (SetCardDetails) other;
            return Intrinsics.areEqual(card, otherObject.card);
        }

        @Override
        public int hashCode() {
            return card == null ? 0 : card.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "SetCardDetails(card=" + card + ")";
        }
    }

    /**
     * Set driver detail option.
     *
     * @property driverDetails details to set.
     * */
    public static final class SetDriverDetails extends BookingEvent {
        /**
         * The driver may be null, and a null driver hashes to 0.
         */
        @Nullable
        private final HailDriver driverDetails;
        public SetDriverDetails(@Nullable HailDriver driverDetails) {
            super();
            this.driverDetails = driverDetails;
        }

        @Nullable
        public final HailDriver getDriverDetails() {
            return driverDetails;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof SetDriverDetails)) return false;
            SetDriverDetails otherObject = (SetDriverDetails) other;
            return Intrinsics.areEqual(driverDetails, otherObject.driverDetails);
        }

        @Override
        public int hashCode() {
            return driverDetails == null ? 0 : driverDetails.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "SetDriverDetails(driverDetails=" + driverDetails + ")";
        }
    }

    /**
     * Display fares event.
     *
     * @property fare map of estimated fares
     * @property polylineString encoded polyline string
     * @property fixedFareEnabled whether fixed fare is enabled
     * */
    public static final class DisplayFareDetails extends BookingEvent {
        /**
         * Holds estimates keyed by String. Equality follows the Map contract, so two maps with the
         * same entries match even if they are different implementations.
         */
        @Nullable
        private final Map<String, EstimateFare> fare;
        @Nullable
        private final String polylineString;
        private final boolean fixedFareEnabled;

        /**
         * Stores the given references without copying them. Later changes to the caller's map show
         * through getFare and change the results of equals and hashCode.
         */
        public DisplayFareDetails(@Nullable Map<String, EstimateFare> fare, @Nullable String polylineString, boolean fixedFareEnabled) {
            super();
            this.fare = fare;
            this.polylineString = polylineString;
            this.fixedFareEnabled = fixedFareEnabled;
        }

        @Nullable
        public final Map<String, EstimateFare> getFare() {
            return fare;
        }

        public final boolean getFixedFareEnabled() {
            return fixedFareEnabled;
        }

        @Nullable
        public final String getPolylineString() {
            return polylineString;
        }

        /**
         * Equal only when all three fields match: the two nullable fields through areEqual, and
         * the flag by plain comparison.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof DisplayFareDetails)) return false;
            DisplayFareDetails otherObject = (DisplayFareDetails) other;
            return Intrinsics.areEqual(fare, otherObject.fare) &&
                    Intrinsics.areEqual(polylineString, otherObject.polylineString) &&
                    fixedFareEnabled == otherObject.fixedFareEnabled;
        }

        /**
         * Each field is folded in with the factor 31, using 0 for null. For example, with fare
         * null, polylineString null and fixedFareEnabled true: 0, then 31*0+0=0, then 31*0+1=1.
         * The same inputs with false give 0. Int overflow wraps silently.
         */
        @Override
        public int hashCode() {
            int result = fare == null ? 0 : fare.hashCode();
            result = 31 * result + (polylineString == null ? 0 : polylineString.hashCode());
            result = 31 * result + (fixedFareEnabled ? 1 : 0);
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "DisplayFareDetails(fare=" + fare + ", polylineString=" + polylineString + ", fixedFareEnabled=" + fixedFareEnabled + ")";
        }
    }

    /**
     * Display card details event.
     *
     * @property card the card details
     * */
    public static final class DisplayCardDetails extends BookingEvent {
        @NotNull
        private final CardToDisplay card;
        /**
         * checkNotNullParameter throws before the assignment if card is null, so every constructed
         * instance holds a card.
         */
        public DisplayCardDetails(@NotNull CardToDisplay card) {
            super();
            Intrinsics.checkNotNullParameter(card, "card");
            this.card = card;
        }

        @NotNull
        public final CardToDisplay getCard() {
            return card;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof DisplayCardDetails)) return false;
            DisplayCardDetails otherObject = (DisplayCardDetails) other;
            return Intrinsics.areEqual(card, otherObject.card);
        }

        /**
         * Calls card.hashCode() without a null test, which is safe only because the constructor
         * rejects null.
         */
        @Override
        public int hashCode() {
            return card.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DisplayCardDetails(card=" + card + ")";
        }
    }

    /**
     * Use selected ride option event.
     *
     * @property token selected ride token
     * @property cardID preselected card id
     * @property pass the pass step.
     * */
    public static final class UseToken extends BookingEvent {
        @NotNull
        private final String token;
        @Nullable
        private final String cardID;
        @NotNull
        private final OrderStep pass;
        /**
         * The token and pass are required and checked first, so a null for either throws before
         * any field is set. The cardID is optional.
         */
        public UseToken(@NotNull String token, @Nullable String cardID, @NotNull OrderStep pass) {
            super();
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(pass, "pass");
            this.token = token;
            this.cardID = cardID;
            this.pass = pass;
        }

        @NotNull
        public final String getToken() {
            return token;
        }

        @Nullable
        public final String getCardID() {
            return cardID;
        }

        @NotNull
        public final OrderStep getPass() {
            return pass;
        }

        /**
         * The pass is compared with ==, so two events match only when they hold the same OrderStep
         * object, not just an equal one.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof UseToken)) return false;
            UseToken otherObject = (UseToken) other;
            return Intrinsics.areEqual(token, otherObject.token) &&
                    Intrinsics.areEqual(cardID, otherObject.cardID) &&
                    pass == otherObject.pass;
        }

        /**
         * For example, with token "a" (String hash 97), a null cardID and a pass hashing to h: 97,
         * then 31*97+0=3007, then 31*3007+h=93217+h.
         */
        @Override
        public int hashCode() {
            int result = token.hashCode();
            result = 31 * result + (cardID == null ? 0 : cardID.hashCode());
            result = 31 * result + pass.hashCode();
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "UseToken(token=" + token + ", cardID=" + cardID + ", pass=" + pass + ")";
        }
    }

    /** Initialize event
     *
     * @property driver the driver to connect.
     * @property destination the address of the destination.
     * @property fixedFareEnabled boolean value checking fixed fares.
     * */
    public static final class Initialize extends BookingEvent {
        @Nullable
        private final HailDriver driver;
        @Nullable
        private final BccAddress destination;
        private final boolean fixedFareEnabled;
        /**
         * The parameters run destination, driver, flag, which is the reverse of the field
         * declaration order for the first two. Positional callers must follow this parameter
         * order.
         */
        public Initialize(@Nullable BccAddress destination,
                          @Nullable HailDriver driver,
                          boolean fixedFareEnabled) {
            super();
            this.destination = destination;
            this.driver = driver;
            this.fixedFareEnabled = fixedFareEnabled;
        }

        @Nullable
        public final HailDriver getDriver() {
            return driver;
        }

        @Nullable
        public final BccAddress getDestination() {
            return destination;
        }

        public final boolean getFixedFareEnabled() {
            return fixedFareEnabled;
        }

        /**
         * All three fields must match. The destination and driver are compared null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof Initialize)) return false;
            Initialize otherObject = (Initialize) other;
            return Intrinsics.areEqual(destination, otherObject.destination) &&
                    Intrinsics.areEqual(driver, otherObject.driver) &&
                    fixedFareEnabled == otherObject.fixedFareEnabled;
        }

        /**
         * Folds destination, then driver, then the flag with factor 31, using 0 for null objects
         * and 1 or 0 for the flag. Two null addresses with the flag false hash to 0.
         */
        @Override
        public int hashCode() {
            int result = destination == null ? 0 : destination.hashCode();
            result = 31 * result + (driver == null ? 0 : driver.hashCode());
            result = 31 * result + (fixedFareEnabled ? 1 : 0);
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "Initialize(destination=" + destination + ", driver=" + driver + ", fixedFareEnabled=" + fixedFareEnabled + ")";
        }
    }

    /** Link cab progress event
     *
     * @property message the progress message.
     * @property accessibilityMessage the accessibility message.
     * */
    public static final class LinkCabShowProgress extends BookingEvent {
        @NotNull
        private final String message;
        @NotNull
        private final String accessibilityMessage;
        /**
         * Both texts are required, and a null for either throws before any field is set.
         */
        public LinkCabShowProgress(@NotNull String message, @NotNull String accessibilityMessage) {
            super();
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(accessibilityMessage, "accessibilityMessage");
            this.message = message;
            this.accessibilityMessage = accessibilityMessage;
        }

        @NotNull
        public final String getMessage() {
            return message;
        }

        @NotNull
        public final String getAccessibilityMessage() {
            return accessibilityMessage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LinkCabShowProgress)) return false;
            LinkCabShowProgress otherObj = (LinkCabShowProgress) other;
            return Intrinsics.areEqual(message, otherObj.message) &&
                    Intrinsics.areEqual(accessibilityMessage, otherObj.accessibilityMessage);
        }

        /**
         * For example, message "a" (97) and accessibilityMessage "b" (98) give 31*97+98=3105.
         */
        @Override
        public int hashCode() {
            int result = message.hashCode();
            result = 31 * result + accessibilityMessage.hashCode();
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "LinkCabShowProgress(message=" + message + ", accessibilityMessage=" + accessibilityMessage + ")";
        }
    }

    /** Link cab successful event
     *
     * @property booking the booking details of the cab.
     * */
    public static final class LinkCabSuccess extends BookingEvent {
        @NotNull
        private final BccBooking booking;
        /**
         * The booking is required, so hashCode can call it directly.
         */
        public LinkCabSuccess(@NotNull BccBooking booking) {
            super();
            Intrinsics.checkNotNullParameter(booking, "booking");
            this.booking = booking;
        }

        @NotNull
        public final BccBooking getBooking() {
            return booking;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof LinkCabSuccess)) return false;
            LinkCabSuccess otherObject = (LinkCabSuccess) other;
            return Intrinsics.areEqual(booking, otherObject.booking);
        }

        @Override
        public int hashCode() {
            return booking.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "LinkCabSuccess(booking=" + booking + ")";
        }
    }

    /** Link cab completed event
     *
     * @property fleetID the fleet id.
     * */
    public static final class LinkCabCompleted extends BookingEvent {
        /**
         * A plain int, so there is no null case. Equality and hashing depend on this value alone.
         */
        private final int fleetID;
        public LinkCabCompleted(int fleetID) {
            super();
            this.fleetID = fleetID;
        }

        public final int getFleetID() {
            return fleetID;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof LinkCabCompleted)) return false;
            LinkCabCompleted otherObject = (LinkCabCompleted) other;
            return fleetID == otherObject.fleetID;
        }

        /**
         * The hash is the fleet id itself: 42 hashes to 42 and -5 to -5. This matches equals,
         * which compares only this field.
         */
        @Override
        public int hashCode() {
            return fleetID;
        }

        @NotNull
        @Override
        public String toString() {
            return "LinkCabCompleted(fleetID=" + fleetID + ")";
        }
    }

    /** Link cab result event
     *
     * @property message the error when the cab is linked.
     * @property shouldTrackEvent whether this error event should be tracked.
     * */
    public static final class LinkCabError extends BookingEvent {
        @NotNull
        private final String message;
        private final boolean shouldTrackEvent;
        /**
         * The message is required. The flag is stored as given.
         */
        public LinkCabError(@NotNull String message, boolean shouldTrackEvent) {
            super();
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.shouldTrackEvent = shouldTrackEvent;
        }

        /**
         * Reads only bit 2 of defaultMask. When that bit is set, shouldTrackEvent becomes true
         * whatever was passed; otherwise the argument is kept. For example, mask 2 with false
         * stores true, while mask 0 or mask 1 with false stores false.
         */
        public LinkCabError(@NotNull String message, boolean shouldTrackEvent, int defaultMask, DefaultConstructorMarker constructorMarker) {
            this(message, (defaultMask & 2) != 0 ? true : shouldTrackEvent);
        }

        @NotNull
        public final String getMessage() {
            return message;
        }

        public final boolean getShouldTrackEvent() {
            return shouldTrackEvent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof LinkCabError)) return false;
            LinkCabError otherObject = (LinkCabError) other;
            // The message is compared null-safely and the flag directly. Both must match.
            return Intrinsics.areEqual(message, otherObject.message) &&
                    shouldTrackEvent == otherObject.shouldTrackEvent;
        }

        /**
         * For example, message "a" (97) with shouldTrackEvent true gives 31*97+1=3008. With false
         * it gives 3007.
         */
        @Override
        public int hashCode() {
            int result = message.hashCode();
            result = 31 * result + (shouldTrackEvent ? 1 : 0);
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "LinkCabError(message=" + message + ", shouldTrackEvent=" + shouldTrackEvent + ")";
        }
    }

    /** CabsRequest result event
     *
     * @property resultCode the result code of CabsRequest activity.
     * @property data the intent of CabsRequest activity result.
     * */
    public static final class HandleCabsRequest extends BookingEvent {
        private final int resultCode;
        @Nullable
        private final Intent data;
        /**
         * The resultCode accepts any int and the Intent may be null. Both are stored as given.
         */
        public HandleCabsRequest(int resultCode, @Nullable Intent data) {
            super();
            this.resultCode = resultCode;
            this.data = data;
        }

        @Nullable
        public final Intent getData() {
            return data;
        }

        public final int getResultCode() {
            return resultCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof HandleCabsRequest)) return false;
            HandleCabsRequest otherObject = (HandleCabsRequest) other;
            // Equal only when the result codes match and the Intents compare equal through the
            // null-safe areEqual.
            return resultCode == otherObject.resultCode &&
                    Intrinsics.areEqual(data, otherObject.data);
        }

        /**
         * Integer.hashCode returns the value itself. For example, resultCode -1 with null data
         * gives 31*(-1)+0=-31.
         */
        @Override
        public int hashCode() {
            int result = Integer.hashCode(resultCode);
            result = 31 * result + (data == null ? 0 : data.hashCode());
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "HandleCabsRequest(resultCode=" + resultCode + ", data=" + data + ")";
        }
    }

    /** GPAY result event
     *
     * @property resultCode the result code of GPAY activity.
     * @property data the intent of GPAY activity result.
     * */
    public static final class HandleGPAYRequest extends BookingEvent {
        private final int resultCode;
        @Nullable
        private final Intent data;
        /**
         * Same fields and rules as HandleCabsRequest. Because equals checks the exact type, a
         * HandleGPAYRequest never equals a HandleCabsRequest with the same values.
         */
        public HandleGPAYRequest(int resultCode, @Nullable Intent data) {
            super();
            this.resultCode = resultCode;
            this.data = data;
        }

        @Nullable
        public final Intent getData() {
            return data;
        }

        public final int getResultCode() {
            return resultCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;;
            if (!(other instanceof HandleGPAYRequest)) return false;
            HandleGPAYRequest otherObject = (HandleGPAYRequest) other;
            return resultCode == otherObject.resultCode &&
                    Intrinsics.areEqual(data, otherObject.data);
        }

        /**
         * Same formula as HandleCabsRequest.hashCode: resultCode 0 with null data gives 0.
         */
        @Override
        public int hashCode() {
            int result = Integer.hashCode(resultCode);
            result = 31 * result + (data == null ? 0 : data.hashCode());
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "HandleGPAYRequest(resultCode=" + resultCode + ", data=" + data + ")";
        }
    }

    /**
     * Dismiss is a data-free singleton, matched by its INSTANCE.
     */
    public static final class Dismiss extends BookingEvent {
        public static final Dismiss INSTANCE = new Dismiss();
        private Dismiss() {
            super();
        }
    }

    /**
     * Retry is a data-free singleton, matched by its INSTANCE.
     */
    public static final class Retry extends BookingEvent {
        public static final Retry INSTANCE = new Retry();
        private Retry() {
            super();
        }
    }

    /**
     * The result the tracking screen gave the street-hail screen, under the name the street-hail
     * view model posts it by (HandleCabsRequest's fields).
     */
    public static final class CabsRequestResult extends BookingEvent {
        private final int resultCode;
        @Nullable
        private final Intent data;

        /**
         * Holds the same two values as HandleCabsRequest but overrides none of equals, hashCode or
         * toString. Two instances with identical resultCode and data are therefore unequal unless
         * they are the same object, and toString prints the default class-and-hash form.
         */
        public CabsRequestResult(int resultCode, @Nullable Intent data) {
            super();
            this.resultCode = resultCode;
            this.data = data;
        }

        /**
         * Returns the stored code unchanged. There is no range check, so any int passed in comes
         * back out.
         */
        public final int getResultCode() {
            return resultCode;
        }

        @Nullable
        public final Intent getData() {
            return data;
        }
    }

    /**
     * The result Google Pay gave the street-hail screen, under the name the street-hail view model
     * posts it by (HandleGPAYRequest's fields).
     */
    public static final class GpayRequestResult extends BookingEvent {
        private final int resultCode;
        @Nullable
        private final Intent data;

        /**
         * Same shape as CabsRequestResult and also uses identity equality. It never equals a
         * HandleGPAYRequest or a CabsRequestResult, even when the values match.
         */
        public GpayRequestResult(int resultCode, @Nullable Intent data) {
            super();
            this.resultCode = resultCode;
            this.data = data;
        }

        public final int getResultCode() {
            return resultCode;
        }

        /**
         * May return null when no Intent was supplied, so callers must test for null before
         * reading it.
         */
        @Nullable
        public final Intent getData() {
            return data;
        }
    }
}
