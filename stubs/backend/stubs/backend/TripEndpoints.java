package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/** The backend stand-in's the trip endpoints (booking history, booking in full, ratings, feedback, enquiries, terms), with the state they keep. */
public final class TripEndpoints implements Backend.Endpoints {
    private final Backend backend;

    TripEndpoints(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        return false;
    }
}
