package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/** The backend stand-in's the booking endpoints (create, status, cancel, fare, vehicles, driver tracking), with the state they keep. */
public final class BookingEndpoints implements Backend.Endpoints {
    private final Backend backend;

    BookingEndpoints(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        return false;
    }
}
