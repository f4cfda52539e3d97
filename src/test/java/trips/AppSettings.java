/*
 * Sets and clears the three base-URL system properties that ApiModule reads, using the Backend's
 * main, MPS and pass URLs.
 */
package trips;

import com.landavo.base.v5.di.ApiModule;

import stubs.backend.Backend;

/**
 * The app's base-URL settings (ApiModule) pointed at the backend stand-in, for a test class that
 * starts the stand-in before the application builds its network graph, and taken back after it.
 */
public final class AppSettings {

    private AppSettings() {
    }

    /**
     * Must run before ApiModule builds its Retrofits, or they keep whatever URLs were set before.
     */
    public static void pointAt(Backend backend) {
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        System.setProperty(ApiModule.MPS_BASE_URL_SETTING, backend.payment.mpsBaseUrl());
        System.setProperty(ApiModule.CARD_REGO_BASE_URL_SETTING, backend.payment.passBaseUrl());
    }

    /**
     * Clears the same three keys that pointAt sets.
     */
    public static void clear() {
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        System.clearProperty(ApiModule.MPS_BASE_URL_SETTING);
        System.clearProperty(ApiModule.CARD_REGO_BASE_URL_SETTING);
    }
}
