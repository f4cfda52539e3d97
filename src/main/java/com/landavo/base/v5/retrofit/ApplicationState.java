/*
 * Holds process-wide app state in a single shared instance: session data (user, active booking,
 * default card, keys, tokens) kept in memory, and flags and lists persisted through PrefsStore
 * under string keys. readAppFeatures turns the account's feature names into the appFeatures list,
 * and every feature getter and pre-auth check reads that list, so they report false until it has
 * run. Preferred drivers and subsidy schemes load lazily from PrefsStore on first read and are
 * written back on set. clearCache wipes session and cached data, while reset drops only the app
 * version and in-memory user.
 */
package com.landavo.base.v5.retrofit;

import a6.UserStore;

import android.app.Application;

import com.landavo.api.global.CardType;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.MPSProfile;
import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.activity.booking.homescreen.VehicleType;
import com.landavo.base.v5.retrofit.hail.HailDriver;
import com.landavo.base.v5.retrofit.payment.PaymentApiFacade;
import com.google.android.libraries.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import s1.CacheStore;

import t3.PrefsStore;

import x5.ServiceType;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Global application state.
 */
public final class ApplicationState {

    /**
     * Flavor names; BCC_FLAVOR is compared case-insensitively against ServiceType values in
     * getPreferredDrivers and useTripID to choose behaviour.
     */
    public final static String BCC_FLAVOR = "bcc";
    public final static String SILVER_SERVICE_FLAVOR = "silverservice";

    /* Secure Related Data */
    private PublicKey publicKey;
    /**
     * Held only in memory; clearCache sets it back to null.
     */
    public PublicKey getPublicKey() { return publicKey; }
    public void setPublicKey(PublicKey publicKey) { this.publicKey = publicKey; }

    private MPSProfile mpsProfile;
    public MPSProfile getMpsProfile() { return this.mpsProfile; }
    public void setMpsProfile(MPSProfile mpsProfile) {this.mpsProfile = mpsProfile; }

    private String deviceData;
    public String getDeviceData() { return deviceData; }
    public void setDeviceData(String deviceData) { this.deviceData = deviceData; }

    /**
     * In memory only; neither clearCache nor reset clears it.
     */
    private HailDriver hailDriver;
    public HailDriver getHailDriver() { return this.hailDriver; }
    public void setHailDriver(HailDriver hailDriver){ this.hailDriver = hailDriver; }

    private String clientToken;
    public String getClientToken() { return this.clientToken; }
    public void setClientToken(String clientToken) { this.clientToken = clientToken; }

    /**
     * Static, so it is shared through the Companion accessors rather than per instance, and
     * clearCache does not clear it.
     */
    private static LatLng currentLatLng;

    public Application getApp() {
        return app;
    }

    /**
     * Must be called before setUser, which builds a UserStore from getApp().
     */
    public void setApp(Application app) {
        this.app = app;
    }

    public Application app;

    /* User Related Data */

    private BccUserV2 __user;
    public BccUserV2 getUser() {
        return __user;
    }
    /**
     * Keeps the user in memory and also saves it through a UserStore built on the current
     * Application, so app must already be set; reset later clears only the in-memory copy.
     */
    public void setUser(BccUserV2 user) {
        __user = user;

        UserStore userStore = new UserStore(getApp());
        userStore.saveUser(__user);
    }

    /* Vehicle Type */

    private ArrayList<VehicleType> __vehicleTypes = new ArrayList<>();
    public List<VehicleType> getVehicleTypes() {
        return __vehicleTypes;
    }
    /**
     * Copies the given list, so later changes to the caller's list do not leak in; a null argument
     * throws from the ArrayList constructor. The getter returns the internal list itself.
     */
    public void setVehicleTypes(List<VehicleType> newValue) {
        __vehicleTypes = new ArrayList<>(newValue);
    }

    private ArrayList<String> __maxis = new ArrayList<>();
    public List<String> getMaxis() {return __maxis;}
    /**
     * Same copy-on-set rule as setVehicleTypes; getMaxis hands out the live internal list.
     */
    public void setMaxis(List<String> newValue) {
        __maxis = new ArrayList<>(newValue);
    }

    private boolean __fetchVehicleListCompleted;
    public boolean getFetchVehicleListCompleted() {
        return __fetchVehicleListCompleted;
    }
    public void setFetchVehicleListCompleted(boolean fetchVehicleListCompleted) {
        this.__fetchVehicleListCompleted = fetchVehicleListCompleted;
    }


    /* Booking Related Data */

    private BccBooking __activeBooking;
    public BccBooking getExistingBooking()
    {
        return __activeBooking;
    }
    /**
     * Returns -1 when no booking is active, so callers can test for a missing booking without a
     * null check.
     */
    public long getExistingBookingId()
    {
        if (__activeBooking != null) {
            return __activeBooking.bookingID;
        }
        return -1;
    }
    public void setExistingBooking(BccBooking booking)
    {
        __activeBooking = booking;
    }
    /**
     * Clears only the active booking; clearCache also does this along with the rest of the session
     * data.
     */
    public void resetBookingState()
    {
        __activeBooking = null;
    }


    /* Payment Related Data */
    private CardToDisplay __defaultCard;
    public CardToDisplay getDefaultCard() {
        return __defaultCard;
    }
    /**
     * A DIGITALPASS card with a non-null digitalProduct has that product passed to
     * ApplicationStateKt.fixRemainingTrips as it is stored; other card types, or a null card, are
     * stored untouched.
     */
    public void setDefaultCard(CardToDisplay defaultCard) {
        __defaultCard = defaultCard;
        if (__defaultCard != null && __defaultCard.cardType == CardType.DIGITALPASS) {
            if (__defaultCard.digitalProduct != null) {
                ApplicationStateKt.fixRemainingTrips(__defaultCard.digitalProduct);
            }
        }
    }

    /* App management */
    private AppVersion __appVersion;
    public AppVersion getAppVersion() { return __appVersion; }
    public void setAppVersion(AppVersion app_version) { this.__appVersion = app_version; }

    private boolean __appFeatureLoaded;
    public boolean getAppFeatureLoaded() { return __appFeatureLoaded; }
    public void setAppFeatureLoaded(boolean appFeatureLoaded) { this.__appFeatureLoaded = appFeatureLoaded; }

    /**
     * Filled only by readAppFeatures; until then it is empty, so every feature check, including
     * getCashAvailable, returns false.
     */
    private final List<APP_FEATURE> appFeatures = new ArrayList<>();
    public final boolean getInAppPaymentOnly() { return appFeatures.contains(APP_FEATURE.InAppPaymentOnly); }

    public boolean getCashAvailable() { return appFeatures.contains(APP_FEATURE.Cash); }
    public final boolean isPaymentAvailable() { return appFeatures.contains(APP_FEATURE.PaymentV2); }
    public  final boolean getFixedFarePreAuth() { return appFeatures.contains(APP_FEATURE.FixedFareCNPPreAuth); }
    public boolean getMeteredFarePreAuth() { return appFeatures.contains(APP_FEATURE.MeteredFareCNPPreAuth); }
    /**
     * Needs the hail pre-auth feature plus a non-null card whose isCabChargeCard() result equals
     * false; Intrinsics.areEqual makes any other result, including null, deny pre-auth.
     */
    public  final  boolean hailPreAuthFor(CardToDisplay card) { return appFeatures.contains(APP_FEATURE.MeteredFareCNPPreAuthHail) && card != null && (Intrinsics.areEqual(card.isCabChargeCard(), false)); }
    /**
     * Enabled when either the fixed-fare or the metered-fare pre-auth feature is present, with the
     * same non-null, not-cab-charge card rule as hailPreAuthFor.
     */
    public  final  boolean paymentPreAuthFor(CardToDisplay card) {
       return (getFixedFarePreAuth() || getMeteredFarePreAuth()) && card != null && (Intrinsics.areEqual(card.isCabChargeCard(),false));
   }

    /*Silver Service: My Driver*/

    public boolean getPreferredDriverEnabled() { return appFeatures.contains(APP_FEATURE.MyDriver); }
    private static final String kPreferredDrivers = "drivers";
    private List<DriverDetails> __preferredDrivers;
    /**
     * On the first call the cache is null, so the list is loaded from PrefsStore; if the stored
     * value is missing or not a List the cache stays null and the load is retried next call. When
     * BCC_FLAVOR matches ServiceType.SILVER_SERVICE.value, a new list holding only drivers whose
     * driver_city lowercases to "sydney" is returned while the cache keeps the full list;
     * otherwise the cached list itself is returned. No data gives a fresh empty list, never null.
     */
    public List<DriverDetails> getPreferredDrivers() {

       if (__preferredDrivers == null) {
            Object stored = PrefsStore.Companion.getInstance().getObject(kPreferredDrivers, new TypeToken<ArrayList<DriverDetails>>(){}.getType());
            __preferredDrivers = stored instanceof List ? (List<DriverDetails>) stored : null;
        }
        List<DriverDetails> result = __preferredDrivers;
        if (result != null ) {
            if (BCC_FLAVOR.equalsIgnoreCase(ServiceType.SILVER_SERVICE.value)) {
                List<DriverDetails> drivers = result;
                drivers =  drivers.stream().filter(it -> it.driver_city.toLowerCase().equals("sydney")).collect(Collectors.toList());
                 result = drivers;
            }
       } else {
           result = new ArrayList<>();
        }

        return result;
    }
    /**
     * Always applies the Sydney filter, whatever the flavor; for example drivers in Sydney and
     * Melbourne give a list with only the Sydney one. A null driver_city would throw when
     * lowercased.
     */
    public List<DriverDetails> getSilverServicePreferredDrivers() {
        List<DriverDetails> result = null;
        if (getPreferredDrivers().isEmpty()) {
            result = new ArrayList<>();
        } else {
            result = getPreferredDrivers().stream().filter(it -> it.driver_city.toLowerCase().equals("sydney")).collect(Collectors.toList());
        }
        return result;
    }

    /**
     * Caches a copy and persists the given list under kPreferredDrivers; a null argument throws
     * before anything is persisted.
     */
    public final void setPreferredDrivers(List<? extends DriverDetails> newValue) {
        __preferredDrivers = new ArrayList<>(newValue);
        PrefsStore.Companion.getInstance().putObject(newValue, kPreferredDrivers);
    }
    private static final String kPreferredDriverAccepted = "kPreferredDriverAccepted";
    /**
     * Persisted only, so it survives restarts and is not touched by clearCache.
     */
    public final boolean isPreferredDriverAccepted() {
        return PrefsStore.Companion.getInstance().getBoolean(kPreferredDriverAccepted);
    }
    public  final  void setPreferredDriverAccepted(boolean accepted) {
        PrefsStore.Companion.getInstance().putBoolean(accepted,kPreferredDriverAccepted );
    }

    //GOOGLE ODRD
    public  final boolean getShouldAddGoogleODRDTripID() {
        return this.appFeatures.contains(APP_FEATURE.GOOGLE_ODRD);
    }

    /* Hail to App Booking */
    public final boolean isHailToAppBooking() { return appFeatures.contains(APP_FEATURE.HailToAppBooking); }

    /* Vaccinated Drivers */
    public final boolean getVaccinatedDriversEnabled() { return appFeatures.contains(APP_FEATURE.VaccinatedDrivers); }

    private static final String kSubsidyScheme = "kSubsidyScheme";
    private static final String kSchemeEnabled = "kSchemeEnabled";

    private List<? extends SubsidySchemeModel> __taxiSubsidySchemes;
    /**
     * Lazily loads from PrefsStore like getPreferredDrivers, but returns null rather than an empty
     * list when nothing usable is stored, so callers must null-check.
     */
    public final List<SubsidySchemeModel> getTaxiSubsidySchemes() {
        if (__taxiSubsidySchemes == null) {
            Object stored = PrefsStore.Companion.getInstance().getObject(kSubsidyScheme, new TypeToken<ArrayList<SubsidySchemeModel>>(){}.getType());
            __taxiSubsidySchemes = stored instanceof List ? (List<SubsidySchemeModel>) stored : null;
        }
        return (List<SubsidySchemeModel>) __taxiSubsidySchemes;
    }
    /**
     * Stores the given reference without copying and persists it under kSubsidyScheme.
     */
    public final void setTaxiSubsidySchemes( List<? extends SubsidySchemeModel> newValue) {
        __taxiSubsidySchemes = newValue;
        PrefsStore.Companion.getInstance().putObject(__taxiSubsidySchemes,kSubsidyScheme);
    }

    /**
     * Collects the state of each enabled scheme in order, keeping duplicates; no schemes gives an
     * empty list.
     */
    public final List<String> getTaxiSubsidyStates() {

        List<String> states = new ArrayList<>();
        if (getTaxiSubsidySchemes() != null) {
            for (SubsidySchemeModel scheme : getTaxiSubsidySchemes()) {
                if (scheme.isEnabled) {
                    states.add(scheme.state);
                }
            }
        }
        return states;
    }

    /**
     * True if any enabled scheme has state "national" or schemeId 1; e.g. enabled schemes with
     * states NSW and national give true, and disabled schemes never count.
     */
    public final boolean  getTaxiSubsidyNational() {
        boolean national = false;
        if (getTaxiSubsidySchemes() != null) {
            for (SubsidySchemeModel scheme : getTaxiSubsidySchemes()) {
                if (scheme.isEnabled) {
                    if (Intrinsics.areEqual(scheme.state, "national") || scheme.schemeId == 1) {
                        national = true;
                    }
                }
            }
        }
        return national;
    }

    private List<? extends SubsidySchemeModel> activeTaxiSubsidySchemes;
    /**
     * Requires the persisted kSchemeEnabled flag and a scheme list that is null or non-empty. If
     * schemes are null it returns an empty list; if the list is empty or the flag is off it
     * returns null; otherwise it returns the enabled schemes. For example two schemes with one
     * enabled give a one-element list.
     */
    public List<SubsidySchemeModel> getActiveTaxiSubsidySchemes() {
        if (this.isSchemeEnabled() && (getTaxiSubsidySchemes() == null ? true : getTaxiSubsidySchemes().size() != 0)) {
            ArrayList  list = new ArrayList<>();
            if (getTaxiSubsidySchemes() != null) {
                for(SubsidySchemeModel scheme : getTaxiSubsidySchemes()) {
                    if (scheme.isEnabled) {
                        list.add(scheme);
                    }
                }
            }
            return list;

        }
        return  null;
    }

    public final void setActiveTaxiSubsidySchemes(List<? extends SubsidySchemeModel> newValue) {
       this.activeTaxiSubsidySchemes = newValue;
    }

    /**
     * Read straight from PrefsStore on each call, so no in-memory copy goes stale.
     */
    public final boolean isSchemeEnabled() { return PrefsStore.Companion.getInstance().getBoolean(kSchemeEnabled); }
    public  final void setSchemeEnabled(boolean newValue) { PrefsStore.Companion.getInstance().putBoolean(newValue,kSchemeEnabled); }

    /**
     * True for a national scheme, or when the address's suburb state is among the enabled scheme
     * states; a null address or suburb looks up null, which matches only an enabled scheme with a
     * null state. For example states [NSW] and a VIC address without a national scheme give false.
     */
    public boolean isSchemeEnabledFor(BccAddress address) {

        boolean national = getTaxiSubsidyNational();
        return national || getTaxiSubsidyStates().contains(address != null && address.suburb != null ? address.suburb.state : null);
    }

    /**
     * Location must qualify as in isSchemeEnabledFor, and then either the persisted scheme flag is
     * on or the card is of type TSS; Companion.getInstance() returns this same singleton.
     */
    public boolean isTaxiSubsidyFor(BccAddress address, CardToDisplay card) {

        return (getTaxiSubsidyStates().contains(address != null && address.suburb != null ? address.suburb.state : null) ||
                getTaxiSubsidyNational()) && (Companion.getInstance().isSchemeEnabled() || (card != null? card.cardType : null) == CardType.TSS);

       }

    /**
     * Preference keys; the Companion exposes them so other code can read or write the same
     * entries.
     */
    private static final String kLastBookingId = "lastBookingId";
    private static final String kPickUpPinOnMap = "kPickUpPinOnMap";
    private static final String kDropOffPinOnMap = "kDropOffPinOnMap";
    private static final String kLastGoogleReviewDate = "kLastGoogleReviewDate";
    private static final String kLastFixedFareEnabled = "kLastFixedFareEnabled";
    private static final String kReceivedResponse403 = "kReceivedResponse403";

    public long getLastBookingId() { return PrefsStore.Companion.getInstance().getLong(kLastBookingId); }
    public void setLastBookingId(long newValue) { PrefsStore.Companion.getInstance().putLong(newValue, kLastBookingId); }


    /**
     * The forever-asked flags are persisted, while the plain asked flags below live only in memory
     * and start false in each process.
     */
    public boolean getPickUpPinOnMapForeverAsked() { return PrefsStore.Companion.getInstance().getBoolean(kPickUpPinOnMap); }
    public boolean getDropOffPinOnMapForeverAsked() { return PrefsStore.Companion.getInstance().getBoolean(kDropOffPinOnMap); }

    private boolean pickUpPinOnMapAsked;
    public boolean getPickUpPinOnMapAsked() { return pickUpPinOnMapAsked; }
    public void setPickUpPinOnMapAsked(boolean newValue) { pickUpPinOnMapAsked = newValue; }
    private boolean dropOffPinOnMapAsked;
    public boolean getDropOffPinOnMapAsked() { return dropOffPinOnMapAsked; }
    public void setDropOffPinOnMapAsked(boolean newValue) {  dropOffPinOnMapAsked = newValue; }

    public void setPickUpPinOnMapForeverAsked(boolean newValue)
    {
        PrefsStore.Companion.getInstance().putBoolean(newValue, kPickUpPinOnMap);
    }
    public  void setDropOffPinOnMapForeverAsked(boolean newValue) {
        PrefsStore.Companion.getInstance().putBoolean(newValue, kDropOffPinOnMap);
    }

    public  void setLastGoogleReviewDate(Date newValue) { PrefsStore.Companion.getInstance().putObject(newValue,kLastGoogleReviewDate); }
    /**
     * Returns null when nothing is stored under the key or the stored value does not read back as
     * a Date.
     */
    public  Date getLastGoogleReviewDate() {
        Object result = PrefsStore.Companion.getInstance().getObject(kLastGoogleReviewDate, new TypeToken<Date>() {}.getType());
        if (result instanceof Date) {
            return (Date)result;
        }
        return null;
    
    }
    public boolean getLastFixedFareEnabled() { return PrefsStore.Companion.getInstance().getBoolean(kLastFixedFareEnabled); }
    /**
     * Each call writes its result to kLastFixedFareEnabled, so getLastFixedFareEnabled reports the
     * value from the most recent call, kept across restarts.
     */
    public boolean getFixedFareEnabled() {

        boolean result = appFeatures.contains(APP_FEATURE.FixedFare);
        PrefsStore.Companion.getInstance().putBoolean(result, kLastFixedFareEnabled);
        return result;
        
    }
    public  final  boolean getFixedFareHailEnabled() { return appFeatures.contains(APP_FEATURE.FixedFareHail); }

    /**
     * Null until updateTripID has run; useTripID can therefore return null even when it chooses to
     * use the ID.
     */
    private String uniqueTripID;

    /**
     * Replaces the trip ID with a new random UUID.
     */
    public void updateTripID() {
        String generatedUUID = java.util.UUID.randomUUID().toString();
        uniqueTripID = generatedUUID;
        new StringBuilder().append("Newly Generated TripID: ").append(uniqueTripID).toString();
        
    }
    /**
     * Once features are loaded the ID is returned only if the GOOGLE_ODRD feature is present;
     * before that, it is returned only when BCC_FLAVOR matches the SILVER_SERVICE or BCC service
     * type value ignoring case, and otherwise null.
     */
    public String useTripID() {

        if(getAppFeatureLoaded()) {
            return  this.getShouldAddGoogleODRDTripID() ? uniqueTripID : null;
        } else  {
            if (BCC_FLAVOR.equalsIgnoreCase(ServiceType.SILVER_SERVICE.value) || BCC_FLAVOR.equalsIgnoreCase(ServiceType.BCC.value))
                return  this.uniqueTripID;
            return  null;
        }
       
    }

    /**
     * Starts true, so permission is assumed granted until a caller sets it false.
     */
    private boolean gpsPermissionAllowed = true;

    public final boolean  getGpsPermissionAllowed() { return  this.gpsPermissionAllowed; }
    public final void  setGpsPermissionAllowed(boolean newValue) { this.gpsPermissionAllowed = newValue; }

    /**
     * Kept in memory only, although the Companion exposes a matching preference key.
     */
    private boolean __receivedResponse403;
    public final boolean getReceivedResponse403() { return __receivedResponse403; }
    public final void setReceivedResponse403(boolean newValue) { this.__receivedResponse403 = newValue; }

    private WIMC_LAUNCH_SOURCE whereIsMyCabFromHome = WIMC_LAUNCH_SOURCE.FROM_CENTER_HOME;
    public WIMC_LAUNCH_SOURCE getWhereIsMyCabFromHome() { return  whereIsMyCabFromHome; }
    public void setWhereIsMyCabFromHome(WIMC_LAUNCH_SOURCE newValue) { whereIsMyCabFromHome = newValue; }

    public String getMd5Passcode() { return  md5Passcode; }
    public void setMd5Passcode(String newValue) { md5Passcode = newValue; }
    private String md5Passcode = "";

    /**
     * Clears only the app version and the in-memory user; features, booking and persisted values
     * are kept.
     */
    public final void reset()
    {
        this.__appVersion = null;
        this.__user = null;
    }

    /**
     * Passing an empty list to setPreferredDrivers also overwrites the persisted drivers. Nulling
     * the subsidy cache does not remove the persisted schemes, so the next getTaxiSubsidySchemes
     * reloads them. The user, app version, features and trip ID are kept, and the payment facade
     * and CacheStore are cleared last.
     */
    public void clearCache() {
        this.setPreferredDrivers(new ArrayList<>());
        __activeBooking = null;
        __defaultCard = null;
        this.__taxiSubsidySchemes = null;
        this.deviceData = null;
        this.mpsProfile = null;
        this.clientToken = null;
        this.publicKey = null;
        PaymentApiFacade.Companion.getInstance().clearCache();
        CacheStore.Companion.getInstance().clear();
    }

    /**
     * Rebuilds the feature list from scratch. Cash is added first, then each name maps to the
     * first APP_FEATURE whose getValue() equals it; unknown names are skipped and a null list
     * leaves only Cash. If InAppPaymentOnly is present, Cash is removed, so names matching
     * InAppPaymentOnly and an unknown value give just [InAppPaymentOnly]. The loaded flag is set
     * only at the end, which switches useTripID to feature-based behaviour.
     */
    public final void readAppFeatures(List<String> accountFeatures) {
        this.appFeatures.clear();
        this.appFeatures.add(APP_FEATURE.Cash);
        if (accountFeatures != null) {
            Iterator<String> it = accountFeatures.iterator();
            while(it.hasNext()) {
                String featureName = (String)it.next();
                APP_FEATURE[] allFeatures = APP_FEATURE.values();
                List<APP_FEATURE> list = new ArrayList<>();
                APP_FEATURE[] features = allFeatures;
                int count = allFeatures.length;
                for(int i = 0; i < count; ++i) {
                    APP_FEATURE feature = features[i];
                    if(Intrinsics.areEqual(feature.getValue(), featureName)) {
                        list.add(feature);
                    }
                }
                boolean isNotEmpty = !((Collection<APP_FEATURE>) list).isEmpty();
                if(isNotEmpty) {
                    this.appFeatures.add(CollectionsKt.first(list));
                }
            }
        }
        if(this.appFeatures.contains(APP_FEATURE.InAppPaymentOnly)) {
            this.appFeatures.remove(APP_FEATURE.Cash);
        }
        this.__appFeatureLoaded = true;
    }


    /**
     * The lazy delegate returns the same HOLDER instance, so Companion.getInstance(), the static
     * instance field and getInstance() all give one object.
     */
    private static final Lazy<ApplicationState> instance$delegate = LazyKt.lazy(() -> {
        return HOLDER.INSTANCE.getINSTANCE();
        });

    /**
     * Its static initializer runs on first access and creates the single ApplicationState.
     */
    static final class HOLDER {

        public static final HOLDER INSTANCE;
        private static final ApplicationState APP_STATE;

        public final ApplicationState getINSTANCE() {
            return APP_STATE;
        }

        private HOLDER() {

        }

        static {
            HOLDER holder = new HOLDER();
            INSTANCE = holder;
            APP_STATE = new ApplicationState();
        }
    }

    /**
     * Offers static-style access to the shared location, the instance and the preference key
     * names.
     */
    public static final Companion Companion = new Companion();

    /** The singleton, for callers that read it as a field or a static call. */
    public static final ApplicationState instance = HOLDER.INSTANCE.getINSTANCE();

    public static ApplicationState getInstance() {
        return instance;
    }

    public static final class Companion {
      private Companion() {
      }

      /**
       * Reads and writes the static currentLatLng, which is shared by the whole process rather
       * than held by an instance.
       */
      public final LatLng getCurrentLatLng() {
                return currentLatLng;
            }

      public final void setCurrentLatLng(LatLng currentLatLng) {
                ApplicationState.currentLatLng = currentLatLng;
            }

      public final ApplicationState getInstance() {
                return (ApplicationState)instance$delegate.getValue();
            }

            public final String getKPreferredDrivers() {
                return  kPreferredDrivers;
            }

            public final String getKSubsidyScheme() {
                return kSubsidyScheme;
            }

            public final String getKSchemeEnabled() {
                return kSchemeEnabled;
            }

            public final String getKLastBookingId() {
                return kLastBookingId;
            }

            public final String getKPickUpPinOnMap() {
                return kPickUpPinOnMap;
            }

            public final String getKDropOffPinOnMap() {
                return kDropOffPinOnMap;
            }

            public final String getKPreferredDriverAccepted() {
                return kPreferredDriverAccepted;
            }

            public final String getKLastGoogleReviewDate() {
                return kLastGoogleReviewDate;
            }

            public final String getKLastFixedFareEnabled() {
                return kLastFixedFareEnabled;
            }

            public final String getKReceivedResponse403() {
                return kReceivedResponse403;
            }
    }
}
