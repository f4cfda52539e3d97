/*
 * Runs sign-in through BccUserClient against a JDK HttpServer on a free loopback port. The server
 * records the request line and the JSON body the client posts, and always answers 200 with the
 * body the test sets. Success or refusal is therefore decided by the Success flag in that JSON,
 * not by the HTTP status.
 */
package com.landavo.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.landavo.api.exception.MyException;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccUserV2;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Sign-in through the legacy user client against a local server, as in BccSuburbClientTest.
 */
public class BccUserClientTest {

    private HttpServer server;
    private String baseUrl;
    private final AtomicReference<String> requested = new AtomicReference<>();
    /**
     * Read on the server thread and checked on the test thread, so it is held in an
     * AtomicReference.
     */
    private final AtomicReference<String> sent = new AtomicReference<>();
    private volatile String body = "";

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> {
            requested.set(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // The whole request body is read before replying, so the credentials the client posted
            // can be checked afterwards.
            sent.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0)
                exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        baseUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/api/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static BccApiHeader header() {
        BccApiHeader header = new BccApiHeader();
        header.apiVersion = "1";
        header.auth0IdToken = "token-1";
        return header;
    }

    @Test
    public void signInPostsTheCredentialsAndReadsTheUser() throws Exception {
        // The user comes from the Result object, whose Id and FirstName fields fill userId and
        // firstName.
        body = "{\"Success\":true,\"Result\":{\"Id\":42,\"Email\":\"a@b.example\",\"FirstName\":\"Ann\"}}";

        BccUserV2 user = new BccUserClient(baseUrl).validateUserV2(header(), "a@b.example", "pw");

        // Version 2 of sign-in is a POST with the credentials as a JSON body, under the fields
        // Email and Password.
        assertEquals("POST /api/2/Users/signIn", requested.get());
        JSONObject credentials = new JSONObject(sent.get());
        assertEquals("a@b.example", credentials.getString("Email"));
        assertEquals("pw", credentials.getString("Password"));
        assertEquals(42, user.userId);
        assertEquals("Ann", user.firstName);
    }

    @Test
    public void aRefusedSignInThrowsTheServerMessage() throws Exception {
        // The response is a 200 with Success false, so the refusal comes only from the JSON.
        body = "{\"Success\":false,\"Message\":\"Wrong password\"}";
        BccUserClient client = new BccUserClient(baseUrl);
        try {
            client.validateUserV2(header(), "a@b.example", "bad");
            fail("expected MyException");
        } catch (MyException e) {
            assertEquals("Wrong password", e.getMessage());
            // The same message is also kept as the client's error after the throw.
            assertEquals("Wrong password", client.getError());
        }
    }
}
