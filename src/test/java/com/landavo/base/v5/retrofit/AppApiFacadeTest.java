/*
 * Runs AppApiFacade over real HTTP against a local Backend, wired through ApiModule as the app
 * wires it. It checks that a suburb's feature list combines the global features with the suburb's
 * own, and that the second ask is served from cache. facadeOnBackend must run before the test
 * touches backend. stopBackend clears the base-URL system property so later tests build their
 * Retrofit against their own host.
 */
package com.landavo.base.v5.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.retrofit.app.AppApiFacade;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AppApiFacadeTest {

    private Backend backend;

    @After
    public void stopBackend() {
        // The property is cleared first, so it cannot outlive this test even if closing the
        // backend throws.
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        // backend stays null if the Backend constructor threw inside facadeOnBackend.
        if (backend != null) {
            backend.close();
        }
    }

    private AppApiFacade facadeOnBackend() throws Exception {
        backend = new Backend();
        // The setting points the main Retrofit at the stand-in instead of the production host.
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        ApiModule module = new ApiModule();
        return new AppApiFacade(module.createAppApiService(module.createBccRetrofit(new OkHttpClient(), new Gson())));
    }

    /**
     * The facade answers on Robolectric's paused main looper. Each pass idles that looper so the
     * callback can run, polling every 10 ms for up to 500 passes (about five seconds). It then
     * asserts that exactly one answer arrived.
     */
    private static <T> RestApiResponse<T> awaitOne(List<RestApiResponse<T>> results) throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void suburbFeaturesComeFromTheBackendAndAreCached() throws Exception {
        AppApiFacade facade = facadeOnBackend();
        // Global feature PaymentV2 and suburb 4021's own FixedFare are seeded separately, so the
        // expected list can only come from combining both sources.
        backend.features.add(APP_FEATURE.PaymentV2.getValue());
        backend.suburbFeatures.put(4021, Collections.singletonList(APP_FEATURE.FixedFare.getValue()));

        List<RestApiResponse<ArrayList<String>>> results = new ArrayList<>();
        facade.checkSuburbById(4021, response -> {
            results.add(response);
            return Unit.INSTANCE;
        });
        RestApiResponse<ArrayList<String>> response = awaitOne(results);

        assertTrue(response instanceof RestApiOKResponse);
        // The expected order puts the global feature before the suburb's.
        assertEquals(Arrays.asList("PaymentV2", "FixedFare"), response.getResponse());

        // The second ask for the same suburb is answered from the cache, not the backend.
        results.clear();
        // The result is read straight after this call, without awaitOne, so the test relies on a
        // cached answer being delivered within the call itself.
        facade.checkSuburbById(4021, response2 -> {
            results.add(response2);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("PaymentV2", "FixedFare"), results.get(0).getResponse());
        // One logged request across both asks shows the second ask was never sent to the backend.
        assertEquals(Collections.singletonList("GET App/features"), backend.requests);
    }
}
