package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/** The backend stand-in's the account endpoints (sign-in, sign-up, phone verification, profile, preferences, password, subsidy), with the state they keep. */
public final class AccountEndpoints implements Backend.Endpoints {
    private final Backend backend;

    AccountEndpoints(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        return false;
    }
}
