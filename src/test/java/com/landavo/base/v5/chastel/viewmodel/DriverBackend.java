/*
 * Sets up one signed-in passenger, Ann, against a new or shared Backend, and builds a
 * DriverRepositoryImpl on the app's own ApiModule client chain, so each request goes the real way.
 * The constructor's order matters: the base URL setting and the account exist before the Retrofit
 * and repository are made. The shared BookingState is also reset before any test reads it.
 * Requests run on the caller's thread but their answers are posted to the main looper, so a test
 * calls idle() after each action before it looks at results.
 */
package com.landavo.base.v5.chastel.viewmodel;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;

import org.robolectric.Shadows;

import java.util.Collections;

import booking.state.BookingState;
import driverrepository.DriverRepositoryImpl;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import retrofit2.Retrofit;
import stubs.backend.Backend;

/**
 * A signed-in passenger against the backend stand-in, reached as the app reaches it (ApiModule's
 * Retrofit and OkHttp client with its request interceptor), with a fleet of drivers.
 */
final class DriverBackend implements AutoCloseable {
    final Backend backend;
    final SharedPreferencesHelper preferences;
    final DriverRepositoryImpl repository;
    /** Runs each request at once, on the calling thread; results still arrive on the main thread. */
    final ThreadExecutor executor = new ThreadExecutor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    final PostExecutionThread postExecutionThread = new PostExecutionThread();

    DriverBackend() throws Exception {
        this(new Backend());
    }

    /** Over a stand-in already started (and already named in the base URL setting). */
    DriverBackend(Backend backend) throws Exception {
        this.backend = backend;
        // Named before ApiModule builds the Retrofit below, so this client's calls go to this
        // Backend; close() clears it again.
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        preferences = new SharedPreferencesHelper(context);
        BccUser user = new BccUser();
        user.username = "ann@example.com";
        user.password = "secret1";
        user.contactName = "Ann Lee";
        // The same username and password as the account just added to the Backend are saved
        // locally, so the saved passenger matches it.
        preferences.saveUser(user);
        ApiModule module = new ApiModule();
        Retrofit retrofit = module.createBccRetrofit(module.createOkHttpClient(new CustomRequestInterceptor(context)), module.createGson(context));
        repository = new DriverRepositoryImpl(module.createDriverApiService(retrofit), module.createCabsApiService(retrofit));
        // BookingState.instance is one object for the whole run; clearing its list stops drivers
        // cached by an earlier test from leaking into this one.
        BookingState.instance.setPreferredDrivers(Collections.emptyList());
        // Two Sydney drivers (101 and 303) and one in Melbourne (202): the tests' city and limit
        // cases depend on this split.
        backend.drivers.addDriver("D101", "101", "alex brown", "Sydney", "NSW", 1);
        backend.drivers.addDriver("D202", "202", "jo smith", "Melbourne", "VIC", 2);
        backend.drivers.addDriver("D303", "303", "sam lee", "Sydney", "NSW", 1);
    }

    /** Lets the main thread deliver what the requests answered. */
    void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The passenger keeps these drivers (by dispatch number), as the server holds them. */
    void keep(String... dispatchNumbers) {
        for (String number : dispatchNumbers) {
            backend.drivers.keep("ann@example.com", number);
        }
    }

    @Override
    public void close() {
        backend.close();
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
    }
}
