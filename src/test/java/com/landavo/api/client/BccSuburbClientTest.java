/*
 * Points the legacy BccSuburbClient at a JDK HttpServer on a free loopback port. The server
 * records each request's method, URI and Authorization header, and answers with whatever status,
 * status-message header and body the test has set. The handler runs on the server's threads, so
 * the shared fields are volatile or atomic to make them visible across threads. The client is
 * reused within a test, so its getError reflects the last call.
 */
package com.landavo.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.landavo.api.exception.MyException;
import com.landavo.api.global.Condition;
import com.landavo.api.ro.BccApiHeader;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The legacy clients run on ApiConnector2 and Deserializer; a local server answers in place of
 * the booking API.
 */
public class BccSuburbClientTest {

    private HttpServer server;
    private String baseUrl;
    private final AtomicReference<String> requested = new AtomicReference<>();
    private final AtomicReference<String> authorization = new AtomicReference<>();
    private volatile int status = 200;
    private volatile String message;
    private volatile String body = "";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick any free port, which the base URL then reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> {
            requested.set(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            authorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
            if (message != null)
                exchange.getResponseHeaders().add("Response-Status-Message", message);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // An empty body is sent as length -1, which tells HttpServer there is no response
            // body.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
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

    /**
     * The client turns auth0IdToken into a Bearer Authorization header, as the first test asserts.
     */
    private static BccApiHeader header() {
        BccApiHeader header = new BccApiHeader();
        header.apiVersion = "1";
        header.auth0IdToken = "token-1";
        return header;
    }

    @Test
    public void vehicleConditionsOfASuburb() throws Exception {
        body = "[{\"ID\":17,\"Name\":\"Seven Seater\"},{\"ID\":2,\"Name\":\"Wagon\"}]";

        BccSuburbClient client = new BccSuburbClient(baseUrl);

        // Conditions are mapped by ID, and the list keeps the server's order.
        assertEquals(Arrays.asList(Condition.SEVEN_SEATER, Condition.WAGON), client.getConditions(header(), 5));
        assertEquals("GET /api/Suburb/5/vehicleConditions", requested.get());
        assertEquals("Bearer token-1", authorization.get());
        // A successful call leaves the error as an empty string.
        assertEquals("", client.getError());
    }

    @Test
    public void failuresGiveTheServerMessageOrThrow() throws Exception {
        BccSuburbClient client = new BccSuburbClient(baseUrl);
        status = 400;
        message = "Suburb not serviced";

        // A 400 status does not throw. It returns an empty list and keeps the server's status
        // message as the error.
        assertTrue(client.getConditions(header(), 5).isEmpty());
        assertEquals("Suburb not serviced", client.getError());

        status = 500;
        message = null;
        try {
            client.getConditions(header(), 5);
            fail("expected MyException");
        } catch (MyException e) {
            // A 500 status with no message header throws MyException, with text built from the
            // status code.
            assertEquals("Error 500", e.getMessage());
        }
    }
}
