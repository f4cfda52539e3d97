package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * The backend stand-in's payment endpoints, with the state they keep: each passenger's saved
 * payment methods (listed, renamed or made the default, deleted), the RSA key whose public half
 * the app encrypts card details with, the MPS profile and client token, card registration at MPS
 * (a card added there is in the next list), payment-method nonces, the Cabcharge check (a web
 * page that hands back a guid) and each booking's payment status. The card-registration (pass)
 * service's digital products live here too: a product a test adds can be validated and
 * registered as a payment method.
 *
 * The main API is under /api/ ({@link Backend#baseUrl()}), MPS under {@link #mpsBaseUrl()} and
 * the pass service under {@link #passBaseUrl()}. The stand-in keeps what the app sends and
 * checks no card number: that is the app's job.
 */
public final class PaymentEndpoints implements Backend.Endpoints {

    private static final Pattern CARD = Pattern.compile("Payment/cards/([^/]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern MPS_CARDS = Pattern.compile("/mps/[^/]+/(\\d+)/cards");
    private static final Pattern MPS_NONCE = Pattern.compile("/mps/[^/]+/([^/]+)/paymentMethodNonce");
    private static final String GATEWAY = "/braintree/merchants/stand-in/client_api";
    private static final Pattern THREE_D_SECURE = Pattern.compile("/v1/payment_methods/([^/]+)/three_d_secure/(lookup|authenticate_from_jwt)");
    private static final Pattern PASS_REGISTER = Pattern.compile("/card-rego-service/customers/([^/]+)/products");

    private final Backend backend;

    /** The key pair of the card-encryption certificate. */
    public final KeyPair cardKey;

    /** Each passenger's saved payment methods, by user id, in the order they were added. */
    public final Map<Long, List<SavedCard>> cards = new HashMap<>();

    /** The client tokens handed out, in order. */
    public final List<String> clientTokens = new ArrayList<>();

    /** The payment-method nonces asked for (Google Pay, PayPal, saved cards), in order. */
    public final List<JsonObject> nonces = new ArrayList<>();

    /** The Cabcharge checks started, by reference: the card (as sent) and, once confirmed, its guid. */
    public final Map<String, CabchargeCheck> cabchargeChecks = new LinkedHashMap<>();

    /** Each booking's payment status, by booking id; a booking not here is not paid. */
    public final Map<Long, String> paymentStatuses = new HashMap<>();

    /** The digital products (passes, Fastcards) the pass service knows, by product identifier. */
    public final Map<String, JsonObject> digitalProducts = new LinkedHashMap<>();

    /**
     * The card processor's 3-D Secure answer for the cards the app verifies: whether liability
     * shifted to the issuer (not unless a test sets it), and whether the issuer asks the holder
     * for a challenge first.
     */
    public volatile boolean threeDSecureLiabilityShifted;
    public volatile boolean threeDSecureChallenge;

    /** The cards the card processor tokenized, by nonce: the details the app sent (no number kept). */
    public final Map<String, JsonObject> tokenizedCards = new LinkedHashMap<>();

    private int nextCardId = 1;

    PaymentEndpoints(Backend backend) {
        this.backend = backend;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            cardKey = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The MPS base URL, as the app's MPS Retrofit wants it (e.g. -Dlandavo.api.mpsBaseUrl=...). */
    public String mpsBaseUrl() {
        return backend.baseUrl().replaceFirst("/api/$", "/mps/");
    }

    /** The card-registration (pass) base URL (-Dlandavo.api.cardRegoBaseUrl=...). */
    public String passBaseUrl() {
        return backend.baseUrl().replaceFirst("/api/$", "/card-rego-service/");
    }

    /** A saved payment method. */
    public static final class SavedCard {
        public final String cardId;
        public String cardType;
        public String cardName;
        public String lastFour;
        public String expiry;
        public String paymentType = "Card";
        public String holderName;
        public String deviceData;
        public String verifyToken;
        public boolean isDefault;
        public String securityOption = "Auto";
        public boolean isBlocked;
        public String blockedReason = "";
        public JsonObject digitalProduct;

        public SavedCard(String cardId, String cardType, String cardName, String lastFour, String expiry) {
            this.cardId = cardId;
            this.cardType = cardType;
            this.cardName = cardName;
            this.lastFour = lastFour;
            this.expiry = expiry;
        }

        Map<String, Object> toJson() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("CardId", cardId);
            json.put("CardName", cardName);
            json.put("CardNumber", "****" + lastFour);
            json.put("CardType", cardType);
            json.put("cardType", enumName(cardType));
            json.put("CardExpiry", expiry);
            json.put("IsDefault", isDefault);
            json.put("PaymentType", paymentType);
            json.put("SecurityOption", securityOption);
            json.put("IsBlocked", isBlocked);
            json.put("BlockedReason", blockedReason);
            json.put("CheckFor3Ds", false);
            if (digitalProduct != null) {
                json.put("ProductDetails", digitalProduct);
            }
            return json;
        }
    }

    /** A Cabcharge check: the card it was started for and the guid its page hands back. */
    public static final class CabchargeCheck {
        public final JsonObject card;
        public final String guid = UUID.randomUUID().toString();
        public boolean confirmed;

        CabchargeCheck(JsonObject card) {
            this.card = card;
        }
    }

    /** Adds a saved card to a passenger's list (as if added earlier) and returns it. */
    public synchronized SavedCard addCard(long userId, String cardType, String cardName, String lastFour, String expiry, boolean isDefault) {
        SavedCard card = new SavedCard(String.valueOf(nextCardId++), cardType, cardName, lastFour, expiry);
        List<SavedCard> list = cardsOf(userId);
        if (isDefault) {
            list.forEach(other -> other.isDefault = false);
        }
        card.isDefault = isDefault;
        list.add(card);
        return card;
    }

    public synchronized List<SavedCard> cardsOf(long userId) {
        return cards.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (path.startsWith("/mps/")) {
            return handleMps(exchange, method, path);
        }
        if (path.startsWith("/card-rego-service/")) {
            return handlePass(exchange, method, path);
        }
        if (path.startsWith(GATEWAY)) {
            return handleGateway(exchange, method, path.substring(GATEWAY.length()));
        }
        if ("GET".equals(method) && "Payment/certificate/android".equalsIgnoreCase(path)) {
            String pem = "-----BEGIN PUBLIC KEY-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.UTF_8)).encodeToString(cardKey.getPublic().getEncoded())
                    + "\n-----END PUBLIC KEY-----\n";
            replyText(exchange, 200, pem);
            return true;
        }
        if ("GET".equals(method) && "mfa/challenge".equals(path)) {
            challengePage(exchange, query.get("ref"));
            return true;
        }
        if ("GET".equals(method) && "mfa/complete".equals(path)) {
            replyText(exchange, 200, "Card confirmed");
            return true;
        }
        if (!path.regionMatches(true, 0, "Payment/", 0, 8) && !path.regionMatches(true, 0, "2/payment/", 0, 10)) {
            return false;
        }
        Backend.User user = backend.signedIn(exchange);
        if (user == null) {
            Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.error("Not signed in")));
            return true;
        }
        Matcher card = CARD.matcher(path);
        if ("GET".equals(method) && "Payment/cards".equalsIgnoreCase(path)) {
            listCards(exchange, user, query.get("cardId"));
        } else if ("PUT".equals(method) && card.matches()) {
            saveCardSettings(exchange, user, card.group(1), Backend.bodyOf(exchange));
        } else if ("DELETE".equals(method) && "Payment/cards".equalsIgnoreCase(path)) {
            deleteCard(exchange, user, query.get("cardId"));
        } else if ("GET".equals(method) && "Payment/mpsProfile".equalsIgnoreCase(path)) {
            Backend.reply(exchange, 200, Backend.GSON.toJson(mpsProfileOf(user)));
        } else if ("POST".equals(method) && "2/payment/GetVaultedCardNonce".equalsIgnoreCase(path)) {
            vaultedCardNonce(exchange, user, Backend.bodyOf(exchange));
        } else if ("POST".equals(method) && "2/payment/CabchargeMfaChallenge".equalsIgnoreCase(path)) {
            startCabchargeCheck(exchange, Backend.bodyOf(exchange));
        } else if ("GET".equals(method) && "Payment/status".equalsIgnoreCase(path)) {
            paymentStatus(exchange, query.get("bookingId"));
        } else {
            return false;
        }
        return true;
    }

    private synchronized void listCards(HttpExchange exchange, Backend.User user, String cardId) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (SavedCard card : cardsOf(user.id)) {
            if (cardId == null || cardId.isEmpty() || cardId.equals(card.cardId)) {
                list.add(card.toJson());
            }
        }
        Backend.reply(exchange, 200, Backend.GSON.toJson(list));
    }

    /** Renames a card, sets how it may be charged (its security option) and whether it is the default; making one the default unsets the others. */
    private synchronized void saveCardSettings(HttpExchange exchange, Backend.User user, String cardId, JsonObject body) throws IOException {
        SavedCard card = find(user.id, cardId);
        if (card == null) {
            Backend.reply(exchange, 404, Backend.GSON.toJson(Backend.error("No such card")));
            return;
        }
        if (body.has("CardName") && !body.get("CardName").isJsonNull()) {
            card.cardName = body.get("CardName").getAsString();
        }
        if (body.has("SecurityOption") && !body.get("SecurityOption").isJsonNull()) {
            card.securityOption = body.get("SecurityOption").getAsString();
        }
        boolean isDefault = body.has("IsDefault") && body.get("IsDefault").getAsBoolean();
        if (isDefault) {
            cardsOf(user.id).forEach(other -> other.isDefault = false);
        }
        card.isDefault = isDefault;
        Backend.reply(exchange, 200, "{}");
    }

    private synchronized void deleteCard(HttpExchange exchange, Backend.User user, String cardId) throws IOException {
        SavedCard card = find(user.id, cardId);
        if (card == null) {
            Backend.reply(exchange, 404, Backend.GSON.toJson(Backend.error("No such card")));
            return;
        }
        cardsOf(user.id).remove(card);
        replyText(exchange, 200, "Deleted");
    }

    private synchronized void vaultedCardNonce(HttpExchange exchange, Backend.User user, JsonObject body) throws IOException {
        String cardId = body.has("CardId") && !body.get("CardId").isJsonNull() ? body.get("CardId").getAsString() : null;
        if (find(user.id, cardId) == null) {
            Backend.reply(exchange, 404, Backend.GSON.toJson(Backend.error("No such card")));
            return;
        }
        JsonObject nonce = new JsonObject();
        nonce.addProperty("CardId", cardId);
        nonce.addProperty("Nonce", "vaulted-" + cardId + "-" + (nonces.size() + 1));
        nonces.add(nonce);
        Backend.reply(exchange, 200, Backend.GSON.toJson(nonce));
    }

    /** Keeps the card as sent and answers with the page where its holder confirms it. */
    private synchronized void startCabchargeCheck(HttpExchange exchange, JsonObject card) throws IOException {
        String ref = UUID.randomUUID().toString();
        cabchargeChecks.put(ref, new CabchargeCheck(card));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("MfaUrl", backend.baseUrl() + "mfa/challenge?ref=" + ref);
        Backend.reply(exchange, 200, Backend.GSON.toJson(answer));
    }

    /** The confirmation page: visiting it confirms the card and moves on to an address carrying its guid. */
    private synchronized void challengePage(HttpExchange exchange, String ref) throws IOException {
        CabchargeCheck check = ref != null ? cabchargeChecks.get(ref) : null;
        if (check == null) {
            replyText(exchange, 404, "No such check");
            return;
        }
        check.confirmed = true;
        String next = backend.baseUrl() + "mfa/complete?guid=" + check.guid;
        byte[] page = ("<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + next + "\"></head>"
                + "<body><a href=\"" + next + "\">Confirm</a></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        exchange.getResponseBody().write(page);
        exchange.close();
    }

    private synchronized void paymentStatus(HttpExchange exchange, String bookingId) throws IOException {
        long id = bookingId != null ? Long.parseLong(bookingId) : 0;
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("BookingId", id);
        status.put("Status", paymentStatuses.getOrDefault(id, "NotPaid"));
        Backend.reply(exchange, 200, Backend.GSON.toJson(status));
    }

    private boolean handleMps(HttpExchange exchange, String method, String path) throws IOException {
        Matcher cards = MPS_CARDS.matcher(path);
        Matcher nonce = MPS_NONCE.matcher(path);
        if ("GET".equals(method) && "/mps/mobile/clientToken".equals(path)) {
            replyText(exchange, 200, newClientToken());
        } else if ("POST".equals(method) && cards.matches()) {
            registerCard(exchange, Long.parseLong(cards.group(1)), formOf(exchange));
        } else if ("POST".equals(method) && nonce.matches()) {
            paymentMethodNonce(exchange, nonce.group(1), Backend.bodyOf(exchange));
        } else {
            return false;
        }
        return true;
    }

    /**
     * A client token in the form the card processor's SDK reads (Base64 JSON naming where its
     * configuration is); each call hands out a new one.
     */
    private synchronized String newClientToken() {
        JsonObject token = new JsonObject();
        token.addProperty("version", 2);
        token.addProperty("authorizationFingerprint", UUID.randomUUID().toString());
        token.addProperty("configUrl", gatewayUrl() + "/v1/configuration");
        String clientToken = Base64.getEncoder().encodeToString(Backend.GSON.toJson(token).getBytes(StandardCharsets.UTF_8));
        clientTokens.add(clientToken);
        return clientToken;
    }

    /**
     * Registers a card sent encrypted with the certificate's key: it joins the passenger's list,
     * as the default when it is the first. A Cabcharge card needs the guid of a confirmed check.
     */
    private synchronized void registerCard(HttpExchange exchange, long userId, Map<String, String> form) throws IOException {
        if (userById(userId) == null) {
            Backend.reply(exchange, 404, Backend.GSON.toJson(Backend.error("No such customer")));
            return;
        }
        String number = decrypt(form.get("cardNumber"));
        String expiry = decrypt(form.get("cardExpiry"));
        if (number == null || expiry == null || decrypt(form.get("cardCCV")) == null) {
            Backend.reply(exchange, 400, Backend.GSON.toJson(Backend.error("The card details could not be read")));
            return;
        }
        boolean cabcharge = "cabcharge".equalsIgnoreCase(form.get("cardClass"));
        if (cabcharge && !isConfirmed(form.get("verifyToken"))) {
            Backend.reply(exchange, 400, Backend.GSON.toJson(Backend.error("The Cabcharge card has not been confirmed")));
            return;
        }
        String lastFour = number.length() > 4 ? number.substring(number.length() - 4) : number;
        SavedCard card = addCard(userId, form.get("cardType"), form.get("cardName"), lastFour, expiry, cardsOf(userId).isEmpty());
        card.holderName = form.get("NameOnCard");
        card.deviceData = form.get("deviceData");
        card.verifyToken = form.get("verifyToken");
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("cardId", card.cardId);
        saved.put("cardName", card.cardName);
        saved.put("cardNumber", "****" + lastFour);
        saved.put("cardType", card.cardType);
        saved.put("paymentType", card.paymentType);
        saved.put("cardClass", form.get("cardClass"));
        Backend.reply(exchange, 200, Backend.GSON.toJson(saved));
    }

    private boolean isConfirmed(String guid) {
        for (CabchargeCheck check : cabchargeChecks.values()) {
            if (check.confirmed && check.guid.equals(guid)) {
                return true;
            }
        }
        return false;
    }

    /** A nonce for a Google Pay or PayPal payment method the app sends. */
    private synchronized void paymentMethodNonce(HttpExchange exchange, String customerId, JsonObject method) throws IOException {
        method.addProperty("customerId", customerId);
        nonces.add(method);
        JsonElement details = method.get("details");
        String lastFour = details != null && details.isJsonObject() && details.getAsJsonObject().has("lastFour")
                ? details.getAsJsonObject().get("lastFour").getAsString() : "";
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("cardId", "nonce-" + nonces.size());
        answer.put("cardName", method.has("description") ? method.get("description").getAsString() : null);
        answer.put("cardNumber", "****" + lastFour);
        answer.put("cardType", details != null && details.isJsonObject() && details.getAsJsonObject().has("cardType")
                ? details.getAsJsonObject().get("cardType").getAsString() : null);
        answer.put("paymentType", method.has("type") ? method.get("type").getAsString() : null);
        Backend.reply(exchange, 200, Backend.GSON.toJson(answer));
    }

    private String gatewayUrl() {
        return backend.baseUrl().replaceFirst("/api/$", GATEWAY);
    }

    /**
     * The card processor's gateway, as far as the app's card SDK reaches it: its configuration
     * (3-D Secure on), card tokenization, and the 3-D Secure lookup and challenge outcome, which
     * answer from {@link #threeDSecureLiabilityShifted} and {@link #threeDSecureChallenge}.
     */
    private boolean handleGateway(HttpExchange exchange, String method, String path) throws IOException {
        Matcher threeDSecure = THREE_D_SECURE.matcher(path);
        if ("GET".equals(method) && "/v1/configuration".equals(path)) {
            Map<String, Object> configuration = new LinkedHashMap<>();
            configuration.put("clientApiUrl", gatewayUrl());
            configuration.put("environment", "development");
            configuration.put("merchantId", "stand-in");
            configuration.put("threeDSecureEnabled", true);
            configuration.put("cardinalAuthenticationJWT", "stand-in-jwt");
            configuration.put("challenges", new ArrayList<>());
            Backend.reply(exchange, 200, Backend.GSON.toJson(configuration));
        } else if ("POST".equals(method) && "/v1/payment_methods/credit_cards".equals(path)) {
            tokenize(exchange, Backend.bodyOf(exchange));
        } else if ("POST".equals(method) && threeDSecure.matches()) {
            threeDSecure(exchange, threeDSecure.group(1), "lookup".equals(threeDSecure.group(2)));
        } else {
            return false;
        }
        return true;
    }

    private synchronized void tokenize(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject card = body.getAsJsonObject("creditCard");
        String number = card != null ? stringOf(card, "number") : null;
        if (number == null || number.length() < 4) {
            Backend.reply(exchange, 422, Backend.GSON.toJson(Backend.error("Credit card number is required")));
            return;
        }
        String nonce = "tokencc_" + (tokenizedCards.size() + 1);
        JsonObject details = new JsonObject();
        // Card type comes only from the first digit here: 4 gives Visa, 5 gives MasterCard and
        // anything else Unknown, whereas Braintree's tokenization also recognises other brands,
        // such as American Express and Discover, from a number's leading digits.
        details.addProperty("cardType", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard" : "Unknown");
        details.addProperty("lastTwo", number.substring(number.length() - 2));
        details.addProperty("lastFour", number.substring(number.length() - 4));
        details.addProperty("bin", number.substring(0, Math.min(6, number.length())));
        details.addProperty("expirationMonth", stringOf(card, "expirationMonth"));
        details.addProperty("expirationYear", stringOf(card, "expirationYear"));
        tokenizedCards.put(nonce, details);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("creditCards", java.util.Collections.singletonList(paymentMethod(nonce, details, false)));
        Backend.reply(exchange, 201, Backend.GSON.toJson(answer));
    }

    /** The lookup asks for a challenge when the issuer does; either way the outcome is the issuer's answer. */
    private synchronized void threeDSecure(HttpExchange exchange, String nonce, boolean lookup) throws IOException {
        JsonObject details = tokenizedCards.get(nonce);
        if (details == null) {
            Backend.reply(exchange, 422, Backend.GSON.toJson(Backend.error("Unknown payment method nonce")));
            return;
        }
        boolean challenge = lookup && threeDSecureChallenge;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("paymentMethod", paymentMethod(nonce, details, !challenge));
        if (lookup) {
            Map<String, Object> lookupAnswer = new LinkedHashMap<>();
            lookupAnswer.put("acsUrl", challenge ? backend.baseUrl() + "mfa/acs" : null);
            lookupAnswer.put("md", nonce);
            lookupAnswer.put("termUrl", backend.baseUrl() + "mfa/term");
            lookupAnswer.put("pareq", challenge ? "pareq-" + nonce : null);
            lookupAnswer.put("threeDSecureVersion", "2.2.0");
            lookupAnswer.put("transactionId", "txn-" + nonce);
            answer.put("lookup", lookupAnswer);
        }
        Backend.reply(exchange, 201, Backend.GSON.toJson(answer));
    }

    private Map<String, Object> paymentMethod(String nonce, JsonObject details, boolean verified) {
        Map<String, Object> info = new LinkedHashMap<>();
        boolean shifted = verified && threeDSecureLiabilityShifted;
        info.put("liabilityShifted", shifted);
        // In this stub, liabilityShiftPossible always equals liabilityShifted. In Braintree, a
        // shift can be possible without having happened; for example, when the holder's
        // authentication fails, liabilityShiftPossible is true and liabilityShifted is false.
        info.put("liabilityShiftPossible", verified && threeDSecureLiabilityShifted);
        info.put("status", !verified ? "challenge_required" : shifted ? "authenticate_successful" : "authenticate_failed");
        info.put("enrolled", "Y");
        Map<String, Object> method = new LinkedHashMap<>();
        method.put("nonce", nonce);
        method.put("type", "CreditCard");
        method.put("description", "ending in " + details.get("lastTwo").getAsString());
        method.put("details", details);
        method.put("threeDSecureInfo", info);
        return method;
    }

    private boolean handlePass(HttpExchange exchange, String method, String path) throws IOException {
        Matcher register = PASS_REGISTER.matcher(path);
        if ("POST".equals(method) && "/card-rego-service/products/validate".equals(path)) {
            validateProduct(exchange, Backend.bodyOf(exchange));
        } else if ("POST".equals(method) && register.matches()) {
            registerProduct(exchange, Backend.bodyOf(exchange));
        } else {
            return false;
        }
        return true;
    }

    /** A product the service knows, of the type asked, comes back with the method the app asked for. */
    private synchronized void validateProduct(HttpExchange exchange, JsonObject request) throws IOException {
        String identifier = request.has("identifier") ? request.get("identifier").getAsString() : null;
        JsonObject product = identifier != null ? digitalProducts.get(identifier) : null;
        if (product == null || !product.get("productType").getAsString().equals(stringOf(request, "productType"))) {
            Backend.reply(exchange, 404, Backend.GSON.toJson(passResult(null, "Unknown product")));
            return;
        }
        JsonObject answer = product.deepCopy();
        answer.addProperty("method", stringOf(request, "method"));
        Backend.reply(exchange, 200, Backend.GSON.toJson(passResult(answer, "OK")));
    }

    /** Saves a known product as one of the customer's payment methods; a product saved before is a conflict. */
    private synchronized void registerProduct(HttpExchange exchange, JsonObject registration) throws IOException {
        JsonObject customer = registration.getAsJsonObject("customer");
        JsonObject sent = registration.getAsJsonObject("product");
        String identifier = sent != null ? stringOf(sent, "productIdentifier") : null;
        JsonObject product = identifier != null ? digitalProducts.get(identifier) : null;
        if (customer == null || product == null) {
            Backend.reply(exchange, 404, Backend.GSON.toJson(passResult(null, "Unknown product")));
            return;
        }
        long userId = customer.get("userId").getAsLong();
        for (SavedCard saved : cardsOf(userId)) {
            if (saved.digitalProduct != null && identifier.equals(stringOf(saved.digitalProduct, "productIdentifier"))) {
                Backend.reply(exchange, 409, Backend.GSON.toJson(passResult(null, "Already saved")));
                return;
            }
        }
        String type = stringOf(product, "productType");
        String display = stringOf(product, "productDisplayIdentifier");
        SavedCard card = addCard(userId, type, sent.has("nickName") && !sent.get("nickName").isJsonNull()
                ? sent.get("nickName").getAsString() : type, display != null && display.length() > 4
                ? display.substring(display.length() - 4) : String.valueOf(display), null, false);
        card.paymentType = "DigitalProduct";
        card.digitalProduct = product.deepCopy();
        Backend.reply(exchange, 200, Backend.GSON.toJson(passResult(card.toJson(), "OK")));
    }

    private static Map<String, Object> passResult(Object data, String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        result.put("message", message);
        return result;
    }

    private Map<String, Object> mpsProfileOf(Backend.User user) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("appId", 1);
        profile.put("partnerId", 13);
        profile.put("custId", "cust-" + user.id);
        return profile;
    }

    private SavedCard find(long userId, String cardId) {
        for (SavedCard card : cardsOf(userId)) {
            if (card.cardId.equals(cardId)) {
                return card;
            }
        }
        return null;
    }

    private Backend.User userById(long userId) {
        synchronized (backend) {
            for (Backend.User user : backend.users.values()) {
                if (user.id == userId) {
                    return user;
                }
            }
        }
        return null;
    }

    /** Decrypts a field the app encrypted with the certificate's public key; null when it can't. */
    private String decrypt(String encrypted) {
        if (encrypted == null || encrypted.isEmpty()) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, cardKey.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String stringOf(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    private static String enumName(String cardType) {
        if (cardType == null) {
            return "UNKNOWN";
        }
        String compact = cardType.replaceAll("[^A-Za-z]", "").toUpperCase();
        switch (compact) {
            case "MASTERCARD":
                return "MASTERCARD";
            case "AMERICANEXPRESS":
            case "AMEX":
                return "AMEX";
            case "DINERSCLUB":
                return "DINERS_CLUB";
            case "UNIONPAY":
                return "UNION_PAY";
            case "VISA":
            case "DISCOVER":
            case "CABCHARGE":
            case "DIGITALPASS":
            case "DIGITALFASTCARD":
            case "PAYPAL":
                return compact;
            default:
                return "UNKNOWN";
        }
    }

    private static Map<String, String> formOf(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void replyText(HttpExchange exchange, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
