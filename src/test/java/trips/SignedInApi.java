/*
 * Builds the Retrofit the app uses once a passenger is signed in. It first saves the user's e-mail
 * and password in the app's preferences with LoginProvider.BCC as the provider. It then builds the
 * client, Gson and Retrofit through ApiModule while a system property points the base URL at the
 * given backend.
 */
package trips;

import android.content.Context;

import app.booking.LoginProvider;

import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;

import retrofit2.Retrofit;
import stubs.backend.Backend;

/**
 * The app's main Retrofit as ApiModule builds it (its Gson, its header interceptor), pointed at
 * the backend stand-in, for a passenger whom the in-app sign-in form has stored in the
 * preferences.
 */
public final class SignedInApi {

    private SignedInApi() {
    }

    public static Retrofit retrofit(Context context, Backend backend, Backend.User user) {
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(context);
        BccUser stored = new BccUser();
        stored.username = user.email;
        stored.password = user.password;
        preferences.saveUser(stored);
        preferences.setLoginProvider(LoginProvider.BCC);
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        try {
            ApiModule module = new ApiModule();
            return module.createBccRetrofit(module.createOkHttpClient(new CustomRequestInterceptor(context)), module.createGson(context));
        } finally {
            // Clears the property even when building throws, so the setting lasts only for this
            // build.
            System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        }
    }
}
