/*
 * Runs LocationLookupUseCase over GeoRepositoryImpl and ApiModule's geo service against a local
 * Backend, blocking on each observable's first emission. One test expects the nearest seeded
 * address. The other expects a failure that carries the server's message when no address is near.
 */
package geousecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import georepository.GeoRepositoryImpl;
import stubs.backend.AddressEndpoints;
import stubs.backend.Backend;

/**
 * The address at a point, as the graph's reverse geocode use case gives it to the sign-in, splash
 * and street-hail view models: through the geo repository and the Retrofit geo service.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationLookupUseCaseTest {

    private Backend backend;
    private LocationLookupUseCase useCase;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        // Set before ApiModule builds the Retrofit, and cleared after each test so it never leaks
        // into the next one.
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        ApiModule module = new ApiModule();
        useCase = new LocationLookupUseCase(new GeoRepositoryImpl(
                module.createGeoApiService(module.createBccRetrofit(new OkHttpClient(), new Gson()))));
    }

    @After
    public void stopBackend() {
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        backend.close();
    }

    /**
     * Builds the parameter map the use case takes. The values go in as boxed Doubles under the
     * keys "latitude" and "longitude".
     */
    private static Map<String, Object> at(double latitude, double longitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        return params;
    }

    @Test
    public void aPointGetsTheNearestKnownAddress() {
        backend.address.addresses.add(AddressEndpoints.address("10", "George", "St", 4021, "Sydney", "2000", -33.8650, 151.2094));
        backend.address.addresses.add(AddressEndpoints.address("200", "Pitt", "St", 4021, "Sydney", "2000", -33.8700, 151.2090));

        // The point is about 14 m from 10 George St and about 550 m from 200 Pitt St, so George St
        // is the nearest.
        RestApiResponse<BccAddress> response = useCase.reverseGeocode(at(-33.8651, 151.2095)).blockingFirst();

        assertTrue(response instanceof RestApiOKResponse);
        assertEquals("10 George St, Sydney", response.getResponse().toShortAddressString());
        // suburb.id is a boxed Integer, so intValue is called before comparing it with 4021.
        assertEquals(4021, response.getResponse().suburb.id.intValue());
    }

    @Test
    public void aPointWithNoAddressNearItIsAFailureWithTheServersMessage() {
        backend.address.addresses.add(AddressEndpoints.address("10", "George", "St", 4021, "Sydney", "2000", -33.8650, 151.2094));

        // This test calls execute rather than reverseGeocode. The point is roughly 700 km from the
        // only seeded address.
        RestApiResponse<BccAddress> response = useCase.execute(at(-37.8136, 144.9631)).blockingFirst();

        assertTrue(response instanceof RestApiUnknownFailedResponse);
        // The server's text is passed through as the message unchanged.
        assertEquals("No address found at this point", response.getMessage());
    }
}
