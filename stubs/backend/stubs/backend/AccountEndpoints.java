package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The backend stand-in's account endpoints (sign-up, phone verification, country codes, password
 * reset and change, name, picture, preferences, subsidy schemes, account deletion), with the
 * state they keep. The passengers themselves are {@link Backend#users}.
 */
public final class AccountEndpoints implements Backend.Endpoints {
    private final Backend backend;
    private final Random random = new Random();

    /** The countries whose phone numbers are taken, in the order the country list shows them. */
    public final List<Map<String, Object>> countryCodes = new ArrayList<>();
    /** The last code sent by SMS to each phone number (international form, e.g. "+61412345678"). */
    public final Map<String, String> sentCodes = new LinkedHashMap<>();
    /** The phone numbers whose code was checked, with that code (a new account must name it). */
    public final Map<String, String> verifiedPhones = new LinkedHashMap<>();
    /** The e-mail addresses a password reset link was sent to, in order. */
    public final List<String> resetLinksSentTo = new ArrayList<>();

    AccountEndpoints(Backend backend) {
        this.backend = backend;
        country("Australia", "AU", "AUS", 61);
        country("New Zealand", "NZ", "NZL", 64);
        country("United Kingdom", "GB", "GBR", 44);
        country("United States", "US", "USA", 1);
    }

    private void country(String name, String twoLetters, String threeLetters, int code) {
        Map<String, Object> country = new LinkedHashMap<>();
        country.put("EnglishName", name);
        country.put("TwoLetterISORegionName", twoLetters);
        country.put("ThreeLetterISORegionName", threeLetters);
        country.put("CountryCode", code);
        countryCodes.add(country);
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        String route = method + " " + path.toLowerCase();
        switch (route) {
            case "GET 2/phonenumber/getcountrycodes":
                reply(exchange, Backend.v2(countryCodes));
                return true;
            case "GET 2/phonenumber/validate":
                reply(exchange, Backend.v2(validate(query.get("input"), query.get("twoLetterISORegionName"))));
                return true;
            case "POST 2/phonenumber/verification":
                sendCode(exchange, Backend.bodyOf(exchange));
                return true;
            case "PUT 2/phonenumber/verification/check":
                checkCode(exchange, Backend.bodyOf(exchange));
                return true;
            case "POST 2/users/create":
                create(exchange, Backend.bodyOf(exchange));
                return true;
            case "POST 2/users/email/sendresetpasswordlink":
                sendResetLink(exchange, Backend.bodyOf(exchange));
                return true;
            default:
                break;
        }
        if (path.toLowerCase().startsWith("images/") && "GET".equals(method)) {
            image(exchange, path.substring("images/".length()));
            return true;
        }
        if (!isSignedInRoute(route)) {
            return false;
        }
        Backend.User user = backend.signedIn(exchange);
        if (user == null) {
            Backend.reply(exchange, 401, Backend.GSON.toJson(Backend.v2Error("Not signed in")));
            return true;
        }
        switch (route) {
            case "PUT 2/users/updatepassword":
                updatePassword(exchange, user, Backend.bodyOf(exchange));
                break;
            case "PUT 2/users/updatecontactname":
                updateName(exchange, user, Backend.bodyOf(exchange));
                break;
            case "POST 2/users/uploadimage":
                upload(exchange, user);
                break;
            case "GET 2/userpreferences/preferences":
                Map<String, Object> preferences = new LinkedHashMap<>();
                preferences.put("hasAssistance", user.hasAssistance);
                preferences.put("marketingNotification", user.marketingNotification);
                reply(exchange, preferences);
                break;
            case "POST 2/userpreferences/save":
                savePreferences(exchange, user, Backend.bodyOf(exchange));
                break;
            case "POST 2/users/deleteprofile":
                synchronized (backend) {
                    backend.users.remove(user.email.toLowerCase());
                }
                reply(exchange, Backend.v2(null));
                break;
            case "GET 2/users/subsidyscheme":
                synchronized (backend) {
                    reply(exchange, Backend.v2(new ArrayList<>(user.subsidySchemes)));
                }
                break;
            default: // PUT 2/users/subsidyscheme
                updateSchemes(exchange, user);
                break;
        }
        return true;
    }

    private static boolean isSignedInRoute(String route) {
        switch (route) {
            case "PUT 2/users/updatepassword":
            case "PUT 2/users/updatecontactname":
            case "POST 2/users/uploadimage":
            case "GET 2/userpreferences/preferences":
            case "POST 2/userpreferences/save":
            case "POST 2/users/deleteprofile":
            case "GET 2/users/subsidyscheme":
            case "PUT 2/users/subsidyscheme":
                return true;
            default:
                return false;
        }
    }

    /**
     * Reads a phone number typed in the given region: digits only, a leading trunk 0 or the
     * country's own code dropped. An Australian number is valid with nine national digits and a
     * mobile one when those start with 4; elsewhere seven to eleven digits make a valid mobile number.
     */
    Map<String, Object> validate(String input, String region) {
        String regionName = region == null ? "AU" : region.toUpperCase();
        int countryCode = 61;
        for (Map<String, Object> country : countryCodes) {
            if (regionName.equals(country.get("TwoLetterISORegionName"))) {
                countryCode = (Integer) country.get("CountryCode");
            }
        }
        String raw = input == null ? "" : input.trim();
        String digits = raw.replaceAll("[^0-9]", "");
        if (raw.startsWith("+") && digits.startsWith(String.valueOf(countryCode))) {
            digits = digits.substring(String.valueOf(countryCode).length());
        }
        if (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        boolean valid = "AU".equals(regionName) ? digits.length() == 9 : digits.length() >= 7 && digits.length() <= 11;
        boolean mobile = valid && (!"AU".equals(regionName) || digits.startsWith("4"));
        Map<String, Object> number = new LinkedHashMap<>();
        number.put("RawInput", input);
        number.put("IsValidNumber", valid);
        number.put("IsValidMobileNumber", mobile);
        number.put("CountryCode", String.valueOf(countryCode));
        number.put("TwoLetterISORegionName", regionName);
        number.put("NationalNumber", valid ? "0" + digits : digits);
        number.put("IntlFormat", valid ? "+" + countryCode + " " + grouped(digits) : null);
        number.put("PhoneNumber", valid ? "+" + countryCode + digits : null);
        return number;
    }

    private static String grouped(String digits) {
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i += 3) {
            if (i > 0) {
                grouped.append(' ');
            }
            grouped.append(digits, i, Math.min(i + 3, digits.length()));
        }
        return grouped.toString();
    }

    private void sendCode(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = text(body, "PhoneNumber");
        if (phone == null || phone.isBlank()) {
            reply(exchange, Backend.v2Error("Please enter a valid mobile number"));
            return;
        }
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (backend) {
            sentCodes.put(phone, code);
        }
        reply(exchange, Backend.v2(null));
    }

    private void checkCode(HttpExchange exchange, JsonObject body) throws IOException {
        Backend.User user = backend.signedIn(exchange);
        String phone = text(body, "PhoneNumber");
        if (phone == null && user != null) {
            phone = user.phone;
        }
        String code = text(body, "verificationCode");
        synchronized (backend) {
            String sent = phone == null ? null : sentCodes.get(phone);
            if (sent == null || !sent.equals(code)) {
                reply(exchange, Backend.v2Error("The verification code is not correct"));
                return;
            }
            verifiedPhones.put(phone, code);
            if (user != null) {
                user.phone = phone;
                user.phoneVerified = true;
                String region = text(body, "twoLetterISORegionName");
                if (region != null) {
                    user.region = region;
                }
            }
        }
        reply(exchange, Backend.v2(null));
    }

    private void create(HttpExchange exchange, JsonObject body) throws IOException {
        String email = text(body, "Email");
        String password = text(body, "Password");
        String phone = text(body, "PhoneNumber");
        if (email == null || email.isBlank() || password == null || password.isBlank()) {
            reply(exchange, Backend.v2Error("Please enter your email address and a password"));
            return;
        }
        Backend.User user;
        synchronized (backend) {
            if (backend.users.containsKey(email.toLowerCase())) {
                reply(exchange, Backend.v2Error("An account already exists for this email address"));
                return;
            }
            String verifiedBy = phone == null ? null : verifiedPhones.get(phone);
            if (verifiedBy == null || !verifiedBy.equals(text(body, "VerificationCode"))) {
                reply(exchange, Backend.v2Error("Please verify your mobile number"));
                return;
            }
            String fullName = text(body, "FullName") == null ? "" : text(body, "FullName").trim();
            int space = fullName.indexOf(' ');
            user = backend.addUser(email, password, space < 0 ? fullName : fullName.substring(0, space),
                    space < 0 ? "" : fullName.substring(space + 1).trim(), phone);
            String region = text(body, "TwoLetterISORegionName");
            if (region != null) {
                user.region = region;
            }
        }
        reply(exchange, Backend.v2(user.toJson()));
    }

    private void sendResetLink(HttpExchange exchange, JsonObject body) throws IOException {
        String email = text(body, "Email");
        synchronized (backend) {
            if (email == null || !backend.users.containsKey(email.toLowerCase())) {
                reply(exchange, Backend.v2Error("We could not find an account for that email address"));
                return;
            }
            resetLinksSentTo.add(email);
        }
        reply(exchange, Backend.v2(null));
    }

    private void updatePassword(HttpExchange exchange, Backend.User user, JsonObject body) throws IOException {
        String password = text(body, "Password");
        if (password == null || password.isBlank()) {
            reply(exchange, Backend.v2Error("Please enter a new password"));
            return;
        }
        synchronized (backend) {
            user.password = password;
        }
        reply(exchange, Backend.v2(null));
    }

    private void updateName(HttpExchange exchange, Backend.User user, JsonObject body) throws IOException {
        synchronized (backend) {
            user.firstName = text(body, "FirstName");
            user.lastName = text(body, "LastName");
        }
        reply(exchange, Backend.v2(user.toJson()));
    }

    /** Keeps the first part of the multipart body as the picture and answers where it now is. */
    private void upload(HttpExchange exchange, Backend.User user) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = text.lastIndexOf("\r\n--");
        if (start < 0 || end <= start) {
            reply(exchange, Backend.v2Error("No picture in the request"));
            return;
        }
        synchronized (backend) {
            user.image = text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            user.imageUrl = backend.baseUrl() + "images/" + user.id + ".jpg";
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("imageURL", user.imageUrl);
        reply(exchange, Backend.v2(result));
    }

    private void image(HttpExchange exchange, String name) throws IOException {
        byte[] image = null;
        synchronized (backend) {
            for (Backend.User user : backend.users.values()) {
                if (name.equals(user.id + ".jpg")) {
                    image = user.image;
                }
            }
        }
        if (image == null) {
            Backend.reply(exchange, 404, Backend.GSON.toJson(Backend.error("No such picture")));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, image.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(image);
        }
    }

    private void savePreferences(HttpExchange exchange, Backend.User user, JsonObject body) throws IOException {
        synchronized (backend) {
            if (body.has("hasAssistance") && !body.get("hasAssistance").isJsonNull()) {
                user.hasAssistance = body.get("hasAssistance").getAsBoolean();
            }
            if (body.has("marketingNotification") && !body.get("marketingNotification").isJsonNull()) {
                user.marketingNotification = body.get("marketingNotification").getAsBoolean();
            }
        }
        reply(exchange, new LinkedHashMap<>());
    }

    /** Switches each of the passenger's schemes on or off as the list sent says, by SchemeId. */
    private void updateSchemes(HttpExchange exchange, Backend.User user) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement json = body.isBlank() ? new JsonArray() : JsonParser.parseString(body);
        if (!json.isJsonArray()) {
            reply(exchange, Backend.v2Error("Expected a list of schemes"));
            return;
        }
        synchronized (backend) {
            for (JsonElement element : json.getAsJsonArray()) {
                JsonObject sent = element.getAsJsonObject();
                for (Map<String, Object> scheme : user.subsidySchemes) {
                    if (sent.has("SchemeId") && scheme.get("SchemeId").equals(sent.get("SchemeId").getAsInt())) {
                        scheme.put("Enabled", sent.has("Enabled") && sent.get("Enabled").getAsBoolean());
                    }
                }
            }
        }
        reply(exchange, Backend.v2(null));
    }

    /** The value under the key, whatever the case of its first letter, or null. */
    private static String text(JsonObject body, String key) {
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key) && !entry.getValue().isJsonNull()) {
                return entry.getValue().getAsString();
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, Object json) throws IOException {
        Backend.reply(exchange, 200, Backend.GSON.toJson(json));
    }
}
