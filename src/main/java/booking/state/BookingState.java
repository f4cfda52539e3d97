/*
 * Holds the state of the passenger's booking for the whole app in one object, with most values in
 * static fields, and forwards rule questions to a BookingDataSource installed through
 * setDataSource. Members fall into two groups: getters and setters over cached fields, and queries
 * such as isCardChargeable that ask the source on every call and answer false, or an empty list,
 * while no source is set. The static block seeds the cached fields once; afterwards only this
 * class's methods change them. Subsidy schemes feed several queries, because isSubsidyEligible and
 * getSubsidyNotes derive values from them that isAddressServiceable and isAddressChargeable pass
 * back to the source. The class also keeps a lazily generated trip id, a suburb allow-list for
 * trips, the home screen's maxi seat options and the last booking id, which it stores through
 * SessionState.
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
import com.google.android.gms.maps.model.LatLng;

import app.booking.Brand;

import kotlin.text.StringsKt;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the installed BookingDataSource in the inherited ValueHolder slot; getValue() returns null
 * until setDataSource runs.
 */
public final class BookingState extends ValueHolder<BookingDataSource> {
    public static final int MAX_PASSENGERS = 8;
    /**
     * The only instance, since the constructor is private; it must be created before the static
     * block below, which reads its value.
     */
    public static final BookingState instance = new BookingState();
    /**
     * The same object under the name the Kotlin-object callers use.
     */
    public static final BookingState INSTANCE = instance;
    /**
     * State lives in static fields reached through the one instance; the address fields near the
     * end are instance fields of that same object.
     */
    private static AppVersion appVersion;
    private static BccUserV2 user;
    private static CardToDisplay cardToDisplay;
    private static BccBooking booking;
    /**
     * Starts as an empty list and its setter rejects null, so the driver getters see a list;
     * vehicleTypes and options follow the same rule.
     */
    private static List<? extends DriverDetails> preferredDrivers;
    private static List<VehicleType> vehicleTypes;
    private static List<String> options;
    /**
     * Unlike the other lists this one gets no empty default, and its setter accepts null, so
     * getSubsidySchemes may return null.
     */
    private static List<? extends SubsidySchemeModel> subsidySchemes;
    private static boolean pendingSync;
    private static boolean offlineMode;
    private static boolean guestCheckout;
    private static boolean airportPickup;
    private static boolean instantBooking;
    private static WIMC_LAUNCH_SOURCE launchSource;
    private static String defaultAddress;
    private static Date bookingDate;
    private static boolean autoAssign;
    private static boolean priorityPickup;
    private static boolean stopoverEnabled;
    private static List<? extends DriverDetails> eligibleDrivers;
    private static boolean useSubsidy;
    private static String pickupText;
    private static MPSProfile mpsProfile;
    private static String tripReference;
    private static LatLng currentLocation;
    private static String uniqueTripId;
    private static PublicKey publicKey;
    private static HailDriver hailDriver;
    private static PromoDetail promoDetail;
    private static long walletBalance;

    private BookingState() {
    }

    static {
        // Runs during class initialisation, right after instance is built, when setDataSource
        // cannot yet have been called. Every getValue() here therefore returns null, and each
        // field takes its fallback: null, false, empty lists, instantBooking true, launchSource
        // FROM_CENTER_HOME, defaultAddress empty and walletBalance -1. setDataSource does not
        // rerun this block.
        BookingDataSource appVersionSource = instance.getValue();
        appVersion = appVersionSource != null ? appVersionSource.getAppVersion() : null;
        BookingDataSource userSource = instance.getValue();
        user = userSource != null ? userSource.getUser() : null;
        BookingDataSource cardSource = instance.getValue();
        cardToDisplay = cardSource != null ? cardSource.getCardToDisplay() : null;
        BookingDataSource bookingSource = instance.getValue();
        booking = bookingSource != null ? bookingSource.getBooking() : null;
        BookingDataSource preferredDriversSource = instance.getValue();
        preferredDrivers = preferredDriversSource != null ? preferredDriversSource.getPreferredDrivers() : null;
        if (preferredDrivers == null) {
            preferredDrivers = CollectionsKt.emptyList();
        }

        BookingDataSource vehicleTypesSource = instance.getValue();
        vehicleTypes = vehicleTypesSource != null ? vehicleTypesSource.getVehicleTypes() : null;
        if (vehicleTypes == null) {
            vehicleTypes = CollectionsKt.emptyList();
        }

        BookingDataSource optionsSource = instance.getValue();
        options = optionsSource != null ? optionsSource.getOptions() : null;
        if (options == null) {
            options = CollectionsKt.emptyList();
        }

        BookingDataSource subsidySource = instance.getValue();
        List<SubsidySchemeModel> subsidy = null;
        subsidy = subsidySource != null ? subsidySource.getSubsidySchemes() : null;
        subsidySchemes = subsidy;
        BookingDataSource pendingSyncSource = instance.getValue();
        pendingSync = pendingSyncSource != null ? pendingSyncSource.isPendingSync() : false;
        BookingDataSource offlineModeSource = instance.getValue();
        offlineMode = offlineModeSource != null ? offlineModeSource.isOfflineMode() : false;
        BookingDataSource guestCheckoutSource = instance.getValue();
        guestCheckout = guestCheckoutSource != null ? guestCheckoutSource.isGuestCheckout() : false;
        BookingDataSource airportPickupSource = instance.getValue();
        airportPickup = airportPickupSource != null ? airportPickupSource.isAirportPickup() : false;
        BookingDataSource instantBookingSource = instance.getValue();
        // The only flag whose fallback is true.
        instantBooking = instantBookingSource != null ? instantBookingSource.isInstantBooking() : true;
        BookingDataSource launchSourceData = instance.getValue();
        launchSource = launchSourceData != null ? launchSourceData.getLaunchSource() : null;
        if (launchSource == null) {
            launchSource = WIMC_LAUNCH_SOURCE.FROM_CENTER_HOME;
        }

        BookingDataSource defaultAddressSource = instance.getValue();
        defaultAddress = defaultAddressSource != null ? defaultAddressSource.getDefaultAddress() : null;
        if (defaultAddress == null) {
            defaultAddress = "";
        }

        BookingDataSource bookingDateSource = instance.getValue();
        bookingDate = bookingDateSource != null ? bookingDateSource.getBookingDate() : null;
        BookingDataSource autoAssignSource = instance.getValue();
        autoAssign = autoAssignSource != null ? autoAssignSource.isAutoAssign() : false;
        BookingDataSource priorityPickupSource = instance.getValue();
        priorityPickup = priorityPickupSource != null ? priorityPickupSource.isPriorityPickup() : false;
        BookingDataSource stopoverSource = instance.getValue();
        stopoverEnabled = stopoverSource != null ? stopoverSource.isStopoverEnabled() : false;
        BookingDataSource eligibleDriversSource = instance.getValue();
        // Uses the preferredDrivers value settled above, so that field must be assigned first; a
        // null answer becomes an empty list.
        eligibleDrivers = eligibleDriversSource != null ? eligibleDriversSource.getEligibleDrivers(preferredDrivers) : null;
        if (eligibleDrivers == null) {
            eligibleDrivers = CollectionsKt.emptyList();
        }

        BookingDataSource useSubsidySource = instance.getValue();
        useSubsidy = useSubsidySource != null ? useSubsidySource.isUseSubsidy() : false;
        BookingDataSource pickupTextSource = instance.getValue();
        pickupText = pickupTextSource != null ? pickupTextSource.getPickupText() : null;
        BookingDataSource mpsProfileSource = instance.getValue();
        mpsProfile = mpsProfileSource != null ? mpsProfileSource.getMpsProfile() : null;
        BookingDataSource tripReferenceSource = instance.getValue();
        tripReference = tripReferenceSource != null ? tripReferenceSource.getTripReference() : null;
        BookingDataSource publicKeySource = instance.getValue();
        publicKey = publicKeySource != null ? publicKeySource.getPublicKey() : null;
        BookingDataSource hailDriverSource = instance.getValue();
        hailDriver = hailDriverSource != null ? hailDriverSource.getHailDriver() : null;
        BookingDataSource promoDetailSource = instance.getValue();
        promoDetail = promoDetailSource != null ? promoDetailSource.getPromoDetail() : null;
        BookingDataSource walletBalanceSource = instance.getValue();
        // -1 marks a balance read while no source was installed; setWalletBalance overwrites it.
        walletBalance = walletBalanceSource != null ? walletBalanceSource.getWalletBalance() : -1;
    }

    public final List<SubsidySchemeModel> getSubsidySchemes() {
        return (List<SubsidySchemeModel>) subsidySchemes;
    }

    public final BccUserV2 getUser() {
        return user;
    }

    public final List<VehicleType> getVehicleTypes() {
        return vehicleTypes;
    }

    public final WIMC_LAUNCH_SOURCE getLaunchSource() {
        return launchSource;
    }

    /**
     * Pattern shared by the rule queries below: ask the current source on each call, answer false
     * when none is installed, and never cache the result.
     */
    public final boolean isCardEligible(CardToDisplay cardToDisplay) {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.isCardEligible(cardToDisplay)) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    public final boolean isRideSharing() {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.isRideSharing()) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    public final boolean isCorporate() {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.isCorporate()) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    public final boolean isAutoAssign() {
        return autoAssign;
    }

    public final boolean isUseSubsidy() {
        return useSubsidy;
    }

    /**
     * Makes three source calls, because getSubsidyNotes and isSubsidyEligible each query the
     * source before isAddressServiceable itself, both working from the cached subsidySchemes.
     */
    public final boolean isAddressServiceable(BccAddress bccAddress) {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.isAddressServiceable(bccAddress, getSubsidyNotes(), isSubsidyEligible())) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    public final boolean isAddressChargeable(BccAddress bccAddress, CardToDisplay cardToDisplay) {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        // useSubsidy is the cached field, not a fresh source answer, so it reflects the last
        // setUseSubsidy call.
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.isAddressChargeable(bccAddress, cardToDisplay, getSubsidyNotes(), isSubsidyEligible(), useSubsidy)) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    public final boolean isCoverageAvailable() {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.isCoverageAvailable()) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    public final boolean hasActiveBooking() {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.hasActiveBooking()) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    public final boolean isAccountLinked() {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.isAccountLinked()) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    public final boolean isCardChargeable(CardToDisplay cardToDisplay) {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        // isFareFixed and isAccountLinked are asked of the source first and passed back to it;
        // without a source none of the three calls happen and the result is false.
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.isCardChargeable(isFareFixed(), isAccountLinked(), cardToDisplay)) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    /**
     * Reads the source directly instead of through a Boolean, but gives the same false when none
     * is set.
     */
    public final boolean isBookingAllowed() {
        BookingDataSource basicInvoiceViewModel = getValue();
        if (basicInvoiceViewModel != null) {
            return basicInvoiceViewModel.isBookingAllowed();
        }
        return false;
    }

    /**
     * Only the source receives the list; getOptions keeps returning the cached field until
     * setOptions is called.
     */
    public final void saveOptions(List<String> list) {
        BookingDataSource basicInvoiceViewModel = getValue();
        if (basicInvoiceViewModel != null) {
            basicInvoiceViewModel.saveOptions(list);
        }
    }

    public final void setBooking(BccBooking bccBooking) {
        booking = bccBooking;
    }

    public final void setAppVersion(AppVersion version) {
        appVersion = version;
    }

    public final void setTripReference(String str) {
        tripReference = str;
    }

    public final void setCurrentLocation(LatLng latLng) {
        // Has no fallback, so getCurrentLocation returns null until this is called.
        currentLocation = latLng;
    }

    public final void setCardToDisplay(CardToDisplay card) {
        cardToDisplay = card;
    }

    public final void setAirportPickup(boolean enabled) {
        airportPickup = enabled;
    }

    public final void setStopoverEnabled(boolean enabled) {
        stopoverEnabled = enabled;
    }

    public final void setOfflineMode(boolean enabled) {
        offlineMode = enabled;
    }

    public final void setInstantBooking(boolean enabled) {
        instantBooking = enabled;
    }

    public final void setHailDriver(HailDriver driver) {
        hailDriver = driver;
    }

    public final void setWalletBalance(long balance) {
        walletBalance = balance;
    }

    /**
     * Clears whatever the source caches; the fields in this class keep their values.
     */
    public final void resetCache() {
        BookingDataSource basicInvoiceViewModel = getValue();
        if (basicInvoiceViewModel != null) {
            basicInvoiceViewModel.clearCache();
        }
    }

    public final void setBookingDate(Date date) {
        bookingDate = date;
    }

    public final boolean hasPendingPayment() {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.hasPendingPayment()) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    /**
     * Rejects null through Intrinsics, so getOptions never returns null; setPreferredDrivers,
     * setVehicleTypes and setLaunchSource do the same.
     */
    public final void setOptions(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        options = list;
    }

    public final boolean isAvailableNow() {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.isAvailableNow()) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    public final void setMpsProfile(MPSProfile mPSProfile) {
        mpsProfile = mPSProfile;
    }

    public final boolean isFareFixed() {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.isFareFixed()) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    public final void setGuestCheckout(boolean enabled) {
        guestCheckout = enabled;
    }

    public final AppVersion getAppVersion() {
        return appVersion;
    }

    public final void setPriorityPickup(boolean enabled) {
        priorityPickup = enabled;
    }

    public final String getTripReference() {
        return tripReference;
    }

    public final void setAutoAssign(boolean enabled) {
        autoAssign = enabled;
    }

    public final LatLng getCurrentLocation() {
        return currentLocation;
    }

    public final void setPreferredDrivers(List<? extends DriverDetails> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        preferredDrivers = list;
    }

    public final CardToDisplay getCardToDisplay() {
        return cardToDisplay;
    }

    public final void setPromoDetail(PromoDetail detail) {
        promoDetail = detail;
    }

    public final boolean isAirportPickup() {
        return airportPickup;
    }

    public final void setPublicKey(PublicKey key) {
        publicKey = key;
    }

    public final boolean isStopoverEnabled() {
        return stopoverEnabled;
    }

    public final void setPendingSync(boolean pending) {
        pendingSync = pending;
    }

    public final boolean isOfflineMode() {
        return offlineMode;
    }

    public final void setUseSubsidy(boolean enabled) {
        useSubsidy = enabled;
    }

    public final boolean isInstantBooking() {
        return instantBooking;
    }

    public final void setSubsidySchemes(List<? extends SubsidySchemeModel> list) {
        // Accepts null, which isSubsidyEligible and getSubsidyNotes then pass on to the source.
        subsidySchemes = list;
    }

    public final HailDriver getHailDriver() {
        return hailDriver;
    }

    public final void setUser(BccUserV2 bccUserV2) {
        user = bccUserV2;
    }

    public final long getWalletBalance() {
        return walletBalance;
    }

    public final void setVehicleTypes(List<VehicleType> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        vehicleTypes = list;
    }

    public final Date getBookingDate() {
        return bookingDate;
    }

    public final void setLaunchSource(WIMC_LAUNCH_SOURCE wimc_launch_source) {
        Intrinsics.checkNotNullParameter(wimc_launch_source, "<set-?>");
        launchSource = wimc_launch_source;
    }

    public final List<String> getOptions() {
        return options;
    }

    /**
     * Passes the cached subsidySchemes, which may be null, to the source; false without a source.
     */
    public final boolean isSubsidyEligible() {
        boolean booleanValue;
        BookingDataSource basicInvoiceViewModel = getValue();
        Boolean valueOf = basicInvoiceViewModel != null ? Boolean.valueOf(basicInvoiceViewModel.isSubsidyEligible(subsidySchemes)) : null;
        if (valueOf != null) {
            booleanValue = valueOf.booleanValue();
        } else {
            booleanValue = false;
        }

        return booleanValue;
    }

    public final MPSProfile getMpsProfile() {
        return mpsProfile;
    }

    /**
     * Empty when there is no source or the source returns null, so callers always get a list.
     */
    public final List<String> getSubsidyNotes() {
        List<String> notes;
        BookingDataSource basicInvoiceViewModel = getValue();
        if (!(basicInvoiceViewModel == null || (notes = basicInvoiceViewModel.getSubsidyNotes(subsidySchemes)) == null)) {
            return notes;
        }
        return CollectionsKt.emptyList();
    }

    public final boolean isGuestCheckout() {
        return guestCheckout;
    }

    /**
     * Replaces the trip id with a new random UUID string of 36 characters in 8-4-4-4-12 hex
     * groups.
     */
    public final void generateTripId() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        uniqueTripId = uuid;
    }

    /**
     * Generates an id on first use and then returns the same one until generateTripId runs again,
     * so all callers in between share it.
     */
    public final String getUniqueTripId() {
        if (uniqueTripId == null) {
            generateTripId();
        }
        String str = uniqueTripId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uniqueTripID");
            str = null;
        }
        return str;
    }

    public final boolean isPriorityPickup() {
        return priorityPickup;
    }

    /**
     * Returns an empty list when there are no drivers. When the brand constant's value does not
     * equal "bcc" ignoring case, the full list comes back as is. Otherwise a new list holds only
     * drivers whose driver_city equals "sydney" ignoring case, so with cities "SYDNEY", "other"
     * and null only the first is kept.
     */
    public final List<DriverDetails> getFilteredDrivers() {
        Collection collection = (Collection<DriverDetails>) preferredDrivers;
        if (collection == null || collection.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        if (!StringsKt.equals(Brand.SILVER_SERVICE.value, "bcc", true)) {
            return (List<DriverDetails>) preferredDrivers;
        }
        Iterable<DriverDetails> iterable = (Iterable<DriverDetails>) preferredDrivers;
        Collection arrayList = new ArrayList<>();
        for (DriverDetails next : iterable) {
            DriverDetails driverDetails = (DriverDetails) next;
            // StringsKt.equals with ignoreCase treats a null city as unequal, so such drivers are
            // dropped.
            if (StringsKt.equals(driverDetails.driver_city, "sydney", true)) {
                arrayList.add(driverDetails);
            }
        }
        return (List<DriverDetails>) arrayList;
    }

    public final List<DriverDetails> getPreferredDrivers() {
        return (List<DriverDetails>) preferredDrivers;
    }

    public final PromoDetail getPromoDetail() {
        return promoDetail;
    }

    public final PublicKey getPublicKey() {
        return publicKey;
    }

    public final boolean isPendingSync() {
        return pendingSync;
    }

    /**
     * Installs the source the rules and stored values come from (AppLaunchInitializer at start).
     */
    public final void setDataSource(BookingDataSource source) {
        // Replaces any earlier source; later rule queries use the new one, but the cached fields
        // are not reloaded from it.
        setValue(source);
    }

    public final void setCurrentBooking(BccBooking bccBooking) {
        // Same effect as setBooking and setActiveBooking.
        setBooking(bccBooking);
    }

    /**
     * The last booking the passenger made, kept across starts so the splash screen can offer to
     * rate it once it is completed; -1 when there is none.
     */
    public final long getLastBookingId() {
        return session.SessionState.Companion.getInstance().getLong(LAST_BOOKING_ID_KEY);
    }

    /**
     * putLong takes the value first and the key second, the reverse of getLong's single key
     * argument.
     */
    public final void setLastBookingId(long bookingId) {
        session.SessionState.Companion.getInstance().putLong(bookingId, LAST_BOOKING_ID_KEY);
    }

    /**
     * Shared by getLastBookingId and setLastBookingId, which must use the same key to see each
     * other's value.
     */
    private static final String LAST_BOOKING_ID_KEY = "lastBookingId";

    // ---- the home screen's booking: vehicle types the pickup suburb offers, maxi seats, the
    // suburbs a trip may reach, the booking on screen (booking)

    private static boolean vehicleTypesUpdated;
    /**
     * Initialised after the static block above, in textual order, and kept non-null by
     * setMaxiSeatOptions.
     */
    private static List<String> maxiSeatOptions = CollectionsKt.emptyList();
    /**
     * Null until setAllowedSuburbs runs; null and empty both mean no restriction.
     */
    private static List<String> allowedSuburbs;

    /** Set once the pickup suburb's vehicle types are loaded; the next map move reads and clears it. */
    public final boolean isVehicleTypesUpdated() {
        return vehicleTypesUpdated;
    }

    public final void setVehicleTypesUpdated(boolean updated) {
        vehicleTypesUpdated = updated;
    }

    /** Before any suburb's vehicle types are known, the state's defaults are offered. */
    public final boolean useDefaultVehicleTypes() {
        // True at start, since vehicleTypes begins as an empty list, and stays true until
        // setVehicleTypes gets a non-empty one.
        return vehicleTypes == null || vehicleTypes.isEmpty();
    }

    /** The seat counts a maxi can be booked with in the pickup suburb, e.g. "5" to "11". */
    public final List<String> getMaxiSeatOptions() {
        return maxiSeatOptions;
    }

    public final void setMaxiSeatOptions(List<String> options) {
        // Null becomes an empty list, so getMaxiSeatOptions never returns null.
        maxiSeatOptions = options != null ? options : CollectionsKt.emptyList();
    }

    /**
     * The suburbs (names or ids) a trip from the pickup may go to; null or empty allows any. The
     * backend names none (the pickup suburb's App/features answer is feature names), so no list
     * is set and every trip is allowed.
     */
    public final void setAllowedSuburbs(List<String> suburbs) {
        allowedSuburbs = suburbs;
    }

    public final boolean hasAllowedSuburbs() {
        return allowedSuburbs != null && !allowedSuburbs.isEmpty();
    }

    /** A trip with no destination yet, or to a suburb on the allowed list, is allowed. */
    public final boolean isTripAllowed(BccAddress pickup, BccAddress destination) {
        if (!hasAllowedSuburbs() || destination == null || destination.suburb == null) {
            return true;
        }
        // Returns on the first match, so duplicate entries in the list change nothing.
        for (String allowed : allowedSuburbs) {
            // A match is the suburb name ignoring case or the suburb id written in decimal
            // exactly. With allowed ["north", "42"], a suburb named "North" or with id 42 passes,
            // and one named "South" with id 7 does not.
            if (StringsKt.equals(allowed, destination.suburb.name, true)
                    || (destination.suburb.id != null && allowed.equals(String.valueOf(destination.suburb.id)))) {
                return true;
            }
        }
        return false;
    }

    /** The booking the screens follow; the home screen clears it while a new one is made. */
    public final void setActiveBooking(BccBooking activeBooking) {
        setBooking(activeBooking);
    }

    /**
     * The pickup chosen on the address screen, and whether it is confirmed: a new choice is not.
     */
    private BccAddress pickupAddress;
    /**
     * setPickupAddress leaves this flag as it is; only setAddressConfirmed changes it.
     */
    private boolean addressConfirmed;
    /** The passenger chose to pin a destination the guest-checkout way (pin-on-map confirm). */
    private boolean destinationGuestCheckout;

    public final BccAddress getPickupAddress() {
        return pickupAddress;
    }

    public final void setPickupAddress(BccAddress address) {
        pickupAddress = address;
    }

    public final boolean isAddressConfirmed() {
        return addressConfirmed;
    }

    public final void setAddressConfirmed(boolean confirmed) {
        addressConfirmed = confirmed;
    }

    public final boolean isDestinationGuestCheckout() {
        return destinationGuestCheckout;
    }

    public final void setDestinationGuestCheckout(boolean enabled) {
        destinationGuestCheckout = enabled;
    }
}
