/*
 * A closed family of immutable states for the hailed-driver screen, each a nested final class of
 * HailDriverInfoState. Because the constructor is private, only the nested classes can extend it,
 * so a consumer can branch on instanceof across exactly four cases. StreetHailReady is a shared
 * singleton with no data. The other three store whatever their constructors receive, without
 * checks, and return those same references from their getters.
 */
package app.booking.event;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.hail.HailCarType;
import com.landavo.base.v5.base.BaseViewState;
import com.landavo.base.v5.retrofit.hail.HailDriver;

/**
 * What the hailed-driver screen shows: the trip is ready (a street hail needs no lookup), the trip
 * and driver are loaded, the driver's details, or the pickup to book.
 */
public abstract class HailDriverInfoState implements BaseViewState {

    /**
     * Private, so no class outside this file can add a state, while the nested classes can still
     * call it.
     */
    private HailDriverInfoState() {
    }

    public static final class StreetHailReady extends HailDriverInfoState {
        /**
         * The only instance, built once when the class loads, so compare it by identity or by
         * instanceof.
         */
        public static final StreetHailReady INSTANCE = new StreetHailReady();

        private StreetHailReady() {
        }
    }

    public static final class Loaded extends HailDriverInfoState {
        private final BccAddress startAddress;
        private final BccAddress endAddress;
        private final HailDriver driver;

        /**
         * Stores the three references as given with no null checks, so a null address or driver
         * reaches whoever reads the state.
         */
        public Loaded(BccAddress startAddress, BccAddress endAddress, HailDriver driver) {
            this.startAddress = startAddress;
            this.endAddress = endAddress;
            this.driver = driver;
        }

        public BccAddress getStartAddress() {
            return startAddress;
        }

        public BccAddress getEndAddress() {
            return endAddress;
        }

        public HailDriver getDriver() {
            return driver;
        }
    }

    public static final class DriverDetails extends HailDriverInfoState {
        private final String driverName;
        private final String driverNumber;
        private final String carRegistration;
        private final String imageUrl;
        private final HailCarType carType;

        /**
         * All five values are stored as passed; nothing is trimmed, checked or given a default.
         */
        public DriverDetails(String driverName, String driverNumber, String carRegistration, String imageUrl, HailCarType carType) {
            this.driverName = driverName;
            this.driverNumber = driverNumber;
            this.carRegistration = carRegistration;
            this.imageUrl = imageUrl;
            this.carType = carType;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverNumber() {
            return driverNumber;
        }

        public String getCarRegistration() {
            return carRegistration;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public HailCarType getCarType() {
            return carType;
        }
    }

    public static final class Pickup extends HailDriverInfoState {
        private final int fleetId;
        private final String instructions;
        private final BccAddress startAddress;
        private final BccAddress endAddress;

        /**
         * fleetId is a primitive int, so it always holds a value; the instructions and both
         * addresses are null if null was passed.
         */
        public Pickup(int fleetId, String instructions, BccAddress startAddress, BccAddress endAddress) {
            this.fleetId = fleetId;
            this.instructions = instructions;
            this.startAddress = startAddress;
            this.endAddress = endAddress;
        }

        public int getFleetId() {
            return fleetId;
        }

        public String getInstructions() {
            return instructions;
        }

        public BccAddress getStartAddress() {
            return startAddress;
        }

        public BccAddress getEndAddress() {
            return endAddress;
        }
    }
}
