package com.landavo.base.v5.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.base.v5.di.EmptyBodyConverterFactory;
import com.landavo.base.v5.di.PlainTextConverterFactory;
import com.landavo.base.v5.retrofit.app.AppApiService;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.Collections;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.repository.AppRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AppRepositoryTest {

    @Test
    public void latestAppVersionComesFromTheBackend() throws Exception {
        try (Backend backend = new Backend()) {
            backend.latestAppVersion = "7.4.0";
            // Built as ApiModule builds the main Retrofit, pointed at the stand-in.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(backend.baseUrl())
                    .client(new OkHttpClient())
                    .addConverterFactory(new EmptyBodyConverterFactory())
                    .addConverterFactory(PlainTextConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

            RestApiResponse<AppVersion> response = new AppRepository(retrofit.create(AppApiService.class)).getAppVersion().blockingFirst();

            assertTrue(response instanceof RestApiOKResponse);
            assertEquals("7.4.0", response.getResponse().latestAppVersion);
            assertEquals(backend.appStoreUrl, response.getResponse().appStoreUrl);
            assertEquals(Collections.singletonList("GET Service/latestAppVersion"), backend.requests);
        }
    }
}
