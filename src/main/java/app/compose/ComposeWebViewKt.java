/*
 * Composable that embeds an Android WebView through AndroidView and loads a URL into it. A factory
 * builds and configures the view once, hands an optional client to FS and passes the view to an
 * optional creation callback. A separate update block, remembered per URL, tracks the view with FS
 * and loads the URL. After the body, a restart lambda is registered so the runtime can call the
 * function again with the same arguments.
 */
package app.compose;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.fullstory.FS;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class ComposeWebViewKt {
    /**
     * Bit 1 of defaults replaces modifier with Modifier.Companion; client and onCreated may be
     * null and are then skipped. No skip mask is computed from changed, so every call runs the
     * body.
     */
    public static final void ComposableWebView(Modifier modifier, String urlToLoad, WebViewClient client,
                                               Function1<? super WebView, Unit> onCreated, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(urlToLoad, "urlToLoad");
        Composer composer2 = composer.startRestartGroup(-1056035957);
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1056035957, changed, -1, "com.landavo.base.v5.compose.ComposableWebView (ComposeWebView.kt:100)");
        }
        // Receives the host Context from AndroidView and captures client and onCreated from the
        // enclosing call.
        final class WebViewFactory extends Lambda<WebView> implements Function1<Context, WebView> {
            WebViewFactory() {
                super(1);
            }

            @Override
            public final WebView invoke(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                WebView webView = new WebView(context);
                WebViewClient webViewClient = client;
                Function1<? super WebView, Unit> createdCallback = onCreated;
                WebSettings settings = webView.getSettings();
                // JavaScript and DOM storage are turned on, pages use a wide viewport in overview
                // mode, and pinch zoom is allowed while the on-screen zoom buttons stay hidden.
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setSupportZoom(true);
                settings.setDefaultTextEncodingName("utf-8");
                if (webViewClient != null) {
                    FS.setWebViewClient(webView, webViewClient);
                }
                // The callback receives the fully configured view before any URL is loaded,
                // because loading happens only in the update block.
                if (createdCallback != null) {
                    createdCallback.invoke(webView);
                }
                return webView;
            }
        }
        WebViewFactory factory = new WebViewFactory();
        composer2.startReplaceableGroup(1157296644);
        boolean urlChanged = composer2.changed(urlToLoad);
        Object update = composer2.rememberedValue();
        // The update lambda is kept across recompositions and rebuilt only when urlToLoad changes
        // or nothing is stored yet. Handing AndroidView a new instance is what makes it run again
        // and load the new URL.
        if (urlChanged || update == Composer.Companion.getEmpty()) {
            final class WebViewUpdate extends Lambda implements Function1 {
                WebViewUpdate() {
                    super(1);
                }

                public final void load(WebView it) {
                    Intrinsics.checkNotNullParameter(it, "view");
                    // Holds the URL as it was when this instance was created, which matches the
                    // key it is remembered under.
                    String str = urlToLoad;
                    FS.trackWebView(it);
                    it.loadUrl(str);
                }

                @Override
                public Object invoke(Object arg) {
                    load((WebView) arg);
                    return Unit.INSTANCE;
                }
            }
            update = new WebViewUpdate();
            composer2.updateRememberedValue(update);
        }
        composer2.endReplaceableGroup();
        // Moves the modifier's change bits from the first parameter slot to the second, because
        // modifier is AndroidView's second argument; for example, changed = 4 becomes 32.
        AndroidView_androidKt.AndroidView(factory, modifier, (Function1) update, composer2, (changed << 3) & 112, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Let the runtime re-invoke this composable on recomposition
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Captures the modifier after any defaulting, so the restart call passes the resolved
            // value.
            final Modifier modifier2 = modifier;
            final class ComposableWebViewRestart extends Lambda implements Function2 {
                ComposableWebViewRestart() {
                    super(2);
                }

                public final void restart(Composer composer3, int changed3) {
                    ComposeWebViewKt.ComposableWebView(modifier2, urlToLoad, client, onCreated, composer3,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ComposableWebViewRestart());
        }
    }
}
