package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/** The backend stand-in's the app-wide endpoints (app config, versions, features, promo codes), with the state they keep. */
public final class AppEndpoints implements Backend.Endpoints {
    private final Backend backend;

    AppEndpoints(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        return false;
    }
}
