/*
 * Decorates every outgoing OkHttp request with client-identity headers read from a freshly built
 * BccApiHeader. It adds an Authorization header when credentials exist and gives empty POST
 * requests a JSON body, then passes the rebuilt request down the chain. The header object is built
 * on each call, so changes to its source show up on the next request.
 */
package com.landavo.base.v5.rest.interceptor;

import android.content.Context;

import com.landavo.api.ro.BccApiHeader;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.booking.BccApiUtils;

public final class CustomRequestInterceptor implements Interceptor {
    public static final int $stable = 8;

    private final Context context;

    public CustomRequestInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        // Built per request from the Android context rather than cached in a field.
        BccApiHeader apiHeader = BccApiUtils.createApiHeader(context);
        Request request = chain.request();
        // addHeader appends, so a header already present on the original request is sent twice
        // rather than overwritten.
        Request.Builder builder = request.newBuilder().addHeader("Accept", "application/json")
                .addHeader("AppKey", apiHeader.applicationKey)
                .addHeader("DeviceID", apiHeader.deviceId)
                .addHeader("IpAddress", apiHeader.ipAddress)
                .addHeader("AppVersion", apiHeader.appVersion)
                .addHeader("OsVersion", apiHeader.osVersion)
                .addHeader("PushID", apiHeader.notificationPushId)
                .addHeader("State", apiHeader.state)
                .addHeader("ApiVersion", apiHeader.apiVersion);

        // Prefer the Auth0 token; otherwise fall back to basic credentials
        String credentials = "";
        // A non-empty token wins even when a username is also set; the username path runs only
        // with an empty token, and with both empty no Authorization header is added.
        if (apiHeader.auth0IdToken.length() > 0) {
            credentials = "Bearer " + apiHeader.auth0IdToken;
        } else if (apiHeader.username.length() > 0) {
            // For username "ann" and password "pw" the encoded text is "ann:pw"; an empty password
            // still leaves the trailing colon.
            String basicCreds = apiHeader.username + ":" + apiHeader.password;
            String encodedToken = android.util.Base64.encodeToString(
                    basicCreds.getBytes(StandardCharsets.UTF_8),
                    android.util.Base64.NO_WRAP
            );
            credentials = "Basic " + encodedToken;
        }

        if (credentials.length() > 0) {
            builder.addHeader("Authorization", credentials);
        }

        // POST requests without content get an empty JSON object as body
        if (StringsKt.equals(request.method(), "POST", true)) {
            // contentLength returns -1 when the length is unknown, so such bodies are replaced by
            // "{}" as well.
            if (request.body() == null
                    || (request.body() != null && request.body().contentLength() <= 0)) {
                RequestBody body = RequestBody.Companion.create(
                        MediaType.get("application/json"),
                        "{}"
                );
                // builder.post sets the body and keeps the method as POST.
                builder.post(body);
            }
        }

        return chain.proceed(builder.build());
    }
}
