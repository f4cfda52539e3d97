package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/** The backend stand-in's the preferred-driver endpoints (list, add, replace, remove, notes, status, details), with the state they keep. */
public final class DriverEndpoints implements Backend.Endpoints {
    private final Backend backend;

    DriverEndpoints(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        return false;
    }
}
