/*
 * Declares the questions and actions that BookingState forwards to the source installed with
 * setDataSource. BookingState's static block reads the getters and flags once to seed its cached
 * fields. Its rule queries call through on every use and fall back to false, or an empty list,
 * when no source is set.
 */
package booking.state;

import com.landavo.api.newmodels.PromoDetail;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.MPSProfile;
import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.activity.booking.homescreen.VehicleType;
import com.landavo.base.v5.retrofit.WIMC_LAUNCH_SOURCE;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import java.security.PublicKey;
import java.util.Date;
import java.util.List;

public interface BookingDataSource {
    String getPickupText();

    /**
     * Receives BookingState's cached subsidy schemes, which may be null.
     */
    boolean isSubsidyEligible(List<? extends SubsidySchemeModel> list);

    AppVersion getAppVersion();

    boolean isAutoAssign();

    BccUserV2 getUser();

    boolean isRideSharing();

    List<VehicleType> getVehicleTypes();

    WIMC_LAUNCH_SOURCE getLaunchSource();

    boolean isCardEligible(CardToDisplay cardToDisplay);

    boolean isCorporate();

    /**
     * Called once during BookingState's static setup with its preferred driver list.
     */
    List<DriverDetails> getEligibleDrivers(List<? extends DriverDetails> list);

    PromoDetail getPromoDetail();

    /**
     * BookingState supplies the list from getSubsidyNotes, the first flag from isSubsidyEligible
     * and the second from its cached useSubsidy.
     */
    boolean isAddressChargeable(BccAddress bccAddress, CardToDisplay cardToDisplay, List<String> list, boolean subsidyEligible, boolean useSubsidy);

    boolean isFareFixed();

    Date getBookingDate();

    boolean isUseSubsidy();

    boolean isAddressServiceable(BccAddress bccAddress, List<String> list, boolean subsidyEligible);

    boolean isAccountLinked();

    /**
     * BookingState passes this source's own isFareFixed and isAccountLinked answers back as the
     * first two arguments.
     */
    boolean isCardChargeable(boolean fareFixed, boolean accountLinked, CardToDisplay cardToDisplay);

    boolean isBookingAllowed();

    HailDriver getHailDriver();

    boolean isAirportPickup();

    List<DriverDetails> getPreferredDrivers();

    List<String> getSubsidyNotes(List<? extends SubsidySchemeModel> list);

    CardToDisplay getCardToDisplay();

    boolean isStopoverEnabled();

    List<String> getOptions();

    long getWalletBalance();

    boolean isInstantBooking();

    /**
     * BookingState.saveOptions forwards here without changing its own cached options.
     */
    void saveOptions(List<String> list);

    BccBooking getBooking();

    boolean isAvailableNow();

    boolean isGuestCheckout();

    PublicKey getPublicKey();

    boolean isPendingSync();

    boolean isOfflineMode();

    String getDefaultAddress();

    List<SubsidySchemeModel> getSubsidySchemes();

    String getTripReference();

    void clearCache();

    MPSProfile getMpsProfile();

    boolean hasActiveBooking();

    boolean isPriorityPickup();

    boolean hasPendingPayment();

    boolean isCoverageAvailable();
}
