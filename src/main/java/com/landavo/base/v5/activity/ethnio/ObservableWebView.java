/*
 * A WebViewClient that overrides nothing, so every callback keeps its default behaviour.
 */
package com.landavo.base.v5.activity.ethnio;

import android.webkit.WebViewClient;

public class ObservableWebView extends WebViewClient {
}
