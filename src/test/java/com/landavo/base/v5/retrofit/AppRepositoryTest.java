/*
 * Drives AppRepository through a Retrofit built with the same converters and RxJava2 adapter as
 * the main one, blocking on each observable's first emission. It covers three outcomes: a normal
 * answer from Backend, a URL with nothing listening, and an HTML 500 page served by a bare JDK
 * HttpServer. The last two both surface as RestApiNetworkErrorResponse, not as an error thrown out
 * of the observable.
 */
package com.landavo.base.v5.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.base.v5.di.EmptyBodyConverterFactory;
import com.landavo.base.v5.di.PlainTextConverterFactory;
import com.landavo.base.v5.retrofit.app.AppApiService;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

            // blockingFirst waits on the calling thread for the first item, so no main-looper
            // idling is needed here, unlike the callback-based facade tests.
            RestApiResponse<AppVersion> response = repositoryAt(backend.baseUrl()).getAppVersion().blockingFirst();

            assertTrue(response instanceof RestApiOKResponse);
            assertEquals("7.4.0", response.getResponse().latestAppVersion);
            assertEquals(backend.appStoreUrl, response.getResponse().appStoreUrl);
            assertEquals(Collections.singletonList("GET Service/latestAppVersion"), backend.requests);
        }
    }

    /** The app starts with the backend out of reach: the version check answers a network error, not a failure. */
    @Test
    public void unreachableBackendGivesANetworkErrorForTheAppVersion() throws Exception {
        // The URL is taken and then the backend is closed, which leaves an address where the
        // connection fails.
        Backend backend = new Backend();
        String closedUrl = backend.baseUrl();
        backend.close();

        RestApiResponse<AppVersion> response = repositoryAt(closedUrl).getAppVersion().blockingFirst();

        assertTrue(response instanceof RestApiNetworkErrorResponse);
    }

    /** The server answers the suburb's features with its HTML error page (500): that is a network error, not a message. */
    @Test
    public void serverErrorPageGivesANetworkErrorForTheFeatures() throws Exception {
        // Binding loopback to port 0 lets the OS pick a free port, which is read back from
        // getAddress below. A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same page, so whatever URL getLookupValues builds gets the 500.
        server.createContext("/", exchange -> {
            byte[] page = "<html><body><h1>500 Internal Server Error</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            // The length is given up front, so the body goes out with a fixed Content-Length.
            exchange.sendResponseHeaders(500, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        try {
            // The trailing slash is kept because Retrofit rejects a base URL that does not end in
            // one.
            String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
            RestApiResponse<ArrayList<String>> response = repositoryAt(baseUrl).getLookupValues(3000).blockingFirst();

            // The assertion message names the actual subtype and its message, so a failure shows
            // what the HTML body was turned into.
            assertTrue(response.getClass().getSimpleName() + ": " + response.getMessage(), response instanceof RestApiNetworkErrorResponse);
        } finally {
            // stop(0) closes without waiting for open exchanges. It runs in finally, so a failed
            // assertion does not leave the port bound.
            server.stop(0);
        }
    }

    /** The repository over a Retrofit built as ApiModule builds the main one, pointed at the URL. */
    private static AppRepository repositoryAt(String baseUrl) {
        // Retrofit uses the first converter factory that accepts a type. That order gives the
        // empty-body and plain-text factories their turn before Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(PlainTextConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return new AppRepository(retrofit.create(AppApiService.class));
    }
}
