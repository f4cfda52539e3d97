/*
 * The states of pickup initialization, as a closed set of BaseViewState values. Idle and Ready are
 * payload-free singletons, and WithPickUpAddress carries an address that may be null. The nested
 * classes reach the base through the marker constructor.
 */
package pickup.initialize;

import com.landavo.base.v5.base.BaseViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializeState implements BaseViewState {

    public static final class Idle extends InitializeState {
        /**
         * Idle keeps the default reference equality, which suffices because the private
         * constructor leaves INSTANCE as the only Idle.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            // super(null) resolves to the marker constructor, the only one-argument constructor,
            // which then runs the private no-argument one.
            super(null);
        }
    }

    public static final class Ready extends InitializeState {
        public static final Ready INSTANCE = new Ready();

        private Ready() {
            super(null);
        }
    }

    public static final class WithPickUpAddress extends InitializeState {
        /**
         * May be null. equals treats two nulls as equal, and hashCode maps null to 0.
         */
        private final String pickUpAddress;

        public WithPickUpAddress(String pickUpAddress) {
            super(null);
            this.pickUpAddress = pickUpAddress;
        }

        public final String getPickUpAddress() {
            return this.pickUpAddress;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WithPickUpAddress)) {
                return false;
            }
            return Intrinsics.areEqual(this.pickUpAddress, ((WithPickUpAddress) obj).pickUpAddress);
        }

        @Override
        public int hashCode() {
            String pickUpAddress = this.pickUpAddress;
            if (pickUpAddress == null) {
                return 0;
            }
            return pickUpAddress.hashCode();
        }

        @Override
        public String toString() {
            // The label is "Initialize" rather than the class name, so logs show
            // Initialize(pickUpAddress=...).
            return "Initialize(pickUpAddress=" + this.pickUpAddress + ")";
        }
    }

    private InitializeState() {
    }

    // The marker only tells this constructor apart from the private one.
    public InitializeState(DefaultConstructorMarker defaultConstructorMarker) {
        // This constructor is public, so a class outside this file can also extend InitializeState
        // through it.
        this();
    }
}
