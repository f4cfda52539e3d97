/*
 * Runs GetAddressPresenterImpl against a fresh test backend through a real Retrofit service and
 * records what it reports. Each test starts its own Backend with one user and stores that user's
 * credentials in shared preferences. It then points ApiModule's base URL setting at the backend
 * and builds the presenter on the resulting CabsApiService with a RecordingView. Place lookups
 * answer through an Answers callback and saves through the view; await polls the list the answer
 * lands in while idling the main looper, so work posted there runs.
 */
package com.landavo.base.v5.getaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.rest.CabsApiService;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AddressEndpoints;
import stubs.backend.Backend;

/**
 * The address screen's presenter against the backend stand-in: the address of a picked Google
 * place (or none), and a saved home point.
 */
@RunWith(RobolectricTestRunner.class)
public class GetAddressPresenterTest {

    /**
     * Made new for every test and closed after it, so places and address points never carry over
     * between tests.
     */
    private Backend backend;
    private final RecordingView view = new RecordingView();
    private GetAddressPresenterImpl presenter;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        BccUser user = new BccUser();
        user.username = "ann@example.com";
        user.password = "secret1";
        // The same credentials as the backend user just added, kept where the app keeps its
        // logged-in user.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).setLoggedInUser(user);
        // Set before the module and its Retrofit are made, and cleared in stopBackend so later
        // test classes in the same JVM do not inherit it.
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        ApiModule module = new ApiModule();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CustomRequestInterceptor(RuntimeEnvironment.getApplication())).build();
        CabsApiService service = module.createBccRetrofit(client, new Gson()).create(CabsApiService.class);
        presenter = new GetAddressPresenterImpl(view, service);
    }

    @After
    public void stopBackend() {
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        backend.close();
    }

    private static void await(List<?> results) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, so about five seconds in all; each pass idles the
        // main looper so responses posted there reach the callback. On timeout it returns quietly
        // and the size checks that follow fail instead.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sorts answers by outcome; any receives every answer so await can stop on either one.
     */
    private static final class Answers implements AddressSearchCallback {
        final List<V2ResponseModel<BccAddress>> found = new ArrayList<>();
        final List<V2ResponseModel<BccAddress>> refused = new ArrayList<>();
        final List<Object> any = new ArrayList<>();

        @Override
        public void onSuccess(GetAddressView view, V2ResponseModel<BccAddress> response) {
            found.add(response);
            any.add(response);
        }

        @Override
        public void onError(GetAddressView view, V2ResponseModel<BccAddress> response) {
            refused.add(response);
            any.add(response);
        }
    }

    @Test
    public void aPickedPlaceGetsItsAddress() throws Exception {
        backend.address.places.put("place-george", AddressEndpoints.named(
                AddressEndpoints.address("10", "George", "St", 4021, "Sydney", "2000", -33.8650, 151.2094), 31, "Museum of Sydney"));
        Answers answers = new Answers();

        // place-george is registered above, so exactly one success and no error are expected.
        presenter.selectPlace(AddressSelect.DROP_OFF, "place-george", null, false, "Museum of Sydney, George St", answers);
        await(answers.any);

        assertEquals(1, answers.found.size());
        assertEquals("Museum of Sydney", answers.found.get(0).result.place.name);
        assertEquals("10 George St, Sydney", answers.found.get(0).result.toShortAddressString());
    }

    @Test
    public void aPlaceTheServerCannotPlaceIsRefused() throws Exception {
        Answers answers = new Answers();

        // Nothing is registered for place-unknown, so the presenter is expected to answer through
        // onError with no result.
        presenter.fetchAddressForPlace(AddressSelect.PICKUP, "place-unknown", null, true, null, answers);
        await(answers.any);

        assertEquals(1, answers.refused.size());
        assertNull(answers.refused.get(0).result);
        assertEquals("No address found for this place", answers.refused.get(0).message);
    }

    @Test
    public void aFavouriteIsSavedAsTheHomePoint() throws Exception {
        // Built by Gson from the same JSON shape the backend serves, so it has the fields a server
        // reply would give.
        BccAddress home = new Gson().fromJson(AddressEndpoints.address("5", "Oak", "Ave", 4100, "Bondi", "2026", -33.89, 151.27), BccAddress.class);

        presenter.saveFavouriteAddress(home, "Home", AddressSelect.HOME, -1);
        // A save is reported to the view, not to a callback, so the wait is on view.saved.
        await(view.saved);

        // assertSame: the view is handed back the very object that was passed in.
        assertSame(home, view.saved.get(0));
        assertEquals(AddressSelect.HOME, view.savedAs);
        // The backend keeps points per username; exactly one was stored, with the name Home.
        assertEquals(1, backend.address.addressPoints.get("ann@example.com").size());
        assertEquals("Home", backend.address.addressPoints.get("ann@example.com").get(0).get("Name").getAsString());
    }

    /** The screen's side of the presenter, noting what it is told. */
    private static final class RecordingView implements GetAddressView {
        /**
         * Only saveAddressPoint records anything; every other view call is ignored.
         */
        final List<BccAddress> saved = new ArrayList<>();
        /**
         * The type of the latest save, overwritten on each call.
         */
        AddressSelect savedAs;

        @Override
        public void saveAddressPoint(BccAddress selectedAddress, AddressSelect addressSelect) {
            saved.add(selectedAddress);
            savedAs = addressSelect;
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showAddressList() {
        }

        @Override
        public void showAddressError() {
        }

        @Override
        public boolean isSearchEnabled() {
            return false;
        }

        @Override
        public void onAddressChosen(AddressSelect addressSelect, BccAddress hint) {
        }

        @Override
        public void showError(int title, String message) {
        }

        @Override
        public void showSnackbar(String message) {
        }

        @Override
        public void showErrorResources(int titleResource, int messageResource) {
        }
    }
}
