package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/** The backend stand-in's the address endpoints (reverse geocode, address search, address points, user locations, curated locations), with the state they keep. */
public final class AddressEndpoints implements Backend.Endpoints {
    private final Backend backend;

    AddressEndpoints(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        return false;
    }
}
