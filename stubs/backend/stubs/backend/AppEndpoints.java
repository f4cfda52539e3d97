package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The backend stand-in's app-wide endpoints (app config, versions, features, promo codes), with the
 * state they keep. The latest app version and the features are Backend's own fields.
 */
public final class AppEndpoints implements Backend.Endpoints {
    private static final String DISCOUNT_CHECK = "2/fare/CheckDiscountCodeAvailableV2/";

    private final Backend backend;

    /** The promo codes on offer, compared without case. */
    public final Map<String, String> promoCodes = new LinkedHashMap<>();

    AppEndpoints(Backend backend) {
        this.backend = backend;
    }

    /** Offers a promo code; passengers can enter it on the promo-code page. */
    public synchronized void addPromoCode(String code) {
        promoCodes.put(code.toLowerCase(), code);
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if ("POST".equals(method) && path.regionMatches(true, 0, DISCOUNT_CHECK, 0, DISCOUNT_CHECK.length())) {
            String entered = path.substring(DISCOUNT_CHECK.length());
            String code;
            synchronized (this) {
                code = promoCodes.get(entered.toLowerCase());
            }
            if (code == null) {
                // The app reads a refused code's reason from a 418 reply's Detail.Message.
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("Message", "The promo code " + entered + " is not valid.");
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("Detail", detail);
                Backend.reply(exchange, 418, Backend.GSON.toJson(error));
            } else {
                Map<String, Object> promo = new LinkedHashMap<>();
                promo.put("Code", code);
                Backend.reply(exchange, 200, Backend.GSON.toJson(promo));
            }
            return true;
        }
        return false;
    }
}
