package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/** The backend stand-in's the payment endpoints (cards, client token, nonces, card registration, MPS profile, certificate, payment status, Cabcharge, pass), with the state they keep. */
public final class PaymentEndpoints implements Backend.Endpoints {
    private final Backend backend;

    PaymentEndpoints(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        return false;
    }
}
