/*
 * Keeps the booking screen's session state in memory: the current booking, card, promo, token, MPS
 * profile, public key, preferred drivers, subsidy schemes and a list of app features. Most of the
 * boolean queries check whether one feature is in the list that saveOptions fills, so they return
 * false until saveOptions has run. Other queries read flags or objects from the SessionState
 * singleton by string key. Preferred drivers and subsidy schemes are loaded lazily from
 * SessionState and written back by their setters. clearCache resets the per-user values, and
 * setCard can start a pass validation whose result RulesRefreshCallback applies.
 */
package com.landavo.base.v5.base.capabilities.implementation;

import com.landavo.api.global.CardType;
import com.landavo.api.newmodels.PromoDetail;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.api.ro.MPSProfile;
import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.activity.booking.homescreen.VehicleType;
import com.landavo.base.v5.activity.booking.homescreen.WhatsNewManager;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.APP_FEATURE;
import com.landavo.base.v5.retrofit.WIMC_LAUNCH_SOURCE;
import com.landavo.base.v5.retrofit.hail.HailDriver;
import com.landavo.base.v5.retrofit.pass.PassApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;
import com.google.gson.reflect.TypeToken;

import booking.state.BookingDataSource;

import app.booking.Brand;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import session.SessionState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppStateInfoImplementation implements BookingDataSource {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    private final SharedPreferencesHelper preferencesHelper;

    private final PaymentApi paymentApi;

    private final PassApi passApi;

    private BccBooking booking;

    private String note;

    private String reference;

    private String token;

    private CardToDisplay card;

    private PromoDetail promo;

    private BccUserV2 user;

    private MPSProfile mpsProfile;

    private PublicKey publicKey;

    private AppVersion appVersion;

    /**
     * Null means not loaded. getSubsidySchemes then fills it from the "kSubsidyScheme" session
     * entry, and clearCache sets it back to null through setTaxiSubsidySchemes, which also hands
     * null to the session store under that key.
     */
    private List<? extends SubsidySchemeModel> taxiSubsidySchemes;

    private HailDriver hailDriver;

    /**
     * Null means not loaded, and getPreferredDrivers then reads the "drivers" session entry.
     * clearCache sets it to an empty list rather than null, so a read after clearing skips the
     * session lookup.
     */
    private List<? extends DriverDetails> preferredDrivers;
    private boolean hasPaymentMethod;
    private boolean signedIn;

    private WIMC_LAUNCH_SOURCE launchSource;

    /**
     * Changed only by saveOptions. Each check that calls features.contains stays false until
     * saveOptions has stored a matching feature.
     */
    private List<APP_FEATURE> features = new ArrayList();

    private List<VehicleType> vehicleTypes = new ArrayList();

    /**
     * getOptions returns this list itself, not a copy, so a caller that changes the returned list
     * changes this state.
     */
    private List<String> enabledStates = new ArrayList();
    private boolean registered = true;
    private boolean bookingInProgress;
    private boolean initialised;
    private long lastBookingId = -1;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AppStateInfoImplementation(PaymentApi paymentApi, PassApi passApi, SharedPreferencesHelper preferencesHelper) {
        this.paymentApi = paymentApi;
        this.passApi = passApi;
        this.preferencesHelper = preferencesHelper;
        // These defaults mean getLaunchSource is non-null from construction, and getDefaultAddress
        // returns an empty string rather than null.
        this.launchSource = WIMC_LAUNCH_SOURCE.FROM_CENTER_HOME;
        this.note = "";
    }

    @Override
    public boolean isAccountLinked() {
        return this.features.contains(APP_FEATURE.MeteredFareCNPPreAuth);
    }

    @Override
    public boolean isAddressChargeable(BccAddress bccAddress, CardToDisplay cardToDisplay, List<String> subsidyStates, boolean allStates, boolean anyCard) {
        Suburb suburb;
        // A missing address or suburb gives a null state, which matches only if subsidyStates
        // contains null. Example: state "VIC" with subsidyStates ["NSW"] and allStates false
        // returns false. With allStates true and anyCard false, the result is true only for a TSS
        // card.
        boolean inSubsidyState = CollectionsKt.contains(subsidyStates, (bccAddress == null || (suburb = bccAddress.suburb) == null) ? null : suburb.state);
        if (!inSubsidyState && !allStates) {
            return false;
        }
        if (anyCard) {
            return true;
        }
        return (cardToDisplay != null ? cardToDisplay.cardType : null) == CardType.TSS;
    }

    @Override
    public boolean isAddressServiceable(BccAddress bccAddress, List<String> subsidyStates, boolean allStates) {
        Suburb suburb;
        // Uses the same state test as isAddressChargeable but has no card step. When allStates is
        // true, the address is never read.
        return allStates || CollectionsKt.contains(subsidyStates, (bccAddress == null || (suburb = bccAddress.suburb) == null) ? null : suburb.state);
    }

    @Override
    public boolean isAirportPickup() {
        return this.signedIn;
    }

    @Override
    public boolean isAutoAssign() {
        return SessionState.Companion.getInstance().getBoolean("kPreferredDriverAccepted");
    }

    @Override
    public boolean isAvailableNow() {
        return this.features.contains(APP_FEATURE.FixedFareHail);
    }

    @Override
    public boolean isBookingAllowed() {
        return this.features.contains(APP_FEATURE.MyDriver);
    }

    @Override
    public boolean isCardChargeable(boolean optionEnabled, boolean otherOptionEnabled, CardToDisplay cardToDisplay) {
        // Either flag must be set and the card must be non-null. The card then passes only when
        // isCabChargeCard() equals Boolean.FALSE.
        return (optionEnabled || otherOptionEnabled) && cardToDisplay != null && Intrinsics.areEqual(cardToDisplay.isCabChargeCard(), Boolean.FALSE);
    }

    @Override
    public boolean isCardEligible(CardToDisplay cardToDisplay) {
        // Uses the same card test as isCardChargeable, but it is gated on the
        // MeteredFareCNPPreAuthHail feature instead of two caller flags.
        return this.features.contains(APP_FEATURE.MeteredFareCNPPreAuthHail) && cardToDisplay != null && Intrinsics.areEqual(cardToDisplay.isCabChargeCard(), Boolean.FALSE);
    }

    @Override
    public boolean isCoverageAvailable() {
        return this.features.contains(APP_FEATURE.THREE_D_SECURE);
    }

    @Override
    public boolean isCorporate() {
        return this.features.contains(APP_FEATURE.PaymentV2);
    }

    @Override
    public boolean isFareFixed() {
        return this.features.contains(APP_FEATURE.FixedFareCNPPreAuth);
    }

    @Override
    public boolean isGuestCheckout() {
        return this.bookingInProgress;
    }

    @Override
    public boolean isInstantBooking() {
        return this.initialised;
    }

    @Override
    public boolean isOfflineMode() {
        return this.hasPaymentMethod;
    }

    @Override
    public boolean isPendingSync() {
        return this.registered;
    }

    @Override
    public boolean isPriorityPickup() {
        return SessionState.Companion.getInstance().getBoolean("kPickUpPinOnMap");
    }

    @Override
    public boolean isRideSharing() {
        return this.features.contains(APP_FEATURE.HailToAppBooking);
    }

    @Override
    public boolean isStopoverEnabled() {
        return SessionState.Companion.getInstance().getBoolean("kDropOffPinOnMap");
    }

    @Override
    public boolean isSubsidyEligible(List<? extends SubsidySchemeModel> list) {
        if (list == null) {
            return false;
        }
        Iterator<? extends SubsidySchemeModel> it = list.iterator();
        while (it.hasNext()) {
            SubsidySchemeModel subsidySchemeModel = it.next();
            // Returns at the first scheme that is enabled and either has state "national" or
            // schemeId 1. Example: a disabled national scheme followed by an enabled scheme with
            // id 1 returns true at the second. A null or empty list returns false.
            if (subsidySchemeModel.isEnabled && (Intrinsics.areEqual(subsidySchemeModel.state, "national") || subsidySchemeModel.schemeId == 1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isUseSubsidy() {
        return SessionState.Companion.getInstance().getBoolean("kSchemeEnabled");
    }

    public void setBooking(BccBooking bccBooking) {
        this.booking = bccBooking;
    }

    public void setTripReference(String str) {
        this.reference = str;
    }

    @Override
    public void clearCache() {
        // setPreferredDrivers and setTaxiSubsidySchemes also write to SessionState, so clearing
        // updates those session entries too. Passing null to setCard skips its validation branch.
        // The features, vehicleTypes, user, note and launchSource fields are left as they are.
        setPreferredDrivers(new ArrayList());
        setBooking(null);
        setCard(null);
        setTaxiSubsidySchemes(null);
        setToken(null);
        setMpsProfile(null);
        setTripReference(null);
        setPublicKey(null);
        setPromo(null);
        this.paymentApi.clearCache();
        WhatsNewManager.Companion.getInstanceLazy().clear();
    }

    @Override
    public BccBooking getBooking() {
        return this.booking;
    }

    // Reads the stored last Google review date.
    @Override
    public Date getBookingDate() {
        Object stored;
        SessionState store = SessionState.Companion.getInstance();
        Type type = new TypeToken<Date>() {
        }.getType();
        // The instanceof check turns a missing entry, or a value of another type, into a null
        // result instead of a ClassCastException at the cast below.
        stored = store.getObject("kLastGoogleReviewDate", type);
        if (!(stored instanceof Date)) {
            stored = null;
        }
        return (Date) stored;
    }

    @Override
    public CardToDisplay getCardToDisplay() {
        return this.card;
    }

    @Override
    public List<DriverDetails> getEligibleDrivers(List<? extends DriverDetails> drivers) {
        // An empty input returns Kotlin's shared empty list. Otherwise the result is a new list of
        // the drivers whose city, lowercased, equals "sydney". For example, "Sydney" and "SYDNEY"
        // are kept and "Perth" is dropped. Unlike getPreferredDrivers, this filter does not depend
        // on the brand.
        if (drivers.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        Iterator<? extends DriverDetails> it = drivers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String driver_city = ((DriverDetails) next).driver_city;
            String lowerCase = driver_city.toLowerCase();
            if (Intrinsics.areEqual(lowerCase, "sydney")) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    @Override
    public HailDriver getHailDriver() {
        return this.hailDriver;
    }

    @Override
    public WIMC_LAUNCH_SOURCE getLaunchSource() {
        return this.launchSource;
    }

    @Override
    public MPSProfile getMpsProfile() {
        return this.mpsProfile;
    }

    @Override
    public List<String> getOptions() {
        return this.enabledStates;
    }

    @Override
    public List<DriverDetails> getPreferredDrivers() {
        Object stored;
        // When the stored value is missing or not a List, the field stays null. In that case every
        // later call repeats the session read and returns an empty list.
        if (this.preferredDrivers == null) {
            SessionState store = SessionState.Companion.getInstance();
            Type type = new TypeToken<List<? extends DriverDetails>>() {
            }.getType();
            stored = store.getObject("drivers", type);
            this.preferredDrivers = stored instanceof List ? (List) stored : null;
        }
        List list = this.preferredDrivers;
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        // Only Sydney drivers are kept when the Silver Service brand value is "bcc".
        if (!StringsKt.equals(Brand.SILVER_SERVICE.value, "bcc", true)) {
            // Returns the cached field itself, so changes made by the caller reach this object's
            // state.
            return list;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            String driver_city = ((DriverDetails) obj).driver_city;
            String lowerCase = driver_city.toLowerCase();
            if (Intrinsics.areEqual(lowerCase, "sydney")) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public PublicKey getPublicKey() {
        return this.publicKey;
    }

    @Override
    public PromoDetail getPromoDetail() {
        return this.promo;
    }

    @Override
    public String getTripReference() {
        return this.reference;
    }

    @Override
    public BccUserV2 getUser() {
        return this.user;
    }

    @Override
    public List<VehicleType> getVehicleTypes() {
        return this.vehicleTypes;
    }

    @Override
    public long getWalletBalance() {
        // Returns the long stored in SessionState under the key "lastBookingId". The lastBookingId
        // field of this class is not read.
        return SessionState.Companion.getInstance().getLong("lastBookingId");
    }

    @Override
    public boolean hasActiveBooking() {
        // Returns the flag that hasPendingPayment last stored. Its value therefore depends on when
        // hasPendingPayment was last called, not on the current feature list.
        return SessionState.Companion.getInstance().getBoolean("kLastFixedFareEnabled");
    }

    @Override
    public boolean hasPendingPayment() {
        boolean enabled = this.features.contains(APP_FEATURE.FixedFare);
        // Has a side effect: the result is stored under "kLastFixedFareEnabled", the key that
        // hasActiveBooking reads.
        SessionState.Companion.getInstance().putBoolean(enabled, "kLastFixedFareEnabled");
        return enabled;
    }

    // Maps each option string to a matching APP_FEATURE; unknown values are skipped.
    @Override
    public void saveOptions(List<String> list) {
        // Clearing first means a null list leaves no features. Repeated strings in the input add
        // the same feature more than once. If several constants share one value, only the first in
        // declaration order is added.
        this.features.clear();
        if (list != null) {
            for (String str : list) {
                APP_FEATURE[] values = APP_FEATURE.values();
                ArrayList arrayList2 = new ArrayList();
                for (APP_FEATURE feature : values) {
                    if (Intrinsics.areEqual(feature.getValue(), str)) {
                        arrayList2.add(feature);
                    }
                }
                if (!arrayList2.isEmpty()) {
                    this.features.add((APP_FEATURE) CollectionsKt.first(arrayList2));
                }
            }
        }
    }

    // Digital passes without a fixed trip count are revalidated to refresh their rules.
    public void setCard(CardToDisplay cardToDisplay) {
        this.card = cardToDisplay;
        // The field is assigned before this check, so the stored card changes even when no
        // validation runs. The callback receives the same DigitalProduct instance, so its changes
        // show through the stored card.
        if ((cardToDisplay != null ? cardToDisplay.cardType : null) == CardType.DIGITALPASS) {
            DigitalProduct digitalProduct = cardToDisplay.digitalProduct;
            if (digitalProduct == null || digitalProduct.getRemainingTripsFixed()) {
                return;
            }
            this.passApi.validate("UPDATE", digitalProduct.getProductType(), digitalProduct.getProductIdentifier(), new RulesRefreshCallback(digitalProduct));
        }
    }

    public void setPreferredDrivers(List<? extends DriverDetails> newValue) {
        // The field gets its own copy, so later changes to the caller's list do not reach it.
        // SessionState receives the caller's list under "drivers", the key getPreferredDrivers
        // reads.
        this.preferredDrivers = new ArrayList(newValue);
        SessionState.Companion.getInstance().putObject(newValue, "drivers");
    }

    public void setPromo(PromoDetail promoDetail) {
        this.promo = promoDetail;
    }

    public void setPublicKey(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public void setTaxiSubsidySchemes(List<? extends SubsidySchemeModel> list) {
        this.taxiSubsidySchemes = list;
        // Keeps the caller's list itself, not a copy. It writes the list under the same key that
        // getSubsidySchemes loads from.
        SessionState.Companion.getInstance().putObject(list, "kSubsidyScheme");
    }

    public void setToken(String str) {
        this.token = str;
    }

    public void setMpsProfile(MPSProfile mpsProfile) {
        this.mpsProfile = mpsProfile;
    }

    @Override
    public String getDefaultAddress() {
        return this.note;
    }

    @Override
    public String getPickupText() {
        // Returns the value set by setToken. clearCache sets it back to null.
        return this.token;
    }

    @Override
    public AppVersion getAppVersion() {
        return this.appVersion;
    }

    @Override
    public List<String> getSubsidyNotes(List<? extends SubsidySchemeModel> list) {
        // Collects the state of each enabled scheme in input order and keeps duplicates. Example:
        // enabled NSW, disabled VIC, enabled NSW gives ["NSW", "NSW"]. A null input gives an empty
        // list.
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            for (SubsidySchemeModel subsidySchemeModel : list) {
                if (subsidySchemeModel.isEnabled) {
                    String state = subsidySchemeModel.state;
                    arrayList.add(state);
                }
            }
        }
        return arrayList;
    }

    @Override
    public List<SubsidySchemeModel> getSubsidySchemes() {
        Object stored;
        // Uses the same lazy load as getPreferredDrivers. Unlike that method, this one returns
        // null, not an empty list, when nothing usable is stored.
        if (this.taxiSubsidySchemes == null) {
            SessionState store = SessionState.Companion.getInstance();
            Type type = new TypeToken<List<? extends SubsidySchemeModel>>() {
            }.getType();
            stored = store.getObject("kSubsidyScheme", type);
            this.taxiSubsidySchemes = stored instanceof List ? (List) stored : null;
        }
        return (List) this.taxiSubsidySchemes;
    }
}
