/*
 * The screen sets a listener, and the web view then calls onPageStarted and onPageFinished for
 * each load. A start whose address has a non-blank guid stops that load and calls onSuccess
 * instead of showLoading. Every finish calls hideLoading, so hideLoading can arrive without a
 * matching showLoading.
 */
package app.payment.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of the MFA screen: reports page loads to its listener and, once the page moves
 * on to an address carrying a "guid" query parameter (the guid the screen hands back as
 * "web_guid_param"), stops that load and passes the guid to onSuccess instead.
 */
public final class MFAWebViewClient extends WebViewClient {
    private VerificationListener listener;

    /**
     * Receives the loading and verification events of the page.
     */
    public interface VerificationListener {
        void showLoading();

        void hideLoading();

        void onSuccess(String result);
    }

    public final void setListener(VerificationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Without a listener, neither override does anything beyond the base class.
        if (this.listener == null) {
            return;
        }
        // Only hierarchical addresses have a query; about:blank and data: pages never carry a guid.
        Uri uri = url != null ? Uri.parse(url) : null;
        String guid = uri != null && uri.isHierarchical() ? uri.getQueryParameter("guid") : null;
        // Example: an address ending in ?guid=abc gives onSuccess("abc"). An address ending in
        // ?guid=%20 decodes to a blank value, so it only shows loading.
        if (guid != null && !guid.trim().isEmpty()) {
            view.stopLoading();
            this.listener.onSuccess(guid);
        } else {
            this.listener.showLoading();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.listener != null) {
            this.listener.hideLoading();
        }
    }
}
