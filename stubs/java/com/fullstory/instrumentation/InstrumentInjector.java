// Stand-in for FullStory's instrumentation hooks (com.fullstory.instrumentation.InstrumentInjector),
// which its build plugin calls in place of plain Android calls. Each hook does the plain call.
package com.fullstory.instrumentation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import java.net.URLConnection;

public final class InstrumentInjector {
    private InstrumentInjector() {
    }

    public static URLConnection urlconnection_wrapInstance(URLConnection connection) {
        return connection;
    }

    public static int log_d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int log_w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    public static int log_w(String tag, Throwable tr) {
        return Log.w(tag, tr);
    }

    public static void trackWebView(WebView webView) {
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static Drawable Resources_getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
