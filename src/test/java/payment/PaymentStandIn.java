/*
 * Builds a Backend with one user and points the app's base-URL settings at it. It then saves that
 * user in SharedPreferencesHelper in both the BccUser and BccUserV2 forms, with the V2 id matching
 * the backend user. It clears BookingState and builds the payment, MPS and pass services through
 * ApiModule as the app does. The order is required: the base URLs must be set before ApiModule
 * creates its Retrofits. Repositories are built fresh on each call over the same services, and
 * close shuts the backend.
 */
package payment;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.rest.interceptor.MPSOcpHeaderInterceptor;
import com.landavo.base.v5.rest.interceptor.PassOcpHeaderInterceptor;
import com.landavo.base.v5.retrofit.pass.PassApiService;
import com.landavo.base.v5.retrofit.payment.MPSApiService;
import com.landavo.base.v5.retrofit.payment.PaymentApiService;
import com.google.gson.Gson;

import booking.state.BookingState;
import paymentrepository.PaymentRepositoryImpl;
import passrepository.PassRepositoryImpl;
import stubs.backend.Backend;
import trips.AppSettings;

/**
 * A signed-in passenger and the payment services as the app component builds them (ApiModule's
 * clients, interceptors and Retrofits), pointed at the backend stand-in through the base-URL
 * settings.
 */
final class PaymentStandIn implements AutoCloseable {

    /**
     * Field initialisers run before the constructor body, so the backend and its user exist before
     * pointAt reads the backend's URLs.
     */
    final Backend backend = new Backend();
    final Backend.User user = backend.addUser("ann@example.com", "secret", "Ann", "Lee", "0400 000 000");
    final Context context = RuntimeEnvironment.getApplication();
    final SharedPreferencesHelper preferences = new SharedPreferencesHelper(context);
    final PaymentApiService paymentApi;
    final MPSApiService mpsApi;
    final PassApiService passApi;

    PaymentStandIn() throws Exception {
        // Must come before the ApiModule calls below, which build their Retrofits from these
        // settings.
        AppSettings.pointAt(backend);
        preferences.saveUser(new BccUser(user.email, user.password, "Ann Lee", user.phone, user.email, true, true));
        BccUserV2 userV2 = new BccUserV2();
        // The V2 id is the backend user's id, so calls made for getUserV2 reach this user's cards.
        userV2.userId = user.id;
        userV2.firstName = user.firstName;
        userV2.lastName = user.lastName;
        userV2.contactEmail = user.email;
        userV2.contactPhone = user.phone;
        preferences.setUserV2(userV2);
        // What the app caches from an earlier run of the payment calls (key, profile, token).
        BookingState.INSTANCE.setPublicKey(null);
        BookingState.INSTANCE.setMpsProfile(null);
        BookingState.INSTANCE.setTripReference(null);
        BookingState.INSTANCE.setCardToDisplay(null);

        ApiModule module = new ApiModule();
        Gson gson = module.createGson(context);
        // One header interceptor is shared by all three clients, and the MPS and pass clients each
        // add their own interceptor on top.
        CustomRequestInterceptor headers = new CustomRequestInterceptor(context);
        paymentApi = module.createPaymentApiService(module.createBccRetrofit(module.createOkHttpClient(headers), gson));
        mpsApi = module.createMpsApiService(module.createMpsRetrofit(
                module.createMpsOkHttpClient(headers, new MPSOcpHeaderInterceptor(preferences)), gson));
        passApi = module.createPassApiService(module.createCardRegoRetrofit(
                module.createPassOkHttpClient(headers, new PassOcpHeaderInterceptor()), gson));
    }

    /**
     * A new repository on each call, over the same shared services.
     */
    PaymentRepositoryImpl repository() {
        return new PaymentRepositoryImpl(paymentApi, mpsApi);
    }

    PassRepositoryImpl passRepository() {
        return new PassRepositoryImpl(passApi);
    }

    @Override
    public void close() {
        backend.close();
    }
}
