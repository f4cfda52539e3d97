/*
 * Builds SplashViewModel by hand from ApiModule's factory methods and the repositories and use
 * cases over them. Its start and link handling are then driven against a fresh Backend in each
 * test. Every state the view model publishes is collected in states through observeForever. await
 * advances the main looper until a state of the wanted class, meeting a condition, shows up.
 * BookingState is a process-wide singleton, so setup resets its user, app version and last booking
 * id. Tests store a session first when the path they check needs a signed-in passenger.
 */
package com.landavo.base.v5.activity.user.splash.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.rest.interceptor.MPSOcpHeaderInterceptor;
import com.landavo.base.v5.rest.interceptor.PassOcpHeaderInterceptor;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountrepository.AccountRepositoryImpl;
import accountusecase.AccountDetailsUseCase;
import accountusecase.AuthUseCase;
import accountusecase.SplashAccountUseCase;
import apprepository.AppRepositoryImpl;
import appusecase.AppConfigUseCase;
import appusecase.AppStatusUseCase;
import booking.state.BookingState;
import bookingrepository.BookingRepositoryImpl;
import bookingusecase.ActiveBookingsUseCase;
import bookingusecase.BookingStatusUseCase;
import driverrepository.DriverRepositoryImpl;
import driverusecase.DriverStatusUseCase;
import driverusecase.PreferredDriversUseCase;
import georepository.GeoRepositoryImpl;
import geousecase.LocationLookupUseCase;
import passrepository.PassRepositoryImpl;
import passusecase.PassStatusUseCase;
import paymentrepository.PaymentRepositoryImpl;
import paymentusecase.PaymentMethodsUseCase;
import retrofit2.Retrofit;
import services.FirstService;
import services.SecondService;
import state.SplashState;
import stubs.backend.Backend;
import trips.AppSettings;

/**
 * The splash screen's view model, built with the use cases the app component gives it, against
 * the backend stand-in: the start with and without a stored session, the forced update, sign-out,
 * and each way an app link is read.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {

    private Backend backend;
    private Context context;
    private SharedPreferencesHelper preferences;
    /**
     * Holds every view state in arrival order, from all view models a test builds; tests that
     * build several clear it between runs.
     */
    private final List<Object> states = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        context = RuntimeEnvironment.getApplication();
        preferences = new SharedPreferencesHelper(context);
        // Set before viewModel() creates its Retrofits, which take their base address at creation.
        AppSettings.pointAt(backend);
        BookingState.INSTANCE.setUser(null);
        BookingState.INSTANCE.setAppVersion(null);
        BookingState.INSTANCE.setLastBookingId(-1L);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /** The view model as DaggerAppComponent builds it (ApiModule's clients and Retrofits). */
    private SplashViewModel viewModel() {
        return viewModel(null);
    }

    /** The same, with the payment service (the saved cards) reached at the given base URL when one is given. */
    private SplashViewModel viewModel(String paymentBaseUrl) {
        ApiModule module = new ApiModule();
        Gson gson = module.createGson(context);
        CustomRequestInterceptor headers = new CustomRequestInterceptor(context);
        // main is built while AppSettings points at the Backend, so the account, app, booking,
        // driver and geo services all reach it.
        Retrofit main = module.createBccRetrofit(module.createOkHttpClient(headers), gson);
        // When a URL is given, the system property changes the base address for the payment
        // Retrofit built next; pointAt is then called again, so the clients built after it go back
        // to the Backend.
        if (paymentBaseUrl != null) {
            System.setProperty(ApiModule.BCC_BASE_URL_SETTING, paymentBaseUrl);
        }
        Retrofit paymentRetrofit = module.createBccRetrofit(module.createOkHttpClient(headers), gson);
        AppSettings.pointAt(backend);
        // The MPS header interceptor is given the same preferences instance that the tests write
        // to.
        Retrofit mps = module.createMpsRetrofit(module.createMpsOkHttpClient(headers, new MPSOcpHeaderInterceptor(preferences)), gson);
        Retrofit pass = module.createCardRegoRetrofit(module.createPassOkHttpClient(headers, new PassOcpHeaderInterceptor()), gson);
        AccountRepositoryImpl account = new AccountRepositoryImpl(module.createAccountApiService(main));
        AppRepositoryImpl app = new AppRepositoryImpl(module.createAppApiService(main));
        BookingRepositoryImpl booking = new BookingRepositoryImpl(module.createBookingApiService(main));
        DriverRepositoryImpl drivers = new DriverRepositoryImpl(module.createDriverApiService(main), module.createCabsApiService(main));
        PaymentRepositoryImpl payment = new PaymentRepositoryImpl(module.createPaymentApiService(paymentRetrofit), module.createMpsApiService(mps));
        // AccountRepositoryImpl backs three use cases here, and the booking, driver and app
        // repositories two each.
        SplashViewModel viewModel = new SplashViewModel(new FirstService(), new SecondService(), preferences, new AuthUseCase(account),
                new AppStatusUseCase(app), new ActiveBookingsUseCase(booking), new BookingStatusUseCase(booking),
                new PassStatusUseCase(new PassRepositoryImpl(module.createPassApiService(pass))),
                new LocationLookupUseCase(new GeoRepositoryImpl(module.createGeoApiService(main))), new DriverStatusUseCase(drivers),
                new PaymentMethodsUseCase(payment), new PreferredDriversUseCase(drivers), new AppConfigUseCase(app),
                new AccountDetailsUseCase(account), new SplashAccountUseCase(account));
        // observeForever needs no lifecycle owner, so every value set or posted reaches states
        // once the looper runs.
        viewModel.getViewState().observeForever(states::add);
        return viewModel;
    }

    /** A passenger whose sign-in the app kept from an earlier run. */
    private void storedSession() {
        Backend.User ann = backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        BccUserV2 user = new BccUserV2();
        user.userId = ann.id;
        user.contactEmail = ann.email;
        user.password = ann.password;
        user.firstName = ann.firstName;
        preferences.saveUser(user);
    }

    @SuppressWarnings("unchecked")
    private <T> T await(Class<T> type, Predicate<T> condition) throws InterruptedException {
        // A 10-second wall-clock limit; each pass runs all due main-looper work, then sleeps 20 ms
        // so network threads can reply.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // A copy is iterated so that states can grow without disturbing the loop.
            for (Object state : new ArrayList<>(states)) {
                // Matches are tried in arrival order, so the earliest state that passes is
                // returned even when a later one would also pass.
                if (type.isInstance(state) && condition.test((T) state)) {
                    return (T) state;
                }
            }
            Thread.sleep(20);
        }
        // The message lists everything that did arrive, which shows which path the view model
        // took.
        throw new AssertionError("no " + type.getSimpleName() + " among " + states);
    }

    private <T> T await(Class<T> type) throws InterruptedException {
        return await(type, state -> true);
    }

    @Test
    public void aStoredSessionSignsInAndGoesHome() throws Exception {
        storedSession();

        viewModel().autoSignIn();

        SplashState.HomeLaunch home = await(SplashState.HomeLaunch.class);
        // A null reason marks a plain start with no link attached.
        assertNull(home.getReason());
        assertEquals("Ann", BookingState.INSTANCE.getUser().firstName);
    }

    /**
     * Home's launch waits for the saved cards, so home opens with the booking's card; a
     * card request that fails (nothing listens at the payment service) still lets home open.
     */
    @Test
    public void aCardRequestThatFailsStillLetsHomeOpen() throws Exception {
        storedSession();
        // Cleared first, because BookingState outlives each test and an earlier one may have set a
        // card.
        BookingState.INSTANCE.setCardToDisplay(null);
        int closedPort;
        // Port 0 makes the system choose a free loopback port, and closing the socket at once
        // leaves a port that refuses connections.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        viewModel("http://127.0.0.1:" + closedPort + "/").autoSignIn();
        await(SplashState.HomeLaunch.class);
        // Home still launched, and the card stays null because the card request failed.
        assertNull(BookingState.INSTANCE.getCardToDisplay());
    }

    @Test
    public void aNewerVersionOnTheBackendForcesTheUpdate() throws Exception {
        storedSession();
        // Set far above the app's own version, so the version check calls for an update.
        backend.latestAppVersion = "99.0.0";

        viewModel().autoSignIn();

        await(SplashState.UpdateRequired.class);
        // The whole state history is searched, so the update must stop the start before any home
        // launch is published.
        assertFalse(states.stream().anyMatch(state -> state instanceof SplashState.HomeLaunch));
    }

    @Test
    public void signingOutClearsTheSession() throws Exception {
        storedSession();
        preferences.setAccessToken("token");
        // A one-element array lets the lambda write to it, and the Kotlin function type needs Unit
        // returned.
        boolean[] completed = {false};

        viewModel().logOut(() -> {
            completed[0] = true;
            return kotlin.Unit.INSTANCE;
        });

        // Checked straight after the call with no looper idle, so logOut must run the callback
        // before it returns.
        assertTrue(completed[0]);
        assertNull(preferences.getUserV2());
        assertEquals("", preferences.getAuth0IdToken());
    }

    @Test
    public void aBookLinkSendsItsPointsAndReferralHome() throws Exception {
        storedSession();
        SplashViewModel viewModel = viewModel();

        // ref carries the referral, pickup holds two lat,lng points split by @, and destination
        // holds one; the link is handled before autoSignIn, so it is in place when home launches.
        viewModel.handleAppLink("links.example", "book", "ref=42&pickup=-33.8,151.2@-33.9,151.3&destination=-34.0,151.1");
        viewModel.autoSignIn();

        SplashState.Metrics link = await(SplashState.Metrics.class);
        // The count 2 matches the two pickup points, and 42 is the ref value.
        assertEquals(2, link.getCount());
        assertEquals(1, link.getFirstLabel());
        assertEquals(42, link.getSecondLabel());
        SplashState.HomeLaunch home = await(SplashState.HomeLaunch.class);
        assertEquals(2, home.getPickupPoints().size());
        // Index 1 is the point after the @, -33.9,151.3, and the destination's longitude is 151.1.
        assertEquals(-33.9, home.getPickupPoints().get(1).latitude, 1e-9);
        assertEquals(151.1, home.getDropOffPoints().get(0).longitude, 1e-9);
        assertEquals("42", home.getReferralId());
    }

    @Test
    public void aHailPayLinkByPathOrByHostMarksTheHomeLaunch() throws Exception {
        storedSession();
        SplashViewModel byPath = viewModel();
        byPath.handleAppLink("links.example", "hailpay", null);
        byPath.autoSignIn();
        assertTrue(await(SplashState.HomeLaunch.class).isHailPay());

        states.clear();
        // Cleared so the second view model starts, like the first, with no user in BookingState.
        BookingState.INSTANCE.setUser(null);
        SplashViewModel byHost = viewModel();
        // By host: hailpay is the host and adj_label must be hail_to_app_booking; any other label
        // gives a plain home launch, as checked next.
        byHost.handleAppLink("hailpay", null, "adj_label=hail_to_app_booking");
        byHost.autoSignIn();
        assertTrue(await(SplashState.HomeLaunch.class).isHailPay());

        states.clear();
        SplashViewModel otherLabel = viewModel();
        otherLabel.handleAppLink("hailpay", null, "adj_label=something_else");
        otherLabel.autoSignIn();
        assertFalse(await(SplashState.HomeLaunch.class).isHailPay());
    }

    @Test
    public void aQrLinkOpensTheDriverSearch() throws Exception {
        // No stored session and no autoSignIn: the QR link is acted on by itself.
        viewModel().handleAppLink("links.example", "QRPD&", null);

        assertEquals("qr_search_driver", await(SplashState.EventLog.class).getEventName());
        assertEquals("add", preferences.getQrAction());
    }

    @Test
    public void aDriverLinkLooksUpTheDriverAndKeepsHim() throws Exception {
        backend.drivers.addDriver("D-77", "1234", "Bob Driver", "Sydney", "NSW", 7);

        // The driver reference travels in the link's path as the base-62 text that base62 builds
        // from 12340007.
        viewModel().handleAppLink("links.example", base62(12340007L), null);

        long end = System.currentTimeMillis() + 10_000;
        // No view state is awaited here; the result is the driver list written to preferences, so
        // the loop polls preferences directly.
        while (preferences.getSearchDrivers() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("1234", preferences.getSearchDrivers().get(0).dispatchDriverNumber);
        assertEquals("Bob Driver", preferences.getSearchDrivers().get(0).disName);
    }

    @Test
    public void aPassLinkIsValidatedAndOpensHomeWithThePass() throws Exception {
        storedSession();
        JsonObject pass = new JsonObject();
        pass.addProperty("productIdentifier", "PASS-1");
        pass.addProperty("productType", "DIGITALPASS");
        pass.addProperty("productStatus", "VALID");
        // The Backend holds the product as VALID, so the check the link triggers succeeds.
        backend.payment.digitalProducts.put("PASS-1", pass);
        SplashViewModel viewModel = viewModel();

        viewModel.handleAppLink("p.shortlink.example", "pass", "productIdentifier=PASS-1&productType=DIGITALPASS&method=ADD");
        viewModel.autoSignIn();

        SplashState.HomeLaunch home = await(SplashState.HomeLaunch.class);
        assertEquals("DIGITAL_PASS", home.getReason());
        assertEquals("PASS-1", home.getDigitalProduct().getProductIdentifier());
        assertEquals("ADD", home.getDigitalProduct().getMethod());
    }

    /** The base-62 form the driver links carry (LibUtilities.hashToCombinedNumber reads it). */
    private static String base62(long value) {
        // Uses 62 symbols: digits, then lower case, then upper case, so 10 maps to a and 36 to A.
        String digits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder hash = new StringBuilder();
        // A do-while loop, so 0 still yields "0"; each pass puts the lowest base-62 digit in
        // front, so for example 62 gives 0 and then 1, making "10".
        do {
            hash.insert(0, digits.charAt((int) (value % 62)));
            value /= 62;
        } while (value > 0);
        return hash.toString();
    }
}
