// Stand-in for FullStory's session-recording SDK entry point (com.fullstory.FS), which no
// registry serves. Only the members the app calls; no session is recorded, so every call does
// the plain Android work it wraps and the session URL is null.
package com.fullstory;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.net.URLConnection;

import okhttp3.OkHttpClient;

public final class FS {
    private FS() {
    }

    public static void init(Application application, Context base) {
    }

    public static void setReadyListener(FSOnReadyListener listener) {
    }

    public static String getCurrentSessionURL() {
        return null;
    }

    public static Drawable Resources_getDrawable(Resources resources, int id) {
        return resources.getDrawable(id, null);
    }

    public static Drawable Resources_getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static URLConnection urlconnection_wrapInstance(URLConnection connection) {
        return connection;
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void trackWebView(WebView webView) {
    }

    public static void setAccessibilityDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }

    /**
     * Adds nothing to the builder, unlike FullStory, whose hook adds its own interceptors so the
     * client's network requests are captured.
     */
    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }
}
